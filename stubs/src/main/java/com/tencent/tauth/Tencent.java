/*
 * Stand-in for com.tencent.tauth.Tencent (the QQ sign-in SDK is not served by any registry
 * reachable here). A plain stand-in for a sign-in service: no QQ app is installed here, so login()
 * tells the listener at once that QQ sign-in is unavailable, and no QQ result ever comes back.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** The request code a QQ sign-in result would come back with. */
    public static final int REQUEST_LOGIN = 11101;
    /** The error code login() reports: no QQ app to sign in with. */
    public static final int ERROR_QQ_UNAVAILABLE = -6;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || context == null) {
            return null;
        }
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "QQ sign-in is unavailable",
                    "no QQ app is installed on this device"));
        }
        return ERROR_QQ_UNAVAILABLE;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** A sign-in result without data (none ever comes here) counts as cancelled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }
}
