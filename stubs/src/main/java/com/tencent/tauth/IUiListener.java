/*
 * Stand-in for com.tencent.tauth.IUiListener (the QQ sign-in SDK is not served by any registry
 * reachable here, and no QQ app runs here): the result of a sign-in or a request.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
