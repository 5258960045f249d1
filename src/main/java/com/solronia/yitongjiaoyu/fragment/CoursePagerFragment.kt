/*
 * Shows one page of courses in a RecyclerView, filled by a single network request that
 * `courseType` selects when the view is created. Free pages fetch `CoursePagerBean` items into
 * `list`; every other type fetches `ChoosePagerBean` items into `courseList`. The inner
 * `MyAdapter` holds those same two list objects, so each callback clears, refills and calls
 * `notifyDataSetChanged` to redraw. `onCreate` must read the arguments set by `newInstance` before
 * `onCreateView`, because both the request and every adapter method branch on `courseType`.
 */
package com.solronia.yitongjiaoyu.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.adapter.bean.ChoosePagerBean
import com.solronia.yitongjiaoyu.adapter.bean.CoursePagerBean
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentCoursePagerBinding
import com.solronia.yitongjiaoyu.databinding.ItemChooseCourseBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth
import com.solronia.yitongjiaoyu.ui.bean.CourseType
import com.solronia.yitongjiaoyu.ui.course.ClassDetailActivity

/**
 * A simple [Fragment] subclass.
 * Use the [CoursePagerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CoursePagerFragment : NewBaseFragment() {
    private var _binding: FragmentCoursePagerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var id: String? = null
    /**
     * Set only from the arguments in onCreate, so the fragment must be built through newInstance
     * or with equivalent arguments.
     */
    private lateinit var courseType: CourseType
    /**
     * Backing data for Free pages; courseList below serves all other types, and only one of the
     * two is filled per fragment.
     */
    private val list = mutableListOf<CoursePagerBean>()
    private val courseList = mutableListOf<ChoosePagerBean>()
    /**
     * Read on first use, which is the request in onCreateView, so the context is already attached.
     */
    private val username by lazy { SharedpreferencesUtil.getUserName(context) }
    private lateinit var myAdapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString(ARG_ID)
            // The type was stored with putSerializable, so it is read back and cast with the same
            // key.
            courseType = it.getSerializable(ARG_TYPE) as CourseType
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 视图绑定
        _binding = FragmentCoursePagerBinding.inflate(inflater, container, false)
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            //适配器
            myAdapter = MyAdapter(context, list, courseList)
            adapter = myAdapter
        }

        if(courseType == CourseType.Free){
            // The tag is passed in and compared in the callback to confirm the response belongs to
            // this request.
            HttpUtils.getNewCourse("CoursePagerFragment", username, id){
                    tag, bean ->
                if ("CoursePagerFragment" == tag) {
                    if (bean != null) {
                        val result = bean.code
                        val course = bean.data
                        // Only code "1" with non-empty data updates the list; any other response
                        // leaves the current rows unchanged.
                        if ("1" == result && !TextUtils.isEmpty(course)) {
                            // Clearing first makes a repeated response replace the rows instead of
                            // appending duplicates.
                            list.clear()
                            // This local courseList shadows the field; it is the parsed JSON
                            // array, not the adapter's second list.
                            val courseList: List<CoursePagerBean> = Gson().fromJson(course,
                                object : TypeToken<List<CoursePagerBean>>() {}.type
                            )
                            list.addAll(courseList)
                            myAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }else{
            // Non-Free pages use a different tag so their callback ignores Free responses.
            HttpUtils.getCourse(
                "CoursePagerFragmentCourse",
                username,
                id
            ) { tag, bean ->
                if ("CoursePagerFragmentCourse" == tag) {
                    if (bean != null) {
                        val result = bean.code
                        val course = bean.data
                        if ("1" == result && !TextUtils.isEmpty(course)) {
                            // Same replace-then-notify order as the Free branch, applied to the
                            // other list.
                            courseList.clear()
                            val choosePagerList: List<ChoosePagerBean> = Gson().fromJson(course,
                                object : TypeToken<List<ChoosePagerBean>>() {}.type
                            )
                            courseList.addAll(choosePagerList)
                            myAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        private const val ARG_ID = "ID"
        private const val ARG_TYPE = "TYPE"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(id: String, courseType: CourseType) =
            CoursePagerFragment().apply {
                // Both values travel in the arguments Bundle, which onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putSerializable(ARG_TYPE, courseType)
                }
            }
    }
    // 适配器
    inner class MyAdapter(
        val context: Context, val list: List<CoursePagerBean>,
        val courseList: List<ChoosePagerBean>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * Keeps the item binding so onBindViewHolder can set views without lookups.
         */
        inner class ViewHolder(val binding: ItemChooseCourseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemChooseCourseBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The row layout is shared; the type only decides which list is read and which fields
            // fill it.
            if(courseType == CourseType.Free){
                val bean = list[position]
                Glide.with(holder.binding.image)
                    .load(Constants.URL_BASE_HEAD_B + bean.imgurl)
                    .into(holder.binding.image)

                holder.binding.title.text = bean.title
                holder.binding.teacher.text = "主讲：${bean.teachername}"
                holder.binding.course.text = bean.classyear
                holder.binding.time.text = bean.classtypename
                // Free rows hide the price view, while the other branch fills it.
                holder.binding.money.visibility = View.GONE
            }else{
                Glide.with(holder.binding.image)
                    .load(Constants.URL_BASE_HEAD_B + courseList[position].imgurl)
                    .into(holder.binding.image)

                holder.binding.title.text = courseList[position].title
                holder.binding.teacher.text = "主讲：${courseList[position].teachername}"
                // For example, a lessioncount of 12 shows as "12节课", and a timelength of 45 below
                // shows as "45分钟".
                holder.binding.course.text = "${courseList[position].lessioncount}节课"
                holder.binding.time.text = "${courseList[position].timelength}分钟"
                holder.binding.money.text = "￥${courseList[position].price}"
            }

            // The listener captures position at bind time, so it refers to the row as bound then.
            holder.itemView.setOnClickListener { v: View? ->
                if(courseType == CourseType.Free){
                    showLoading()
                    val auth = StsAuth()
                    // Hands the fragment, this adapter and the tapped position to StsCallback
                    // after showLoading.
                    auth.getSts(StsCallback(this@CoursePagerFragment,this,position))
                }else{
                    val intent = Intent(context, ClassDetailActivity::class.java)
                    // Passes the course lid under the key "lid" to the detail screen.
                    intent.putExtra("lid", courseList[position].lid)
                    context.startActivity(intent)
                }
            }
        }

        override fun getItemCount(): Int {
            // Counts only the list for the current type; for a Free page with 3 items it returns 3
            // even if courseList has entries.
            return if(courseType == CourseType.Free) list.size else courseList.size
        }
    }

}
