package com.solronia.yitongjiaoyu.mycourse.bean;

/**
 * One row of the video study log (wodekecheng3.0.0/studylog_list.php): the lesson, when and how
 * often it was watched, how far (playlength seconds of timelength H:M:S), and the course, class
 * type, subject and class it belongs to. isclass 2 means the video no longer exists.
 */
public class StudyBean {
    private String title;
    private String logdate;
    private String timenum;
    private String timelength;
    private String playlength;
    private String ccvid;
    private String topname;
    private String clatypename;
    private String claname;
    private String topclassid;
    private String classtypeid;
    private String subjectid;
    private String classid;
    private int isclass;

    public String getTitle() {
        return title;
    }

    public String getLogdate() {
        return logdate;
    }

    public String getTimenum() {
        return timenum;
    }

    public String getTimelength() {
        return timelength;
    }

    public String getPlaylength() {
        return playlength;
    }

    public String getCcvid() {
        return ccvid;
    }

    public String getTopname() {
        return topname;
    }

    public String getClatypename() {
        return clatypename;
    }

    public String getClaname() {
        return claname;
    }

    public String getTopclassid() {
        return topclassid;
    }

    public String getClasstypeid() {
        return classtypeid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getClassid() {
        return classid;
    }

    public int getIsclass() {
        return isclass;
    }
}
