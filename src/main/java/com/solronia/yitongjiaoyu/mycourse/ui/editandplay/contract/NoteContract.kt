/*
 * Declares the notes screen and its presenter. getNote asks for a user's notes on a class, and
 * editNote sends note text along with the user's credentials. The view offers showNote for a list
 * of notes and showEmpty for the case where there are none.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.NoteBean

interface NoteContract {
    interface View : BaseView {
        fun initView()
        fun refresh()
        fun showNote(note: NoteBean)
        fun showEmpty()
    }

    interface Presenter : BasePresenter<View> {
        fun getNote(userName: String, classID: String)
        fun editNote(content: String, classid: String, userName: String, passWord: String)
    }
}
