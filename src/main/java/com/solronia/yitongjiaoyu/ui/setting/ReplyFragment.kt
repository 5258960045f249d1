/*
 * Shows the user's submitted questions, each paired with its reply, in a list. onCreateView
 * attaches an adapter that holds the same list object as the fragment. It then requests replies
 * with the stored user name and password. When the reply has code "1" and non-blank data, the JSON
 * array is parsed into ReplyBean items, the list contents are replaced and the adapter is told to
 * redraw. Each row puts a different drawable in front of the question and the answer text.
 */
package com.solronia.yitongjiaoyu.ui.setting

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.baselibrary.widget.ImageSpanCenter
import com.solronia.yitongjiaoyu.databinding.FragmentReplyBinding
import com.solronia.yitongjiaoyu.databinding.ItemQuestionBinding
import com.solronia.yitongjiaoyu.ui.setting.bean.ReplyBean

private const val TAG = "ReplyFragment"

class ReplyFragment : NewBaseFragment() {


    private var _binding: FragmentReplyBinding? = null

    /**
     * This getter throws if it is read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding: FragmentReplyBinding
        get() = _binding!!
    private lateinit var myAdapter: MyAdapter
    /**
     * The adapter keeps this same list reference, so clearing and filling it here followed by
     * notifyDataSetChanged is enough to update the rows.
     */
    private val list = mutableListOf<ReplyBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReplyBinding.inflate(inflater, container, false)
        binding.apply {
            val context = recycler.context
            recycler.layoutManager = LinearLayoutManager(context)
            myAdapter = MyAdapter(recycler.context, list)
            recycler.adapter = myAdapter
        }
        val phone = SharedpreferencesUtil.getUserName(context)
        val password = SharedpreferencesUtil.getPassword(context)
        showLoading()
        // dismissLoading runs for every callback, before the flag is checked. The result is only
        // used when the flag equals this fragment's TAG.
        HttpUtils.getReply(TAG, phone, password) { flag, iCommonResult ->
            dismissLoading()
            if (TAG == flag && iCommonResult != null) {
                val code = iCommonResult.code
                val data = iCommonResult.data
                if ("1" == code) {
                    // Blank data leaves the current rows as they are. The list is cleared only
                    // after this check, once replacement data exists.
                    if (!data.isNullOrBlank()) {
                        list.clear()
                        // The anonymous TypeToken subclass keeps the generic List<ReplyBean> type,
                        // which Gson needs to build ReplyBean elements.
                        val fromJson: List<ReplyBean> = Gson().fromJson(
                            data, object : TypeToken<List<ReplyBean>>() {}.type
                        )
                        list.addAll(fromJson)
                        myAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references once the view is gone. After this point the binding
        // getter throws until onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReplyFragment {
            return ReplyFragment()
        }
    }


    class MyAdapter(
        val mContext: Context,
        val list: List<ReplyBean>
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {


        class ViewHolder(itemView: ItemQuestionBinding) : RecyclerView.ViewHolder(
            itemView.root
        ) {
            var question: TextView = itemView.question
            var reply: TextView = itemView.reply
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            // "[icon]" is six characters (indices 0 to 5), so setSpan(0, 6) below draws the
            // drawable over exactly that marker. The space keeps the icon apart from the text.
            var content = "[icon] ${list[position].content}"
            var spannableString = SpannableString(content)
            val questionIconSpan = ImageSpanCenter(
                mContext,
                R.drawable.feedback_question
            )
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start would join the icon span, while
            // text inserted after index 6 would not.
            spannableString.setSpan(questionIconSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.question.text = spannableString
            content = "[icon] ${list[position].answer}"
            spannableString = SpannableString(content)
            val replyIconSpan = ImageSpanCenter(
                mContext,
                R.drawable.teacher_reply
            )
            spannableString.setSpan(replyIconSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.reply.text = spannableString
        }

        override fun getItemCount(): Int {
            // Before the reply data arrives the list is empty, so no rows are shown.
            return list.size
        }


    }
}
