/*
 * Loads the course class list and a course's detail over HTTP and passes the parsed results to the
 * attached view. Each request reads the stored username and password, registers this presenter
 * through HttpUtils.setICommonResult and tags the call "MyCoursePresenterclass" or
 * "MyCoursePresenterdetail". getCommonResult uses that tag to pick the parsing branch. attachView
 * must run before any result arrives.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil

class MyCoursePresenter(val context: Context) : MyCourseContract.Presenter, HttpUtils.ICommonResult {
    /**
     * Set only in attachView and not cleared by detachView; reading it before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MyCourseContract.View

    override fun getClassData(id: String) {
        var username = SharedpreferencesUtil.getUserName(context)
        var mPassword =SharedpreferencesUtil.getPassword(context)
        HttpUtils.setICommonResult(this)
        // The tag built here must match the one compared in getCommonResult, or the response is
        // ignored.
        HttpUtils.myCourseClassData("MyCoursePresenter" + "class", username, mPassword, id)
    }

    override fun getDetailData(
        id: String,
        type: String,
        year: String
    ) {
        var username =SharedpreferencesUtil.getUserName(context)
        var mPassword = SharedpreferencesUtil.getPassword(context)
        HttpUtils.setICommonResult(this)
        // Also passes type and year, and uses the "detail" tag so the result lands in the second
        // branch of getCommonResult.
        HttpUtils.myCourseDetailData("MyCoursePresenter" + "detail", username, mPassword, id, type, year)
    }

    override fun attachView(view: MyCourseContract.View) {
        this.view = view

    }

    override fun detachView() {
    }

    override fun getCommonResult(
        requestTag: String?,
        commonResult: CommonResult?
    ) {
        // Results whose tag lacks this prefix are skipped entirely, including dismissLoading.
        if (requestTag?.contains("MyCoursePresenter") == true) {
            val code = commonResult?.code
            val data = commonResult?.data
            // Only code "1" is handled; any other code shows nothing and just falls through to
            // dismissLoading.
            if (TextUtils.equals("MyCoursePresenter" + "class", requestTag) && TextUtils.equals("1", code)) {
                if (data != null) {
                    val courseClassBean: CourseClassBean =
                        Gson().fromJson(data, CourseClassBean::class.java)
                    // An empty list leaves the view untouched, with no toast.
                    if (courseClassBean.size != 0) {
                        // Builds titles parallel to the bean's entries, so three entries give
                        // [title0, title1, title2]; requireNoNulls throws if any title is null.
                        var classesid = arrayOfNulls<String>(courseClassBean.size)
                        for (i in 0 until courseClassBean.size) {
                            classesid[i] = courseClassBean.get(i).title
                        }
                        view.showCourseClassData(classesid.requireNoNulls(), courseClassBean)
                    }
                } else {
                    view.showToastBaseView("服务器错误!!")
                }
            }
            if (TextUtils.equals("MyCoursePresenter" + "detail", requestTag) && TextUtils.equals("1", code)) {
                if (data != null) {

                    val courseDetailBean: CourseDetailBean =
                        Gson().fromJson(data, CourseDetailBean::class.java)
                    view.showCourseDetail(courseDetailBean)
                } else {
                    // The view gets null before the toast, so it can clear any stale detail.
                    view.showCourseDetail(null)

                    view.showToastBaseView("服务器错误!!")
                }
            }
            // Runs for both tags whatever the code or data, ending the loading state.
            view.dismissLoading()
        }
    }

}
