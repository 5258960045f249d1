package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A question the user asked a teacher (wodedayiban/dayi_list.php), with its thread: the teachers'
 * answers, the user's follow-ups to an answer, and the replies to a follow-up.
 */
public class AskQuestionBean {
    public String id;
    public String subjectid;
    public String subjectname;
    public String questiontitle;
    public String question;
    public String creatdate;
    /** "1", "2" or "3": the state the list shows by colour */
    public String status;
    /** the user's rating of the answer */
    public String pjscore;
    public List<Answer> answer_arr = new ArrayList<>();

    /** A teacher's answer. */
    public static class Answer {
        public String id;
        public String teachername;
        public String answerdate;
        public String content;
        public List<AddQuestion> answer_arr2 = new ArrayList<>();
    }

    /** The user's follow-up question to an answer. */
    public static class AddQuestion {
        public String id;
        public String answerid;
        public String answerdate;
        public String content;
        public String xyid;
        public String xyname;
        public List<Reply> answer_arr3 = new ArrayList<>();
    }

    /** A teacher's reply to a follow-up. */
    public static class Reply {
        public String id;
        public String answerid;
        public String answerdate;
        public String content;
        public String teacherid;
        public String teachername;
    }
}
