/*
 * A bottom popup with a title field, a text field, a send button and three picture slots; one
 * popup class serves four modes: asking a question, replying to one, writing a note and editing a
 * note. The chosen constructor stores the caller's view and ids and sets type, and onCreate then
 * adapts the layout to that type and wires the button. On send, the ReplyContract presenter
 * receives the text, and for questions also the uploaded picture names. The presenter's refresh
 * and toast callbacks are forwarded to whichever caller view the constructor stored. Picture slots
 * share fileList and currentPic with the camera and gallery callbacks.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay.custom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.AnswerDetailContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.NoteContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.contract.ReplyContract
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.present.ReplyPresent
import com.lxj.xpopup.core.BottomPopupView

import java.io.File

import superdialog.SuperDialog

/**
 * The popup is created only through the Kotlin constructors below, so the lint warning about a
 * missing XML-inflation constructor is suppressed.
 */
@SuppressLint("ViewConstructor")
class CustomEditTextBottomPopup : BottomPopupView, ReplyContract.View {

    companion object {
        const val TAG = "CustomEditTextBottomPopup"
        const val TAKE_PHOTO = 0
        const val GALLERY = 1
    }

    /**
     * Base constructor that each of the other constructors delegates to before it fills in its own
     * fields.
     */
    constructor(context: Context) : super(context)

    /**
     * Reply mode: keeps the detail view that later receives refresh and toast calls, plus the
     * subject, teacher and target ids sent with the reply.
     */
    constructor(context: Context,
                viewDetail: AnswerDetailContract.View,
                subjectID:String,
                teacherID:String,
                id:String): this(context) {
        // The property initializers run inside the delegated constructor call, before this body,
        // so these assignments are not reset to their defaults afterwards.
        this.viewDetail=viewDetail
        this.subjectID=subjectID
        this.teacherID=teacherID
        this.id=id
        type=Type.REPLY
        mContext=context
    }

    /**
     * Ask mode: keeps the answer view, which also supplies camera, gallery and permission
     * handling, plus the subject and class ids.
     */
    constructor(context: Context,
                viewAnswer: AnswerContract.View,
                subjectID:String,
                classID:String): this(context) {
        this.viewAnswer=viewAnswer
        this.subjectID=subjectID
        type=Type.ASK
        this.classID=classID
        mContext=context
    }

    /**
     * Note mode: the caller chooses the type, and content pre-fills the text only when that type
     * is NOTE_EDIT; id is the note sent with an edit.
     */
    constructor(context: Context,
                viewNote: NoteContract.View,
                id:String,
                classID:String,
                content:String,
                type: Type): this(context) {
        this.viewNote=viewNote
        this.id=id
        this.classID=classID
        mContext=context
        this.type=type
        this.content=content
    }

    /**
     * Created and attached in onCreate, so no click handler can reach it earlier.
     */
    private lateinit var present: ReplyContract.Presenter

    private lateinit var title: EditText
    private lateinit var editText: EditText
    private lateinit var button:Button
    private lateinit var imageView: ImageView
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    /**
     * Index 0 to 2 of the picture slot last tapped; the camera and gallery callbacks read it later
     * to decide which slot a new file goes to.
     */
    private var currentPic: Int = 0
    /**
     * Chosen pictures in slot order, at most three; slot i holds fileList[i], and the first empty
     * slot shows the add_pic placeholder.
     */
    private val fileList: MutableList<File> = ArrayList()
    private lateinit var viewAnswer: AnswerContract.View
    private lateinit var viewDetail:AnswerDetailContract.View
    private lateinit var viewNote:NoteContract.View
    /**
     * Set by the constructor; onCreate, the send button, refresh and showToastBaseView all branch
     * on it.
     */
    private var type:Type=Type.ASK
    private var subjectID:String=""
    private var teacherID:String=""
    private var id:String=""
    private var classID:String=""
    private var content:String=""
    private lateinit var mContext: Context

    /**
     * Selects the layout tweaks, the presenter call on send and the caller view that receives
     * callbacks.
     */
    enum class Type{
        ASK,REPLY,NOTE,NOTE_EDIT
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_reply
    }

    /**
     * Creates a new presenter, looks up the views and adapts them to type; it reads fields set by
     * the constructor, so type must be fixed before the popup is created.
     */
    override fun onCreate() {
        super.onCreate()
        present=ReplyPresent()
        present.attachView(this)
        imageView = findViewById(R.id.imageView)
        imageView1 = findViewById(R.id.imageView1)
        imageView2 = findViewById(R.id.imageView2)
        title = findViewById(R.id.title)
        editText = findViewById(R.id.editText)
        button = findViewById(R.id.button)
        // Only ASK makes the first picture slot visible and keeps the title; the other modes hide
        // the title and show text only.
        when(type){
            Type.ASK->{
                imageView.visibility=View.VISIBLE
            }
            Type.REPLY->{
                title.visibility=View.GONE
            }
            Type.NOTE->{
                title.visibility=View.GONE
                editText.hint="填写您的笔记内容"
            }
            Type.NOTE_EDIT->{
                title.visibility=View.GONE
                editText.setText(content)
                // Puts the cursor after the pre-filled note so typing continues at its end.
                editText.setSelection(content.length)
            }
        }
        // Credentials are read from SharedpreferencesUtil on each tap, not cached; NOTE and
        // NOTE_EDIT also send the password, while ASK and REPLY send only the user name.
        button.setOnClickListener {
            val userName = SharedpreferencesUtil.getUserName(mContext)
            val password = SharedpreferencesUtil.getPassword(mContext)
            when(type){
                Type.ASK->{
                    // The ask is sent only after the presenter's upload callback; a false result
                    // still sends the question, but with an empty picture-name string. ASK checks
                    // neither title nor text for emptiness.
                    present.subPic(fileList){
                        if(it){
                            // Joins the bare file names with commas, no paths; for example a.jpg
                            // and b.jpg give "a.jpg,b.jpg", and a single file gives just its name.
                            var names=""
                            for(file in fileList){
                                if(names==""){
                                    names=file.name
                                }else{
                                    names+=","+file.name
                                }
                            }
                            present.askQuestion(userName, classID, subjectID, title.text.toString(), editText.text.toString(), names)
                        }else{
                            present.askQuestion(userName, classID, subjectID, title.text.toString(),editText.text.toString(), "")
                        }
                    }
                }
                Type.REPLY->{
                    // Empty text stops the send; showToastBaseView also dismisses the popup, so
                    // the warning closes it.
                    if(TextUtils.isEmpty(editText.text.toString())){
                        showToastBaseView("回复内容不能为空")
                    }else{
                        // Hides the keyboard from the button's window before the presenter call;
                        // the note branches do not.
                        hideSoftInput(it)
                        present.replyQuestion(userName, subjectID, teacherID, id, editText.text.toString())
                    }
                }
                Type.NOTE->{
                    if(TextUtils.isEmpty(editText.text.toString())){
                        showToastBaseView("笔记内容不能为空")
                    }else{
                        present.note(editText.text.toString(), classID, userName, password)
                    }
                }
                Type.NOTE_EDIT->{
                    if(TextUtils.isEmpty(editText.text.toString())){
                        showToastBaseView("笔记内容不能为空")
                    }else{
                        present.editNote(id, editText.text.toString(), classID, userName, password)
                    }
                }
            }
        }
        // All three slot listeners follow one pattern: record the slot index, hide the keyboard,
        // then open the choice dialog for that slot.
        imageView.setOnClickListener {
            currentPic=0
            hideSoftInput(it)
            pickPath()
        }
        imageView1.setOnClickListener {
            currentPic=1
            hideSoftInput(it)
            pickPath()
        }
        imageView2.setOnClickListener {
            currentPic=2
            hideSoftInput(it)
            pickPath()
        }
    }

    /**
     * Uses the tapped view's window token, which is the window that owns the keyboard; flag 0
     * means no special hide conditions.
     */
    private fun hideSoftInput(view: View){
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken,0)
    }

    /**
     * Builds a SuperDialog on the host activity, so mContext must be a FragmentActivity or the
     * cast throws.
     */
    private fun pickPath(){
        // True when the tapped slot already holds a picture, e.g. size 2 and slot 1; the menu then
        // offers retake, re-pick or delete instead of only take or pick.
        if(fileList.size>currentPic){
            val dirList = arrayOf("重新拍照", "重新从相册选择","删除")
            val builder = SuperDialog.Builder((mContext as FragmentActivity))
                    .setTitle("请选择操作", 0xFF007AFF.toInt()).setCanceledOnTouchOutside(false)
            builder.setItems(dirList, ContextCompat.getColor(mContext, R.color.textcolor_blue), -1
            ) { which ->
                when(which){
                    0->{
                        openCamera()
                    }
                    1->{
                        openGallery()
                    }
                    2->{
                        // Deleting shifts later pictures left and redraws every slot from the
                        // removed index on, keeping fileList and the slots in step; the slot after
                        // the new last picture shows the placeholder, and the one beyond it is
                        // hidden.
                        when(currentPic){
                            0->{
                                when(fileList.size){
                                    1->{
                                        // Removing the only picture leaves slot 0 as the
                                        // placeholder and hides slot 1, back to the initial
                                        // single-slot state.
                                        fileList.removeAt(0)
                                        imageView1.visibility=View.GONE
                                        Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView)
                                    }
                                    2->{
                                        fileList.removeAt(0)
                                        imageView2.visibility=View.GONE
                                        Glide.with(mContext as FragmentActivity).load(fileList[0]).centerCrop().into(imageView)
                                        Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView1)
                                    }
                                    3->{
                                        // With three pictures [a,b,c], deleting slot 0 gives
                                        // [b,c]: slot 0 shows b, slot 1 shows c and slot 2 becomes
                                        // the placeholder, still visible because it is the next
                                        // free slot.
                                        fileList.removeAt(0)
                                        Glide.with(mContext as FragmentActivity).load(fileList[0]).centerCrop().into(imageView)
                                        Glide.with(mContext as FragmentActivity).load(fileList[1]).centerCrop().into(imageView1)
                                        Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView2)
                                    }
                                }
                            }
                            1->{
                                when(fileList.size){
                                    2->{
                                        fileList.removeAt(1)
                                        imageView2.visibility=View.GONE
                                        Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView1)
                                    }
                                    3->{
                                        fileList.removeAt(1)
                                        Glide.with(mContext as FragmentActivity).load(fileList[1]).centerCrop().into(imageView1)
                                        Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView2)
                                    }
                                }
                            }
                            2->{
                                if(fileList.size==3){
                                    fileList.removeAt(2)
                                    Glide.with(mContext as FragmentActivity).load(R.drawable.add_pic).centerCrop().into(imageView2)
                                }
                            }
                        }
                    }
                }
            }.setNegativeButton("取消", null).setCancelable(true).build()
        }else{
            // The tapped slot is the placeholder, so only adding is offered; the new file is
            // appended by showPic.
            val dirList = arrayOf("拍照", "从相册选择")
            val builder = SuperDialog.Builder((mContext as FragmentActivity))
                    .setTitle("请选择上传图片途径", 0xFF007AFF.toInt()).setCanceledOnTouchOutside(false)
            builder.setItems(dirList, ContextCompat.getColor(mContext, R.color.textcolor_blue), -1
            ) { which ->
                when(which){
                    0->{
                        openCamera()
                    }
                    1->{
                        openGallery()
                    }
                }
            }.setNegativeButton("取消", null).setCancelable(true).build()
        }
    }

    /**
     * The permission check and request go through viewAnswer, and the camera starts either at once
     * or after the user grants access; a denial does nothing.
     */
    private fun openCamera(){
        viewAnswer.isHasPermission(Manifest.permission.CAMERA){
            if(!it){
                viewAnswer.getPermission(arrayOf(Manifest.permission.CAMERA)) { granted ->
                    if(granted){
                        startCamera()
                    }
                }
            }else{
                startCamera()
            }
        }
    }

    /**
     * Registers showPic as the picture listener before starting capture, so the result lands in
     * the slot recorded in currentPic.
     */
    fun startCamera(){
        viewAnswer.setPicListen {
            showPic(it)
        }
        viewAnswer.startCamera()
    }

    /**
     * Same listener registration as startCamera, so gallery and camera results are handled the
     * same way.
     */
    private fun openGallery(){
        viewAnswer.setPicListen {
            showPic(it)
        }
        viewAnswer.openGallery()
    }

    /**
     * Appends when currentPic equals fileList.size (the placeholder slot) and replaces when it is
     * smaller; after an append it reveals the next slot with the placeholder, unless slot 2 was
     * just filled, since there is no fourth slot.
     */
    private fun showPic(file: File){
        // Example: with one picture, tapping slot 1 and choosing a file hits the size-1 branch
        // there, appends it, shows it in slot 1 and shows slot 2 as the placeholder.
        when(currentPic){
            0->{
                when(fileList.size){
                    0->{
                        fileList.add(file)
                        Glide.with(mContext).load(file).into(imageView)
                        Glide.with(mContext).load(R.drawable.add_pic).centerCrop().into(imageView1)
                        imageView1.visibility=View.VISIBLE
                    }
                    1->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView)
                    }
                    2->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView)
                    }
                    3->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView)
                    }
                }
            }
            1->{
                when(fileList.size){
                    1->{
                        fileList.add(file)
                        Glide.with(mContext).load(file).centerCrop().into(imageView1)
                        Glide.with(mContext).load(R.drawable.add_pic).centerCrop().into(imageView2)
                        imageView2.visibility=View.VISIBLE
                    }
                    2->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView1)
                    }
                    3->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView1)
                    }
                }
            }
            2->{
                when(fileList.size){
                    2->{
                        fileList.add(file)
                        Glide.with(mContext).load(file).centerCrop().into(imageView2)
                    }
                    3->{
                        fileList[currentPic]=file
                        Glide.with(mContext).load(file).centerCrop().into(imageView2)
                    }
                }
            }
        }
    }

    /**
     * Forwards the presenter's refresh to the caller view chosen by type, so the list behind the
     * popup reloads after a successful send.
     */
    override fun refresh() {
        when(type){
            Type.ASK->{
                viewAnswer.refresh()
            }
            Type.REPLY->{
                viewDetail.refresh()
            }
            Type.NOTE,Type.NOTE_EDIT->{
                viewNote.refresh()
            }
        }
    }

    override fun showToastBaseView(string: String) {
        // The popup dismisses itself before forwarding, so every presenter message, and every
        // empty-content warning, also closes it.
        dismiss()
        when(type){
            Type.ASK->{
                viewAnswer.showToastBaseView(string)
            }
            Type.REPLY->{
                viewDetail.showToastBaseView(string)
            }
            Type.NOTE,Type.NOTE_EDIT->{
                viewNote.showToastBaseView(string)
            }
        }
    }

    /**
     * Intentionally empty, like dismissLoading; the presenter may call both, but the popup shows
     * no progress.
     */
    override fun showLoading() {
        // 有需要就加进度条
    }

    override fun dismissLoading() {
        // 有需要就加进度条
    }

}
