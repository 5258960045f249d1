package com.solronia.yitongjiaoyu.baselibrary.bean;

/** The user's profile as userinfo/information.php sends it. */
public class UserInfoBean {
    public String username;
    /** the avatar's path on the image host, starting with "../" */
    public String face;
    /** the real name */
    public String reusername;
    public String birthday;
    public String sex;
    public String mobile;
    public String qq;
    public String email;
    /** province, city and district joined by "||", then the street */
    public String address;
}
