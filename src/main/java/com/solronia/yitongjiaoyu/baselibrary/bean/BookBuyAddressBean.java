package com.solronia.yitongjiaoyu.baselibrary.bean;

/** The user's delivery address and the postage rules, as xuankebaoban/address.php sends them. */
public class BookBuyAddressBean {
    public String consignee;
    /** province, city and district, then the street, joined by "|" */
    public String address;
    public String zip;
    public String mobile;
    public String tel;
    public String email;
    public String value1;
    public String value2;
    /** the postage */
    public String dprice;
    /** the provinces charged dprice_1 instead */
    public String pros;
    public String dprice_1;
    /** "1" when the user has bought before (old-student price) */
    public String IsPayUser;
}
