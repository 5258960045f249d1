package com.solronia.yitongjiaoyu.ui.subject.bean

/** An exam with favourite questions (collect_list.php) and how many. */
data class CollectBean(
    val id: String,
    val name: String,
    val subjectid: String,
    val collectcount: String
)
