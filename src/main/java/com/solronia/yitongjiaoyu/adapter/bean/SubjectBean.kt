package com.solronia.yitongjiaoyu.adapter.bean

/** A subject chip: its name, id and whether it is chosen. */
data class SubjectBean(val subjectName: String, val subjectid: Int, var isSelected: Boolean)
