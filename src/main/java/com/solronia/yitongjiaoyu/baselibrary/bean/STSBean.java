/*
 * Carries the three parts of a temporary credential for the video service; it has only getters, so
 * its values come from the parser that builds it.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

/** The temporary credentials for the video service (wodekecheng3.0.0/aliyunAccess.php). */
public class STSBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
