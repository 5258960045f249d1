package com.solronia.yitongjiaoyu.ui.subject.bean

import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean

/**
 * The answers of the paper in hand and the ids of its wrongly answered questions, shared by the
 * screens that load a paper, ChoiceActivity and JiaoJuanActivity. Both lists are never null.
 */
object AnswerBeanListData {

    @JvmStatic
    var answerList: MutableList<AnswerBean> = arrayListOf()

    /** Kept an ArrayList: ChoiceActivity hands it on as one. */
    @JvmStatic
    var textids: MutableList<String> = arrayListOf()
}
