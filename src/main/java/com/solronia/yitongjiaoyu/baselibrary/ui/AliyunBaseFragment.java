/*
 * A base fragment that inflates the layout whose id arrives in its arguments under LAYOUT_ID. It
 * binds ButterKnife views to that layout and keeps the result in rootView. It provides
 * progress-dialog helpers, with an optional delayed auto-dismiss driven by a main-looper Handler,
 * which onDestroy cancels. The status-bar helpers insert a view at the top of rootView. Toasts and
 * permission denials go through the host activity, which must therefore be an AliYunBaseActivity.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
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

/**
 * BaseFragment
 */
public class AliyunBaseFragment extends Fragment {

    /**
     * Stays 0 unless onCreate finds LAYOUT_ID in the arguments. onCreateView inflates it, so the
     * fragment must be created with that argument.
     */
    private int layoutId = 0;

    public static final String LAYOUT_ID = "layoutId";

    private boolean isGetPermissisonSuccess = false ;
    /**
     * Callback contract that host activities can implement to receive a Uri from a fragment.
     */
    public interface OnFragmentInteractionListener {
        //交互Fragment
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Set in onCreateView. resizeTollbar casts it to LinearLayout, so before the view exists it is
     * null and addView throws a NullPointerException.
     */
    public  View rootView = null ;
    /**
     * 去登陆
     * @param isNeedFinish
     */
    public void showToLoginTipDialog(final boolean isNeedFinish){
        new SuperDialog.Builder(getActivity())
                .setMessage("是否去登陆？")
                .setCancelable(true)
                .setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity");
                        startActivity(intent);
                        if (isNeedFinish){
                            getActivity().finish();
                        }
                    }
                }).setNegativeButton("随便看看", new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                if (isNeedFinish){
                    getActivity().finish();
                }
            }
        }).build();
    }
    /**
     * Shows the given text with one button whose listener itself does nothing.
     */
    public void showSingleDialog(String content){
        new SuperDialog.Builder(getActivity())
                .setMessage(content)
                .setCancelable(true)
                .setNegativeButton("确定", new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                       }
                }).build();
    }
    /**
     * Inserts a view as tall as the status bar, coloured with the title-bar colour, as the first
     * child of rootView. rootView must be a LinearLayout, or the cast throws.
     */
    public void resizeTollbar() {
        View navigationBar = new View(getContext());
        navigationBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(getContext())));
        navigationBar.requestLayout();
        navigationBar.setBackgroundColor(CommonConfig.colorTitlebar);
        ((LinearLayout)rootView).addView(navigationBar, 0);
    }
    /**
     * Same as the other overload, but the inserted view is an ImageView that stretches the
     * drawable (FIT_XY) to fill the status-bar height.
     */
    public void resizeTollbar( Drawable drawable) {
        ImageView navigationBar = new ImageView(getContext());
        navigationBar.setScaleType(ImageView.ScaleType.FIT_XY);
        navigationBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(getContext())));
        navigationBar.setImageDrawable(drawable);
        ((LinearLayout)rootView).addView(navigationBar, 0);
    }
    /**
     * Shared by every showProDialog overload, the delayed runnable and dismissProDialog.
     */
    private ProgressView dialog = null;
    /**
     *显示加载
     */
    public void showProDialog() {
        try {
            // Dismissing before replacing the field keeps at most one ProgressView on screen.
            dismissProDialog();
            dialog = new  ProgressView(getActivity());
            dialog.setCancelable(true);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void showProDialog(final int delayMillis) {
        try {
            dismissProDialog();
            dialog = new  ProgressView(getActivity());
            dialog.setCancelable(true);
            dialog.show();

            // Schedules the runnable to hide the dialog after delayMillis; for example, 3000 hides
            // it after 3 s unless it was dismissed earlier. Earlier postings are not removed, so a
            // pending runnable hides whichever dialog is current when it fires.
            handler.postDelayed(runnable, delayMillis);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void showProDialog(boolean  isCancleAble) {
        try {
            dismissProDialog();
            dialog = new  ProgressView(getActivity());
            dialog.setCancelable(isCancleAble);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other overloads, this one has no try/catch, so a failure while showing reaches
     * the caller.
     */
    public void showProDialog(final int delayMillis  ,boolean  isCancleAble) {
        dismissProDialog();
        dialog = new  ProgressView(getActivity());
        dialog.setCancelable(isCancleAble);
        dialog.show();
        handler.postDelayed(runnable, delayMillis);
    }
     /**
      * Bound to the main looper, so the delayed dismissal always runs on the UI thread, whatever
      * thread called showProDialog.
      */
     private Handler handler=new Handler(Looper.getMainLooper());
    private Runnable runnable=new Runnable() {
        public void run() {
            // Reads the field when it fires rather than capturing a dialog, and does nothing if no
            // dialog is showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }};
    /**
     *取消加载
     */
    public void dismissProDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public AliyunBaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-dismiss first, so no delayed dismissal runs after the fragment
        // is destroyed.
        handler.removeCallbacks(runnable);
        dismissProDialog();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            layoutId  = getArguments().getInt(LAYOUT_ID);
        }
    }
    public void showToast(final String info){
        // Null or empty text and a fragment with no host activity are silently ignored. Otherwise
        // the message goes to the host's snackbar, which requires the host to be an
        // AliYunBaseActivity.
        if (TextUtils.isEmpty(info)){
            return;
        }
        if (getActivity()==null){
            return;
        }
        ((com.solronia.yitongjiaoyu.baselibrary.ui.AliYunBaseActivity)getActivity()).showToast(info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Because the parent is null, the layout_ attributes on the layout's root element are not
        // applied.
        rootView=inflater.inflate(layoutId,null);

        //设置根布局背景颜色
        rootView.setBackgroundColor(CommonConfig.colorBackground);
        // Binding happens after inflation, so annotated view fields are usable only from this
        // point.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void setImmersiveStatusBar(boolean isShouldDarkIconIntoImmserice ,int alpha) {
        CommonUtils.setTranslucentStatus(getActivity());
        // Dark icons are requested only when the caller asks for them and the system can apply
        // them: API 23 or later, MIUI or Flyme.
        if (isShouldDarkIconIntoImmserice && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || OsUtil.isMIUI() || OsUtil.isFlyme())) {
            //让状态栏字体变暗的
            CommonUtils.setStatusBarFontIconDark( true, getActivity());
        }
    }

    protected String preCn_Com = "";
    /**
     * 默认请求刷新方法
     */
    public  void isNeedRefresh(){
    }
    /**
     * True until the first pass through this base onResume, which clears it for the rest of the
     * fragment's life.
     */
    protected boolean isFirstStartThisTime = true;

    /**
     * Refreshed with the stored user name at every resume.
     */
    protected String preUsername = "";
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstStartThisTime){
            isFirstStartThisTime = false;
        }

        preUsername = SharedpreferencesUtil.getUserName(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // Forwarding lets PermissionsManager run the pending PermissionsResultAction from
        // getPermission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);

    }

    /**
     *  获取权限 return true:已获取，false:未获取。未获取时，已自动向用户申请。
     * @param fragment
     * @param permissions
     * @return
     */
    public boolean getPermission( Fragment fragment,String [] permissions) {

        // Below API 23 this returns true without asking. Otherwise it resets the flag, starts the
        // request and returns the flag as it stands on return. A denial shows a toast through the
        // host AliYunBaseActivity.
        if(Build.VERSION.SDK_INT<23)
        {
            return true;
        }
        isGetPermissisonSuccess = false;
        PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(fragment, permissions,
                        new PermissionsResultAction() {

                            @Override
                            public void onGranted() {
                                isGetPermissisonSuccess = true;
                            }

                            @Override
                            public void onDenied(String permission) {
                                isGetPermissisonSuccess = false;
                                ((AliYunBaseActivity)getActivity()).showToast("权限拒绝，该功能不能使用");
                            }
                        });
        return isGetPermissisonSuccess;
    }

    /**
     * Checks against the host activity through PermissionsManager, without prompting the user.
     */
    public boolean isHasPermission(String p){
        return PermissionsManager.getInstance().hasPermission(getActivity(), p);

    }

    /**
     * To hide the keyboard
     *
     * @param v
     */
    public void hideKeyboard(View v) {
        // A null view is ignored. The hide request uses the view's own context and application
        // window token, so it works without the focused view.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
