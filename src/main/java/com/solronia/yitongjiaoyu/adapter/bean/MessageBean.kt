package com.solronia.yitongjiaoyu.adapter.bean

/** A row of the message centre: its count of new items, last content and time. */
data class MessageBean(val count: Int, val content: String, val time: String)
