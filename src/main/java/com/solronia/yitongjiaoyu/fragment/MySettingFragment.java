/*
 * Shows the profile tab's header from values saved on the device and, when logged in, refreshes
 * parts of it from the server. showUserInfo fills the views and sends two requests, and
 * getCommonResult applies the replies it recognises by their tag. The header is redrawn each time
 * the tab becomes visible, through onResume, onHiddenChanged or a local broadcast. That broadcast
 * is caught by a receiver that lives from onCreateView to onDestroy. Being logged in means a
 * non-empty stored password; rows other than cache clearing and the PDF help ask for it, and
 * logout deletes it before opening the login screen.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfVideoStudy;
import com.solronia.yitongjiaoyu.ui.setting.FeedBackActivity;
import com.solronia.yitongjiaoyu.ui.setting.FileClearActivity;
import com.solronia.yitongjiaoyu.ui.setting.OrderListActivity;
import com.solronia.yitongjiaoyu.ui.setting.PdfFindActivity;
import com.solronia.yitongjiaoyu.ui.setting.UpdatePasswordActivity;
import com.solronia.yitongjiaoyu.ui.setting.UserInfoActivity;
import com.solronia.yitongjiaoyu.ui.subject.MySubjectActivity;

import superdialog.SuperDialog;

/**
 * The 我的 tab: the profile header (avatar, name, sign-in days, study time), the rows that open the
 * user's screens, and logging out.
 */
public class MySettingFragment extends BaseFragment implements HttpUtils.ICommonResult {
    /**
     * Prefix of every request tag sent here. getCommonResult drops replies whose tag doesn't start
     * with it, so the full tags (TAG + "getUserInfo", TAG + "getStudyTime") must keep matching the
     * ones sent.
     */
    public String TAG = "MySettingFragment";

    @BindView(R.id.top_all)
    View top_all;
    @BindView(R.id.header_centerview0)
    View header_centerview0;
    @BindView(R.id.header_centerview2)
    View header_centerview2;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.username2)
    TextView username2;
    @BindView(R.id.surname)
    TextView surname;
    @BindView(R.id.userinfo)
    View userinfo;
    @BindView(R.id.toedit_iv)
    View toedit_iv;
    @BindView(R.id.signintimes)
    TextView signintimes;
    @BindView(R.id.signintimes_title)
    TextView signintimes_title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_title)
    TextView time_title;
    @BindView(R.id.al1)
    View al1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title7)
    TextView title7;
    @BindView(R.id.exit_all)
    View exit_all;

    /**
     * Kept so onDestroy unregisters the same instance. The null check in onCreateView stops a
     * second registration when the view is rebuilt for this fragment.
     */
    private UserInfoReceiver userInfoReceiver;

    /**
     * The layout is handed over in the arguments under LAYOUT_ID rather than inflated here.
     */
    public static MySettingFragment newInstance() {
        MySettingFragment fragment = new MySettingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, R.layout.fragment_my_setting1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first because top_all is used on the next line and rootView is returned, and
        // neither is set in this method.
        super.onCreateView(inflater, container, savedInstanceState);
        // Moves the header content down by the status bar's height.
        top_all.setPadding(0, CommonUtils.getStatusBarHeight(getContext()), 0, 0);
        if (getContext() != null && userInfoReceiver == null) {
            // A login, or a new avatar saved in UserInfoActivity, redraws the header.
            userInfoReceiver = new UserInfoReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("login.success");
            intentFilter.addAction("com.userinfo.subfaceimg.success");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(userInfoReceiver, intentFilter);
        }
        return rootView;
    }

    /**
     * The header is refreshed only while this tab is shown, so its requests don't cross the other
     * tabs' replies on HttpUtils' shared listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            showUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment doesn't call onResume, so this covers switching back to the
        // tab.
        if (!hidden) {
            showUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver added in onCreateView; left registered, it would keep calling
        // showUserInfo on this fragment after it is gone.
        if (getContext() != null && userInfoReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(userInfoReceiver);
        }
        super.onDestroy();
    }

    /**
     * Logged in means a non-empty stored password; logout deletes it, so this turns false at once.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()));
    }

    /**
     * The header from the stored profile; when logged in, the server then refreshes the avatar
     * (information.php) and the sign-in days and study time (record.php).
     */
    private void showUserInfo() {
        // Null while the views aren't bound; then nothing is drawn or requested.
        if (username2 == null) {
            return;
        }
        // Logged out: placeholder name, zero counts, the default avatar from the server, no logout
        // row and no requests.
        if (!isLogin()) {
            username2.setText("未登录");
            surname.setText("");
            signintimes.setText("0");
            time.setText("0");
            Glide.with(this).load(Constants.URL_BASE_HEAD + "uploads/userIcons/touxiang.jpg").into(iv_icon2);
            exit_all.setVisibility(View.GONE);
            return;
        }
        // The stored values show at once; the replies handled in getCommonResult may replace the
        // avatar and the counts later.
        String username = SharedpreferencesUtil.getUserName(getContext());
        username2.setText(username);
        surname.setText(SharedpreferencesUtil.getSurname(getContext()));
        Glide.with(this).load(SharedpreferencesUtil.getUserPhoto(getContext())).into(iv_icon2);
        exit_all.setVisibility(View.VISIBLE);

        // Registers this fragment as HttpUtils' result listener before sending. getUserInfo takes
        // no listener, so its reply reaches getCommonResult only through this registration, while
        // getStudyTime is handed this directly.
        HttpUtils.setICommonResult(this);
        HttpUtils.getUserInfo(TAG + "getUserInfo", username);
        HttpUtils.getStudyTime(TAG + "getStudyTime", username, this);
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Replies meant for other screens on the shared listener are ignored, as are empty results
        // and replies that arrive after the views are gone.
        if (!tag.startsWith(TAG) || result == null || username2 == null) {
            return;
        }
        if (tag.equals(TAG + "getUserInfo")) {
            // A reply for another device means this login was taken over.
            if (TextUtils.isEmpty(result.getMacid()) || !result.getMacid().equals(CommonUtils.getImei(getContext()))) {
                // An empty macid counts as another device too. The dialog shows only when the host
                // is a BaseActivity, and in either case the avatar is left as it was.
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showHaveExitDialog(true);
                }
                return;
            }
            if ("1".equals(result.getCode()) && !TextUtils.isEmpty(result.getData())) {
                // Drops one leading "[" and one trailing "]" so a one-element array parses as an
                // object: [{"face":"../uploads/a.jpg"}] becomes {"face":"../uploads/a.jpg"}.
                UserInfoBean userInfoBean = JSONObject.parseObject(result.getData().trim().replaceAll("^\\[|\\]$", ""), UserInfoBean.class);
                // The server keeps the avatar as "../uploads/...": the same URL as LoginActivity
                // and UserInfoActivity store.
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.face) && userInfoBean.face.startsWith("../")) {
                    // Drops the three-character "../" and prefixes the base URL, so
                    // "../uploads/a.jpg" becomes URL_BASE_HEAD + "uploads/a.jpg". Saving it lets
                    // the next showUserInfo show it before any reply.
                    String face = Constants.URL_BASE_HEAD + userInfoBean.face.substring(3);
                    SharedpreferencesUtil.saveUserPhoto(getContext(), face);
                    Glide.with(this).load(face).into(iv_icon2);
                }
            }
        } else if (tag.equals(TAG + "getStudyTime")) {
            // data: {"sign_count": days signed in, "study_length": minutes studied}
            if ("1".equals(result.getCode()) && !TextUtils.isEmpty(result.getData())) {
                JSONObject record = JSON.parseObject(result.getData());
                // A missing or empty field shows "0", the same as the logged-out header.
                signintimes.setText(TextUtils.isEmpty(record.getString("sign_count")) ? "0" : record.getString("sign_count"));
                time.setText(TextUtils.isEmpty(record.getString("study_length")) ? "0" : record.getString("study_length"));
            }
        }
    }

    /**
     * Most screens answer to both a row id and a title id. A new id must be added both here and to
     * the checks below, or its taps do nothing.
     */
    @OnClick({R.id.al1, R.id.exit_all, R.id.iv_icon2, R.id.title2, R.id.title5, R.id.title6, R.id.title7,
            R.id.title8, R.id.userinfo, R.id.username2, R.id.web, R.id.safe, R.id.feedback, R.id.my_order,
            R.id.view_pdf, R.id.history_video, R.id.question_center})
    public void onClick(View v) {
        int id = v.getId();
        // Cached files and the PDF help need no account.
        if (id == R.id.web) {
            startActivity(new Intent(getActivity(), FileClearActivity.class));
            return;
        }
        if (id == R.id.view_pdf || id == R.id.title8) {
            startActivity(new Intent(getActivity(), PdfFindActivity.class));
            return;
        }
        // Every other id needs an account; without one the login prompt shows and nothing opens.
        if (!isLogin()) {
            showToLoginTipDialog(false);
            return;
        }
        switch (id) {
            case R.id.al1:
            case R.id.title2:
            case R.id.iv_icon2:
            case R.id.userinfo:
            case R.id.username2:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.safe:
                startActivity(new Intent(getActivity(), UpdatePasswordActivity.class));
                break;
            case R.id.history_video:
            case R.id.title5:
                startActivity(new Intent(getActivity(), HistoryOfVideoStudy.class));
                break;
            case R.id.my_order:
            case R.id.title6:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.question_center:
            case R.id.title7:
                startActivity(new Intent(getActivity(), MySubjectActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.exit_all:
                // logout runs only from the dialog's positive button; the negative button and
                // cancelling leave the user logged in.
                new SuperDialog.Builder(getActivity())
                        .setMessage("确定退出登录？").setCancelable(true)
                        .setPositiveButton("退出", new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View view) {
                                logout();
                            }
                        }).setNegativeButton("取消", null)
                        .build();
                break;
            default:
                break;
        }
    }

    /**
     * Tells the server, forgets the password and nickname as BaseActivity.showHaveExitDialog does,
     * and goes back to the login screen.
     */
    private void logout() {
        // There is no context once the fragment is detached; then nothing is cleared and the user
        // stays logged in.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Reads the password before the next line deletes it. The reply's tag starts with TAG but
        // matches neither branch of getCommonResult, so it is ignored.
        HttpUtils.logout(TAG + "logout", SharedpreferencesUtil.getUserName(context),
                SharedpreferencesUtil.getPassword(context), CommonUtils.getImei(context));
        SharedpreferencesUtil.deletePassword(context);
        SharedpreferencesUtil.saveSurname(context, "暂无昵称");
        // Opened by action name, not class; the host activity is then finished, so this tab isn't
        // left behind the login screen.
        startActivity(new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity"));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Ignores broadcasts while the tab is hidden; onHiddenChanged redraws the header when the tab
     * is shown.
     */
    private class UserInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isHidden()) {
                showUserInfo();
            }
        }
    }
}
