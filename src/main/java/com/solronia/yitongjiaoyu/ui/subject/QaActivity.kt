/*
 * Shows the user's question-and-answer entries for the current subject in a scrolling list.
 * onCreate reads the user name and subject ID from stored preferences, attaches an adapter that
 * shares the activity's list, shows loading, then requests the entries. The reply callback ends
 * loading and, on code "1" with non-blank data, parses a JSON array of QABean into the shared list
 * and tells the adapter to redraw. Each row shows the topic, the choices, the reference answer, a
 * comment, and the question and first reply, each led by an icon.
 */
package com.solronia.yitongjiaoyu.ui.subject

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.baselibrary.widget.ImageSpanCenter
import com.solronia.yitongjiaoyu.databinding.ActivityQaBinding
import com.solronia.yitongjiaoyu.databinding.ItemQaBinding
import com.solronia.yitongjiaoyu.ui.subject.bean.QABean

class QaActivity : NewBaseActivity() {

    private lateinit var binding: ActivityQaBinding

    private lateinit var myAdapter: MyAdapter

    /**
     * The adapter keeps this same instance, so items are appended in place and the property is
     * never reassigned.
     */
    private val list: MutableList<QABean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentBar()
        setTransparent(binding)

        binding.back.setOnClickListener { finish() }

        val userName = SharedpreferencesUtil.getUserName(this)
        val subjectID = SharedpreferencesUtil.getSubjectID(this)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Passing the list itself means the later addAll is seen by the adapter once it is
        // notified.
        myAdapter = MyAdapter(this, list)
        binding.recycler.adapter = myAdapter

        showLoading()
        HttpUtils.subjectQA("tag", userName, subjectID) { requestTag, commonResult ->
            if ("tag" == requestTag) {
                dismissLoading()
                commonResult?.let {
                    val code = it.code
                    val data = it.data
                    // A failing code or blank data leaves the list empty, so no rows are shown.
                    if ("1" == code && !data.isNullOrBlank()) {
                        // Gson builds the element type from the anonymous TypeToken, so each JSON
                        // object becomes a QABean and the whole batch is appended after any
                        // existing items.
                        list.addAll(Gson().fromJson(data, object : TypeToken<MutableList<QABean>>() {}.type))
                        myAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    class MyAdapter(val mContext: Context, val list: MutableList<QABean>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        class ViewHolder(itemView: ItemQaBinding) : RecyclerView.ViewHolder(itemView.root) {
            val binding = itemView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = ItemQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.topic.text = list[position].tquestion
            // Rows can be recycled from an item with fewer choices whose later rows were hidden,
            // so A to D are made visible again before binding.
            listOf(holder.binding.a, holder.binding.b, holder.binding.c, holder.binding.d).forEach { it.visibility = View.VISIBLE }

            // Exactly four choices fill A to D. Five or more also fill E, and any choices after
            // the fifth are not shown. Fewer fill the first rows and hide the rest.
            if (list[position].choose_new.size == 4) {

                holder.binding.a.text = "A：${list[position].choose_new[0]}"
                holder.binding.b.text = "B：${list[position].choose_new[1]}"
                holder.binding.c.text = "C：${list[position].choose_new[2]}"
                holder.binding.d.text = "D：${list[position].choose_new[3]}"
                holder.binding.e.visibility = View.GONE

            } else if (list[position].choose_new.size > 4) {

                holder.binding.a.text = "A：${list[position].choose_new[0]}"
                holder.binding.b.text = "B：${list[position].choose_new[1]}"
                holder.binding.c.text = "C：${list[position].choose_new[2]}"
                holder.binding.d.text = "D：${list[position].choose_new[3]}"

                holder.binding.e.visibility = View.VISIBLE
                holder.binding.e.text = "E：${list[position].choose_new[4]}"

            } else {

                val choices = list[position].choose_new
                // With two choices, i = 0 and 1 give 'A' + 0 = 'A' and 'A' + 1 = 'B' with their
                // texts, while C and D are set to GONE.
                listOf(holder.binding.a, holder.binding.b, holder.binding.c, holder.binding.d).forEachIndexed { i, tv ->
                    if (i < choices.size) tv.text = "${'A' + i}：${choices[i]}" else tv.visibility = View.GONE
                }
                holder.binding.e.visibility = View.GONE

            }

            // The reference answer is prefixed with its bracketed label in one string.
            holder.binding.answer.text = "【参考答案】" + list[position].standanswer
            holder.binding.response.text = list[position].comment_new

            // The marker "[icon] " has seven characters, and the span covers indices 0 to 6, so
            // only "[icon]" is drawn as the image and the space stays before the question text.
            val s = "[icon] " + list[position].question
            val questionSS = SpannableString(s)
            val questionImageSpan =
                ImageSpanCenter(mContext, R.drawable.feedback_question)
            questionSS.setSpan(questionImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.binding.question.text = questionSS

            // A question not yet answered has no entry in answer_arr: its reply row stays empty.
            val s1 = "[icon] " + (list[position].answer_arr.firstOrNull()?.content ?: "")
            val replySS = SpannableString(s1)
            val replyImageSpan =
                ImageSpanCenter(mContext, R.drawable.teacher_reply)
            // Same span range as the question row, so the marker prefix must keep its length of
            // six characters plus a space.
            replySS.setSpan(replyImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.binding.reply.text = replySS

        }

        /**
         * The count follows the shared list, so it grows when the reply's items are appended.
         */
        override fun getItemCount(): Int {
            return list.size
        }

    }

}
