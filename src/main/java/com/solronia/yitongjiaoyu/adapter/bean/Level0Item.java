/*
 * Renders and handles the top level of a three-level expandable tree built with the BRVAH node
 * adapter. A FirstNode carries a title, an id and its children, and it starts collapsed. convert
 * shows the title with a plus or minus icon based on the expanded flag, and onClick toggles the
 * node through the owning adapter. Expanding a node also reports its title to an optional
 * ClickCallback, while collapsing it does not.
 */
package com.solronia.yitongjiaoyu.adapter.bean;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solronia.yitongjiaoyu.R;

import java.util.List;

public class Level0Item extends BaseNodeProvider {
    public interface ClickCallback {
        void onClick(String title);
    }
    private ClickCallback clickCallback;

    public void setOnClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public Level0Item(Type type) {
    }

    @Override
    public int getItemViewType() {
        // View type 0 ties this provider to top-level nodes, so it must differ from the 1 and 2
        // used by the lower levels.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expandable_lv0;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast assumes the adapter routes only FirstNode items to this provider; any other
        // node type throws a ClassCastException.
        FirstNode entity = (FirstNode) data;
        helper.setText(R.id.title, entity.title)
                .setImageResource(R.id.plus_minus,entity.isExpanded() ? R.drawable.item0_minus : R.drawable.item0_plus);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        FirstNode entity = (FirstNode) data;
        // The expanded flag is read before toggling. A collapsed node is expanded and its title is
        // passed to the callback, while an expanded node is only collapsed. If no adapter is
        // attached, the toggle is skipped but the callback still runs on the collapsed path.
        if (entity.isExpanded()) {
            if (getAdapter() != null) {
                getAdapter().collapse(position);
            }
        } else {
            if (getAdapter() != null)
                getAdapter().expand(position);
            if (clickCallback != null) {
                clickCallback.onClick(entity.title);
            }
        }
    }


    public static class FirstNode extends BaseExpandNode{
        private List<BaseNode> childNode;
        public String title;
        public String id;

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public FirstNode(List<BaseNode> childNode, String title,String id) {
            this.childNode = childNode;
            this.title = title;
            this.id = id;
            // New nodes start collapsed, so the first tap expands them.
            setExpanded(false);
        }
    }
}
