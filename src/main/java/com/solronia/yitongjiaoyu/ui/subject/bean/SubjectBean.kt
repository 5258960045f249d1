package com.solronia.yitongjiaoyu.ui.subject.bean

/** A subject of a question bank (wodetiku1.11/subject_tiku.php): one tab of the question centre. */
data class SubjectBean(val id: String, val subjectname: String)
