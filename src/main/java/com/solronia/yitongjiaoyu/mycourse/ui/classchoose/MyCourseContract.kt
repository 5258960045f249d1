package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.BasePresenter
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.BaseView

interface MyCourseContract {
    interface View : BaseView {
        /** One title per class of the course, in the bean's order. */
        fun showCourseClassData(titleArray: Array<String>, courseClassBean: CourseClassBean)
        fun showCourseYear(courseYearBean: CourseYearBean)
        fun showCourseDetail(courseDetailBean: CourseDetailBean?)

        /** Opens the player on one subject's lessons. */
        fun toIntentActivity(classid: String, subid: String, isDownload: Boolean, gClassID: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getClassData(id: String)
        fun getDetailData(id: String, type: String, year: String)
    }
}
