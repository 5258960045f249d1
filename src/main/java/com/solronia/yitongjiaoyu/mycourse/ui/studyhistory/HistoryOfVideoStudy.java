/*
 * Shows the signed-in user's video study history from the server, 20 rows per page, and opens the
 * video player for a tapped row. Each onResume and each pull-to-refresh empties the list, sets
 * currentPage to 0 and requests page 0. Scrolling to the end through HistoryLoadingListener
 * requests the next page while currentPage is below totalPage and no load is pending. Replies
 * arrive in getCommonResult, which tells them apart by tag. A row tap stores that row's ids in
 * fields, fetches STS credentials into GlobalPlayerConfig, then launches AliVideoPlayerActivity.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.studyhistory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.bean.AliPlayerBean;
import com.solronia.yitongjiaoyu.mycourse.bean.StudyBean;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 视频点播的播放历史记录展示界面
 */
public class HistoryOfVideoStudy extends BaseActivity implements HttpUtils.ICommonResult, View.OnClickListener {
    /**
     * Serves as the request tag and as the key that routes replies in getCommonResult; the suffix
     * "video" marks the second kind of reply.
     */
    private static final String TAG = HistoryOfVideoStudy.class.getName();


    private ImageView backIv;
    private TextView backTv;
    private TextView tollbarTitle;
    // 初始化一些UI组件
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    // 记录当前页数和总页数
    private int currentPage;
    /**
     * Page bound taken from the server's alllength; once currentPage reaches it, load-more stops
     * and the footer shows its end text.
     */
    private int totalPage;


    // 是否正在加载数据
    private boolean isLoading;
    /**
     * Backs the adapter; the footer row sits at index size().
     */
    private List<StudyBean> studyBeanList = new ArrayList<>();
    MyAdapter adapter;
    String userName;

    /**
     * 记录点击视频的视频id
     */
    private String currvid;
    private String currtitle;
    /**
     * Copied from the last tapped row and read later by the STS success callbacks when building
     * the player intent.
     */
    private String topClassid, classTypeid, subjectid, classid, percent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_of_video_study2);
        //设置状态栏字体颜色为黑色
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        backIv = findViewById(R.id.back_iv);
        backTv = findViewById(R.id.back_tv);
        backIv.setOnClickListener(this);
        backTv.setOnClickListener(this);

        //设置Toolbar的标题
        tollbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tollbarTitle.setText("视频学习记录");

        // initView runs before swipeRefreshLayout is looked up; onResume, which follows onCreate,
        // needs both the adapter and swipeRefreshLayout to be set.
        initView();


        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED);
        // 下拉刷新，获取最新数据
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clears the rows and notifies first so the old list disappears before page 0 is
            // requested again.
            studyBeanList.clear();
            adapter.notifyDataSetChanged();
            currentPage = 0;
            swipeRefreshLayout.setRefreshing(true);
            getData("0", "20");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 一进来就执行下拉刷新，获取最新数据
        studyBeanList.clear();
        // Runs on every resume, including a return from the player, so the history always reloads
        // from page 0.
        adapter.notifyDataSetChanged();
        currentPage = 0;
        swipeRefreshLayout.setRefreshing(true);
        getData("0", "20");
    }

    /**
     * 页面加载的数据信息
     */
    private void getData(String page, String pageSize) {
        // The user name is read again on each request; if none is saved, no request is sent and
        // only the spinner is stopped.
        userName = SharedpreferencesUtil.getUserName(HistoryOfVideoStudy.this);
        if (!TextUtils.isEmpty(userName)) {
            // Registers this activity as the receiver of HttpUtils results before each request.
            HttpUtils.setICommonResult(this);
            HttpUtils.getStudyState(TAG, userName, page, pageSize);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 网络请求返回的数据
     */
    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (result == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // data holds the rows JSON and data1 holds the paging info JSON.
        String err_code = result.getCode();
        String json_data0 = result.getData();
        String json_data = result.getData1();

        if (TAG.equals(tag)) {
            // The spinner stops for every reply to the list request, whatever its code; rows are
            // added only when the code is "1" and data is non-empty.
            swipeRefreshLayout.setRefreshing(false);
            if ("1".equals(err_code)) {
                // 有数据返回
                if (!TextUtils.isEmpty(json_data0)) {
                    // isLoading is reset only when rows come back; an error code or
                    // empty data leaves it as it is.
                    isLoading = false;
                    // Paging info is parsed before the rows so totalPage is already updated when
                    // notifyDataSetChanged rebinds the footer.
                    PageInfoBean pageInfo = new Gson().fromJson(json_data, PageInfoBean.class);
                    totalPage = pageInfo.getAlllength();

                    Type typeI = new TypeToken<List<StudyBean>>() {
                    }.getType();
                    // Appends rather than replaces: the refresh paths empty the list beforehand,
                    // so a load-more page lands after the rows already shown.
                    studyBeanList.addAll((Collection<StudyBean>) new Gson().fromJson(json_data0, typeI));
                    adapter.notifyDataSetChanged();
                }
            }

        } else if ((TAG + "video").equals(tag)) {
            // For the video reply, a code other than "1", empty data or an empty list ends
            // handling and nothing is launched.
            if (!"1".equals(err_code) || TextUtils.isEmpty(json_data0)) {
                return;
            }
            Type type = new TypeToken<List<AliPlayerBean>>() {
            }.getType();
            List<AliPlayerBean> view = new Gson().fromJson(json_data0, type);

            if (view.size() == 0) {
                return;
            }
            String[] videoId = new String[view.size()];
            String[] jyImg = new String[view.size()];
            String[] videoTitle = new String[view.size()];
            String[] id = new String[view.size()];
            int[] addLogo = new int[view.size()];
            for (int i = 0; i < view.size(); i++) {
                view.get(i).getVid().equals(currvid);
                videoId[i] = view.get(i).getVidold();
                jyImg[i] = view.get(i).getJiangyiurl();
                videoTitle[i] = view.get(i).getTitle();
                id[i] = view.get(i).getId();
                addLogo[i] = view.get(i).getIs_add_logo();
            }

            StsAuth stsAuth = new StsAuth();
            // On success the credentials go into GlobalPlayerConfig's static fields with play type
            // STS, and the player starts with the class, class type and subject ids kept from the
            // last row tap; on failure only a toast is shown.
            stsAuth.getSts(new StsAuth.StsAuthInterface() {
                @Override
                public void stsSuccess(String accessKeyId, String accessKeySecret, String token) {
                    GlobalPlayerConfig.mStsAccessKeySecret = accessKeySecret;
                    GlobalPlayerConfig.mStsAccessKeyId = accessKeyId;
                    GlobalPlayerConfig.mStsSecurityToken = token;
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                    GlobalPlayerConfig.isShowButton = true;

                    Intent i = new Intent(HistoryOfVideoStudy.this, AliVideoPlayerActivity.class);
                    i.putExtra("classid", classid);
                    i.putExtra("classtype", classTypeid);
                    i.putExtra("subid", subjectid);
                    i.putExtra("from", AliVideoPlayerActivity.From.History);
                    HistoryOfVideoStudy.this.startActivity(i);
                }

                @Override
                public void stsFailed(String error) {
                    showToast(error);
                }
            });
        }
    }


    /**
     * Uses a linear layout with the shared adapter; the load-more listener checks isLoading, so
     * reaching the end again sends no second request until rows arrive.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        // 添加加载更多的监听器
        recyclerView.addOnScrollListener(new HistoryLoadingListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 2, after page 0 the end-of-list stops send "1" and then
                // "2", each after the previous page's rows arrive; currentPage is then 2, equal to
                // totalPage, so no further request goes out.
                if (currentPage < totalPage && !isLoading) {
                    isLoading = true;
                    currentPage++;
                    getData(""+currentPage, "20");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv || view.getId() == R.id.back_tv) {
            finish();
        }
    }


    /**
     * Two view types: a card for each StudyBean (body) and one trailing footer that shows the load
     * state.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int body = 0;
        private final int foot = 1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == body) {
                View view = LayoutInflater.from(HistoryOfVideoStudy.this).inflate(R.layout.adapter_item_video_study, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(HistoryOfVideoStudy.this).inflate(R.layout.adapter_item_video_loading, parent, false);
                return new FootHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder holder1 = (ViewHolder) holder;
                holder1.title.setText("标题："+studyBeanList.get(position).getTitle());
                holder1.time.setText("时间："+studyBeanList.get(position).getLogdate());
                holder1.num.setText("次数："+studyBeanList.get(position).getTimenum());

                // 进度
                try {
                    // Progress is playlength seconds over timelength given as H:M:S. Example:
                    // "01:02:03" is 3723 seconds, and a playlength of "1861" gives 1861 * 100 /
                    // 3723, shown as 49.99%. A parse error or fewer than three fields is caught
                    // and clears the percent text; a zero length does not throw because
                    // the division is in float.
                    String timelength = studyBeanList.get(position).getTimelength();
                    float playLength = Integer.parseInt(studyBeanList.get(position).getPlaylength());
                    String[] time = timelength.split(":");
                    float sec = Integer.parseInt(time[0]) * 60 * 60
                            + Integer.parseInt(time[1]) * 60
                            + Integer.parseInt(time[2]);
                    //df3 为小数点后保留2位，要保留几位就为几个0
                    DecimalFormat df3 = new DecimalFormat("0.00");
                    String percent = df3.format(playLength * 100 / (sec));
                    holder1.percent.setText("进度：" + percent + "%");
                } catch (Exception ex) {
                    holder1.percent.setText("");
                    ex.printStackTrace();
                }
                holder1.cardView.setOnClickListener(v -> {
                    // Rows with isclass equal to 2 only show a toast; all other rows start the
                    // player flow.
                    if (studyBeanList.get(position).getIsclass()==2){
                        Toast.makeText(HistoryOfVideoStudy.this,"视频不存在",Toast.LENGTH_SHORT).show();
                    } else {
                        // The progress dialog stays up until the STS call reports back; both
                        // callbacks dismiss it.
                        showProDialog();
                        //记录点击视频的视频id
                        currvid = studyBeanList.get(position).getCcvid();
                        // These fields keep their values after the click so the STS callbacks and
                        // the video branch in getCommonResult can read them.
                        currtitle = studyBeanList.get(position).getTitle();
                        String topname = studyBeanList.get(position).getTopname();
                        String clatypename = studyBeanList.get(position).getClatypename();
                        String claname = studyBeanList.get(position).getClaname();
                        topClassid = studyBeanList.get(position).getTopclassid();
                        classTypeid = studyBeanList.get(position).getClasstypeid();
                        subjectid = studyBeanList.get(position).getSubjectid();
                        classid = studyBeanList.get(position).getClassid();
                        percent = studyBeanList.get(position).getPlaylength();
                        String id = studyBeanList.get(position).getCcvid();


                        // Saves the row's three level names to preferences and copies them into
                        // GlobalPlayerConfig's path fields, with a fixed literal in the second
                        // slot.
                        SharedpreferencesUtil.saveLevelName1(HistoryOfVideoStudy.this, topname);
                        SharedpreferencesUtil.saveLevelName2(HistoryOfVideoStudy.this, clatypename);
                        SharedpreferencesUtil.saveLevelName4(HistoryOfVideoStudy.this, claname);
                        GlobalPlayerConfig.mPath1 = topname;
                        GlobalPlayerConfig.mPath2 = "2020";
                        GlobalPlayerConfig.mPath3 = clatypename;
                        GlobalPlayerConfig.mPath4 = claname;


                        StsAuth stsAuth = new StsAuth();
                        stsAuth.getSts(new StsAuth.StsAuthInterface() {
                            @Override
                            public void stsSuccess(String accessKeyId, String accessKeySecret, String token) {
                                dismissProDialog();
                                GlobalPlayerConfig.mStsAccessKeySecret = accessKeySecret;
                                GlobalPlayerConfig.mStsAccessKeyId = accessKeyId;
                                GlobalPlayerConfig.mStsSecurityToken = token;
                                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                                GlobalPlayerConfig.isShowButton = true;
                                // The player's video id is the row's ccvid, captured in the local
                                // id at click time.
                                GlobalPlayerConfig.mVid = id;
                                Intent i = new Intent(HistoryOfVideoStudy.this, AliVideoPlayerActivity.class);
                                i.putExtra("classid", classid);
                                i.putExtra("classtype", classTypeid);
                                i.putExtra("subid", subjectid);
                                // percent carries the row's raw playlength string, not the
                                // percentage computed for the card.
                                i.putExtra("percent", percent);
                                i.putExtra("topClassID", topClassid);
                                i.putExtra("from", AliVideoPlayerActivity.From.History);
                                HistoryOfVideoStudy.this.startActivity(i);
                            }

                            @Override
                            public void stsFailed(String error) {
                                dismissProDialog();
                                showToast(error);
                            }
                        });
                    }
                });

            } else {
                FootHolder holder1 = (FootHolder) holder;
                //数据全部加载完毕
                if (currentPage == totalPage) {
                    holder1.progressBar.setVisibility(View.GONE);
                    holder1.loadingTitle.setText("我们是有底线的");
                } else {
                    holder1.progressBar.setVisibility(View.VISIBLE);
                    holder1.loadingTitle.setText("数据加载中 。。");
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Example: 20 rows give indices 0 to 19 as body rows and index 20 as the footer.
            return position == studyBeanList.size() ? foot : body;
        }

        @Override
        public int getItemCount() {
            // An empty list shows nothing, not even the footer; otherwise one extra slot is added
            // for the footer.
            if (studyBeanList.size() == 0) {
                return 0;
            } else {
                return studyBeanList.size() + 1;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title, time, percent, num;
            public CardView cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                time = itemView.findViewById(R.id.time);
                percent = itemView.findViewById(R.id.percent);
                num = itemView.findViewById(R.id.num);
                cardView = itemView.findViewById(R.id.card_view);
            }
        }

        public class FootHolder extends RecyclerView.ViewHolder {
            TextView loadingTitle;
            ProgressBar progressBar;

            public FootHolder(View itemView) {
                super(itemView);
                loadingTitle = itemView.findViewById(R.id.loading);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
