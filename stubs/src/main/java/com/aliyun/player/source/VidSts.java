// Stand-in for the Aliyun video player library (not served by any registry): a play or download
// source named by a video id plus the temporary STS credentials that unlock it.
package com.aliyun.player.source;

public class VidSts extends StsInfo {
    private String vid;
    private String region;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
