package com.solronia.yitongjiaoyu.baselibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solronia.yitongjiaoyu.baselibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tiantian";
  public static final String QQAPPID = "YOUR_QQ_APP_ID";
  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APP_ID";
  public static final String BUGLY = "YOUR_BUGLY_APP_ID";
  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
}
