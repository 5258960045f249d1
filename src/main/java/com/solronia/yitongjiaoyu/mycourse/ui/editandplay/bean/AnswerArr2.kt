package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean

/** A follow-up under a teacher's answer: who wrote it, what and when. */
data class AnswerArr2(
    val xyname: String = "",
    val content: String = "",
    val answerdate: String = ""
)
