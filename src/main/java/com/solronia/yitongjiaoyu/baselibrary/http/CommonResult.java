package com.solronia.yitongjiaoyu.baselibrary.http;

/** One reply of the server: code "1" is success, data is a JSON string. */
public class CommonResult {
    public String code;
    public String data;
    public String data1;
    public String message;
    public String macid;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData1() {
        return data1;
    }

    public String getMessage() {
        return message;
    }

    public String getMacid() {
        return macid;
    }
}
