/*
 * Shows the home screen for the selected subject: a subject label, four question-bank cards,
 * shortcut buttons, and completion and accuracy progress bars. The subject id and name come from
 * SharedpreferencesUtil when the view is created. getData then sends them, with the user name,
 * through HttpUtils.getAllList; it parses the two returned lists into mutableList and
 * mutableListHome and fills the views. The card and shortcut handlers act only once a load has put
 * entries in mutableList. onResume reloads when the stored subject id has changed, and
 * onDestroyView clears the binding so a late network callback can tell the view is gone.
 */
package com.solronia.yitongjiaoyu.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentMySubjectBinding
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity
import com.solronia.yitongjiaoyu.ui.subject.MySubjectActivity
import com.solronia.yitongjiaoyu.ui.subject.QaActivity
import com.solronia.yitongjiaoyu.ui.subject.QuestionCenterActivity
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListBean
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListHome

class MySubjectFragment : NewBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window,
     * which is why the network callback checks _binding first.
     */
    private var _binding: FragmentMySubjectBinding? = null

    private val binding get() = _binding!!
    /**
     * Resolved on first access, which happens in getData, after the fragment is attached and has a
     * context.
     */
    private val username by lazy { SharedpreferencesUtil.getUserName(context) }
    /**
     * Replaced whole by each successful load. Index i backs the i-th card (cardView5 is 0 through
     * cardView8 is 3) and is also the index passed to QuestionCenterActivity.
     */
    private var mutableList = mutableListOf<AllListBean>()
    /**
     * Only the first element is read, for the rate, progress and sum views.
     */
    private var mutableListHome = mutableListOf<AllListHome>()
    /**
     * Set in onCreateView before any load; onResume compares it with the stored value to detect a
     * subject change.
     */
    private lateinit var id:String
    private lateinit var subject:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
		fun newInstance(): MySubjectFragment {
            val fragment = MySubjectFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
        lateinit var list : List<AllListBean>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMySubjectBinding.inflate(inflater, container, false)
        setTransparent(binding, Color.parseColor("#0076fb"))
		// Must be read before initView and initData, which use id and subject.
		id = SharedpreferencesUtil.getSubjectID(context)
		subject = SharedpreferencesUtil.getSubjectIDName(context)

        initView()
        initData()
        return binding.root
    }


    @SuppressLint("ResourceType")
    fun initView() {

        // The three shortcut buttons always open index 0 with different Type values; toQuestion
        // ignores the tap until four entries are loaded.
        binding.questionCenter.setOnClickListener {
            toQuestion(0, Type.Test)
        }
        binding.wrongCenter.setOnClickListener {
            toQuestion(0, Type.Error)
        }
        binding.collectCenter.setOnClickListener {
            toQuestion(0, Type.Favorite)
        }
        binding.qa.setOnClickListener {
            startActivity(Intent(activity, QaActivity::class.java))
        }
        // Each card opens its own index with Type.Begin when that entry's tiao is 1. Otherwise it
        // shows the entry's msg, if it has one. A tap before the list reaches that index does
        // nothing.
        binding.cardView5.setOnClickListener {
            if (mutableList.isNotEmpty()) {
                if (mutableList[0].tiao == 1) {
                    toQuestion(0, Type.Begin)
                }else{
                    mutableList[0].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.cardView6.setOnClickListener {
            if (mutableList.size > 1) {
                if (mutableList[1].tiao == 1) {
                    toQuestion(1, Type.Begin)
                }else{
                    mutableList[1].msg?.let { it1 -> showMessage(it1) }
                }
            }
        }
        binding.cardView7.setOnClickListener {
            if (mutableList.size > 2) {
                if (mutableList[2].tiao == 1) {
                    toQuestion(2, Type.Begin)
                }else{
                    mutableList[2].msg?.let { it1 -> showMessage(it1) }

                }
            }
        }
        binding.cardView8.setOnClickListener {
            if (mutableList.size > 3) {
                if (mutableList[3].tiao == 1) {
                    toQuestion(3, Type.Begin)
                }else{
                    mutableList[3].msg?.let { it1 -> showMessage(it1) }

                }
            }
        }
        // Passes the current id and the entries of GlobalPlayerConfig.subjectList as an array; the
        // new choice is picked up in onResume.
        binding.subject.setOnClickListener {
            val intent = Intent(activity,SubjectSelectActivity::class.java)
			val selected = GlobalPlayerConfig.subjectList.toTypedArray()
			intent.putExtra("id",id)
			intent.putExtra("selected",selected)
            startActivity(intent)
        }

        binding.swipe.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimary)
        binding.subject.text = subject
        // Pull-to-refresh reloads without the loading dialog; the spinner is stopped in the
        // callback.
        binding.swipe.setOnRefreshListener {
			getData()
        }
    }

    fun initData() {
        // The initial load shows the loading dialog, which the callback dismisses once a response
        // with the expected tag arrives.
        showLoading()
        getData()
    }
	@SuppressLint("SetTextI18n")
	fun getData(){
        // The callback handles only responses whose tag equals the one sent here.
        HttpUtils.getAllList("tag", username,id){ tag, result ->
            if (tag == "tag") {
                // The view may have been destroyed while the request was in flight, so stop here
                // before touching binding.
                if (_binding == null) {
                    dismissLoading()
                    return@getAllList
                }
                if (binding.swipe.isRefreshing) {
                    binding.swipe.isRefreshing = false
                }
                dismissLoading()
                // A null result, or a code other than "1", leaves the views and both lists as they
                // were.
                result?.apply {
                    val code=getCode()
                    val dataMore=getData()
                    val dataMore2=getData1()
                    when (code) {
                        "1" -> {
                            val type = object : TypeToken<List<AllListBean>>() {}.type
                            // getData holds the question-bank entries and getData1 the summary;
                            // each is parsed as a JSON list, with a TypeToken keeping the element
                            // type.
                            mutableList= Gson().fromJson(dataMore, type)
                            val type2 = object : TypeToken<List<AllListHome>>() {}.type
                            mutableListHome= Gson().fromJson(dataMore2, type2)
                            // The four cards are filled only when at least four entries arrive.
                            // With fewer, the old texts stay, while mutableList already holds the
                            // new entries. The list is also stored in MySubjectActivity.list,
                            // which is shared outside this fragment.
                            if (mutableList.isNotEmpty() && mutableList.size>=4){
                                MySubjectActivity.list=mutableList
                                binding.text.text=mutableList[0].tikuname
                                binding.textContent.text=mutableList[0].count
                                binding.text1.text=mutableList[1].tikuname
                                binding.text1Content.text=mutableList[1].count
                                binding.text2.text=mutableList[2].tikuname
                                binding.text2Content.text=mutableList[2].count
                                binding.text3.text=mutableList[3].tikuname
                                binding.text3Content.text=mutableList[3].count
                            }
                            if (mutableListHome.isNotEmpty()){
                                // Each rate value is shown with a percent sign and also used as a
                                // progress value; for example, a wancehng of 80 shows "80%" and
                                // sets the completion bar to 80.
                                val completeProgress = mutableListHome[0].wancehng.toInt()
                                val rightProgress = mutableListHome[0].zhengquelv.toInt()
                                binding.completeRate.text = "${mutableListHome[0].wancehng}%"
                                binding.rightRate.text = "${mutableListHome[0].zhengquelv}%"
                                // The animated setProgress overload exists only from API 24, so
                                // older devices set the value without animation.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    binding.progressBarComplete.setProgress(completeProgress, true)
                                    binding.progressBarRight.setProgress(rightProgress, true)
                                }else{
                                    binding.progressBarComplete.setProgress(completeProgress)
                                    binding.progressBarRight.setProgress(rightProgress)
                                }
                                binding.sum.text = mutableListHome[0].zpsum.toString()
                            }

                        }
                    }

                }

            }
        }
	}

    private fun toQuestion(position: Int, typ: Type) {
        // Requires four entries, the same count needed to fill the cards, so no question screen
        // opens before a full load.
        if (mutableList.isNotEmpty() && mutableList.size>=4) {
            val intent = Intent(activity, QuestionCenterActivity::class.java)
            intent.putExtra("type", typ)
            intent.putExtra("index", position)
            startActivity(intent)
        }


    }

    override fun onResume() {
        super.onResume()
		// Returning from SubjectSelectActivity with a new choice changes the stored id. Only then
		// are the label refreshed and the data reloaded with the loading dialog.
		if(id!=SharedpreferencesUtil.getSubjectID(context)){
			id = SharedpreferencesUtil.getSubjectID(context)
			subject = SharedpreferencesUtil.getSubjectIDName(context)
			binding.subject.text = subject
			showLoading()
			getData()
		}

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets getData's callback see that the view is gone.
        _binding = null
    }

}
