package com.solronia.yitongjiaoyu.baselibrary.pay.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/** Hands the result of a WeChat payment to the screens registered for it. */
public class WxPayCallBackListenerManager {
    private static final List<WxPayCallBackListener> listeners = new ArrayList<>();

    public static synchronized void registListener(WxPayCallBackListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void unregisterListener(WxPayCallBackListener listener) {
        listeners.remove(listener);
    }

    /** Reports a payment's result by WeChat's error code: ERR_OK paid, ERR_USER_CANCEL cancelled, else failed. */
    public static void notifyResult(int errCode) {
        List<WxPayCallBackListener> current;
        synchronized (WxPayCallBackListenerManager.class) {
            current = new ArrayList<>(listeners);
        }
        for (WxPayCallBackListener listener : current) {
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                listener.OnWxPaySuccess();
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.OnWxPayCancel();
            } else {
                listener.OnWxPayError();
            }
        }
    }
}
