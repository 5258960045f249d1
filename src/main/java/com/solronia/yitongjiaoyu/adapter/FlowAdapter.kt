/*
 * Shows a vertical list of groups, each with a title and a wrapping row of selectable subject
 * chips. Each outer row gets its own FlexboxLayoutManager and a nested MyAdapter over that group's
 * subject list. MyAdapter is an inner class, so every chip click goes to the one outer callback
 * with the group position and the chip position. The chip look comes only from each SubjectBean's
 * isSelected, which neither adapter changes. To show a new selection, the caller must update the
 * beans and refresh the adapter.
 */
package com.solronia.yitongjiaoyu.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.FlowBean
import com.solronia.yitongjiaoyu.adapter.bean.SubjectBean

class FlowAdapter(context: Context, list: List<FlowBean>) : RecyclerView.Adapter<FlowAdapter.ViewHolder>() {

    val context: Context
    val list: List<FlowBean>
    /**
     * Set only by setOnItemClickListener; if a chip is tapped before that call, reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: (Int, Int) -> Unit

    init {
        this.context = context
        this.list = list
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.title)
        val flow: RecyclerView = itemView.findViewById(R.id.flow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.flow_adapter_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].projectName
        // A new layout manager and inner adapter are made on every bind, so a recycled row keeps
        // nothing from its previous group; ROW with WRAP lays chips left to right and starts a new
        // line when the width runs out.
        holder.flow.layoutManager = FlexboxLayoutManager(holder.flow.context).also {
            it.flexDirection = FlexDirection.ROW
            it.flexWrap = FlexWrap.WRAP
            it.justifyContent = JustifyContent.FLEX_START
        }
        // The outer position goes in as index so taps in the nested list can say which group they
        // belong to, e.g. the third chip of the second group reports (1, 2).
        holder.flow.adapter = MyAdapter(holder.flow.context, position, list[position].subject)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Declared inner so onBindViewHolder can reach the outer mOnItemClickListener.
     */
    inner class MyAdapter(context: Context, index: Int, list: List<SubjectBean>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        val context: Context
        val list: List<SubjectBean>
        val index: Int

        init {
            this.context = context
            this.list = list
            this.index = index
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val name: TextView = itemView.findViewById(R.id.name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.flow_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.name.text = list[position].subjectName
            // Both branches set background and text colour because holders are reused; a recycled
            // chip would otherwise keep the look of the item it showed before.
            if (list[position].isSelected) {
                holder.name.setBackgroundResource(R.drawable.selector_onbutton)
                holder.name.setTextColor(Color.WHITE)
            } else {
                holder.name.setBackgroundResource(R.drawable.selector_subject)
                holder.name.setTextColor(Color.BLACK)
            }
            // The index and position are captured when the chip is bound.
            holder.name.setOnClickListener { mOnItemClickListener.invoke(index, position) }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    fun setOnItemClickListener(listener: (Int, Int) -> Unit) {
        mOnItemClickListener = listener
    }
}
