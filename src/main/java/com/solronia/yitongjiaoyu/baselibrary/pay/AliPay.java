package com.solronia.yitongjiaoyu.baselibrary.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

/**
 * Alipay payment of an order: the Builder takes the order, generateBuild() writes the order
 * string, and pay() hands it to the payment service off the main thread, then reports Alipay's
 * result status on the main thread ("9000" paid, "8000" in progress, "4000" failed, "6001"
 * cancelled, "6002" network error, ...).
 *
 * Alipay's SDK and service can't be had here, so the service is a stand-in that leaves every order
 * unpaid; only test code (this package) can put another service in its place. The order is not
 * signed: the stand-in checks no signature, and no key is made.
 */
public class AliPay {

    /** The payment service: pays the order string and answers Alipay's result status. Called off the main thread. */
    public interface PayService {
        String pay(Activity activity, String orderInfo);
    }

    /** What the stand-in answers for every order: the payment did not go through. */
    public static final String RESULT_UNPAID = "4000";

    private static final PayService UNPAID_SERVICE = new PayService() {
        @Override
        public String pay(Activity activity, String orderInfo) {
            return RESULT_UNPAID;
        }
    };

    private static volatile PayService payService = UNPAID_SERVICE;

    /** Puts a payment service in the stand-in's place, or the stand-in back with null. */
    @VisibleForTesting
    static void setPayService(PayService service) {
        payService = service != null ? service : UNPAID_SERVICE;
    }

    public static class Builder {

        public interface PayCallBackListener {
            void onPayCallBack(int requestCode, String resultStatus, String memo);
        }

        /** The requestCode onPayCallBack gets. */
        public static final int SDK_PAY_FLAG = 1;

        private final Activity activity;
        private String seller;
        private String notifyUrl;
        private String appid;
        private String partner;
        /** the merchant's signing key; unused, as the order is not signed here */
        private String rsaPrivate;
        private String orderTitle;
        private String price;
        private String outTradeNo;
        private String orderInfo;
        private PayCallBackListener payCallBackListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSELLER(String seller) {
            this.seller = seller;
            return this;
        }

        public Builder setNotifyURL(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setPARTNER(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder setRSA_PRIVATE(String rsaPrivate) {
            this.rsaPrivate = rsaPrivate;
            return this;
        }

        public Builder setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
            return this;
        }

        /** Writes the order string from what was set. */
        public Builder generateBuild() {
            orderInfo = "app_id=\"" + appid + "\""
                    + "&partner=\"" + partner + "\""
                    + "&seller_id=\"" + seller + "\""
                    + "&out_trade_no=\"" + outTradeNo + "\""
                    + "&subject=\"" + orderTitle + "\""
                    + "&body=\"" + orderTitle + "\""
                    + "&total_fee=\"" + price + "\""
                    + "&notify_url=\"" + notifyUrl + "\""
                    + "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
            return this;
        }

        public Builder setPayCallBackListener(PayCallBackListener payCallBackListener) {
            this.payCallBackListener = payCallBackListener;
            return this;
        }

        /** Pays the order (generateBuild first, if it wasn't called) and reports the result. */
        public void pay() {
            if (orderInfo == null) {
                generateBuild();
            }
            final String order = orderInfo;
            final PayService service = payService;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String status = service.pay(activity, order);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (payCallBackListener != null) {
                                payCallBackListener.onPayCallBack(SDK_PAY_FLAG, status, memo(status));
                            }
                        }
                    });
                }
            }, "alipay").start();
        }

        private static String memo(String status) {
            return "9000".equals(status) ? "支付成功" : "支付未完成";
        }
    }
}
