/*
 * Provides shared behaviour for the app's AppCompat screens: slide animations, a transparent
 * status bar set up in onCreate, a progress dialog, snackbar-style messages, soft-keyboard
 * helpers, login prompts and runtime-permission requests. Both onCreate variants set the entering
 * animation and store the application context in mcontext before calling super.onCreate. showToast
 * later reads that context for its margins. Permission requests go through the PermissionsManager
 * singleton, which this activity feeds from onRequestPermissionsResult so the callbacks given in
 * getAllPermission and getPermission can run. finish applies the exit animation pair chosen
 * through setAnimInResourceId.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solronia.yitongjiaoyu.baselibrary.R;
import com.solronia.yitongjiaoyu.baselibrary.StudioUnitcornApplication;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager;
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.util.SnackbarUtils;
import com.solronia.yitongjiaoyu.baselibrary.widget.ProgressView;
import com.solronia.yitongso.KeySoUtil;

import superdialog.SuperDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * Application context captured in onCreate and fetched again in onResume if it is null;
     * showToast passes it to the snackbar margins.
     */
    private Context mcontext;

    /**
     * Animation pair applied when this activity finishes; setAnimInResourceId replaces both before
     * finish is called.
     */
    private int animInResourceId = R.anim.activity_left_in;
    private int animOutResourceId = R.anim.activity_right_out;

    /**
     * Only the two-argument onCreate changes this; the one-argument onCreate applies the
     * transparent bar without consulting it.
     */
    public boolean isShowMyActionBarHideView = true;//是否显示标题栏

    public static String BACKHOME = "back_to_home_from_mycourselibrary";//点击我的课库中的某个培训状态按钮返回首页

    /**
     * 判断是否为需要特殊处理的机型，子类可覆盖重写
     *
     * @return
     */
    protected boolean isStrangePhone() {
        // Because && binds tighter than ||, the V4 and m1metal device names count only together
        // with the matching manufacturer, while every other name matches on the device alone.
        if ("mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || "V4".equalsIgnoreCase(android.os.Build.DEVICE)
                && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(android.os.Build.DEVICE)
                && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取密钥
     */
    public static byte[] getKeyBytes() {
        // Without an application context no key is looked up through KeySoUtil.
        if (StudioUnitcornApplication.getInstance().getApplicationContext() == null) {
            return "".getBytes();
        }
        return KeySoUtil.getDes("3", StudioUnitcornApplication.getInstance()
                .getApplicationContext()).getBytes();
    }


    /**
     * 登录过期：退出登录并弹出重新登录的对话框
     */
    public void showHaveExitDialog(final boolean isNeedFinish) {
        // Logs out on the server with the stored user name, password and the value from
        // CommonUtils.getImei, then clears the local password and resets the nickname, all before
        // the dialog appears.
        HttpUtils.logout(
                "",
                SharedpreferencesUtil.getUserName(this),
                com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil.getPassword(this),
                CommonUtils.getImei(this));
        SharedpreferencesUtil.deletePassword(this);
        SharedpreferencesUtil.saveSurname(this, "暂无昵称");

        // The dialog can't be cancelled, so the user must press the button, which opens the login
        // screen by its intent action and finishes this activity only when isNeedFinish is true.
        SuperDialog.Builder builder = new SuperDialog.Builder(this).setMessage("登录已过期，请重新登录!");
        builder.setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                startActivity(intent);
                if (isNeedFinish) {
                    BaseActivity.this.finish();
                }
            }
        });
        builder.setCancelable(false).build();
    }

    private void handleExitConfirmed(boolean isNeedFinish, View v) {
        if (isNeedFinish) {
            finish();
        }
    }

    /**
     * 设置过渡动画
     */
    public void setAnimInResourceId(int animInResId, int exitResId) {
        // The stored values take effect in finish, which hands them to overridePendingTransition.
        animInResourceId = animInResId;
        animOutResourceId = exitResId;
    }

    public void hideSoftWare() {
        //强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && imm != null) {
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught and logged here instead of ending the activity.
            try {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void showSoftWare(View view) {
        // A null view is ignored, so no keyboard request is made.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    private ProgressView dialog = null;

    public void showProDialog() {

        // Each call closes any dialog still shown before replacing the field.
        dismissProDialog();
        dialog = new ProgressView(this);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void dismissProDialog() {
        // Does nothing when no dialog has been created yet or the current one is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }


    private boolean isHasSetBottom = false;

    /**
     * 可选择是否使用透明状态栏的onCreate
     *
     * @param savedInstanceState
     * @param isShow
     */
    protected void onCreate(Bundle savedInstanceState, boolean isShow) {
        this.isShowMyActionBarHideView = isShow;
        // Sets the entering animation pair before the activity is created, the same pair the
        // one-argument onCreate uses.
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        mcontext = getApplicationContext();
        // The transparent status bar is applied only when isShow is true, and before
        // super.onCreate runs.
        if (isShowMyActionBarHideView)
            CommonUtils.transparencyBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        CommonUtils.transparencyBar(this);
        mcontext = getApplicationContext();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the context if it is missing, so showToast has one when the activity returns to
        // the foreground.
        if (mcontext == null)
            mcontext = getApplicationContext();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 没有登录的dialog
     */
    public void showToLoginTipDialog() {
        // Both buttons finish this activity; only the positive one opens the login screen first.
        new SuperDialog.Builder(this)
                .setMessage("是否去登陆？")
                .setCancelable(true)
                .setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("随便看看", new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

    }

    private void exitLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的账号已在其它设备上登录，请重新登录");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish so the stored pair replaces the
        // default closing animation.
        super.finish();
        overridePendingTransition(animInResourceId, animOutResourceId);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh default Configuration is applied on every call, so resources resolve with
        // default settings such as a font scale of 1, whatever the device settings are.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    public void showToast(String msg) {

        // Shown on the decor view with a white rounded background, grey centred text and a bottom
        // margin of 20 computed with mcontext, which is set from onCreate onward.
        SnackbarUtils.Short(getWindow().getDecorView(), msg)
                .margins(mcontext, 0, 0, 0, 20)
                .backColor(Color.WHITE)
                .radius(7, 10, Color.WHITE)
                .messageColor(Color.GRAY)
                .messageCenter()
                .show();
    }


    /**
     * 请求权限结果返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The manager's pending callbacks decide: getPermission closes the page on a denial,
        // getAllPermission shows a message and keeps it open.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * 申请清单中声明的全部权限
     */
    public void getAllPermission() {
        // Requests the permissions declared in the manifest that are not yet granted; onDenied
        // receives the name of a denied permission.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this
                , new PermissionsResultAction() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(String permission) {//只有有权限没有通过才会执行
                        // A denied MOUNT_UNMOUNT_FILESYSTEMS is passed over silently; any other
                        // denial is shown as a message naming the permission.
                        if (permission.equals("android.permission.MOUNT_UNMOUNT_FILESYSTEMS")) {

                        } else {
                            showToast(permission + " 权限拒绝，该功能不能使用");
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取权限，被拒绝时关闭页面
     *
     * @param activity
     * @param permissions
     */
    public void getPermission(final Activity activity, final String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so no request is made.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, permissions
                , new PermissionsResultAction() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(String permission) {//只有有权限没有通过才会执行
                        // This finish closes this BaseActivity, not the activity argument,
                        // whenever the manager reports a denial.
                        finish();
                    }
                });

    }

    /**
     * 是否有权限
     *
     * @param permission
     * @return
     */
    public boolean isHasPermission(String permission) {
        // Reads the current grant state without showing any prompt.
        return PermissionsManager.getInstance().hasPermission(this, permission);
    }
}
