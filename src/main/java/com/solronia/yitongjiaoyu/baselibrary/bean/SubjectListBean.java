package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A class or a subject to ask a question in: its id and name. */
public class SubjectListBean {
    private String groupid;
    private String groupname;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
