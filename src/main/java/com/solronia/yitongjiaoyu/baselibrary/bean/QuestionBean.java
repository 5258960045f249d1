package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.List;

/** A paper: the reply code and its questions, handed to the question screen. */
public class QuestionBean {
    private int code;
    private List<QuestionsBean> questions;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }
}
