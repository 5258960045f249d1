/*
 * Hosts a two-tab pager: the "我的课程" (my courses) tab shows MyCourseFragment, and the "离线缓存"
 * (offline cache) tab shows OfflineCacheFragment. TabLayoutMediator labels each tab from tabString
 * by page position. setItem lets a caller switch tabs after a short delay.
 */
package com.solronia.yitongjiaoyu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.android.material.tabs.TabLayoutMediator
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.databinding.FragmentStudyBinding
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter
import com.solronia.yitongjiaoyu.ui.study.MyCourseFragment
import com.solronia.yitongjiaoyu.ui.study.OfflineCacheFragment

class StudyFragment : NewBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Order must match the fragment list built in onCreateView, since each label is looked up by
     * page position.
     */
    private val tabString = arrayOf("我的课程","离线缓存")
    private var _binding: FragmentStudyBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values that newInstance stores under the same keys.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentStudyBinding.inflate(inflater,container,false)
        setTransparent(binding)

        val list:MutableList<Fragment> = ArrayList()
        list.add(MyCourseFragment.newInstance("", ""))
        list.add(OfflineCacheFragment.newInstance("", ""))
        // The adapter is attached only when the fragment has an activity; otherwise the pager
        // stays without pages.
        binding.viewpager.adapter = activity?.let { Viewpager2Adapter(it, list) }


        TabLayoutMediator(binding.tabLayout, binding.viewpager){tab, position ->
            tab.text = tabString[position]
        }.attach()
        return binding.root
    }

    fun setItem(index: Int){
        GlobalPlayerConfig.IS_DOWNLOAD = false
        // Requires a live view when called. The switch runs 500 ms later and reads _binding again,
        // so it is skipped if the view was destroyed in the meantime.
        binding.viewpager.postDelayed({
            _binding?.viewpager?.setCurrentItem(index, true)
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StudyFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
