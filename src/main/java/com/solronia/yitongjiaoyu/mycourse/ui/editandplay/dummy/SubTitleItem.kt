/*
 * Renders one lesson row of a two-level BRVAH node list, as item type 1 from fragment_subtitle.
 * The flags on SecondNode decide the row's buttons, background, icon and text colours. A tap runs
 * the base onClick and then passes the node to the function stored by setCallBack.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy

import android.graphics.Color
import android.view.View
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.LessonBean

class SubTitleItem(override val itemViewType: Int = 1, override val layoutId: Int = R.layout.fragment_subtitle ) : BaseNodeProvider() {
    /**
     * isLast and isSelect are var so a list builder can set them after the node is added, as the
     * offline grouping does for the closing row.
     */
    class SecondNode(val lessonBean: LessonBean, val isExercise: Boolean, var isLast:Boolean, var isSelect: Boolean, var isDownload:Boolean, override val childNode: MutableList<BaseNode>?) :
        BaseNode()

    private var callBack: ((BaseNode) -> Unit)? = null

    fun setCallBack(callBack: (BaseNode) -> Unit) {
        this.callBack = callBack
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Every node routed to this provider must be a SecondNode, or this cast throws.
        var secondNode = item as SecondNode
        if (secondNode.isExercise){
            helper.setGone(R.id.buttonToStudy,false)
        } else {
            helper.setGone(R.id.buttonToStudy,true)
        }
        helper.setBackgroundResource(R.id.layout,if (secondNode.isLast) R.drawable.shape_botoom_radian else R.drawable.shape_rec)
        helper.setText(R.id.title,secondNode.lessonBean.title).setText(R.id.time,secondNode.lessonBean.timelength)
        if (secondNode.isSelect){
            helper.setImageResource(R.id.imageView,R.drawable.start_play)
                .setTextColor(R.id.title, Color.parseColor("#31a9fc"))
                .setTextColor(R.id.time,Color.parseColor("#00bbfd"))
        } else {
            // Only unselected rows reach this check, so it can hide a study button just shown for
            // an exercise; a selected row keeps start_play whatever its status.
            if (secondNode.lessonBean.status == "2"){
                helper.setGone(R.id.buttonToStudy,true)
                helper.setImageResource(R.id.imageView,R.drawable.lock_play)
            } else {
                helper.setImageResource(R.id.imageView,R.drawable.prepare_play)
            }
            helper.setTextColorRes(R.id.title,R.color.Black)
                  .setTextColorRes(R.id.time,R.color.Black)
        }
        helper.setGone(R.id.buttonToDownload, !GlobalPlayerConfig.isShowButton)
        // This call sets the final state: the download button shows only when
        // GlobalPlayerConfig.isShowButton and the node's isDownload are both true.
        helper.setGone(R.id.buttonToDownload,!GlobalPlayerConfig.isShowButton || !secondNode.isDownload)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Nothing is forwarded until setCallBack has been called.
        callBack?.invoke(data)
    }

}
