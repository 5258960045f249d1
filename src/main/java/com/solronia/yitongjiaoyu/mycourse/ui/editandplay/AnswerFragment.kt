/*
 * Shows the question-and-answer list for one class and lets the user post a new question from a
 * bottom popup. newInstance stores classID and isShow in the arguments, and onCreate reads them
 * back. When isShow is true, onCreateView wires the adapter, the presenter and the floating
 * button. The presenter then calls back into showAnswerList, which fills MyAdapter. The popup is
 * handed this fragment as its AnswerContract.View, so camera, gallery and permission requests run
 * through the fragment. A picked or taken image reaches picListen from onActivityResult, so
 * setPicListen has to be called before any such result arrives.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsManager
import com.solronia.yitongjiaoyu.baselibrary.permission.PermissionsResultAction
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.FindRealPath
import com.solronia.yitongjiaoyu.baselibrary.util.ImageUtils
import com.solronia.yitongjiaoyu.baselibrary.widget.ImageSpanCenter
import com.solronia.yitongjiaoyu.databinding.FragmentAnswerBinding
import com.solronia.yitongjiaoyu.databinding.FragmentItemAnswerFootBinding
import com.solronia.yitongjiaoyu.databinding.FragmentItemAnswerHeadBinding
import com.solronia.yitongjiaoyu.databinding.ItemAnswerBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.AnswerBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.custom.CustomEditTextBottomPopup
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present.AnswerPresent
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the view side of AnswerContract, and AnswerPresent drives it through the overrides
 * below.
 */
class AnswerFragment : BaseFragment(), AnswerContract.View {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentAnswerBinding? = null

    /**
     * Throws if it is read outside that window, for example after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Can become null if the arguments lack the key, and then every list request is skipped.
     */
    private var classID: String? = ""

    private lateinit var present: AnswerPresent
    private lateinit var myAdapter: MyAdapter

    /**
     * Names camera files to the second, so two photos taken in the same second would get the same
     * file name.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)

    /**
     * When false, present and myAdapter are never initialised, so every path that uses them first
     * checks isShow.
     */
    private var isShow = false

    /**
     * Copied from the first loaded answer and passed to the popup each time the button is clicked;
     * it stays empty until a non-empty list arrives.
     */
    private var subjectID: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classID = it.getString(ARG_PARAM1)
            isShow = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAnswerBinding.inflate(inflater, container, false)

        val root: View = binding.root

        if (isShow) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                myAdapter = MyAdapter(context)
                adapter = myAdapter
            }

            // The view is attached before the first getAnswerList, so the presenter already has
            // somewhere to deliver its results.
            present = AnswerPresent().also { it.attachView(this) }

            binding.floatingActionButton.also {
                initFABClick(it)
            }

            // This is the first load, and onResume calls refresh again right after it, so the list
            // is requested twice on first display.
            classID?.also {
                present.getAnswerList(it)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.floatingActionButton.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        }
        return root
    }

    /**
     * Reloads on every resume, so the list picks up changes made while another screen was in
     * front.
     */
    override fun onResume() {
        super.onResume()
        if (isShow)
            refresh()
    }

    /**
     * Drops the binding so the fragment does not keep references to destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initFABClick(it: FloatingActionButton) {
        // A new popup is built on each click, so it gets the subjectID current at that moment.
        it.setOnClickListener { view ->
            // 创建弹窗
            XPopup
                .Builder(view.context)
                .autoOpenSoftInput(true)
                .asCustom(
                    classID?.let { it1 -> CustomEditTextBottomPopup(view.context, this, subjectID, it1) }
                )
                .show()
        }

    }

    /**
     * Keeps the camera's target file between startCamera and the TAKE_PHOTO result.
     */
    private var tempFile: File? = null
    /**
     * Set by isHasPermission and called at once with the result of the check.
     */
    lateinit var mListen: (Boolean) -> Unit
    private var mPermissionListen: ((Boolean) -> Unit)? = null

    /**
     * Lateinit, so a result arriving before setPicListen has run throws instead of being dropped.
     */
    private lateinit var picListen: (File) -> Unit

    override fun setPicListen(listen: (File) -> Unit) {
        this.picListen = listen
    }

    override fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileName = simpleDateFormat.format(Date())
        // Request code TAKE_PHOTO here must match the camera branch in onActivityResult, which
        // reads this same tempFile.
        tempFile = File(context?.externalCacheDir, "$fileName.jpg")
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 适配Android7.0
            uri = context?.applicationContext?.let {
                FileProvider.getUriForFile(
                    it,
                    context?.applicationContext!!.packageName + ".mfileprovider",
                    tempFile!!
                )
            }
        } else {
            uri = Uri.fromFile(tempFile)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, CustomEditTextBottomPopup.TAKE_PHOTO)
    }

    override fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code GALLERY must match the gallery branch in onActivityResult.
        startActivityForResult(intent, CustomEditTextBottomPopup.GALLERY)
    }

    override fun refresh() {
        classID?.also {
            present.getAnswerList(it)
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled camera or gallery does nothing, and picListen is not
     * called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CustomEditTextBottomPopup.TAKE_PHOTO -> { // 调用相机拍照
                    if (tempFile == null) return
                    // The corrected file comes from picDegree, and the non-null assertion throws
                    // if it returns null.
                    val picFile = ImageUtils.picDegree(context, tempFile!!.absolutePath, true)
                    picListen(picFile!!)
                }
                CustomEditTextBottomPopup.GALLERY -> { // 从相册选择图片
                    if (data != null)
                        if (data.data != null) {
                            val selectedImage = data.data
                            var file: File?
                            if (Build.VERSION.SDK_INT < 29) {
                                val picturePath = FindRealPath.getPath(context, selectedImage)
                                //修复图片旋转
                                file = ImageUtils.picDegree(context, picturePath, false)
                            } else {
                                //复制图片文件
                                file = ImageUtils.getCopyImageFile(context, selectedImage)
                            }
                            picListen(file!!)
                        }
                }
            }
        }
    }

    /**
     * An empty list leaves subjectID at its previous value.
     */
    override fun showAnswerList(answerBean: AnswerBean) {
        if (answerBean.size > 0)
            subjectID = answerBean[0].subjectid
        // The whole data set is replaced and every row is rebound.
        myAdapter.setData(answerBean)
        myAdapter.notifyDataSetChanged()
    }

    /**
     * Runs synchronously: listen is called before this method returns.
     */
    override fun isHasPermission(permissions: String, listen: (Boolean) -> Unit) {
        mListen = listen
        mListen(isHasPermiss(permissions))
    }

    override fun getPermission(permissions: Array<String>, listen: (Boolean) -> Unit) {
        mPermissionListen = listen
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // listen is invoked with true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions,
                object : PermissionsResultAction() {
                    /**
                     * 同意权限
                     */
                    override fun onGranted() {
                        listen(true)
                    }

                    /**
                     * 拒绝权限
                     */
                    override fun onDenied(permission: String) {
                        listen(false)
                    }
                })
        else
            listen(true)
    }

    override fun showToastBaseView(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showProDialog()
    }

    override fun dismissLoading() {
        dismissProDialog()
    }

    /**
     * Lays out one header row, the answers, then one footer row. For three answers the count is 5:
     * position 0 is the header, positions 1 to 3 show answerBean[0] to [2], and position 4 is the
     * footer.
     */
    class MyAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

        private var answerBean: AnswerBean = AnswerBean()

        fun setData(answerBean: AnswerBean) {
            this.answerBean = answerBean
        }

        /**
         * Returns 0 for the header, -1 for the footer and 1 for answers. With an empty list,
         * position 1 equals size + 1 and becomes the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                answerBean.size + 1 -> -1
                else -> 1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                0 -> HolderHead(
                    FragmentItemAnswerHeadBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
                -1 -> HolderFoot(
                    FragmentItemAnswerFootBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
                else -> Holder(
                    ItemAnswerBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        override fun getItemCount(): Int {
            return answerBean.size + 2
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder) {
                is Holder -> {
                    // The index is shifted by one because of the header row at position 0.
                    val bean = answerBean[position - 1]
                    //标题
                    val question: String =
                        "[icon] " + bean.question

                    val builderIcon = SpannableString(question)

                    // "[icon] " is seven characters, and the span covers indices 0 to 5, so the
                    // drawable replaces "[icon]" while the space still separates it from the text.
                    builderIcon.setSpan(
                        ImageSpanCenter(context, R.drawable.feedback_question),
                        0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    with(holder) {
                        this.title.text = builderIcon
                        this.time.text = bean.creatdate
                        // Only the first reply is shown. With no replies the text is cleared,
                        // which also wipes any reply left over from the row's earlier use.
                        if (bean.answer_arr.isEmpty()) {
                            this.content.text = ""
                        } else {
                            //老师回复
                            val answer: String =
                                "[icon] " + bean.answer_arr[0].content

                            val builderIcon = SpannableString(answer)

                            builderIcon.setSpan(
                                ImageSpanCenter(context, R.drawable.teacher_reply),
                                0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            this.content.text = builderIcon
                        }
                    }
                    // The position is captured when the row is bound and is used to pass the
                    // answer's id to the detail screen under the key "id".
                    holder.itemView.setOnClickListener {
                        val intent = Intent(context, AnswerDetailActivity::class.java)
                        intent.putExtra("id", answerBean[position - 1].id)
                        context.startActivity(intent)
                    }
                }
                is HolderFoot -> {
                    //do nothing
                }
                is HolderHead -> {
                    holder.title.text = context.getString(R.string.aliplayer_answer_title)
                }
            }
        }

        class Holder(itemView: ItemAnswerBinding) : ViewHolder(itemView.root) {
            var title: TextView = itemView.textView
            var content: TextView = itemView.contentTextView
            var time: TextView = itemView.time
        }

        class HolderHead(itemView: FragmentItemAnswerHeadBinding) : ViewHolder(itemView.root) {
            var title: TextView = itemView.textView
        }

        class HolderFoot(itemView: FragmentItemAnswerFootBinding) : ViewHolder(itemView.root)
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "classID"
        private const val ARG_PARAM2 = "isShow"

        @JvmStatic
        fun newInstance(classID: String, isShow: Boolean) =
            AnswerFragment().apply {
                // The values travel in the arguments, which the framework keeps when it recreates
                // the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, classID)
                    putBoolean(ARG_PARAM2, isShow)
                }
            }
    }
}
