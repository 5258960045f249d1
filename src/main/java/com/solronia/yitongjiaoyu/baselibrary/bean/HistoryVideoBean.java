package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A watched lesson, stored in Realm under its video id. */
public class HistoryVideoBean extends RealmObject {
    @PrimaryKey
    public String vid;
    public String id;
    public String title;
    public String videoPath;
    public String jiangyiurl;
    public Date createdate;
}
