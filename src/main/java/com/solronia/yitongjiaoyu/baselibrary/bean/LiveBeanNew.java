package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A live class as zhibo/livelist_1.2.php and home_page.php send it. */
public class LiveBeanNew {
    public String id;
    public String title;
    public String teacher;
    public String imageurl;
    public String shareurl;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String starttime;
    public String endtime;
    /** minutes before the start */
    public String tq_time;
    /** "1" a live class (the home tab relabels it "2" or "4" by its start), else a playback */
    public String typeid;
    /** "1" reserved, "0" not */
    public String reserve;
    /** "1" free */
    public String videotype;
    public String class_top;
    public String body;
    public String price;
    public String trueprice;
    public String quanxian;
    public String jianjie;
    public String playurl;
    public String webtoken;
    public String number;
    /** the classes that include it; the callers join the server's object into one string */
    public String goumaiclass;
    /** the handout (PDF) */
    public String handout;
}
