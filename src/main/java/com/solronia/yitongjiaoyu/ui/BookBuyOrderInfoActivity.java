/*
 * Collects the shipping details for buying one book, shows its price with freight, and hands off
 * to an order-confirmation screen; payment starts later from a local broadcast. onCreate reads the
 * book and any existing order from the Intent, then requests the user's saved address.
 * getCommonResult fills the form from that reply and picks the new-user or returning-user price.
 * On submit, onClick validates the form and either reuses the saved address as is or first updates
 * it, then creates the order; every request is routed back by a tag built from TAG plus a suffix.
 * The broadcast receiver starts WeChat or Alipay payment with the order number and total kept in
 * the fields; WeChat success or cancel and Alipay success or processing close the screen after one
 * second.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.BookBuyAddressBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.pay.AliPay;
import com.solronia.yitongjiaoyu.baselibrary.pay.wx.WxPayCallBackListener;
import com.solronia.yitongjiaoyu.baselibrary.pay.wx.WxPayCallBackListenerManager;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.BookOrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.ui.WeixinPay;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.setting.UserInfoActivity;
import com.solronia.yitongjiaoyu.widge.CitySelector2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import superdialog.SuperDialog;

/**
 * 购买书籍--填写订单信息
 */
public class BookBuyOrderInfoActivity extends BaseActivity implements HttpUtils.ICommonResult, WxPayCallBackListener {

    /**
     * Base tag for every HttpUtils request sent here. getCommonResult tells the replies apart by
     * suffix: none for the address lookup, "1" for order creation, "2" for the address update and
     * "3" for the step that calls pay() again.
     */
    private String TAG = "com.solronia.yitongjiaoyu.ui.BookBuyOrderInfoSureActivity";
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.book_img_1)
    ImageView book_img_1;
    @BindView(R.id.book_name)
    TextView book_name;
    @BindView(R.id.book_price)
    TextView book_price;
    @BindView(R.id.al1)
    View al1;
    @BindView(R.id.consignee)
    EditText consignee;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.address1)
    EditText address1;
    @BindView(R.id.al2)
    View al2;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.address2)
    EditText address2;
    @BindView(R.id.zip)
    EditText zip;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.finally_total_price)
    TextView finally_total_price;
    @BindView(R.id.sub_book_order)
    Button sub_book_order;
    @BindView(R.id.send_type1)
    View send_type1;
    @BindView(R.id.send_type_iv1)
    ImageView send_type_iv1;
    @BindView(R.id.send_type2)
    View send_type2;
    @BindView(R.id.send_type_iv2)
    ImageView send_type_iv2;
    @BindView(R.id.finally_yunfei)
    TextView finally_yunfei;
    @BindView(R.id.finally_book_price)
    TextView finally_book_price;
    @BindView(R.id.remark_et)
    EditText remark_et;
    private String bookid = "";//书籍id
    private String bookname = "";//书籍名称
    private String imgurl = "";//书籍图片
    private String price = "";//书籍价格
    private String oldprice = "";//书籍老用户价格
    /**
     * Starts at "6"; onCreate switches it to "7" only when an existing order's pid is "7", and the
     * two shipping options toggle it. It is copied into pid at submit.
     */
    private String checked_sendType = "6";//默认6--汇通快递  7--邮局平邮
    /**
     * These request fields are filled from the form on submit and reused unchanged by the
     * order-creation call that follows a successful address update.
     */
    private String consigneeStr = "";//收件人
    private String phonenumberStr = "";//手机号
    private String qqStr = "";//QQ
    private String dpriceStr = "";//运费
    private String remarkStr = "";//备注
    private String cartcountStr = "1";//购买数量
    private String addressStr = "";//详细地址
    private String addressStr1 = "";//地址1
    private String addressStr2 = "";//地址2
    private String pid = "";//发货方式 6--汇通快递  7--邮局平邮
    private String zipStr = "";//邮编
    private String emailStr = "";//电子邮箱
    private String telStr = "";//电话
    /**
     * Stays empty until the address reply arrives; addPrice treats empty as zero, so totals
     * computed before then leave out the book price.
     */
    private String realPrice = "";//最终计算的书籍价格
    private String out_trade_no = "";//订单号
    /**
     * Order total, taken from the Intent for an existing order or from the order-creation reply. A
     * non-empty value makes the address reply show it instead of recomputing, and it is the amount
     * passed to both payment paths.
     */
    private String pricecount = "";
    /**
     * Kept after the Alipay request is built so the "3" reply can call pay() on it again; null
     * until a payment broadcast with a non-WeChat type arrives.
     */
    private AliPay.Builder builder = null;
    private String sign = "";
    private MyBookOrderInfoSureReceiver myBookOrderInfoSureReceiver = null;
    /**
     * Null until the address lookup succeeds; while null, freight lookups fall back to 0 and
     * submit always goes through the address update.
     */
    private BookBuyAddressBean bookBuyAddressBean = null;//收货地址信息
    /**
     * Action the local receiver filters on; a matching broadcast carries the payment type and the
     * merchant parameters as extras.
     */
    public static String SURE_INFO_SUCCESS = "com.solronia.yitongjiaoyu.ui.BookBuyOrderInfoSureActivity1";

    /**
     * Made visible only when the screen opens for an existing order.
     */
    @BindView(R.id.tip)
    TextView tip;

    @Override
    public void OnWxPaySuccess() {
        // The finish is posted on the title view with a one-second delay, so it runs on the main
        // thread after this callback returns; cancel behaves the same way.
        tollbar_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void OnWxPayCancel() {
        tollbar_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_buy_order_info_sure);
        // Views must be bound before the Intent is read, because the existing-order branch below
        // changes them right away.
        ButterKnife.bind(this);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        tollbar_title.setText("填写/核对订单信息");
        //获取传递数据
        bookid = getIntent().getStringExtra("bookid");
        bookname = getIntent().getStringExtra("bookname");
        imgurl = getIntent().getStringExtra("imgurl");
        pid = getIntent().getStringExtra("pid");
        // A missing image URL falls back to the last one saved in preferences, and a given URL
        // replaces that saved value, so opening this screen without the extra still shows the last
        // cover.
        if (TextUtils.isEmpty(imgurl)) {
            imgurl = SharedpreferencesUtil.getBookImgUrl(BookBuyOrderInfoActivity.this);
        } else {
            SharedpreferencesUtil.saveBookImgUrl(BookBuyOrderInfoActivity.this, imgurl);
        }
        price = getIntent().getStringExtra("price");
        oldprice = getIntent().getStringExtra("oldprice");

        out_trade_no = getIntent().getStringExtra("out_trade_no");
        pricecount = getIntent().getStringExtra("pricecount");
        //TODO 判断是否更新订单详情
        if (!TextUtils.isEmpty(out_trade_no)) {
            // An order number in the Intent means the order already exists. The saved shipping
            // method is preselected, every EditText is made non-focusable, both shipping options
            // are disabled, the tip is shown, al1 and al2 are hidden and the order total replaces
            // the prices.
            if (!TextUtils.isEmpty(pid)) {
                if (pid.equals("6")) {
                    send_type_iv1.setImageResource(R.drawable.checked);
                    send_type_iv2.setImageResource(R.drawable.unchecked);
                } else if (pid.equals("7")) {
                    checked_sendType = "7";
                    send_type_iv2.setImageResource(R.drawable.checked);
                    send_type_iv1.setImageResource(R.drawable.unchecked);
                }
            }
            tip.setVisibility(View.VISIBLE);
            consignee.setFocusable(false);
            address1.setFocusable(false);
            address2.setFocusable(false);
            zip.setFocusable(false);
            mobile.setFocusable(false);
            tel.setFocusable(false);
            email.setFocusable(false);
            remark_et.setFocusable(false);
            address1.setEnabled(false);
            send_type1.setEnabled(false);
            send_type2.setEnabled(false);
            al1.setVisibility(View.GONE);
            al2.setVisibility(View.GONE);
            finally_total_price.setText(pricecount);
            book_price.setText(pricecount);
        }
        //获取地址信息
        HttpUtils.setICommonResult(this);
        // The reply comes back through getCommonResult with exactly TAG and fills the form; it is
        // sent only after setICommonResult has pointed the HttpUtils callback at this activity.
        HttpUtils.getBuyBookAddressInfo(TAG, SharedpreferencesUtil.getUserName(BookBuyOrderInfoActivity.this));
        //图片设置
        Glide.with(BookBuyOrderInfoActivity.this).load(Constants.URL_BASE_HEAD + imgurl).into(book_img_1);
        //名字
        book_name.setText(bookname);
        //价格
        book_price.setText("价格：￥" + price);
        // These prices are provisional: the address reply replaces them with realPrice, or with
        // pricecount for an existing order.
        finally_book_price.setText(price);
        //TODO 注册广播发送微信支付和支付宝请求
        myBookOrderInfoSureReceiver = new MyBookOrderInfoSureReceiver();
        // Registered on the application context's LocalBroadcastManager, so only in-process
        // broadcasts with SURE_INFO_SUCCESS reach it; onDestroy unregisters it together with the
        // WeChat listener.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SURE_INFO_SUCCESS);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(myBookOrderInfoSureReceiver, intentFilter);
        //注册微信支付
        WxPayCallBackListenerManager.registListener(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate, so neither the receiver nor the WeChat
        // listener gets events once the activity is gone.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(myBookOrderInfoSureReceiver);
        //移除微信支付监听
        WxPayCallBackListenerManager.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Starts payment for the current out_trade_no and pricecount when a SURE_INFO_SUCCESS
     * broadcast arrives. The "zhifutype" extra "weixin" selects WeChat and any other value selects
     * Alipay; the merchant settings come from the other extras.
     */
    private class MyBookOrderInfoSureReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (SURE_INFO_SUCCESS.equals(intent.getAction())) {
                    if (intent.getStringExtra("zhifutype").equals("weixin")) {
                        // Creates the WeChat API with no fixed app id and registers the id from
                        // the broadcast, before WeixinPay builds and sends the request from the
                        // order number and total.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(BookBuyOrderInfoActivity.this, null);
                        msgApi.registerApp(intent.getStringExtra("appid"));
                        PayReq request = new PayReq();
                        WeixinPay weixinPay = new WeixinPay(request, msgApi, BookBuyOrderInfoActivity.this, pricecount,intent.getStringExtra("notify_url"),out_trade_no,intent.getStringExtra("mch_id"),intent.getStringExtra("api_key"),intent.getStringExtra("appid"));
                        weixinPay.sendWeixinPayRequest();
                    } else {
                        //TODO 调用支付方法 发起支付
                        showProDialog();
                            // A new builder is made for each broadcast and replaces any earlier
                            // one stored in builder. The progress dialog opened just above is
                            // dismissed before pay() is called.
                            builder = new AliPay.Builder(BookBuyOrderInfoActivity.this);
                            builder.setSELLER(intent.getStringExtra("seller"))//设置商户的账号
                                    .setNotifyURL(intent.getStringExtra("notify_url"))
                                    .setAppid(intent.getStringExtra("appid"))
                                    .setPARTNER(intent.getStringExtra("mch_id"))//设置PID
                                    .setRSA_PRIVATE(intent.getStringExtra("rsaPrivate"))//设置商户的RSA_PRIVATE
                                    .setOrderTitle(bookname)//设置支付的标题
                                    .setPrice(pricecount)//设置支付的价钱
                                    .setOutTradeNo(out_trade_no)
                                    .generateBuild()
                                    .setPayCallBackListener(new AliPay.Builder.PayCallBackListener() {
                                @Override
                                public void onPayCallBack(int where_from, String resultStatus, String resultInfo) {
                                    // The Alipay result status is compared as a string. "9000" and
                                    // "8000" toast and close the screen after one second, the
                                    // other listed codes only toast, and an unlisted code does
                                    // nothing, leaving the screen open.
                                    if (resultStatus.equals("9000")) {
                                        showToast("订单支付成功");
                                        tollbar_title.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    } else if (resultStatus.equals("8000")) {
                                        showToast("正在处理中");
                                        //处理中
                                        tollbar_title.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    } else if (resultStatus.equals("4000")) {
                                        showToast("订单支付失败");
                                    } else if (resultStatus.equals("5000")) {
                                        showToast("重复请求");
                                    } else if (resultStatus.equals("6001")) {
                                        showToast("用户中途取消");
                                    } else if (resultStatus.equals("6002")) {
                                        showToast("网络连接出错");
                                    } else if (resultStatus.equals("6004")) {
                                        showToast("支付结果未知");
                                    }

                                }
                            });
                            dismissProDialog();
                            builder.pay();



                    }
                }
            }
        }
    }

    @Override
    public void OnWxPayError() {

    }

    /**
     * One handler serves both shipping options, the address picker, submit and both back controls;
     * back simply finishes.
     */
    @OnClick({R.id.send_type1, R.id.send_type2, R.id.sub_book_order, R.id.back_iv, R.id.back_tv, R.id.address1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_tv:
                finish();
                break;
            case R.id.send_type1:
                //汇通快递
                if (!checked_sendType.equals("6")) {
                    // Switching to express recomputes freight. The province is the text before the
                    // first " - " in the address field, so "P - C - D" gives "P". If
                    // bookBuyAddressBean.pros contains it, freight is dprice_1 and the total is
                    // dprice_1 plus realPrice; otherwise freight shows 0 and the total is
                    // realPrice.
                    checked_sendType = "6";
                    send_type_iv1.setImageResource(R.drawable.checked);
                    send_type_iv2.setImageResource(R.drawable.unchecked);
                    //计算
                    String address = address1.getText().toString();
                    if (bookBuyAddressBean != null && bookBuyAddressBean.pros.contains(address.split(" - ")[0])) {
                        finally_yunfei.setText(bookBuyAddressBean.dprice_1);
                        String finallyPrice = addPrice(bookBuyAddressBean.dprice_1, realPrice);
                        finally_total_price.setText(finallyPrice);
                    } else {
                        finally_yunfei.setText("0");
                        finally_total_price.setText(realPrice);
                    }
                }
                break;
            case R.id.send_type2:
                //邮局寄送
                if (!checked_sendType.equals("7")) {
                    // Choosing post always sets freight to 0 and the total to realPrice, without
                    // looking at the address.
                    checked_sendType = "7";
                    send_type_iv2.setImageResource(R.drawable.checked);
                    send_type_iv1.setImageResource(R.drawable.unchecked);
                    finally_yunfei.setText("0");
                    finally_total_price.setText(realPrice);
                }
                break;
            case R.id.address1:
                // The split below assumes the picker's result joins its parts with " - ". That
                // string becomes addressStr1 and feeds the same province-based freight rule as the
                // express option.
                CitySelector2 citySelector = new CitySelector2(BookBuyOrderInfoActivity.this, new CitySelector2.ResultHandler() {
                    @Override
                    public void handle(String address) {
                        addressStr1 = address;
                        address1.setText(addressStr1);

                        if (bookBuyAddressBean != null && bookBuyAddressBean.pros.contains(addressStr1.split(" - ")[0])) {
                            //包含
                            finally_yunfei.setText(bookBuyAddressBean.dprice_1);
                            String finallyPrice = addPrice(bookBuyAddressBean.dprice_1, realPrice);
                            finally_total_price.setText(finallyPrice);
                        } else {
                            //不包含
                            finally_yunfei.setText("0");
                            finally_total_price.setText(realPrice);
                        }

                    }
                });
                citySelector.show();
                break;
            case R.id.sub_book_order:
                consigneeStr = consignee.getText().toString();
                phonenumberStr = mobile.getText().toString();
                qqStr = "";
                //运费 根据地址判断
                String[] temstr=addressStr1.replace(" ","").split("-");
                // Freight is first looked up the way the express option does it. Spaces are
                // removed and the text split on "-", so "P - C - D" becomes ["P","C","D"]. It
                // falls back to "0" on a null bean, on the post option or on any exception, before
                // the fixed value below replaces it.
                try {
                    if(bookBuyAddressBean!=null) {
                        if (checked_sendType.equals("6")) {
                            if (bookBuyAddressBean.pros.contains(temstr[0])) {
                                dpriceStr = bookBuyAddressBean.dprice_1;
                            } else {
                                dpriceStr = "0";
                            }
                        }else {
                            dpriceStr = "0";
                        }
                    }else {
                        dpriceStr = "0";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dpriceStr = "0";
                }
                //提交的运费固定为0
                dpriceStr = "0";
                remarkStr = remark_et.getText().toString();
                cartcountStr = "1";
                addressStr2 = address2.getText().toString();

                // The server format joins region parts and street with "|": "P - C - D" and "Room
                // 1" give "P|C|D|Room 1". The address reply splits this back apart, and the
                // comparison below uses it.
                addressStr = addressStr1.replace(" - ", "|") + "|" + addressStr2;
                pid = checked_sendType;
                zipStr = zip.getText().toString();
                emailStr = email.getText().toString();
                telStr = tel.getText().toString();
                // Checks run in this order and stop at the first failure: consignee, region, then
                // mobile. Each failure shows a toast and offers to open the user-info screen.
                if (TextUtils.isEmpty(consigneeStr)) {
                    showToast("联系人不能为空");
                    toEditInfo("真实姓名");
                    return;
                } else if (TextUtils.isEmpty(addressStr1)||TextUtils.isEmpty(addressStr1.replace(" ","").replace("-",""))) {
                    // A region left as " - - " counts as empty, because it is checked after spaces
                    // and dashes are stripped.
                    showToast("地址信息不能为空");
                    toEditInfo("地址信息");
                    return;
                } else if (TextUtils.isEmpty(phonenumberStr)) {
                    showToast("手机号不能为空");
                    toEditInfo("手机号");
                    return;
                }


                // The saved address is reused only when consignee, mobile, freight, combined
                // address, zip and email all match; tel and remark are not compared, and since
                // freight is sent as "0", a saved dprice other than "0" always counts as a change.
                // On a match a new order is created (tag "1"), or with an existing order number
                // the confirmation screen opens after 500 ms. Otherwise the address is updated
                // first (tag "2").
                if (bookBuyAddressBean != null) {
                    if (consigneeStr.equals(bookBuyAddressBean.consignee) && phonenumberStr.equals(bookBuyAddressBean.mobile) && dpriceStr.equals(bookBuyAddressBean.dprice) && addressStr.equals(bookBuyAddressBean.address) && zipStr.equals(bookBuyAddressBean.zip) && emailStr.equals(bookBuyAddressBean.email)) {
                        if (TextUtils.isEmpty(out_trade_no)) {
                            HttpUtils.setICommonResult(this);
                            HttpUtils.getBookOrderInfo(TAG + "1", SharedpreferencesUtil.getUserName(BookBuyOrderInfoActivity.this), bookid, consigneeStr, phonenumberStr, qqStr, dpriceStr, remarkStr, cartcountStr, addressStr, pid, zipStr, emailStr);
                        } else {
                            tollbar_title.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //TODO 创建成功 判断跳转页面--确认订单信息页面
                                    Intent intent = new Intent(BookBuyOrderInfoActivity.this, BookOrderInfoSureActivity.class);
                                    intent.putExtra("order_id", out_trade_no);
                                    intent.putExtra("true_price", pricecount);
                                    startActivity(intent);
                                }
                            }, 500);
                        }
                    } else {
                        HttpUtils.setICommonResult(this);
                        HttpUtils.updateBookBuyAddressInfo(TAG + "2", SharedpreferencesUtil.getUserName(BookBuyOrderInfoActivity.this), bookid, consigneeStr, phonenumberStr, qqStr, dpriceStr, remarkStr, cartcountStr, addressStr, pid, zipStr, emailStr);
                    }
                } else {
                    HttpUtils.setICommonResult(this);
                    HttpUtils.updateBookBuyAddressInfo(TAG + "2", SharedpreferencesUtil.getUserName(BookBuyOrderInfoActivity.this), bookid, consigneeStr, phonenumberStr, qqStr, dpriceStr, remarkStr, cartcountStr, addressStr, pid, zipStr, emailStr);
                }
                break;
        }
    }

    /**
     * Adds two decimal strings exactly with BigDecimal. Null or empty counts as zero and
     * whitespace is trimmed, so ("12.50", " 8 ") gives "20.50". A non-numeric string throws
     * NumberFormatException, which only the call in the address reply catches.
     */
    private String addPrice(String a, String b) {
        BigDecimal x = TextUtils.isEmpty(a) ? BigDecimal.ZERO : new BigDecimal(a.trim());
        BigDecimal y = TextUtils.isEmpty(b) ? BigDecimal.ZERO : new BigDecimal(b.trim());
        return x.add(y).toPlainString();
    }

    /**
     * 提示跳转修改信息页
     */
    public void toEditInfo(String hint){
        //提示跳转
        new SuperDialog.Builder(BookBuyOrderInfoActivity.this)
                .setMessage("是否前往修改"+hint)
                .setPositiveButton("前往", new SuperDialog.OnClickPositiveListener() {
                    // Choosing to go opens UserInfoActivity and finishes this screen; the negative
                    // button has no listener and only closes the dialog.
                    @Override
                    public void onClick(View view) {
                        //前往修改页面
                        Intent intent=new Intent(BookBuyOrderInfoActivity.this, UserInfoActivity.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("取消", null).setCancelable(true).build();
    }

    /**
     * Every HttpUtils reply passes through here. Tags that do not contain TAG are ignored, a null
     * result only shows a toast, and the exact suffix picks the branch.
     */
    @Override
    public void getCommonResult(String TAG, CommonResult commonResult) {
        if (TAG.contains(this.TAG)) {
            if (commonResult != null) {
                if (TAG.equals(this.TAG)) {
                    //获取地址信息
                    if (commonResult.code.equals("1")) {
                        // The data string loses its first and last character, so "[{...}]" becomes
                        // "{...}". The HTML quote entities "&ldquo;" and "&rdquo;" are then
                        // deleted before it is parsed as one BookBuyAddressBean.
                        String tjdata = commonResult.data;
                        String temData = tjdata.substring(1, tjdata.length() - 1);
                        temData = temData.replace("&ldquo;", "").replace("&rdquo;", "");
                        bookBuyAddressBean = JSONObject.parseObject(temData, BookBuyAddressBean.class);
                        if (bookBuyAddressBean != null) {
                            consignee.setText(bookBuyAddressBean.consignee);
                            // "|" and "_" both act as separators, so "P|C|D|Room 1" gives region
                            // "P - C - D" and street "Room 1". With fewer than three parts
                            // addressStr1 keeps its previous value, and an "_" inside any part
                            // shifts the split.
                            String[] address = bookBuyAddressBean.address.replace("|", "_").split("_");
                            if (address.length > 2) {
                                addressStr1 = address[0] + " - " + address[1] + " - " + address[2];
                            }
                            if (address.length > 3) {
                                addressStr2 = address[3];
                            }
                            if (!TextUtils.isEmpty(addressStr1)) {
                                address1.setText(addressStr1);
                            }
                            if (!TextUtils.isEmpty(addressStr2)) {
                                address2.setText(addressStr2);
                            }
                            if (!TextUtils.isEmpty(bookBuyAddressBean.value1)) {
                                value1.setText(bookBuyAddressBean.value1);
                            }
                            if (!TextUtils.isEmpty(bookBuyAddressBean.value2)) {
                                value2.setText(bookBuyAddressBean.value2);
                            }

                            if (!TextUtils.isEmpty(bookBuyAddressBean.zip)) {
                                zip.setText(bookBuyAddressBean.zip);
                            }
                            if (!TextUtils.isEmpty(bookBuyAddressBean.mobile)) {
                                mobile.setText(bookBuyAddressBean.mobile);
                            }
                            if (!TextUtils.isEmpty(bookBuyAddressBean.tel)) {
                                tel.setText(bookBuyAddressBean.tel);
                            }
                            if (!TextUtils.isEmpty(bookBuyAddressBean.email)) {
                                email.setText(bookBuyAddressBean.email);
                            }
                            //运费
                            if (!TextUtils.isEmpty(bookBuyAddressBean.dprice)) {
                                finally_yunfei.setText(bookBuyAddressBean.dprice);
                            }

                            //计算总价
                            if (bookBuyAddressBean.IsPayUser.equals("1")) {
                                //老用户
                                realPrice = oldprice;
                            } else {
                                //新用户
                                realPrice = price;
                            }
                            // The total is realPrice plus the saved freight; realPrice is oldprice
                            // when IsPayUser is "1" and price otherwise. A parse failure leaves
                            // the total empty. With an existing order the stored pricecount is
                            // shown instead, and realPrice only feeds later shipping-option
                            // switches.
                            String finallyPrice = "";
                            try {
                                finallyPrice = addPrice(realPrice, bookBuyAddressBean.dprice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(pricecount)) {
                                if (!TextUtils.isEmpty(pricecount)) {
                                    finally_total_price.setText(pricecount);
                                }
                                if (!TextUtils.isEmpty(pricecount)) {
                                    book_price.setText("价格：￥" + pricecount);
                                }
                            }else {
                                if (!TextUtils.isEmpty(realPrice)) {
                                    finally_book_price.setText(realPrice);
                                }
                                finally_total_price.setText(finallyPrice);
                                if (!TextUtils.isEmpty(realPrice)) {
                                    book_price.setText("价格：￥" + realPrice);
                                }
                            }
                        }
                    } else {
                        showToast("获取地址信息失败");
                    }
                } else if (TAG.equals(this.TAG + "1")) {
                    //提交订单信息
                    if (commonResult.code.equals("1")) {
                        //TODO 获取成功 判断跳转页面 创建成功 跳转
                        if (TextUtils.isEmpty(out_trade_no)) {
                            // A new order's number and total come from the reply's "ordernum" and
                            // "pricecount". They are stored before the confirmation screen opens,
                            // so later payment broadcasts use them.
                            JSONObject jsonObject = JSON.parseObject(commonResult.data);
                            out_trade_no = jsonObject.getString("ordernum");
                            pricecount = jsonObject.getString("pricecount");
                            // Both branches open BookOrderInfoSureActivity after 500 ms with
                            // order_id and true_price, leaving this activity open underneath to
                            // receive the payment broadcast.
                            tollbar_title.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(BookBuyOrderInfoActivity.this, BookOrderInfoSureActivity.class);
                                    intent.putExtra("order_id", out_trade_no);
                                    intent.putExtra("true_price", pricecount);
                                    startActivity(intent);
                                }
                            }, 500);
                        } else {
                            tollbar_title.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //TODO 创建成功 判断跳转页面--确认订单信息页面
                                    Intent intent = new Intent(BookBuyOrderInfoActivity.this, BookOrderInfoSureActivity.class);
                                    intent.putExtra("order_id", out_trade_no);
                                    intent.putExtra("true_price", pricecount);
                                    startActivity(intent);
                                }
                            }, 500);
                        }
                    } else {
                        showToast("提交订单失败");
                    }
                } else if (TAG.equals(this.TAG + "2")) {
                    //更新地址信息
                    if (commonResult.code.equals("1")) {
                        // A successful address update is followed by order creation with the same
                        // field values read at submit, which ends in the "1" branch above.
                        HttpUtils.setICommonResult(this);
                        HttpUtils.getBookOrderInfo(this.TAG + "1", SharedpreferencesUtil.getUserName(BookBuyOrderInfoActivity.this), bookid, consigneeStr, phonenumberStr, qqStr, dpriceStr, remarkStr, cartcountStr, addressStr, pid, zipStr, emailStr);
                    } else {
                        showToast("更新地址信息失败");
                    }
                } else if (TAG.equals(this.TAG + "3")) {
                    // The progress dialog is dismissed first. On success, pay() reuses the builder
                    // saved by the receiver; a missing builder or a failed reply shows a toast.
                    dismissProDialog();
                    if (commonResult.code.equals("1")) {
                        if(builder!=null) {
                            builder.pay();
                        }else {
                            showToast("提交失败");
                        }
                    } else {
                        showToast("提交失败");
                    }
                }
            } else {
                showToast("请求出错");
            }

        }

    }
}
