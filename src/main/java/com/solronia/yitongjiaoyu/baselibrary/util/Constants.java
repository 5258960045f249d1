package com.solronia.yitongjiaoyu.baselibrary.util;

/**
 * Server addresses. They all come from one setting, the system property {@code app.server}
 * (the base URL of the app's server, ending in "/"), so that a run points the app at the
 * server on this machine.
 */
public class Constants {
    public static final String URL_BASE = System.getProperty("app.server", "http://localhost:8086/");
    /** image host, with the trailing "/" */
    public static final String URL_BASE_HEAD = URL_BASE;
    /** the same host without the trailing "/" */
    public static final String URL_BASE_HEAD_B = URL_BASE.substring(0, URL_BASE.length() - 1);
    public static final String URL_BASE_CHAT = URL_BASE + "chat/";
    public static final String URL_SAVE_LOG = "savelog";
    public static final String URL_CHAT_UPLOAD = "upload";
    public static final String WEB_CN = "web";
    public static String cn_com = "";
}
