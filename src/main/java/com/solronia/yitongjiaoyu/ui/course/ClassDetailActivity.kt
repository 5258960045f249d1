/*
 * Shows one course's details, looked up by the "lid" extra, and runs its purchase flow. onCreate
 * registers a local payment receiver and starts the detail request, whose inline callback fills
 * the views. A buy click with a stored password starts a chain of requests whose responses all
 * come back to this activity's getCommonResult: UserInfoPay, then either BuyClassActivity or
 * UserInfo, then PayOrderInfo, then OrderInfoSureActivity. Each request tag is tag plus a suffix,
 * and that suffix picks the branch that handles the response. While the activity exists,
 * PayResultReceiver turns two local broadcast actions into an app payment (WeChat or Alipay) or an
 * H5 payment page.
 */
package com.solronia.yitongjiaoyu.ui.course

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.pay.AliPay
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity
import com.solronia.yitongjiaoyu.baselibrary.ui.WeixinPay
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils
import com.solronia.yitongjiaoyu.baselibrary.util.Constants
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityClassDetailBinding
import com.solronia.yitongjiaoyu.ui.WebViewActivity
import com.solronia.yitongjiaoyu.ui.bean.CourseDetail
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity
import com.solronia.yitongjiaoyu.ui.setting.PersonalInfoActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import superdialog.SuperDialog

/**
 * 课程详情
 */
class ClassDetailActivity : NewBaseActivity(), HttpUtils.ICommonResult {
    /**
     * Inflated in onCreate before initView and the requests, so every listener and callback can
     * reach the views.
     */
    private lateinit var binding: ActivityClassDetailBinding
    /**
     * Prefix for every request tag, so getCommonResult and the detail callback only handle
     * responses meant for this screen.
     */
    val tag = ClassDetailActivity::class.java.simpleName
    private val username by lazy { SharedpreferencesUtil.getUserName(this) }
    /**
     * Read lazily from the launching intent; it is null if the extra is missing, and it is passed
     * as it is to requests and forwarded extras.
     */
    private val lid by lazy { intent.getStringExtra("lid") }
    /**
     * Assigned only when the detail request returns code "1" with non-blank data; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var courseDetail: CourseDetail  //课程详情 实体
    /**
     * Filled from the PayOrderInfo response and compared with realPrice to decide which prices go
     * to the confirmation screen.
     */
    private var totalFee:String = ""  //支付的钱
    private var outTradeNO = ""  //订单号
    private var qq = ""  //客服qq号
    private var phone:String = ""  //客服电话
    private lateinit var builder : AliPay.Builder  //支付宝支付
    /**
     * Keeps the detail's price string, so the later price comparison does not depend on the
     * "¥"-prefixed label text.
     */
    private var realPrice = ""
    private lateinit var payReceiver : PayResultReceiver  //支付结果监听

    /**
     * Set by the UserInfo response before PayOrderInfo is requested; the delayed lambda that opens
     * the confirmation screen reads it.
     */
    private lateinit var userInfoBean : UserInfoBean  //用户信息 实体
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called right after setContentView, so the click listeners exist before any data arrives.
        initView()

        setTransparentBar()

        // 注册广播
        payReceiver = PayResultReceiver()
        val intentFilter = IntentFilter()
        // These action strings must match the ones broadcast by the payment code.
        // LocalBroadcastManager only delivers in-process broadcasts, and onDestroy unregisters the
        // receiver.
        intentFilter.addAction("ClassDetailActivity_pay")
        intentFilter.addAction("ClassDetailActivity_pay_H5")
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver,intentFilter)

        // Draws the original price crossed out; the assignment replaces any paint flags already
        // set rather than adding to them.
        binding.price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // The inline callback ignores responses with another tag or a null result. Code "1" means
        // success, and data is a JSON array of which only the first element is used, so an empty
        // array makes list[0] throw.
        HttpUtils.getCourseDetail(tag,username, lid,
            HttpUtils.ICommonResult { requestTag, commonResult ->
                if (tag == requestTag && commonResult != null){
                    val code = commonResult.code
                    val data = commonResult.data
                    if ("1" == code){
                        if (!data.isNullOrBlank()){
                            val list: List<CourseDetail> = Gson().fromJson(data,
                                object : TypeToken<List<CourseDetail>>() {
                                }.type)
                            courseDetail = list[0]
                            qq = courseDetail.qq
                            phone = courseDetail.mobile
                            Glide.with(this).load(Constants.URL_BASE_HEAD_B + courseDetail.imgurl)
                                .into(binding.imageView6)
                            binding.title.text = courseDetail.wenzi
                            binding.groupName.text = courseDetail.title
                            binding.teacher.text = "主讲：" + courseDetail.teachername
                            binding.courseCount.text = courseDetail.lessioncount + "节课"
                            binding.courseTime.text = courseDetail.timelength + "分钟"
                            binding.realPrice.text = "¥" + courseDetail.price
                            realPrice = courseDetail.price
                            //有划线价格判断
                            try {
                                // Example: price "99" and price_o "199" keep the struck-through
                                // price visible, while "199" and "199" hide it. A value that fails
                                // to parse, such as an empty string, is caught and leaves the
                                // price visible.
                                val realPriceFloat = courseDetail.price.toFloat()
                                val priceFloat = courseDetail.price_o.toFloat()
                                if (realPriceFloat >= priceFloat){
                                    binding.price.visibility = View.GONE
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                            // The text is set even when the view was hidden above, so hiding
                            // depends only on the comparison.
                            binding.price.text = "¥" + courseDetail.price_o
                            binding.content.text = courseDetail.content  //课程亮点
                            binding.content1.text = courseDetail.content1  //该课程适合哪些学生
                            binding.content2.text = courseDetail.content2  //您可以获得的提升

                        }
                    }

                }
            })

    }

    /**
     * 初始化视图
     */
    fun initView(){
        /**
         * 返回按钮
         */
        binding.back.setOnClickListener {
            finish()
        }
        /**
         * 免费课程
         */
        binding.imageView8.setOnClickListener {
            startActivity(Intent(this,FreeCourseActivity::class.java))
        }
        binding.textView12.setOnClickListener {
            startActivity(Intent(this,FreeCourseActivity::class.java))
        }
        /**
         * 联系客服
         */
        binding.imageView10.setOnClickListener {
            // Uses the branch QQ from shared preferences, not the qq field taken from the course
            // detail.
            openQQ(SharedpreferencesUtil.getBranchQQ(this))
        }
        /**
         * 客服电话
         */
        binding.callPhone.setOnClickListener {
            callPhone(SharedpreferencesUtil.getBranchMobile2(this))
        }
        /**
         * 立即购买
         */
        binding.buy.setOnClickListener {
            // An empty stored password counts as not logged in, so the login prompt is shown
            // instead of a request.
            if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))){
                showToLoginTipDialog()
            }else{
                getUserInfoPay()
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(){
        showLoading()
        // Registers this activity as the shared result listener, so the response reaches
        // getCommonResult under the "UserInfo" suffix.
        HttpUtils.setICommonResult(this)
        HttpUtils.getUserInfo(tag+"UserInfo",SharedpreferencesUtil.getUserName(this))
    }

    /**
     * 判断用户 当前课程的购买状体
     */
    private fun getUserInfoPay(){
        showLoading()
        HttpUtils.setICommonResult(this)
        // Checks this course's purchase state for the stored branch ID; getCommonResult handles
        // the result under the "UserInfoPay" suffix.
        HttpUtils.getUserInfoPay(tag+"UserInfoPay",SharedpreferencesUtil.getBranchID(this),lid)
    }

    /**
     * Unregisters the receiver registered in onCreate so it gets no broadcasts after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver)
    }

    override fun getCommonResult(requestTag: String, commonResult: CommonResult?) {
        // contains matches any tag that includes this class name. The loading dialog is dismissed
        // for every matching response, including failed ones, before the code is checked.
        if (requestTag.contains(tag)){
            dismissLoading()
            if (requestTag == tag + "UserInfo"){ //获取用户信息

                if (commonResult != null){
                    val code = commonResult.code
                    val data = commonResult.data
                    if ("1" == code){
                        // The regex removes one leading "[" and one trailing "]", so "[{...}]"
                        // becomes "{...}" and a single-element array parses as one object.
                        userInfoBean = JSONObject.parseObject(data.trim().replace(Regex("^\\[|\\]$"),""), UserInfoBean::class.java)
                        // Ordering needs a phone number that passes checkPhoneNum and a non-empty
                        // real name; otherwise a dialog sends the user to PersonalInfoActivity and
                        // no order is requested.
                        if (CommonUtils.checkPhoneNum(userInfoBean.mobile) && !TextUtils.isEmpty(userInfoBean.reusername)){
                            HttpUtils.setICommonResult(this)
                            // Requested only after userInfoBean is assigned, because the
                            // PayOrderInfo branch later reads its name, QQ and mobile.
                            HttpUtils.getPayOrderInfo(tag + "PayOrderInfo",lid,SharedpreferencesUtil.getUserName(this),
                                userInfoBean.mobile,
                                userInfoBean.qq,
                                userInfoBean.reusername
                            )
                        }else{
                            SuperDialog.Builder(this)
                                .setMessage("请完善个人信息中的真实姓名（称呼）以及联系手机号")
                                .setPositiveButton("前往完善"
                                ) { _ -> startActivity(Intent(this,PersonalInfoActivity::class.java)) }
                                .setNegativeButton(
                                    "取消", null)
                                .setCancelable(true).build()
                        }
                    }
                }
            }else if (requestTag == tag + "UserInfoPay"){  //用户 当前课程的购买状体

                if (commonResult != null){
                    // Code "1" continues to fetching user info and creating an order. Any other
                    // code opens BuyClassActivity with the lid and the displayed price label,
                    // which includes the "¥" prefix.
                    if ("1" == commonResult.code){
                        getUserInfo()
                    }else{
                        //跳转到购买页面
                        val intent = Intent(this,BuyClassActivity::class.java)
                        intent.putExtra("lid",lid)
                        intent.putExtra("price",binding.realPrice.text)
                        startActivity(intent)
                    }
                }
            }else if (requestTag == tag + "PayOrderInfo"){ //获取订单支付信息

                if (commonResult != null){
                    val code = commonResult.code
                    val data = commonResult.data

                    if ("1" == code){
                        // The order response must carry pricecount, ordernum and title; pricecount
                        // becomes totalFee and ordernum becomes outTradeNO.
                        val jsonObject = JSONObject.parseObject(data)
                        totalFee = jsonObject.getString("pricecount")
                        outTradeNO = jsonObject.getString("ordernum")
                        val classTitle = jsonObject.getString("title")

                        // With either value empty no screen opens, and only an error message is
                        // shown.
                        if (!TextUtils.isEmpty(totalFee) && !TextUtils.isEmpty(outTradeNO)){
                            // Posting on a view runs the launch on the main thread 500 ms later,
                            // using the order values captured just before.
                            binding.groupName.postDelayed({
                                val intent = Intent(this,OrderInfoSureActivity::class.java)
                                intent.putExtra("name",userInfoBean.reusername)
                                intent.putExtra("qq_num",userInfoBean.qq)
                                intent.putExtra("phone",userInfoBean.mobile)
                                intent.putExtra("type","6")
                                intent.putExtra("order_id",outTradeNO)
                                intent.putExtra("class_title",classTitle)
                                intent.putExtra("lid",lid)
                                var oldStu = false
                                try {
                                    // Example: totalFee "80" and realPrice "100" set oldStu, so
                                    // true_price is "100" and old_student_price is "80". If the
                                    // two are equal, totalFee is larger, or either fails to parse,
                                    // only true_price is sent, and it is totalFee.
                                    oldStu = totalFee.toFloat() < realPrice.toFloat()
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                                if (oldStu){
                                    intent.putExtra("true_price",realPrice)
                                    intent.putExtra("old_student_price",totalFee)
                                }else{
                                    intent.putExtra("true_price",totalFee)
                                }
                                startActivity(intent)
                            },500)


                        }else{
                            showMessage("数据错误")
                        }

                    }
                }
            }
        }
    }

    /**
     * Inner class so it can use the activity's binding, showMessage, finish and startActivity.
     */
    inner class PayResultReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if ("ClassDetailActivity_pay" == intent.action){
                val zhifutype = intent.getStringExtra("zhifutype")
                // Any zhifutype other than "weixin", null included, takes the Alipay branch.
                if ("weixin" == zhifutype){
                    // 微信支付
                    val weixinApi = WXAPIFactory.createWXAPI(this@ClassDetailActivity, null);
                    // The app ID is registered with the WeChat API before the pay request is built
                    // with the same appid and the other broadcast extras.
                    weixinApi.registerApp(intent.getStringExtra("appid"));
                    val payReq = PayReq();
                    WeixinPay(payReq,weixinApi,this@ClassDetailActivity,
                        intent.getStringExtra("realyPrice"),intent.getStringExtra("notify_url"),
                        intent.getStringExtra("out_trade_no"),intent.getStringExtra("mch_id"),intent.getStringExtra("api_key"),
                        intent.getStringExtra("appid")).sendWeixinPayRequest()
                }else{
                    //支付宝支付
                    builder = AliPay.Builder(this@ClassDetailActivity)
                    // Seller, notify URL, app ID, partner, key, price and trade number all come
                    // from the broadcast extras. The order title is the course name label, which
                    // is empty or the layout default if the detail has not loaded.
                    builder.setSELLER(intent.getStringExtra("seller"))
                        .setNotifyURL(intent.getStringExtra("notify_url"))
                        .setAppid(intent.getStringExtra("appid"))
                        .setPARTNER(intent.getStringExtra("mch_id"))
                        .setRSA_PRIVATE(intent.getStringExtra("rsaPrivate"))
                        .setOrderTitle(binding.groupName.text.toString())
                        .setPrice(intent.getStringExtra("realyPrice"))
                        .setOutTradeNo(intent.getStringExtra("out_trade_no"))
                        .generateBuild()
                        .setPayCallBackListener { status, result, memo -> //支付结果回调
                            when(result){
                                "4000" -> showMessage("订单支付失败")  //支付失败
                                "5000" -> showMessage("重复请求")  //重复请求
                                "6001" -> showMessage("用户中途取消")  //用户取消
                                "6002" -> showMessage("网络连接出错")  //网络出错
                                "6004" -> showMessage("支付结果未知")  //支付结果未知
                                "8000" -> {showMessage("正在处理中")
                                    // Only results "8000" and "9000" close the screen, 1000 ms
                                    // after their message; other listed results only show a
                                    // message, and unlisted ones do nothing.
                                    this@ClassDetailActivity.binding.callPhone.postDelayed({ finish() },1000)
                                }  //支付中
                                "9000" -> {showMessage("订单支付成功")
                                    this@ClassDetailActivity.binding.callPhone.postDelayed({ finish() },1000)
                                }  //支付成功
                            }
                        }
                    // Called after the result listener is attached, so the callback is in place
                    // when the payment result is delivered.
                    builder.pay()

                }
            }else if ("ClassDetailActivity_pay_H5" == intent.action){
                //微信支付
                val url = intent.getStringExtra("url")
                // The H5 branch opens the broadcast URL in WebViewActivity; a missing extra is
                // passed on as null.
                val toWxPay = Intent(context, WebViewActivity::class.java)
                toWxPay.putExtra("title","微信支付")
                toWxPay.putExtra("url",url)
                startActivity(toWxPay)
            }

        }

    }
}
