/*
 * Stand-in for com.tencent.connect.UserInfo (the QQ sign-in SDK is not served by any registry
 * reachable here): asks for the signed-in QQ user's profile. The QQ open API cannot be reached
 * from here, so the listener is told the request failed, or that nobody is signed in.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "not signed in", "the QQ token has no valid session"));
            return;
        }
        listener.onError(new UiError(-2, "QQ open API unavailable", "the QQ open API cannot be reached from here"));
    }
}
