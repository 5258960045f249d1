package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A downloaded or downloading video, stored in Realm under its video id. */
public class DownloadVideoInfo extends RealmObject {
    @PrimaryKey
    public String videoId;
    public String title;
    /** the file's full path */
    public String videoPath;
    /** percent done */
    public Integer downprogress;
    public Date createTime;
    public String username;
}
