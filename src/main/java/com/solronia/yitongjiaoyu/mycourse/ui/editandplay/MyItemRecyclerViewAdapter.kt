/*
 * Shows the course outline as a two-level list. init registers the chapter provider and the lesson
 * provider. getItemType then gives each node a type by its class, and that type decides which
 * provider draws it.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.SubTitleItem
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.TitleItem

/**
 * The course outline: chapters drawn by titleItem, their lessons by subTitleItem.
 */
class MyItemRecyclerViewAdapter(titleItem: TitleItem, subTitleItem: SubTitleItem) : BaseNodeAdapter() {

    init {
        addNodeProvider(titleItem)
        addNodeProvider(subTitleItem)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A chapter node gives 0, which is TitleItem's default itemViewType, and a lesson node
        // gives 1. A node of any other class gets -1.
        return when (data[position]) {
            is TitleItem.FirstNode -> 0
            is SubTitleItem.SecondNode -> 1
            else -> -1
        }
    }
}
