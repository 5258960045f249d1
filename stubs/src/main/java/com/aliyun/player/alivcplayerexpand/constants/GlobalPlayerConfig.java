// Stand-in for the Aliyun video player library's expand module (not served by any registry): the
// shared player settings the app reads and writes (STS credentials, current video, download
// paths, subject list).
package com.aliyun.player.alivcplayerexpand.constants;

import java.util.ArrayList;
import java.util.List;

public class GlobalPlayerConfig {
    public enum PLAYTYPE {
        URL, STS
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;

    public static String mRegion = "cn-shanghai";
    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;

    public static String mVid;
    public static String mTitle;

    /** Course, year, class type and class names that file a download (path1 is the course). */
    public static String mPath1;
    public static String mPath2;
    public static String mPath3;
    public static String mPath4;

    public static boolean isShowButton;
    public static boolean IS_WATERMARK;
    public static boolean IS_DOWNLOAD;

    /** Subject ids the user has chosen, in order. */
    public static List<String> subjectList = new ArrayList<>();
}
