/*
 * Holds a class group's id and name, read through getters only.
 */
package com.solronia.yitongjiaoyu.ui.freecourse;

/**
 * A class group (shiting/stgrouptype.php, wangxiaozixun/xkgrouptype.php).
 */
public class GroupBean {
    private String id;
    private String groupname;

    public String getId() {
        return id;
    }

    public String getGroupname() {
        return groupname;
    }
}
