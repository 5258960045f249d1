package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solronia.yitongjiaoyu.R

/**
 * Renders the chapter headers (first-level nodes) of the course tree; a tap folds or unfolds the
 * chapter's lessons.
 */
class TitleItem(override val itemViewType: Int = 0, override val layoutId: Int = R.layout.fragment_title) : BaseNodeProvider() {
    /**
     * A chapter: its title and ids, with its lessons (SubTitleItem.SecondNode) as children.
     */
    class FirstNode(val isclass: Int, val title: String, val lessionid: String, val id: String, override val childNode: MutableList<BaseNode>?) :
        BaseExpandNode()

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.title, (item as FirstNode).title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position)
    }
}
