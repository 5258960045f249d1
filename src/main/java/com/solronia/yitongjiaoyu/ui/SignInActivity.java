/*
 * Registration screen that validates the form, sends a sign-up request through HttpUtils and
 * reacts to the server's result code. A click on sign_in calls toSignIn, which runs checkInput,
 * shows a progress dialog, registers this activity as the HttpUtils result listener and sends the
 * request tagged with the class name. getCommonResult ignores results with any other tag. On code
 * "1" it broadcasts the typed credentials, stores the returned username and password, and closes
 * the screen; the other known codes show a toast.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

public class SignInActivity extends BaseActivity implements HttpUtils.ICommonResult {
    @BindView(R.id.toolbar_title) TextView tollbar_title ;
    @BindView(R.id.username) EditText username ;
    @BindView(R.id.phone) EditText phone ;
    @BindView(R.id.psw) EditText psw ;
    @BindView(R.id.sign_in) Button sign_in ;
    @BindView(R.id.repsw) EditText repsw ;
    @BindView(R.id.privary_view) View privary_view ;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks up the annotated views
        // in the layout that was just set.
        this.setContentView(R.layout.activity_signin);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setText("注册");
    }

    /**
     * back_iv and back_tv are only click targets and have no bound fields.
     */
    @OnClick({R.id.back_iv, R.id.back_tv, R.id.sign_in,R.id.privary_view})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_tv:
                finish();
                return;
            case R.id.privary_view:
                startActivity(new Intent(this,PrivaryActivity.class).putExtra("key", 1));
                return;
            case R.id.sign_in:
                toSignIn();
                return;
            default:
                return;
        }
    }

    public void toSignIn() {
        if (checkInput()) {
            showProDialog();
            // The listener is registered before the request so the response reaches
            // getCommonResult, and the class-name tag is what that method matches on.
            HttpUtils.setICommonResult(this);
            HttpUtils.signin(getClass().getName(), username.getText().toString(), psw.getText().toString(), phone.getText().toString());
        }
    }

    /**
     * Fields are checked in order: username, password, confirmation, then phone, and the first
     * failure returns false with a toast. For example, "abcde" (5 chars) fails the username length
     * check even when everything else is valid. The confirmation is compared as text, so "abc123"
     * and "abc1234" fail the mismatch check. The phone number passes only if
     * CommonUtils.checkPhoneNum returns true.
     */
    public boolean checkInput() {
        if (username == null || TextUtils.isEmpty(username.getText())) {
            username.requestFocus();
            showToast("请输入用户名");
            return false;
        } else if (username.getText().length() < 6) {
            showToast("用户名长度不小于6");
            return false;
        } else if (psw == null || TextUtils.isEmpty(psw.getText())) {
            psw.requestFocus();
            showToast("请输入密码");
            return false;
        } else if (psw.getText().length() < 6) {
            showToast("密码长度不小于6");
            return false;
        } else if (repsw == null || TextUtils.isEmpty(repsw.getText())) {
            repsw.requestFocus();
            showToast("请输入确认密码");
            return false;
        } else if (repsw.getText().length() < 6) {
            showToast("确认密码长度不小于6");
            return false;
        } else if (!repsw.getText().toString().equals(psw.getText().toString())) {
            repsw.requestFocus();
            showToast("两次输入密码不一致");
            return false;
        } else if (phone == null || TextUtils.isEmpty(phone.getText())) {
            phone.requestFocus();
            showToast("请输入手机号");
            return false;
        } else if (CommonUtils.checkPhoneNum(phone.getText().toString())) {
            return true;
        } else {
            showToast("手机号格式不正确");
            return false;
        }
    }

    public void getCommonResult(String tag, CommonResult commonResult) {
        if (tag.equals(getClass().getName())) {
            if (commonResult != null) {
                String code = commonResult.getCode();
                // If parsing yields null, userName and pasw keep their empty-string defaults, and
                // those empty values are what gets saved on success.
                JSONObject jsonObject = JSONObject.parseObject(commonResult.getData());
                String userName = "" ;
                String pasw = "" ;
                if(jsonObject!=null){
                    userName = jsonObject.getString("username") ;
                    pasw = jsonObject.getString("password") ;
                }
                // Result codes: 1 success, 2 failure, 3 already registered, 4 invalid user name, 5 invalid password
                if (code.equals("1")) {
                    // The button is disabled before finish so that repeated taps cannot send a
                    // second registration.
                    sign_in.setEnabled(false);
                    // The broadcast carries the values typed into the form, while the saved
                    // credentials below come from the server's response data.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("signin.success").putExtra("usernameet", username.getText().toString()).putExtra("pswet", psw.getText().toString()));
                    sign_in.setText("注册成功");
                    SharedpreferencesUtil.saveUserName(this, userName);
                    SharedpreferencesUtil.savePassword(this, pasw);
                    finish();
                } else if (code.equals("2")) {
                    showToast("失败");
                } else if (code.equals("3")) {
                    showToast("已经存在");
                } else if(code.equals("4")){
                    showToast("用户名不合法：长度大于20或者小于6") ;
                }else if(code.equals("5")){
                    showToast("密码不合法：长度大于20或者小于6") ;
                }
            }
            // The dialog is dismissed for every result with a matching tag, including a null
            // result or an unlisted code.
            dismissProDialog();
        }
    }
}
