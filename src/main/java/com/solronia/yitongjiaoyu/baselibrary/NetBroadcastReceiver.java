/*
 * Runs a one-time refresh callback when connectivity changes. Each broadcast reads the Wi-Fi and
 * mobile network states. setRefreshListener stores a listener and arms it; the callback fires on
 * the next broadcast in which exactly one of the two networks is connected, and the listener is
 * then cleared. A broadcast with both networks reported and neither connected re-arms a listener
 * that is still stored.
 */
package com.solronia.yitongjiaoyu.baselibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Both fields are static, so every receiver instance shares the same listener and flag.
     */
    private static RefreshListener refreshListener;
    private static boolean isNeedToDoListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


        NetworkInfo.State wifiState = null;
        NetworkInfo.State mobileState = null;
        if (wifiNetworkInfo != null) {
            wifiState = wifiNetworkInfo.getState();
        }
        if (mobileNetworkInfo != null) {
            mobileState = mobileNetworkInfo.getState();
        }
        // Wi-Fi reported but not connected while mobile is connected. A null mobile state never
        // equals CONNECTED, so it fails this test.
        if (wifiState != null && NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {

            if (isNeedToDoListener) {
                if (refreshListener != null) {
                    // The flag is cleared before onRefresh and the listener is nulled after it, so
                    // the callback runs at most once per registration.
                    isNeedToDoListener = false;
                    refreshListener.onRefresh();
                    refreshListener = null;
                }
            }
        } else if (mobileState != null && NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState) {

            if (isNeedToDoListener) {
                if (refreshListener != null) {
                    isNeedToDoListener = false;
                    refreshListener.onRefresh();
                    refreshListener = null;
                }
            }
        } else if (wifiState != null && mobileState != null
                && NetworkInfo.State.CONNECTED != wifiState
                && NetworkInfo.State.CONNECTED != mobileState) {

            if (refreshListener != null) {
                isNeedToDoListener = true;
            }

        }


    }

    /**
     * Replaces any earlier listener and arms it at once, so it can fire on the very next
     * qualifying broadcast.
     */
    public static void setRefreshListener(RefreshListener refreshListener) {
        NetBroadcastReceiver.refreshListener = refreshListener;
        NetBroadcastReceiver.isNeedToDoListener = true;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
