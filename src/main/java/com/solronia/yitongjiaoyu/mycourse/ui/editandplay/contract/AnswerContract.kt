/*
 * Declares the question list screen and its presenter. The presenter fetches a class's questions
 * by class id and passes them to showAnswerList. The view supplies the camera, gallery and
 * permission checks used when a picture is attached to a question.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean
import java.io.File

interface AnswerContract {
    interface View : BaseView {
        fun refresh()
        fun showAnswerList(answerBean: AnswerBean)

        /** The next picture taken or picked goes to listen. */
        fun setPicListen(listen: (File) -> Unit)
        fun startCamera()
        fun openGallery()
        /**
         * Both permission calls report their outcome through listen rather than as a return value.
         */
        fun isHasPermission(permissions: String, listen: (Boolean) -> Unit)
        fun getPermission(permissions: Array<String>, listen: (Boolean) -> Unit)
    }

    interface Presenter : BasePresenter<View> {
        fun getAnswerList(classID: String)
    }
}
