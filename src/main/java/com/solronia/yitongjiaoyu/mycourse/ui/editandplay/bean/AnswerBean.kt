package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean

/**
 * Questions asked on a class (dayi_xiang.php) or one question with its answers (dayi_nei.php).
 * picurl holds the stored picture paths, answer_arr the teachers' answers.
 */
class AnswerBean : ArrayList<AnswerBeanItem>()

data class AnswerBeanItem(
    val id: String = "",
    val subjectid: String = "",
    val username: String = "",
    val creatdate: String = "",
    val question: String = "",
    val picurl: List<String>? = null,
    val answer_arr: List<AnswerArr> = listOf()
)

/** A teacher's answer, with the follow-ups under it. */
data class AnswerArr(
    val id: String = "",
    val teachername: String = "",
    val content: String = "",
    val answer_arr2: List<AnswerArr2> = listOf()
)
