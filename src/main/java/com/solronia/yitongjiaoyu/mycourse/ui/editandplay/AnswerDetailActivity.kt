/*
 * Shows one question in detail: the asker's name, time and text, up to three picture thumbnails,
 * the first teacher answer with a tappable follow-up prompt, and that answer's replies in a list.
 * onCreate binds the layout, attaches the presenter and wires the views. It then has the presenter
 * read the intent and fetch the detail. The presenter reports back through showAnswerDetail, which
 * fills the views and stores the IDs and image URLs that the click handlers read later, and
 * refresh fetches the same detail again.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.databinding.ActivityAnswerDetailBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerArr2
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerDetailContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.custom.CustomEditTextBottomPopup
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present.AnswerDetailPresent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class AnswerDetailActivity: BaseActivity(), AnswerDetailContract.View {

    private lateinit var binding: ActivityAnswerDetailBinding
    private lateinit var present: AnswerDetailContract.Presenter
    private lateinit var myAdapter: MyAdapter
    /**
     * subjectID and id come from the first question record and teacherID from its first answer.
     * All three stay empty until showAnswerDetail runs and are handed to the follow-up popup on
     * tap.
     */
    private var subjectID: String = ""
    private var teacherID: String = ""
    private var id: String = ""
    /**
     * Holds the full image URLs, where index 0, 1 and 2 belong to imageView, imageView1 and
     * imageView2.
     */
    private var list: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnswerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)
        binding.toolbar.title = "答疑详情"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view is attached before any presenter call, because the presenter reports results
        // and loading state back through this activity.
        present = AnswerDetailPresent()
        present.attachView(this)

        // This must run before getAnswerDetail so that myAdapter is initialized by the time
        // showAnswerDetail calls setList on it.
        initView()

        present.getIntentData(intent)
        present.getAnswerDetail()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        myAdapter = MyAdapter(this)
        binding.recyclerView.adapter = myAdapter

        // The lambda reads subjectID, teacherID and id at tap time, so the popup gets the values
        // from the latest showAnswerDetail. It also receives this activity.
        binding.contentTextView.setOnClickListener {
            XPopup.Builder(it.context)
                .autoOpenSoftInput(true)
                .asCustom(
                    CustomEditTextBottomPopup(it.context, this, subjectID, teacherID, id)
                ).show()
        }

        // Each thumbnail opens the URL at its own index in list, which showAnswerDetail keeps in
        // step with the visible views.
        binding.imageView.setOnClickListener {
            showPopPic(
                binding.imageView,
                list[0]
            )
        }
        binding.imageView1.setOnClickListener {
            showPopPic(
                binding.imageView1,
                list[1]
            )
        }
        binding.imageView2.setOnClickListener {
            showPopPic(
                binding.imageView2,
                list[2]
            )
        }
    }

    /**
     * The parameter named list is a single URL that shadows the field. The viewer starts from iv,
     * hides the save button and loads through ImageLoader.
     */
    private fun showPopPic(iv: ImageView, list: String) {
        XPopup.Builder(this)
            .asImageViewer(iv, list, ImageLoader())
            .isShowSaveButton(false)
            .show()
    }

    /**
     * Only element 0 of answerBean is read. Every other element is ignored.
     */
    override fun showAnswerDetail(answerBean: AnswerBean) {
        subjectID = answerBean[0].subjectid
        id = answerBean[0].id

        binding.userName.text = answerBean[0].username
        binding.userTime.text = answerBean[0].creatdate
        binding.userContent.text = answerBean[0].question

        // Each relative picurl entry is prefixed with Constants.URL_BASE_HEAD_B, so "a.jpg"
        // becomes URL_BASE_HEAD_B + "a.jpg". A null picurl yields an empty list.
        val list = mutableListOf<String>()
        answerBean[0].picurl?.forEachIndexed { _, str ->
            list.add(Constants.URL_BASE_HEAD_B + str)
        }
        this.list = list

        // Sizes 0 to 3 show exactly that many thumbnails and hide the rest. Any other size matches
        // no branch, so the views keep their previous state.
        when (list.size) {
            0 -> {
                binding.imageView.visibility = View.GONE
                binding.imageView1.visibility = View.GONE
                binding.imageView2.visibility = View.GONE
            }
            1 -> {
                Glide.with(this).load(list[0]).into(binding.imageView)
                binding.imageView.visibility = View.VISIBLE
                binding.imageView1.visibility = View.GONE
                binding.imageView2.visibility = View.GONE
            }
            2 -> {
                Glide.with(this).load(list[0]).into(binding.imageView)
                Glide.with(this).load(list[1]).into(binding.imageView1)
                binding.imageView.visibility = View.VISIBLE
                binding.imageView1.visibility = View.VISIBLE
                binding.imageView2.visibility = View.GONE
            }
            3 -> {
                Glide.with(this).load(list[0]).into(binding.imageView)
                Glide.with(this).load(list[1]).into(binding.imageView1)
                Glide.with(this).load(list[2]).into(binding.imageView2)
                binding.imageView.visibility = View.VISIBLE
                binding.imageView1.visibility = View.VISIBLE
                binding.imageView2.visibility = View.VISIBLE
            }
        }

        // With no answers, teacherID, contentTextView and the reply list keep whatever they held
        // before.
        if (answerBean[0].answer_arr.isNotEmpty()) {
            val string = answerBean[0].answer_arr[0]
            teacherID = string.id

            // The text is the teacher name, a full-width colon, the content, two spaces, then the
            // four-character prompt.
            val spanStr = SpannableString(
                "${string.teachername}：${string.content}  点击追问"
            )
            val span = ForegroundColorSpan(Color.parseColor("#0099EE"))
            val span1 = ForegroundColorSpan(Color.parseColor("#0099EE"))
            // This colors the characters from 0 up to teachername.length, so the name "Li" colors
            // positions 0 and 1.
            spanStr.setSpan(span, 0, string.teachername.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The prompt is always the last four characters, so for a text of length 20 the range
            // 16 to 20 colors exactly the prompt.
            spanStr.setSpan(
                span1,
                spanStr.length - 4,
                spanStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.contentTextView.text = spanStr

            // setList only swaps the reference, so the notify call is what makes the RecyclerView
            // redraw.
            myAdapter.setList(string.answer_arr2)
            myAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This re-runs the fetch, and the presenter then calls showAnswerDetail again with fresh data.
     */
    override fun refresh() {
        present.getAnswerDetail()
    }

    override fun showToastBaseView(string: String) {
        showToast(string)
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    /**
     * Lists the follow-up replies of the first answer, one row per AnswerArr2.
     */
    class MyAdapter(val context: Context) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * The list starts empty, so getItemCount returns 0 until setList is called.
         */
        private var list: List<AnswerArr2> = mutableListOf()

        fun setList(list: List<AnswerArr2>) {
            this.list = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_answer_detail, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows use an ASCII colon, unlike the full-width one in the header. The color span
            // covers only xyname.
            val string = SpannableString("${list[position].xyname}:${list[position].content}")
            val span = ForegroundColorSpan(Color.parseColor("#0099EE"))
            string.setSpan(
                span,
                0,
                list[position].xyname.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.content.text = string
            holder.time.text = list[position].answerdate
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val content: TextView = itemView.findViewById(R.id.content)
            val time: TextView = itemView.findViewById(R.id.time)
        }
    }

    /**
     * Supplies image loading to the XPopup viewer.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            //按原图尺寸加载
            Glide.with(imageView).load(uri).apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView)
        }

        /**
         * get() blocks the calling thread until Glide finishes downloading, then returns the
         * downloaded file.
         */
        override fun getImageFile(context: Context, uri: Any): File {
            return Glide.with(context).downloadOnly().load(uri).submit().get()
        }
    }
}
