/*
 * Shows the detail page for a class (typeid "1") or a book (typeid "2") and drives the class
 * purchase flow. Each request goes through HttpUtils with a tag built from TAG plus a suffix, and
 * getCommonResult dispatches on that suffix. For a class purchase the order of steps is: user info
 * (TAG+"4"), then order info (TAG+"1"), then the confirmation screen. A local broadcast with
 * SURE_INFO_SUCCESS then starts a WeChat or Alipay payment. The fields classInfoBean, userInfoBean
 * and out_trade_no are shared across these callbacks, so each later step depends on an earlier one
 * having filled them.
 */
package com.solronia.yitongjiaoyu.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.ClassInformationBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.UserInfoBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.pay.AliPay;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.ui.OrderInfoSureActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.WeixinPay;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.setting.UserInfoActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import superdialog.SuperDialog;

public class ShopClassInfoActivityNew extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * The timestamp suffix gives each instance its own tag, so results requested by another
     * instance of this screen fail the contains(TAG) check in getCommonResult and are ignored.
     */
    private String TAG = "com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNewNew" + System.currentTimeMillis();
    @BindView(R.id.back_al)
    View back_al;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.img_loading)
    ImageView img_loading;

    @BindView(R.id.consult)
    TextView consult;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.buy)
    TextView buy;

    @BindView(R.id.xianjia)
    TextView xianjia;

    @BindView(R.id.xianjia_title)
    TextView xianjia_title;

    @BindView(R.id.yuanjia)
    TextView yuanjia;

    @BindView(R.id.old_price_title)
    TextView old_price_title;

    @BindView(R.id.old_price)
    TextView old_price;

    @BindView(R.id.feature_content)
    TextView feature_content;

    @BindView(R.id.addservice_content)
    TextView addservice_content;

    @BindView(R.id.class_title)
    TextView class_title;

    /**
     * Set from the "clsid" extra and used both as the class id and as the book id, depending on
     * typeid.
     */
    private String classid = "";
    /**
     * Expected to be "1" for a class or "2" for a book; any other value loads nothing, and a
     * missing extra makes the equals calls throw.
     */
    private String typeid = "";
    /**
     * Filled by the detail response (TAG or TAG+"3") and read later when buying, consulting by QQ
     * and building the Alipay order title, so these actions depend on the detail having loaded.
     */
    private ClassInformationBean classInfoBean = null;

    /**
     * Both are taken from the TAG+"1" order response; out_trade_no is passed on as the order
     * number to the confirmation screen and to both payment paths.
     */
    private String total_fee = "";
    private String out_trade_no = "";

    /**
     * Only set when an Alipay payment is started from the broadcast receiver; the TAG+"2" branch
     * pays with it only if it is non-null.
     */
    private AliPay.Builder builder = null;
    private UserInfoBean userInfoBean = null;
    /**
     * Broadcast actions this screen listens for; the two values differ only in the trailing "1".
     */
    public static String GET_INFO_SUCCESS = "com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew";
    public static String SURE_INFO_SUCCESS = "com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew1";
    private MyGetUserinfoReceiver myGetUserinfoReceiver = null;
    private ObjectAnimator backAnimator = null;
    private AnimatorSet loadingAnimatorSet = null;
    /**
     * Loads the detail only when a password is stored; otherwise it shows the login prompt, and
     * the progress dialog opened here stays up until a result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_class_info_new);
        CommonUtils.setStatusBarFontIconDark(true,this);
        CommonUtils.setColor(this,CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        this.classid = getIntent().getStringExtra("clsid");
        this.typeid = getIntent().getStringExtra("typeid");
        // Results of both requests below are delivered to getCommonResult, which matches them by
        // the tag passed here.
        HttpUtils.setICommonResult(this);
        showProDialog();
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))){
            if (typeid.equals("1")){
                HttpUtils.getTuijianClassDetailInfo(TAG,classid);
            }else if (typeid.equals("2")){
                HttpUtils.getBookInfo(TAG+"3", SharedpreferencesUtil.getUserName(this),classid);
            }
        }else {
            showToLoginTipDialog();
        }
        // Registered with the application context and unregistered in onDestroy, so broadcasts are
        // handled for the whole life of the screen.
        myGetUserinfoReceiver = new MyGetUserinfoReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GET_INFO_SUCCESS);
        intentFilter.addAction(SURE_INFO_SUCCESS);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(myGetUserinfoReceiver,intentFilter);
        //通过ObjectAnimator将动画作用到该控件上
        //没种动画都会有一些配置参数，作用到控件上就是一个个的属性值，动画效果就由这些属性值的变化来实现
        //ObjectAnimator.ofFloat(透明度控制对象, 透明度改变属性, 动画渐变值变化值（开始 , 结束）).动画设置（）.start();//启动动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(back_al, "alpha", 0f,1f);
        // With REVERSE and INFINITE repeats, the back button fades in over 1000 ms, fades out over
        // 1000 ms, and so on until onDestroy cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(1000);
        animator.start();
        backAnimator = animator;
    }



    /**
     * Handles the back button, the buy button and the consult button.
     */
    @OnClick({R.id.back_al,R.id.buy,R.id.consult})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.back_al:
                finish();
                break;
            case R.id.buy:
                //立即购买
                if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(ShopClassInfoActivityNew.this))){
                    // Saves "buy_class" for typeid "1" and "buy_book" for anything else, including
                    // "2".
                    getUserInfo();
                    SharedpreferencesUtil.saveBuyType(this,"buy_"+(typeid.equals("1") ? "class" : "book"));
                }else {
                    showToLoginTipDialog();
                }
                break;
            case R.id.consult:
                //咨询
                String[] items={"在线QQ客服","电话客服"};
                // Item 0 opens a QQ chat through the mqqwpa scheme and item 1 dials the number
                // from the consult_number string resource.
                new SuperDialog.Builder(ShopClassInfoActivityNew.this)
                        .setItems(items,getResources().getColor(R.color.textcolor_blue), -1, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(final int which) {
                                if (which == 0){
                                    // The QQ option does nothing until the detail has loaded.
                                    if (classInfoBean == null){
                                        return;
                                    }
                                    try {
                                        // startActivity throws when no app handles the scheme; the
                                        // exception is caught and a toast is shown instead.
                                        startActivity(new Intent( "android.intent.action.VIEW",
                                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789" )));
                                    }catch (Exception e){
                                        Toast.makeText(ShopClassInfoActivityNew.this, "您拒绝了请求或未安装QQ、TIM,启动失败", Toast.LENGTH_SHORT).show();
                                    }
                                }else if (which == 1){
                                    CommonUtils.callPhoneNumber(ShopClassInfoActivityNew.this,getResources().getString(R.string.consult_number));
                                }

                            }
                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(true)
                        .build();
                break;
        }
    }

    /**
     * Despite its name, it starts the purchase: for a class it requests user info through
     * sendPayReq, and for a book it opens the book order screen with the loaded detail.
     */
    public void getUserInfo(){
        if (typeid.equals("1")){
            sendPayReq();
        }else if (typeid.equals("2")){
            //跳转下单页面
            if (classInfoBean == null){
                return;
            }
            // The null checks on classInfoBean below always pass, because the method has already
            // returned when it is null.
            Intent intent = new Intent(this, BookBuyOrderInfoActivity.class);
            intent.putExtra("bookid",classid);
            intent.putExtra("bookname",classInfoBean != null ? classInfoBean.title : "");
            intent.putExtra("imgurl",classInfoBean != null ? classInfoBean.imgurl : "");
            intent.putExtra("price",classInfoBean != null ? classInfoBean.price : "");
            intent.putExtra("oldprice",classInfoBean != null ? classInfoBean.discount : "");
            startActivity(intent);
        }
    }

    /**
     * First step of the class purchase; the TAG+"4" result checks the profile before any order is
     * created. The broadcast receiver also calls it again after a GET_INFO_SUCCESS broadcast with
     * "completion" set to true.
     */
    public void sendPayReq() {
        showProDialog();
        HttpUtils.setICommonResult(this);
        HttpUtils.getUserInfo(TAG+"4",SharedpreferencesUtil.getUserName(this));
    }

    /**
     * Besides unregistering the receiver, it cancels both animators: the back pulse repeats
     * forever and the loading set restarts itself, so either could keep running after the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(myGetUserinfoReceiver);
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        if (loadingAnimatorSet != null) {
            stopLoadingAnim(loadingAnimatorSet);
        }

    }

    /**
     * Single callback for every HttpUtils request of this screen; tag equality selects the step
     * (TAG, or TAG+"1" to TAG+"4"), and tags from other instances or other screens are dropped
     * first.
     */
    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (!tag.contains(TAG)){
            return;
        }
        if (result == null){
            return;
        }
        // Any matching non-null result closes the progress dialog, even a failed one. Some
        // branches below open the dialog again for the next request.
        dismissProDialog();
        String code = result.getCode();
        String data = result.getData();
        result.getMessage();
        // Class detail response. Its data arrives wrapped in one extra character at each end, for
        // example [{"title":"A"}], which becomes {"title":"A"} after substring(1, length - 1); the
        // quote entities are then removed before the JSON is parsed.
        if (tag.equals(TAG)){
            String info = data;
            if (!TextUtils.isEmpty(info)) {
                info = info.substring(1, info.length() - 1).replace("&ldquo;", "").replace("&rdquo;", "");
            } else {
                info = data;
            }
            if (code.equals("1")) {
                // If parsing gives null, nothing is shown and startAnim is not called, because
                // startAnim reads classInfoBean.imgurl.
                if ((classInfoBean = JSONObject.parseObject(info, ClassInformationBean.class)) == null) {
                    return;
                }
                startAnim();
                class_title.setText(classInfoBean.title);
                // The original price is hidden when it is empty or "0". Its text is still set
                // either way.
                if (TextUtil.isEmpty(classInfoBean.pastprice) || classInfoBean.pastprice.equals("0")){
                    yuanjia.setVisibility(View.GONE);
                }
                yuanjia.setText("原价:￥" + classInfoBean.pastprice);
                yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                xianjia.setText("￥" + classInfoBean.price);
                price.setText("￥" + classInfoBean.price);
                // The discount line is shown only for a non-empty discount other than "0". For
                // example, discount "299" shows "￥299", while "0" hides both the line and its
                // title.
                if (!TextUtils.isEmpty(classInfoBean.discount) && !classInfoBean.discount.equals("0")) {
                    old_price.setText("￥" + classInfoBean.discount);
                    old_price.setVisibility(View.VISIBLE);
                    old_price_title.setVisibility(View.VISIBLE);
                } else {
                    old_price.setVisibility(View.GONE);
                    old_price_title.setVisibility(View.GONE);
                }
                // Evaluates as (price and discount both set and equal) or discount empty. For
                // example, price "199" with discount "199" hides the discount line again even
                // though the check above showed it.
                if (!TextUtils.isEmpty(classInfoBean.price) && !TextUtils.isEmpty(classInfoBean.discount) && classInfoBean.price.equals(classInfoBean.discount) || TextUtils.isEmpty(classInfoBean.discount)) {
                    old_price.setVisibility(View.GONE);
                    old_price_title.setVisibility(View.GONE);
                }
                feature_content.setText(CommonUtils.removeAllTag(classInfoBean.feature));
                // The extra-service text is shown only when it is non-empty and does not contain
                // the literal "送0积". Otherwise it keeps its layout visibility.
                if (!TextUtils.isEmpty(classInfoBean.addservice) && !classInfoBean.addservice.contains("送0积")) {
                    addservice_content.setVisibility(View.VISIBLE);
                    addservice_content.setText(CommonUtils.removeAllTag(classInfoBean.addservice));
                }
            }
        }else if (tag.equals(TAG+"1")){
            //获取所需购买信息
            //3. 输入订单所需信息，创建订单，进入支付页面
            if (code.equals("1")){
                // Order response for the class purchase. It needs both "pricecount" and
                // "ordernum"; if either is missing, the flow stops with a toast.
                JSONObject object = JSONObject.parseObject(data);
                total_fee = object.getString("pricecount");
                out_trade_no = object.getString("ordernum");
                if (TextUtils.isEmpty(total_fee) || TextUtils.isEmpty(out_trade_no)) {
                    showToast("数据错误");
                    dismissProDialog();
                    return;
                }
                // The confirmation screen is opened 500 ms later. It reads userInfoBean from the
                // TAG+"4" step and classInfoBean from the detail step, so both must already be
                // set.
                class_title.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ShopClassInfoActivityNew.this, OrderInfoSureActivity.class);
                        intent.putExtra("name",userInfoBean.reusername);
                        intent.putExtra("qq_num",userInfoBean.qq);
                        intent.putExtra("phone",userInfoBean.mobile);
                        intent.putExtra("order_id", out_trade_no);
                        intent.putExtra("class_title",classInfoBean.title);
                        boolean isOldStudent = false;
                        try {
                            // A fee from the server below the listed price marks a returning
                            // student. For example, a fee of 150 against a price of 199 sends
                            // true_price 199 and old_student_price 150, while a fee of 199 sends
                            // only true_price 199. Unparsable numbers leave the flag false.
                            if (Float.parseFloat(total_fee) < Float.parseFloat(classInfoBean.price)){
                                isOldStudent = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isOldStudent){
                            //老学员
                            intent.putExtra("true_price",classInfoBean.price);
                            intent.putExtra("old_student_price",total_fee);
                        }else {
                            //普通用户
                            intent.putExtra("true_price",total_fee);
                        }
                        startActivity(intent);
                        dismissProDialog();
                    }
                },500);
            }
        }else if (tag.equals(TAG +"2")){
            // Pays with the prepared Alipay builder on success; a failure code, or no builder yet,
            // shows the submit-failure toast.
            dismissProDialog();
            //4. 发起支付，进入支付页面
            if (code.equals("1")){
                if (builder != null) {
                    builder.pay();
                    return;
                }
            }
            showToast("提交失败");

        }else if (tag.equals(TAG+"3")){
            // Book detail response, parsed the same way as the class detail in the TAG branch.
            dismissProDialog();
            String info = data;
            if (code.equals("1")){
                // The stripping step runs only when code is "1", and it assumes data is non-null.
                info = info.substring(1, info.length() - 1).replace("&ldquo;", "").replace("&rdquo;", "");
                if (code.equals("1")){
                    if ((classInfoBean =  JSONObject.parseObject(info, ClassInformationBean.class)) == null) {
                        return;
                    }
                    startAnim();
                    class_title.setText(classInfoBean.title);
                    if (TextUtil.isEmpty(classInfoBean.pastprice) || classInfoBean.pastprice.equals("0")){
                        yuanjia.setVisibility(View.GONE);
                    }
                    yuanjia.setText("原价:￥" + classInfoBean.pastprice);
                    yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    xianjia.setText("￥" + classInfoBean.price);
                    price.setText("￥" + classInfoBean.price);
                    // Unlike the class branch, any non-empty discount shows the line here,
                    // including "0". The combined check below only hides it when the discount
                    // equals the price or is empty.
                    if (!TextUtils.isEmpty(classInfoBean.discount)) {
                        old_price.setVisibility(View.VISIBLE);
                        old_price_title.setVisibility(View.VISIBLE);
                    } else {
                        old_price.setVisibility(View.GONE);
                        old_price_title.setVisibility(View.GONE);
                    }
                    old_price.setText("￥" + classInfoBean.discount);
                    if (!TextUtils.isEmpty(classInfoBean.price) && !TextUtils.isEmpty(classInfoBean.discount) && classInfoBean.price.equals(classInfoBean.discount) || TextUtils.isEmpty(classInfoBean.discount)) {
                        old_price.setVisibility(View.GONE);
                        old_price_title.setVisibility(View.GONE);
                    }
                    feature_content.setText(CommonUtils.removeAllTag(classInfoBean.feature));
                    if (!TextUtils.isEmpty(classInfoBean.addservice) && !classInfoBean.addservice.contains("送0积")) {
                        addservice_content.setVisibility(View.VISIBLE);
                        addservice_content.setText(CommonUtils.removeAllTag(classInfoBean.addservice));
                    }
                }
            }else {
                showToast("获取信息失败");
            }
        }else if (tag.equals(TAG+"4")){
            if (code.equals("1")){
                // The user-info data may be a one-element JSON array; the regex removes a leading
                // "[" and a trailing "]" so it parses as a single object.
                userInfoBean = JSONObject.parseObject(data.trim().replaceAll("^\\[|\\]$",""),UserInfoBean.class);
                // An order is created only when the profile has a mobile number accepted by
                // checkPhoneNum and a non-empty real name; otherwise the user is offered the
                // profile screen.
                if (userInfoBean != null && CommonUtils.checkPhoneNum(userInfoBean.mobile) && !TextUtils.isEmpty(userInfoBean.reusername)){
                            HttpUtils.setICommonResult(this);
                            showProDialog();
                            HttpUtils.getPayOrderInfo(TAG+"1",classid, SharedpreferencesUtil.getUserName(this),
                                    userInfoBean.mobile,
                                    userInfoBean.qq,
                                    userInfoBean.reusername);
                }else {
                    // The dialog for this request is closed here because no follow-up request is
                    // sent.
                    dismissProDialog();
                    new SuperDialog.Builder(ShopClassInfoActivityNew.this)
                            .setMessage("请完善个人信息中的真实姓名（称呼）以及联系手机号")
                            .setPositiveButton("前往完善", new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ShopClassInfoActivityNew.this, UserInfoActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .setCancelable(true)
                            .build();
                }
            }else {
                dismissProDialog();
                showToast("获取数据失败");
            }
        }
    }

    /**
     * 播放加载动画并加载顶部图片，图片加载完成后结束动画
     */
    public void startAnim(){
        // Starts a 4-second loop: the loading image shrinks to 0.3 and grows back along X, then
        // does the same along Y, 1000 ms per step.
        img_loading.setVisibility(View.VISIBLE);
        ObjectAnimator scaleXShrink = ObjectAnimator.ofFloat(img_loading, "scaleX",1f, 0.3f);
        scaleXShrink.setInterpolator(new LinearInterpolator());
        scaleXShrink.setDuration(1000);
        ObjectAnimator scaleXGrow = ObjectAnimator.ofFloat(img_loading, "scaleX", 0.3f,1f);
        scaleXGrow.setInterpolator(new LinearInterpolator());
        scaleXGrow.setDuration(1000);
        ObjectAnimator scaleYShrink = ObjectAnimator.ofFloat(img_loading, "scaleY", 1f,0.3f);
        scaleYShrink.setInterpolator(new LinearInterpolator());
        scaleYShrink.setDuration(1000);
        ObjectAnimator scaleYGrow = ObjectAnimator.ofFloat(img_loading, "scaleY",0.3f,1f);
        scaleYGrow.setInterpolator(new LinearInterpolator());
        scaleYGrow.setDuration(1000);
        final AnimatorSet animatorSet = new AnimatorSet();
        //animatorSet与animator的区别就是animatorSet可以配置动画执行顺序和时间
        animatorSet.playSequentially(scaleXShrink, scaleXGrow,scaleYShrink, scaleYGrow);
        // When the set ends it starts itself again, so it loops until stopLoadingAnim removes this
        // listener.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animatorSet.start();
            }
        });
        animatorSet.start();
        // Kept in a field so onDestroy can stop it if the image never finishes loading.
        loadingAnimatorSet = animatorSet;
        // The image URL is Constants.URL_BASE_HEAD followed by the relative imgurl from the
        // detail.
        Glide.with(this).load(Constants.URL_BASE_HEAD+classInfoBean.imgurl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                img_top.setBackground(resource);
                stopLoadingAnim(animatorSet);
                img_loading.setVisibility(View.GONE);
                // Draws the loaded drawable into a bitmap of its own intrinsic size so a color can
                // be taken from it for the status bar. ARGB_8888 is used when the drawable is not
                // opaque and RGB_565 when it is.
                Bitmap bitmap = Bitmap.createBitmap(
                        resource.getIntrinsicWidth(),
                        resource.getIntrinsicHeight(),
                        resource.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                resource.setBounds(0, 0, resource.getIntrinsicWidth(),
                        resource.getIntrinsicHeight());
                resource.draw(canvas);
                int colorFromBitmap = CommonUtils.colorFromBitmap(bitmap);
                CommonUtils.setColor(ShopClassInfoActivityNew.this,colorFromBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the loop is stopped and the loading image hidden, and the status bar
                // keeps the title-bar color set in onCreate.
                stopLoadingAnim(animatorSet);
                img_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static, so it uses only the set it is given. Both image callbacks and onDestroy use it to
     * stop the self-restarting loop.
     */
    private static void stopLoadingAnim(AnimatorSet animatorSet) {
        // cancel() ends the set, and its end listener would start it again
        animatorSet.removeAllListeners();
        animatorSet.cancel();
    }

    /**
     * Continues the purchase flow from broadcasts: GET_INFO_SUCCESS retries the user-info step,
     * and SURE_INFO_SUCCESS starts the payment with the extras carried by the broadcast.
     */
    private class MyGetUserinfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null){
                return;
            }
            if (GET_INFO_SUCCESS.equals(intent.getAction())){
                // The retry happens only if the broadcast carries "completion" set to true;
                // otherwise it only shows the incomplete-information toast.
                if (intent != null && intent.getBooleanExtra("completion",false)){
                    sendPayReq();
                }else {
                    showToast("信息填写不完整");
                }
            }else if (SURE_INFO_SUCCESS.equals(intent.getAction())){
                // A "zhifutype" of "weixin" selects WeChat Pay; any other value goes to Alipay,
                // and a missing extra makes equals throw.
                if (intent.getStringExtra("zhifutype").equals("weixin")){
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(ShopClassInfoActivityNew.this, null);
                    wxapi.registerApp(intent.getStringExtra("appid"));
                    PayReq request = new PayReq();
                    WeixinPay weixinPay = new WeixinPay(request, wxapi, ShopClassInfoActivityNew.this, intent.getStringExtra("realyPrice"),
                            intent.getStringExtra("notify_url"),out_trade_no
                            ,intent.getStringExtra("mch_id"),intent.getStringExtra("api_key"),intent.getStringExtra("appid"));
                    weixinPay.sendWeixinPayRequest();
                }else {
                    // The Alipay order uses the out_trade_no from the TAG+"1" step and the class
                    // title, so it needs both earlier responses.
                    showProDialog();
                    // Stored in the field so the TAG+"2" branch can also trigger payment with the
                    // same builder.
                    builder = new AliPay.Builder(ShopClassInfoActivityNew.this);
                    builder.setSELLER(intent.getStringExtra("seller"))
                            // 回调地址
                            .setNotifyURL(intent.getStringExtra("notify_url"))
                            .setAppid(intent.getStringExtra("appid"))
                            .setPARTNER(intent.getStringExtra("mch_id"))
                            .setRSA_PRIVATE(intent.getStringExtra("rsaPrivate")) // 私钥
                            .setOrderTitle(classInfoBean.title)
                            .setPrice(intent.getStringExtra("realyPrice"))
                            .setOutTradeNo(out_trade_no).generateBuild()
                            .setPayCallBackListener(new AliPay.Builder.PayCallBackListener() {
                                @Override
                                public void onPayCallBack(int requestCode, final String resultCode, String Memo) {
                                    // Only 9000 and 8000 close the screen, after a 1000 ms delay
                                    // so the toast can be seen. The other listed codes only show a
                                    // toast, and unlisted codes do nothing.
                                    if (resultCode.equals("9000")) {
                                        showToast("订单支付成功");
                                        img_top.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    } else if (resultCode.equals("8000")) {
                                        showToast("正在处理中");
                                        img_top.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    } else if (resultCode.equals("4000")) {
                                        showToast("订单支付失败");
                                    } else if (resultCode.equals("5000")) {
                                        showToast("重复请求");
                                    } else if (resultCode.equals("6001")) {
                                        showToast("用户中途取消");
                                    } else if (resultCode.equals("6002")) {
                                        showToast("网络连接出错");
                                    } else if (resultCode.equals("6004")) {
                                        showToast("支付结果未知");
                                    }
                                }
                            });
                    // The dialog opened above is closed before payment starts, so it does not stay
                    // over the payment screen.
                    dismissProDialog();
                    builder.pay();
                }

            }


        }
    }
}
