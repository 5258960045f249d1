package com.solronia.yitongjiaoyu.adapter.bean

/** One group of subjects on the subject-choice screen. */
data class FlowBean(val projectName: String, val id: Int?, val subject: MutableList<SubjectBean>)
