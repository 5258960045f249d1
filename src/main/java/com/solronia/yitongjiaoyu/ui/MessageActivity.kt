/*
 * Shows a message-center screen with a toolbar and a vertical list of five hard-coded entries.
 * onCreate inflates the layout, sets up the toolbar and list in initView, then fills the shared
 * list in initData. MyAdapter reads that same list for each row's text, time and badge count,
 * while each row's icon and title depend only on its position. Tapping any row shows only a
 * placeholder message.
 */
package com.solronia.yitongjiaoyu.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.MessageBean
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.databinding.ActivityMessageBinding
import com.solronia.yitongjiaoyu.databinding.ItemMessageBinding
import com.solronia.yitongjiaoyu.databinding.ToolbarLayoutBinding

class MessageActivity : NewBaseActivity() {
    private lateinit var binding: ActivityMessageBinding
    private lateinit var myAdapter: MyAdapter
    private lateinit var toolbarLayoutBinding: ToolbarLayoutBinding

    /**
     * Both this activity and MyAdapter hold this one list object, so the adapter reads whatever
     * initData adds to it.
     */
    private val list = mutableListOf<MessageBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        // The toolbar views are looked up inside the activity's root view rather than in a
        // separately inflated layout.
        toolbarLayoutBinding = ToolbarLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Each entry's order sets its row's icon and title in onBindViewHolder, so entry 0 is drawn as
     * the first category, entry 1 as the second, and so on.
     */
    fun initData() {
        list.add(MessageBean(1, "[图片]", "2小时前"))
        list.add(MessageBean(23, "您已经领取职业药师题库", ""))
        list.add(MessageBean(0, "没有新的咨询", "昨天"))
        list.add(MessageBean(109, "没有新的消息", "刚刚"))
        list.add(MessageBean(22, "没有新的消息", "19:28"))
    }

    fun initView() {
        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)

        toolbarLayoutBinding.toolbarTitle.text = "消息中心"
        // The back icon and the back text both close the screen.
        toolbarLayoutBinding.backIv.setOnClickListener { finish() }
        toolbarLayoutBinding.backTv.setOnClickListener { finish() }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            myAdapter = MyAdapter(this.context, list)
            adapter = myAdapter
        }
    }

    /**
     * MyAdapter is inner so that its click handler can call the enclosing activity's showMessage.
     */
    inner class MyAdapter(val mContext: Context, val list: List<MessageBean>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Icon and title are fixed per position, and only positions 0 to 4 set them. A row at
            // any other position would keep whatever a recycled holder last showed.
            when (position) {
                0 -> {
                    Glide.with(holder.image).load(R.drawable.message_customer).into(holder.image)
                    holder.title.text = "在线客服"
                }
                1 -> {
                    Glide.with(holder.image).load(R.drawable.message_notice).into(holder.image)
                    holder.title.text = "通知中心"
                }
                2 -> {
                    Glide.with(holder.image).load(R.drawable.message_everyday).into(holder.image)
                    holder.title.text = "每日一练"
                }
                3 -> {
                    Glide.with(holder.image).load(R.drawable.message_live).into(holder.image)
                    holder.title.text = "直播提醒"
                }
                4 -> {
                    Glide.with(holder.image).load(R.drawable.message_update).into(holder.image)
                    holder.title.text = "课程更新"
                }
            }

            holder.content.text = list[position].content
            holder.time.text = list[position].time
            val count = list[position].count
            // Hide the badge when there is nothing new; otherwise cap it at 99
            if (count == 0) {
                holder.count.visibility = View.GONE
            } else if (count in 1..99) {
                holder.count.text = count.toString()
            } else {
                holder.count.text = "99"
            }

            holder.itemView.setOnClickListener {
                showMessage("敬请期待")
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The holder takes its views from the item binding once, so binding a row does no view
         * lookups.
         */
        inner class ViewHolder(itemView: ItemMessageBinding) : RecyclerView.ViewHolder(itemView.root) {
            val title: TextView = itemView.title
            val content: TextView = itemView.content
            val time: TextView = itemView.time
            val count: TextView = itemView.count
            val image: ImageView = itemView.image
        }
    }

}
