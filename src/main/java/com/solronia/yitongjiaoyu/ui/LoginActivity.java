/*
 * Signs the user in by one of three routes and then opens the next screen. The routes are username
 * and password, a WeChat authorization code exchanged for a token and profile, or a QQ openid.
 * Each server request goes through HttpUtils with a tag made of TAG plus a digit, and every answer
 * comes back through getCommonResult, which branches on that suffix. Responses can start the next
 * request, so the WeChat path runs tags 2, 3, 4 and 6 in that order. A local "login.success"
 * broadcast ends every successful path; the inner receiver then opens either the subject picker or
 * MainActivity and finishes this screen.
 */
package com.solronia.yitongjiaoyu.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.http.WeixinBeam;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.setting.FindHaveDownDataActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import superdialog.SuperDialog;

/**
 * Both the HTTP result listener and the owner of the local broadcast receiver, so all asynchronous
 * results, whether from the server, the WeChat callback broadcast or sign-up, meet in this one
 * instance.
 */
public class LoginActivity extends BaseActivity implements HttpUtils.ICommonResult {

    @BindView(R.id.username)
    EditText usernameet;
    @BindView(R.id.psw)
    EditText pswet;
    @BindView(R.id.find_password)
    TextView find_password;
    @BindView(R.id.sign_in)
    TextView sign_in;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.dsf_wb)
    ImageView dsf_wb;
    @BindView(R.id.dsf_wx)
    ImageView dsf_wx;
    @BindView(R.id.dsf_qq)
    ImageView dsf_qq;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mcontent)
    RelativeLayout mcontent;

    private IWXAPI mWXApi; // 微信授权
    /**
     * Scope and state values copied into the WeChat SendAuth request built in toWeixin.
     */
    private String sScope = "snsapi_userinfo";
    private String sState = "wechat_sdk_login";
    /**
     * Authorization code taken from the WXRESULTSET broadcast; doWXLogin sends a request only
     * while it is non-empty.
     */
    public String code = "";
    /**
     * Filled in two steps: token and ids from the tag 2 response, then profile fields from tag 3.
     * Tag 4 and the sign-up receiver read unionid and headimgurl from it, and they null-check it
     * because the WeChat path may never have run.
     */
    private WeixinBeam weixinBeam = null;
    private String TAG = LoginActivity.class.getName();

    /**
     * 该参数只是在做第一次数据请求时有用，登录成功后，可以根据这个参数，再识别下要不要启动提速找回数据
     */
    private boolean toFindData = false;

    /**
     * Created in onCreate; qqLogin and BaseUiListener rely on it being non-null, so QQ login
     * cannot start before onCreate has run.
     */
    private Tencent mTencent = null;
    private MySignInSuccessReceiver mySignInSuccessReceiver = null;

    //QQ授权后得到的openid，用于在服务端查询注册状态
    public String qqopenID = "";

    //申请动态权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Sets up the screen, starts one background request and pre-fills the form. The receiver and
     * the result listener are both registered here, before any login request can be sent, so no
     * response or broadcast is missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        CommonUtils.setStatusBarFontIconDark(true,this);
        CommonUtils.setColor(this,Color.parseColor("#f6f6f6"));
        ButterKnife.bind(this);

        // The logo URL is the fixed image base plus a per-channel path kept in shared preferences;
        // the title text comes from the same channel settings.
        String url = Constants.URL_BASE_HEAD_B+SharedpreferencesUtil.getChannelLogo(this);
        Glide.with(this).load(url).into(avatar);
        String customLogo = SharedpreferencesUtil.getChannelCustom(this);
        title.setText(customLogo);

        // The WeChat and QQ buttons are hidden, so toWeixin and qqLogin are reachable only while
        // these views are made visible again.
        dsf_wx.setVisibility(View.GONE);    //先去掉微信登录功能
        dsf_qq.setVisibility(View.GONE);

        // Read once here; getCommonResult checks it after a successful login to decide between the
        // data-recovery prompt and the branch query.
        toFindData = getIntent().getBooleanExtra("toFindData", false);

        // Listens for three actions: the end of a login, a finished sign-up, and the WeChat
        // authorization result. onDestroy unregisters the same instance.
        mySignInSuccessReceiver = new MySignInSuccessReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("signin.success");
        intentFilter.addAction("login.success");
        intentFilter.addAction(WXRESULTSET);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mySignInSuccessReceiver, intentFilter);

        // Tag 5 asks for the course tab list; its only effect is the boolean saved in the tag 5
        // branch of getCommonResult.
        HttpUtils.setICommonResult(this);
        HttpUtils.getCourseTabList(TAG + "5", "0", "1", "4");
        // The listener must exist before mTencent.login or onActivityResult can pass it to the QQ
        // SDK.
        mIUiListener = new BaseUiListener();
        mTencent = Tencent.createInstance(AppId, getApplicationContext());

        // Fills the form with the last credentials saved after a successful login, so the user can
        // press login again directly.
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getUserName(this))) {
            usernameet.setText(SharedpreferencesUtil.getUserName(this));
        }
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getmPassword(this))) {
            pswet.setText(SharedpreferencesUtil.getmPassword(this));
        }
    }

    /**
     * The back key is consumed by returning true and opens an exit confirmation instead; any other
     * key takes the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            SuperDialog.Builder builder = new SuperDialog.Builder(this)
                    .setMessage("确定要退出程序吗?",0xff007aff);
            builder.setCanceledOnTouchOutside(false);
            builder.setPositiveButton("退出", new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View v) {
                    // Confirming exit finishes the activity after a 500 ms delay posted on the
                    // root layout, not at once.
                    mcontent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }
            }).setNegativeButton("取消",null)
                    .setCancelable(true).build();

        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * One handler for all buttons; the soft keyboard is hidden first, whichever button was
     * pressed.
     */
    @OnClick({R.id.login_btn, R.id.sign_in, R.id.find_password, R.id.back_iv, R.id.dsf_wb, R.id.dsf_wx, R.id.dsf_qq,})
    public void OnClick(View view) {
        hideSoftWare();
        switch (view.getId()) {
            case R.id.login_btn:
                toLogin();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.sign_in:
                toSignIn();
                break;
            // The "find password" link opens a QQ chat through the mqqwpa URI scheme. If no
            // installed app handles the intent, startActivity throws and a toast explains that QQ
            // or TIM is missing.
            case R.id.find_password:
                try {
                    String qq = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(qq));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this,"您拒绝了请求或未安装QQ、TIM,启动失败",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dsf_wb:
                break;
            case R.id.dsf_wx:
                toWeixin();
                break;
            case R.id.dsf_qq:
                qqLogin();
                break;
        }
    }

    private IUiListener mIUiListener;
    private static String AppId = "YOUR_QQ_APP_ID";

    /**
     * Starts the QQ SDK authorization with scope "all". The result comes back through
     * onActivityResult, which hands it to mIUiListener.
     */
    private void qqLogin() {
        mTencent.login(this, "all", mIUiListener);
    }

    /**
     * Receives the QQ authorization result. On success it stores the openid in qqopenID and asks
     * the server, under tag 4, whether an account is linked to it.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
            // The SDK response is cast to org.json.JSONObject; a missing openid, access_token or
            // expires_in key makes getString throw, and the catch below only prints the stack
            // trace.
            org.json.JSONObject jsonObject = (org.json.JSONObject) response;
            try {
                qqopenID = jsonObject.getString("openid");
                String accesstoken = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                // The token is set on the shared Tencent instance before getQQToken, so the
                // UserInfo created next carries the fresh credentials.
                mTencent.setOpenId(qqopenID);
                mTencent.setAccessToken(accesstoken, expires);
                QQToken qqToken = mTencent.getQQToken();
                UserInfo info = new UserInfo(getApplicationContext(), qqToken);
                // Without an openid there is nothing to look up, so the method stops before any
                // server request.
                if (TextUtils.isEmpty(qqopenID)) {
                    return;
                }
                HttpUtils.setICommonResult(LoginActivity.this);
                // The openid goes in the third argument and the unionid slot is left empty; the
                // sign-up receiver sends the same shape of request for QQ re-login.
                HttpUtils.wxlogin_gong(TAG + "4", "", qqopenID, "", CommonUtils.getImei(LoginActivity.this));
                info.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(final Object o) {                                //返回数据
                        String userinfo = o.toString();
                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * An SDK error is reported to the user as a cancelled authorization.
         */
        @Override
        public void onError(UiError e) {
            showToast("用户取消了授权登录");
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Second step of the WeChat path: exchanges the authorization code for a token and openid
     * under tag 2. It is called only from the WXRESULTSET branch of the receiver.
     */
    public void doWXLogin() {
        if (!TextUtils.isEmpty(code)) {
            HttpUtils.setICommonResult(LoginActivity.this);
            HttpUtils.wxlogin_getTokenAndOpenid(TAG + "2", code);
        }
    }

    /**
     * First step of the WeChat path. The progress dialog shown here stays open until a later
     * response dismisses it, and the code comes back as a WXRESULTSET broadcast handled by the
     * receiver.
     */
    private void toWeixin() {// 微信授权操作
        showProDialog();
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = sScope;
        req.state = sState;
        mWXApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Opens registration with intentType "1", the plain sign-up case; the third-party path in tag
     * 4 uses "0" instead.
     */
    private void toSignIn() {
        Intent intent = new Intent(this, SignInActivity2.class);
        intent.putExtra("intentType", "1");
        startActivity(intent);
    }

    private void toPrivary() {
        Intent intent = new Intent(this, PrivaryActivity.class);
        startActivity(intent);
    }

    /**
     * Checks both fields, removes spaces from them and sends the login under tag 1. Only the space
     * character is removed, not other whitespace, so "ab c" becomes "abc", and the cleaned text is
     * written back so the user sees what is sent.
     */
    private void toLogin() {
        if (usernameet == null || TextUtils.isEmpty(usernameet.getText())) {
            showToast("请输入用户名");
            return;
        }
        // Username is checked and cleaned before the password is looked at, so an empty username
        // is reported first even when both fields are empty.
        String typedName = usernameet.getText().toString();
        if (typedName.contains(" ")) {
            typedName = typedName.replaceAll(" ", "");
            usernameet.setText(typedName);
        }
        if (pswet == null || TextUtils.isEmpty(pswet.getText())) {
            showToast("请输入密码");
            return;
        }
        String psw = pswet.getText().toString();
        if (psw.contains(" ")) {
            psw = psw.replaceAll(" ", "");
            pswet.setText(psw);
        }

        // The request reads the field text again rather than the local variables; this is the same
        // cleaned value because it was written back above.
        showProDialog();
        HttpUtils.setICommonResult(this);
        HttpUtils.login(TAG + "1", usernameet.getText().toString(), pswet.getText().toString(),
                CommonUtils.getImei(LoginActivity.this));
    }

    /**
     * Single entry point for every HttpUtils response. Tags without TAG belong to other screens
     * and are ignored. A null result means the request failed and produces the network toast, and
     * dismissProDialog runs at the end for every tag handled here.
     */
    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (!tag.contains(TAG)) {
            return;
        }
        if (result != null) {
            // Tag 1 is the username and password login; each server code maps to its own message,
            // and only "1" and "4" count as success.
            if (tag.equals(TAG + "1")) {
                switch (result.getCode()) {
                    case "6":
                        showToast("注册设备超限，同一系统设备最多只允许两台。");
                        break;
                    case "5":
                        showToast("不允许多台设备同时登录");
                        break;
                    case "3":
                        showToast("密码不正确");
                        break;
                    case "2":
                        showToast("用户不存在");
                        break;
                    // Success: stores avatar, surname and credentials, records the user for crash
                    // reports, then either offers data recovery or asks for branch data under tag
                    // 6.
                    case "1":
                    case "4":
                        String url = "";
                        String surname = "";
                        // The avatar path drops its first three characters before the base URL is
                        // prepended, so a value like "../a.jpg" is stored as the base plus
                        // "a.jpg". When it is empty, the default icon path is stored.
                        url = result.data;
                        surname = result.data1;
                        //保存当前登录用户的头像
                        SharedpreferencesUtil.saveUserPhoto(this, (!TextUtils.isEmpty(url) ? Constants.URL_BASE_HEAD + url.substring(3, url.length()) : Constants.URL_BASE_HEAD + "uploads/userIcons/touxiang.jpg"));
                        //保存当前登录用户的姓氏
                        if (!TextUtils.isEmpty(surname)) {
                            SharedpreferencesUtil.saveSurname(this, surname);
                        }
                        // The credentials saved here are what onCreate pre-fills on the next visit
                        // and what Bugly gets as the user id just below.
                        SharedpreferencesUtil.saveUserName(this, usernameet.getText().toString());
                        SharedpreferencesUtil.savePassword(this, pswet.getText().toString());
                        // The button is disabled so a second tap cannot start another login while
                        // the next screen is being opened.
                        login_btn.setText("登录成功");
                        login_btn.setEnabled(false);
                        CrashReport.setUserId(SharedpreferencesUtil.getUserName(this));
                        // When the screen was opened for data recovery, the branch query is
                        // skipped. Choosing "启动" opens the recovery screen and broadcasts
                        // login.success directly, and choosing "取消" sends no broadcast.
                        if (toFindData) {
                            new SuperDialog.Builder(this)
                                    .setMessage("是否启动视频找回程序？\n")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("启动", new SuperDialog.OnClickPositiveListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent findIntent = new Intent(LoginActivity.this, FindHaveDownDataActivity.class);
                                            startActivity(findIntent);
                                            LocalBroadcastManager.getInstance(LoginActivity.this.getApplicationContext()).sendBroadcast(new Intent("login.success"));
                                        }
                                    }).build();
                        } else {
                            /**
                             * 查询id是否需要注册分院
                             */
                            HttpUtils.setICommonResult(LoginActivity.this);
                            // The branch query goes out under tag 6, and its handler is what sends
                            // login.success on this path.
                            HttpUtils.login_branch(TAG + "6", usernameet.getText().toString());
                        }
                        break;
                    case "7":
                        showToast("请尝试在手机设置中，忽略wifi网络，重新选择wifi输入密码连接网络");
                        break;
                    case "8":
                        showToast("管理员账号不允许登录");
                        break;
                    case "10":
                        showToast("用户已锁定设备");
                        break;
                    default:
                        showToast("登录失败");
                        break;
                }
            } else if (tag.equals(TAG + "2")) {
                // Tag 2 carries the WeChat token exchange as a JSON string in data; all fields,
                // unionid among them, are copied into a new weixinBeam.
                JSONObject jsonObject = JSONObject.parseObject(result.data);
                weixinBeam = new WeixinBeam();
                weixinBeam.access_token = jsonObject.getString("access_token");
                weixinBeam.expires_in = jsonObject.getString("expires_in");
                weixinBeam.openid = jsonObject.getString("openid");
                weixinBeam.refresh_token = jsonObject.getString("refresh_token");
                weixinBeam.scope = jsonObject.getString("scope");
                weixinBeam.unionid = jsonObject.getString("unionid");
                // The user-info request needs both the token and the openid; when either is
                // missing the chain stops here, and the dismissProDialog at the end of this method
                // closes the dialog.
                if (!TextUtils.isEmpty(weixinBeam.access_token) && !TextUtils.isEmpty(weixinBeam.openid)) {
                    HttpUtils.setICommonResult(LoginActivity.this);
                    HttpUtils.wxlogin_getUserInfo(TAG + "3", weixinBeam.access_token, weixinBeam.openid);
                }
            } else if (tag.equals(TAG + "3")) {
                // Tag 3 adds the WeChat profile to the weixinBeam built by tag 2; if tag 2 never
                // ran, the profile is dropped.
                JSONObject jsonObject = JSONObject.parseObject(result.data);
                if (weixinBeam == null) {
                    return;
                }
                weixinBeam.nickname = jsonObject.getString("nickname");
                weixinBeam.sex = jsonObject.getString("sex");
                weixinBeam.language = jsonObject.getString("language");
                weixinBeam.city = jsonObject.getString("city");
                weixinBeam.province = jsonObject.getString("province");
                weixinBeam.country = jsonObject.getString("country");
                weixinBeam.headimgurl = jsonObject.getString("headimgurl");
                // The head image URL is written only when it differs from the saved one; tag 4
                // later falls back to this saved value for the avatar.
                if (!SharedpreferencesUtil.getHeadImageUrl(this).equals(weixinBeam.headimgurl)) {//不相等，说明变化，进行赋值保存
                    SharedpreferencesUtil.saveHeadImageUrl(this, weixinBeam.headimgurl);
                }
                // The server lookup for WeChat is keyed on unionid, so without it the flow ends
                // and only the dialog is closed.
                if (!TextUtils.isEmpty(weixinBeam.unionid)) {
                    HttpUtils.setICommonResult(LoginActivity.this);
                    HttpUtils.wxlogin_gong(TAG + "4", weixinBeam.unionid, "", "", CommonUtils.getImei(LoginActivity.this));
                } else {
                    dismissProDialog();
                }
            } else if (tag.equals(TAG + "4")) { //微信登录
                // Tag 4 is the server-side third-party login shared by WeChat and QQ; code "0"
                // means no linked account, and "1" or "4" means one was found.
                dismissProDialog();
                String retcode = result.getCode();
                // No account: registration opens with intentType "0" and passes the WeChat
                // unionid, or else the QQ openid under the key "unionid1". After sign-up, the
                // "signin.success" broadcast retries this lookup.
                if (retcode.equals("0")) { //未查询到unionid、openid 用户不存在，跳入注册页面
                    Intent intent = new Intent(this, SignInActivity2.class);
                    intent.putExtra("intentType", "0");
                    if (weixinBeam != null && !TextUtils.isEmpty(weixinBeam.unionid)) {
                        intent.putExtra("unionid", weixinBeam.unionid);
                    } else if (!TextUtils.isEmpty(qqopenID)) {
                        intent.putExtra("unionid1", qqopenID);
                    }
                    startActivity(intent);
                } else if (retcode.equals("1") || retcode.equals("4")) {
                    //已找到该用户，返回单元表用户的用户名、密码、touxiang，进入app
                    String name = "";
                    String pass = "";
                    String tx = "";
                    // The server returns the linked account as JSON with username, password and
                    // face; missing JSON leaves all three empty.
                    JSONObject resultjson = JSONObject.parseObject(result.getData());
                    if (resultjson != null) {
                        name = resultjson.getString("username");
                        pass = resultjson.getString("password");
                        tx = resultjson.getString("face");
                    }
                    //保存当前登录用户的头像
                    SharedpreferencesUtil.saveUserPhoto(this, (!TextUtils.isEmpty(tx) ? Constants.URL_BASE_HEAD + tx.substring(3, tx.length()) : !TextUtils.isEmpty(SharedpreferencesUtil.getHeadImageUrl(this)) ? SharedpreferencesUtil.getHeadImageUrl(this) : Constants.URL_BASE_HEAD + "uploads/userIcons/touxiang.jpg"));
                    // Avatar precedence: the server face path (first three characters dropped),
                    // then the saved WeChat head image, then the default icon. Credentials come
                    // from the server account, or from the form when the server sent no username;
                    // only a named account is also stored as the WeChat user name.
                    if (TextUtils.isEmpty(name)) {
                        SharedpreferencesUtil.saveUserName(this, usernameet.getText().toString());
                        SharedpreferencesUtil.savePassword(this, pswet.getText().toString());
                        SharedpreferencesUtil.deletemPassword(this);
                    } else {
                        SharedpreferencesUtil.saveUserName(this, name);
                        SharedpreferencesUtil.savePassword(this, pass);
                        SharedpreferencesUtil.deletemPassword(this);
                        SharedpreferencesUtil.saveWXUserName(this, name);
                    }

                    login_btn.setText("登录成功");
                    login_btn.setEnabled(false);

                    CrashReport.setUserId(SharedpreferencesUtil.getUserName(this));

                    // Same data-recovery choice as the tag 1 branch, except that the broadcast
                    // also carries the WeChat head image when there is one.
                    if (toFindData) {
                        new SuperDialog.Builder(this)
                                .setMessage("是否启动视频找回程序？\n")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("启动", new SuperDialog.OnClickPositiveListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent findIntent = new Intent(LoginActivity.this, FindHaveDownDataActivity.class);
                                        startActivity(findIntent);
                                        Intent intent = new Intent("login.success");
                                        if (weixinBeam != null && !TextUtils.isEmpty(weixinBeam.headimgurl)) {
                                            intent.putExtra("headimgurl", weixinBeam.headimgurl);
                                        }
                                        LocalBroadcastManager.getInstance(LoginActivity.this.getApplicationContext()).sendBroadcast(intent);
                                    }
                                }).build();
                    } else {
                        /**
                         * 查询id是否需要注册分院
                         */
                        HttpUtils.setICommonResult(LoginActivity.this);
                        // The branch query uses the account name from the server, which can be
                        // empty when the server returned none.
                        HttpUtils.login_branch(TAG + "6", name);
                    }
                } else if (retcode.equals("5")) {
                    showToast("不允许多台设备同时登录");
                } else if (retcode.equals("6")) {
                    showToast("注册设备超限，同一系统设备最多只允许两台。");
                } else if (retcode.equals("7")) {
                    showToast("请尝试在手机设置中，忽略wifi网络，重新选择wifi输入密码连接网络");
                } else if (retcode.equals("8")) {
                    showToast("管理员账号不允许登录");
                }
            } else if (tag.equals(TAG + "5")) {
                // Tag 5 is the course tab request from onCreate. With code "1" and non-empty data,
                // the saved flag becomes true for a non-empty array and false for an empty or
                // unparsable one; any other response leaves the flag unchanged.
                if (!TextUtils.isEmpty(result.code) && result.code.equals("1")) {
                    if (!TextUtils.isEmpty(result.data)) {
                        JSONArray jsonArray = JSON.parseArray(result.data);
                        if (jsonArray == null || jsonArray.size() == 0) {
                            SharedpreferencesUtil.saveKechengIsShowFashuo(getApplicationContext(), false);
                        } else {
                            SharedpreferencesUtil.saveKechengIsShowFashuo(getApplicationContext(), true);
                        }
                    }
                }
            } else if(tag.equals(TAG + "6")){
                // Tag 6 stores the branch details when the server answers with code "1" and an
                // object. The login.success broadcast below is sent whatever the code, so a failed
                // branch lookup still completes the login.
                if (!TextUtils.isEmpty(result.code) && result.code.equals("1")) {
                    if (!TextUtils.isEmpty(result.data)) {
                        JSONObject item = JSON.parseObject(result.data);
                        if (item != null) {
                            SharedpreferencesUtil.saveBranchID(getApplicationContext(),item.getString("id"));
                            SharedpreferencesUtil.saveBranchName(getApplicationContext(),item.getString("name"));
                            SharedpreferencesUtil.saveBranchCompetence(getApplicationContext(),item.getString("competence"));
                            SharedpreferencesUtil.saveBranchCompany(getApplicationContext(),item.getString("company"));
                            SharedpreferencesUtil.saveBranchAppLogo(getApplicationContext(),item.getString("app_logo"));
                            SharedpreferencesUtil.saveBranchDetails(getApplicationContext(),item.getString("details"));
                            SharedpreferencesUtil.saveBranchCode(getApplicationContext(),item.getString("code"));
                            // The qq, mobile and mobile2 fields are arrays; only the first entry
                            // is stored, and a missing or empty array stores an empty string.
                            JSONArray jsonArray = item.getJSONArray("qq");
                            String qq = (jsonArray != null && !jsonArray.isEmpty()) ? jsonArray.getString(0) : "";
                            SharedpreferencesUtil.saveBranchQQ(getApplicationContext(),qq);
                            JSONArray jsonArray1 = item.getJSONArray("mobile");
                            String mobile = (jsonArray1 != null && !jsonArray1.isEmpty()) ? jsonArray1.getString(0) : "";
                            SharedpreferencesUtil.saveBranchMobile(getApplicationContext(),mobile);
                            jsonArray1 = item.getJSONArray("mobile2");
                            mobile = (jsonArray1 != null && !jsonArray1.isEmpty()) ? jsonArray1.getString(0) : "";
                            SharedpreferencesUtil.saveBranchMobile2(getApplicationContext(),mobile);
                            SharedpreferencesUtil.saveBranchLogo(getApplicationContext(),item.getString("logo"));
                        }
                    }
                }
                // Ends the normal login paths; the receiver in this activity reacts to it and
                // leaves the screen. The WeChat head image rides along when known.
                Intent intent = new Intent("login.success");
                if (weixinBeam != null && !TextUtils.isEmpty(weixinBeam.headimgurl)) {
                    intent.putExtra("headimgurl", weixinBeam.headimgurl);
                }
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }
        } else {
            // Reached only when result is null, which this method treats as a network failure for
            // any of its tags.
            showToast("请求失败,请检查网络");
        }
        // Runs after every branch, so a chained request that is still in flight no longer has the
        // progress dialog open.
        dismissProDialog();
    }

    /**
     * Registered for the lifetime of the activity. Login success leads to navigation, sign-up
     * success leads to an automatic login, and the WeChat result continues that path.
     */
    private class MySignInSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // After a login, the saved subject flag decides the next screen: the subject
                // picker, opened with id "0" and an empty selection, or MainActivity. Either way
                // this activity finishes.
                if ("login.success".equals(intent.getAction())) {
                    //需要选择科目时，先跳到选择科目的Activity
                    if (SharedpreferencesUtil.getIsShowSubject(LoginActivity.this)) {
                        Intent intentSubject = new Intent(LoginActivity.this, SubjectSelectActivity.class);
                        String[] selected = new String[]{};
                        intentSubject.putExtra("id", "0");
                        intentSubject.putExtra("selected", selected);
                        startActivity(intentSubject);
                        finish();
                    } else {
                        Intent mIntent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                } else if ("signin.success".equals(intent.getAction())) {
                    /**
                     * 注册成功之后，自动登录
                     */
                    HttpUtils.setICommonResult(LoginActivity.this);
                    // Automatic login after sign-up tries the third-party identity first: WeChat
                    // unionid, then QQ openid, both sent under tag 4; only without either does it
                    // use the credentials carried in the broadcast.
                    if (weixinBeam != null && !TextUtils.isEmpty(weixinBeam.unionid)) {
                        HttpUtils.wxlogin_gong(TAG + "4", weixinBeam.unionid, "", "", CommonUtils.getImei(LoginActivity.this));
                    } else if (!TextUtils.isEmpty(qqopenID)) {
                        HttpUtils.wxlogin_gong(TAG + "4", "", qqopenID, "", CommonUtils.getImei(LoginActivity.this));
                    } else {
                        // Extras "usernameet" and "pswet" must both be non-empty; otherwise
                        // nothing is sent and the user stays on the form.
                        String mName = intent.getStringExtra("usernameet");
                        String mPsw = intent.getStringExtra("pswet");

                        if (TextUtils.isEmpty(mName)) {
                            return;
                        }
                        if (TextUtils.isEmpty(mPsw)) {
                            return;
                        }

                        // The fields are filled before the tag 1 request because its success
                        // handler saves the credentials from the fields, not from the broadcast.
                        usernameet.setText(mName);
                        pswet.setText(mPsw);

                        showProDialog();
                        HttpUtils.setICommonResult(LoginActivity.this);
                        HttpUtils.login(TAG + "1", mName, mPsw, CommonUtils.getImei(LoginActivity.this));
                    }
                } else if (WXRESULTSET.equals(intent.getAction())) {
                    // The WeChat callback delivers the authorization code in the "code" extra;
                    // storing it in the field lets doWXLogin check it.
                    code = intent.getStringExtra("code");
                    doWXLogin();
                }
            }
        }
    }

    /**
     * Action name for the WeChat authorization result. It is a public static field, so other
     * classes can send it, and it is initialized before onCreate registers it with the filter.
     */
    public static String WXRESULTSET = "com.solronia.yitongjiaoyu.ui.LoginActivity.wxresultset";

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate, so no broadcast reaches a destroyed
        // activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mySignInSuccessReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//授权的回调
        // Only results with this request code are handed to the QQ SDK, which reports the
        // authorization to mIUiListener; every result still reaches the superclass.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
