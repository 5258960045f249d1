package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.app.Activity;
import android.widget.Toast;

import com.solronia.yitongjiaoyu.baselibrary.pay.wx.WxPayCallBackListenerManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.UUID;

/**
 * WeChat app payment of an order through the WeChat SDK. The request goes to the WeChat app; its
 * result comes back through WxPayCallBackListenerManager. When the request can't be sent (no WeChat
 * app, as here), the payment is reported failed: the order stays unpaid.
 *
 * The prepay id comes from WeChat's order service, which can't be reached from here, so none is
 * asked for; the price, notify URL and merchant key that order would need are kept with the order.
 */
public class WeixinPay {
    private final PayReq request;
    private final IWXAPI api;
    private final Activity activity;
    private final String price;
    private final String notifyUrl;
    private final String outTradeNo;
    private final String mchId;
    private final String apiKey;
    private final String appid;

    public WeixinPay(PayReq request, IWXAPI api, Activity activity, String price, String notifyUrl,
                     String outTradeNo, String mchId, String apiKey, String appid) {
        this.request = request;
        this.api = api;
        this.activity = activity;
        this.price = price;
        this.notifyUrl = notifyUrl;
        this.outTradeNo = outTradeNo;
        this.mchId = mchId;
        this.apiKey = apiKey;
        this.appid = appid;
    }

    public void sendWeixinPayRequest() {
        request.appId = appid;
        request.partnerId = mchId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = UUID.randomUUID().toString().replace("-", "");
        request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        request.extData = outTradeNo;
        if (!api.isWXAppInstalled()) {
            unpaid("未安装微信，无法完成支付", BaseResp.ErrCode.ERR_UNSUPPORT);
        } else if (!api.sendReq(request)) {
            unpaid("微信支付未能发起，订单未支付", BaseResp.ErrCode.ERR_SENT_FAILED);
        }
    }

    private void unpaid(String message, int errCode) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        WxPayCallBackListenerManager.notifyResult(errCode);
    }
}
