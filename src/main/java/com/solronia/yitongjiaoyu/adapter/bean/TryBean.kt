package com.solronia.yitongjiaoyu.adapter.bean

/** A subject that has trial lessons (api_new/shiting_subject.php). */
data class TryBean(val id: String, val subjectname: String)
