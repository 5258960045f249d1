/*
 * Lets the user choose a PDF with the system document picker and then opens it in an app that can
 * show PDFs. Tapping the file-name label calls pickFile, which starts the picker under request
 * code 1. onActivityResult accepts only that code with RESULT_OK and passes the returned Uri to
 * openPDF. openPDF launches an ACTION_VIEW intent that grants read access to that Uri. The screen
 * also shows an instruction line with part of it colored.
 */
package com.solronia.yitongjiaoyu.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.databinding.ActivityPdfFindBinding

class PdfFindActivity : NewBaseActivity() {
    private val binding: ActivityPdfFindBinding by lazy {
        ActivityPdfFindBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTransparentBar()
        setTransparent(binding)
        binding.back.setOnClickListener { finish() }
        binding.textView24.setOnClickListener { finish() }
        binding.fileName.text = "tiantian"
        val spannableString =
            SpannableString("进入手机内部存储（根据手机型号查看手机内部存储的位置）")
        val highlightColor = Color.parseColor("#f1ff10")
        // Offsets 9 to 26 (end exclusive) cover exactly the text between the full-width
        // parentheses, so both brackets stay uncolored. The end offset has to stay within the
        // 27-character string.
        spannableString.setSpan(highlightColor.let {
            ForegroundColorSpan(
                it
            )
        }, 9, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content.text = spannableString
        binding.fileName.setOnClickListener {
            pickFile()
        }
    }

    private fun pickFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
        }
        startActivityForResult(intent, 1)
    }

    private fun openPDF(uri: Uri) {
        Intent().also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The picked Uri comes from the document picker, so the viewing app needs this grant
            // to read it.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.action = Intent.ACTION_VIEW
            it.setDataAndType(uri, "application/pdf")
            startActivity(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 has to match the value passed in pickFile. A cancelled pick or a missing Uri does
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.data?.also {
                openPDF(it)
            }
        }
    }
}
