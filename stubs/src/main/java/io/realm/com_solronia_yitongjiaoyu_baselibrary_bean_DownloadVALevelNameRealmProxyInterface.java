/*
 * Stand-in for the interface that the Realm annotation processor generates for
 * com.solronia.yitongjiaoyu.baselibrary.bean.DownloadVALevelName (Realm Java cannot run on the JVM,
 * so nothing generates it here): the realmGet$/realmSet$ accessors the bean implements.
 */
package io.realm;

public interface com_solronia_yitongjiaoyu_baselibrary_bean_DownloadVALevelNameRealmProxyInterface {
    String realmGet$levelName();
    void realmSet$levelName(String levelName);
    String realmGet$levelName1();
    void realmSet$levelName1(String levelName1);
    String realmGet$levelName2();
    void realmSet$levelName2(String levelName2);
    String realmGet$levelName3();
    void realmSet$levelName3(String levelName3);
    String realmGet$levelName4();
    void realmSet$levelName4(String levelName4);
    String realmGet$videoPlayHistoryTitle();
    void realmSet$videoPlayHistoryTitle(String videoPlayHistoryTitle);
    String realmGet$audioPlayHistoryTitle();
    void realmSet$audioPlayHistoryTitle(String audioPlayHistoryTitle);
}
