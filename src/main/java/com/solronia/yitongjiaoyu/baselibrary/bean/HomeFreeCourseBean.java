package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A course of the home tab's free course list (home_kc.php). */
public class HomeFreeCourseBean {
    /** the course id ClassDetailActivity loads */
    public String lid;
    public String title;
    public String teachername;
    public String lessioncount;
    /** minutes */
    public String timelength;
    public String price;
    public String imgurl;
}
