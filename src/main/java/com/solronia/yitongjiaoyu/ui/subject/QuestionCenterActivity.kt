/*
 * Shows the subjects of one question bank as swipeable tabs, one fragment per subject. onCreate
 * takes the bank list from MySubjectActivity.list, picks the bank given by the "index" extra, and
 * requests its subjects with this activity as the callback. getCommonResult parses the reply into
 * subjectList and rebuilds the pager and tabs through initTabLayout. Tapping the bank name opens a
 * popup of all bank names; picking a different one updates subjectPosition and repeats the
 * request, so list, subjectPosition, subjectList and tabMediator form the state these steps share.
 */
package com.solronia.yitongjiaoyu.ui.subject

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type
import com.solronia.yitongjiaoyu.baselibrary.customview.CustomAttachPopupView
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityQuestionCenterBinding
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListBean
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBean
import com.lxj.xpopup.XPopup

class QuestionCenterActivity : NewBaseActivity(), HttpUtils.ICommonResult {

    private lateinit var binding: ActivityQuestionCenterBinding

    /**
     * Read lazily, so the extra is first read in initView and then passed into every fragment
     * built.
     */
    private val type by lazy { intent.getSerializableExtra("type") as Type }
    /**
     * Defaults to 0, the first bank, when the extra is absent.
     */
    private val index by lazy { intent.getIntExtra("index", 0) }
    private val username by lazy { SharedpreferencesUtil.getUserName(this) }
    private val subjectID by lazy { SharedpreferencesUtil.getSubjectID(this) }
    private var list = listOf<AllListBean>()
    private var subjectList = listOf<SubjectBean>()

    /**
     * Index into list of the bank shown; the popup's checked row and each request both read it.
     */
    private var subjectPosition: Int = 0
    /**
     * Built in the same order as list, so a popup position is also a list index.
     */
    private var subjectArray: Array<String>? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentBar()
        setTransparent(binding)
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.alivc_player_theme_blue))

        // The chosen index must lie within this list, since list[subjectPosition] is read at once.
        list = MySubjectActivity.list
        subjectPosition = index
        binding.subject.text = list[subjectPosition].tikuname
        subjectArray = Array(list.size) { list[it].tikuname }

        HttpUtils.getSubjectTiku(
            "QuestionCenterActivitytiku",
            username,
            subjectID,
            list[subjectPosition].tikutypeid,
            this
        )

        initView()
    }

    private fun initView() {
        // The label reflects the Type extra; any other value shows the "start practice" text.
        when (type) {
            Type.Test -> binding.label.text = "做题记录"
            Type.Error -> binding.label.text = "错题记录"
            Type.Favorite -> binding.label.text = "题目收藏"
            else -> binding.label.text = "开始做题"
        }

        binding.subject.setOnClickListener { view ->
            subjectArray?.let {
                XPopup.Builder(this)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(view) // 它依附于哪个View
                    .asCustom(
                        CustomAttachPopupView(this) // 添加data
                            .setStringData(it, null)
                            .setCheckedPosition(subjectPosition)
                            .setOnSelectListener { position, text ->
                                if (subjectPosition != position) {
                                    subjectPosition = position
                                    binding.subject.text = text
                                    showLoading()
                                    HttpUtils.getSubjectTiku(
                                        "QuestionCenterActivitytiku",
                                        username,
                                        subjectID,
                                        list[subjectPosition].tikutypeid,
                                        this
                                    )
                                }
                            }
                    )
                    .show()
            }
        }

        binding.back.setOnClickListener { finish() }

    }

    private fun initTabLayout() {
        // Titles share their index with the fragments, so tab position n shows the name of the
        // subject whose fragment is page n.
        val titleArray = arrayOfNulls<String>(subjectList.size)
        val fragmentArray = mutableListOf<Fragment>()
        subjectList.forEachIndexed { index, _ ->
            titleArray[index] = subjectList[index].subjectname
            // Each fragment gets its subject id, the current bank's tikutypeid and the same Type.
            fragmentArray.add(QuestionCenterFragment.newInstance(subjectList[index].id, list[subjectPosition].tikutypeid, type))
        }
        // Each load sets a new adapter and attaches a new mediator for the fresh
        // subject list.
        tabMediator?.detach()
        binding.viewPager2.adapter = Viewpager2Adapter(this, fragmentArray)
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position -> tab.text = titleArray[position] }
        tabMediator?.attach()

    }

    override fun getCommonResult(requestTag: String?, commonResult: CommonResult?) {
        requestTag?.let { tag ->
            if (tag.contains("QuestionCenterActivity")) {
                commonResult?.let { result ->
                    val code = result.code
                    val data = result.data
                    if (tag == "QuestionCenterActivitytiku") {
                        // The loading shown on a bank change ends with its reply.
                        dismissLoading()
                        if (code == "1" && !data.isNullOrBlank()) {

                            // The parsed list replaces the earlier bank's subjects rather than
                            // adding to them.
                            subjectList = Gson().fromJson(data, object : TypeToken<List<SubjectBean>>() {}.type)
                            if (subjectList.isNotEmpty()) {
                                initTabLayout()
                            } else {
                                // Rebuilding with an empty list clears the previous bank's tabs
                                // before the message shows.
                                initTabLayout()
                                showMessage("暂无试题")
                            }

                        } else {
                            // A failing code or blank data also clears the subjects and tabs, so
                            // no tabs from the previous bank remain.
                            subjectList = listOf()
                            initTabLayout()
                            showMessage("暂无试题")
                        }

                    }
                }
            }
        }
    }

}
