/*
 * Turns course data into a grouped playlist for the player screen: TitleItem.FirstNode headers
 * holding SubTitleItem.SecondNode lessons, plus a parallel list of vids and watermark flags, all
 * handed to the view through showData. The source depends on the launch origin: a try-list request
 * answered in a lambda, a course-year request answered through getCommonResult, or the in-memory
 * download list. The order of calls matters: attachView first, since every other method uses the
 * view; then getIntentData, which sets from; then getData. The nodes field collects the groups,
 * and findScrollPosition counts rows through it.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present

import android.content.Context
import android.content.Intent
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.baselibrary.Global
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.CourseYearBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity.From
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.LessonBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AliVideoPlayerContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.SubTitleItem
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.TitleItem

class AliVideoPlayerPresent(val context: Context) : AliVideoPlayerContract.Presenter,HttpUtils.ICommonResult {
    /**
     * Set only by attachView; any earlier use throws because the property is lateinit.
     */
    private lateinit var view: AliVideoPlayerContract.View
    /**
     * Read only on the offline path, as an index into Global.mDownloadMediaLists.
     */
    private var currVideoIndex: Int = 0
    private var classid: String? = null
    private var classtype: String? = null
    private var subid: String? = null
    private var gClassID: String? = null
    private var percent: String? = "0"
    private var lid:String? = null
    private var topClassID:String? = null
    private lateinit var from: AliVideoPlayerActivity.From
    private var playSeeks:Array<String>? = null
    private var isDownload = false
    override fun getIntentData(intent: Intent) {
            classid = intent.getStringExtra("classid")
            // The class id shown comes from the stored level name, not from the classid extra read
            // above.
            view.updateClassID(SharedpreferencesUtil.getLevelName4(context))
            classtype = intent.getStringExtra("classtype")
            subid = intent.getStringExtra("subid")
            currVideoIndex = intent.getIntExtra("index", 0)
            percent = intent.getStringExtra("percent")
            view.updatePercent(percent)
            playSeeks = intent.getStringArrayExtra("seek")
            view.updatePlaySeeks(playSeeks)
            // Throws if the extra is absent or not a From, and getData and getCommonResult both
            // read this value.
            from = intent.getSerializableExtra("from") as From
            lid = intent.getStringExtra("lid")

            isDownload = intent.getBooleanExtra("isDownload", false)
            gClassID = intent.getStringExtra("gClassID")
            topClassID = intent.getStringExtra("topClassID")
    }


    override fun getData() {
        when(from){
            From.FreeCourse -> {
                val userName = SharedpreferencesUtil.getUserName(context)
                view.showLoading()
                // The reply is accepted only when it carries the same tag that was passed in here.
                HttpUtils.getCourseTryList("AliVideoPlayerPresentCourseTryList", userName, lid) { methodCode, commonResult ->
                    if ("AliVideoPlayerPresentCourseTryList" == methodCode){
                        view.dismissLoading()
                        // Loading is dismissed before this check, so a null result still clears
                        // it.
                        if (commonResult == null) return@getCourseTryList
                        val code = commonResult.code
                        if ("1" == code) {
                            val data = commonResult.data
                            if (!data.isNullOrBlank()) {
                                val courseYearBean =
                                    Gson().fromJson(data, CourseYearBean::class.java)
                                val playlist: MutableList<String> = ArrayList()
                                val isAddLogo: MutableList<Int> = ArrayList()
                                // Counts lessons across all groups, so only the very first lesson
                                // overall is selected: with groups of 2 and 3 lessons, i runs 0 to
                                // 4 and only the row at 0 gets isSelect.
                                var i = 0
                                kotlin.run {
                                    courseYearBean.forEach {
                                        //一个标题下的一个列表
                                        val nodeList = arrayListOf<BaseNode>()
                                        val classList = it.class_2
                                        for (j in classList.indices) {
                                            val lessonBean = classList[j]
                                            //是否是本组最后一节
                                            val isLast = j == classList.size - 1
                                            //播放列表
                                            playlist.add(lessonBean.vid)
                                            //是否添加水印
                                            isAddLogo.add(lessonBean.is_add_logo)

                                            // Builds a fresh LessonBean from the fetched one, with
                                            // empty strings in the first and eighth positions.
                                            val lessonCopy = LessonBean("", lessonBean.lessionid, lessonBean.subjectid,
                                                lessonBean.timelength, lessonBean.title, lessonBean.handouturl2,
                                                lessonBean.vid, "", lessonBean.status, lessonBean.is_add_logo)
                                            nodeList.add(
                                                when(from){
                                                    From.History -> {
                                                        // The exercise flag is true for any countt other
                                                        // than "0", an empty string included.
                                                        SubTitleItem.SecondNode(lessonCopy, lessonBean.countt != "0",
                                                            isLast, GlobalPlayerConfig.mVid == lessonBean.vid, isDownload,
                                                            null)
                                                    }
                                                    else -> {
                                                        SubTitleItem.SecondNode(lessonCopy, lessonBean.countt != "0",
                                                            isLast, i == 0, isDownload,
                                                            null)
                                                    }
                                                }
                                            )
                                            i++
                                        }
                                        // A group with no lessons adds no header, so the list
                                        // never shows an empty title.
                                        if (nodeList.size != 0) {
                                            //头部标题加入第一个节点
                                            val firstNode = TitleItem.FirstNode(it.isclass,
                                                it.subjectname, it.lessionid, it.id, nodeList)
                                            firstNode.isExpanded = true
                                            nodes.add(firstNode)
                                        }
                                    }
                                }
                                // This path passes "0" as the class id and an empty top class id.
                                view.showData(nodes, courseYearBean, "0", "",playlist,isAddLogo)
                            }
                        }
                    }
                }
            }

            From.MySpinner,From.History -> {
                val userName = SharedpreferencesUtil.getUserName(context)
                val passWord = SharedpreferencesUtil.getPassword(context)
                view.showLoading()
                // Registers this presenter with HttpUtils before the request goes out; the reply
                // is handled in getCommonResult under the tag passed below.
                HttpUtils.setICommonResult(this)
                // A missing stored user name or password throws here at the !! checks.
                HttpUtils.myCourseYearData(
                    "AliVideoPlayerPresent", userName!!, passWord!!,
                    classid, classtype, subid, gClassID, topClassID
                )
            }

            From.Offline,From.Free -> {
                // Fills the nodes field afresh, so findScrollPosition sees these groups.
                nodes = mutableListOf<TitleItem.FirstNode>()
                val downloadMediaLists = Global.mDownloadMediaLists

                var nodeList = arrayListOf<BaseNode>()
                // Reads index 0, so the download list must not be empty, and currVideoIndex must
                // lie within it.
                var parentPosition = downloadMediaLists[0].parentPosition
                var parentTitle = downloadMediaLists[0].parentTitle

                // Every entry whose vid equals this one is selected, so duplicate vids are all
                // highlighted.
                val url = downloadMediaLists[currVideoIndex].vid
                var mPlayList = ArrayList<String?>()
                // Consecutive entries with the same parentPosition form one group; positions
                // [0,0,1] give a group of two, closed when the third entry differs, and a group of
                // one, closed at the last index. If a position comes back after a different one,
                // it starts a new group.
                downloadMediaLists.forEachIndexed { index, it ->
                    mPlayList.add(it.vid)
                    val check = it.vid == url
                     if (parentPosition == it.parentPosition) {
                         // Only title and vid come from the download entry. The status position
                         // holds "1", so these rows never get the lock icon, and isExercise is
                         // false, so their study button stays hidden.
                         nodeList.add(SubTitleItem.SecondNode(LessonBean("", "", "", "",
                             it.title, "", it.vid, "", "1", 0), false, false, check, isDownload, null))
                     } else {
                         // The group being closed always holds at least one row, because each
                         // group starts by adding the entry that opened it.
                         val secondNode : SubTitleItem.SecondNode = nodeList[nodeList.size - 1] as SubTitleItem.SecondNode
                         secondNode.isLast = true
                         val firstNode =
                             TitleItem.FirstNode(1, parentTitle, "", "", nodeList)
                         firstNode.isExpanded = true
                         nodes.add(firstNode)
                         parentPosition = it.parentPosition
                         parentTitle = it.parentTitle
                         nodeList = arrayListOf<BaseNode>()

                         nodeList.add(SubTitleItem.SecondNode(LessonBean("", "", "", "",
                             it.title, "", it.vid, "", "1", 0), false, false, check, isDownload, null))
                    }
                    // The final group has no following change to close it, so it closes at the
                    // last item.
                    if (index == downloadMediaLists.size - 1) {
                        //头部标题加入第一个节点
                        var secondNode : SubTitleItem.SecondNode = nodeList[nodeList.size - 1] as SubTitleItem.SecondNode
                        secondNode.isLast = true
                        val firstNode =
                            TitleItem.FirstNode(1, parentTitle, "", "", nodeList)
                        firstNode.isExpanded = true
                        nodes.add(firstNode)
                    }

                }
                // The playlist holds every downloaded vid in order; the watermark list and course
                // bean are empty.
                view.showData(nodes, CourseYearBean(), "", "",mPlayList,ArrayList())
            }

            else -> {}
        }
    }

    private var nodes: MutableList<TitleItem.FirstNode> = mutableListOf()


    /**
     * Returns the row index in a flat list where every header and every child counts one row,
     * which matches the view only while all groups are expanded. With groups [a,b] and [c], the
     * rows are header 0, a 1, b 2, header 3, c 4, so c gives 4. If no vid matches, it returns the
     * total row count.
     */
    override fun findScrollPosition(vid: String): Int {
        var i = 0
        nodes.toList().forEach {
            // The header row is counted before its children are checked.
            ++i
            val childNode = it.childNode
            // A group without children counts only its header row.
            if (childNode == null) return@forEach
            childNode.toList().forEach { it1 ->
                val node = it1 as SubTitleItem.SecondNode
                if (node.lessonBean.vid == vid) {
                    // forEach is inline, so this return leaves findScrollPosition itself, not just
                    // the lambda.
                    return i
                }
                ++i
            }
        }
        return i
    }

    override fun attachView(view: AliVideoPlayerContract.View) {
        this.view = view
    }

    override fun detachView() {
    }

    /**
     * Any tag that contains the prefix passes the first check, but only the exact tag is handled;
     * a null result has a null code and falls through to the not-found toast.
     */
    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        if (requestTag!=null && requestTag.contains("AliVideoPlayerPresent")){
            val code = commonResult?.code
            val data = commonResult?.data
            // Reads from, so getIntentData must have run before this reply arrives.
            if ("AliVideoPlayerPresent" == requestTag) {

                if ("1" == code) {
                    if (data != null) {
                        val courseYearBean = Gson().fromJson(data, CourseYearBean::class.java)
                        val playlist: MutableList<String> = ArrayList()
                        val isAddLogo: MutableList<Int> = ArrayList()
                        var i = 0
                        courseYearBean.forEach {
                            //一个标题下的一个列表
                            val nodeList = arrayListOf<BaseNode>()
                            val classList : MutableList<LessonBean> = it.class_2
                            for (j in classList.indices) {
                                val lessonBean : LessonBean = classList[j]
                                //是否是本组最后一节
                                val isLast = j == classList.size - 1
                                //播放列表
                                playlist.add(lessonBean.vid)
                                //是否添加水印
                                isAddLogo.add(lessonBean.is_add_logo)

                                nodeList.add(
                                    when(from){
                                        From.History -> {
                                            // History selects every lesson whose vid equals
                                            // GlobalPlayerConfig.mVid, which may be none or
                                            // several.
                                            SubTitleItem.SecondNode(
                                                lessonBean,
                                                lessonBean.countt != "0", isLast,
                                                GlobalPlayerConfig.mVid == lessonBean.vid, isDownload, null
                                            )
                                        }
                                        else ->{
                                            SubTitleItem.SecondNode(
                                                lessonBean,
                                                lessonBean.countt != "0", isLast,
                                             i == 0, isDownload, null
                                            )
                                        }
                                    }
                                )
                                ++i
                            }
                            if (nodeList.size != 0) {
                                //头部标题加入第一个节点
                                val firstNode =
                                    TitleItem.FirstNode(1, it.subjectname, it.lessionid, it.id, nodeList)
                                firstNode.isExpanded = true
                                nodes.add(firstNode)
                            }
                        }
                        // The first element gives the class id; an empty list gives an empty id.
                        view.showData(nodes, courseYearBean, if (courseYearBean.isEmpty()) "" else courseYearBean[0].classid, topClassID,playlist,isAddLogo)
                    } else {
                        view.showToastBaseView("服务器错误!!")
                    }
                }else{
                    view.showToastBaseView("视频不存在")
                }

                // Runs for every result with the exact tag: after showData, after either toast, or
                // when nothing was shown.
                view.dismissLoading()
            }
        }
    }

}
