package com.solronia.yitongjiaoyu.mycourse.bean;

/**
 * One video of a class as the player list gets it: its vid (and the older vid), handout, title,
 * id and whether the watermark is added.
 */
public class AliPlayerBean {
    private String vid;
    private String vidold;
    private String jiangyiurl;
    private String title;
    private String id;
    private int is_add_logo;

    public String getVid() {
        return vid;
    }

    public String getVidold() {
        return vidold;
    }

    public String getJiangyiurl() {
        return jiangyiurl;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getIs_add_logo() {
        return is_add_logo;
    }
}
