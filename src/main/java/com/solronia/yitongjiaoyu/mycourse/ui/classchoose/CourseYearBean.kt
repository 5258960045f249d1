package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.LessonBean

/**
 * Reply of yearExam.php (and of shiting_list.php for a trial): the chapters of a subject, each with
 * its lessons in class_2.
 */
class CourseYearBean : ArrayList<CourseYearBeanItem>()

data class CourseYearBeanItem(
    val id: String = "",
    val classid: String = "",
    val lessionid: String = "",
    val subjectname: String = "",
    val isclass: Int = 1,
    val class_2: MutableList<LessonBean> = mutableListOf()
)
