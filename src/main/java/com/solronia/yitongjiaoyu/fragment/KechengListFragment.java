/*
 * Shows a paged list of courses split into three tabs chosen by a radio group, keeping each tab's
 * rows and paging offset apart and copying the selected tab's rows into the single list the
 * adapter displays. refreshData asks for the first ten rows of the selected tab and loadMoreData
 * for the next ten; both run only when a password is stored and otherwise show a login tip. Each
 * request records its tab in requestGrouptypeid and its offset in startrow, and getCommonResult
 * reads both back when the reply arrives to file the rows under that tab and move its offset.
 * Pull-to-refresh, switching to a tab with no cached rows, a network callback and a change of user
 * or of Constants.cn_com all lead to refreshData, while scrolling to the final row leads to
 * loadMoreData.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.NetBroadcastReceiver;
import com.solronia.yitongjiaoyu.baselibrary.StudioUnitcornApplication;
import com.solronia.yitongjiaoyu.baselibrary.bean.ClassInformationBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.RoundedCornersTransformation;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link KechengListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class KechengListFragment extends BaseFragment implements HttpUtils.ICommonResult, NetBroadcastReceiver.RefreshListener {

    /**
     * The generated binding class fills these view fields and its unbind sets them back to null,
     * so they are usable only between those two points.
     */
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;

    @BindView(R.id.toolbar_main)
    View toolbar_main;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.courselist_rl)
    RecyclerView courselist_rl;

    @BindView(R.id.swipe_refresh_courselist)
    SwipeRefreshLayout swipe_refresh_courselist;

    @BindView(R.id.rg_reg)
    RadioGroup rg_reg;

    @BindView(R.id.rb_bd)
    RadioButton rb_bd;

    @BindView(R.id.rb_doc)
    RadioButton rb_doc;

    @BindView(R.id.rb_regandbd)
    RadioButton rb_regandbd;

    private LinearLayoutManager mLayoutManager;

    /**
     * Index of the last fully visible row, updated on every scroll. Load-more fires when it is the
     * adapter's final index; with 10 rows, index 9 plus 1 equals the count of 10.
     */
    private static int lastVisibleCompletePostion;
    private MyAdapter myAdapter = null;
    /**
     * The adapter shows this list. Tab switches and replies refill it with addAll copies of one
     * tab list, so clearing it never empties a tab's cache.
     */
    private List<ClassInformationBean> mdata = new ArrayList<>();

    //类型为正规+备点的数据
    private List<ClassInformationBean> mdata1 = new ArrayList<>();

    //类型为单科的数据
    private List<ClassInformationBean> mdata2 = new ArrayList<>();

    //类型为名师讲名校的数据
    private List<ClassInformationBean> mdata3 = new ArrayList<>();

    /**
     * Sent as the request tag; getCommonResult drops replies whose tag does not contain it.
     */
    private String TAG = "com.solronia.yitongjiaoyu.fragment.KechengListFragment";
    private Drawable drawable = null;

    //grouptypeid为8时代表正规+备点，为9时代表单科，为10是名师讲名校
    private String grouptypeid = "8";

    //最近一次请求所用的grouptypeid
    private String requestGrouptypeid = "8";

    /**
     * Called through NetBroadcastReceiver after getCommonResult has registered this fragment
     * following a failed reply; reloads the first page of the selected tab.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Binds course rows for the list. mBeans is static and the constructor points it at the list
     * passed in rather than copying it, so later changes to that list show up after a notify call.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public static List<ClassInformationBean> mBeans = new ArrayList<>();
        public LayoutInflater inflater = null;
        private Context context;

        public MyAdapter(List<ClassInformationBean> mdata, Context context){
            MyAdapter.mBeans = mdata;
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * Looks up each row's child views once per inflated row, so binding does no further
         * lookups.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder{
            private ImageView courselist_item_img;
            private TextView title;
            private TextView title2;
            private TextView tv_class_yuanjia;
            private TextView tv_class_xianjia;
            private TextView tv_class_lxyjia_title;
            private TextView tv_class_lxyjia;
            private TextView youhuijia;
            private View views;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                courselist_item_img = itemView.findViewById(R.id.courselist_item_img);
                title = itemView.findViewById(R.id.title);
                title2 = itemView.findViewById(R.id.title2);
                tv_class_yuanjia = itemView.findViewById(R.id.tv_class_yuanjia);
                tv_class_xianjia = itemView.findViewById(R.id.tv_class_xianjia);
                tv_class_lxyjia_title = itemView.findViewById(R.id.tv_class_lxyjia_title);
                tv_class_lxyjia = itemView.findViewById(R.id.tv_class_lxyjia);
                youhuijia = itemView.findViewById(R.id.youhuijia);
                views = itemView.findViewById(R.id.view);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // attachToRoot is false because the RecyclerView attaches the row itself; passing the
            // parent still lets the layout params resolve.
            View inflaterView = inflater.inflate(R.layout.courselist_item,viewGroup,false);
            //创建ViewHolder时，将inflate的视图传入进去
            ViewHolder viewHolder = new ViewHolder(inflaterView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // Every field is read from mBeans at this position, so the list must not shrink
            // between notify calls.
            viewHolder.title.setText(mBeans.get(position).title);
            viewHolder.title2.setText(mBeans.get(position).shorttitle);
            viewHolder.tv_class_yuanjia.setText("单科:\uFFE5"+mBeans.get(position).pastprice);
            //设置划线
            viewHolder.tv_class_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_class_xianjia.setText("\uFFE5"+mBeans.get(position).price);

            RequestOptions options = new RequestOptions().centerCrop()
                    .transform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL));

            // imgurl is a path appended to Constants.URL_BASE_HEAD; the rounded-corner options
            // apply to every row image.
            Glide.with(context).load(Constants.URL_BASE_HEAD+mBeans.get(position).imgurl).apply(options).into(viewHolder.courselist_item_img);

            // A tap starts a chat intent built from SharedpreferencesUtil.getBranchQQ only when
            // that value is non-empty. FLAG_ACTIVITY_NEW_TASK is needed because the intent is
            // started from the application context rather than an Activity. Any exception, such as
            // no app handling the URI, is caught and shown as a toast.
            viewHolder.views.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(SharedpreferencesUtil.getBranchQQ(StudioUnitcornApplication.getContext()))){
                        try{

                            String url = "mqqwpa://im/chat?chat_type=wpa&uin="+SharedpreferencesUtil.getBranchQQ(StudioUnitcornApplication.getContext());
                            StudioUnitcornApplication.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }catch (Exception e){
                            Toast.makeText(StudioUnitcornApplication.getContext(),"您拒绝了请求或未安装QQ、TIM,启动失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * drawable null.
     */
    public KechengListFragment() {
        // Required empty public constructor
    }

    /**
     * The drawable is kept only in this field, not in the arguments, so it shapes the toolbar only
     * for instances built here.
     */
    public KechengListFragment(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Puts the layout resource in the arguments under "layoutId"; onCreateView uses the bound
     * views right after calling super, so that call must already have inflated and bound this
     * layout.
     */
    public static KechengListFragment newInstance(Drawable drawable) {
        KechengListFragment fragment = new KechengListFragment(drawable);
        Bundle args = new Bundle();
        args.putInt("layoutId", R.layout.fragment_course_list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a drawable, the toolbar takes it as its background and a white title; without one,
        // the default toolbar sizing is used.
        if(drawable != null){
            super.resizeTollbar(drawable);
            toolbar_main.setBackground(drawable);
            tollbar_title.setTextColor(0xffffffff);
        }else{
            super.resizeTollbar();
        }
        tollbar_title.setText("课程购买");

        //为SwipeRefreshLayout加载动画的颜色
        swipe_refresh_courselist.setColorSchemeColors(android.graphics.Color.BLUE,android.graphics.Color.YELLOW);

        //为SwipeRefreshLayout设置一个下拉监听事件
        swipe_refresh_courselist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The adapter wraps mdata itself, so every later refill of mdata reaches the list after a
        // notify call.
        myAdapter = new MyAdapter(mdata, getActivity());
        mLayoutManager  = new LinearLayoutManager(getActivity());
        courselist_rl.setLayoutManager(mLayoutManager);
        courselist_rl.setHasFixedSize(true);
        courselist_rl.setAdapter(myAdapter);

        HttpUtils.setICommonResult(this);

        // getContext can be null when the fragment is not attached; the activity is tried next,
        // and with neither no first load happens.
        Context bcontext = this.getContext();
        if(bcontext == null){
            bcontext = this.getActivity();
        }
        if(bcontext != null){
            if(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(bcontext))) {
                showToLoginTipDialog(false);
            }else{
                refreshData();
            }
        }

        //对recyclerview进行滑动监听
        courselist_rl.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断RecyclerView的状态是 空闲时，同时，是最后一个可见的ITEM时才刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleCompletePostion + 1 == myAdapter.getItemCount()){
                    swipe_refresh_courselist.setRefreshing(true);
                    courselist_rl.setClickable(false);
                    courselist_rl.setEnabled(false);
                    loadMoreData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleCompletePostion = mLayoutManager.findLastCompletelyVisibleItemPosition();
            }
        });

        // Switching tabs sets grouptypeid first, because refreshData reads it. A tab with no
        // cached rows is fetched from its first page; otherwise its cache is copied into mdata
        // with no request.
        rg_reg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_bd){
                    rb_bd.setTextColor(0xffffffff);
                    rb_doc.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));
                    rb_regandbd.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));

                    //单科的数据
                    grouptypeid = "9";
                    if(mdata2.size() == 0){
                        refreshData();
                    }else{
                        mdata.clear();
                        myAdapter.notifyDataSetChanged();
                        mdata.addAll(mdata2);
                        myAdapter.notifyDataSetChanged();
                    }
                }else if(checkedId == R.id.rb_regandbd){
                    rb_regandbd.setTextColor(0xffffffff);
                    rb_doc.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));
                    rb_bd.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));

                    //正规+备点的数据
                    grouptypeid = "8";
                    if(mdata1.size() == 0){
                        refreshData();
                    }else{
                        mdata.clear();
                        myAdapter.notifyDataSetChanged();
                        mdata.addAll(mdata1);
                        myAdapter.notifyDataSetChanged();
                    }
                }else{
                    rb_regandbd.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));
                    rb_doc.setTextColor(0xffffffff);
                    rb_bd.setTextColor(getResources().getColor(MainActivity.textColorBlueOrRed));
                    //类型为名师讲名校的数据
                    grouptypeid = "10";
                    if(mdata3.size() == 0){
                        refreshData();
                    }else{
                        mdata.clear();
                        myAdapter.notifyDataSetChanged();
                        mdata.addAll(mdata3);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Offset and length of the request in flight; getCommonResult copies startrow into the
     * requested tab's offset when the reply arrives.
     */
    private int startrow = 0;
    private int rowlength = 10;

    //以下为分别的储存
    private int startrow1 = 0;
    private int rowlength1 = 10;

    private int startrow2 = 0;
    private int rowlength2 = 10;

    private int startrow3 = 0;
    private int rowlength3 = 10;

    /**
     * Asks for the page after the selected tab's stored offset. The tab's stored offset moves only
     * in getCommonResult, so a failed reply leaves it unchanged and the next scroll asks for the
     * same page again.
     */
    public void loadMoreData() {
        if(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            showToLoginTipDialog(false);
        }else{
            swipe_refresh_courselist.setRefreshing(true);
            courselist_rl.setClickable(false);
            courselist_rl.setEnabled(false);
            if (grouptypeid.equals("8")) {//正规+备点
                // Puts the offset one page past this tab's offset into startrow for the call. The
                // tab's offset moves only when that page arrives. For example, after a refresh
                // startrow1 is 0, so the first load-more requests rows 10 to 19.
                startrow = startrow1 + rowlength1;
                rowlength = rowlength1;
            } else if(grouptypeid.equals("9")){//单科
                startrow = startrow2 + rowlength2;
                rowlength = rowlength2;
            }else{//名师讲名校
                startrow = startrow3 + rowlength3;
                rowlength = rowlength3;
            }
            showProDialog();
            // The result receiver is registered again before each request so the reply comes back
            // to getCommonResult.
            HttpUtils.setICommonResult(this);
            requestGrouptypeid = grouptypeid;
            HttpUtils.getCourseTabList(TAG, startrow+"", rowlength+"",grouptypeid);
        }
    }

    public void refreshData() {
        // Returns early while detached, since the password check below needs a context.
        if(getContext() == null){
            return;
        }

        if(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            showToLoginTipDialog(false);
        }else {
            courselist_rl.setClickable(false);
            courselist_rl.setEnabled(false);
            if(grouptypeid.equals("8")){//正规+备点
                startrow1 = 0;
                rowlength1 = 10;
                // Only the selected tab's cache and offset are reset; the other tabs keep their
                // rows.
                mdata1.clear();
            } else if(grouptypeid.equals("9")){//单科
                startrow2 = 0;
                rowlength2 = 10;
                mdata2.clear();
            }else{//名师讲名校
                startrow3 = 0;
                rowlength3 = 10;
                mdata3.clear();
            }
            myAdapter.notifyDataSetChanged();

            // The reply sets the selected tab's offset back to 0 from this value, so the next
            // load-more asks for rows 10 to 19.
            startrow = 0;
            rowlength = 10;
            showProDialog();
            HttpUtils.setICommonResult(this);
            requestGrouptypeid = grouptypeid;
            HttpUtils.getCourseTabList(TAG, startrow+"", rowlength+"",grouptypeid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * preUsername, preCn_Com and isFirstStartThisTime are inherited state. A non-empty preUsername
     * that differs from the stored user name triggers a refresh.
     */
    @Override
    public void isNeedRefresh() {
        if(!TextUtils.isEmpty(preUsername) && !preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))){
            refreshData();
        }
        if(!preCn_Com.equals(Constants.cn_com)){
            preCn_Com = Constants.cn_com;
            // Requiring the same user here avoids a second request when the user also changed,
            // because the check above has already refreshed in that case.
            if(!isFirstStartThisTime && preUsername.equals(SharedpreferencesUtil.getUserName(getActivity()))){
                refreshData();
            }
        }
    }

    /**
     * Every reply on this callback stops the spinner and re-enables the list, whether it succeeded
     * or not.
     */
    @Override
    public void getCommonResult(String tag, CommonResult cresult) {

        // Replies whose tag does not contain TAG are left alone and keep the progress dialog open.
        if(!tag.contains(TAG)){
            return;
        }

        dismissProDialog();
        swipe_refresh_courselist.setRefreshing(false);
        // A null result registers this fragment with NetBroadcastReceiver, so a later network
        // callback reaches onRefresh and reloads.
        if(cresult == null){
            NetBroadcastReceiver.setRefreshListener(this);
            courselist_rl.setClickable(true);
            courselist_rl.setEnabled(true);
            return;
        }

        if(cresult != null){
            String userId = cresult.getCode();
            String distinctId = cresult.getData();
            String message = cresult.getMessage();
            // userId holds the response code. Rows are applied only for code "1" and a tag exactly
            // equal to TAG; any other reply just re-enables the list.
            if(userId.equals("1") && tag.equals(TAG)) {

                JSONArray jsonArray = JSON.parseArray(distinctId);

                // The requested tab's offset moves to the page just received.
                if (requestGrouptypeid.equals("8")){
                    startrow1 = startrow;
                }else if(requestGrouptypeid.equals("9")){
                    startrow2 = startrow;
                }else{
                    startrow3 = startrow;
                }

                // A null or empty array still moves the offset but adds no rows, so the page count
                // goes up with nothing shown.
                if(jsonArray != null && jsonArray.size() > 0){
                    for(int i=0; i<jsonArray.size(); i++){
                        ClassInformationBean bean = JSONObject.parseObject(jsonArray.get(i).toString(), ClassInformationBean.class);
                        // Rows go into the list of the tab the request was sent for, even if the
                        // selected tab changed meanwhile.
                        if (requestGrouptypeid.equals("8")){
                            mdata1.add(bean);
                        }else if(requestGrouptypeid.equals("9")){
                            mdata2.add(bean);
                        }else{
                            mdata3.add(bean);
                        }
                    }
                }

                // The display list is rebuilt from the tab selected now, not the one requested.
                // For example, if tab "9" is selected while a tab "8" reply arrives, the rows go
                // into mdata1 and the screen keeps showing mdata2.
                mdata.clear();
                myAdapter.notifyDataSetChanged();
                //判断具体的数值，显示相应的数据
                if (grouptypeid.equals("8")){
                    mdata.addAll(mdata1);
                }else if(grouptypeid.equals("9")){
                    mdata.addAll(mdata2);
                }else{
                    mdata.addAll(mdata3);
                }
                myAdapter.notifyDataSetChanged();
            }
            courselist_rl.setClickable(true);
            courselist_rl.setEnabled(true);
        }
    }
}
