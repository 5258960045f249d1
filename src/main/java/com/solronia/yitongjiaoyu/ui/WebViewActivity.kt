package com.solronia.yitongjiaoyu.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.databinding.ActivityWebViewBinding

import java.util.HashMap

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    class MyWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView that this method has dealt with the link. Every URL,
         * including null, therefore goes through the branches here and is not loaded by the view
         * itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            url?.let {
                when {
                    // The WebView cannot open this scheme, so it is handed to whichever app
                    // answers ACTION_VIEW for it.
                    it.contains("weixin://wap/pay?") -> {
                        //自己跳转微信支付
                        webView?.context?.let { context ->
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it)
                                )
                            )
                        }
                    }

                    // This host gets a Referer header, which a plain loadUrl call would not send.
                    it.contains("https://wx.tenpay.com") -> {
                        //自己跳转微信支付
                        val extraHeaders: MutableMap<String, String> =
                            HashMap()
                        extraHeaders["Referer"] = "http://www.edu-portal.example"
                        webView?.loadUrl(it, extraHeaders)
                    }

                    else -> {
                        webView?.loadUrl(it)
                    }
                }
            }

            return true
        }

        /**
         * Cancelling the handler stops the load of any page whose certificate fails.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CommonUtils.setStatusBarFontIconDark(true, this)
        CommonUtils.setColor(this, CommonConfig.colorTitlebar)    //设置标题栏
        binding.toolbar.backTv.setOnClickListener {
            finish()
        }
        binding.toolbar.backIv.setOnClickListener {
            finish()
        }

        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")

        binding.toolbar.toolbarTitle.setText(title)

        binding.webview.webViewClient = MyWebViewClient()

        binding.webview.settings.javaScriptEnabled = true

        // Without a url extra, nothing is loaded and the view stays blank under the title.
        url?.let {
            binding.webview.loadUrl(it)
        }
    }
}
