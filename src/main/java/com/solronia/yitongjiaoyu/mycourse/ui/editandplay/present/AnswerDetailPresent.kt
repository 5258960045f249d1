/*
 * Loads one answer's detail for the view. getIntentData reads the "id" extra, getAnswerDetail
 * sends it under TAG, and getCommonResult parses a successful reply into an AnswerBean for the
 * view. attachView must run before a reply arrives, because the lateinit view is read there.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present

import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerDetailContract

class AnswerDetailPresent : AnswerDetailContract.Presenter, HttpUtils.ICommonResult {
    /**
     * This becomes null when the launching intent has no "id" extra, and it is passed to the
     * request unchanged.
     */
    private var id: String? = ""

    override fun getIntentData(intent: Intent) {
        id = intent.getStringExtra("id")
    }

    override fun getAnswerDetail() {
        // Registers this presenter as the result callback again before every request.
        HttpUtils.setICommonResult(this)
        HttpUtils.AnswerDetailData(TAG, id)
    }

    private lateinit var view: AnswerDetailContract.View
    override fun attachView(view: AnswerDetailContract.View) {
        this.view = view
    }

    override fun detachView() {
    }

    companion object {
        const val TAG: String = "AnswerDetailPresent"
    }

    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        if (requestTag != null && requestTag.contains(TAG)) {
            val code = commonResult?.code
            val data = commonResult?.data
            // Only an exact TAG match with code "1" is handled. Any other reply is dropped without
            // telling the view.
            if (TextUtils.equals(TAG, requestTag) && TextUtils.equals("1", code)) {
                if (data != null) {// 答案详情
                    val answerDetailBean = Gson().fromJson(data, AnswerBean::class.java)
                    view.showAnswerDetail(answerDetailBean)
                }
            }
        }
    }
}
