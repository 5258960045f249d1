/*
 * Shows the user's orders as plain two-line rows and lets unpaid ones be paid. onCreate registers
 * a pay receiver and loads the list only when logged in. getCommonResult replaces the list with
 * each reply. Tapping an unpaid row opens OrderInfoSureActivity with type "3". A success broadcast
 * from there, or from H5 pay, makes the receiver reload the list so the row shows as paid.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.pay.PayReceiver;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.setting.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：the user's orders (wodekecheng3.0.0/order_list.php); an unpaid one opens the order
 * confirmation (type "3") and is paid from the broadcast it sends back.
 */
public class OrderListActivity extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * Request tag compared in getCommonResult.
     */
    private static final String TAG = OrderListActivity.class.getName();
    /** Sent by OrderInfoSureActivity for type "3". */
    public static final String SURE_INFO_SUCCESS = "com.solronia.yitongjiaoyu.ui.OrderListActivity1";

    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.order_recyclerview)
    RecyclerView order_recyclerview;

    private final List<OrderBean> orders = new ArrayList<>();
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * paid() reloads the whole list, so a just-paid order redraws as 已支付 from server data.
     */
    private final PayReceiver payReceiver = new PayReceiver(this) {
        @Override
        protected void paid() {
            loadOrders();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setText("我的订单");
        order_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        order_recyclerview.setAdapter(myAdapter);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SURE_INFO_SUCCESS);
        filter.addAction(PayReceiver.PAY_H5);
        // Registered whether or not the user is logged in; onDestroy unregisters it in both cases.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver, filter);
        // Without a saved password, no request is sent and the list stays empty.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            showToLoginTipDialog();
        } else {
            loadOrders();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
        super.onDestroy();
    }

    private void loadOrders() {
        showProDialog();
        // Points HttpUtils' callback at this activity before each request.
        HttpUtils.setICommonResult(this);
        HttpUtils.getMyOrderList(TAG, SharedpreferencesUtil.getUserName(this));
    }

    @OnClick({R.id.back_tv, R.id.back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (!TAG.equals(tag)) {
            return;
        }
        dismissProDialog();
        if (result == null) {
            showToast("服务器异常");
            return;
        }
        // Cleared before adding, so each reload replaces the list. A reply whose code isn't "1",
        // or whose data is empty, leaves it empty and shows 暂无订单.
        orders.clear();
        if ("1".equals(result.getCode()) && !TextUtils.isEmpty(result.getData())) {
            orders.addAll(JSON.parseArray(result.getData(), OrderBean.class));
        }
        myAdapter.notifyDataSetChanged();
        if (orders.isEmpty()) {
            showToast("暂无订单");
        }
    }

    /**
     * Passes the order's number, title, class id and total to the confirmation screen as type "3".
     */
    private void pay(OrderBean order) {
        Intent intent = new Intent(this, OrderInfoSureActivity.class);
        intent.putExtra("type", "3");
        intent.putExtra("order_id", order.ordernum);
        intent.putExtra("class_title", order.title);
        intent.putExtra("lid", order.classid);
        intent.putExtra("true_price", order.pricecount);
        startActivity(intent);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OrderBean order = orders.get(position);
            // Only state "1" counts as paid; any other value, null included, is shown as 待支付 and
            // can be tapped.
            boolean paid = "1".equals(order.state);
            holder.title.setText(order.title);
            holder.info.setText("订单号：" + order.ordernum + "  ￥" + order.pricecount + "  " + (paid ? "已支付" : "待支付"));
            if (paid) {
                // Rows are recycled, so a paid row must drop any pay listener left over from an
                // unpaid order it showed before.
                holder.itemView.setOnClickListener(null);
            } else {
                holder.itemView.setOnClickListener(v -> pay(order));
            }
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView info;

            ViewHolder(View itemView) {
                super(itemView);
                // text1 and text2 are the two lines of android.R.layout.simple_list_item_2.
                title = itemView.findViewById(android.R.id.text1);
                info = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
