package com.solronia.yitongjiaoyu.ui.subject.bean

/**
 * A question the user asked about a bank question (api_new/tiku_dayi.php): the bank question
 * (tquestion, choose_new, standanswer, comment_new), the user's question and the teachers' replies.
 */
data class QABean(
    val tquestion: String?,
    val choose_new: List<String>,
    val standanswer: String?,
    val comment_new: String?,
    val question: String?,
    val answer_arr: List<Answer>
) {

    /** One reply to the user's question. */
    data class Answer(val content: String?)
}
