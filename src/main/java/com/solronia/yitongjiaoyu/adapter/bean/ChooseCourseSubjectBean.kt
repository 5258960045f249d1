package com.solronia.yitongjiaoyu.adapter.bean

/** A subject of a course group: one tab of the course tab. */
data class ChooseCourseSubjectBean(val id: String, val subjectname: String)
