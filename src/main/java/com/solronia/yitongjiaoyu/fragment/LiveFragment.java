/*
 * Shows the signed-in user's live course list in a RecyclerView with pull-to-refresh, and starts
 * WeChat or Alipay payments from local broadcasts. refreshData empties the shared list and asks
 * HttpUtils for the list tagged with TAG. getCommonResult handles that answer and fills the same
 * list that MyAdapter renders; it also handles order answers (TAG + "2") and subscription answers
 * (TAG + "3"). The static liveFragment points at the current instance, so the static adapter's
 * click handlers can show dialogs and send requests through it. MySignInSuccessReceiver reloads
 * the list on a login broadcast and builds a payment on an APP_ZHIFU broadcast.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.NetBroadcastReceiver;
import com.solronia.yitongjiaoyu.baselibrary.bean.LiveBeanNew;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.pay.AliPay;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.ui.WeixinPay;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.live.LiveDetailActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveFragment extends BaseFragment implements HttpUtils.ICommonResult, NetBroadcastReceiver.RefreshListener {
    /**
     * Used as the Alipay order title in MySignInSuccessReceiver.
     */
    private static String class_titlle = "";
    /**
     * Request tag for the list request. getCommonResult drops any result whose tag does not
     * contain it, and the suffixes "2" and "3" mark order and subscription requests.
     */
    public static String TAG = LiveFragment.class.getName();
    /**
     * Action of the local broadcast that carries payment fields. Its "zhifutype" extra picks
     * WeChat when it equals "weixin" and Alipay for any other value.
     */
    public static String APP_ZHIFU = LiveFragment.class.getName() + ".appzhifu";
    /**
     * Set in onCreateView and onResume, and cleared in onDestroy only while it still points at the
     * dying instance, so an older instance's teardown cannot null out a newer one. MyAdapter
     * reaches the fragment only through this field.
     */
    public static LiveFragment liveFragment;
    @BindView(R.id.livelist_rl)
    RecyclerView livelist_rl;
    @BindView(R.id.content)
    View content;
    private MyAdapter myAdapter = null;

    private static int lastVisibleCompletePostion;//屏幕显示的最后一个条目
    /**
     * This same list object is handed to MyAdapter, so any change here shows up after
     * notifyDataSetChanged. It is cleared on every refresh and appended to in getCommonResult.
     */
    private List<LiveBeanNew> mdata = new ArrayList<LiveBeanNew>();
    private MySignInSuccessReceiver mySignInSuccessReceiver = null;
    private String sign = "";
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by an Alipay broadcast. The TAG + "2" branch calls pay on it when it is non-null and
     * shows a failure toast otherwise.
     */
    private AliPay.Builder builder = null;

    private boolean isHideToolbar;

    @BindView(R.id.toolbar_title)
    TextView tollbar_title;   //toolbar title
    @BindView(R.id.back_tv)
    TextView back;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.toolbar_main)
    View toolbar_main;
    @BindView(R.id.swipe_refresh_live)
    SwipeRefreshLayout swipe_refresh_live;
    /**
     * Only the one-argument constructor sets this, so an instance built through the empty
     * constructor keeps null and gets the default toolbar style.
     */
    private Drawable drawable = null;

    /**
     * Android needs a public no-argument constructor to re-create a fragment.
     */
    public LiveFragment() {
    }

    /**
     * 通过构造方法传递参数。
     *
     * @param drawable 导航栏背景图片，为 null 时使用默认样式。
     */
    @SuppressLint("ValidFragment")
    public LiveFragment(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Called by NetBroadcastReceiver after getCommonResult registers this fragment for a null,
     * failed result.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * 静态构造方法，传递参数
     *
     * @param isHideToolbar 传入 true 表示隐藏导航栏
     * @param drawable      可以为 null。导航栏背景图片
     * @return 当前对象
     */
    public static LiveFragment newInstance(boolean isHideToolbar, Drawable drawable) {
        // onCreateView reads "isHideToolbar" back from these arguments.
        LiveFragment fragment = new LiveFragment(drawable);
        Bundle args = new Bundle();
        args.putBoolean("isHideToolbar", isHideToolbar);
        args.putInt("layoutId", R.layout.fragment_live);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(MainActivity.SEND_STUDYING_ADDRESSES));
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields and rootView used below are not assigned in this class, so they
        // are read only after the base call.
        super.onCreateView(inflater, container, savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with arguments, as
        // newInstance does.
        isHideToolbar = getArguments().getBoolean("isHideToolbar", false);
        if (isHideToolbar) {
            toolbar_main.setVisibility(View.GONE);
        }


        // With a background image, the title turns white so it stays readable on the image.
        // Without one, the default toolbar sizing applies.
        if (drawable != null) { //设置图片
            resizeTollbar(drawable);
            toolbar_main.setBackground(drawable);
            tollbar_title.setTextColor(Color.parseColor("#ffffff"));
        } else {
            resizeTollbar();
        }
        tollbar_title.setText("直播课程");
        if (getActivity() != null) {
            back.setOnClickListener(view1 ->
                    getActivity().finish());
            backIv.setOnClickListener(view1 ->
                    getActivity().finish());

        }


        // Claimed here so that adapter clicks made before onResume already reach this instance.
        liveFragment = this;
        swipe_refresh_live.setColorSchemeColors(Color.BLUE, Color.YELLOW);
        swipe_refresh_live.setOnRefreshListener(() -> refreshData());
        // The spinner's end offset is 24 dp in pixels; on a screen with density 3.0 that is 72 px.
        swipe_refresh_live.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        //List
        myAdapter = new MyAdapter(mdata, getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());

        livelist_rl.setLayoutManager(mLayoutManager);
        livelist_rl.setHasFixedSize(true);

        livelist_rl.setAdapter(myAdapter);


        // Registers this fragment as the receiver of HttpUtils results, which arrive in
        // getCommonResult.
        HttpUtils.setICommonResult(this);
        if (getContext() != null) {
            // With no stored password, the login dialog is shown instead of sending the list
            // request.
            if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
                showToLoginTipDialog(false);
            } else {
                refreshData();
            }
        }
        //注册广播
        if (mySignInSuccessReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mySignInSuccessReceiver);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        mySignInSuccessReceiver = new MySignInSuccessReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // A login broadcast reloads the list, and an APP_ZHIFU broadcast starts a payment.
        intentFilter.addAction("login.success");
        intentFilter.addAction(APP_ZHIFU);
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mySignInSuccessReceiver, intentFilter);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return rootView;
    }

    /**
     * 数据刷新
     */
    public void refreshData() {
        // A detached fragment has no context for the stored credentials, so nothing happens.
        if (getContext() == null) return;
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            showToLoginTipDialog(false);
        } else {
            // The spinner starts and the list is disabled and emptied before the request is sent.
            // notifyDataSetChanged keeps the RecyclerView from binding positions that no longer
            // exist. The answer comes back in getCommonResult with tag TAG.
            swipe_refresh_live.setRefreshing(true);
            livelist_rl.setClickable(false);
            livelist_rl.setEnabled(false);
            mdata.clear();
            myAdapter.notifyDataSetChanged();
            HttpUtils.liveList(TAG, "", "", SharedpreferencesUtil.getUserName(getActivity()), this);
        }
    }


    @Override
    public void onDestroy() {
        if (mySignInSuccessReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mySignInSuccessReceiver);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            mySignInSuccessReceiver = null;
        }
        // The static pointer is cleared only if no newer instance has taken it over.
        if (liveFragment == this) {
            liveFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void isNeedRefresh() {
        // The list reloads when a non-empty remembered user name differs from the stored one.
        // Separately, a changed Constants.cn_com is recorded, and it reloads only when this is not
        // the first start and the user name is unchanged. So a change of both user and cn_com
        // reloads once, through the first branch.
        if (!TextUtils.isEmpty(preUsername) && !preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))) {
            refreshData();
        }
        if (!preCn_Com.equals(Constants.cn_com)) {
            preCn_Com = Constants.cn_com;
            if (!isFirstStartThisTime && preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))) {
                refreshData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment coming back to the front takes back the static pointer that the adapter uses.
        liveFragment = this;
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Uses contains, so TAG, TAG + "2" and TAG + "3" all pass this check.
        if (!tag.contains(TAG)) {
            return;
        }
        swipe_refresh_live.setRefreshing(false);
        dismissProDialog();
        // 请求失败时等待网络恢复后刷新
        if (result == null) {
            NetBroadcastReceiver.setRefreshListener(this);
            return;
        }
        if (result != null) {
            String code = result.getCode();
            String data = result.getData();
            String msg = result.getMessage();
            // The list answer goes on only when code is "1". Order and subscription answers pass
            // whatever their code is and check it themselves below.
            if (code.equals("1") || !tag.equals(TAG)) {
                if (tag.equals(TAG)) {
                    // If the server's macid is empty or differs from this device's IMEI, the exit
                    // dialog is shown and the list stays empty and disabled.
                    if (TextUtils.isEmpty(result.getMacid()) ||
                            !result.getMacid().equals(CommonUtils.getImei(getContext()))) {
                        try {
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).showHaveExitDialog(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    JSONArray jsonArray = JSON.parseArray(data);
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each array element is cast to JSONObject to read "goumaiclass", so
                            // every element has to be a JSON object.
                            LiveBeanNew liveBean = JSONObject.parseObject(jsonArray.get(i).toString(), LiveBeanNew.class);
                            JSONObject jsonObject = (JSONObject) ((JSONObject) jsonArray.get(i)).get("goumaiclass");
                            if (jsonObject != null) {
                                // Keys "1", "2", … are read in order until the first missing one,
                                // and the values are joined with commas. For example,
                                // {"1":"A","2":"B"} builds ",A,B", j ends at 3, and the result is
                                // "A,B". {"1":"A","3":"C"} stops at key "2" and gives "A". An
                                // empty object leaves j at 1 and gives "".
                                int j = 1;
                                String goumaiclass = "";
                                while (jsonObject.getString("" + j) != null) {
                                    goumaiclass = goumaiclass + "," + jsonObject.getString("" + j);
                                    j++;
                                }
                                if (j > 1) {
                                    liveBean.goumaiclass = goumaiclass.substring(1, goumaiclass.length());
                                } else {
                                    liveBean.goumaiclass = "";
                                }
                            }

                            mdata.add(liveBean);
                        }
                    }
                    // Only a successful list load turns the spinner off and the list back on.
                    myAdapter.notifyDataSetChanged();
                    swipe_refresh_live.setRefreshing(false);
                    livelist_rl.setClickable(true);
                    livelist_rl.setEnabled(true);


                } else if (tag.equals(TAG + "2")) {
                    dismissProDialog();
                    // An order answer with code "1" pays with the builder saved by the last Alipay
                    // broadcast.
                    if (code.equals("1")) {
                        if (builder != null)
                            builder.pay();
                        else showToast("提交失败");

                    } else {
                        showToast("提交失败");
                    }

                } else if (tag.equals(TAG + "3")) {//预约
                    dismissProDialog();
                    if (code.equals("1")) {
                        showToast("预约成功");
                        // Reloading after a subscription brings in the item's updated reserve
                        // flag.
                        refreshData();
                    } else {
                        showToast(msg);
                    }

                }

            }
        }
    }

    /**
     * Static, so it holds no hidden reference to the fragment. It reaches the fragment through
     * liveFragment and shares the fragment's mdata list, not a copy.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public LayoutInflater inflater = null;
        private Context context;
        public List<LiveBeanNew> mBeans = new ArrayList<LiveBeanNew>();

        public MyAdapter(List<LiveBeanNew> beans, Context cxt) {
            mBeans = beans;
            context = cxt;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.live_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            if (!TextUtils.isEmpty(mBeans.get(i).teacher)) {
                viewHolder.teacher_name.setText(mBeans.get(i).teacher);
            } else {
                viewHolder.teacher_name.setText("精英讲师");
            }
            // Drops the last three characters of a "yyyy-MM-dd HH:mm:ss" start time, which removes
            // ":ss" and keeps the minutes. starttime must be non-null and at least three
            // characters long.
            viewHolder.start_time.setText(mBeans.get(i).starttime.substring(0,mBeans.get(i).starttime.length()-3));
            viewHolder.title.setText(mBeans.get(i).title);

            if("1".equals(mBeans.get(i).videotype)){//免费使用 free
                viewHolder.cornerImage.setImageResource(R.drawable.free);
            }else{//需要收费使用 charge
                viewHolder.cornerImage.setImageResource(R.drawable.charge);
            }
            // The format below must match starttime. If parsing fails, startMillis stays 0, the
            // difference is negative, and the item shows as live.
            if ("1".equals(mBeans.get(i).typeid)) {//直播
                //判断接下来的30分钟
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date date;
                long startMillis = 0 ;
                try {
                    date = format.parse(mBeans.get(i).starttime);
                    startMillis = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long tiem = startMillis - System.currentTimeMillis();
                // The limit is 1,800,000 ms, or 30 minutes. A start 45 minutes away gives about
                // 2,700,000 and an order icon, "already ordered" when reserve is "1". A start 10
                // minutes away, or one in the past, shows the live icon.
                if(tiem>1000*60*30){//即将直播
                    if ("1".equals(mBeans.get(i).reserve))
                        viewHolder.status.setImageResource(R.drawable.live_already_order);
                    else
                        viewHolder.status.setImageResource(R.drawable.live_now_order);
                }else{//直播中
                    viewHolder.status.setImageResource(R.drawable.live_living);
                }
            } else {//回看
                viewHolder.status.setImageResource(R.drawable.live_playback);
            }





            // Only free items (videotype "1") react. More than 30 minutes before the start, only
            // reserve "0" sends a subscription and other reserve values do nothing. Within 30
            // minutes, the detail screen opens. Non-free items get a purchase prompt. liveFragment
            // must be non-null for the subscription path.
            viewHolder.status.setOnClickListener(view -> {
                if("1".equals(mBeans.get(i).videotype)) {
                    //判断接下来的30分钟
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date date;
                    long startMillis = 0 ;
                    try {
                        date = format.parse(mBeans.get(i).starttime);
                        startMillis = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long tiem = startMillis - System.currentTimeMillis();
                    if(tiem>1000*60*30){//即将直播 --0、预约中  -- 1、已预约
                        if ("0".equals(mBeans.get(i).reserve)) {//未预约，进行预约
                            liveFragment.showProDialog();
                            // Points HttpUtils at the fragment again so the TAG + "3" answer
                            // reaches getCommonResult.
                            HttpUtils.setICommonResult(liveFragment);
                            HttpUtils.liveSubscrib(TAG + "3", SharedpreferencesUtil.getUserName(liveFragment.getActivity()), mBeans.get(i).id);
                        }
                    }else{//直播中
                        // Passes the same extras as the row click below.
                        Intent intent = new Intent(context, LiveDetailActivity.class);
                        //分享链接
                        intent.putExtra("shareurl", mBeans.get(i).shareurl);
                        intent.putExtra("videotype", mBeans.get(i).videotype);
                        //图片链接
                        intent.putExtra("imgurl", mBeans.get(i).imageurl);
                        //老师
                        intent.putExtra("teacher", mBeans.get(i).teacher);
                        //开始时间
                        intent.putExtra("starttime", mBeans.get(i).starttime);
                        //结束时间
                        intent.putExtra("endtime", mBeans.get(i).endtime);
                        //直播title
                        intent.putExtra("title", mBeans.get(i).title);
                        //类型
                        intent.putExtra("typeid", mBeans.get(i).typeid);
                        //是否预约 0 未预约 1 预约
                        intent.putExtra("reserve", mBeans.get(i).reserve);
                        //id
                        intent.putExtra("id", mBeans.get(i).id);
                        intent.putExtra("class_top", mBeans.get(i).class_top);
                        //描述
                        intent.putExtra("body", mBeans.get(i).body);
                        //原价
                        intent.putExtra("price", mBeans.get(i).price);
                        //权限
                        intent.putExtra("quanxian", mBeans.get(i).quanxian);
                        //现价
                        intent.putExtra("trueprice", mBeans.get(i).trueprice);
                        //课程简介
                        intent.putExtra("jianjie", mBeans.get(i).jianjie);
                        //回看链接
                        intent.putExtra("playurl", mBeans.get(i).playurl);
                        //直播token
                        intent.putExtra("webtoken", mBeans.get(i).webtoken);
                        //在线人数
                        intent.putExtra("number", mBeans.get(i).number);

                        intent.putExtra("goumaiclass", mBeans.get(i).goumaiclass);

                        context.startActivity(intent);
                    }
                }else{//需要购买才可以进入
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("请先购买课程哦!")
                            .setPositiveButton("确定",null)
                            .create()
                            .show();
                }
            });
            // A row click opens the detail screen whatever the price or the time to start, which
            // the status icon click does not.
            viewHolder.view.setOnClickListener(view -> {
                Intent intent = new Intent(context, LiveDetailActivity.class);
                //分享链接
                intent.putExtra("shareurl", mBeans.get(i).shareurl);
                intent.putExtra("videotype", mBeans.get(i).videotype);
                //图片链接
                intent.putExtra("imgurl", mBeans.get(i).imageurl);
                //老师
                intent.putExtra("teacher", mBeans.get(i).teacher);
                //开始时间
                intent.putExtra("starttime", mBeans.get(i).starttime);
                //结束时间
                intent.putExtra("endtime", mBeans.get(i).endtime);
                //直播title
                intent.putExtra("title", mBeans.get(i).title);
                //类型
                intent.putExtra("typeid", mBeans.get(i).typeid);
                //是否预约 0 未预约 1 预约
                intent.putExtra("reserve", mBeans.get(i).reserve);
                //id
                intent.putExtra("id", mBeans.get(i).id);
                intent.putExtra("class_top", mBeans.get(i).class_top);
                //描述
                intent.putExtra("body", mBeans.get(i).body);
                //原价
                intent.putExtra("price", mBeans.get(i).price);
                //权限
                intent.putExtra("quanxian", mBeans.get(i).quanxian);
                //现价
                intent.putExtra("trueprice", mBeans.get(i).trueprice);
                //课程简介
                intent.putExtra("jianjie", mBeans.get(i).jianjie);
                //回看链接
                intent.putExtra("playurl", mBeans.get(i).playurl);
                //直播token
                intent.putExtra("webtoken", mBeans.get(i).webtoken);
                //在线人数
                intent.putExtra("number", mBeans.get(i).number);

                intent.putExtra("goumaiclass", mBeans.get(i).goumaiclass);

                context.startActivity(intent);
            });
            // A failed image load is printed, and the rest of the row stays bound.
            try {
                Glide.with(context).load(mBeans.get(i).imageurl).into(viewHolder.live_img);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return mBeans.size();
        }

        /**
         * IDs follow position, so they change whenever the list is reloaded.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }



        /**
         * Looks up a row's child views once when it is inflated. view is the whole row and takes
         * the row click.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView teacher_name;
            public TextView start_time;
            public TextView title;
            public ImageView cornerImage;
            public TextView tip_tv;
            public ImageView live_img;
            public ImageView status;
            private View view;

            public ViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                teacher_name = (TextView) itemView.findViewById(R.id.teacher_name);
                start_time = (TextView) itemView.findViewById(R.id.start_time);
                title = (TextView) itemView.findViewById(R.id.title);
                tip_tv = (TextView) itemView.findViewById(R.id.tip_tv);
                live_img = (ImageView) itemView.findViewById(R.id.live_img);
                cornerImage = (ImageView) itemView.findViewById(R.id.cornerImage);
                status = (ImageView) itemView.findViewById(R.id.status);
            }
        }
    }

    /**
     * Inner class, so it can call refreshData, the dialogs and the builder field. It is registered
     * in onCreateView and removed in onDestroy.
     */
    private class MySignInSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("login.success".equals(intent.getAction())) {
                //登录成功
                refreshData();
            } else if (APP_ZHIFU.equals(intent.getAction())) {
                // The "zhifutype" extra must be present, because equals is called on it directly.
                if (intent.getStringExtra("zhifutype").equals("weixin")) {

                    //微信支付
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                    // 将该app注册到微信
                    msgApi.registerApp(intent.getStringExtra("appid"));
                    PayReq request = new PayReq();
                    WeixinPay weixinPay = new WeixinPay(request, msgApi, getActivity(), intent.getStringExtra("realyPrice"), intent.getStringExtra("notify_url"), intent.getStringExtra("out_trade_no"), intent.getStringExtra("mch_id"), intent.getStringExtra("api_key"), intent.getStringExtra("appid"));
                    weixinPay.sendWeixinPayRequest();
                } else {
                    //支付宝支付
                    showProDialog();
                    // Saved in the field so that a later TAG + "2" answer can call pay on the same
                    // builder.
                    builder = new AliPay.Builder(getActivity());
                    builder.setSELLER(intent.getStringExtra("seller"))
                            .setNotifyURL(intent.getStringExtra("notify_url"))
                            .setAppid(intent.getStringExtra("appid"))
                            .setPARTNER(intent.getStringExtra("mch_id"))
                            .setRSA_PRIVATE(intent.getStringExtra("rsaPrivate"))
                            .setOrderTitle(class_titlle)
                            .setPrice(intent.getStringExtra("realyPrice"))
                            .setOutTradeNo(intent.getStringExtra("out_trade_no"))
                            .generateBuild();
                    builder.pay();
                    dismissProDialog();
                }
            }
        }
    }
}
