package com.solronia.yitongjiaoyu.ui.subject

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solronia.yitongjiaoyu.ui.subject.bean.FirstItem
import com.solronia.yitongjiaoyu.ui.subject.bean.SecondItem

/**
 * The two-level tree of the question centre: FirstItem draws the top rows (type 0), SecondItem the
 * rows under an expanded section (type 1).
 */
class ExpandableAdapter(firstItem: FirstItem, secondItem: SecondItem) : BaseNodeAdapter() {

    init {
        addNodeProvider(firstItem)
        addNodeProvider(secondItem)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is FirstItem.FirstNode -> 0
            is SecondItem.SecondNode -> 1
            else -> -1
        }
    }
}
