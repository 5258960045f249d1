/*
 * Comment record whose fields default to empty strings, with its replies nested in mdata, ordered
 * oldest first by createtime.
 */
package com.solronia.yitongjiaoyu.baselibrary.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ColumnArticleCommentBean implements Serializable,Comparable<ColumnArticleCommentBean> {
    public String id="";
    public String wid="";
    public String username="";
    public String text="";
    public String num="";
    public String pid="";
    public String createtime="";
    public String face="";
    /**
     * Replies of the same type; starts as an empty list, so callers can add to it without a null
     * check.
     */
    public List<ColumnArticleCommentBean> mdata =new ArrayList<>();

    @Override
    public int compareTo(ColumnArticleCommentBean o) {
        try {
            // A fresh formatter is made per call; an empty or malformed createtime on either side
            // throws into the catch, and the pair compares as equal.
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1=simpleDateFormat.parse(createtime);
            Date date2=simpleDateFormat.parse(o.createtime);
            if(date1.getTime()>date2.getTime()){
                return 1;
            }else if(date1.getTime()<date2.getTime()){
                return -1;
            }else{
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
