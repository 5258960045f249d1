/*
 * Holds the video and audio downloads in progress in two static lists, shared by every caller for
 * the life of the process.
 */
package com.solronia.yitongjiaoyu.baselibrary.util;

import com.solronia.yitongjiaoyu.baselibrary.bean.DownloadAudioInfo;
import com.solronia.yitongjiaoyu.baselibrary.bean.DownloadVideoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The downloads in progress, kept in memory for the life of the process. */
public class DownloadDataManager {
    /**
     * Each add and remove is synchronized, but iterating the list from several threads needs a
     * synchronized block on the list itself.
     */
    private static final List<DownloadVideoInfo> downloadingVideoInfos =
            Collections.synchronizedList(new ArrayList<DownloadVideoInfo>());
    private static final List<DownloadAudioInfo> downloadingAudioInfos =
            Collections.synchronizedList(new ArrayList<DownloadAudioInfo>());

    /**
     * Returns the live list itself, so changes made by callers are seen by everyone.
     */
    public static List<DownloadVideoInfo> getDownloadingVideoInfos() {
        return downloadingVideoInfos;
    }

    public static List<DownloadAudioInfo> getDownloadingAudioInfos() {
        return downloadingAudioInfos;
    }
}
