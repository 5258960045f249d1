package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

/**
 * Reply of classExam.php: the classes of one course, each with the years it runs in.
 */
class CourseClassBean : ArrayList<CourseClassBeanItem>()

data class CourseClassBeanItem(
    val id: String = "",
    val title: String = "",
    /** Years as numbers ("2024"); the screen shows them through toInt(). */
    val year: List<String> = listOf()
)
