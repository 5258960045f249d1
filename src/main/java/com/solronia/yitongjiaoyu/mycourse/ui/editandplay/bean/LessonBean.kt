package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean

/**
 * One lesson of a chapter (CourseYearBeanItem.class_2). status "2" is locked until the course is
 * bought; countt is the number of exercises on the lesson.
 */
data class LessonBean(
    val id: String? = "",
    val lessionid: String = "",
    val subjectid: String = "",
    val timelength: String = "",
    val title: String = "",
    val handouturl2: String = "",
    val vid: String = "",
    val classid: String? = "",
    val status: String = "1",
    val is_add_logo: Int = 0,
    val countt: String = "0"
)
