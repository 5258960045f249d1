package com.solronia.yitongjiaoyu.baselibrary.permission;

/** What to do once the asked permissions are granted, or one of them is denied. */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
