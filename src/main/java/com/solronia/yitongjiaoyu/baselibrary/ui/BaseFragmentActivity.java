/*
 * Wraps each screen's layout in a shared frame with a status-bar placeholder view on top, sized to
 * the real status bar height in onCreate. The overridden setContentView inflates the subclass
 * layout into that frame, so it depends on onCreate having run first. setImmersiveStatusBar makes
 * the bar translucent and colours the placeholder. onResume can append a navigation-bar spacer to
 * a content LinearLayout that a subclass assigns. The finish animation, default-configuration
 * resources, snackbar messages and PermissionsManager routing match BaseActivity.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.solronia.yitongjiaoyu.baselibrary.R;
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager;
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.OsUtil;
import com.solronia.yitongjiaoyu.baselibrary.util.SnackbarUtils;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Written by the permission callbacks and returned by getPermission.
     */
    private boolean isGetPermissisonSuccess = false;

    /**
     * Container inside the wrapper layout; setContentView adds every subclass layout here.
     */
    private FrameLayout mFrameLayoutContent;
    private View mViewStatusBarPlace;

    private int animInResourceId = R.anim.activity_left_in;
    private int animOutResourceId = R.anim.activity_right_out;

    /**
     * 设置过渡动画
     *
     * @param inResId
     * @param exitResId
     */
    public void setAnimInResourceId(int inResId, int exitResId) {
        animInResourceId = inResId;
        animOutResourceId = exitResId;
    }


    /**
     * Assigned by subclasses; when it is non-null at a resume, it receives the navigation-bar
     * spacer once.
     */
    public LinearLayout content = null;

    /**
     * 加载带状态栏占位view的布局，并将占位高度设为状态栏高度
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The wrapper layout goes through super.setContentView, bypassing the override below,
        // which needs mFrameLayoutContent to exist.
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_compat_status_bar);
        mViewStatusBarPlace = findViewById(R.id.view_status_bar_place);
        mFrameLayoutContent = findViewById(R.id.frame_layout_content_place);
        ViewGroup.LayoutParams layoutParams = mViewStatusBarPlace.getLayoutParams();
        // The placeholder takes the status bar height, so content starts just below a translucent
        // bar.
        layoutParams.height = CommonUtils.getStatusBarHeight(this);
        mViewStatusBarPlace.setLayoutParams(layoutParams);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private boolean isHasSetBottom = false;

    @Override
    protected void onResume() {
        super.onResume();
        // isHasSetBottom ensures the spacer is added at most once across resumes.
        if (!isHasSetBottom && content != null) {
            isHasSetBottom = true;
            //android 23以下手机添加虚拟导航栏
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (CommonUtils.checkDeviceHasNavigationBar(this)) {
                    View view = new View(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getNavigationBarHeight(this));
                    view.setLayoutParams(layoutParams);
                    view.requestLayout();
                    view.setBackgroundColor(CommonConfig.colorTitlebar);
                    try {
                        // Appended after the last child so the spacer, as tall as the navigation
                        // bar, sits at the bottom of content.
                        content.addView(view, content.getChildCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent and added to the frame; calling this before onCreate, while the
        // frame is still null, throws.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        mFrameLayoutContent.addView(view);
    }


    /**
     * 沉浸式状态栏
     *
     * @param isFontDark 状态栏字体颜色
     * @param color      占位view颜色
     */
    public void setImmersiveStatusBar(boolean isFontDark, int color) {
        //沉浸式状态栏且切换状态栏字体颜色
        CommonUtils.setTranslucentStatus(this);
        if (isFontDark) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M || OsUtil.isMIUI() || OsUtil.isFlyme()) {
                //android 6.0之后可以改变，之前调用也无效
                CommonUtils.setStatusBarFontIconDark(true, this);
            } else {
                //无法改字体颜色时，白色占位改为浅灰色
                if (color == Color.WHITE) {
                    // For example, a request for dark icons with Color.WHITE on an Android 5
                    // device that is neither MIUI nor Flyme paints the placeholder light grey
                    // instead.
                    color = Color.LTGRAY;
                }
            }
        }
        // The colour is applied even when isFontDark is false.
        setStatusBarPlaceColor(color);
    }

    /**
     * 设置状态栏占位颜色
     *
     * @param color
     */
    private void setStatusBarPlaceColor(int color) {
        // The placeholder exists only after onCreate has found it.
        if (mViewStatusBarPlace != null) {
            mViewStatusBarPlace.setBackgroundColor(color);
        }
    }

    /**
     * 用户在别处登录，当前账号被挤下线对话框
     */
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
        super.finish();
        // overridePendingTransition must follow super.finish so the stored pair replaces the
        // default closing animation.
        overridePendingTransition(animInResourceId, animOutResourceId);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // A fresh default Configuration is applied on every call, so resources resolve with
        // default settings whatever the device settings are.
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
        // Uses the decor view's root and this activity as the margin context, so no stored context
        // is needed.
        View view = getWindow().getDecorView().getRootView();
        SnackbarUtils.Short(view, msg)
                .margins(this, 0, 0, 0, 20)
                .backColor(Color.WHITE)
                .radius(7, 10, Color.WHITE)
                .messageColor(Color.GRAY)
                .messageCenter()
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to the manager so the callbacks of getPermission can run.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * 获取权限
     *
     * @param activity
     * @param permissions
     * @return isGetPermissisonSuccess
     */
    public boolean getPermission(final Activity activity, final String[] permissions) {
        // Below Android 6.0 true is returned without making a request.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // The flag is reset here, so the return value reflects only this request.
        isGetPermissisonSuccess = false;
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, permissions
                , new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        isGetPermissisonSuccess = true;
                    }

                    @Override
                    public void onDenied(String permission) {
                        isGetPermissisonSuccess = false;
                        // A denial clears the flag and shows a generic message without naming the
                        // permission.
                        showToast("权限拒绝，该功能不能使用");
                    }
                });
        return isGetPermissisonSuccess;
    }

}
