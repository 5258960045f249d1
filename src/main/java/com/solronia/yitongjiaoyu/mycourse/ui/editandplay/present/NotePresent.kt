/*
 * Reads and saves a user's note for a class through one callback and tells the two replies apart
 * by tag: getNote uses TAG and editNote uses TAG + "1". getCommonResult parses a read reply into a
 * NoteBean or reports it as empty, and it turns a save reply into a toast. attachView must come
 * first, because the lateinit view is read on every handled reply.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present

import android.text.TextUtils
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.NoteBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.NoteContract

class NotePresent : NoteContract.Presenter, HttpUtils.ICommonResult {
    override fun getNote(userName: String, classID: String) {
        HttpUtils.setICommonResult(this)
        HttpUtils.noteData(TAG, userName, classID)
    }

    override fun editNote(content: String, classid: String, userName: String, passWord: String) {
        HttpUtils.setICommonResult(this)
        HttpUtils.noteData(TAG + "1", content, classid, userName, passWord)
    }

    private lateinit var view: NoteContract.View
    override fun attachView(view: NoteContract.View) {
        this.view = view
    }

    override fun detachView() {
    }

    companion object {
        const val TAG: String = "NotePresent"
    }

    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        // "NotePresent1" contains "NotePresent", so replies to both requests pass here, and the
        // exact comparisons below split them.
        if (requestTag != null && requestTag.contains(TAG)) {
            val code = commonResult?.code
            val data = commonResult?.data
            if (TextUtils.equals(TAG, requestTag) && TextUtils.equals("1", code)) {
                // A missing payload and a parsed note that is null or empty both lead to
                // showEmpty.
                if (data == null) {
                    view.showEmpty()
                } else {// 判断是否为空
                    val note = Gson().fromJson(data, NoteBean::class.java)
                    if (note.isNullOrEmpty()) {
                        view.showEmpty()
                    } else {// 笔记
                        view.showNote(note)
                    }
                }
            }
            // Any code other than "1", including a null result, counts as a failed save.
            if (TextUtils.equals(TAG + "1", requestTag)) {
                if (TextUtils.equals("1", code)) {
                    view.showToastBaseView("保存成功")
                } else {
                    view.showToastBaseView("保存失败")
                }
            }
        }
    }
}
