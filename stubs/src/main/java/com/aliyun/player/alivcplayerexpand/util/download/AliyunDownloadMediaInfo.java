// Stand-in for the Aliyun video player library's expand module (not served by any registry): one
// video download (its vid, titles, the course paths that file it, status, progress and file).
package com.aliyun.player.alivcplayerexpand.util.download;

import com.aliyun.player.source.VidSts;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Prepare, Wait, Start, Stop, Complete, Error
    }

    private String vid;
    private String title;
    private int parentPosition;
    private String parentTitle;
    private String path1;
    private String path2;
    private String path3;
    private String path4;
    private Status status = Status.Prepare;
    private int progress;
    private String savePath;
    private VidSts vidSts;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }

    public String getPath2() {
        return path2;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    public String getPath3() {
        return path3;
    }

    public void setPath3(String path3) {
        this.path3 = path3;
    }

    public String getPath4() {
        return path4;
    }

    public void setPath4(String path4) {
        this.path4 = path4;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** The source the download was prepared from; not stored. */
    public VidSts getVidSts() {
        return vidSts;
    }

    public void setVidSts(VidSts vidSts) {
        this.vidSts = vidSts;
    }
}
