/*
 * Lists a live session's questions with their teacher replies, and lets the user ask a new one.
 * The view is built in onCreateView, which wires a RecyclerView to MyAdapter and then requests the
 * comments for id from HttpUtils.getLiveComments. The JSON list in the reply is parsed into
 * LiveDetailBean items and poured into list, which the adapter shares. The ask button opens
 * CustomPopup in its question-posting mode for the same id.
 */
package com.solronia.yitongjiaoyu.ui.live

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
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
import com.solronia.yitongjiaoyu.databinding.FragmentQuestionBinding
import com.solronia.yitongjiaoyu.databinding.ItemQuestionBinding
import com.lxj.xpopup.XPopup

/**
 * A simple fragment subclass.
 * Use the [QuestionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class QuestionFragment : NewBaseFragment() {

    /**
     * Reads the list it is given on every bind, so changes the fragment makes to that shared list
     * appear after a notify call.
     */
    class MyAdapter(val mContext: Context, val list: List<LiveDetailBean>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var spannableString: SpannableString? = null
            // The span covers indices 0 to 6 (end excluded), which is exactly the six characters
            // of "[icon]", so the icon replaces that text and the following space stays as a gap
            // before the content.
            spannableString = SpannableString("[icon] " + list[position].content)
            spannableString.setSpan(
                ImageSpanCenter(mContext, R.drawable.feedback_question),
                0,
                6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.question.text = spannableString
            // The same prefix and span range are used here, with the reply icon in place of the
            // question icon.
            spannableString = SpannableString("[icon] " + list[position].answer)
            spannableString.setSpan(
                ImageSpanCenter(mContext, R.drawable.teacher_reply),
                0,
                6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.reply.text = spannableString
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ViewHolder(itemView: ItemQuestionBinding) : RecyclerView.ViewHolder(itemView.root) {
            var question: TextView = itemView.question
            var reply: TextView = itemView.reply
        }
    }

    /**
     * Stays null when the fragment was created without arguments; it is used for both the fetch
     * and the popup.
     */
    private var id: String? = null
    private var _binding: FragmentQuestionBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The same instance is handed to MyAdapter, so it is changed in place with clear and addAll
     * and never replaced.
     */
    private val list: MutableList<LiveDetailBean> = mutableListOf()
    private lateinit var myAdapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        myAdapter = MyAdapter(binding.recycler.context, list)
        binding.recycler.adapter = myAdapter
        // Runs each time the view is created, and the result is matched by the "QuestionFragment"
        // request code.
        HttpUtils.getLiveComments(
            "QuestionFragment",
            SharedpreferencesUtil.getUserName(context),
            SharedpreferencesUtil.getPassword(context),
            id
        ) { requestcode, result ->
            if ("QuestionFragment" == requestcode && null != result) {
                val code = result.code
                val data = result.data
                // The list is changed only when the code is "1" and data is non-empty; otherwise
                // the rows already shown stay as they were.
                if ("1" == code) {
                    if (!TextUtils.isEmpty(data)) {
                        // Clearing first keeps a repeated fetch, for example after the view is
                        // recreated, from duplicating rows.
                        list.clear()
                        // The TypeToken keeps the element type of the list, which a plain List
                        // class would lose, so Gson can build LiveDetailBean objects.
                        val livelist = Gson().fromJson<List<LiveDetailBean>>(
                            data,
                            object :
                                TypeToken<List<LiveDetailBean?>?>() {}.type
                        )
                        list.addAll(livelist)
                        // A full refresh is used because the whole content of the list was
                        // replaced.
                        myAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        binding.ask.setOnClickListener {
            // The popup gets a CustomPopup only when id is non-null, and it opens the keyboard
            // straight away for typing the question.
            XPopup.Builder(it.context).autoOpenSoftInput(true).asCustom(
                id?.let { it1 ->
                    CustomPopup(
                        it.context,
                        it1
                    )
                }
            ).show()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment QuestionFragment.
         */
        @JvmStatic
        fun newInstance(id: String) =
            QuestionFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }
}
