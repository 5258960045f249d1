package com.solronia.yitongjiaoyu.baselibrary.util;

import android.os.Build;

/** Which phone maker's system this is (their status bars need their own calls). */
public class OsUtil {

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
