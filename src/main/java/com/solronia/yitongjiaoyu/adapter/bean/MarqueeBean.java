package com.solronia.yitongjiaoyu.adapter.bean;

/**
 * One line of the home tab's exam countdown: the exam's year, its name and the days left.
 */
public class MarqueeBean {
    private String year;
    private String name;
    private String day;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
