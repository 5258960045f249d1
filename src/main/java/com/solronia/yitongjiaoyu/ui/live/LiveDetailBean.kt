package com.solronia.yitongjiaoyu.ui.live

/**
 * One question asked in a live class and the teacher's answer (yijianfankui/zb_tw_nei.php).
 */
data class LiveDetailBean(
    val content: String? = null,
    val answer: String? = null
)
