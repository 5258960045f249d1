/*
 * Shows one course's video list: it reads a title and an id from the launching intent, asks the
 * presenter for class categories, and then lets the user pick a category and a year from popups.
 * Each pick requests detail data for that category and year pair. The presenter answers through
 * the MyCourseContract.View methods: showCourseClassData stores the categories and wires both
 * selectors, and showCourseDetail pushes results into the single MyCourseFragment. Each selection
 * is mirrored into SharedpreferencesUtil level names 2 and 3 and into GlobalPlayerConfig.mPath2
 * and mPath3, with level 1 taken from the title. Opening a lesson fetches STS credentials first
 * and starts the player only once they arrive.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.classchoose

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.android.material.tabs.TabLayoutMediator
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.customview.CustomAttachPopupView
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityMyCourseBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth
import com.solronia.yitongjiaoyu.ui.live.Viewpager2Adapter
import com.lxj.xpopup.XPopup

class MyCourseActivity : BaseActivity(),MyCourseContract.View{

    private lateinit var binding:ActivityMyCourseBinding
    private lateinit var toolbarTitle:TextView
    private lateinit var backIMG:ImageView
    private lateinit var back:TextView
    private val titleExtra by lazy { intent.getStringExtra("title") }
    /**
     * Both extras are read lazily and may be null; a null id means no class or detail request is
     * ever sent.
     */
    private val id by lazy { intent.getStringExtra("id") }
    /**
     * Holds exactly one fragment; showCourseDetail casts index 0 to MyCourseFragment, so that
     * entry must stay first.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Tab labels are looked up by pager position, so this array needs at least as many entries as
     * mFragments.
     */
    private val titleArray = arrayOf("视频")

//以上为UI\Data\ToolBar

    private lateinit var myCoursePresenter:MyCoursePresenter
    /**
     * Indices into mCourseClassBean and into the current category's year list; both are reset to 0
     * whenever new class data arrives.
     */
    private var courseTitlePosition = 0
    private var yearPosition = 0
    /**
     * lateinit: toIntentActivity reads it, so opening a lesson before showCourseClassData has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCourseClassBean : CourseClassBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityMyCourseBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        //手机状态栏背景色值
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        // The presenter is built and attached before showCourseData runs, because that call
        // triggers getClassData.
        myCoursePresenter=MyCoursePresenter(this)
        myCoursePresenter.attachView(this)

        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.alivc_player_theme_blue))
        toolbarTitle=findViewById(R.id.toolbar_title)
        backIMG=findViewById(R.id.back_iv)
        back=findViewById(R.id.back_tv)
        backIMG.setOnClickListener {
            finish()
        }
        back.setOnClickListener {
            finish()
        }
        mFragments.add(MyCourseFragment.newInstance())
        toolbarTitle.textSize=15f
        binding.viewPager.adapter=Viewpager2Adapter(this, mFragments)
        TabLayoutMediator(binding.tabLayout,binding.viewPager) { tab, position ->
                tab.text = titleArray[position]
        }.attach()
        // Runs after toolbarTitle is looked up, since it writes the title into it.
        showCourseData()

    }

    private fun showCourseData(){
        toolbarTitle.text=titleExtra
        // Level 1 of the three-level name and path; the category and year selectors fill levels 3
        // and 2.
        SharedpreferencesUtil.saveLevelName1(this,titleExtra)
        GlobalPlayerConfig.mPath1 = titleExtra
        id?.let { myCoursePresenter.getClassData(it) }
    }

    override fun showCourseClassData(titleArray: Array<String>, courseClassBean: CourseClassBean) {
        mCourseClassBean=courseClassBean
        courseTitlePosition=0
        yearPosition=0
        // Starts from the first category and its first year, so both the class list and that first
        // year list must be non-empty or indexing throws.
        binding.courseTitle.text=titleArray[courseTitlePosition]
        binding.year.text= courseClassBean[courseTitlePosition].year[yearPosition].toInt().toString()
        SharedpreferencesUtil.saveLevelName2(this, courseClassBean[courseTitlePosition].year[yearPosition].toInt().toString())
        SharedpreferencesUtil.saveLevelName3(this,titleArray[courseTitlePosition])
        GlobalPlayerConfig.mPath2 = courseClassBean[courseTitlePosition].year[yearPosition].toInt().toString()
        GlobalPlayerConfig.mPath3 = titleArray[courseTitlePosition]
        // The cast back to String holds because the text was just set from a String.
        id?.let { myCoursePresenter.getDetailData(it, courseClassBean[courseTitlePosition].id,
            binding.year.text as String) }
        // Listeners are replaced on each showCourseClassData call and close over that call's
        // titleArray and courseClassBean.
        binding.courseTitle.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(it)
                .asCustom(CustomAttachPopupView(this@MyCourseActivity)
                    .setStringData(titleArray,null)
                    .setCheckedPosition(courseTitlePosition)
                    .setOnSelectListener { position, text ->
                        binding.courseTitle.text=text
                        SharedpreferencesUtil.saveLevelName3(this,text)
                        GlobalPlayerConfig.mPath3 = text
                        courseTitlePosition=position
                        // yearPosition is kept across title changes while the new title's year list
                        // is long enough, otherwise it moves to that list's last entry.
                        yearPosition=yearPosition.coerceAtMost(courseClassBean[courseTitlePosition].year.size - 1)
                        // Example: with yearPosition 3 and a new category that has 2 years, the
                        // index becomes 1. An empty year list gives -1, and this lookup then
                        // throws.
                        binding.year.text= courseClassBean[courseTitlePosition].year[yearPosition].toInt().toString()
                        SharedpreferencesUtil.saveLevelName2(this, binding.year.text as String)
                        GlobalPlayerConfig.mPath2 = binding.year.text as String
                        id?.let { myCoursePresenter.getDetailData(it, courseClassBean[courseTitlePosition].id,
                            binding.year.text as String) }
                    }).show()
        }
        binding.year.setOnClickListener {
            // Year labels are rebuilt on every click, so they follow whichever category is
            // selected at that moment.
            val yearData = Array(courseClassBean[courseTitlePosition].year.size){i->
                 courseClassBean[courseTitlePosition].year[i].toInt().toString()
            }
            XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(it)
                .asCustom(CustomAttachPopupView(this@MyCourseActivity)
                    .setStringData(yearData,null)
                    .setCheckedPosition(yearPosition)
                    .setOnSelectListener { position, text ->
                        binding.year.text=text
                        SharedpreferencesUtil.saveLevelName2(this, text)
                        GlobalPlayerConfig.mPath2 = text
                        yearPosition=position
                        // Only the year changed, so the request keeps the current category id.
                        id?.let { myCoursePresenter.getDetailData(it, courseClassBean[courseTitlePosition].id,
                            text) }
                    }).show()
        }
    }

    /**
     * Intentionally empty; year data arrives inside the class data instead.
     */
    override fun showCourseYear(courseYearBean: CourseYearBean) {

    }

    override fun showCourseDetail(courseDetailBean: CourseDetailBean?) {
        // setActivityView is called again before every update, handing this activity to the
        // fragment each time.
        val myCourseFragment=mFragments[0]  as MyCourseFragment
        myCourseFragment.setActivityView(this)
        // A null detail bean passes null on to update.
        myCourseFragment.update(courseDetailBean?.toList())
    }

    override fun toIntentActivity(
        classid: String,
        subid: String,
        isDownload: Boolean,
        gClassID: String
    ) {
        // The player flags are set before the credential request; the play type is set again on
        // success.
        GlobalPlayerConfig.isShowButton = true
        GlobalPlayerConfig.mCurrentPlayType= GlobalPlayerConfig.PLAYTYPE.STS
        val i=Intent(this,AliVideoPlayerActivity::class.java)
        i.putExtra("classid",classid)
        // classtype is the id of the category selected when the lesson is opened, not when the
        // list loaded.
        i.putExtra("classtype",mCourseClassBean[courseTitlePosition].id)
        i.putExtra("subid",subid)
        i.putExtra("from", AliVideoPlayerActivity.From.MySpinner)
        i.putExtra("isDownload",isDownload)
        i.putExtra("gClassID",gClassID)
        i.putExtra("topClassID",id)
        // The dialog stays up until one of the two STS callbacks dismisses it.
        showProDialog()
        StsAuth().getSts(object : StsAuth.StsAuthInterface {
            override fun stsSuccess(
                sAccessKeyId: String,
                sAccessKeySecret: String,
                sSecurityToken: String
            ) {
                dismissProDialog()
                // The player activity is started only after the three STS values are stored in
                // GlobalPlayerConfig, so they are in place when it launches.
                GlobalPlayerConfig.mStsAccessKeySecret = sAccessKeySecret
                GlobalPlayerConfig.mStsAccessKeyId = sAccessKeyId
                GlobalPlayerConfig.mStsSecurityToken = sSecurityToken
                GlobalPlayerConfig.mCurrentPlayType= GlobalPlayerConfig.PLAYTYPE.STS
                this@MyCourseActivity.startActivity(i)
            }

            override fun stsFailed(message: String) {
                // On failure only a fixed toast is shown and no activity starts.
                dismissProDialog()
                Toast.makeText(this@MyCourseActivity,
                    "服务器错误",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })

    }

    /**
     * These three overrides route presenter requests to the BaseActivity toast and progress dialog
     * helpers.
     */
    override fun showToastBaseView(string: String) {
        showToast(string)
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }
}
