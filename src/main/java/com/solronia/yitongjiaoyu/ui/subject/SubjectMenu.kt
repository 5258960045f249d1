/*
 * A partial-shadow popup that lets the user pick a font size and a background theme, and opens a
 * calculator page. onCreate restores both radio groups and the layout colour from
 * SharedpreferencesUtil. It then attaches listeners that report each new choice to the call
 * callback as a number.
 */
package com.solronia.yitongjiaoyu.ui.subject

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.ui.WebViewActivity
import com.lxj.xpopup.impl.PartShadowPopupView

@SuppressLint("ViewConstructor")
class SubjectMenu : PartShadowPopupView {

    private lateinit var group: RadioGroup
    private lateinit var group1: RadioGroup
    private lateinit var calculator: TextView
    /**
     * Codes sent are 1, 2 and 3 for default, small and large font, and 4, 5 and 6 for day, protect
     * and night. Only the two-argument constructor sets this, so with the other constructor the
     * first radio change throws.
     */
    private lateinit var call: (Int) -> Unit
    private lateinit var layout: ConstraintLayout

    constructor(context: Context) : super(context)
    constructor(context: Context, call: (Int) -> Unit) : this(context) {
        this.call = call
    }

    override fun onCreate() {
        super.onCreate()
        group = findViewById(R.id.group)
        group1 = findViewById(R.id.group1)
        calculator = findViewById(R.id.textView30) // 计算器
        layout = findViewById(R.id.layout)
        // Stored 1 selects small, 0 selects default and anything else selects large; these stored
        // values differ from the codes later sent through call.
        val fontSize = SharedpreferencesUtil.getFontSize(context)
        when (fontSize) { // 设置字体大小
            1 -> {
                group.check(R.id.min_font)
            }
            0 -> {
                group.check(R.id.default_font)
            }
            else -> {
                group.check(R.id.max_font)
            }
        }
        // Stored 1 and 0 give protect and day, and anything else gives night; each case paints the
        // layout at once through setBackColor.
        val bg = SharedpreferencesUtil.getBg(context)
        when (bg) {
            1 -> {
                group1.check(R.id.protect)
                setBackColor(1)
            }
            0 -> {
                group1.check(R.id.day)
                setBackColor(0)
            }
            else -> {
                group1.check(R.id.night)
                setBackColor(2)
            }
        }
        // The listeners are attached after the initial check calls above, so restoring the saved
        // state does not fire call.
        group.setOnCheckedChangeListener { _, checked ->
            when (checked) {
                R.id.min_font -> {
                    call(2)
                }
                R.id.max_font -> {
                    call(3)
                }
                R.id.default_font -> {
                    call(1)
                }
            }
        }

        group1.setOnCheckedChangeListener { _, checked ->
            when (checked) {
                R.id.protect -> {
                    call(5)
                    setBackColor(1)
                }
                R.id.night -> {
                    call(6)
                    setBackColor(2)
                }
                R.id.day -> {
                    call(4)
                    setBackColor(0)
                }
            }
        }

        // Opens WebViewActivity with title and url extras, then dismisses the popup.
        calculator.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "计算器")
            intent.putExtra("url", "https://www.exam-service.example/api/jisuanqi/")
            context.startActivity(intent)
            dismiss()
        }
    }

    /**
     * Types 1 and 2 have their own colours; 0 and any other value use the default colour.
     */
    private fun setBackColor(colorType: Int) {
        when (colorType) {
            1 -> {
                layout.setBackgroundColor(Color.parseColor("#B9D9CA"))
            }
            2 -> {
                layout.setBackgroundColor(Color.parseColor("#31333F"))
            }
            else -> {
                layout.setBackgroundColor(Color.parseColor("#F2F2F2"))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subject_menu
    }

}
