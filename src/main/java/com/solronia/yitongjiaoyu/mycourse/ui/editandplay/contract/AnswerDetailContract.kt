/*
 * Declares the single-question screen. Its presenter reads its input from an Intent, and
 * getAnswerDetail hands a question with its answers to showAnswerDetail.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

import android.content.Intent
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean

interface AnswerDetailContract {
    interface View : BaseView {
        fun showAnswerDetail(answerBean: AnswerBean)
        fun refresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getIntentData(intent: Intent)
        fun getAnswerDetail()
    }
}
