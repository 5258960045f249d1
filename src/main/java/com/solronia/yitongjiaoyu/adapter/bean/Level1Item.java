/*
 * Draws and handles the middle level of the expandable tree, where a SecondNode is either a folder
 * with children or a leaf record. The Type given at construction picks the row style. Begin and
 * Favorite show only a title with a marker, while Error and Test add a detail line with a time and
 * either a wrong-answer count or a score. onClick collapses an open folder, expands a closed one
 * and reports its title, or hands a leaf to the ClickCallback. A node counts as a folder whenever
 * its child list is non-null, even if that list is empty.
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

public class Level1Item extends BaseNodeProvider {
    private ClickCallback clickCallback;

    /**
     * Fixed for each instance; convert switches on it at every bind.
     */
    private Type type;

    public Level1Item(Type type) {
        this.type = type;
    }

    /**
     * onClick receives a leaf tap with the node and its adapter position; getTitle receives the
     * title of a folder that was just expanded.
     */
    public interface ClickCallback {
        void onClick(BaseNode node, int position);

        void getTitle(String title);
    }

    public void setOnClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemViewType() {
        // View type 1 matches this provider to second-level nodes.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expandable_lv1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondNode entity = (SecondNode) data;
        // Within each case, both the folder and leaf branches set the arrow and marker explicitly,
        // because a recycled row may last have shown the other kind of node.
        switch (type) {
            case Begin:
            case Favorite:
                // A leaf (null children) shows the iv arrow and the point marker; a folder hides
                // the arrow and uses point_d.
                helper.setText(R.id.title, entity.title)
                        .setVisible(R.id.iv, entity.getChildNode() == null)
                        .setImageResource(R.id.image_center,
                                entity.getChildNode() == null ? R.drawable.point : R.drawable.point_d);
                break;
            case Error:
                // Folders remove the detail line with setGone, so the row shrinks to the title
                // alone.
                if (entity.getChildNode() != null) {//目录
                    helper.setGone(R.id.content, true)
                            .setText(R.id.title, entity.title)
                            .setVisible(R.id.iv, false)
                            .setImageResource(R.id.image_center, R.drawable.point_d);
                } else {
                    // For a leaf with content T and num 3, the detail reads 时间:T  错题数:3. A node
                    // built with the three-argument constructor has null num and content, which
                    // string concatenation prints as null.
                    helper.setVisible(R.id.content, true)
                            .setText(R.id.title, entity.title)
                            .setText(R.id.content, "时间:" + entity.content + "  错题数:" + entity.num)
                            .setVisible(R.id.iv, true)
                            .setImageResource(R.id.image_center, R.drawable.point);
                }
                break;
            case Test:
                if (entity.getChildNode() != null) {
                    helper.setGone(R.id.content, true)
                            .setText(R.id.title, entity.title)
                            .setVisible(R.id.iv, false)
                            .setImageResource(R.id.image_center, R.drawable.point_d);
                } else {
                    // Same layout as Error, except that num is labelled as a score, e.g. 分数:85.
                    helper.setVisible(R.id.content, true)
                            .setText(R.id.title, entity.title)
                            .setText(R.id.content, "时间:" + entity.content + "  分数:" + entity.num)
                            .setVisible(R.id.iv, true)
                            .setImageResource(R.id.image_center, R.drawable.point);
                }
                break;
        }

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        SecondNode entity = (SecondNode) data;
        // Order matters here. An expanded node is always collapsed first, so the leaf callback is
        // reached only by collapsed nodes that either have no children or have no adapter
        // attached.
        if (entity.isExpanded()) {
            if (getAdapter() != null) {
                getAdapter().collapse(position);
            }
        } else if (entity.getChildNode() != null && getAdapter() != null) {//有子节点，展开
            getAdapter().expand(position);
            if (clickCallback != null) {//点击目录
                clickCallback.getTitle(entity.title);
            }
        } else {
            if (clickCallback != null) {
                clickCallback.onClick(data, position);
            }
        }
    }

    public static class SecondNode extends BaseExpandNode {
        private List<BaseNode> childNode;
        public String title;
        public String id;
        public String num;
        public String content;

        public SecondNode(List<BaseNode> childNode, String title, String id) {
            this.childNode = childNode;
            this.id = id;
            this.title = title;
            setExpanded(false);
        }

        /**
         * This constructor also fills num and content, which the Error and Test rows print; the
         * shorter constructor leaves them null.
         */
        public SecondNode(List<BaseNode> childNode, String title, String id,String num,String content) {
            this.childNode = childNode;
            this.id = id;
            this.title = title;
            this.num=num;
            this.content=content;
            setExpanded(false);
        }

        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }
    }
}
