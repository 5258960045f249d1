/*
 * Shows course chapters and their lessons in an expandable list and forwards lesson actions to an
 * AliVideoPlayerContract.View given through setView. setView must be called before any click or
 * setPosition call, because aliView is lateinit. setList must come before the view is created,
 * because onCreateView hands the nodes to the adapter. A lesson row can start playback, open
 * newSubjectActivity through its study button or request a download through its download button.
 * setPosition moves the selection mark from one lesson vid to another and updates the player's
 * title, PDF and lesson ID.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment
import com.solronia.yitongjiaoyu.databinding.FragmentPlayerListListBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AliVideoPlayerContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.SubTitleItem
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.dummy.TitleItem

class PlayerListFragment : BaseFragment() {

    /**
     * Last requested scroll target; kept so initItemCallback can apply it when the view is created
     * again.
     */
    private var position:Int=0
    private lateinit var aliView: AliVideoPlayerContract.View

    /**
     * Same list object the adapter shows; setPosition changes the lesson flags inside it in place.
     */
    private var nodes:MutableList<TitleItem.FirstNode> = mutableListOf()

    private var titleItem=TitleItem()
    private var subTitleItem= SubTitleItem()
    /**
     * The lazy adapter outlives the view, so it keeps its footer and listeners across view
     * recreation.
     */
    private val myAdapter: MyItemRecyclerViewAdapter by lazy { MyItemRecyclerViewAdapter(titleItem,subTitleItem) }

    private var isShow = false

    private var _binding: FragmentPlayerListListBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isShow = it.getBoolean(IS_SHOW)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding= FragmentPlayerListListBinding.inflate(inflater,container,false)
        val root = binding.root

        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myAdapter
        }
        // Drops the footer added by an earlier view so a recreated view does not show two footers.
        myAdapter.removeAllFooterView()
        myAdapter.addFooterView(inflater.inflate(R.layout.fragment_playerlist_foot,container,false))
        myAdapter.setList(nodes)

        initItemCallback()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    private fun initItemCallback() {
        binding.listView.smoothScrollToPosition(position)
        myAdapter.addChildClickViewIds(R.id.buttonToStudy,R.id.buttonToDownload)
        // The cast assumes both registered buttons exist only in lesson rows; this position is the
        // adapter index and hides the field.
        myAdapter.setOnItemChildClickListener { _,view,position->
            (myAdapter.data[position] as SubTitleItem.SecondNode).apply {
                if (view.id==R.id.buttonToStudy){
                    Intent(activity,newSubjectActivity::class.java).apply {
                        putExtra("id", lessonBean.lessionid)
                        activity?.startActivity(this)
                    }
                }
                if (view.id==R.id.buttonToDownload){
                    // Index of the lesson's chapter in the adapter data; its title and both
                    // indices go to the download request.
                    val findParentNode = myAdapter.findParentNode(position)
                    val title = (myAdapter.data[findParentNode] as TitleItem.FirstNode).title
                    aliView.download(lessonBean.vid, lessonBean.title,position,title,findParentNode)
                }
            }
        }

        subTitleItem.setCallBack {
            // In STS mode a lesson whose status is "2" shows a purchase toast instead of playing;
            // other modes play without checking status.
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
                if ((it as SubTitleItem.SecondNode).lessonBean.status=="2"){
                    Toast.makeText(context, "需要购买课程才能播放哦！", Toast.LENGTH_SHORT).show()
                }else{
                    aliView.startPlay(it.lessonBean.vid,it.lessonBean.title)
                }
            }else{
                (it as SubTitleItem.SecondNode).apply {
                    aliView.startPlay(it.lessonBean.vid,it.lessonBean.title)
                }
            }
        }
    }

    companion object {
        private const val IS_SHOW = "isShow"

        @JvmStatic
        fun newInstance(isShow: Boolean) =
            PlayerListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SHOW, isShow)
                    putInt("layoutId",R.layout.fragment_player_list_list)
                }
            }
    }

    fun setList(nodes: MutableList<TitleItem.FirstNode>) {
        // Only swaps the reference; the adapter takes the list in onCreateView, so a call after
        // the view exists shows nothing new until the view is recreated.
        this.nodes=nodes
    }

    fun scroll(position:Int){
        this.position=position
        // Before the view exists the position is only stored, and initItemCallback scrolls to it
        // later.
        if (_binding!=null){
            binding.listView.smoothScrollToPosition(position)
        }
    }

    fun setPosition(pre:String, change:String){
        //只有pre和change不为空的情况下
        if (pre.isNotEmpty() && change.isNotEmpty() && pre != change) {
            //是否已找到上一个item和修改后的item，默认没找到
            var preIndex = false
            var changeIndex = false

            // forEach cannot break, so once both lessons are found the flags make the remaining
            // iterations do nothing.
            nodes.forEachIndexed { index, item ->
                if (!preIndex || !changeIndex) {
                    item.childNode?.forEachIndexed { subIndex, _ ->
                        if (!preIndex || !changeIndex) {
                            // Every child is assumed to be a SecondNode.
                            val secondNode = item.childNode!![subIndex] as SubTitleItem.SecondNode
                            if (secondNode.lessonBean.vid == pre) {
                                secondNode.isSelect = false
                                // nodeSetData redraws just this lesson row.
                                myAdapter.nodeSetData(nodes[index], subIndex, secondNode)
                                preIndex = true
                            }
                            if (secondNode.lessonBean.vid == change) {
                                //更改公用的播放器设置的PDF和LessionID
                                GlobalPlayerConfig.mTitle = secondNode.lessonBean.title
                                secondNode.isSelect = true
                                aliView.updatePDF(secondNode.lessonBean.handouturl2)
                                aliView.updateLessionID(secondNode.lessonBean.lessionid)
                                myAdapter.nodeSetData(nodes[index], subIndex, secondNode)
                                changeIndex = true
                            }
                        }
                    }
                }
            }
        }
    }

    fun setView(aliView: AliVideoPlayerContract.View) {
        // Must be called before any click callback or setPosition, or reading the lateinit aliView
        // throws.
        this.aliView=aliView
    }
}
