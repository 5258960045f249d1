/*
 * Shows one live class built wholly from its launch extras and keeps the state button in step with
 * time, reservation and payment. onCreate parses the start and end times, builds the info and
 * question tabs, and starts a once-a-second countdown. It also registers a receiver whose paid()
 * marks the class as bought. A click on the button runs the same decision as its label and then
 * reserves, starts a purchase or opens the play URL. A purchase is two chained requests, user info
 * and then order, whose replies are routed by tag suffix in getCommonResult and lead to
 * OrderInfoSureActivity.
 */
package com.solronia.yitongjiaoyu.ui.live;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.pay.PayReceiver;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.WebViewActivity;
import com.solronia.yitongjiaoyu.ui.setting.UserInfoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import superdialog.SuperDialog;

/**
 * 直播详情：the class a live list row or the home tab's live card sends in its extras, the countdown
 * to its start, the state button (reserve, buy or watch), the info and question tabs, QQ and phone.
 */
public class LiveDetailActivity extends BaseActivity implements HttpUtils.ICommonResult {
    private static final String TAG = LiveDetailActivity.class.getName();
    /** Sent by OrderInfoSureActivity (type "5") once the order is confirmed. */
    public static final String APP_ZHIFU = TAG + ".appzhifu";
    /**
     * 1,800,000 ms. A live class more than this far from its start offers reservation instead of
     * entry.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000;

    ImageView live_detail_img;
    View live_detail_img_alpha;
    TextView live_title;
    TextView state_btn;
    TextView day;
    TextView hour;
    TextView minute;
    TextView second;
    View timeview;
    View share;
    RelativeLayout top_arl;
    RelativeLayout back_al;
    View back_iv;
    TabLayout tabLayout;
    ViewPager2 viewPager2;

    private String id;
    private String title;
    private String typeid;
    private String reserve;
    private String videotype;
    private String quanxian;
    private String playurl;
    private String goumaiclass;
    /**
     * Start and end in epoch milliseconds, or 0 when the extra is missing or doesn't parse.
     */
    private long startTime;
    private long endTime;

    private UserInfoBean userInfoBean;
    /**
     * Order number of the latest order reply, kept from the "order" response.
     */
    private String outTradeNo = "";
    private PayReceiver payReceiver;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws only the countdown, every second, until onDestroy removes it. The button label is
     * set only by showState, on create, after reserving and after payment.
     */
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            showCountdown();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_detail);
        CommonUtils.transparencyBar(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // text() turns missing extras into "", so the equals, isEmpty, startsWith and split calls
        // below never see null.
        id = text(intent.getStringExtra("id"));
        title = text(intent.getStringExtra("title"));
        typeid = text(intent.getStringExtra("typeid"));
        reserve = text(intent.getStringExtra("reserve"));
        videotype = text(intent.getStringExtra("videotype"));
        quanxian = text(intent.getStringExtra("quanxian"));
        playurl = text(intent.getStringExtra("playurl"));
        goumaiclass = text(intent.getStringExtra("goumaiclass"));
        String starttime = text(intent.getStringExtra("starttime"));
        String endtime = text(intent.getStringExtra("endtime"));
        // A 0 from parseTime hides the countdown. A 0 end time counts as not yet ended in
        // showState.
        startTime = parseTime(starttime);
        endTime = parseTime(endtime);

        live_title.setText(title);
        // imgurl is loaded as sent, without a base prefix.
        Glide.with(this).load(intent.getStringExtra("imgurl")).into(live_detail_img);
        // The share view shows only when a shareurl extra is present and non-empty.
        share.setVisibility(TextUtils.isEmpty(intent.getStringExtra("shareurl")) ? View.GONE : View.VISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        // The fragment order must match tabTitles: info first, questions second.
        fragments.add(LiveDetailFragment.newInstance(starttime, endtime, title,
                text(intent.getStringExtra("teacher")), text(intent.getStringExtra("jianjie"))));
        fragments.add(QuestionFragment.newInstance(id));
        String[] tabTitles = {"直播简介", "提问"};
        viewPager2.setAdapter(new Viewpager2Adapter(this, fragments));
        // Links tab labels to pages; attach() is what makes the tabs follow the pager.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(tabTitles[position])).attach();

        showState();
        // post rather than postDelayed, so the first countdown draw happens right away.
        handler.post(countdown);

        // After a successful payment, quanxian "1" makes needBuy false, and showState then moves
        // the button past "购买课程".
        payReceiver = new PayReceiver(this) {
            @Override
            protected void paid() {
                quanxian = "1";
                showState();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(APP_ZHIFU);
        filter.addAction(PayReceiver.PAY_H5);
        // Payment success can come from the order confirmation (APP_ZHIFU) or the H5 pay flow;
        // onDestroy unregisters both.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Without this the countdown would keep reposting itself after the screen is gone.
        handler.removeCallbacks(countdown);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
        super.onDestroy();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss". An empty string throws ParseException and null throws
     * NullPointerException; both yield 0.
     */
    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A paid class the user may not watch yet. */
    private boolean needBuy() {
        // Either videotype "1" or quanxian "1" lets the user watch. For example, videotype "2"
        // with quanxian "0" needs a purchase.
        return !"1".equals(videotype) && !"1".equals(quanxian);
    }

    private boolean isLive() {
        return "1".equals(typeid);
    }

    /**
     * Checks run in order: purchase first, then the reserve window, then live-not-ended, else
     * replay. A live class starting in 2 hours shows 预约 or 已预约, one starting in 10 minutes shows
     * 进入直播, and one past its end shows 观看回放. A class whose typeid isn't "1" always falls to replay
     * unless it needs buying.
     */
    private void showState() {
        if (needBuy()) {
            state_btn.setText("购买课程");
        } else if (isLive() && startTime - System.currentTimeMillis() > HALF_HOUR) {
            state_btn.setText("1".equals(reserve) ? "已预约" : "预约");
        } else if (isLive() && (endTime == 0 || System.currentTimeMillis() < endTime)) {
            state_btn.setText("进入直播");
        } else {
            state_btn.setText("观看回放");
        }
    }

    /**
     * Only live classes not yet started show the countdown. Example: 90,061,000 ms left gives
     * 90061 s, so the day is 1 and hour, minute and second each show 01.
     */
    private void showCountdown() {
        long left = startTime - System.currentTimeMillis();
        if (!isLive() || left <= 0) {
            timeview.setVisibility(View.GONE);
            return;
        }
        timeview.setVisibility(View.VISIBLE);
        long seconds = left / 1000;
        day.setText(String.valueOf(seconds / 86400));
        hour.setText(String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600));
        minute.setText(String.format(Locale.CHINA, "%02d", seconds % 3600 / 60));
        second.setText(String.format(Locale.CHINA, "%02d", seconds % 60));
    }

    /**
     * Back views close the screen; the image and the button share the state action.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_al:
            case R.id.back_iv:
                finish();
                break;
            case R.id.zixun:
                try {
                    // Opens a QQ chat with the branch's QQ number through the mqqwpa scheme. With
                    // no app to handle it, startActivity throws, and the toast is shown.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + SharedpreferencesUtil.getBranchQQ(this))));
                } catch (Exception e) {
                    showToast("您拒绝了请求或未安装QQ、TIM,启动失败");
                }
                break;
            case R.id.phone:
                CommonUtils.callPhoneNumber(this, SharedpreferencesUtil.getBranchMobile2(this));
                break;
            case R.id.state_btn:
            case R.id.live_detail_img:
                onStateClick();
                break;
            default:
                break;
        }
    }

    /**
     * Same order of tests as showState, so the action matches the label, with a login check first.
     * Entering live and watching a replay both open playurl.
     */
    private void onStateClick() {
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            showToLoginTipDialog();
        } else if (needBuy()) {
            buy();
        } else if (isLive() && startTime - System.currentTimeMillis() > HALF_HOUR) {
            if ("1".equals(reserve)) {
                showToast("已预约");
            } else {
                showProDialog();
                HttpUtils.setICommonResult(this);
                // The "reserve" suffix routes the reply to the reserve branch of getCommonResult.
                HttpUtils.liveSubscrib(TAG + "reserve", SharedpreferencesUtil.getUserName(this), id);
            }
        } else if (!TextUtils.isEmpty(playurl)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", playurl);
            startActivity(intent);
        } else {
            showToast("暂无播放地址");
        }
    }

    /**
     * The class to buy: the first of goumaiclass, which LiveFragment joins with ","; HomeFragment
     * joins its first class's with "." but passes each row's on as the server's {"1": id, ...}.
     */
    private String firstClass() {
        // Examples: "12,34" and "12.34" give "12"; {"1":"12"} gives "12". An empty string splits
        // to one "" element, which buy rejects.
        if (goumaiclass.startsWith("{")) {
            return text(JSONObject.parseObject(goumaiclass).getString("1"));
        }
        return goumaiclass.split("[.,]")[0];
    }

    /**
     * Starts the purchase chain: fetch the user's info here, then ask for an order in the
     * "userinfo" reply.
     */
    private void buy() {
        String classid = firstClass();
        if (TextUtils.isEmpty(classid)) {
            showToast("请先购买课程哦!");
            return;
        }
        showProDialog();
        HttpUtils.setICommonResult(this);
        HttpUtils.getUserInfo(TAG + "userinfo", SharedpreferencesUtil.getUserName(this));
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // startsWith, because all three request tags here are TAG plus a suffix.
        if (!tag.startsWith(TAG)) {
            return;
        }
        dismissProDialog();
        if (result == null) {
            showToast("服务器异常");
            return;
        }
        String code = result.getCode();
        if (tag.equals(TAG + "reserve")) {
            if ("1".equals(code)) {
                showToast("预约成功");
                reserve = "1";
                showState();
            } else {
                showToast(result.getMessage());
            }
        } else if (tag.equals(TAG + "userinfo")) {
            if (!"1".equals(code)) {
                showToast("获取数据失败");
                return;
            }
            // Strips one leading "[" and one trailing "]" so a one-element array parses as an
            // object. For example, "[{...}]" becomes "{...}".
            userInfoBean = JSONObject.parseObject(result.getData().trim().replaceAll("^\\[|\\]$", ""), UserInfoBean.class);
            // An order needs a valid phone number and a non-empty real name. Otherwise a dialog
            // offers to open UserInfoActivity instead.
            if (userInfoBean != null && CommonUtils.checkPhoneNum(userInfoBean.mobile) && !TextUtils.isEmpty(userInfoBean.reusername)) {
                showProDialog();
                HttpUtils.setICommonResult(this);
                HttpUtils.getPayOrderInfo(TAG + "order", firstClass(), SharedpreferencesUtil.getUserName(this),
                        userInfoBean.mobile, userInfoBean.qq, userInfoBean.reusername);
            } else {
                new SuperDialog.Builder(this)
                        .setMessage("请完善个人信息中的真实姓名（称呼）以及联系手机号")
                        .setPositiveButton("前往完善", v -> startActivity(new Intent(this, UserInfoActivity.class)))
                        .setNegativeButton("取消", null)
                        .setCancelable(true)
                        .build();
            }
        } else if (tag.equals(TAG + "order")) {
            if (!"1".equals(code)) {
                showToast("数据错误");
                return;
            }
            // The order reply must carry both pricecount and ordernum, or nothing is opened.
            JSONObject object = JSONObject.parseObject(result.getData());
            String totalFee = object.getString("pricecount");
            outTradeNo = object.getString("ordernum");
            if (TextUtils.isEmpty(totalFee) || TextUtils.isEmpty(outTradeNo)) {
                showToast("数据错误");
                return;
            }
            Intent intent = new Intent(this, OrderInfoSureActivity.class);
            // Type "5" marks a live-class order for the confirmation screen. The class title falls
            // back to this screen's title when the reply has none.
            intent.putExtra("type", "5");
            intent.putExtra("name", userInfoBean.reusername);
            intent.putExtra("qq_num", userInfoBean.qq);
            intent.putExtra("phone", userInfoBean.mobile);
            intent.putExtra("order_id", outTradeNo);
            intent.putExtra("class_title", TextUtils.isEmpty(object.getString("title")) ? title : object.getString("title"));
            intent.putExtra("lid", firstClass());
            intent.putExtra("true_price", totalFee);
            startActivity(intent);
        }
    }
}
