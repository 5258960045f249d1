package com.solronia.yitongjiaoyu.ui.setting.bean

/**
 * One piece of feedback the user sent and the reply to it (yijianfankui/yijian_nei.php).
 */
data class ReplyBean(
    val content: String? = null,
    val answer: String? = null
)
