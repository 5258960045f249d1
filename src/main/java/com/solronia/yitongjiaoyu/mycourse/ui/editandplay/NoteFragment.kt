/*
 * Shows one class's note and lets the user edit it or write a new one, loading the note through a
 * NotePresent presenter. With isShow false no presenter is made and only an empty placeholder
 * shows. With isShow true, onCreateView attaches the presenter and asks for the note by the stored
 * user name and classID, and onResume and refresh ask again. The presenter answers through
 * showNote or showEmpty, which open a CustomEditTextBottomPopup in edit mode with the note's id or
 * in new-note mode with an empty id.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentNoteBinding
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.bean.NoteBean
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.NoteContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.custom.CustomEditTextBottomPopup
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present.NotePresent
import com.lxj.xpopup.XPopup

class NoteFragment : BaseFragment(),NoteContract.View {

    private var isShow=false
    private lateinit var present:NoteContract.Presenter
    private var classID = ""
    /**
     * Id of the shown note, set by showNote and passed to the edit popup; it stays empty until a
     * note has been shown.
     */
    private var id = ""
    private var _binding:FragmentNoteBinding?=null
    /**
     * Throws if read after onDestroyView, so the presenter callbacks check _binding first.
     */
    private val binding get() = _binding!!
    private var mUserName=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing argument into the text "null", never a null
            // value.
            classID = "${it.getString("classID")}"
            isShow = it.getBoolean("isShow")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoteBinding.inflate(inflater,container,false)
        val root = binding.root
        if (isShow) {
            // The fragment instance outlives its view, so a recreated view reuses the attached
            // presenter instead of attaching a second one.
            if (!::present.isInitialized) {
                present = NotePresent()
                present.attachView(this)
            }
            mUserName = SharedpreferencesUtil.getUserName(context)
            present.getNote(mUserName, classID)
        }else{
            binding.floatingActionButton.visibility=View.GONE
            binding.empty.visibility=View.VISIBLE
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // present is only initialised when isShow is true, so this guard must match the one in
        // onCreateView; the note is reloaded each time the fragment resumes.
        if (isShow) {
            present.getNote(mUserName, classID)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late presenter callbacks then see null and return early.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(classID: String,isShow: Boolean) =
            NoteFragment().apply {
                arguments = Bundle().apply {
                    putString("classID",classID)
                    putBoolean("isShow",isShow)
                }
            }
    }

    /**
     * Switches to edit mode; the popup reads the note text from the content view at click time, so
     * it edits what is currently displayed.
     */
    override fun initView() {
        binding.floatingActionButton.visibility=View.GONE
        binding.edit.visibility=View.VISIBLE
        binding.edit.setOnClickListener {
            val bottomPopup = XPopup.Builder(it.context).autoOpenSoftInput(true)
                .asCustom(CustomEditTextBottomPopup(it.context, this, id, classID,binding.content.text.toString(), CustomEditTextBottomPopup.Type.NOTE_EDIT))
            bottomPopup.show()
        }
    }
    override fun refresh() {
        // Needs present to be initialised, which only happens when isShow is true.
        present.getNote(mUserName, classID)
    }

    override fun showNote(note: NoteBean) {
        // Presenter results can arrive after the view is gone.
        if (_binding == null) return
        initView()
        // Only the first entry is used, so the note result must hold at least one entry.
        id=note[0].id
        binding.userName.text = note[0].username
        binding.time.text = note[0].createdate
        binding.content.text = note[0].content
        binding.edit.text="编辑"
    }

    override fun showEmpty() {
        if (_binding == null) return
        binding.floatingActionButton.visibility=View.VISIBLE
        binding.edit.visibility=View.GONE
        // New-note mode: an empty id and empty text go to the popup with type NOTE.
        binding.floatingActionButton.setOnClickListener {
            val bottomPopup = XPopup.Builder(it.context).autoOpenSoftInput(true)
                .asCustom(CustomEditTextBottomPopup(it.context, this, "", classID,"",type = CustomEditTextBottomPopup.Type.NOTE))
            bottomPopup.show()
        }
    }

    override fun showToastBaseView(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        super.showProDialog()
    }

    override fun dismissLoading() {
        super.dismissProDialog()
    }




}
