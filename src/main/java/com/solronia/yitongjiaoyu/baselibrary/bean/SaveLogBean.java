package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A chat-room log entry, sent as JSON to the chat server. */
public class SaveLogBean {
    private String id;
    private String userId;
    private String liveId;
    private String liveName;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }
}
