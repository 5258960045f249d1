package com.solronia.yitongjiaoyu.baselibrary.pay.wx;

/** A screen that wants the result of a WeChat payment. */
public interface WxPayCallBackListener {
    void OnWxPaySuccess();

    void OnWxPayCancel();

    void OnWxPayError();
}
