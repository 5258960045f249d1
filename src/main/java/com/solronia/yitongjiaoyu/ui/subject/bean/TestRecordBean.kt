package com.solronia.yitongjiaoyu.ui.subject.bean

/** A submitted paper (record_list.php): its score and when it was submitted. */
data class TestRecordBean(
    val id: String,
    val name: String,
    val subjectid: String,
    val score: String,
    val operdate: String
)
