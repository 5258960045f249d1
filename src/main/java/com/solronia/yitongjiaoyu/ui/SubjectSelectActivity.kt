/*
 * Lets the user choose which exams (subjects) to study and marks one of them as the current one.
 * Intent extras supply the subjects already chosen and the current subject id. The project list is
 * fetched and turned into groups for a FlowAdapter, with an extra "已选课程" group at index 0 holding
 * the chosen subjects. Clicks keep that group, each group's own flags and myProjectBean in step.
 * The confirm button writes the result to GlobalPlayerConfig and SharedpreferencesUtil, may post
 * it to the server, then leaves.
 */
package com.solronia.yitongjiaoyu.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.MainActivity
import com.solronia.yitongjiaoyu.adapter.FlowAdapter
import com.solronia.yitongjiaoyu.adapter.bean.FlowBean
import com.solronia.yitongjiaoyu.adapter.bean.FlowBeansItem
import com.solronia.yitongjiaoyu.adapter.bean.MyProjectBean
import com.solronia.yitongjiaoyu.adapter.bean.SubjectBean
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivitySubjectSelectBinding
import com.solronia.yitongjiaoyu.databinding.ToolbarLayoutBinding

class SubjectSelectActivity : NewBaseActivity() {
    private lateinit var binding: ActivitySubjectSelectBinding
    private lateinit var toolbarLayoutBinding: ToolbarLayoutBinding
    private lateinit var myAdapter: FlowAdapter
    /**
     * Groups parsed from the server reply; each group's subjects become one FlowBean in
     * adapterList.
     */
    private var projectList = mutableListOf<FlowBeansItem>()
    /**
     * Rows shown by the adapter. Index 0 is the chosen-subjects group, whose subject list is the
     * same object as selected, so adding to or removing from one changes the other.
     */
    private var adapterList = mutableListOf<FlowBean>()
    /**
     * One entry per chosen subject; isselected is 1 for the current subject and 0 for the rest.
     * Its contents are what the confirm button saves and sends.
     */
    private var myProjectBean = mutableListOf<MyProjectBean>()
    /**
     * Subject ids passed in through the "selected" extra, compared as strings against each
     * subject's id.
     */
    private var idList = mutableListOf<String>()
    /**
     * Current subject id from the "id" extra. "0" means the screen was opened before any subject
     * was chosen.
     */
    private var id: String? = "0"
    val tag = "SubjectSelectActivity"
    /**
     * Set when id is "0"; the confirm button then records that the subject screen was shown and
     * opens the next screen instead of just closing.
     */
    private var is2Main = false

    //已经选中
    private val selected = mutableListOf<SubjectBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubjectSelectBinding.inflate(layoutInflater)
        toolbarLayoutBinding = ToolbarLayoutBinding.bind(binding.root)

        setContentView(binding.root)
        // initView must run before initListener, because the listener uses myAdapter, which is
        // created in initView.
        initData()
        initView()
        initListener()
    }

    fun initData()
    {
        intent.run {
            id = getStringExtra("id")
            // A missing extra leaves id null, and the nullable equals then returns false, so
            // is2Main stays false.
            if(id.equals("0"))
            {
                is2Main = true
            }

            val data = getStringArrayExtra("selected")
            // A missing or empty array gives an empty list, so no subject starts out chosen.
            idList = if (data != null && data.isNotEmpty()) data.toMutableList() else mutableListOf()
        }
    }

    fun initView() {
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)    //设置标题栏
        toolbarLayoutBinding.toolbarTitle.text = "选择考试"
        toolbarLayoutBinding.edit.text = "确定"
        toolbarLayoutBinding.edit.visibility = View.VISIBLE

        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        // The adapter is built over adapterList, so every later change to that list is followed by
        // notifyDataSetChanged.
        myAdapter = FlowAdapter(binding.recycler.context, adapterList)
        binding.recycler.adapter = myAdapter

    }

    private fun initListener() {


        // The callback only acts when its first argument matches tag and the result code is "1";
        // any other code leaves the list empty.
        HttpUtils.getProject(tag) { code, result ->
            if (tag == code) {
                if (result != null) {
                    val code = result.code
                    val data = result.data
                    when (code) {
                        "1" -> {

                            projectList.addAll(Gson().fromJson<List<FlowBeansItem>>(data, object : TypeToken<List<FlowBeansItem>>() {}.type))
                            for (bean in projectList) {
                                val subj = mutableListOf<SubjectBean>()
                                bean.subject?.run {
                                    if(isNotEmpty()) {
                                        for (sujb in bean.subject) {
                                            // For example, with idList ["3","7"] and id "7",
                                            // subjects 3 and 7 enter group 0 and myProjectBean
                                            // with flags 0 and 1, and both show as chosen in their
                                            // own group.
                                            if (idList.contains(sujb.id.toString())) {
                                                // In group 0, isSelected marks only the current
                                                // subject. In the other groups, it marks whether the
                                                // subject is chosen at all.
                                                selected.add(SubjectBean(sujb.subjectname, sujb.id, id.equals(sujb.id.toString())))
                                                myProjectBean.add(MyProjectBean(sujb.id.toString(), sujb.subjectname, if (id.equals(sujb.id.toString())) 1 else 0))
                                                subj.add(SubjectBean(sujb.subjectname, sujb.id, true))
                                            } else {
                                                subj.add(SubjectBean(sujb.subjectname, sujb.id, false))
                                            }
                                        }
                                    }
                                }
                                adapterList.add(FlowBean(bean.groupname, bean.id, subj))
                            }
                            // Inserted after the loop so that it sits above the server groups; its
                            // id of 0 marks it as the local group.
                            adapterList.add(0, FlowBean("已选课程", 0, selected))	//初始化已选中的选修项目
                            myAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // grouppos 0 means the click was in the chosen group, where a click changes the current
        // subject; other groups add or remove a chosen subject.
        myAdapter.setOnItemClickListener { grouppos, childpos ->
            val subjectid = adapterList[grouppos].subject[childpos].subjectid
            val isSelected = adapterList[grouppos].subject[childpos].isSelected
            if (grouppos == 0) { //点中的是已选项目
                // Clicking the subject that is already current changes nothing. Any other subject
                // becomes the only one flagged, both in group 0 and in myProjectBean.
                if (!isSelected) { //原来为false，变为true
                    for (bean in adapterList[0].subject) {
                        if (bean.subjectid == subjectid) {
                            bean.isSelected = true
                        } else {
                            bean.isSelected = false
                        }
                    }
                    for (bean in myProjectBean) {
                        if (bean.subjectid == subjectid.toString()) {
                            bean.isselected = 1
                        } else {
                            bean.isselected = 0
                        }
                    }
                }
            } else { //点中的是选修项目
                // The subject is looked up in group 0 by subjectid, because its isSelected there
                // tells whether it is the current subject.
                if (isSelected) { //原来为true, 点后变成false, 在adapterList[0].subject中去掉
                    var bean: SubjectBean? = null
                    for (subj in adapterList[0].subject) {
                        if (subj.subjectid == subjectid) {
                            bean = subj
                            break
                        }
                    }
                    if (bean != null) {
                        // The current subject cannot be removed, so only the toast is shown and
                        // nothing changes. Otherwise it leaves group 0, its own group and
                        // myProjectBean.
                        if (bean.isSelected) {
                            Toast.makeText(this, "已选择不允许取消", Toast.LENGTH_SHORT).show()
                        } else {
                            adapterList[0].subject.remove(bean)
                            adapterList[grouppos].subject[childpos].isSelected = !isSelected

                            findMyBean(myProjectBean, subjectid)?.let { bean ->
                                myProjectBean.remove(bean)
                            }

                        }
                    }
                } else { //原来为false, 点后变成true, 在adapterList[0].subject中加入
                    // A newly added subject becomes the current one, so every existing current
                    // flag is cleared before it is appended with flag 1 to group 0 and
                    // myProjectBean.
                    for (bean in myProjectBean) {
                        bean.isselected = 0
                    }
                    for (bean in adapterList[0].subject) {
                        bean.isSelected = false
                    }
                    val bean = SubjectBean(adapterList[grouppos].subject[childpos].subjectName, adapterList[grouppos].subject[childpos].subjectid, true)
                    adapterList[0].subject.add(bean)
                    adapterList[grouppos].subject[childpos].isSelected = !isSelected
                    myProjectBean.add(MyProjectBean(adapterList[grouppos].subject[childpos].subjectid.toString(), adapterList[grouppos].subject[childpos].subjectName, 1))
                }
            }
            myAdapter.notifyDataSetChanged()
        }

        toolbarLayoutBinding.backIv.setOnClickListener{
            finish()
        }


        toolbarLayoutBinding.backTv.setOnClickListener{
            finish()
        }

        toolbarLayoutBinding.edit.setOnClickListener{
            // Leaving with no subject chosen is blocked here.
            if (myProjectBean.isEmpty()) {
                showMessage("还未选择考试哦，请选择")

            } else {
                // The list is rebuilt from scratch with every chosen subject id. Only the entry
                // flagged 1 is stored as the saved subject id and name, so if no entry is flagged,
                // the stored values are left unchanged.
                GlobalPlayerConfig.subjectList.clear()
                for (bean in myProjectBean) {
                    GlobalPlayerConfig.subjectList.add(bean.subjectid)
                    if (bean.isselected == 1) { //已选中的项目
                        SharedpreferencesUtil.saveSubjectID(
                            this@SubjectSelectActivity,
                            bean.subjectid
                        )

                        SharedpreferencesUtil.saveSubjectIDName(
                            this@SubjectSelectActivity,
                            bean.subjectname
                        )
                    }
                }
                if(is2Main)
                {
                    SharedpreferencesUtil.saveIsShowSubject(
                        this,
                    )
                }

                val jsonObj = JSONObject()
                val username:String? = SharedpreferencesUtil.getUserName(this)
                val password:String? = SharedpreferencesUtil.getPassword(this)

                // A stored password is taken to mean a logged-in user. In that case the username
                // and the whole myProjectBean list are posted under the tag
                // "SubjectSelectActivityaddMyProject".
                if (!TextUtils.isEmpty(password)) {
                    jsonObj["username"] = username
                    jsonObj["subjectid"] = myProjectBean
                    HttpUtils.addMyProject(tag + "addMyProject", jsonObj)
                }else{
                    // With no stored password and is2Main set, the password check in the branch
                    // below is true, so the login screen is opened.
                    if(is2Main) {
                        startActivity(
                            if ("yitongjiaoyu" == "tiantian") Intent(this, MainActivity::class.java)
                            else if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) Intent(this, LoginActivity::class.java)
                            else Intent(this, MainActivity::class.java)
                        )
                        finish()
                    }
                }
                // For a logged-in first-time visit, the main screen is opened before this screen
                // closes.
                if(is2Main && !TextUtils.isEmpty(password)) {
                    startActivity(Intent(this, MainActivity::class.java))
                }

                finish()
            }
        }
    }

    /**
     * Linear search comparing the int id as a string with each subjectid; it returns the first
     * match, or null when none matches.
     */
    private fun findMyBean(myProjectBean: MutableList<MyProjectBean>, id: Int): MyProjectBean? {
        var item: MyProjectBean? = null
        for (myProjectBean in myProjectBean) {
            if (id.toString() == myProjectBean.subjectid) {
                item = myProjectBean
                break
            }
        }
        return item
    }

}
