package com.solronia.yitongjiaoyu.baselibrary;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/** State shared between screens. */
public class Global {
    /** the play list a screen hands to the player when it plays lessons that are not a bought course */
    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists = new ArrayList<>();
}
