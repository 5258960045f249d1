/*
 * Shows a bottom sheet with a multi-line text box that works in one of two modes, chosen by the
 * constructor used. In the first mode (id only), Submit posts the typed text as a live question
 * via HttpUtils.postLiveQuestion, tagged with TAG and the stored user name, and reports the
 * outcome in a toast. In the second mode (title, hint, content, call), the sheet is pre-filled and
 * Submit hands the text to the callback instead of making any request. In both modes, blank input
 * is rejected before anything else happens.
 */
package com.solronia.yitongjiaoyu.ui.live

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.lxj.xpopup.core.BottomPopupView

class CustomPopup(context: Context) : BottomPopupView(context) {

    /**
     * Read only on the posting path, so it matters only for instances built with the id
     * constructor.
     */
    private lateinit var id: String
    /**
     * These three are read only when call is non-null, so the id constructor can leave them
     * unassigned without onCreate touching them.
     */
    private lateinit var title: String
    private lateinit var hint: String
    private lateinit var content: String
    /**
     * Null means server-post mode; non-null means callback mode.
     */
    private var call: ((String) -> Unit)? = null

    constructor(context: Context, id: String) : this(context) {
        this.id = id
    }

    constructor(
        context: Context,
        title: String,
        hint: String,
        content: String,
        call: (String) -> Unit
    ) : this(context) {
        this.title = title
        this.hint = hint
        this.content = content
        this.call = call
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_live
    }

    override fun onCreate() {
        super.onCreate()
        // 绑定弹框的按钮
        val button: TextView = findViewById<TextView>(R.id.button)
        val editText: EditText = findViewById<EditText>(R.id.editTextTextMultiLine)
        val textView: TextView = findViewById<TextView>(R.id.textView)
        val cancel: TextView = findViewById<TextView>(R.id.cancel)
        if (null != call) {
            textView.text = title
            editText.hint = hint
            editText.setText(content)
            // Puts the cursor after the pre-filled text, e.g. at 5 for "hello".
            editText.setSelection(content.length)
        }
        cancel.setOnClickListener {
            dismiss()
        }
        button.setOnClickListener {
            // trim with it <= ' ' drops spaces and control characters, so input of only spaces or
            // newlines shows the toast and sends nothing.
            if (TextUtils.isEmpty(editText.text.toString().trim { it <= ' ' })) {
                Toast.makeText(context, "请填写内容!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (null != call) {
                // The callback gets the raw, untrimmed text.
                call?.invoke(editText.text.toString())
                dismiss()
                return@setOnClickListener
            }
            HttpUtils.postLiveQuestion(
                TAG,
                SharedpreferencesUtil.getUserName(context),
                editText.text.toString(),
                id
            ) { requestcode, result ->
                if (TAG == requestcode && null != result) {
                    // Only code "1" counts as success and closes the sheet; any other code, a null
                    // result or a different request code leaves the sheet open with the typed text
                    // kept.
                    if ("1" == result.code) {
                        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show()
                        dismiss()
                    } else {
                        Toast.makeText(context, "提交问题失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "提交问题失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        const val TAG: String = "postLive"
    }
}
