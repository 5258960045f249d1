package com.solronia.yitongjiaoyu.baselibrary.bean;

/** The question wodetiku/shakequestion.php picks for a shake. */
public class SimpleChoiceBean {
    public String question;
    public String choose1;
    public String choose2;
    public String choose3;
    public String choose4;
    public String standanswer;
    public String comment;
}
