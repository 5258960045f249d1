/*
 * Form fragment that collects a phone number, a password, a repeated password, an SMS code and an
 * invitation code, and drives the SMS-code button. A click checks the number and sends a
 * verification request. The outcome arrives through sendSuccess or sendFail, which either start a
 * one-second countdown on retryHandler or put the button back. The time field is shared by the
 * handler, resetGetCaptcha and onDestroyView; each of the last two sets it back to 300 and cancels
 * pending ticks.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.ui.SignInActivity2;

public class WXBindAndRegFragment extends BaseFragment {
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.repsw)
    EditText repsw;
    @BindView(R.id.captcha)
    EditText captcha;
    @BindView(R.id.psw)
    EditText psw;
    @BindView(R.id.qq_et)
    EditText qq_et;
    @BindView(R.id.getcaptcha)
    Button getcaptcha;
    @BindView(R.id.invitation_vi)
    RelativeLayout autoRelativeLayout;
    private boolean isSenSmsSuccess=false;
    /**
     * Each getter returns "" rather than null when its field is empty, so callers can pass the
     * result straight to string checks.
     */
    public String getUserName(){
        if(TextUtils.isEmpty(username.getText())) return "";
        return username.getText().toString();
    }
    public String getRePsw(){
        if(TextUtils.isEmpty(repsw.getText())) return "";
        return repsw.getText().toString();
    }
    public String getQQ(){
        if(TextUtils.isEmpty(qq_et.getText())) return "";
        return qq_et.getText().toString();
    }
    public String getPsw(){
        if(TextUtils.isEmpty(psw.getText())) return "";
        return psw.getText().toString();
    }
    public String getCaptcha(){
        if(TextUtils.isEmpty(captcha.getText())) return "";
        return captcha.getText().toString();
    }
    public static WXBindAndRegFragment newInstance(){
        WXBindAndRegFragment fragment = new WXBindAndRegFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", R.layout.fragment_wxbind_reg);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // The bound fields are used right after this call, so it must inflate fragment_wxbind_reg
        // and bind the views before returning.
        super.onCreateView(inflater, container, savedInstanceState);
        // qq_et is relabelled here as a required invitation code.
        qq_et.setHint("邀请码（必填)");
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Dropping queued ticks stops the handler from touching getcaptcha once the view is gone,
        // and resetting time makes a new view count from 300 again.
        retryHandler.removeCallbacksAndMessages(null);
        time=300;
        super.onDestroyView();
    }
    @OnClick(R.id.getcaptcha)
    public void OnClick(View view){
            switch (view.getId()) {
                case R.id.getcaptcha://获取短信验证码
                    if (!CommonUtils.checkPhoneNum(getUserName())) {
                        showToast("手机号格式不正确");
                        return;
                    }
                    // The button stays disabled while the request is pending; resetGetCaptcha
                    // enables it again, and both sendFail and the end of the countdown reach it.
                    getcaptcha.setEnabled(false);
                    HttpUtils.verification((SignInActivity2.TAG + "3"), getUserName());
                    break;
            }
    }
    /**
     * Seconds left in the resend countdown.
     */
    private int time=300;
    @SuppressLint("HandlerLeak")
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick decrements first and posts the next tick while time is still 0 or more.
            // From 300, the label shows 299 down to 0. The tick that reaches -1 takes the else
            // branch, where resetGetCaptcha replaces the label with "重新发送" (resend), about 301
            // seconds after sendSuccess.
            time--;
            getcaptcha.setText("剩余：" + time+"s");
            if (time > -1) {
                retryHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                retryHandler.removeCallbacksAndMessages(null);
                resetGetCaptcha();
            }
        }
    };
    /**
     * Returns the button to its idle state and clears the typed code, so the next request starts a
     * full 300-second countdown.
     */
    public void resetGetCaptcha(){
        time=300;
        retryHandler.removeCallbacksAndMessages(null);
        getcaptcha.setText("重新发送");
        getcaptcha.setEnabled(true);
        captcha.setText("");
    }
    /**
     * Shows the full count, e.g. "剩余：300s", then schedules the first tick one second later. A
     * second call without a reset starts a second tick chain on the same time field, so the count
     * would fall by two per second.
     */
    public void sendSuccess(){//发送验证成功
        isSenSmsSuccess=true;
        getcaptcha.setEnabled(false);
        getcaptcha.setText("剩余：" +time+"s");
        retryHandler.sendEmptyMessageDelayed(1,1000);
    }
    public void sendFail(){//发送验证失败
        showToast("发送失败");
        isSenSmsSuccess=false;
        getcaptcha.setText("重新发送");
        resetGetCaptcha();
    }

}
