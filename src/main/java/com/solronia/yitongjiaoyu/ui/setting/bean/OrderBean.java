package com.solronia.yitongjiaoyu.ui.setting.bean;

/**
 * One of the user's orders (wodekecheng3.0.0/order_list.php). state "1" is paid; anything else
 * waits for payment.
 */
public class OrderBean {
    public String ordernum;
    public String classid;
    public String title;
    public String pricecount;
    public String state;
    public String addtime;
}
