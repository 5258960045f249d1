/*
 * Stand-in for the interface that the Realm annotation processor generates for
 * com.solronia.yitongjiaoyu.baselibrary.bean.DownloadAudioInfo (Realm Java cannot run on the JVM,
 * so nothing generates it here): the realmGet$/realmSet$ accessors the bean implements.
 */
package io.realm;

import java.util.Date;

/**
 * Declares a getter and setter pair per stored field, which the bean implements; nothing in this
 * stub adds behaviour to them.
 */
public interface com_solronia_yitongjiaoyu_baselibrary_bean_DownloadAudioInfoRealmProxyInterface {
    String realmGet$audioId();
    void realmSet$audioId(String audioId);
    String realmGet$audioUrl();
    void realmSet$audioUrl(String audioUrl);
    String realmGet$audioPath();
    void realmSet$audioPath(String audioPath);
    int realmGet$progressValue();
    void realmSet$progressValue(int progressValue);
    String realmGet$progressText();
    void realmSet$progressText(String progressText);
    int realmGet$progress();
    void realmSet$progress(int progress);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$status();
    void realmSet$status(int status);
    Date realmGet$createTime();
    void realmSet$createTime(Date createTime);
    int realmGet$definition();
    void realmSet$definition(int definition);
    boolean realmGet$isChooes();
    void realmSet$isChooes(boolean chooes);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$username();
    void realmSet$username(String username);
    String realmGet$levelName1();
    void realmSet$levelName1(String levelName1);
    String realmGet$levelName2();
    void realmSet$levelName2(String levelName2);
    String realmGet$levelName3();
    void realmSet$levelName3(String levelName3);
    String realmGet$levelName4();
    void realmSet$levelName4(String levelName4);
}
