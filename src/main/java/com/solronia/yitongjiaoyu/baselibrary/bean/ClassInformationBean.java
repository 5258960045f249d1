package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A class or a book of the shop lists and detail pages. */
public class ClassInformationBean {
    public String id;
    public String bookid;
    public String title;
    public String shorttitle;
    /** the image's path on the image host */
    public String imgurl;
    public String price;
    public String pastprice;
    /** the old-student price */
    public String discount;
    public String feature;
    public String addservice;
}
