/*
 * Holds one WeChat sign-in as plain public string fields: the access and refresh tokens with their
 * expiry and scope, the open and union ids, and the user's profile.
 */
package com.solronia.yitongjiaoyu.baselibrary.http;

/** The WeChat sign-in token and profile that LoginActivity reads. */
public class WeixinBeam {
    public String access_token;
    public String expires_in;
    public String openid;
    public String refresh_token;
    public String scope;
    public String unionid;
    public String nickname;
    public String sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
}
