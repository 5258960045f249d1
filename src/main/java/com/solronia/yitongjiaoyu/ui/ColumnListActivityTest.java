/*
 * Shows a list of columns fetched from the server for the stored user name. onCreate sets up the
 * toolbar and the list, shows the progress dialog, and registers this activity with HttpUtils
 * before sending the request. getCommonResult accepts only results tagged with this class's name,
 * refills columns and refreshes the adapter. MyAdapter reads columns directly, so the list and the
 * rows match only because notifyDataSetChanged follows the refill.
 */
package com.solronia.yitongjiaoyu.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.databinding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The hidden test screen behind TestPasswordActivity: the column list (zhuanlan/column_list.php),
 * one row per column. It reuses the message centre's layout (a toolbar over a list).
 */
public class ColumnListActivityTest extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * The full class name serves both as the request tag and as the filter for incoming results.
     */
    private static final String TAG = ColumnListActivityTest.class.getName();

    /** One column as the server lists it. */
    public static class ColumnBean {
        /**
         * These public fields carry the JSON key names, which fastjson fills by name when parsing.
         */
        public String id;
        public String title;
        public String content;
    }

    private ActivityMessageBinding binding;
    private final List<ColumnBean> columns = new ArrayList<>();
    private final MyAdapter myAdapter = new MyAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        binding.messageToolbar.toolbarTitle.setText("专栏列表");
        binding.messageToolbar.backIv.setOnClickListener(v -> finish());
        binding.messageToolbar.backTv.setOnClickListener(v -> finish());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(myAdapter);

        showProDialog();
        // The listener is set before the request, so the reply has somewhere to arrive.
        HttpUtils.setICommonResult(this);
        HttpUtils.getColumnList(TAG, SharedpreferencesUtil.getUserName(this));
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Results for other tags are ignored, and the dialog stays up until this request's own
        // result comes in.
        if (!TAG.equals(tag)) {
            return;
        }
        dismissProDialog();
        // With no result, the old list is left as it was and only a toast is shown.
        if (result == null) {
            showToast("服务器异常");
            return;
        }
        // The list is cleared before parsing. A code other than "1" or empty data therefore ends
        // as an empty list and triggers the empty-list toast below.
        columns.clear();
        if ("1".equals(result.getCode()) && !TextUtils.isEmpty(result.getData())) {
            columns.addAll(JSON.parseArray(result.getData(), ColumnBean.class));
        }
        myAdapter.notifyDataSetChanged();
        if (columns.isEmpty()) {
            showToast("暂无专栏");
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The built-in two-line row supplies text1 and text2, which ViewHolder looks up.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The title goes in the first line and the content in the second.
            holder.title.setText(columns.get(position).title);
            holder.content.setText(columns.get(position).content);
        }

        @Override
        public int getItemCount() {
            return columns.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView content;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                content = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
