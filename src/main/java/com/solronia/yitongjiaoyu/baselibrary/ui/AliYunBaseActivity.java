/*
 * A base activity that sets up window chrome and shared UI helpers for its subclasses. onCreate
 * asks for dark status-bar icons, and onResume may append a navigation-bar placeholder to the
 * subclass-supplied content layout. It provides helpers for progress dialogs, snackbar toasts,
 * login prompts and the soft keyboard. Permission requests go through the PermissionsManager
 * singleton, whose callbacks update the shared isGetPermissisonSuccess flag. finish() always plays
 * the configured transition animations. getResources() forces a default configuration on every
 * lookup.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.DisplayCutoutCompat;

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

/**
 * Permission results reach the pending actions only because onRequestPermissionsResult forwards
 * them to PermissionsManager.
 */
public class AliYunBaseActivity  extends AppCompatActivity {
   public  static String BACKHOME = "back_to_home_from_mycourselibrary";
    /**
     * Holds the application context rather than the activity. It is set in onCreate and refilled
     * in onResume if it is still null, and showToast uses it for margins.
     */
    private Context mcontext;
    /**
     * Written by the permission callbacks and read back by getPermission; it starts false.
     */
    private boolean isGetPermissisonSuccess = false;
    //进出场动画
    private int animInResourceId = R.anim.activity_left_in;
    private int animOutResourceId = R.anim.activity_right_out;
    /**
     * Subclasses assign their root LinearLayout here. While it stays null, onResume skips the
     * navigation-bar placeholder.
     */
    public LinearLayout content = null;
    public boolean isShowMyActionBarHideView =true;
    /**
     * The single progress dialog shared by showProDialog and dismissProDialog; it stays null until
     * the first show.
     */
    private ProgressView dialog = null;

    /**
     * Returns true for a fixed set of device codenames matched without regard to case. Two of the
     * codenames count only when Build.MANUFACTURER also matches.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * Returns null below API 28, when the view has no root insets yet (for example, before it is
     * attached), or when there is no cutout. Otherwise it copies the safe insets and bounding
     * rectangles into a compat object.
     */
    public static DisplayCutoutCompat getDisplayCutout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets == null) return null;
            DisplayCutout cutout = windowInsets.getDisplayCutout();
            if (cutout == null) return null;
            Rect rect = new Rect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                    cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            return new DisplayCutoutCompat(rect, cutout.getBoundingRects());
        } else {
            return null;
        }
    }

    /**
     * Passes selector "1" with the application context to KeySoUtil.getDes, or returns an empty
     * string when the application has no context.
     */
    public static String getCCDesKeys() {
        if (StudioUnitcornApplication.getInstance().getApplicationContext() ==null){
            return "";
        }
        return KeySoUtil.getDes("1", StudioUnitcornApplication.getInstance().getApplicationContext());
    }
    /**
     * Same lookup as getCCDesKeys, but with selector "2".
     */
    public static String getCCFreeDesKeys() {
        if (StudioUnitcornApplication.getInstance().getApplicationContext() ==null){
            return "";
        }
        return KeySoUtil.getDes("2", StudioUnitcornApplication.getInstance().getApplicationContext());
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Same lookup with selector "3", returned as the string's bytes in the platform default
     * charset.
     */
    public static byte[] getKeyBytes() {
        if (StudioUnitcornApplication.getInstance().getApplicationContext()==null){
            return "".getBytes();
        }
        return KeySoUtil.getDes("3", StudioUnitcornApplication.getInstance().getApplicationContext()).getBytes();
    }
    /**
     * Ordering: the server logout call uses the stored password, so it must run before
     * deletePassword clears it. The dialog cannot be cancelled, so the only way out is the button,
     * which opens the login screen by its implicit action name and finishes this activity only
     * when isNeedFinish is true.
     */
    public void showHaveExitDialog(boolean isNeedFinish){
        HttpUtils.logout("",SharedpreferencesUtil.getUserName(this),SharedpreferencesUtil.getPassword(this), CommonUtils.getImei(this));
        SharedpreferencesUtil.deletePassword(this);
        SuperDialog.Builder mDialog = new SuperDialog.Builder(this).setMessage("登录已过期，请重新登录!");
        mDialog.setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                startActivity(intent);
                if (isNeedFinish){
                    finish();
                }
            }
        });
        mDialog.setCancelable(false).build();
    }
    private void onShowHaveExitDialogClick(boolean isNeedFinish, View v) {
        if (isNeedFinish){
            finish();
        }
    }
    /**
     * 设置进出场动画
     *
     * @param animInResourceId
     * @param animOutResourceId
     */
    public void setAnimInResourceId(int animInResourceId, int animOutResourceId) {
        this.animInResourceId = animInResourceId;
        this.animOutResourceId = animOutResourceId;
    }

    public void hideSoftWare() {
        InputMethodManager manager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive() && manager != null) {

            try {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }




    public void showSoftWare(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(v, 0);
    }

    /**
     * Each call closes a dialog still shown before it makes a new one.
     */
    public void showProDialog() {
        // Dismissing first keeps at most one ProgressView visible, because the field is
        // overwritten and a dialog still showing would otherwise be lost.
        dismissProDialog();
        dialog = new  ProgressView(this);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void dismissProDialog() {
        // Does nothing when no dialog has been created yet or when it is already hidden, so
        // repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application context is captured before super.onCreate, so it is already available to
        // anything the superclass triggers.
        mcontext = getApplicationContext();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // This call replaces the decor view's whole visibility flag set with the
            // light-status-bar flag alone, which gives dark status-bar icons from API 23.
            decorView
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
       if(this.mcontext == null){
         this.mcontext = this.getApplicationContext();
       }
        // isHasSetBottom makes the placeholder be added at most once, even though onResume runs on
        // every return to the activity.
        if (!isHasSetBottom && content !=null) {
            isHasSetBottom = true;
            if (android.os.Build.VERSION.SDK_INT < 23//仅在5.0~5.1且有虚拟按键时添加底部占位
                    && android.os.Build.VERSION.SDK_INT > 19 &&
                    CommonUtils.checkDeviceHasNavigationBar(this)) {
                    View navigationBar = new View(this);
                    // The placeholder is exactly as tall as the navigation bar and is appended as
                    // the last child, so the content layout ends above the on-screen keys.
                    navigationBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.getNavigationBarHeight(this)));
                    navigationBar.requestLayout();
                    navigationBar.setBackgroundColor(CommonConfig.colorTitlebar);
                    try {
                        content.addView(navigationBar, content.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }
    /**
     * Set once the bottom placeholder step has run; it is never reset, so later resumes skip that
     * step.
     */
    private boolean isHasSetBottom = false;

    @Override
    protected void onPause() {
        super.onPause();
    }


     /**
     * 去登陆
     */
    public void showToLoginTipDialog(){
        // The dialog is cancelable, so pressing back dismisses it and leaves the activity open.
        // Both buttons finish the activity, and the positive one first opens the login screen.
        new SuperDialog.Builder(this)
                .setMessage("是否去登陆？")
                .setCancelable(true)
                .setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                        startActivity(intent);
                        AliYunBaseActivity.this.finish();
                    }
                }).setNegativeButton("随便看看", new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                AliYunBaseActivity.this.finish();
            }
        }).build();
    }


    /**
     * 退出登录
     */
    private void exitLoginDialog(){
        // Non-cancelable dialog whose only button just dismisses it.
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
        // The animation override comes right after super.finish() so the transition applies to
        // this exit.
        super.finish();
        overridePendingTransition(animInResourceId, animOutResourceId);
    }

    @Override
    public Resources getResources() {
        // On every call this resets the shared Resources to a default Configuration and then
        // returns them. As a result, settings such as font scale come from the defaults instead of
        // the device settings.
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }


    public void showToast(final String info) {
        // Shows a short snackbar on the decor view: white rounded background, gray centred text
        // and a 20-unit bottom margin. The margin depends on mcontext, which is set in onCreate.
        SnackbarUtils.Short(getWindow().getDecorView(), info)
                .margins(mcontext, 0, 0,0,20)
                .backColor(Color.WHITE)
                .radius(7,10, Color.WHITE).messageColor(Color.GRAY)
                .messageCenter()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // PermissionsManager runs the pending callbacks: getPermission finishes on a denial,
        // getAllPermission only shows a message.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Requests every permission declared in the manifest. onDenied runs per denied permission and
     * shows a message naming it, except for MOUNT_UNMOUNT_FILESYSTEMS.
     */
    public void getAllPermission() {
        PermissionsManager.getInstance()
                .requestAllManifestPermissionsIfNecessary(this,
                        new PermissionsResultAction() {

                            @Override
                            public void onGranted() {
                                isGetPermissisonSuccess = true ;

                            }

                            @Override
                            public void onDenied(String permission) {
                               isGetPermissisonSuccess = false ;
                                if (!permission.equals("android.permission.MOUNT_UNMOUNT_FILESYSTEMS")) {
                                    showToast(permission+" 权限拒绝，该功能不能使用");
                                }


                            }
                        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns true at once below API 23, where permissions are granted at install time. Otherwise
     * it clears the flag, starts the request and returns whatever the flag holds at that moment.
     */
    public boolean getPermission( Activity activity,String [] permissions) {

        if(Build.VERSION.SDK_INT<23)
        {

            return true;
        }
        isGetPermissisonSuccess = false;
        PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(activity, permissions,
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                isGetPermissisonSuccess = true;
                            }

                            @Override
                            public void onDenied(String permission) {
                                finish();
                            }
                        });
        return isGetPermissisonSuccess ;
    }

    /**
     * Delegates to PermissionsManager for this activity, with no prompt to the user.
     */
    public boolean isHasPermiss(String  p){
       return  PermissionsManager.getInstance().hasPermission(this, p);

    }
}
