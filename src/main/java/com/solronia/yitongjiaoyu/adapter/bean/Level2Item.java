/*
 * Handles the leaf level of the expandable tree. Each ThirdNode holds a title and an id, and for
 * Error and Test lists also a count or score and a time. convert chooses what to show from the
 * Type fixed at construction. Every tap goes straight to the optional ClickCallback with the node,
 * since leaves have nothing to expand.
 */
package com.solronia.yitongjiaoyu.adapter.bean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solronia.yitongjiaoyu.R;

import java.util.List;

public class Level2Item extends BaseNodeProvider {
    public interface ClickCallback {
        void onClick(BaseNode data);
    }
    private ClickCallback clickCallback;

    public void setOnClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    private Type type;

    public Level2Item(Type type) {
        this.type = type;
    }


    @Override
    public int getItemViewType() {
        // View type 2 routes third-level nodes to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expandable_lv2;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ThirdNode entity = (ThirdNode) data;
        // Begin and Favorite set only the title and leave the content view as the layout defines
        // it. Error and Test make the content visible and fill it: content T and num 4 give 时间:T
        // 错题数:4 or 时间:T  分数:4.
        switch (type) {
            case Begin:
            case Favorite:
                helper.setText(R.id.title, entity.title);
                break;
            case Error:
                helper.setVisible(R.id.content, true)
                        .setText(R.id.title, entity.title)
                        .setText(R.id.content, "时间:" + entity.content + "  错题数:" + entity.num);
                break;
            case Test:
                helper.setVisible(R.id.content, true)
                        .setText(R.id.title, entity.title)
                        .setText(R.id.content, "时间:" + entity.content + "  分数:" + entity.num);
                break;
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // The callback is optional; with none set, a tap runs only the base provider's handling.
        if(clickCallback!=null){
            clickCallback.onClick(data);
        }
    }

    /**
     * Extends the plain BaseNode rather than an expandable node, so it carries no expanded state.
     */
    public static class ThirdNode extends BaseNode {
        public String title;
        public String id;
        public String num;
        public String content;

        public ThirdNode(String title, String id) {
            this.id = id;
            this.title = title;
        }

        public ThirdNode(String title, String id, String num, String content) {
            this.id = id;
            this.title = title;
            this.num=num;
            this.content=content;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Returning null marks every ThirdNode as a leaf, with no children for the node
            // adapter to expand.
            return null;
        }
    }
}
