package com.solronia.yitongjiaoyu.ui.subject.bean

/**
 * An exam paper of a subject (subject_list.php). zpsum is the number of its questions the user has
 * done, ztishu the number it holds.
 */
data class ExamNameBean(
    val id: String,
    val subjectid: String,
    val examname: String,
    val zpsum: Int,
    val ztishu: Int
)
