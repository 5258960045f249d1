package com.solronia.yitongjiaoyu.ui.freecourse;

/**
 * A subject of a class group (shiting/stsubject.php, wangxiaozixun/xksubject.php).
 */
public class SubjectBean {
    private String id;
    private String subjectname;

    public String getId() {
        return id;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
