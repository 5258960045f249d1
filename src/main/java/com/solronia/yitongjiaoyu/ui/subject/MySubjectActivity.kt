/*
 * Shows the user's selected subject as a home screen with four question-bank cards, shortcuts to
 * the test, wrong-answer and favourite question lists, and completion and accuracy progress bars.
 * The subject id and name come from SharedpreferencesUtil. getData fetches both lists through
 * HttpUtils.getAllList and fills the views. The four-item list gates every navigation into
 * QuestionCenterActivity. onResume reloads the data when the stored subject id no longer matches
 * the one this screen loaded, and swipe-to-refresh also reloads it.
 */
package com.solronia.yitongjiaoyu.ui.subject

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityMySubjectBinding
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListBean
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListHome

class MySubjectActivity : NewBaseActivity(){

    /**
     * Subject id sent with every getAllList request and passed to SubjectSelectActivity; onResume
     * compares it with the stored value to detect a change.
     */
    private lateinit var id: String
    private lateinit var binding: ActivityMySubjectBinding
    private lateinit var subject: String
    /**
     * Question-bank entries from the last successful load. Card clicks and toQuestion read it by
     * index, so it starts empty and clicks before the first load do nothing.
     */
    private var mutableList: List<AllListBean> = mutableListOf()
    /**
     * Summary rows from the last load; only the first row is shown.
     */
    private var mutableListHome: List<AllListHome> = mutableListOf()
    private val username by lazy { SharedpreferencesUtil.getUserName(this) }

    companion object{
        /**
         * Holds the last list of at least four entries so other classes can read it without an
         * instance. It is lateinit, so reading it before such a load throws
         * UninitializedPropertyAccessException.
         */
        lateinit var list: List<AllListBean>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTransparentBar()
        setTransparent(binding,Color.parseColor("#0076fb"))

        // Both stored values must be present; the !! throws if either is null.
        id = SharedpreferencesUtil.getSubjectID(this)!!
        subject = SharedpreferencesUtil.getSubjectIDName(this)!!

        binding.questionCenter.setOnClickListener {
            toQuestion(0, Type.Test)
        }
        binding.wrongCenter.setOnClickListener {
            toQuestion(0,Type.Error)
        }
        binding.collectCenter.setOnClickListener {
            toQuestion(0,Type.Favorite)
        }
        binding.qa.setOnClickListener { startActivity(Intent(this, QaActivity::class.java)) }
        binding.shake.setOnClickListener { startActivity(Intent(this, ShakeSubjectActivity::class.java)) }
        // Each card maps to a fixed list index. tiao == 1 opens that bank with Type.Begin; any
        // other value shows the entry's msg, if msg is not null. Even with tiao == 1, toQuestion
        // still requires four entries. For example, with three entries, tapping this card when
        // tiao is 1 does nothing.
        binding.cardView5.setOnClickListener {
            if(mutableList.isNotEmpty()){
                if(mutableList[0].tiao==1){
                    toQuestion(0,Type.Begin)
                }else{
                    mutableList[0].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.cardView6.setOnClickListener {
            if(mutableList.size > 1){
                if(mutableList[1].tiao==1){
                    toQuestion(1,Type.Begin)
                }else{
                    mutableList[1].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.cardView7.setOnClickListener {
            if(mutableList.size > 2){
                if(mutableList[2].tiao==1){
                    toQuestion(2,Type.Begin)
                }else{
                    mutableList[2].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.cardView8.setOnClickListener {
            if(mutableList.size > 3){
                if(mutableList[3].tiao==1){
                    toQuestion(3,Type.Begin)
                }else{
                    mutableList[3].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.back.setOnClickListener { finish() }
        binding.subject.setOnClickListener {
            val intent = Intent(this,SubjectSelectActivity::class.java)
            // The subject list is converted to an array so it can go into the intent as an extra,
            // next to the current id.
            val array = GlobalPlayerConfig.subjectList.toTypedArray()
            intent.putExtra("id",id)
            intent.putExtra("selected",array)
            startActivity(intent)
        }

        binding.swipe.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimary)
        binding.subject.text = subject
        binding.swipe.setOnRefreshListener {
            getData()
        }
        showLoading()
        // onResume runs right after this. It finds the id unchanged, so this is the only load on
        // first start.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reload only when the selected subject was changed elsewhere
        if(id!= SharedpreferencesUtil.getSubjectID(this)){
            id = SharedpreferencesUtil.getSubjectID(this)
            subject = SharedpreferencesUtil.getSubjectIDName(this)!!
            binding.subject.text = subject
            showLoading()
            getData()
        }
    }

    fun getData() {
        // The callback echoes back the "tag" passed here, and only that tag is handled.
        HttpUtils.getAllList("tag",username,id) { s, result ->
            when(s){
                "tag" ->{
                    // The spinner and loading dialog are cleared before the result is checked, so
                    // a null result or a code other than "1" still stops them.
                    if(binding.swipe.isRefreshing){
                        binding.swipe.isRefreshing = false
                    }
                    dismissLoading()
                    result?.let {
                        val code = it.code
                        val data = it.data
                        val data1 = it.data1

                        if(code =="1"){
                            // Both lists are replaced only when code is "1"; otherwise the
                            // previous data and views stay as they were.
                            mutableList = Gson().fromJson(data, object : TypeToken<List<AllListBean>>(){}.type)
                            mutableListHome = Gson().fromJson(data1, object : TypeToken<List<AllListHome>>(){}.type)

                            // The labels and the companion list are updated only when there are at
                            // least four entries, matching the four fixed cards. With three
                            // entries the old labels remain on screen.
                            if(mutableList.isNotEmpty() && mutableList.size>=4){
                                list = mutableList
                                binding.text.text = mutableList[0].tikuname
                                binding.textContent.text = mutableList[0].count
                                binding.text1.text = mutableList[1].tikuname
                                binding.text1Content.text = mutableList[1].count
                                binding.text2.text = mutableList[2].tikuname
                                binding.text2Content.text = mutableList[2].count
                                binding.text3.text = mutableList[3].tikuname
                                binding.text3Content.text = mutableList[3].count
                            }

                            if(mutableListHome.isNotEmpty()){
                                // The same fields feed both the progress value and the label. A
                                // value of 45, for example, gives progress 45 and the text "45%".
                                val completeProgress = mutableListHome[0].wancehng.toInt()
                                val rightProgress = mutableListHome[0].zhengquelv.toInt()

                                binding.completeRate.text = mutableListHome[0].wancehng.toString()+"%"
                                binding.rightRate.text = mutableListHome[0].zhengquelv.toString()+"%"

                                // The animated setProgress overload exists only from API 24 (N);
                                // older devices set the value directly.
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                    binding.progressBarComplete.setProgress(completeProgress,true)
                                    binding.progressBarRight.setProgress(rightProgress,true)
                                }else{
                                    binding.progressBarComplete.progress = completeProgress
                                    binding.progressBarRight.progress = rightProgress
                                }

                                binding.sum.text = mutableListHome[0].zpsum.toString()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Extras are the Type and the card index. Opening only happens with at least four entries
     * loaded. The three centre buttons pass index 0 no matter which type they open.
     */
    private fun toQuestion(position: Int,type: Type){
        if(mutableList.isNotEmpty() && mutableList.size>=4){
            val intent = Intent(this, QuestionCenterActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("index",position)
            startActivity(intent)
        }
    }
}
