/*
 * A no-op implementation of the Tencent SDK request listener. Every callback, whether success or
 * one of the failure kinds, has an empty body, so a subclass overrides only the ones it cares
 * about and ignores the rest. It is registered wherever the SDK expects an IRequestListener.
 */
package com.solronia.yitongjiaoyu.baselibrary.qq;

import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于注册监听的基类
 */
public class BaseApiListener implements IRequestListener {

    public BaseApiListener() {

    }

    public void onIOException(final IOException e) {

    }

    public void onMalformedURLException(final MalformedURLException e) {

    }

    public void onJSONException(final JSONException e) {

    }

    @Override
    public void onConnectTimeoutException(ConnectTimeoutException arg0) {

    }

    @Override
    public void onSocketTimeoutException(SocketTimeoutException arg0) {

    }

    @Override
    public void onUnknowException(Exception arg0) {

    }

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException arg0) {

    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException arg0) {

    }

    /**
     * Receives the parsed JSON reply of a successful request; the base version discards it.
     */
    @Override
    public void onComplete(final JSONObject response) {

    }

}
