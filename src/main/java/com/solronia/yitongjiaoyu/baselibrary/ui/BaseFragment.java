/*
 * Provides a base fragment whose view is inflated from a layout id passed in its arguments under
 * LAYOUT_ID, bound with ButterKnife and given the shared background colour. It adds login and
 * alert dialogs, a progress dialog with optional timed dismissal, status-bar placeholder and
 * immersive-bar helpers, and permission requests routed through PermissionsManager. showToast and
 * the permission denial message cast the host to BaseActivity, so the fragment expects to live
 * inside one. onDestroy cancels the pending auto-dismiss and closes the dialog so neither outlives
 * the fragment.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager;
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.OsUtil;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.widget.ProgressView;

import superdialog.SuperDialog;

public class BaseFragment extends Fragment {

    /**
     * Argument key read in onCreate; its int value is the layout inflated in onCreateView.
     */
    public static final String LAYOUT_ID = "layoutId";
    /**
     * Stays 0 when no arguments are supplied, and onCreateView inflates whatever value this holds.
     */
    private int layoutId = 0;
    private boolean isGetPermissisonSuccess = false;


    /**
     * Set in onCreateView; resizeTollbar casts it to LinearLayout, so those helpers need a layout
     * whose root is one.
     */
    public View rootView = null;

    /**
     * 登录未登录
     */
    public void showToLoginTipDialog(final boolean isNeedFinish) {
        // Both buttons finish the host activity only when isNeedFinish is true; the positive one
        // opens the login screen first.
        new SuperDialog.Builder(getActivity())
                .setMessage("是否去登陆？")
                .setCancelable(true)
                .setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                        startActivity(intent);
                        if (isNeedFinish) {
                            getActivity().finish();
                        }
                    }
                }).setNegativeButton("随便看看", new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                if (isNeedFinish) {
                    getActivity().finish();
                }
            }
        }).build();
    }

    /**
     * 弹出自定义警示框
     *
     * @param messageStr
     */

    public void showSingleDialog(String messageStr) {
        // Only a negative button is set, and its listener is empty.
        new SuperDialog.Builder(getActivity())
                .setMessage(messageStr)
                .setCancelable(true)
                .setNegativeButton("确定", new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build();
    }

    /**
     * 在根布局顶部插入状态栏高度的占位view
     */
    public void resizeTollbar() {
        // Adds a view as tall as the status bar at index 0 so content starts below the bar;
        // rootView must already be set by onCreateView.
        View viewStatus = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(getContext()));
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.requestLayout();
        viewStatus.setBackgroundColor(CommonConfig.colorTitlebar);
        ((LinearLayout) rootView).addView(viewStatus, 0);
    }

    /**
     * 重新设置
     *
     * @param drawable
     */
    public void resizeTollbar(Drawable drawable) {
        // Same placement, but an ImageView stretched with FIT_XY shows the drawable across the bar
        // area.
        ImageView viewStatus = new ImageView(getContext());
        viewStatus.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(getContext()));
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setImageDrawable(drawable);
        ((LinearLayout) rootView).addView(viewStatus, 0);
    }

    /**
     * 进度对话框
     */
    private ProgressView dialog = null;

    /**
     * 显示对话框
     */
    public void showProDialog() {
        // Failures, e.g. creating the dialog with no host activity, are caught and logged. Each
        // call first closes a dialog still shown.
        try {
            dismissProDialog();
            dialog = new ProgressView(getActivity());
            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框
     */
    public void showProDialog(int time) {
        // Shows the dialog and schedules its dismissal after time milliseconds through the
        // main-thread handler.
        try {
            dismissProDialog();
            dialog = new ProgressView(getActivity());
            dialog.setCancelable(true);
            dialog.show();
            handler.postDelayed(runnable, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框
     */
    public void showProDialog(boolean flag) {
        try {
            dismissProDialog();
            dialog = new ProgressView(getActivity());
            // flag decides whether the user can cancel the dialog.
            dialog.setCancelable(flag);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框
     */
    public void showProDialog(int time, boolean flag) {
        // Unlike the other overloads this one has no try block, so failures reach the caller.
        dismissProDialog();
        dialog = new ProgressView(getActivity());
        dialog.setCancelable(flag);
        dialog.show();
        handler.postDelayed(runnable, time);
    }

    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the dialog field when it fires, so it closes whichever dialog is current then,
     * including one opened after the delay was posted.
     */
    private Runnable runnable = () -> {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    };


    /**
     * 将对话框dismiss
     */
    public void dismissProDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the callback first keeps a pending timer from touching the dialog after the
        // fragment is destroyed.
        handler.removeCallbacks(runnable);
        dismissProDialog();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stores the layout id before onCreateView, which runs after onCreate, reads it.
            layoutId = getArguments().getInt(LAYOUT_ID);
        }
    }

    /**
     * Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Empty messages and a fragment without a host activity are ignored; otherwise the host is
        // cast to BaseActivity.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(msg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // the container.
        rootView = inflater.inflate(layoutId, null);
        rootView.setBackgroundColor(CommonConfig.colorBackground);
        // Binding follows inflation so annotated views are looked up in rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 沉浸式状态栏
     *
     * @param isFontDark 状态栏字体颜色
     * @param color      占位view颜色
     */
    public void setImmersiveStatusBar(boolean isFontDark, int color) {
        //沉浸式状态栏且切换状态栏字体颜色
        CommonUtils.setTranslucentStatus(getActivity());

        if (isFontDark) {
            // On MIUI and Flyme dark icons are attempted below 6.0 as well.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M || OsUtil.isMIUI() || OsUtil.isFlyme()) {
                //android 6.0之后可以改变，之前调用也无效
                CommonUtils.setStatusBarFontIconDark(true, getActivity());
            }
        }
    }


    /**
     * 上个状态码
     */
    protected String preCn_Com = "";
    protected boolean isFirstStartThisTime = true;//baseFragment是否即可就是首次启动？

    @Override
    public void onResume() {
        super.onResume();
        // Cleared at the first resume and stays false on every later resume.
        if (isFirstStartThisTime) {
            isFirstStartThisTime = false;
        }
        // preUsername always holds the user name seen at the latest resume.
        preUsername = SharedpreferencesUtil.getUserName(getActivity());
    }

    /**
     * 是否需要刷新
     */
    public void isNeedRefresh() {

    }

    /**
     * Filled on each onResume from SharedpreferencesUtil.
     */
    protected String preUsername = "";


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to the manager so the callbacks of getPermission can run.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    /**
     * 获取权限
     *
     * @param fragment
     * @param permissions
     * @return
     */
    public boolean getPermission(Fragment fragment, String[] permissions) {
        // Below Android 6.0 true is returned without making a request.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // The flag is cleared first and set only by the callbacks, so true comes back only if
        // onGranted ran before the request call returned.
        isGetPermissisonSuccess = false;
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(fragment, permissions
                , new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        isGetPermissisonSuccess = true;
                    }

                    @Override
                    public void onDenied(String permission) {
                        isGetPermissisonSuccess = false;
                        ((BaseActivity) getActivity()).showToast("权限拒绝，该功能不能使用");
                    }
                });
        return isGetPermissisonSuccess;
    }

    /**
     * 是否有权限
     *
     * @param permission
     * @return
     */
    public boolean isHasPermiss(String permission) {
        // Checks the grant state against the host activity without prompting.
        return PermissionsManager.getInstance().hasPermission(getActivity(), permission);

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
