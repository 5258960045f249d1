/*
 * Stand-in for com.tencent.connect.auth.QQToken (the QQ sign-in SDK is not served by any registry
 * reachable here): the app id, open id and access token of a QQ sign-in.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is in seconds from now, as the sign-in reports it. */
    public void setAccessToken(String accessToken, String expiresIn) throws NumberFormatException {
        this.accessToken = accessToken;
        this.expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
