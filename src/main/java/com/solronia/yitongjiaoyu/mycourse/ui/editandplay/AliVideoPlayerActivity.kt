package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.UrlSource
import com.google.android.material.tabs.TabLayoutMediator
import com.solronia.yitongjiaoyu.baselibrary.Global
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityAliVideoPlayBinding
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.CourseYearBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AliVideoPlayerContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.SubTitleItem
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.TitleItem
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present.AliVideoPlayerPresent
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter

/**
 * The lesson player: the video on top and three pages under it, the outline (目录), the class's
 * Q&A (答疑) and notes (笔记). The extra "from" says where the lessons come from (see From); the
 * presenter loads them and calls showData, which plays the selected lesson. Course lessons play
 * from their vid with STS credentials fetched for each lesson; offline lessons play from their
 * downloaded file.
 */
class AliVideoPlayerActivity : BaseActivity(), AliVideoPlayerContract.View {

    /**
     * FreeCourse: a course's trial lessons (extra lid). MySpinner: a subject of my courses.
     * History: the same, resumed from the study log at GlobalPlayerConfig.mVid. Offline and Free:
     * the lessons in Global.mDownloadMediaLists, starting at extra index.
     */
    enum class From {
        FreeCourse, MySpinner, History, Offline, Free
    }

    lateinit var downloadManager: AliyunDownloadManager
    lateinit var mAliyunVodPlayerView: AliyunVodPlayerView

    private lateinit var binding: ActivityAliVideoPlayBinding
    private lateinit var present: AliVideoPlayerPresent
    private val mFragments = mutableListOf<Fragment>()
    private val titleArray = arrayOf("目录", "答疑", "笔记")
    private var playerListFragment: PlayerListFragment? = null

    private var className: String? = null
    /** Seconds into the first lesson to start at (the study log's play length). */
    private var percent: String? = null
    /** Seconds to start each lesson at, by its index in playlist. */
    private var playSeeks: Array<String>? = null
    private var classid = ""
    private var topClassID: String? = null
    private var playlist: List<String?> = listOf()
    private var isAddLogo: List<Int> = listOf()

    private var currentVid = ""
    private var lessionID = ""
    private var pdfUrl = ""
    /** Credentials are fetched again once per source when the player reports an error. */
    private var stsVerified = false

    /** Titles of the lessons asked for download, by vid, until the manager has prepared them. */
    private val pendingDownloads = mutableMapOf<String, DownloadTitle>()

    private class DownloadTitle(val title: String, val parentTitle: String, val parentIdx: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAliVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)

        mAliyunVodPlayerView = binding.aliyunVodPlayerView
        mAliyunVodPlayerView.setAutoPlay(true)
        mAliyunVodPlayerView.setOnPreparedListener {
            val start = startSeconds()
            if (start > 0) mAliyunVodPlayerView.seekTo(start * 1000)
        }
        mAliyunVodPlayerView.setOnErrorListener { message ->
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS && !stsVerified) {
                stsVerified = true
                StsAuth().getSts(AliVideoPlayerVerifyStsCallback(StsInfo(), this))
            } else {
                showToast("播放失败：$message")
            }
        }

        downloadManager = AliyunDownloadManager.getInstance(this)
        downloadManager.addDownloadInfoListener(downloadListener)

        present = AliVideoPlayerPresent(this)
        present.attachView(this)
        present.getIntentData(intent)
        present.getData()
    }

    override fun onResume() {
        super.onResume()
        mAliyunVodPlayerView.onResume()
    }

    override fun onPause() {
        if (isFinishing) upStudyState()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mAliyunVodPlayerView.onStop()
    }

    override fun onDestroy() {
        downloadManager.removeDownloadInfoListener(downloadListener)
        mAliyunVodPlayerView.onDestroy()
        present.detachView()
        super.onDestroy()
    }

    override fun updateClassID(classID: String?) {
        className = classID
    }

    override fun updatePercent(percent: String?) {
        this.percent = percent
    }

    override fun updatePlaySeeks(playSeeks: Array<String>?) {
        this.playSeeks = playSeeks
    }

    override fun showData(
        nodes: MutableList<TitleItem.FirstNode>,
        bean: CourseYearBean,
        classid: String,
        topClassID: String?,
        playlist: List<String?>,
        isAddLogo: List<Int>
    ) {
        this.classid = classid
        this.topClassID = topClassID
        this.playlist = playlist
        this.isAddLogo = isAddLogo
        if (playerListFragment == null) {
            // Q&A and notes belong to a class of my courses; trial and offline lessons have none.
            val isShow = classid.isNotEmpty() && classid != "0"
            val listFragment = PlayerListFragment.newInstance(GlobalPlayerConfig.isShowButton)
            listFragment.setView(this)
            listFragment.setList(nodes)
            playerListFragment = listFragment
            mFragments.add(listFragment)
            mFragments.add(AnswerFragment.newInstance(classid, isShow))
            mFragments.add(NoteFragment.newInstance(classid, isShow))
            binding.viewPager.adapter = Viewpager2Adapter(this, mFragments)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = titleArray[position]
            }.attach()
        }
        val selected = nodes.flatMap { it.childNode ?: mutableListOf() }
            .map { it as SubTitleItem.SecondNode }
            .firstOrNull { it.isSelect } ?: return
        updatePDF(selected.lessonBean.handouturl2)
        updateLessionID(selected.lessonBean.lessionid)
        play(selected.lessonBean.vid, selected.lessonBean.title)
        playerListFragment?.scroll(present.findScrollPosition(selected.lessonBean.vid))
    }

    /**
     * A lesson tapped in the outline: the one playing is left alone; another moves the highlight
     * (and the handout and lesson id with it) and plays.
     */
    override fun startPlay(vid: String, title: String) {
        if (vid == currentVid) return
        upStudyState()
        playerListFragment?.setPosition(currentVid, vid)
        play(vid, title)
    }

    private fun play(vid: String, title: String) {
        currentVid = vid
        stsVerified = false
        GlobalPlayerConfig.mVid = vid
        GlobalPlayerConfig.mTitle = title
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
            StsAuth().getSts(AliVideoPlayerRefreshCallback(false, this, vid))
        } else {
            val source = UrlSource()
            source.uri = Global.mDownloadMediaLists?.firstOrNull { it.vid == vid }?.savePath
            mAliyunVodPlayerView.setLocalSource(source)
        }
    }

    private fun startSeconds(): Long {
        val seek = playSeeks?.getOrNull(playlist.indexOf(currentVid))
        val first = percent
        percent = null
        return (seek ?: first)?.toDoubleOrNull()?.toLong() ?: 0L
    }

    /**
     * Reports how far the lesson playing was watched (wodekecheng3.0.0/studylog_edit.php), for the
     * video study history. Only lessons of my courses are logged.
     */
    private fun upStudyState() {
        if (lessionID.isEmpty() || classid.isEmpty() || classid == "0") return
        HttpUtils.upStudyState(
            "AliVideoPlayerActivityStudyLog", SharedpreferencesUtil.getUserName(this),
            intent.getStringExtra("classtype"), topClassID, classid, lessionID, "",
            (mAliyunVodPlayerView.currentPosition / 1000).toString()
        )
    }

    override fun download(vid: String, title: String, pos: Int, parentTitle: String, parentIdx: Int) {
        if (downloadManager.downloadMediaList.any { it.vid == vid }) {
            showToast("已在下载列表中")
            return
        }
        pendingDownloads[vid] = DownloadTitle(title, parentTitle, parentIdx)
        StsAuth().getSts(AliVideoPlayerDownloadVideoCallback(vid, this))
    }

    override fun updatePDF(url: String) {
        pdfUrl = url
    }

    override fun updateLessionID(lessionID: String) {
        this.lessionID = lessionID
    }

    override fun showToastBaseView(string: String) {
        showToast(string)
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    private val downloadListener = object : AliyunDownloadManager.DownloadInfoListener {
        override fun onPrepared(infos: List<AliyunDownloadMediaInfo>) {
            infos.forEach { info ->
                val title = pendingDownloads.remove(info.vid) ?: return@forEach
                info.title = title.title
                info.parentTitle = title.parentTitle
                info.parentPosition = title.parentIdx
                downloadManager.addDownloadMedia(info)
                downloadManager.startDownload(info)
            }
        }

        override fun onAdd(info: AliyunDownloadMediaInfo) {
            showToast("已加入下载列表")
        }

        override fun onStart(info: AliyunDownloadMediaInfo) {
        }

        override fun onProgress(info: AliyunDownloadMediaInfo, percent: Int) {
        }

        override fun onStop(info: AliyunDownloadMediaInfo) {
        }

        override fun onCompletion(info: AliyunDownloadMediaInfo) {
            showToast("${info.title}下载完成")
        }

        override fun onError(info: AliyunDownloadMediaInfo, message: String) {
            pendingDownloads.remove(info.vid)
            showToast("下载失败：$message")
        }

        override fun onDelete(info: AliyunDownloadMediaInfo) {
        }
    }
}
