/*
 * Shows a free-trial screen that fills itself from three kinds of HttpUtils requests: one for a
 * group with up to two trial classes, one for trial subjects, and one that opens a trial. onCreate
 * inflates the layout, binds the toolbar from the same root and calls initView, then requests the
 * group data. initView sets up the toolbar, builds one tab and page per trial subject, and wires
 * the two buttons. Both buttons read the shared list, which is set only once the group response
 * arrives.
 */
package com.solronia.yitongjiaoyu.ui.freecourse

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.adapter.bean.TryBean
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityFreeCourseBinding
import com.solronia.yitongjiaoyu.databinding.ToolbarLayoutBinding
import com.solronia.yitongjiaoyu.fragment.CoursePagerFragment
import com.solronia.yitongjiaoyu.ui.bean.CourseType
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter

class FreeCourseActivity : NewBaseActivity() {
    private lateinit var binding: ActivityFreeCourseBinding

    private lateinit var toolbarLayoutBinding: ToolbarLayoutBinding

    /**
     * Read lazily on first use, then reused as the user and subject arguments of every request in
     * this activity.
     */
    private val username by lazy { SharedpreferencesUtil.getUserName(this) }
    private val id by lazy { SharedpreferencesUtil.getSubjectID(this) }
    /**
     * Assigned only when the group response carries a non-empty class_2; the go and go1 handlers
     * read entries 0 and 1 from it.
     */
    private lateinit var list: List<Clas>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFreeCourseBinding.inflate(layoutInflater)

        // Binds against the activity's own root, so the toolbar views are looked up inside the
        // inflated activity layout.
        toolbarLayoutBinding = ToolbarLayoutBinding.bind(binding.root)

        setContentView(binding.root)

        // initView runs first, so its trial-subject request and button listeners exist before the
        // group request below is sent.
        initView()


        // Each callback checks the mark it gets back against the tag it sent, so it acts only on
        // the answer to its own request.
        HttpUtils.getSevenDays("FreeCourseActivity", username, id) { mark, result ->
            if ("FreeCourseActivity" == mark) {
                if (result != null) {
                    val code = result.code
                    val data = result.data
                    if ("1" == code) {
                        val seven = Gson().fromJson(data, Seven::class.java)
                        // Only the first group is used; its groupname becomes the heading.
                        if (seven != null && seven.isNotEmpty()){
                            binding.text.text = seven[0].groupname
                            val class_2 = seven[0].class_2
                            if (!class_2.isNullOrEmpty()){
                                list = class_2
                                // With one class only go shows that title and go1 is hidden; with
                                // three, go and go1 show the first two titles and the third is not
                                // shown.
                                if (list.size == 1){
                                    binding.go.visibility = View.VISIBLE
                                    binding.go1.visibility = View.GONE
                                    binding.go.text = list[0].title
                                }else{
                                    binding.go.visibility = View.VISIBLE
                                    binding.go1.visibility = View.VISIBLE
                                    binding.go.text = list[0].title
                                    binding.go1.text = list[1].title
                                }
                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * Replaced as a whole by the parsed response, not added to.
     */
    private var tryList: MutableList<TryBean> = ArrayList()
    fun initView() {
        setTransparent()
        toolbarLayoutBinding.toolbarTitle.text = "免费试听"

        toolbarLayoutBinding.backIv.setOnClickListener {
            finish()
        }

        toolbarLayoutBinding.backTv.setOnClickListener {
            finish()
        }


        HttpUtils.getCourseTryID("FreeCourseActivitytry", username, id) { mark, result ->
            if ("FreeCourseActivitytry" == mark && result != null) {
                val code = result.code
                val data = result.data
                if ("1" == code && !TextUtils.isEmpty(data)) {
                    // The anonymous TypeToken keeps the List<TryBean> element type so Gson can
                    // build typed items.
                    tryList = Gson().fromJson(data, object : TypeToken<List<TryBean?>?>() {}.type)
                    if (tryList.isNotEmpty()) {
                        binding.empty.visibility = View.GONE
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.viewPager2.visibility = View.VISIBLE

                        // Kept parallel to fragments: index i holds the title for page i.
                        val tab = arrayOfNulls<String>(tryList.size)

                        val fragments: MutableList<Fragment> = ArrayList()
                        for (i in tryList.indices) {
                            tab[i] = tryList[i].subjectname
                            fragments.add(
                                CoursePagerFragment.newInstance(
                                    tryList[i].id,
                                    CourseType.Free
                                )
                            )
                        }
                        binding.viewPager2.adapter = Viewpager2Adapter(this, fragments)
                        // Labels each tab from the parallel array, so with three subjects position
                        // 2 gets tryList[2].subjectname over its CoursePagerFragment.
                        TabLayoutMediator(binding.tabLayout, binding.viewPager2
                        ) { tab1: TabLayout.Tab, position: Int ->
                            tab1.text = tab[position]
                        }.attach()
                    }
                }
            }else{
                // Reached only when the mark differs or the result is null; a non-"1" code or an
                // empty list leaves the views as they were.
                binding.empty.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
                binding.viewPager2.visibility = View.GONE
            }
        }

        binding.go.setOnClickListener {
            // Opens the trial for the first class's aid; a "1" code, any other code and a null
            // result each get their own message.
            HttpUtils.OpenAudition("FreeCourseActivitygo", username, list[0].aid){ mark, result ->
                if ("FreeCourseActivitygo" == mark && result != null) {
                    if ("1" == result.code) {
                        showMessage("开通成功，请去我的课程查看")
                    } else {
                        showMessage("已经开通了，不要点了哦")
                    }
                } else {
                    showMessage("开通失败")
                }
            }

        }

        binding.go1.setOnClickListener {
            // Same flow as go, but for the second class's aid and under its own mark.
            HttpUtils.OpenAudition("FreeCourseActivitygo1", username, list[1].aid){ mark, result ->
                if ("FreeCourseActivitygo1" == mark && result != null) {
                    if ("1" == result.code) {
                        showMessage("开通成功，请去我的课程查看")
                    } else {
                        showMessage("已经开通了，不要点了哦")
                    }
                } else {
                    showMessage("开通失败")
                }
            }

        }
    }
}
