/*
 * Builds the app's home screen: a rounded image banner, a vertically scrolling exam countdown
 * marquee, a horizontal list of live sessions, a list of free courses and a daily sign-in button
 * with a pop-up animation. Every network answer arrives in getCommonResult, which picks a branch
 * by the request's method string and usually fires the next request. That forms one chain:
 * getBanner, then getMyProject when logged in (then addMyProject or getHomeData) or getHomeData
 * directly, then recommend, and finally kaoshishijian. The chain starts from view creation, from
 * onResume when the stored subject name changes, from pull-to-refresh and from the login
 * broadcast. Lists bound to adapters are cleared and refilled in place before each notify. Login
 * state, user name, subject id and name, and the last sign-in time are read from shared
 * preferences on each decision rather than cached in fields.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.adapter.HomeFreeCourseAdapter;
import com.solronia.yitongjiaoyu.adapter.ImageAdapter;
import com.solronia.yitongjiaoyu.adapter.MarqueeAdapter;
import com.solronia.yitongjiaoyu.adapter.bean.MarqueeBean;
import com.solronia.yitongjiaoyu.adapter.bean.MyProjectBean;
import com.solronia.yitongjiaoyu.adapter.bean.TimeBean;
import com.solronia.yitongjiaoyu.baselibrary.NetBroadcastReceiver;
import com.solronia.yitongjiaoyu.baselibrary.StudioUnitcornApplication;
import com.solronia.yitongjiaoyu.baselibrary.bean.BannerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.HomeFreeCourseBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.LiveBeanNew;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.widget.FullyLinearLayoutManager;
import com.solronia.yitongjiaoyu.baselibrary.widget.MSwipeRefreshLayout;
import com.solronia.yitongjiaoyu.baselibrary.widget.MyNestedScrollView;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfVideoStudy;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfSubjectStudy;
import com.solronia.yitongjiaoyu.ui.MessageActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;
import com.solronia.yitongjiaoyu.ui.TestPasswordActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseNewActivity;
import com.solronia.yitongjiaoyu.ui.live.LiveActivity;
import com.solronia.yitongjiaoyu.ui.live.LiveDetailActivity;
import com.solronia.yitongjiaoyu.ui.questionfeedback.QuestionActivity;
import com.solronia.yitongjiaoyu.ui.subject.MySubjectActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import superdialog.SuperDialog;

/**
 * Implementing ICommonResult makes getCommonResult the single entry point for every HTTP answer
 * this screen requests. The fragment also registers itself with NetBroadcastReceiver on each
 * tagged response.
 */
public class HomeFragment extends BaseFragment implements HttpUtils.ICommonResult ,NetBroadcastReceiver.RefreshListener{
    /**
     * Used as a prefix for every request key. getCommonResult drops answers whose key lacks it and
     * matches each branch on TAG plus a suffix, so renaming it changes every key at once.
     */
    public String TAG = "HomeFragment";

    @BindView(R.id.toolbar_main)
    View toolbar_main;

    @BindView(R.id.swipe_refresh_courselist)
    MSwipeRefreshLayout swipe_refresh_courselist;


    @BindView(R.id.toolbar_title)
    TextView tollbar_title;


    @BindView(R.id.banner)
    Banner<BannerBean, ImageAdapter> banner;


    /**
     * Built over bannerBeanList. The banner branch refills that same list with clear and addAll,
     * then notifies this adapter.
     */
    private ImageAdapter imageAdapter ;


    @BindView(R.id.project)
    TextView project;



    @BindView(R.id.marqueeBanner)
    Banner<MarqueeBean, MarqueeAdapter> marqueeBanner;

    private MarqueeAdapter marqueeAdapter ;









    /**
     * Created at most once, in onCreateView while still null, and unregistered in onDestroy.
     */
    private MySignInSuccessReceiver mySignInSuccessReceiver;

    /**
     * Drives the hidden long-press timer on the toolbar title. Each touch down or up first clears
     * every callback pending on it.
     */
    private Handler longClickHandler = new Handler();


    /**
     * Set on touch down and read by longClickRunnable to measure how long the finger has stayed
     * down; 0 means no press is being timed.
     */
    private long startLongClickTime = 0;
    /**
     * Filled only inside longClickRunnable at each check; reset to 0 together with the start time.
     */
    private long endLongClickTime = 0;


    @BindView(R.id.icon_1)
    ImageView icon_1;
    @BindView(R.id.icon_2)
    ImageView icon_2;
    @BindView(R.id.icon_3)
    ImageView icon_3;
    @BindView(R.id.icon_4)
    ImageView icon_4;
    @BindView(R.id.icon_5)
    ImageView icon_5;

    //直播
    @BindView(R.id.live_more_tv)
    TextView live_more_tv;
    @BindView(R.id.live_al)
    View live_al;
    @BindView(R.id.vline2)
    View vline2;

    @BindView(R.id.home_content)
    View home_content;

    @BindView(R.id.free_course_update)
    TextView free_course_update;
    @BindView(R.id.free_course_more_tv)
    TextView free_course_more_tv;

    //免费课程
    @BindView(R.id.freecoursetitle)
    TextView freecoursetitle;
    @BindView(R.id.home_freecourse_recyclerview)
    RecyclerView home_freecourse_recyclerview;
    @BindView(R.id.home_freecourse_list_al)
    View home_freecourse_list_al;

    @BindView(R.id.scrollview)
    MyNestedScrollView scrollview;

    @BindView(R.id.qiandaotv)
    TextView qiandaotv;

    @BindView(R.id.qiandao)
    View qiandao;

    @BindView(R.id.qiandao_arl)
    View qiandao_arl;
    @BindView(R.id.qiandao_suc_img)
    View qiandao_suc_img;

    @BindView(R.id.column_al)
    View column_al;

    @BindView(R.id.videoHistory)
    TextView vedio_history;

    @BindView(R.id.mysubject)
    TextView mysubject;

    @BindView(R.id.subject_history)
    TextView subject_history;

    @BindView(R.id.mycolumn)
    TextView mycolumn;

    @BindView(R.id.mycourse)
    TextView mycourse;

    @BindView(R.id.mydownload)
    TextView mydownload;

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.top_al)
    LinearLayout top_al;

    /**
     * Optional status-bar background given to the constructor. When non-null, onCreateView adds a
     * strip of it above the toolbar and paints the toolbar with it.
     */
    private Drawable drawable = null;

    /**
     * Free-course list layout manager; its override turns off vertical scrolling for that list.
     */
    private FullyLinearLayoutManager mLayoutManager2;


    /**
     * Exam countdown entries for the vertical marquee. The kaoshishijian branch rebuilds it on
     * every answer, and an empty list means an empty marquee.
     */
    List<MarqueeBean> marqueeBeanList = new ArrayList<>();


    /**
     * Adapter for the horizontal live list; it reads liveBeanList, which the getHomeData branch
     * refills.
     */
    RecyclerAdapter adapter = new RecyclerAdapter();

    // 免费课程数据
    private List<HomeFreeCourseBean> freeCoursedata = new ArrayList<>();
    private HomeFreeCourseAdapter homeFreeCourseAdapter = null;

    private String isgong = "0";

    // 轮播图数据
    private List<BannerBean> bannerBeanList = new ArrayList<>();

    // 头部 我的项目
    private List<MyProjectBean> myProjectBeanList = new ArrayList<>();

    /**
     * Leaves drawable null, so onCreateView takes the plain resizeTollbar branch.
     */
    public HomeFragment() {

    }

    /**
     * Stores the background used by onCreateView. newInstance reaches this constructor, and it
     * sets no arguments itself.
     */
    public HomeFragment(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a drawable, a status-bar strip is inserted and the toolbar background is set 500 ms
        // later via postDelayed. The title turns white to stay readable on it.
        if (drawable != null) {
            resizeTollbar1(drawable);
            toolbar_main.postDelayed(() -> toolbar_main.setBackground(drawable), 500);
            tollbar_title.setTextColor(Color.WHITE);
        } else {
            resizeTollbar();
        }


        // Hidden entry to TestPasswordActivity. Down cancels any pending check, records the start
        // time and schedules longClickRunnable after 1 s; up cancels it. Returning true consumes
        // every event, so the title never gets ordinary clicks.
        tollbar_title.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Passing null removes every pending runnable and message on this handler. A
                    // second down therefore never leaves two timers running.
                    longClickHandler.removeCallbacksAndMessages(null);
                    startLongClickTime = 0;
                    endLongClickTime = 0;
                    // 记录长按开始时间
                    startLongClickTime = System.currentTimeMillis();
                    longClickHandler.postDelayed(longClickRunnable, 1000);
                    break;
                case MotionEvent.ACTION_UP:
                    longClickHandler.removeCallbacksAndMessages(null); // 取消长按操作
                    startLongClickTime = 0;
                    endLongClickTime = 0;
                    break;
            }
            // 返回 true 表示我们自己处理了触摸事件，不会再继续向下传递
            return true;
        });

        // Pulling down calls onRefresh, which restarts the request chain. The spinner is stopped
        // in getCommonResult as soon as any tagged answer arrives.
        swipe_refresh_courselist.setColorSchemeColors(Color.BLUE, Color.YELLOW);
        swipe_refresh_courselist.setOnRefreshListener(this::onRefresh);



        // The banner adapter wraps the shared bannerBeanList. addBannerLifecycleObserver ties the
        // banner's auto-play to this fragment's lifecycle.
        imageAdapter = new ImageAdapter( bannerBeanList);
        //添加生命周期观察者
        banner.setAdapter(imageAdapter).setBannerRound(BannerUtils.dp2px(10)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity())).setOnBannerListener(new OnBannerListener() {

            // Opens the banner's link with ACTION_VIEW; an empty link does nothing. Any exception
            // from startActivity, such as no app able to handle the URI, is caught and printed, so
            // a bad link cannot crash the screen.
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerBean bean = (BannerBean) data;
                if (!TextUtils.isEmpty(bean.getLink())) {
                    Uri uri = Uri.parse(bean.getLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });




        // Marquee entries scroll vertically; the list is filled later by the kaoshishijian branch.
        marqueeAdapter = new MarqueeAdapter(marqueeBeanList);
        marqueeBanner.setAdapter(marqueeAdapter).setOrientation(Banner.VERTICAL).addBannerLifecycleObserver(this);

        //已经签到
        String storedPassword = SharedpreferencesUtil.getPassword(getActivity());
        // Shows the signed-in label at once only when a password is stored (logged in) and the
        // stored sign-in time for this user falls on today. onResume repeats this check in both
        // directions.
        if (!TextUtils.isEmpty(storedPassword) && CommonUtils.isSameDayOfMillis(System.currentTimeMillis(), SharedpreferencesUtil.getQianDaoDate(getActivity(), SharedpreferencesUtil.getUserName(getActivity())))) {
            qiandaotv.setText("已签到");
        }
        String userId = SharedpreferencesUtil.getUserName(getContext());
        String subjectId = SharedpreferencesUtil.getSubjectID(getContext());

        // First link of the request chain; each answer in getCommonResult triggers the next
        // request.
        HttpUtils.getBanner(TAG + "getBanner", userId, subjectId, this);

        // canScrollVertically returns false, so the free-course list never scrolls by itself and
        // shows its rows inside the surrounding layout.
        mLayoutManager2 = new FullyLinearLayoutManager(this.getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        homeFreeCourseAdapter = new HomeFreeCourseAdapter(freeCoursedata, getActivity());
        home_freecourse_recyclerview.setLayoutManager(mLayoutManager2);
        home_freecourse_recyclerview.setHasFixedSize(true);
        home_freecourse_recyclerview.setAdapter(homeFreeCourseAdapter);
        // Only assignment of isgong shown here.
        isgong = "0";


        // Hooks up the horizontal live list before any getHomeData answer can notify its adapter.
        setRecyclerViewAdapter();

        // The null check stops a recreated view from registering a second receiver. Both actions
        // reach the receiver, but only login.success triggers work.
        if (getContext() != null && mySignInSuccessReceiver == null) {
            // 注册广播
            mySignInSuccessReceiver = new MySignInSuccessReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("login.success");
            intentFilter.addAction("com.userinfo.subfaceimg.success");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mySignInSuccessReceiver, intentFilter);
        }
        return rootView;
    }

    /**
     * Runs on every return to the screen. It takes the title from the stored branch company when
     * there is one, and resets the sign-in label, so a new day shows the unsigned label again.
     */
    @Override
    public void onResume() {
        super.onResume();

        String branchCompany = SharedpreferencesUtil.getBranchCompany(getContext());

        if (!TextUtils.isEmpty(branchCompany)) {
            tollbar_title.setText(branchCompany);
        }

        // Same test as in onCreateView: logged in and last sign-in on today's date for the current
        // user name.
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getActivity())) && CommonUtils.isSameDayOfMillis(System.currentTimeMillis(), SharedpreferencesUtil.getQianDaoDate(getActivity(), SharedpreferencesUtil.getUserName(getActivity())))) {
            qiandaotv.setText("已签到");
        } else {
            qiandaotv.setText("签到");
        }


        // Detects a subject change by comparing the stored name with the header text. When they
        // differ, the header is updated and the whole chain reloads from getBanner for the new
        // subject id.
        String subjectName = SharedpreferencesUtil.getSubjectIDName(getContext());
        if (!subjectName.equals(project.getText().toString())) {
            project.setText(subjectName);
            String userId = SharedpreferencesUtil.getUserName(getContext());
            String subjectId = SharedpreferencesUtil.getSubjectID(getContext());

            // Every request here is preceded by setICommonResult(this) so the shared callback
            // target points back at this fragment; getBanner also receives the listener directly.
            HttpUtils.setICommonResult(this);
            HttpUtils.getBanner(TAG + "getBanner", userId, subjectId, this);
        }
    }

    /**
     * Unregisters the receiver registered in onCreateView; the context check avoids asking for a
     * LocalBroadcastManager without one.
     */
    @Override
    public void onDestroy() {
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mySignInSuccessReceiver);
        }
        super.onDestroy();
    }

    /**
     * Attaches a Bundle whose "layoutId" entry is the home layout. The constructors set no
     * arguments, so only instances made here carry it.
     */
    public static HomeFragment newInstance(Drawable drawable) {
        HomeFragment homeFragment = new HomeFragment(drawable);
        Bundle bundle = new Bundle();
        bundle.putInt("layoutId", R.layout.fragment_home_new);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Stretches the drawable with FIT_XY into a full-width ImageView exactly as tall as the status
     * bar. It inserts the view at index 0 of top_al so it sits above everything else there.
     */
    public void resizeTollbar1(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getStatusBarHeight(getContext()));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
        top_al.addView(imageView, 0);
    }

    /**
     * Refreshes only the exam countdown; the answer lands in the kaoshishijian branch, which ends
     * the chain without further requests.
     */
    public void refreshData() {
        HttpUtils.setICommonResult(this);
        HttpUtils.kaoshishijian(TAG + "kaoshishijian");
    }

    /**
     * Decides whether a network change warrants a refresh. It uses preUsername, preCn_Com and
     * isFirstStartThisTime from the base class. A different saved user name refreshes at once. A
     * changed company code is recorded and refreshes only after the first start and only when the
     * user name is unchanged.
     */
    @Override
    public void isNeedRefresh() {
        if (!TextUtils.isEmpty(preUsername)) {// 已经保存过用户名
            if (!preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))) {// 用户名发生变化
                refreshData();
            }
        }

        // 公司代码发生变化
        if (!preCn_Com.equals(Constants.cn_com)) {
            preCn_Com = Constants.cn_com;
            if (!isFirstStartThisTime) {// 非第一次启动
                // 如果之前的用户名和当前一致 刷新
                if (preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))) {
                    // 刷新
                    refreshData();
                }

            }
        }
    }

    /**
     * One handler for all listed view ids. Cases that switch tabs cast the host to MainActivity.
     */
    @OnClick({
            R.id.downloade_al,//mydownload
            R.id.subject_al,//mysubject
            R.id.subject_history,//subject_history
            R.id.question_al,//question
            R.id.message,//message
            R.id.videoHistory,//videoHistory
            R.id.mycourse_al,//mycourse
            R.id.project,//project
            R.id.freeListenAll,//freeListenAll
            R.id.live_more_tv,//live_more_tv
            R.id.free_course_update,//free_course_update
            R.id.freeListen,//freeListen
            R.id.myLiveAll,//myLiveAll
            R.id.free_course_more_tv,//free_course_more_tv
            R.id.qiandao,//qiandao
            R.id.qiandao_arl//qiandao_arl

    })
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Opens the study tab instead of a new screen; the null check covers a fragment no
            // longer attached.
            case R.id.mycourse_al:
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setNavigation(R.id.navigation_study);
                }
                break;
            // My-subject page needs a login; without a stored password the base class's login
            // prompt is shown instead.
            case R.id.subject_al://我的专业
                if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getActivity()))) {
                    showToLoginTipDialog(false);
                } else {
                    startActivity(new Intent(getActivity(), MySubjectActivity.class));
                }
                break;
            case R.id.subject_history://专业学习
                startActivity(new Intent(getActivity(), HistoryOfSubjectStudy.class));
                break;
            case R.id.videoHistory://学习记录
                startActivity(new Intent(getActivity(), HistoryOfVideoStudy.class));
                break;
            case R.id.question_al://意见反馈
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            // Sets the shared GlobalPlayerConfig.IS_DOWNLOAD flag before switching to the study
            // tab, so whatever reads that flag there sees it already set.
            case R.id.downloade_al://下载
                GlobalPlayerConfig.IS_DOWNLOAD = true;
                ((MainActivity) getActivity()).setNavigation(R.id.navigation_study);
                break;
            case R.id.message://消息
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            // Sends the picker the currently selected subject id as "id" and every subject id, in
            // list order, as "selected". With subjects A (not selected) and B (selected), "id" is
            // B and "selected" is {A, B}. With no selected entry or an empty list, "id" stays "0".
            case R.id.project://更换 专业
                Intent intent = new Intent(getContext(), SubjectSelectActivity.class);
                String subjectId;
                // Sized by the list, so an empty list gives a zero-length array and the loop below
                // never runs.
                String[] selected = new String[myProjectBeanList.isEmpty() ? 0 : myProjectBeanList.size()];
                int index = 0;
                subjectId = "0";
                for (MyProjectBean myProjectBean : myProjectBeanList) {
                    if (myProjectBean.getIsselected() == 1) {// 当前选择的专业
                        subjectId = myProjectBean.getSubjectid();
                    }

                    selected[index] = myProjectBean.getSubjectid();
                    index++;
                }
                intent.putExtra("id", subjectId);
                intent.putExtra("selected", selected);
                startActivity(intent);
                break;

            case R.id.freeListenAll://   免费课程
                startActivity(new Intent(getContext(), FreeCourseActivity.class));
                break;
            case R.id.freeListen://免费试听
                startActivity(new Intent(getContext(), FreeCourseNewActivity.class));
                break;
            case R.id.live_more_tv://直播
            case R.id.myLiveAll://  直播
                startActivity(new Intent(getActivity(), LiveActivity.class));
                break;
            // Both free-course links jump to the course tab rather than opening an activity.
            case R.id.free_course_update://免费课程
            case R.id.free_course_more_tv://免费课程
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setNavigation(R.id.navigation_course);
                }
                break;
            // Saves the buy type before anything else, even when the user is not logged in.
            // Without a stored password a login prompt opens. Otherwise a sign-in request goes out
            // only if the label is still the unsigned text and the stored sign-in time is not
            // today, so repeated taps after success send nothing.
            case R.id.qiandao:
                SharedpreferencesUtil.saveBuyType(getActivity(), "buy_class");
                final String storedPassword = SharedpreferencesUtil.getPassword(getActivity());
                if (TextUtils.isEmpty(storedPassword)) {
                    new SuperDialog.Builder(getActivity())
                            .setMessage("是否去登陆？").setCancelable(true)
                            .setPositiveButton("去登陆", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View view) {
                                    // Starts the login screen by action string, not by class.
                                    startActivity(new Intent("com.solronia.yitongjiaoyu.ui.LoginActivity"));
                                }
                            }).setNegativeButton("随便看看", null)
                            .build();
                } else {
                    if (qiandaotv.getText().equals("签到")) {
                        long qiandaodata = SharedpreferencesUtil.getQianDaoDate(getActivity(), SharedpreferencesUtil.getUserName(getActivity()));
                        //不是上次签到的时间
                        if (!CommonUtils.isSameDayOfMillis(System.currentTimeMillis(), qiandaodata)) {
                            HttpUtils.setICommonResult(this);
                            // The answer is handled in the updateSignIn branch, which stores the
                            // time and plays the success animation.
                            HttpUtils.updateSignIn(TAG + "updateSignIn", SharedpreferencesUtil.getUserName(getContext()));
                        }
                    }
                }
                break;
            case R.id.qiandao_arl:
                // Tapping the overlay closes it early instead of waiting for the automatic close.
                closeSinginSucAnim();
                break;
            default:
                break;
        }
    }


    /**
     * 顶部那5个图标旋转动画
     */
    public void startTopTabIconAnim() {

        // Any failure while animating is caught and printed, so the animation can never crash its
        // caller.
        try {
            // Returns quietly while any icon is still unbound, for example before the view exists.
            if (icon_1 == null || icon_2 == null || icon_3 == null || icon_4 == null || icon_5 == null) {
                return;
            }

            // Each icon spins a full turn around its vertical axis in 500 ms; playTogether below
            // starts all five at the same moment.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(icon_1, ImageView.ROTATION_Y, 0, 360).setDuration(500);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(icon_2, ImageView.ROTATION_Y, 0, 360).setDuration(500);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(icon_3, ImageView.ROTATION_Y, 0, 360).setDuration(500);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(icon_4, ImageView.ROTATION_Y, 0, 360).setDuration(500);
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(icon_5, ImageView.ROTATION_Y, 0, 360).setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2, animator3, animator4, animator5);

            animatorSet.start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    /**
     * Checks once per second while the finger is down. It opens TestPasswordActivity once more
     * than 5000 ms have passed and otherwise schedules itself again. For a 6 s hold, the checks at
     * about 1 to 5 s fail and the one at about 6 s succeeds. After launching it stops re-posting,
     * so holding longer does nothing more until the next touch down.
     */
    private Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            // 判断是否长按超过5秒，执行对应操作
            endLongClickTime = System.currentTimeMillis();
            long longClickTime = endLongClickTime - startLongClickTime;
            // Strictly greater: a check landing at exactly 5000 ms waits one more second.
            if (longClickTime > 5000) {
                startActivity(new Intent(getActivity(), TestPasswordActivity.class));
                startLongClickTime = 0;
                endLongClickTime = 0;
            } else {
                // 未满足长按条件，继续循环执行
                longClickHandler.postDelayed(longClickRunnable, 1000);
            }
        }
    };


    /**
     * Horizontal list of live sessions backed by adapter and liveBeanList; called from
     * onCreateView, after views are bound.
     */
    private void setRecyclerViewAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

    }

    /**
     * First live entry, parsed again as its own object. Its goumaiclass and adjusted typeid are
     * filled in below and saved to preferences, but they do not show in liveBeanList.get(0).
     */
    private LiveBeanNew liveBean = null;

    /**
     * Rows for the live list. The getHomeData branch clears it and refills it in place, then calls
     * adapter.notifyDataSetChanged.
     */
    private List<LiveBeanNew> liveBeanList = new ArrayList<>();


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Central dispatcher for every HTTP answer. It filters on TAG, stops the refresh spinner and
     * re-registers the network listener, then handles the branch named by the method and usually
     * starts the next request.
     */
    @Override
    public void getCommonResult(final String method, /*nullable*/ CommonResult commonResult) {
        // contains rather than equals lets every TAG-prefixed key through; the exact suffix is
        // matched in the branches below.
        if (method.contains(TAG)) {
            String code = "";
            String data = "";
            // A null result leaves code and data as empty strings. That makes "1".equals(code)
            // false, so branches treat a null answer like a failed one.
            if (commonResult != null) {
                code = commonResult.getCode();
                data = commonResult.getData();
            }

            NetBroadcastReceiver.setRefreshListener(this);
            swipe_refresh_courselist.setRefreshing(false);

            // Rebuilds the countdown marquee. For each exam it stores the year (first four
            // characters of the date), a name and the whole days from today. Past exams are
            // clamped to 0. The list is notified even on failure, so a bad answer empties the
            // marquee.
            if (method.equals(TAG + "kaoshishijian")) {
                marqueeBeanList.clear();
                if (commonResult != null && "1".equals(code) && !TextUtil.isEmpty(data)) {
                    Gson gson = new Gson();
                    List<TimeBean> object1 = gson.fromJson(data, new TypeToken<List<TimeBean>>() {
                    }.getType());
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
                    // Today's date in GMT+8 as year-month-day without zero padding; Calendar.MONTH
                    // is zero-based, hence the +1. Both dates below are parsed with the same
                    // pattern and zone, so their difference is a whole number of days.
                    String nowTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                    // One try covers the whole loop. A date that fails to parse stops the
                    // remaining entries but keeps the ones already added.
                    try {
                        if (object1.size() > 0) {
                            for (TimeBean timeBean : object1) {
                                long diff = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(timeBean.getData()).getTime() - new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(nowTime).getTime();
                                //天数相差
                                long dayDiff = diff / (1000 * 60 * 60 * 24);
                                if (dayDiff < 0) {
                                    dayDiff = 0;
                                }
                                MarqueeBean marqueeBean = new MarqueeBean();
                                marqueeBean.setName("年" + timeBean.getTitle() + "考试");
                                marqueeBean.setYear(timeBean.getData().substring(0, 4));
                                marqueeBean.setDay(dayDiff + "");
                                marqueeBeanList.add(marqueeBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                marqueeAdapter.notifyDataSetChanged();
            } else if (method.equals(TAG + "getMyProject")) {// 头部我的项目
                String subjectName = "选择考试";
                if (commonResult != null && "1".equals(code)) {
                    Gson gson = new Gson();
                    myProjectBeanList = gson.fromJson(data, new TypeToken<List<MyProjectBean>>() {
                    }.getType());
                    if (!myProjectBeanList.isEmpty()) {
                        GlobalPlayerConfig.subjectList.clear();
                        for (MyProjectBean myProjectBean : myProjectBeanList) {
                            //选择的专业显示到标题栏
                            GlobalPlayerConfig.subjectList.add(myProjectBean.getSubjectid());
                            if (myProjectBean.getIsselected() == 1) {
                                subjectName = myProjectBean.getSubjectname();
                                SharedpreferencesUtil.saveSubjectIDName(getContext(), myProjectBean.getSubjectname());
                                SharedpreferencesUtil.saveSubjectID(getContext(), myProjectBean.getSubjectid());
                            }
                        }
                    } else {
                        // 服务器上没有专业，取默认考试
                        JSONObject user = new JSONObject();
                        List<MyProjectBean> subjects = new ArrayList<>();
                        String subjectId = SharedpreferencesUtil.getSubjectID(getContext());
                        String subjectIDName = SharedpreferencesUtil.getSubjectIDName(getContext());
                        MyProjectBean myProjectBean = new MyProjectBean(subjectId, subjectIDName, 1);
                        subjects.add(myProjectBean);
                        String usernameCuttent = SharedpreferencesUtil.getUserName(getContext());
                        if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
                            user.put("username", usernameCuttent);
                            user.put("subjectid", subjects);
                            HttpUtils.setICommonResult(this);
                            HttpUtils.addMyProject(TAG + "addMyProject", user);
                        }
                    }

                    project.setText(subjectName);
                }
                HttpUtils.setICommonResult(this);
                HttpUtils.getHomeData(TAG + "getHomeData", SharedpreferencesUtil.getUserName(getActivity()), "", "0");
            } else if (method.equals(TAG + "getBanner")) {// 轮播图
                bannerBeanList.clear();
                if (commonResult != null && "1".equals(code) && !TextUtils.isEmpty(commonResult.getData())) {
                    bannerBeanList.addAll(JSONObject.parseArray(commonResult.getData(), BannerBean.class));

                }
                imageAdapter.notifyDataSetChanged();
                String usernameCuttent = SharedpreferencesUtil.getUserName(getContext());
                if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
                    HttpUtils.setICommonResult(this);
                    HttpUtils.getMyProject(TAG + "getMyProject", usernameCuttent);
                } else {// 未登录
                    project.setText(SharedpreferencesUtil.getSubjectIDName(getContext()));
                    HttpUtils.setICommonResult(this);
                    HttpUtils.getHomeData(TAG + "getHomeData", "", "", "0");
                }
            } else if (method.equals(TAG + "updateSignIn")) {// 签到
                if (commonResult != null) {
                    if ("1".equals(code) || code.equals("2")) {
                        qiandaotv.setText("已签到");
                        SharedpreferencesUtil.saveQianDaoDate(getActivity(), System.currentTimeMillis(), SharedpreferencesUtil.getUserName(getActivity()));
                        openSinginSucAnim();
                    } else {
                        showToast("签到失败");
                    }
                }
            } else if (method.equals(TAG + "getHomeData")) {// 直播列表
                liveBeanList.clear();
                if (commonResult != null) {
                    if ("1".equals(code) || code.equals("2")) {
                        JSONArray objects = JSON.parseArray(commonResult.data);
                        if (objects != null && objects.size() > 0) {

                            // A parse failure in here is printed. liveBeanList keeps the rows
                            // added so far, and liveBean stays null if the failure came before its
                            // assignment, which skips the saving below.
                            try {

                                for (int i = 0; i < objects.size(); i++) {
                                    LiveBeanNew liveBeanInList = JSONObject.parseObject(objects.get(i).toString(), LiveBeanNew.class);
                                    liveBeanList.add(liveBeanInList);
                                }
                                //赋予直播全局变量
                                liveBean = JSONObject.parseObject(objects.get(0).toString(), LiveBeanNew.class);

                                //解析购买课程
                                JSONObject json = (JSONObject) ((JSONObject) objects.get(0)).get("goumaiclass");
                                int index = 1;
                                StringBuilder builder = new StringBuilder();
                                if (json != null) {
                                    while (json.getString(index + "") != null) {
                                        builder.append(".").append(json.getString(index + ""));
                                        index++;
                                    }

                                    if (index > 1) {
                                        liveBean.goumaiclass = builder.substring(1, builder.length());
                                    } else {
                                        liveBean.goumaiclass = "";
                                    }
                                }

                                ///////////////接下来判断状态是否为即将开播和 开始前十二小时
                                if (liveBean.typeid.equals("1")) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                                    Date startTime = format.parse(liveBean.starttime);
                                    Date currentTime = new Date();// 获取当前时间

                                    if (startTime!=null){
                                        long diffInMillis = startTime.getTime() - currentTime.getTime();
                                        if (diffInMillis > Integer.parseInt(liveBean.tq_time)*60*1000 && diffInMillis < 12 * 3600 * 1000) {//12小时
                                            liveBean.typeid = "2";
                                        } else if (diffInMillis >= 12 * 3600 * 1000) {
                                            liveBean.typeid = "4";

                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // 保存首页直播信息
                            if (liveBean != null) {
                                String tisharimageurl = liveBean.imageurl;
                                String tishartitle = liveBean.title;
                                // Drops the last three characters of the start time, so a time
                                // ending ":mm:ss" is stored ending ":mm". The three parts are
                                // saved joined by dots.
                                String tisharstarttime = liveBean.starttime.substring(0, liveBean.starttime.length() - 3);
                                SharedpreferencesUtil.saveHomeLiveDatas(getContext(), tisharimageurl + "." + tishartitle + "." + tisharstarttime);
                            }

                            live_al.setVisibility(View.VISIBLE);
                            vline2.setVisibility(View.VISIBLE);

                        } else {
                            live_al.setVisibility(View.GONE);
                            vline2.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs whatever happened above, so the free-course request always follows the live
                // answer.
                adapter.notifyDataSetChanged();
                HttpUtils.setICommonResult(this);
                String username = SharedpreferencesUtil.getUserName(getContext());
                String subjectId = SharedpreferencesUtil.getSubjectID(getContext());
                HttpUtils.getRecommend(TAG + "recommend", username, subjectId);
            } else if (method.equals(TAG + "recommend")) {// 免费课程
                freeCoursedata.clear();
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    freeCoursedata.addAll(gson.fromJson(data, new TypeToken<List<HomeFreeCourseBean>>() {
                    }.getType()));
                }
                homeFreeCourseAdapter.notifyDataSetChanged();
                home_freecourse_recyclerview.setClickable(true);
                home_freecourse_recyclerview.setEnabled(true);

                HttpUtils.setICommonResult(this);
                HttpUtils.kaoshishijian(TAG + "kaoshishijian", SharedpreferencesUtil.getSubjectID(getContext()), this);
            } else if (method.equals(TAG + "addMyProject")) {
                HttpUtils.setICommonResult(this);
                HttpUtils.getHomeData(TAG + "getHomeData", SharedpreferencesUtil.getUserName(getActivity()), "", "0");
            }
        }
    }

    /**
     * Binds liveBeanList into cards showing image, start time, a free or paid corner badge and a
     * status label, and opens LiveDetailActivity on tap.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyHolder> {
        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            // Loads with the application context, so the request is not tied to this fragment's
            // lifecycle.
            Glide.with(StudioUnitcornApplication.getContext()).load(liveBeanList.get(position).imageurl).into(holder.imageView);
            holder.title.setText(liveBeanList.get(position).starttime);
            // videotype "1" shows the free badge; any other value, including null, shows the paid
            // one.
            if ("1".equals(liveBeanList.get(position).videotype)) {
                holder.cornerImage.setImageResource(R.drawable.free);
            } else {
                holder.cornerImage.setImageResource(R.drawable.charge);
            }

            // For typeid "1", more than 30 min before the start shows the reservation state from
            // reserve, and anything later shows the live label. A start 45 min away (2,700,000 ms)
            // shows the reservation state. If the start time fails to parse, the timestamp stays 0
            // and the live label is shown. Other typeids show the replay label.
            if ("1".equals(liveBeanList.get(position).typeid)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                long timestampAfter = 0;
                try {
                    timestampAfter = simpleDateFormat.parse(liveBeanList.get(position).starttime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long timeDifferenceMillis = timestampAfter - System.currentTimeMillis();
                if (timeDifferenceMillis > 30 * 60 * 1000) {
                    // 距开播超过半小时，显示预约状态
                    if ("1".equals(liveBeanList.get(position).reserve)) {
                        holder.button.setText("已预约");
                    } else {
                        holder.button.setText("预约");
                    }
                } else {
                    holder.button.setText("直播中");
                }
            } else {
                holder.button.setText("回放");
            }


            // Reads the row at click time from liveBeanList and copies its fields into the intent;
            // handout travels under the key "pdf".
            holder.itemView.setOnClickListener(v -> {
                LiveBeanNew liveBean = liveBeanList.get(position);
                Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                // 获取直播的url
                intent.putExtra("shareurl", liveBean.shareurl);
                intent.putExtra("imgurl", liveBean.imageurl);
                intent.putExtra("teacher", liveBean.teacher);
                // 设置直播开始时间
                intent.putExtra("starttime", liveBean.starttime);
                // 设置直播结束时间
                intent.putExtra("endtime", liveBean.endtime);
                // 设置直播间的标题
                intent.putExtra("title", liveBean.title);
                // 设置直播间类型
                intent.putExtra("typeid", liveBean.typeid);
                //是否预约
                intent.putExtra("reserve", liveBean.reserve);
                intent.putExtra("id", liveBean.id);
                intent.putExtra("class_top", liveBean.class_top);
                intent.putExtra("body", liveBean.body);
                intent.putExtra("price", liveBean.price);
                //是否可看
                intent.putExtra("quanxian", liveBean.quanxian);
                //课程真实价格
                intent.putExtra("trueprice", liveBean.trueprice);

                intent.putExtra("jianjie", liveBean.jianjie);
                intent.putExtra("playurl", liveBean.playurl);
                intent.putExtra("webtoken", liveBean.webtoken);
                intent.putExtra("number", liveBean.number);
                intent.putExtra("goumaiclass", liveBean.goumaiclass);
                intent.putExtra("pdf", liveBean.handout);

                intent.putExtra("videotype", liveBean.videotype);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return liveBeanList.size();
        }

        /**
         * Caches the four child views each row sets, so binding needs no lookups.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView cornerImage;
            TextView title;
            TextView button;

            public MyHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.live_image);
                cornerImage = view.findViewById(R.id.cornerImage);
                title = view.findViewById(R.id.live_title);
                button = view.findViewById(R.id.button);

            }
        }

    }


    //点击签到成功后的动画
    public void openSinginSucAnim() {
        // Shows the success overlay and blocks taps on it while the image grows from 0 past 1.2
        // back to 1 on both axes in 400 ms.
        qiandao_arl.setVisibility(View.VISIBLE);
        qiandao_arl.setClickable(false);
        ObjectAnimator caidong = ObjectAnimator.ofFloat(qiandao_suc_img, "scaleX", 0, 1.2f, 1);
        caidong.setDuration(400);
        ObjectAnimator caidong2 = ObjectAnimator.ofFloat(qiandao_suc_img, "scaleY", 0, 1.2f, 1);
        caidong2.setDuration(400);
        caidong.start();
        caidong2.start();
        // The listener sits on the X animator only. When it ends, the overlay becomes tappable and
        // closes itself after 1500 ms unless tapped first.
        caidong.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                qiandao_arl.setClickable(true);
                qiandao_arl.postDelayed(() -> {
                    try {
                        closeSinginSucAnim();
                    } catch (Exception e) {
                        closeSinginSucAnim();
                    }
                }, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //关闭签到成功的动画
    public void closeSinginSucAnim() {
        // Shrinks the image from 1 to 0 on both axes in 200 ms; when the X animation ends, the
        // overlay is set to GONE.
        ObjectAnimator caidong = ObjectAnimator.ofFloat(qiandao_suc_img, "scaleX", 1, 0);
        caidong.setDuration(200);
        ObjectAnimator caidong2 = ObjectAnimator.ofFloat(qiandao_suc_img, "scaleY", 1, 0);
        caidong2.setDuration(200);
        caidong.start();
        caidong2.start();
        caidong.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                qiandao_arl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * Restarts the full chain from getBanner with the current user and subject. Used by
     * pull-to-refresh and the login broadcast.
     */
    @Override
    public void onRefresh() {
        HttpUtils.setICommonResult(this);
        String uid = SharedpreferencesUtil.getUserName(getContext());
        String subjectId = SharedpreferencesUtil.getSubjectID(getContext());
        HttpUtils.getBanner(TAG + "getBanner", uid, subjectId, this);
    }

    //登录成功广播
    private class MySignInSuccessReceiver extends BroadcastReceiver {
        /**
         * Only "login.success" reloads the screen; the other registered action reaches here but
         * matches no branch, so it does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("login.success".equals(intent.getAction())) {
                    onRefresh();
                }
            }
        }
    }


}
