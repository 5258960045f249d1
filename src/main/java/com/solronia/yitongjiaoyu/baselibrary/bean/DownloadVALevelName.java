/*
 * Realm-stored set of four level names plus the last video and audio play-history titles, keyed by
 * levelName. Each constructor first sets every field to "" and then copies in its arguments, so
 * fields that are not passed end up as empty strings instead of null. None of the constructors
 * sets levelName itself; callers supply the key through realmSet$levelName. clone and toString go
 * through the realmGet$/realmSet$ accessors for all seven fields.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_solronia_yitongjiaoyu_baselibrary_bean_DownloadVALevelNameRealmProxyInterface;

/**
 * 视频、音频状态标签及播放历史标题
 */
public class DownloadVALevelName extends RealmObject
        implements com_solronia_yitongjiaoyu_baselibrary_bean_DownloadVALevelNameRealmProxyInterface {
//    主键
    @PrimaryKey
    @Required
    public String levelName;
    @Required
    public String levelName1;
    @Required
    public String levelName2;
    @Required
    public String levelName3;
    @Required
    public String levelName4;
//    视频播放历史标题
    public String videoPlayHistoryTitle;
//    音频播放历史标题
    public String audioPlayHistoryTitle;

    /**
     * Realm needs a public no-argument constructor; this one gives all seven fields the value "".
     */
    public DownloadVALevelName() {
        levelName = "";
        levelName1 = "";
        levelName2 = "";
        levelName3 = "";
        levelName4 = "";
        videoPlayHistoryTitle = "";
        audioPlayHistoryTitle = "";
    }

    public DownloadVALevelName(String levelName1, String levelName2, String levelName3, String levelName4) {
        // The four name assignments here are replaced just below; only levelName and the two
        // titles keep the "" value.
        levelName = "";
        this.levelName1 = "";
        this.levelName2 = "";
        this.levelName3 = "";
        this.levelName4 = "";
        videoPlayHistoryTitle = "";
        audioPlayHistoryTitle = "";

        this.levelName1 = levelName1;
        this.levelName2 = levelName2;
        this.levelName3 = levelName3;
        this.levelName4 = levelName4;
    }

    /**
     * Same pattern as above, with the two history titles also taken from the arguments, so only
     * levelName stays "".
     */
    public DownloadVALevelName(String levelName1, String levelName2, String levelName3, String levelName4, String videoPlayHistoryTitle, String audioPlayHistoryTitle) {
        levelName = "";
        this.levelName1 = "";
        this.levelName2 = "";
        this.levelName3 = "";
        this.levelName4 = "";
        this.videoPlayHistoryTitle = "";
        this.audioPlayHistoryTitle = "";

        this.levelName1 = levelName1;
        this.levelName2 = levelName2;
        this.levelName3 = levelName3;
        this.levelName4 = levelName4;
        this.videoPlayHistoryTitle = videoPlayHistoryTitle;
        this.audioPlayHistoryTitle = audioPlayHistoryTitle;
    }

    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public void realmSet$levelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public String realmGet$levelName1() {
        return levelName1;
    }

    @Override
    public void realmSet$levelName1(String levelName1) {
        this.levelName1 = levelName1;
    }

    @Override
    public String realmGet$levelName2() {
        return levelName2;
    }

    @Override
    public void realmSet$levelName2(String levelName2) {
        this.levelName2 = levelName2;
    }

    @Override
    public String realmGet$levelName3() {
        return levelName3;
    }

    @Override
    public void realmSet$levelName3(String levelName3) {
        this.levelName3 = levelName3;
    }

    @Override
    public String realmGet$levelName4() {
        return levelName4;
    }

    @Override
    public void realmSet$levelName4(String levelName4) {
        this.levelName4 = levelName4;
    }

    @Override
    public String realmGet$videoPlayHistoryTitle() {
        return videoPlayHistoryTitle;
    }

    @Override
    public void realmSet$videoPlayHistoryTitle(String videoPlayHistoryTitle) {
        this.videoPlayHistoryTitle = videoPlayHistoryTitle;
    }

    @Override
    public String realmGet$audioPlayHistoryTitle() {
        return audioPlayHistoryTitle;
    }

    @Override
    public void realmSet$audioPlayHistoryTitle(String audioPlayHistoryTitle) {
        this.audioPlayHistoryTitle = audioPlayHistoryTitle;
    }

    @Override
    public String toString() {
        // Prints every field, the key included, reading each through its accessor.
        return "DownloadVALevelName{" +
                "levelName='" + realmGet$levelName() + '\'' +
                ", levelName1='" + realmGet$levelName1() + '\'' +
                ", levelName2='" + realmGet$levelName2() + '\'' +
                ", levelName3='" + realmGet$levelName3() + '\'' +
                ", levelName4='" + realmGet$levelName4() + '\'' +
                ", videoPlayHistoryTitle='" + realmGet$videoPlayHistoryTitle() + '\'' +
                ", audioPlayHistoryTitle='" + realmGet$audioPlayHistoryTitle() + '\'' +
                '}';
    }

    // 浅克隆
    @Override
    public DownloadVALevelName clone() throws CloneNotSupportedException {
        // Copies all seven fields into a new object; the values are immutable strings, so sharing
        // them is enough. super.clone is not called, so CloneNotSupportedException is never
        // thrown.
        DownloadVALevelName info= new DownloadVALevelName();
        info.realmSet$levelName(this.realmGet$levelName());
        info.realmSet$levelName1(this.realmGet$levelName1());
        info.realmSet$levelName2(this.realmGet$levelName2());
        info.realmSet$levelName3(this.realmGet$levelName3());
        info.realmSet$levelName4(this.realmGet$levelName4());
        info.realmSet$videoPlayHistoryTitle(this.realmGet$videoPlayHistoryTitle());
        info.realmSet$audioPlayHistoryTitle(this.realmGet$audioPlayHistoryTitle());
        return info;
    }
}
