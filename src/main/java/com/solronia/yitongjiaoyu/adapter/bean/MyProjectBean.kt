package com.solronia.yitongjiaoyu.adapter.bean

/** A subject of the user's: isselected is 1 for the current one. */
data class MyProjectBean(val subjectid: String, val subjectname: String, var isselected: Int)
