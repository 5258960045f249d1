package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A paper in progress, stored in Realm under its exam id: where the user was and what was answered. */
public class HistorySubjectBean extends RealmObject {
    @PrimaryKey
    private String exerBeanId;
    private Date createdate;
    /** the question on screen when the paper was left */
    private int index;
    private String timuname;
    private String subjectname;
    private String subjectid;
    /** the answers so far, as Gson JSON of a List of AnswerBean */
    private String answerListString;
    /** e.g. "23.33%" */
    private String studyProPercent;

    public String getExerBeanId() {
        return exerBeanId;
    }

    public void setExerBeanId(String exerBeanId) {
        this.exerBeanId = exerBeanId;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTimuname() {
        return timuname;
    }

    public void setTimuname(String timuname) {
        this.timuname = timuname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getAnswerListString() {
        return answerListString;
    }

    public void setAnswerListString(String answerListString) {
        this.answerListString = answerListString;
    }

    public String getStudyProPercent() {
        return studyProPercent;
    }

    public void setStudyProPercent(String studyProPercent) {
        this.studyProPercent = studyProPercent;
    }
}
