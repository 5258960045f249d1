package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A follow-up in a question's thread, with the teacher's reply to it when there is one. */
public class QuestionReplyBean {
    public String username;
    public String addContent;
    public String addtime;
    public String teachername;
    public String replycontent;
    public String replytime;
}
