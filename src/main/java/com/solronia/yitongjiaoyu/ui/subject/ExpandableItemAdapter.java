/*
 * Expandable tree adapter with three node levels, one provider per level, all registered in the
 * constructor; getItemType tells the adapter which level each flattened node belongs to.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.solronia.yitongjiaoyu.adapter.bean.Level0Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level1Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level2Item;

import java.util.List;

public class ExpandableItemAdapter extends BaseNodeAdapter {

    public ExpandableItemAdapter(Level0Item level0Item, Level1Item level1Item, Level2Item level2Item) {
        addNodeProvider(level0Item);
        addNodeProvider(level1Item);
        addNodeProvider(level2Item);
    }



    /**
     * Maps each node class to its provider's item type.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof Level0Item.FirstNode) {
            return 0;
        } else if (node instanceof Level1Item.SecondNode) {
            return 1;
        } else if (node instanceof Level2Item.ThirdNode) {
            return 2;
        }
        // Nodes of any other class get -1; the three known levels use 0, 1 and 2, in the same
        // order the providers are registered.
        return -1;
    }
}
