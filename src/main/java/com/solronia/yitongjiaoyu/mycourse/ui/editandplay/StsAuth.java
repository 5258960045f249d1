/*
 * Runs two server checks and a public-IP lookup for the course player. isLogin and getSts each
 * store a caller callback, set this object as HttpUtils' result listener and send a tagged
 * request. getCommonResult then tells the replies apart by tag and reports to the stored callback.
 * Because each callback lives in a field, a second call made before the reply arrives replaces the
 * first caller's callback. getIp is separate and static: it fetches the device's public IP in a
 * background task and reports it through IPListener.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.baselibrary.StudioUnitcornApplication;
import com.solronia.yitongjiaoyu.baselibrary.bean.STSBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.util.AsyncHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class StsAuth implements HttpUtils.ICommonResult {
    /**
     * Used as the STS request tag. The login check uses TAG plus "mycourse_list", so neither reply
     * can enter the other's branch in getCommonResult.
     */
    public static final String TAG = "com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth";

    private StsAuthInterface stsAuthInterface;  // sts的回调
    private LoginStatus loginStatus;            // 本地用户是否被顶了的回调


    // 回调接口用于是不是被顶了
    public interface LoginStatus {
        void success();

        void failed();
    }

    // 回调接口用于获取sts
    public interface StsAuthInterface {
        void stsSuccess(String accessKeyId, String accessKeySecret, String securityToken);

        void stsFailed(String msg);
    }

    // 回调接口用于获取ip
    public interface IPListener {
        void success(String ip);
    }

    public StsAuth() {
    }

    private void setStsAuthInterfaceCallback(StsAuthInterface sai) {
        this.stsAuthInterface = sai;
    }

    private void setStsAuthInterfaceCallback(LoginStatus login) {
        this.loginStatus = login;
    }

    // 本地用户是否被顶了
    public void isLogin(LoginStatus loginStatus) {
        // The course-list request is used here only for the macid in its reply. getCommonResult
        // checks that macid against this device's IMEI, and the stored user name and password are
        // sent as the request's credentials.
        this.loginStatus = loginStatus;
        HttpUtils.setICommonResult(this);
        HttpUtils.mycourse_list(TAG + "mycourse_list",
                SharedpreferencesUtil.getUserName(StudioUnitcornApplication.getContext()),
                SharedpreferencesUtil.getPassword(StudioUnitcornApplication.getContext()));
    }

    // 获取阿里云账号id秘钥等信息
    public void getSts(StsAuthInterface sai) {
        // The callback must be stored before the request goes out, because the reply reaches
        // getCommonResult, which reads this field.
        setStsAuthInterfaceCallback(sai);
        HttpUtils.setICommonResult(this);
        HttpUtils.getAliSTS(TAG);
    }

    // 服务请求的数据监听
    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (result != null) {
            Log.d("yds", "tag1");
            String code = result.getCode();
            String data = result.getData();
            String message = result.getMessage();
            String macid = result.getMacid();

            // Login holds only when the server's macid is non-empty and equals this device's IMEI.
            // An empty macid, or one from another device, calls failed().
            if ((TAG + "mycourse_list").equals(tag)) {
                if (!TextUtils.isEmpty(macid) && macid.equals(CommonUtils.getImei(StudioUnitcornApplication.getContext()))) {
                    if (loginStatus != null) loginStatus.success();
                } else {
                    if (loginStatus != null) loginStatus.failed();
                }
            }


            if (TAG.equals(tag)) {
                // Code "1" marks success, and data then holds the STS JSON, which Gson maps onto
                // STSBean before its three credential fields are passed on. Any other code passes
                // the server message to stsFailed.
                if ("1".equals(code)) {
                    Gson gson = new Gson();
                    STSBean stsBean = gson.fromJson(data, new TypeToken<STSBean>() {
                    }.getType());
                    if (stsAuthInterface != null)
                        stsAuthInterface.stsSuccess(stsBean.getAccessKeyId(), stsBean.getAccessKeySecret(), stsBean.getSecurityToken());
                } else {
                    if (stsAuthInterface != null) stsAuthInterface.stsFailed(message);
                }
            }
        } else {
            // A null result means there is no usable reply, so each request kind fails by its own
            // rule, and the STS side gets a fixed network-error message.
            if ((TAG + "mycourse_list").equals(tag)) {
                if (loginStatus != null) loginStatus.failed();
            }

            if (TAG.equals(tag)) {
                if (stsAuthInterface != null) stsAuthInterface.stsFailed("网络或者服务器错误!");
            }
        }
    }

    // 获取本机的公网ip
    static void getIp(IPListener ipListener) {
        // The request runs inside a task posted to AsyncHandler, so ipListener.success is called
        // from that task rather than from the caller.
        AsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL("http://checkip.amazonaws.com");
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    // Only the connect phase is bounded, at 5 000 ms. No read timeout is set.
                    httpURLConnection.setConnectTimeout(5 * 1000);
                    httpURLConnection.connect();
                    int code = httpURLConnection.getResponseCode();
                    // Only HTTP 200 reports a result. Any other status, or any exception, ends
                    // without calling the listener.
                    if (code == 200) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String str = null;
                        StringBuilder builder = new StringBuilder();
                        // Lines are joined with no separator, so a body made of one IP and a
                        // newline yields just the IP text.
                        while ((str = bufferedReader.readLine()) != null) {
                            builder.append(str);
                        }
                        bufferedReader.close();
                        ipListener.success(builder.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including after an exception, so the connection is
                    // released whether or not the listener was called.
                    if (httpURLConnection != null) httpURLConnection.disconnect();
                }
            }
        });
    }
}
