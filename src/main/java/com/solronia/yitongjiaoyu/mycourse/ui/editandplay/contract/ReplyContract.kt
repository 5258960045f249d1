/*
 * Declares the screen for writing replies, questions and notes. The presenter takes its input from
 * an Intent, uploads pictures with subPic, and posts through replyQuestion, askQuestion, note or
 * editNote.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

import android.content.Intent
import java.io.File

interface ReplyContract {
    interface View : BaseView {
        fun refresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getIntentData(intent: Intent)
        /**
         * The outcome arrives only through listen, so any step that depends on the upload belongs
         * in that callback.
         */
        fun subPic(fileList: List<File>, listen: (isSuccess: Boolean) -> Unit)
        fun replyQuestion(userName: String, subjectID: String, teacherID: String, id: String, content: String)
        fun askQuestion(
            userName: String,
            classID: String,
            subjectID: String,
            questiontitle: String,
            detail: String,
            picname: String
        )
        fun note(content: String, classid: String, userName: String, passWord: String)
        /**
         * Differs from note only by the id of an existing note.
         */
        fun editNote(id: String, content: String, classid: String, userName: String, passWord: String)
    }
}
