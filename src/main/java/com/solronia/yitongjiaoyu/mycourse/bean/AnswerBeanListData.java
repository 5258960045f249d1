package com.solronia.yitongjiaoyu.mycourse.bean;

import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of the lesson exercise in hand, one per question, shared by MediaPlaySubjectFragment
 * (which submits them) and the option lists of MyRecyclerAdapter (which write the choices). Never
 * null.
 */
public class AnswerBeanListData {
    private static List<AnswerBean> answerList = new ArrayList<>();

    public static List<AnswerBean> getAnswerList() {
        return answerList;
    }

    public static void setAnswerList(List<AnswerBean> answerList) {
        AnswerBeanListData.answerList = answerList == null ? new ArrayList<>() : answerList;
    }
}
