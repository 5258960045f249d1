/*
 * Shows the purchase screen for a class. It asks the server for order details using the stored
 * user name and the "lid" intent extra, then fills in the order number, the title, the price
 * passed in the intent and a payment image. The radio group swaps that image between the `wx` and
 * `zfb` paths once a response has arrived. The other buttons open QQ or dial the branch number,
 * both read from shared preferences.
 */
package com.solronia.yitongjiaoyu.ui.course

import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityBuyClassBinding

class BuyClassActivity : NewBaseActivity() {
    private lateinit var binding: ActivityBuyClassBinding

    private val username by lazy {
        SharedpreferencesUtil.getUserName(this);
    }

    /**
     * Null if the starting intent has no "lid" extra; the value is passed to `buyClass` as it is.
     */
    private val lid by lazy {
        intent.getStringExtra("lid");
    }

    private val price by lazy {
        intent.getStringExtra("price");
    }

    /**
     * Set only in the `buyClass` callback, and only when the code is "1" and the JSON is
     * non-blank. Until then it is uninitialized, so the radio listener must check it first.
     */
    private lateinit var data: ClassInfoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparent()
        binding.zixun.setOnClickListener {
            openQQ(SharedpreferencesUtil.getBranchQQ(this))
        }
        binding.phone.setOnClickListener {
            callPhone(SharedpreferencesUtil.getBranchMobile2(this))
        }
        binding.Toolbar.setOnClickListener {
            finish()
        }
        // Responses whose tag is not "tag", null results and codes other than "1" are ignored,
        // which leaves the fields empty.
        HttpUtils.buyClass("tag", username, lid) { tag, result ->
            if ("tag" == tag && result != null) {
                val code = result.code
                val json = result.data
                if ("1" == code) {
                    if (!json.isNullOrBlank()) {
                        data = Gson().fromJson(json, ClassInfoBean::class.java)
                        binding.orderNumber.text = data.oid
                        binding.classInfo.text = data.title
                        binding.money.text = price
                        // After a response, the `wx` image always loads first, whatever radio
                        // button is selected.
                        Glide.with(this).load(Constants.URL_BASE_HEAD_B + data.wx)
                            .into(binding.imageView7)
                    }
                }
            }
        }
        // The `wechat_pay` id loads `data.wx` and any other checked id loads `data.zfb`. Before
        // `data` is set, a selection change does nothing.
        binding.group.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.wechat_pay) {
                if (::data.isInitialized) {
                    Glide.with(this).load(Constants.URL_BASE_HEAD_B + data.wx)
                        .into(binding.imageView7)
                }
            } else if (::data.isInitialized) {
                Glide.with(this).load(Constants.URL_BASE_HEAD_B + data.zfb)
                    .into(binding.imageView7)
            }
        }
    }
}
