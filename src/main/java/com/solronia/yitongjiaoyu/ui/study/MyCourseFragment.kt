/*
 * Shows the user's course list, fetched from the server with the stored user name and password.
 * onCreateView and onResume both read the credentials and call getData. getData refills the shared
 * `list` from the JSON response, switches between the empty-state `group` and the content
 * `group1`, and notifies MyAdapter. MyAdapter renders the same `list` and, on tap, sets a global
 * watermark flag before opening MyCourseActivity. Because `_binding` is nulled in onDestroyView,
 * the network callback checks it before touching views.
 */
package com.solronia.yitongjiaoyu.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.MainActivity
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentMyCourse2Binding
import com.solronia.yitongjiaoyu.databinding.ItemMyCourseBinding
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.CourseBeanItem
import com.solronia.yitongjiaoyu.mycourse.ui.classchoose.MyCourseActivity

class MyCourseFragment : NewBaseFragment() {
    private val TAG = "MyCourseFragment"
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMyCourse2Binding? = null

    /**
     * Throws if read outside that window, so async code must check `_binding` first.
     */
    private val binding get() = _binding!!

    /**
     * The same instance is handed to MyAdapter, so getData changes it in place instead of
     * reassigning it.
     */
    private val list: MutableList<CourseBeanItem> = ArrayList()
    private lateinit var myAdapter: MyAdapter

    /**
     * Reassigned in onResume as well, so a login change made while the fragment was hidden is used
     * on the next fetch.
     */
    private lateinit var userName: String
    private lateinit var passWord: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built by newInstance; otherwise both params
        // stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCourse2Binding.inflate(inflater, container, false)

        // The !! throws if no user name has been stored.
        userName = SharedpreferencesUtil.getUserName(context)!!
        passWord = SharedpreferencesUtil.getPassword(context)!!

        binding.go.setOnClickListener {
            (activity as MainActivity?)!!.setNavigation(R.id.navigation_course)
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            myAdapter = MyAdapter(context, list)
            adapter = myAdapter
        }

        // Starts with the list area shown and the empty state hidden; the response decides the
        // final state.
        binding.group.isVisible = false
        binding.group1.isVisible = true

        getData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        userName = SharedpreferencesUtil.getUserName(context)!!
        passWord = SharedpreferencesUtil.getPassword(context)!!

        getData()
    }

    /**
     * 获取我的课程数据
     */
    fun getData() {
        // An empty stored password is treated as not logged in: no request is sent and the empty
        // state is shown.
        if (passWord?.length!! > 0) {
            showLoading()
            // TAG is both sent and checked in the callback, so responses carrying a different tag
            // are ignored.
            HttpUtils.myCourseData(TAG, userName, passWord) { callbackTAG: String?, result: CommonResult? ->
                dismissLoading()
                // A null `_binding` means the view was destroyed while the request was in flight,
                // so the views are left alone.
                if (TAG == callbackTAG && _binding != null) {
                    // The list is cleared before the result is checked, so a null result leaves it
                    // empty with the visibility unchanged.
                    list.clear()
                    if (result != null) {
                        val code = result.code
                        val data = result.data
                        // Only code "1" counts as success; `data` is then parsed as a JSON array
                        // of CourseBeanItem.
                        if ("1" == code) {
                            list.addAll(
                                Gson().fromJson<List<CourseBeanItem>>(
                                    data,
                                    object : TypeToken<List<CourseBeanItem?>?>() {}.type
                                )
                            )
                            // For example, 3 parsed items show `group1`, while 0 items show the
                            // empty `group`.
                            if (list.isNotEmpty()) {
                                binding.group.isVisible = false
                                binding.group1.isVisible = true
                            }else{
                                binding.group.isVisible = true
                                binding.group1.isVisible = false
                            }
                        }else{
                            // A non-"1" code shows the empty state even though the list was just
                            // cleared.
                            binding.group.isVisible = true
                            binding.group1.isVisible = false
                        }
                    }
                    // Runs on every matching callback, including a null result, so stale rows
                    // disappear.
                    myAdapter.notifyDataSetChanged()
                }
            }
        } else {
            binding.group.isVisible = true
            binding.group1.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyCourseFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Holds a read-only view of the fragment's list and reflects its changes after each notify.
     */
    class MyAdapter(val context: Context, private val list: List<CourseBeanItem>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemMyCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The image URL is the constant prefix Constants.URL_BASE_HEAD_B followed by the
            // item's imgurl.
            Glide.with(holder.holderBinding.imageView).load(
                Constants.URL_BASE_HEAD_B + list[position].imgurl
            ).into(holder.holderBinding.imageView)
            holder.holderBinding.textView3.text = list[position].title
            holder.holderBinding.textView4.text = "${list[position].lessioncount}节课"
            holder.holderBinding.textView5.text = "课程有效期:${list[position].finishtime}"

            holder.itemView.setOnClickListener {
                // Any nonzero is_add_logo turns the global flag on, and 0 turns it off. It is set
                // before every launch so the flag matches the tapped course.
                GlobalPlayerConfig.IS_WATERMARK = list[position].is_add_logo != 0
                // Uses the context passed in from the RecyclerView to start the activity with the
                // course title and id.
                context.startActivity(Intent(context, MyCourseActivity::class.java).apply {
                    putExtra("title", list[position].title)
                    putExtra("id", list[position].id)
                })
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ViewHolder(itemView: ItemMyCourseBinding) :
            RecyclerView.ViewHolder(itemView.root) {
            val holderBinding = itemView
        }

    }
}
