/*
 * Lists discounted classes ten at a time. refreshData clears the list and asks for offset 0. The
 * scroll listener asks for startrow + rowlength when the list rests on its last row.
 * getCommonResult appends each page and decides from its size whether another may follow.
 * startrow, hasMore and the refresh spinner are the state these steps share: the spinner is on
 * while a request is out and blocks another page request until the reply turns it off.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.ClassInformationBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠活动：the classes on offer (wangxiaozixun/class_list_1.php), ten a page; a row opens the
 * class's detail and purchase.
 */
public class HuodongActivity extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * Used as the request tag, so getCommonResult can pick out replies to this screen's own
     * requests.
     */
    private static final String TAG = HuodongActivity.class.getName();
    @BindView(R.id.content)
    View content;
    @BindView(R.id.toolbar_main)
    View toolbar_main;
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.courselist_rl)
    RecyclerView courselist_rl;
    @BindView(R.id.swipe_refresh_courselist)
    SwipeRefreshLayout swipe_refresh_courselist;

    /**
     * Holds every row loaded so far, in page order; the adapter reads it directly.
     */
    private final List<ClassInformationBean> mdata = new ArrayList<>();
    private MyAdapter myAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Offset of the latest page asked for; the next page starts at startrow + rowlength.
     */
    private int startrow = 0;
    /**
     * Page size sent with each request and compared with the reply's row count to decide whether
     * more pages exist.
     */
    private final int rowlength = 10;
    /**
     * False once a page comes back shorter than rowlength, so scrolling to the end asks no more.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setText("优惠活动");
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.back_tv).setOnClickListener(v -> finish());

        swipe_refresh_courselist.setColorSchemeColors(Color.BLUE, Color.YELLOW);
        swipe_refresh_courselist.setOnRefreshListener(this::refreshData);
        myAdapter = new MyAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        courselist_rl.setLayoutManager(mLayoutManager);
        courselist_rl.setAdapter(myAdapter);
        courselist_rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new page is asked for only when scrolling has stopped, more pages may exist,
                // no request is out and the last row is fully visible. For example, with 10 rows
                // loaded the last fully visible position is 9, and 9 + 1 == 10, so loadData(0 +
                // 10) asks for offset 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !swipe_refresh_courselist.isRefreshing()
                        && mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == myAdapter.getItemCount()) {
                    loadData(startrow + rowlength);
                }
            }
        });
        refreshData();
    }

    /**
     * Empties the list before the first page is asked for, so a pull to refresh shows only fresh
     * rows. It also re-allows paging that an earlier short or failed page had stopped.
     */
    private void refreshData() {
        mdata.clear();
        myAdapter.notifyDataSetChanged();
        hasMore = true;
        loadData(0);
    }

    private void loadData(int start) {
        // Records the offset before sending, so the scroll listener can compute the following page
        // from it.
        startrow = start;
        // Turning the spinner on here also acts as the in-flight flag that the scroll listener
        // checks.
        swipe_refresh_courselist.setRefreshing(true);
        // Points HttpUtils' result callback at this activity before each request, so the reply
        // comes back to getCommonResult.
        HttpUtils.setICommonResult(this);
        HttpUtils.getCourseTabListHuodong(TAG, startrow + "", rowlength + "");
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Replies meant for other screens arrive with other tags and are ignored, leaving the
        // spinner and the list untouched.
        if (!TAG.equals(tag)) {
            return;
        }
        swipe_refresh_courselist.setRefreshing(false);
        if (result == null) {
            showToast("服务器异常");
            return;
        }
        if ("1".equals(result.getCode())) {
            // Empty data is treated as zero rows, not parsed, so the loop below does nothing and
            // hasMore becomes false.
            JSONArray array = TextUtils.isEmpty(result.getData()) ? null : JSON.parseArray(result.getData());
            int count = array == null ? 0 : array.size();
            for (int i = 0; i < count; i++) {
                mdata.add(array.getObject(i, ClassInformationBean.class));
            }
            // A full page keeps paging on; a short one ends it. For example, 10 rows gives true
            // and 7 rows gives false. A server with exactly 10 more rows costs one extra request,
            // which returns none.
            hasMore = count == rowlength;
            myAdapter.notifyDataSetChanged();
        } else {
            // Any code other than "1" stops further paging. The empty notice shows only when
            // nothing is on screen, so a failed later page leaves the loaded rows without a
            // message.
            hasMore = false;
            if (mdata.isEmpty()) {
                showToast("暂无优惠活动");
            }
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(HuodongActivity.this).inflate(R.layout.courselist_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ClassInformationBean bean = mdata.get(position);
            holder.title.setText(bean.title);
            holder.title2.setText(bean.shorttitle);
            // Both prices get a ￥ prefix; the old price is drawn struck through to set it against
            // the current one.
            holder.tv_class_yuanjia.setText("\uFFE5" + bean.pastprice);
            holder.tv_class_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_class_xianjia.setText("\uFFE5" + bean.price);
            // imgurl is a path relative to Constants.URL_BASE_HEAD and is joined to it before
            // loading.
            Glide.with(HuodongActivity.this).load(Constants.URL_BASE_HEAD + bean.imgurl).into(holder.courselist_item_img);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(HuodongActivity.this, ShopClassInfoActivityNew.class);
                // The detail screen gets the class id under "clsid" and a fixed typeid of "1".
                intent.putExtra("clsid", bean.id);
                intent.putExtra("typeid", "1");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mdata.size();
        }

        /**
         * Caches the row's five views once per inflated row, so binding does no lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView courselist_item_img;
            private final TextView title;
            private final TextView title2;
            private final TextView tv_class_yuanjia;
            private final TextView tv_class_xianjia;

            ViewHolder(View itemView) {
                super(itemView);
                courselist_item_img = itemView.findViewById(R.id.courselist_item_img);
                title = itemView.findViewById(R.id.title);
                title2 = itemView.findViewById(R.id.title2);
                tv_class_yuanjia = itemView.findViewById(R.id.tv_class_yuanjia);
                tv_class_xianjia = itemView.findViewById(R.id.tv_class_xianjia);
            }
        }
    }
}
