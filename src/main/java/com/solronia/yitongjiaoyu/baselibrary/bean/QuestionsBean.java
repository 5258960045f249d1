package com.solronia.yitongjiaoyu.baselibrary.bean;

import com.alibaba.fastjson.JSONArray;

/**
 * One question of a paper or exercise, filled from the server's JSON by fastjson, Gson or by hand.
 * The banks send the text in question_new, choose_new and comment_new and the id in textid; the
 * question screens read question, choose, comment and classid, which the callers copy them into.
 */
public class QuestionsBean {
    public String textid;
    /** the question's id as the question screens use it */
    public String classid;
    public String textno;
    /** 2 single choice, 3 multiple choice, 4 short answer, 5 indefinite choice */
    public String texttype;
    public String score;
    public String question;
    public String question_new;
    public String choose1;
    public String choose2;
    public String choose3;
    public String choose4;
    public String choose5;
    public JSONArray choose;
    public JSONArray choose_new;
    public JSONArray img1;
    public JSONArray img2;
    public JSONArray img3;
    public JSONArray img4;
    public JSONArray img5;
    public JSONArray qus;
    public JSONArray sta;
    public JSONArray com;
    /** video paths of the question and of its explanation */
    public JSONArray qus2;
    public JSONArray com2;
    public String comment;
    public String comment_new;
    public String standanswer;
    /** the user's answer as the server recorded it */
    public String answer;
    public String my_answer;
    /** "1" when the question is in the user's favourites */
    public String iscollect;
    /** "1" for a stem row that only carries shared text */
    public String isbody;
}
