package com.solronia.yitongjiaoyu.adapter.bean;

/**
 * An exam date (time1.php): data is the date as "yyyy-MM-dd", title the exam's name.
 */
public class TimeBean {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
