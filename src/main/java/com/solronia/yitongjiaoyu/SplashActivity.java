package com.solronia.yitongjiaoyu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.util.AsyncHandler;
import com.solronia.yitongjiaoyu.mycourse.util.Storage;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.PrivaryActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;
import com.mob.MobSDK;

import java.io.File;
import java.util.List;

/**
 * Splash screen. The policy dialog is built in onCreate but only shown once the channel request
 * answers, so nothing proceeds until that reply arrives.
 */
public class SplashActivity extends BaseActivity implements HttpUtils.ICommonResult {
    public static final String TAG = "SplashActivity";
    private RelativeLayout ll;
    public SplashActivity splashActivity=null;
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splush);
        ll = findViewById(R.id.ll);
        splashActivity = this;
        // Must follow the assignment above: saveScreenSizeInfo passes splashActivity as the
        // context.
        saveScreenSizeInfo();
        TextView textView = new TextView(this);
        textView.setPadding(75, 50, 75, 50);
        String content = "我们依据最新的法律，向您说明网校的隐私策略，特向您推送本提示。请您阅读并充分理解相关条款。\n我们承诺:\n我们会严格按照《网络安全法》、《信息网络传播保护条列》等保护你的个人信息;\n如果未经您的授权，我们不会使用您的个人信息用于您未授权的其他途径或目的;\n\n您点击\"同意\",即表示您已阅读并同意更新后的《"+"用户服务条款"+"》和《"+"隐私协议"+"》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // indexOf finds the first match, so each phrase must not appear earlier in the text. A
        // missing phrase gives -1 and setSpan throws.
        int index1 = content.indexOf("用户服务条款");
        int index2 = content.indexOf("隐私协议");

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, PrivaryActivity.class);
                // Extra "key" is 1 for the terms link and 2 for the privacy link.
                intent.putExtra("key",1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
            }
        }, index1, index1+"用户服务条款".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent2 = new Intent(SplashActivity.this, PrivaryActivity.class);
                intent2.putExtra("key",2);
                startActivity(intent2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
            }
        }, index2, index2+"隐私协议".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so only the two buttons close it. Agreeing reports the grant to MobSDK
        // and stores the flag before check() runs. Refusing ends the process.
        dialog = new AlertDialog.Builder(this).setView(textView).setTitle("用户服务条款和隐私协议").setPositiveButton("同意", (dialog, which) -> {
            MobSDK.submitPolicyGrantResult(true, null);
            SharedpreferencesUtil.savePrivate(this,88);
            check();
        }).setNegativeButton("不同意", (dialog, which) -> System.exit(0)).setCancelable(false).create();
        // The listener is registered before the request so the channel reply reaches
        // getCommonResult.
        HttpUtils.setICommonResult(this);
        HttpUtils.getChannel(TAG, "");
    }

    private void check() {
        // The copy runs on AsyncHandler and is not awaited; the permission and welcome steps
        // continue at once.
        copyEncryptedFile();
        // Below Android Q (API 29) the flow waits on the write-storage grant. From Q on it goes
        // straight to showWelcome.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean hasPermission = isHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasPermission) {
                showWelcome();
            } else {
                getPermission(SplashActivity.this, permissions);
            }
        } else {
            showWelcome();
        }
    }

    private void showWelcome() {
        // The first launch goes to WelComeActivity. Later launches wait 500 ms and then run the
        // routing runnable.
        if (isShowWelCome()) {
            startActivity(new Intent(this, WelComeActivity.class));
            finish();
        } else {
            ll.postDelayed(runnable, 500);
        }
    }

    private boolean isShowWelCome() {
        // A stored version of 0 means none was saved yet. Saving the current version code makes
        // later launches return false.
        if (SharedpreferencesUtil.getWelComeVersion(this) == 0) {

            PackageManager manager = this.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);

                // getLongVersionCode exists only from API 28; older releases read versionCode.
                SharedpreferencesUtil.saveWelComeVersion(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {

            }

            // Returns true even when the package lookup failed. Nothing is saved then, so the
            // welcome shows again next launch.
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array does nothing. Only the first result decides between continuing
            // and closing.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showWelcome();
                } else {
                    finish();
                }
            }
        }
    }


    private void copyEncryptedFile() {
        AsyncHandler.post(() -> {
            File file = Storage.getEncryptedFile(SplashActivity.this);

            if (!file.exists()) {
                Storage.moveEncryptedToStorage(SplashActivity.this.getAssets(), this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ll != null) {
            // Drops a pending routing runnable so it cannot start another screen after
            // destruction.
            ll.removeCallbacks(runnable);
        }

    }

    private Runnable runnable = () -> {
        Intent intent;
        // An empty stored password routes to login. Otherwise the subject flag picks subject
        // selection, opened with id "0" and an empty selection, or MainActivity.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            if(SharedpreferencesUtil.getIsShowSubject(this)){
                intent = new Intent(this, SubjectSelectActivity.class);
                String[] noSelectedIds={};
                intent.putExtra("id","0");
                intent.putExtra("selected", noSelectedIds);

            }else{
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        splashActivity.finish();
    };

    public void saveScreenSizeInfo() {
        //屏幕宽度（像素）
        //屏幕高度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        SharedpreferencesUtil.saveScreenWidth(splashActivity,dm.widthPixels);
        SharedpreferencesUtil.saveScreenHeight(splashActivity,dm.heightPixels);
        SharedpreferencesUtil.saveDensity(splashActivity,dm.density);
        SharedpreferencesUtil.saveDensityDpi(splashActivity,dm.densityDpi);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        // Replies with another tag, a null result, or a code other than "1" close the splash. An
        // empty list shows neither the dialog nor check().
        if (commonResult != null && TAG.equals(tag)) {
            String code = commonResult.getCode();
            String data = commonResult.getData();
            if (TextUtils.equals("1", code) && data != null) {
                Gson gson = new Gson();
                List<ChannelBean> channelBeans = gson.fromJson(data, new TypeToken<List<ChannelBean>>() {
                }.getType());
                if (channelBeans != null && channelBeans.size() != 0) {
                    // Only the first channel entry is stored.
                    ChannelBean channelBean = channelBeans.get(0);
                    SharedpreferencesUtil.saveChannelLogo(this,channelBean.getApp_logo());
                    SharedpreferencesUtil.saveChannelMobile(this,channelBean.getMobile());
                    SharedpreferencesUtil.saveChannelQQ(this,channelBean.getQq());
                    SharedpreferencesUtil.saveChannelCustom(this,channelBean.getApp_wenzi());

                    int p = SharedpreferencesUtil.getPrivate(SplashActivity.this);
                    if (p != 88) {
                        dialog.show();
                    } else {
                        check();
                    }
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Gson fills these fields by name, so they must keep the JSON key spelling.
     */
    private static class ChannelBean {

        private String app_logo;
        private String mobile;
        private String qq;
        private String app_wenzi;

        public String getApp_wenzi() {
            return app_wenzi;
        }

        public void setApp_wenzi(String app_wenzi) {
            this.app_wenzi = app_wenzi;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getApp_logo() {
            return app_logo;
        }

        public void setApp_logo(String app_logo) {
            this.app_logo = app_logo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
