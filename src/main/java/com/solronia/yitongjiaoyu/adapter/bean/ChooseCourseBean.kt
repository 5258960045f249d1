package com.solronia.yitongjiaoyu.adapter.bean

/** A course group and its subjects (api_new/lesson_subject.php). */
data class ChooseCourseBean(val groupname: String, val subject: List<ChooseCourseSubjectBean>?)
