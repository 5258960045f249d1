package com.solronia.yitongjiaoyu.ui.setting

import android.graphics.Color
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.databinding.ActivityMyFeedBackBinding
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter

/**
 * 描述：意见反馈
 *
 */
class FeedBackActivity : NewBaseActivity() {
    private lateinit var binding: ActivityMyFeedBackBinding
    /**
     * Tab labels looked up by pager position, so their order must match the fragment order built
     * in onCreate.
     */
    private val titleArray = arrayOf("意见反馈", "查看回复")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentBar()
        setTransparent(binding, Color.parseColor("#0072ef"))
        softInputAdjust()
        // Page 0 is MyQuestionFragment and page 1 is ReplyFragment; a third page without a third
        // title would overflow titleArray in the tab callback.
        val fragmentList: MutableList<NewBaseFragment> = mutableListOf()
        fragmentList.add(MyQuestionFragment.newInstance())
        fragmentList.add(ReplyFragment.newInstance())
        binding.viewpager.adapter = Viewpager2Adapter(this, fragmentList)
        // Attached after the adapter is set, because the mediator creates one tab per adapter item
        // when attached.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = titleArray[position]
        }.attach()
        // The back button just finishes this activity.
        binding.back.setOnClickListener {
            finish()
        }
    }
}
