/*
 * Shows books in a two-column grid and loads them ten at a time from HttpUtils.getBookShopList.
 * Pull-to-refresh starts over from offset 0. When scrolling stops with the last item fully
 * visible, the next page is requested. Each request goes out only if a password is stored;
 * otherwise a login prompt is shown. The fragment registers itself as the HttpUtils callback
 * before each request, and getCommonResult filters answers by tag, parses successful pages into
 * ClassInformationBean objects and appends them to mdata, the same list the adapter draws from.
 * Tapping a book opens ShopClassInfoActivityNew with its id.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.ClassInformationBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍列表
 */
public class TushuListFragment extends BaseFragment implements HttpUtils.ICommonResult {
    /**
     * Sent with every request. getCommonResult ignores any result whose tag does not contain it,
     * and parses pages only for a tag that equals it exactly.
     */
    private String TAG = TushuListFragment.class.getName();
    /**
     * Holds the most recent instance from onCreateView or onResume, until it is destroyed.
     */
    public static TushuListFragment dingyueZhuanlanFragment;
    /**
     * Static, so every instance shares it. onScrolled updates it, and the idle check compares it
     * with the item count. Because it starts at 0, an idle event with exactly one item already
     * counts as reaching the end.
     */
    private static int lastVisibleCompletePostion = 0;


    @BindView(R.id.tushutablist_rl)
    RecyclerView tushutablist_rl;
    /**
     * Offset of the most recently requested page; rowlength is the page size, and refreshData
     * resets both to 0 and 10.
     */
    private int startrow = 0;
    private int rowlength = 10;

    private MyAdapter myAdapter = null;
    /**
     * This exact list is handed to the adapter, so anything appended here shows once
     * notifyDataSetChanged is called.
     */
    private List<ClassInformationBean> mdata = new ArrayList<>();
    @BindView(R.id.swipe_refresh_tushutablist)
    SwipeRefreshLayout swipe_refresh_tushutablist;

    private GridLayoutManager mGridLayoutManager;

    public static TushuListFragment newInstance() {
        TushuListFragment f = new TushuListFragment();
        Bundle args = new Bundle();
        // The layout resource travels in the arguments under "layoutId" rather than being inflated
        // here.
        args.putInt("layoutId", R.layout.fragment_tushutab);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The swipe layout and list are used right after this call, so the call must already have
        // set rootView and filled the @BindView fields.
        super.onCreateView(inflater, container, savedInstanceState);


        dingyueZhuanlanFragment = this;
        swipe_refresh_tushutablist.setColorSchemeColors(Color.BLUE, Color.YELLOW);
        swipe_refresh_tushutablist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The adapter gets mdata itself, not a copy, so later appends and clears reach it
        // directly.
        myAdapter = new MyAdapter(mdata, getActivity());

        mGridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);

        tushutablist_rl.setLayoutManager(mGridLayoutManager);
        tushutablist_rl.setHasFixedSize(true);
        tushutablist_rl.setAdapter(myAdapter);


        Context myContext=getContext();
        if (myContext==null){
            myContext=getActivity();
        }
        if (myContext!=null){
            // Without a stored password no first page is requested; the login prompt is shown
            // instead. If neither context is available, nothing happens at all.
            if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(myContext))) {
                showToLoginTipDialog(false);
            } else {
                refreshData();
            }
        }

        tushutablist_rl.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //滑动停止且已到最后一项时加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleCompletePostion + 1 == myAdapter.getItemCount()) {
                    swipe_refresh_tushutablist.setRefreshing(true);
                    tushutablist_rl.setClickable(false);
                    tushutablist_rl.setEnabled(false);
                    loadMoreData();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个完全显示的itemPosition
                lastVisibleCompletePostion = mGridLayoutManager.findLastCompletelyVisibleItemPosition();
            }
        });
        return rootView;
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            showToLoginTipDialog(false);
        } else {
            swipe_refresh_tushutablist.setRefreshing(true);
            tushutablist_rl.setClickable(false);
            tushutablist_rl.setEnabled(false);
            // The offset advances before the request; getCommonResult moves it back when the
            // request fails, while an empty page still moves it on by rowlength.
            startrow = startrow + rowlength;

            // The callback is registered before the request is sent, so the response reaches
            // getCommonResult. Example: the first load-more moves startrow from 0 to 10 and asks
            // for rows 10 to 19.
            HttpUtils.setICommonResult(this);
            HttpUtils.getBookShopList(TAG, startrow + "", rowlength + "");
        }
    }

    public void refreshData() {
        // A detached fragment has no context to read the password from, so nothing is requested.
        if (getContext()==null){
            return;
        }
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            showToLoginTipDialog(false);
        } else {
            swipe_refresh_tushutablist.setRefreshing(true);
            tushutablist_rl.setClickable(false);
            tushutablist_rl.setEnabled(false);
            startrow = 0;
            rowlength = 10;
            // Clearing before the request empties the grid at once; the new first page is appended
            // when it arrives.
            mdata.clear();
            myAdapter.notifyDataSetChanged();
            HttpUtils.setICommonResult(this);
            HttpUtils.getBookShopList(TAG, startrow + "", rowlength + "");
        }
    }

    @Override
    public void onDestroy() {
        // The static reference is cleared only if it still points here, so a newer instance stored
        // by its own onResume is left in place.
        if (dingyueZhuanlanFragment == this) {
            dingyueZhuanlanFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        dingyueZhuanlanFragment = this;
    }

    @Override
    public void getCommonResult(String requestTag, CommonResult result) {
        if (!requestTag.contains(TAG)) {
            return;
        }
        // The spinner stops and the list is re-enabled for every matching tag, even a null result
        // or a code other than "1".
        swipe_refresh_tushutablist.setRefreshing(false);
        tushutablist_rl.setClickable(true);
        tushutablist_rl.setEnabled(true);
        // The rollback applies only to the exact tag. Example: a failed load-more moves startrow
        // from 10 back to 0. A failed refresh leaves it at 0, because the guard needs startrow >=
        // rowlength.
        if (requestTag.equals(TAG) && (result == null || !"1".equals(result.getCode())) && startrow >= rowlength) {
            startrow = startrow - rowlength;
        }
        if (result != null) {
            String code = result.getCode();
            String data = result.getData();
            result.getMessage();
            if (code.equals("1")) {
                if (code.equals("1")) {
                    if (requestTag.equals(TAG)) {
                        // Each element is parsed into a ClassInformationBean and appended. A null
                        // or empty array appends nothing but still notifies.
                        JSONArray arrays = JSON.parseArray(data);
                        if (arrays != null && arrays.size() > 0) {
                            for (int i = 0; i < arrays.size(); i++) {
                                // Each element is turned back into JSON text and parsed again into
                                // the bean type.
                                ClassInformationBean classInformation = JSONObject.parseObject(arrays.get(i).toString(), ClassInformationBean.class);

                                mdata.add(classInformation);
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * mBeans is the fragment's mdata itself, so rows added there show after notifyDataSetChanged.
     * mBeans is static, so the latest adapter's list applies to every instance.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


        public static List<ClassInformationBean> mBeans = new ArrayList<>();
        public LayoutInflater inflater = null;
        /**
         * Used to inflate rows, to load images with Glide and to start the detail activity; the
         * fragment passes its activity.
         */
        private Context context;

        public MyAdapter(List<ClassInformationBean> beans, Context context) {
            mBeans = beans;
            this.context = context;
            inflater = LayoutInflater.from(context);

        }

        /**
         * Finds each child view once per row view, so rebinding a recycled row skips the lookups.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView book_img;
            private TextView title;
            private TextView tv_book_yuanjia;
            private TextView tv_book_xianjia;
            private TextView tv_book_lxyjia_title;
            private TextView tv_book_lxyjia;
            private View views;

            public ViewHolder(View itemView) {
                super(itemView);

                book_img = (ImageView) itemView.findViewById(R.id.book_img);

                title = (TextView) itemView.findViewById(R.id.title);
                tv_book_yuanjia = (TextView) itemView.findViewById(R.id.tv_book_yuanjia);
                tv_book_xianjia = (TextView) itemView.findViewById(R.id.tv_book_xianjia);
                tv_book_lxyjia_title = (TextView) itemView.findViewById(R.id.tv_book_lxyjia_title);
                tv_book_lxyjia = (TextView) itemView.findViewById(R.id.tv_book_lxyjia);
                views = itemView.findViewById(R.id.view);

            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.book_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.title.setText(mBeans.get(position).title);
            // The original price is hidden when pastprice is empty, "0" or equal to price; only
            // then can the discount row show, and only if discount is neither empty nor "0".
            // Example: price "30", pastprice "30", discount "25" hides the original price and
            // shows "￥25". If pastprice is "40", the original price shows and the discount row is
            // hidden.
            if (TextUtils.isEmpty(mBeans.get(position).pastprice)||mBeans.get(position).pastprice.equals("0")||mBeans.get(position).price.equals(mBeans.get(position).pastprice)){
                holder.tv_book_yuanjia.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mBeans.get(position).discount)||mBeans.get(position).discount.equals("0")){
                    holder.tv_book_lxyjia_title.setVisibility(View.GONE);
                    holder.tv_book_lxyjia.setVisibility(View.GONE);
                }else {
                    holder.tv_book_lxyjia_title.setVisibility(View.VISIBLE);
                    holder.tv_book_lxyjia.setVisibility(View.VISIBLE);
                }


            }else {
                holder.tv_book_yuanjia.setVisibility(View.VISIBLE);
                holder.tv_book_lxyjia_title.setVisibility(View.GONE);
                holder.tv_book_lxyjia.setVisibility(View.GONE);
            }

            // The texts are set even on hidden views, so a recycled row never keeps another book's
            // values.
            holder.tv_book_xianjia.setText("￥"+mBeans.get(position).price);
            holder.tv_book_yuanjia.setText("原价:￥"+mBeans.get(position).pastprice);
            /**
             * 添加中间横向线条
             */
            holder.tv_book_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_book_lxyjia.setText("￥"+mBeans.get(position).discount);


            RequestOptions options = new RequestOptions().centerCrop();
            // The image address is Constants.URL_BASE_HEAD followed by imgurl, and centerCrop
            // fills the ImageView.
            Glide.with(context).load(Constants.URL_BASE_HEAD + mBeans.get(position).imgurl).apply(options).into(holder.book_img);

            // The click reads mBeans at the position captured at bind time and passes the book id
            // as "clsid", with "typeid" set to "2".
            holder.views.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShopClassInfoActivityNew.class);
                    intent.putExtra("clsid", mBeans.get(position).bookid);
                    intent.putExtra("typeid", "2");
                    context.startActivity(intent);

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
}
