package com.solronia.yitongjiaoyu.fragment;

/**
 * A class for sale in CourseFragment's list (wangxiaozixun/class_list.php); classid opens it in
 * ShopClassInfoActivityNew.
 */
public class CourseBean {
    private String classid;
    private String title;
    private String shorttitle;
    private String price;
    private String imgurl;

    public String getClassid() {
        return classid;
    }

    public String getTitle() {
        return title;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getPrice() {
        return price;
    }

    public String getImgurl() {
        return imgurl;
    }
}
