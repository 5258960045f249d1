/*
 * Sends questions, replies and notes, and uploads pictures one at a time, all through one result
 * callback. Question, reply and note requests share TAG, so all their results go through the same
 * path: dismiss loading, show a toast and refresh on success. Picture uploads use TAG + "1" and
 * step through fileList with index, and each success starts the next upload until mListen receives
 * the overall outcome. getIntentData fills the ids from the launching intent.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present

import android.content.Intent
import android.text.TextUtils
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.ReplyContract
import java.io.File

class ReplyPresent : ReplyContract.Presenter, HttpUtils.ICommonResult {
    private lateinit var view: ReplyContract.View
    override fun attachView(view: ReplyContract.View) {
        this.view = view
    }

    override fun detachView() {
    }

    private var subjectID: String? = ""
    private var teacherID: String? = ""
    private var id: String? = ""
    /**
     * getIntExtra falls back to 0 when the extra is missing, while the string ids become null in
     * that case.
     */
    private var from: Int? = 0

    override fun getIntentData(intent: Intent) {
        subjectID = intent.getStringExtra("subjectID")
        teacherID = intent.getStringExtra("teacherID")
        id = intent.getStringExtra("id")
        from = intent.getIntExtra("from", 0)
    }

    companion object {
        const val TAG: String = "ExercisePresent"
    }

    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        if (requestTag != null && requestTag.contains(TAG)) {
            val code = commonResult?.code
            if (TextUtils.equals(TAG, requestTag)) {
                if (TextUtils.equals("1", code)) {
                    view.dismissLoading()
                    view.showToastBaseView("成功")
                    // 刷新页面
                    view.refresh()
                } else {
                    view.dismissLoading()
                    view.showToastBaseView("失败")
                }
            }
            if (TextUtils.equals("${TAG}1", requestTag)) {
                if (TextUtils.equals("1", code)) {
                    // Upload the next picture until all are done
                    if (fileList.size == index) {
                        mListen(true)
                    } else {
                        upLoadPic()
                    }
                } else {
                    // One failed upload stops the chain, and the remaining files are not sent.
                    mListen(false)
                }
            }
        }
    }

    /**
     * subPic sets this before any upload starts. A result tagged TAG + "1" arriving earlier would
     * read an uninitialized lateinit.
     */
    lateinit var mListen: (isSuccess: Boolean) -> Unit
    override fun subPic(fileList: List<File>, listen: (isSuccess: Boolean) -> Unit) {
        mListen = listen
        // An empty list reports failure at once without sending anything.
        if (fileList.isEmpty()) {
            mListen(false)
        } else {
            index = 0
            this.fileList = fileList
            upLoadPic()
        }
    }

    private var index: Int = 0
    private var fileList: List<File> = arrayListOf()
    private fun upLoadPic() {
        val list = arrayListOf<File>()
        // This requires index to be below fileList.size, which subPic and the size check in
        // getCommonResult keep true. Each request carries a one-element list.
        list.add(fileList[index])
        index++
        HttpUtils.setICommonResult(this)
        HttpUtils.subPic("${TAG}1", list, TAG)
    }

    override fun replyQuestion(userName: String, subjectID: String, teacherID: String, id: String, content: String) {
        HttpUtils.setICommonResult(this)
        // 回复问题
        HttpUtils.AnswerDetailReply(TAG, userName, "", subjectID, "", "0", "", teacherID, id, content)
    }

    override fun askQuestion(
        userName: String,
        classID: String,
        subjectID: String,
        questiontitle: String,
        detail: String,
        picname: String
    ) {
        // 提出问题
        HttpUtils.setICommonResult(this)
        HttpUtils.AnswerDetailReply(TAG, userName, classID, subjectID, questiontitle, detail, picname, "", "", "")
        // Loading is shown only here, but replies to replyQuestion, note and editNote also call
        // dismissLoading in the TAG branch.
        view.showLoading()
    }

    override fun note(content: String, classid: String, userName: String, passWord: String) {
        HttpUtils.setICommonResult(this)
        HttpUtils.noteData(TAG, content, classid, userName, passWord)
    }

    override fun editNote(id: String, content: String, classid: String, userName: String, passWord: String) {
        HttpUtils.setICommonResult(this)
        HttpUtils.editNoteData(TAG, id, content, classid, userName, passWord)
    }
}
