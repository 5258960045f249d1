package com.solronia.yitongjiaoyu.ui.subject;

import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionBean;

/**
 * Holds the paper in hand. The screens that load a paper put a fresh QuestionBean here before they
 * open ChoiceActivity, which with its pages and JiaoJuanActivity reads it from here.
 */
public class QuestionBeanUtils {

    public static QuestionBean questionBean;
}
