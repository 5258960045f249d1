/*
 * Lists entries returned by the download manager's findDataByPath1 and marks the ones the server
 * no longer allows as expired. On each resume, a missing password triggers a login prompt.
 * Otherwise initData queries the download manager and switches between the empty `group` and the
 * content `group1`. checkIsValid then sends the entries to the server and replaces the shared
 * `list` with the parsed CheckStudyBean. The inner MyAdapter colors an expired suffix red and
 * opens DownloadSpinner with the entry and its validity.
 */
package com.solronia.yitongjiaoyu.ui.study

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.MainActivity
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentOfflineCacheBinding
import com.solronia.yitongjiaoyu.databinding.ItemOfflineCacheBinding
import com.solronia.yitongjiaoyu.mycourse.ui.down.DownloadSpinner

/**
 * 离线缓存
 */
class OfflineCacheFragment : NewBaseFragment() {

    /**
     * Assigned in onCreateView, which the lifecycle runs before onResume calls initData.
     */
    private lateinit var mAliyunDownloadManager: AliyunDownloadManager

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var myAdapter: MyAdapter

    private var _binding: FragmentOfflineCacheBinding? = null

    private val binding get() = _binding!!

    /**
     * Shared by reference with MyAdapter; checkIsValid replaces its contents wholesale.
     */
    private val list: MutableList<CheckStudyBeanItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfflineCacheBinding.inflate(inflater, container, false)
        binding.go.setOnClickListener {
            (activity as MainActivity?)!!.setNavigation(R.id.navigation_course)
        }
        // Runs on every view creation, before the download manager is obtained and queried.
        DatabaseManager.getInstance().createDataBase(context)
        //获取下载管理器单例
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(context)

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            myAdapter = MyAdapter(list)
            adapter = myAdapter
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null or empty password shows the login prompt and loads nothing, so the previous rows
        // stay.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(context))) {
            showToLoginTipDialog(false)
        } else {
            showLoading()
            initData()
        }
    }

    fun initData() {
        mAliyunDownloadManager.findDataByPath1() {
            // The spinner is dismissed before the view check, so it always ends, even after the
            // view is gone.
            dismissLoading()
            if (_binding == null) return@findDataByPath1

            // A null result counts as zero. For example, 2 entries show the list and are sent for
            // validation, while 0 entries show the empty state.
            if ((it?.size ?: 0) > 0) {
                binding.group.isVisible = false
                binding.group1.isVisible = true
                checkIsValid(it)
            } else {
                binding.group.isVisible = true
                binding.group1.isVisible = false
            }
        }
    }

    /**
     * Converted to an array for checkValid. Here the user name is passed as it is, with no null
     * assertion.
     */
    fun checkIsValid(listCheck: List<String>) {
        val s = listCheck.toTypedArray()
        val userName = SharedpreferencesUtil.getUserName(context)
        showLoading()
        // This callback touches only `list` and the adapter, never `binding`, and does not compare
        // the tag.
        HttpUtils.checkValid("OFFLINE", userName, s) { callbackTAG: String?, result: CommonResult? ->
            dismissLoading()
            if (result != null) {
                val code = result.code
                val data = result.data
                if ("1" == code) {
                    // A blank body, a non-"1" code or a null result leaves the current list
                    // unchanged.
                    if (data != null && !data.isBlank()) {
                        // CheckStudyBean is passed straight to addAll, so it is itself a
                        // collection of CheckStudyBeanItem.
                        val bean : CheckStudyBean = Gson().fromJson(data,CheckStudyBean::class.java)
                        list.clear()
                        list.addAll(bean)
                        myAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OfflineCacheFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Declared inner so the click handler can use the fragment's startActivity and context.
     */
    inner class MyAdapter(private val list: List<CheckStudyBeanItem>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemOfflineCacheBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only is_study == 1 means valid and adds no suffix; any other value appends the
            // expired marker.
            val append = if (list[position].is_study == 1) "" else "(已过期)"
            val s = list[position].title + append
            val ssb = SpannableStringBuilder(s)
            // The span starts at the end of the title, so only the suffix turns red. A 4-character
            // title with the 5-character marker gets a span covering 4 to 9, and a valid entry
            // gets a zero-length span.
            ssb.setSpan(
                ForegroundColorSpan(Color.RED),
                (list[position].title?.length ?: 0),
                s.length,
                android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            holder.binding.name.text = ssb

            holder.binding.cardView.apply {
                setOnClickListener {
                    startActivity(Intent(
                        this@OfflineCacheFragment.context, DownloadSpinner::class.java
                    ).apply {
                        // The entry's title goes out as the "path" extra, together with the same
                        // validity test used for the label.
                        putExtra("path", list[position].title)
                        putExtra("valid", list[position].is_study == 1)
                    })
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Exposes the row binding so onBindViewHolder can reach `name` and `cardView`.
         */
        inner class ViewHolder(itemView: ItemOfflineCacheBinding) : RecyclerView.ViewHolder(itemView.root) {
            val binding = itemView
        }

    }
}
