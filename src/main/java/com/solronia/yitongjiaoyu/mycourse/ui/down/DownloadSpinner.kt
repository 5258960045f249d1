/*
 * Lists the lessons downloaded for one course and plays the finished ones offline. load runs on
 * each resume and on pull-to-refresh: it takes the course's entries from the download manager,
 * derives the year-and-class choices and shows the first. Picking in the spinner filters the same
 * entries again without asking the manager. A tap hands the finished lessons of the shown list to
 * the player through Global.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.down

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.jaredrummler.materialspinner.MaterialSpinner
import com.solronia.yitongjiaoyu.baselibrary.Global
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.databinding.ActivityHistoryOfVideoStudy2Binding
import com.solronia.yitongjiaoyu.databinding.ItemOfflineCacheBinding
import com.solronia.yitongjiaoyu.databinding.ToolbarLayoutBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity

/**
 * The downloaded lessons of one cached course (extra "path", the course title the downloads are
 * filed under as path1). The toolbar spinner picks the year and class (path2, path3) when there
 * are several. A finished lesson plays offline in AliVideoPlayerActivity, unless the course has
 * expired (extra "valid" false).
 */
class DownloadSpinner : BaseActivity() {

    private lateinit var binding: ActivityHistoryOfVideoStudy2Binding
    private lateinit var toolbar: ToolbarLayoutBinding
    private lateinit var downloadManager: AliyunDownloadManager
    /**
     * Compared with path1 as is, so a missing extra matches entries with no path1.
     */
    private val path by lazy { intent.getStringExtra("path") }
    /**
     * A missing extra reads as false: entries show as expired and none plays.
     */
    private val valid by lazy { intent.getBooleanExtra("valid", false) }

    /** Every download of the course, and the year-and-class choices among them. */
    private var downloads: List<AliyunDownloadMediaInfo> = listOf()
    /**
     * Distinct classOf keys in the order they first occur among downloads. The spinner shows these
     * same strings, so a spinner position is an index here.
     */
    private val classes: MutableList<String> = ArrayList()
    /** The downloads of the chosen year and class, by chapter, as shown. */
    private val list: MutableList<AliyunDownloadMediaInfo> = ArrayList()
    private val myAdapter = MyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryOfVideoStudy2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)

        toolbar = ToolbarLayoutBinding.bind(binding.root.getChildAt(0))
        toolbar.toolbarTitle.text = path
        toolbar.backIv.setOnClickListener { finish() }
        toolbar.backTv.setOnClickListener { finish() }
        toolbar.materialSpinner.setOnItemSelectedListener(
            MaterialSpinner.OnItemSelectedListener<String> { _, position, _, _ -> showClass(position) })

        downloadManager = AliyunDownloadManager.getInstance(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = myAdapter
        binding.swipeRefresh.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so lessons finished or removed meanwhile show up with their new
        // state.
        load()
    }

    private fun load() {
        binding.swipeRefresh.isRefreshing = false
        downloads = downloadManager.downloadMediaList.filter { it.path1 == path }
        classes.clear()
        classes.addAll(downloads.map { classOf(it) }.distinct())
        // The spinner is shown only for two or more choices; with one the list is simply that
        // class, and with none it stays empty.
        toolbar.materialSpinner.visibility = if (classes.size > 1) View.VISIBLE else View.GONE
        if (classes.isNotEmpty()) {
            toolbar.materialSpinner.setItems(classes)
        }
        // Every reload shows the first choice again, whatever was picked before.
        showClass(0)
    }

    /**
     * Joins path2 and path3 with a space, skipping nulls: "a" and "b" give "a b", only "b" gives
     * "b", and both null give "".
     */
    private fun classOf(info: AliyunDownloadMediaInfo) =
        listOfNotNull(info.path2, info.path3).joinToString(" ")

    private fun showClass(position: Int) {
        // A position past the end gives null, which no key equals, so the list empties.
        val chosen = classes.getOrNull(position)
        list.clear()
        // Ordered by chapter index (parentPosition); sortedBy is stable, so lessons of one chapter
        // keep the manager's order.
        list.addAll(downloads.filter { classOf(it) == chosen }.sortedBy { it.parentPosition })
        myAdapter.notifyDataSetChanged()
    }

    /**
     * Plays the finished lessons of the list offline, starting at the one tapped.
     */
    private fun play(info: AliyunDownloadMediaInfo) {
        if (!valid) {
            showToast("课程已过期，无法播放")
            return
        }
        if (info.status != AliyunDownloadMediaInfo.Status.Complete) {
            showToast("视频还未下载完成")
            return
        }
        // The tapped entry is Complete, so it is in playable and its index is never -1. With
        // lessons 1 and 3 finished and 2 still downloading, tapping 3 sends index 1.
        val playable = list.filter { it.status == AliyunDownloadMediaInfo.Status.Complete }
        Global.mDownloadMediaLists = playable
        // URL play type makes the player load the entry's savePath as a local source instead of
        // fetching STS credentials.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL
        GlobalPlayerConfig.isShowButton = false
        startActivity(Intent(this, AliVideoPlayerActivity::class.java).apply {
            putExtra("index", playable.indexOf(info))
            putExtra("from", AliVideoPlayerActivity.From.Offline)
        })
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemOfflineCacheBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val info = list[position]
            // Complete entries get no mark unless the course has expired; every other status
            // except Error counts as still downloading.
            val state = when (info.status) {
                AliyunDownloadMediaInfo.Status.Complete -> if (valid) "" else "(已过期)"
                AliyunDownloadMediaInfo.Status.Error -> "(下载失败)"
                else -> "(下载中)"
            }
            // trim drops the space left by a missing title: parentTitle null, title "L1", Complete
            // and valid true give "L1".
            holder.binding.name.text = "${info.parentTitle ?: ""} ${info.title ?: ""}$state".trim()
            holder.binding.cardView.setOnClickListener { play(info) }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(val binding: ItemOfflineCacheBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
