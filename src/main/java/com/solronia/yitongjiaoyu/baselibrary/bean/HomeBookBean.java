package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A book of the home book list. */
public class HomeBookBean {
    public String bookid;
    public String title;
    public String imgurl;
}
