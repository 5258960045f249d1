package com.solronia.yitongjiaoyu.ui.subject.bean

import android.os.Build
import android.widget.ProgressBar

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type

/**
 * Provider for the rows under an expanded section: one exam, record, wrong set or favourite set.
 * type decides which bean the row reads, as in FirstItem. Its ids carry a trailing 1 so that the
 * click handler knows a SecondNode sits at the clicked position.
 */
class SecondItem(private val type: Type) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_question_second_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as SecondNode
        helper.setImageResource(R.id.center1, R.drawable.question_cir)
        when (type) {
            Type.Test -> {
                showRecordRow(helper)
                helper.setText(R.id.content1, node.testRecordBean.name)
                helper.setText(R.id.right1, "分数：${node.testRecordBean.score}")
                helper.setText(R.id.time1, node.testRecordBean.operdate)
            }
            Type.Error -> {
                showRecordRow(helper)
                helper.setText(R.id.content1, node.errorBean.name)
                helper.setText(R.id.right1, "错题数：${node.errorBean.countnum}")
                helper.setText(R.id.time1, node.errorBean.operdate)
            }
            Type.Favorite -> {
                showRecordRow(helper)
                helper.setText(R.id.content1, node.collectBean.name)
                helper.setText(R.id.right1, "收藏数：${node.collectBean.collectcount}")
                helper.setText(R.id.time1, "")
            }
            else -> {
                helper.setGone(R.id.answer1, true)
                helper.setGone(R.id.go1, true)
                helper.setGone(R.id.right1, true)
                helper.setGone(R.id.time1, true)
                helper.setGone(R.id.progressBar1, false)
                helper.setGone(R.id.progress1, false)
                // Edit is only offered once at least one question has been done.
                helper.setGone(R.id.edit1, node.examNameBean.zpsum <= 0)
                val progress =
                    if (node.examNameBean.ztishu > 0) node.examNameBean.zpsum * 100 / node.examNameBean.ztishu else 0
                val progressBar = helper.getView<ProgressBar>(R.id.progressBar1)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(progress, true)
                } else {
                    progressBar.progress = progress
                }
                helper.setText(R.id.content1, node.examNameBean.examname)
                helper.setText(R.id.progress1, "${node.examNameBean.zpsum}/${node.examNameBean.ztishu}")
            }
        }
    }

    /** A record, wrong or favourite row: its answer and go buttons and its line of details. */
    private fun showRecordRow(helper: BaseViewHolder) {
        helper.setGone(R.id.answer1, false)
        helper.setGone(R.id.go1, false)
        helper.setGone(R.id.right1, false)
        helper.setGone(R.id.time1, false)
        helper.setGone(R.id.edit1, true)
        helper.setGone(R.id.progressBar1, true)
        helper.setGone(R.id.progress1, true)
    }

    // 第二个 node 节点: a leaf, built from the bean of its type
    class SecondNode() : BaseNode() {

        override val childNode: MutableList<BaseNode>? = null

        constructor(examNameBean: ExamNameBean) : this() {
            this.examNameBean = examNameBean
        }

        constructor(testRecordBean: TestRecordBean) : this() {
            this.testRecordBean = testRecordBean
        }

        constructor(errorBean: ErrorBean) : this() {
            this.errorBean = errorBean
        }

        constructor(collectBean: CollectBean) : this() {
            this.collectBean = collectBean
        }

        lateinit var examNameBean: ExamNameBean
        lateinit var testRecordBean: TestRecordBean
        lateinit var errorBean: ErrorBean
        lateinit var collectBean: CollectBean
    }
}
