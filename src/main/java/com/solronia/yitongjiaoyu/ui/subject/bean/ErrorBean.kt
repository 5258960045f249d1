package com.solronia.yitongjiaoyu.ui.subject.bean

/** An exam with wrong answers (wrong_list.php): how many, and when last answered. */
data class ErrorBean(
    val id: String,
    val name: String,
    val subjectid: String,
    val countnum: String,
    val operdate: String
)
