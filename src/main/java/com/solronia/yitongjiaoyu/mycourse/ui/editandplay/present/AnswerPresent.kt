/*
 * Fetches the answer list for a class and shows only the entries that already have answers.
 * getAnswerList registers this presenter and sends the request under TAG. getCommonResult then
 * filters the parsed AnswerBean and passes the result to the view set by attachView.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present

import android.text.TextUtils
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerContract

class AnswerPresent : AnswerContract.Presenter, HttpUtils.ICommonResult {
    override fun getAnswerList(classID: String) {
        HttpUtils.setICommonResult(this)
        HttpUtils.AnswerListData(TAG, classID)
    }

    private lateinit var view: AnswerContract.View
    override fun attachView(view: AnswerContract.View) {
        this.view = view
    }

    override fun detachView() {
    }

    companion object {
        const val TAG: String = "AnswerPresent"
    }

    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        if (requestTag != null && requestTag.contains(TAG)) {
            val code = commonResult?.code
            val data = commonResult?.data
            // The outer contains check also lets through tags that only include TAG. This exact
            // match keeps only the list request, and code "1" marks success.
            if (TextUtils.equals(TAG, requestTag) && TextUtils.equals("1", code)) {
                if (data != null) {// 习题答疑列表
                    val answerBeanTemp = Gson().fromJson(data, AnswerBean::class.java)
                    // A fresh AnswerBean holds only the items whose answer_arr is not empty. For
                    // example, with three items where one has an empty answer_arr, two are shown.
                    val answerBean = AnswerBean()
                    for (itemBean in answerBeanTemp) {
                        if (itemBean.answer_arr.isNotEmpty()) {
                            answerBean.add(itemBean)
                        }
                    }
                    // When every item is filtered out, the view gets no call at all.
                    if (answerBean.size != 0) {
                        view.showAnswerList(answerBean)
                    }
                }
            }
        }
    }
}
