/*
 * Renders and toggles the top-level rows of an expandable BaseRecyclerViewAdapterHelper node list.
 * Each FirstNode is either a group header or a leaf record. A non-null childNode marks a header,
 * which shows a subject name and an expand icon. A leaf shows the bean that matches the provider's
 * Type. convert chooses the views and texts from that Type and the header/leaf split. onClick asks
 * the owning adapter to expand or collapse the node at the clicked position.
 */
package com.solronia.yitongjiaoyu.ui.subject.bean

import android.os.Build
import android.view.View
import android.widget.ProgressBar

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type

class FirstItem(
    private val type: Type,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_question_first_node
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as FirstNode
        val position = helper.absoluteAdapterPosition
        // Connector lines are hidden at the ends: the top line on the first row and the bottom
        // line on the last. With no adapter the comparison is against -1, so the bottom line stays
        // visible.
        helper.setVisible(R.id.line_top, position != 0)
        helper.setVisible(R.id.line_bottom, helper.absoluteAdapterPosition != (getAdapter()?.data?.size?.minus(1) ?: -1))

        val open = R.drawable.queestion_small // 展开
        // In every branch a null childNode means a leaf and a non-null one means a header. Headers
        // always read dataBean, so each kind must be built with the matching FirstNode
        // constructor.
        when (type) {
            Type.Test -> {
                if (node.childNode == null) {
                    // setGone with false shows these views on leaf rows, and headers hide them
                    // with true. A recycled holder keeps the previous row's visibility, so each
                    // branch sets these views itself.
                    helper.setGone(R.id.answer, false)
                    helper.setGone(R.id.go, false)
                    helper.setGone(R.id.right, false)
                    helper.setText(R.id.content, node.testRecordBean.name)
                    helper.setText(R.id.right, "分数：${node.testRecordBean.score}")
                    helper.setText(R.id.time, node.testRecordBean.operdate)
                    helper.setImageResource(R.id.center, R.drawable.question_cir)
                } else {
                    helper.setGone(R.id.answer, true)
                    helper.setGone(R.id.go, true)
                    helper.setGone(R.id.right, true)
                    helper.setText(R.id.content, node.dataBean.subjectname)
                    val icon = if (node.isExpanded) open else R.drawable.question_normal
                    helper.setImageResource(R.id.center, icon)
                }
            }
            Type.Error -> {
                if (node.childNode == null) {
                    helper.setGone(R.id.answer, false)
                    helper.setGone(R.id.go, false)
                    helper.setGone(R.id.right, false)
                    helper.setText(R.id.content, node.errorBean.name)
                    helper.setText(R.id.right, "错题数：${node.errorBean.countnum}")
                    helper.setText(R.id.time, node.errorBean.operdate)
                    helper.setImageResource(R.id.center, R.drawable.question_cir)
                } else {
                    helper.setGone(R.id.answer, true)
                    helper.setGone(R.id.go, true)
                    helper.setGone(R.id.right, true)
                    helper.setText(R.id.content, node.dataBean.subjectname)
                    val icon = if (node.isExpanded) open else R.drawable.question_normal
                    helper.setImageResource(R.id.center, icon)
                }
            }
            Type.Favorite -> {
                if (node.childNode == null) {
                    helper.setGone(R.id.answer, false)
                    helper.setGone(R.id.go, false)
                    helper.setGone(R.id.right, false)
                    helper.setText(R.id.content, node.collectBean.name)
                    helper.setText(R.id.right, "收藏数：${node.collectBean.collectcount}")
                    helper.setImageResource(R.id.center, R.drawable.question_cir)
                } else {
                    helper.setGone(R.id.answer, true)
                    helper.setGone(R.id.go, true)
                    helper.setGone(R.id.right, true)
                    helper.setText(R.id.content, node.dataBean.subjectname)
                    val icon = if (node.isExpanded) open else R.drawable.question_normal
                    helper.setImageResource(R.id.center, icon)
                }
            }
            else -> {
                if (node.childNode == null) {
                    helper.setGone(R.id.answer, true)
                    helper.setGone(R.id.go, true)
                    helper.setVisible(R.id.progressBar, true)
                    helper.setVisible(R.id.progress, true)
                    // The edit view is shown only when zpsum is positive.
                    helper.setVisible(R.id.edit, node.examNameBean.zpsum > 0) // 编辑
                    val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
                    // Integer percentage of zpsum over ztishu: 3 and 8 give 300 / 8 = 37. A zero
                    // ztishu throws ArithmeticException, and the catch turns that into 0.
                    val progress =
                        try { // 防止分母是 0
                            node.examNameBean.zpsum * 100 / node.examNameBean.ztishu
                        } catch (e: Exception) {
                            0
                        }
                    // The animated setProgress overload exists only from API 24 (N); older devices
                    // set the value directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressBar.setProgress(progress, true)
                    } else {
                        progressBar.progress = progress
                    }

                    helper.setText(R.id.content, node.examNameBean.examname)
                    helper.setText(R.id.progress, "${node.examNameBean.zpsum}/${node.examNameBean.ztishu}")
                    helper.setImageResource(R.id.center, R.drawable.question_cir)
                } else {
                    // Headers of this type also hide the progress views and edit button, which
                    // leaf rows of the same type make visible.
                    helper.setGone(R.id.progressBar, true)
                    helper.setGone(R.id.progress, true)
                    helper.setGone(R.id.edit, true)
                    helper.setGone(R.id.answer, true)
                    helper.setGone(R.id.go, true)
                    helper.setGone(R.id.right, true)
                    helper.setText(R.id.content, node.dataBean.subjectname)
                    val icon = if (node.isExpanded) open else R.drawable.question_normal
                    helper.setImageResource(R.id.center, icon)
                }
            }
        }
    }

    /**
     * Toggles the clicked node through the adapter. Every node handled here must be a FirstNode,
     * or the cast throws.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val node = data as FirstNode
        if (node.isExpanded) {
            getAdapter()?.collapse(position)
        } else {
            getAdapter()?.expand(position)
        }
    }

    // 第一个 node 节点
    class FirstNode(override val childNode: MutableList<BaseNode>?) : BaseExpandNode() {

        // item 1
        constructor(dataBean: SubjectBeanNew.DataBean, childNode: MutableList<BaseNode>?) : this(childNode) {
            // This header constructor has no default childNode. Passing null would make convert
            // treat the node as a leaf and read a bean that was never set.
            this.dataBean = dataBean
            isExpanded = false
        }

        // item 2
        constructor(testRecordBean: TestRecordBean, childNode: MutableList<BaseNode>? = null) : this(childNode) {
            this.testRecordBean = testRecordBean
            isExpanded = false
        }

        // item 3
        constructor(errorBean: ErrorBean, childNode: MutableList<BaseNode>? = null) : this(childNode) {
            this.errorBean = errorBean
            isExpanded = false
        }

        // item 4
        constructor(collectBean: CollectBean, childNode: MutableList<BaseNode>? = null) : this(childNode) {
            this.collectBean = collectBean
            isExpanded = false
        }

        // item 5
        constructor(examNameBean: ExamNameBean, childNode: MutableList<BaseNode>? = null) : this(childNode) {
            this.examNameBean = examNameBean
            isExpanded = false
        }

        /**
         * Each secondary constructor sets only its own bean and starts the node collapsed. Reading
         * any other bean of the same node throws UninitializedPropertyAccessException.
         */
        lateinit var dataBean: SubjectBeanNew.DataBean
        lateinit var testRecordBean: TestRecordBean
        lateinit var errorBean: ErrorBean
        lateinit var collectBean: CollectBean
        lateinit var examNameBean: ExamNameBean
    }

}
