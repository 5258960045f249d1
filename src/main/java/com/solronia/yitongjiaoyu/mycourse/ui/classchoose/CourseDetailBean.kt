package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

/**
 * Reply of subjectExam.php: the subjects of one class in one year, each opening its lessons in the
 * player.
 */
class CourseDetailBean : ArrayList<CourseDetailBeanItem>()

data class CourseDetailBeanItem(
    val classid: String = "",
    val subjectid: String = "",
    val g_classid: String = "",
    val title: String = "",
    /** Whether the lessons of this subject may be downloaded. */
    val isDownload: Boolean = false
)
