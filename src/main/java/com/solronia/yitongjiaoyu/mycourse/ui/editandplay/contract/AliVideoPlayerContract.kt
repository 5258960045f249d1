package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract

import android.content.Intent
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.CourseYearBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.TitleItem

interface AliVideoPlayerContract {
    interface View : BaseView {
        fun updateClassID(classID: String?)
        fun updatePercent(percent: String?)
        fun updatePlaySeeks(playSeeks: Array<String>?)

        /**
         * The lesson tree, the course it came from, the class ids the Q&A and notes pages use, and
         * one entry per lesson (in list order) of vid and watermark flag.
         */
        fun showData(
            nodes: MutableList<TitleItem.FirstNode>,
            bean: CourseYearBean,
            classid: String,
            topClassID: String?,
            playlist: List<String?>,
            isAddLogo: List<Int>
        )

        fun startPlay(vid: String, title: String)
        fun download(vid: String, title: String, pos: Int, parentTitle: String, parentIdx: Int)
        fun updatePDF(url: String)
        fun updateLessionID(lessionID: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getIntentData(intent: Intent)
        fun getData()
        fun findScrollPosition(vid: String): Int
    }
}
