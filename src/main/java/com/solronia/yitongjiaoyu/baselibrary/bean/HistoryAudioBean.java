package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A listened audio, stored in Realm under its audio id. */
public class HistoryAudioBean extends RealmObject {
    @PrimaryKey
    public String audioId;
    public String title;
    public String audioPath;
    public Date createdate;
}
