package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solronia.yitongjiaoyu.databinding.FragmentPlayerListListBinding
import com.solronia.yitongjiaoyu.databinding.FragmentTitleBinding

/**
 * The "视频" page of MyCourseActivity: the subjects of the chosen class and year. A tap opens the
 * subject's lessons in the player through the activity.
 */
class MyCourseFragment : Fragment() {

    private var activityView: MyCourseContract.View? = null

    /**
     * update may come before the view exists; the adapter reads this same list when it is built.
     */
    private val list: MutableList<CourseDetailBeanItem> = ArrayList()
    private val myAdapter = MyAdapter()

    private var _binding: FragmentPlayerListListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlayerListListBinding.inflate(inflater, container, false)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myAdapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setActivityView(view: MyCourseContract.View) {
        activityView = view
    }

    /**
     * Replaces the subjects shown; null (a failed request) empties the page.
     */
    fun update(items: List<CourseDetailBeanItem>?) {
        list.clear()
        items?.let { list.addAll(it) }
        myAdapter.notifyDataSetChanged()
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(FragmentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.title.text = item.title
            holder.itemView.setOnClickListener {
                activityView?.toIntentActivity(item.classid, item.subjectid, item.isDownload, item.g_classid)
            }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(val binding: FragmentTitleBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyCourseFragment()
    }
}
