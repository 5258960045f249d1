/*
 * Shows a course screen. Its toolbar has a book shortcut, an order shortcut and a tappable subject
 * title, and below it is a pager of course tabs loaded from the server for the subject id stored
 * in shared preferences. onCreateView caches the stored subject id and name, wires the toolbar and
 * swipe refresh, then calls getData. onResume reloads only when the stored id no longer matches
 * the cached one. getData keeps the first group of the response and builds one CoursePagerFragment
 * per subject, labelled through a TabLayoutMediator. The bindings are nulled in onDestroyView, so
 * the async callback checks `_binding` before touching views.
 */
package com.solronia.yitongjiaoyu.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.ChooseCourseBean
import com.solronia.yitongjiaoyu.adapter.bean.ChooseCourseSubjectBean
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentChooseCourseBinding
import com.solronia.yitongjiaoyu.databinding.ToolbarLayoutBinding
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity
import com.solronia.yitongjiaoyu.ui.TushuListActivity
import com.solronia.yitongjiaoyu.ui.bean.CourseType
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter
import com.solronia.yitongjiaoyu.ui.setting.OrderListActivity

/**完整课程*/
class ChooseCourseFragment : NewBaseFragment() {
    private var _binding: FragmentChooseCourseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run outside that
     * window must test `_binding` instead.
     */
    private val binding get() = _binding!!
    private var _bindingToolbar: ToolbarLayoutBinding? = null
    private val bindingToolbar get() = _bindingToolbar!!
    /**
     * Read once, on first use inside getData, and then kept for the fragment's lifetime.
     */
    private val username: String by lazy {
        SharedpreferencesUtil.getUserName(context)
    }
    private val list: MutableList<ChooseCourseBean> = mutableListOf()
    private var mediator: TabLayoutMediator? = null
    /**
     * Assigned in onCreateView; onResume reads it, which is only valid because onResume runs after
     * the view has been created.
     */
    private lateinit var id:String
    private lateinit var subject:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding= FragmentChooseCourseBinding.inflate(inflater, container, false)
        // Binds the toolbar views found inside the same root, so both bindings share one view tree
        // and are cleared together.
        _bindingToolbar = ToolbarLayoutBinding.bind(binding.root)
        setTransparent(binding)
        id=SharedpreferencesUtil.getSubjectID(context)
        subject=SharedpreferencesUtil.getSubjectIDName(context)
        bindingToolbar.backIv.visibility = View.INVISIBLE
        bindingToolbar.backTv.visibility = View.VISIBLE
        bindingToolbar.edit.visibility = View.VISIBLE
        val drawable = context?.let {
            ContextCompat.getDrawable(
                it, R.drawable.dropdown
            )
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
        // applied first; when there is no context the title simply gets no icon.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        bindingToolbar.toolbarTitle.setCompoundDrawables(null, null, drawable, null)
        bindingToolbar.toolbarTitle.text = SharedpreferencesUtil.getSubjectIDName(context)
        bindingToolbar.backTv.setTextColor(Color.BLACK)
        bindingToolbar.edit.setTextColor(Color.BLACK)
        bindingToolbar.backTv.text = "图书"
        bindingToolbar.backTv.setOnClickListener {
            startActivity(Intent(activity, TushuListActivity::class.java))
        }
        bindingToolbar.edit.text = "订单"
        bindingToolbar.edit.setOnClickListener {
            startActivity(Intent(activity,OrderListActivity::class.java))
        }
        binding.empty.visibility = View.GONE
        binding.go.setOnClickListener {
            startActivity(Intent(context,FreeCourseActivity::class.java))
        }
        bindingToolbar.toolbarTitle.setOnClickListener {
            val intent = Intent(context, SubjectSelectActivity::class.java)
            // The global subject list is passed as an array extra, together with the cached id.
            val ss: Array<String> = GlobalPlayerConfig.subjectList.toTypedArray()
            intent.putExtra("id", id)
            intent.putExtra("selected", ss)
            startActivity(intent)
        }
        getData()
        binding.swipe.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary)
        binding.swipe.setOnRefreshListener { getData() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChooseCourseFragment()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the stored subject id differs from the cached one, so returning to the
        // screen with the same subject makes no request.
        if (id!=SharedpreferencesUtil.getSubjectID(context)){
            id=SharedpreferencesUtil.getSubjectID(context)
            subject=SharedpreferencesUtil.getSubjectIDName(context)
            bindingToolbar.toolbarTitle.text=subject
            // Shows the spinner by hand because this load is not started by a swipe; the response
            // callback hides it again.
            binding.swipe.isRefreshing = true
            getData()
        }
    }

    fun getData(){
        val subjectID = SharedpreferencesUtil.getSubjectID(context)
        // The callback checks both the tag and `_binding`, because the reply can arrive after the
        // view has been destroyed.
        HttpUtils.getCourseID("ChooseCourseFragmentCourseID", username, subjectID) { tag, result ->
            if ("ChooseCourseFragmentCourseID" == tag && _binding != null) {
                // Any reply, successful or not, ends the refresh animation.
                if (binding.swipe.isRefreshing) {
                    binding.swipe.isRefreshing = false
                }
                if (result != null) {
                    val code = result.code
                    val data = result.data
                    // Only code "1" with non-empty data counts as success; anything else shows the
                    // empty view.
                    if (code == "1" && !TextUtils.isEmpty(data)) {
                        val gson = Gson()
                        val beans: List<ChooseCourseBean> = gson.fromJson(
                            data,
                            object : TypeToken<List<ChooseCourseBean?>?>() {
                            }.type
                        )
                        list.clear()
                        list.addAll(beans)
                        binding.text.text=list.firstOrNull()?.groupname
                        // Only the first group's subjects become tabs; a missing group or a null
                        // subject list yields an empty list and the empty view.
                        val subjectBeans: List<ChooseCourseSubjectBean> = list.firstOrNull()?.subject.orEmpty()
                        if (subjectBeans.isNullOrEmpty()){
                            binding.tabLayout.visibility=View.GONE
                            binding.viewPager2.visibility=View.GONE
                            binding.empty.visibility=View.VISIBLE
                        }else{
                            binding.tabLayout.visibility=View.VISIBLE
                            binding.viewPager2.visibility=View.VISIBLE
                            binding.empty.visibility=View.GONE
                        }
                        // ss and list1 are parallel: index i holds both the tab title and the
                        // page. For example, three subjects give three titles and three
                        // CoursePagerFragments.
                        val ss = arrayOfNulls<String>(subjectBeans.size)
                        val list1: MutableList<Fragment> = ArrayList<Fragment>()
                        for (i in subjectBeans.indices) {
                            ss[i] = subjectBeans[i].subjectname
                            list1.add(
                                CoursePagerFragment.newInstance(
                                    subjectBeans[i].id,
                                    CourseType.Course
                                )
                            )
                        }
                        // A new adapter replaces the old pages on every load; with no activity,
                        // the adapter becomes null.
                        binding.viewPager2.adapter =
                            activity?.let { Viewpager2Adapter(it, list1) }

                        // Detaches the previous mediator before creating a new one, so only one
                        // mediator links the tab layout to the pager.
                        mediator?.detach()
                        // The position is used to index ss, which was sized to match the pages.
                        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                            tab.setText(
                                ss[position]
                            )
                        }
                        mediator?.attach()
                    }else{
                        // A response without success code "1" or with empty data hides the tabs
                        // and pager and shows the empty view.
                        binding.tabLayout.visibility=View.GONE
                        binding.viewPager2.visibility=View.GONE
                        binding.empty.visibility=View.VISIBLE
                    }
                }else{
                    // A null result is handled like a failed one.
                    binding.tabLayout.visibility=View.GONE
                    binding.viewPager2.visibility=View.GONE
                    binding.empty.visibility=View.VISIBLE
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the bindings makes later callbacks skip their view updates; the mediator is then
        // detached and dropped so that the next view creation starts fresh.
        _binding=null
        _bindingToolbar = null
        mediator?.detach()
        mediator = null
    }

}
