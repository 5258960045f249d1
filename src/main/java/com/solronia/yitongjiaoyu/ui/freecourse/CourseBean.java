package com.solronia.yitongjiaoyu.ui.freecourse;

/**
 * A public free lesson (shiting/stlession.php): cover image, title, teacher and the video id played.
 */
public class CourseBean {
    private String imgurl;
    private String title;
    private String teacher;
    private String playid;

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getPlayid() {
        return playid;
    }
}
