package com.solronia.yitongjiaoyu.baselibrary.bean;

/** A home banner: its image path on the image host and the link it opens. */
public class BannerBean {
    private String url;
    private String link;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
