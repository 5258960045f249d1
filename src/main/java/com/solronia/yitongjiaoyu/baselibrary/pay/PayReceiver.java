/*
 * Turns a local broadcast that carries an order's payment data into a payment. onReceive picks the
 * route from the intent. The PAY_H5 action opens WebViewActivity on the given url. A zhifutype
 * extra of "weixin" sends a WeChat app request through WeixinPay. Anything else builds an Alipay
 * order from the extras and pays it, and the callback maps Alipay's status to a toast. The
 * activity passed in starts the pages and shows the toasts, and the subclass's paid() runs only
 * for status 9000.
 */
package com.solronia.yitongjiaoyu.baselibrary.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.WeixinPay;
import com.solronia.yitongjiaoyu.ui.WebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * OrderInfoSureActivity's answer to a screen that buys through it (LiveDetailActivity,
 * OrderListActivity): the WeChat H5 page, the WeChat app or Alipay, whose result the screen tells.
 */
public abstract class PayReceiver extends BroadcastReceiver {
    /**
     * The action is checked before zhifutype, so an H5 broadcast never takes the WeChat or Alipay
     * route, whatever extras it carries.
     */
    public static final String PAY_H5 = "ClassDetailActivity_pay_H5";
    private final BaseActivity activity;

    protected PayReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    /** Alipay answered 9000: the order is paid */
    protected abstract void paid();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PAY_H5.equals(intent.getAction())) {
            Intent toWxPay = new Intent(context, WebViewActivity.class);
            toWxPay.putExtra("title", "微信支付");
            toWxPay.putExtra("url", intent.getStringExtra("url"));
            activity.startActivity(toWxPay);
        } else if ("weixin".equals(intent.getStringExtra("zhifutype"))) {
            // The api is created with a null app id and then registered with the broadcast's appid
            // before WeixinPay uses it.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
            msgApi.registerApp(intent.getStringExtra("appid"));
            new WeixinPay(new PayReq(), msgApi, activity, intent.getStringExtra("realyPrice"),
                    intent.getStringExtra("notify_url"), intent.getStringExtra("out_trade_no"), intent.getStringExtra("mch_id"),
                    intent.getStringExtra("api_key"), intent.getStringExtra("appid")).sendWeixinPayRequest();
        } else {
            // Extras map onto the Builder: mch_id becomes the partner, class_title is both subject
            // and body, and realyPrice is the total fee. generateBuild writes the order string
            // here, before the listener is set and pay() runs.
            new AliPay.Builder(activity).setSELLER(intent.getStringExtra("seller"))
                    .setNotifyURL(intent.getStringExtra("notify_url"))
                    .setAppid(intent.getStringExtra("appid"))
                    .setPARTNER(intent.getStringExtra("mch_id"))
                    .setRSA_PRIVATE(intent.getStringExtra("rsaPrivate"))
                    .setOrderTitle(intent.getStringExtra("class_title"))
                    .setPrice(intent.getStringExtra("realyPrice"))
                    .setOutTradeNo(intent.getStringExtra("out_trade_no"))
                    .generateBuild()
                    .setPayCallBackListener(new AliPay.Builder.PayCallBackListener() {
                        @Override
                        public void onPayCallBack(int requestCode, String resultStatus, String memo) {
                            // Runs on the main thread, because pay() posts the result there. Only
                            // 9000 calls paid(). Any status not listed, 4000 among them, gets the
                            // failure toast.
                            if ("9000".equals(resultStatus)) {
                                activity.showToast("订单支付成功");
                                paid();
                            } else if ("8000".equals(resultStatus)) {
                                activity.showToast("正在处理中");
                            } else if ("6001".equals(resultStatus)) {
                                activity.showToast("用户中途取消");
                            } else if ("6002".equals(resultStatus)) {
                                activity.showToast("网络连接出错");
                            } else if ("5000".equals(resultStatus)) {
                                activity.showToast("重复请求");
                            } else if ("6004".equals(resultStatus)) {
                                activity.showToast("支付结果未知");
                            } else {
                                activity.showToast("订单支付失败");
                            }
                        }
                    })
                    .pay();
        }
    }
}
