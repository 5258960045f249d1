/*
 * Shows an order-confirmation screen built from Intent extras, lets the user pick WeChat or
 * Alipay, and requests payment data from the server through HttpUtils. onCreate picks a layout by
 * the "type" extra, fills the views and wires the buttons. The submit button registers this
 * activity as HttpUtils' result listener and sends one of two tagged requests. getCommonResult
 * matches the reply by tag, forwards the payment parameters as a local broadcast whose action
 * depends on "type", then closes the screen through dismiss, which plays the shared-element return
 * transition on Lollipop and later.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

public class OrderInfoSureActivity extends BaseActivity implements HttpUtils.ICommonResult{
    private View view;
    private TextView name;
  private TextView phone;
  private TextView qq_num;
  private TextView order_id;
  private TextView class_title;
  private TextView true_price;
  private TextView old_student_price;
    private Button sub_sureinfo;
    private Button cacel_sureinfo;
    private ViewGroup container;
    /**
     * Raw "type" extra from the launching Intent; it may become null in onCreate, which the
     * TextUtils.isEmpty checks tolerate. It selects both the layout and the broadcast action.
     */
    private String type="";
    /**
     * Amount sent to the server and put in the broadcast; filled from true_price, then replaced by
     * old_student_price when that extra is present too.
     */
    private String realyPrice="";
    /**
     * These fields hold payment parameters copied from the server reply in getCommonResult; which
     * of them get filled depends on isWeiinZhifu.
     */
    private String notify_url="";
    private String out_trade_no="";
    private String mch_id = "";
    private String api_key = "";
    private String appid="";
    private String seller="";
    private String rsaPrivate="";
    /**
     * Class id; when it is non-empty and WeChat is selected, submit sends the H5 request instead
     * of the order-data request.
     */
    private String lid="";
    /**
     * True while WeChat is the selected method, false for Alipay; only the two pay-type row
     * listeners in onCreate change it.
     */
    private boolean isWeiinZhifu = true;

  private View old_price_ll;
    /**
     * Tag prefix for requests: plain TAG marks the order-data request and TAG+"H5" the H5 one, and
     * getCommonResult tells them apart by it.
     */
    private String TAG = OrderInfoSureActivity.class.getName();

  //支付方式
  private View pay_type_weixin;
  private View pay_type_alipay;
  private ImageView pay_type_weixin_iv;
  private ImageView pay_type_alipay_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        // Empty or null type, and types 1, 3, 5 and 6, use activity_orderinfo; any other value,
        // such as "2" or "4", uses activity_orderinfo2. Both layouts must contain every view id
        // looked up below.
        if (!TextUtils.isEmpty(type) && !type.equals("1") && !type.equals("3")
                && !type.equals("5") && !type.equals("6")) {
            setContentView(R.layout.activity_orderinfo2);
        }else {
            setContentView(R.layout.activity_orderinfo);
        }
        pay_type_weixin = findViewById(R.id.pay_type_weixin);
        pay_type_alipay = findViewById(R.id.pay_type_alipay);
        pay_type_weixin_iv = (ImageView) findViewById(R.id.pay_type_weixin_iv);
        pay_type_alipay_iv = (ImageView) findViewById(R.id.pay_type_alipay_iv);
        pay_type_weixin.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A row acts only when the choice actually changes, so tapping the already selected
            // row does nothing; the two check icons are always set as a pair.
            if(!isWeiinZhifu){
              isWeiinZhifu =true;
              pay_type_weixin_iv.setImageResource(R.drawable.checked);
              pay_type_alipay_iv.setImageResource(R.drawable.unchecked);
            }
          }
        });
        pay_type_alipay.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if(isWeiinZhifu){
              isWeiinZhifu =false;
              pay_type_weixin_iv.setImageResource(R.drawable.unchecked);
              pay_type_alipay_iv.setImageResource(R.drawable.checked);
            }
          }
        });
        view = findViewById(R.id.usernamell);
    name = (TextView) findViewById(R.id.name);
    phone = (TextView) findViewById(R.id.phone);
    qq_num = (TextView) findViewById(R.id.qq_num);
    order_id = (TextView) findViewById(R.id.order_id);
    class_title = (TextView) findViewById(R.id.class_title);
    true_price = (TextView) findViewById(R.id.true_price);
    old_student_price = (TextView) findViewById(R.id.old_student_price);
    old_price_ll = findViewById(R.id.old_price_ll);
        container = (ViewGroup) findViewById(R.id.container);
        sub_sureinfo = (Button) findViewById(R.id.sub_sureinfo);
        cacel_sureinfo = (Button) findViewById(R.id.cacel_sureinfo);
        // The order id is kept here as the trade number and is read again from the Intent when the
        // order-data request is sent.
        out_trade_no = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            name.setText(getIntent().getStringExtra("name"));
        }else{
            // Without a name the whole usernamell row is hidden, while empty phone, qq or other
            // fields just keep their layout text.
            view.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            phone.setText(getIntent().getStringExtra("phone"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("qq_num"))) {
            qq_num.setText(getIntent().getStringExtra("qq_num"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            order_id.setText(getIntent().getStringExtra("order_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("class_title"))) {
            class_title.setText(getIntent().getStringExtra("class_title"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("true_price"))) {
            true_price.setText(getIntent().getStringExtra("true_price"));
            realyPrice = getIntent().getStringExtra("true_price");
        }
        // Checked after true_price so it wins: with true_price "199" and old_student_price "149",
        // realyPrice ends as "149" and the old-price row is shown.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("old_student_price"))) {
            old_student_price.setText(getIntent().getStringExtra("old_student_price"));
            realyPrice = getIntent().getStringExtra("old_student_price");
        old_price_ll.setVisibility(View.VISIBLE);
          }
    if (!TextUtils.isEmpty(getIntent().getStringExtra("lid"))) {
            lid = getIntent().getStringExtra("lid");
        }
        // The transition APIs exist only from Lollipop; container must already be looked up so it
        // can be targeted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupSharedEelementTransitions1();
        }

        cacel_sureinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sub_sureinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProDialog();

                // The listener is registered before the request goes out so the reply reaches
                // getCommonResult.
                HttpUtils.setICommonResult(OrderInfoSureActivity.this);

                // h5.php pays a class (lid); an order without one (ShopClassInfoActivityNew) pays in the WeChat app from zfbpay.php's data
                if(isWeiinZhifu && !TextUtils.isEmpty(lid)){
                  HttpUtils.getWeixinH5(TAG+"H5",realyPrice,lid, SharedpreferencesUtil.getUserName(OrderInfoSureActivity.this));
                }else{
                  // Taken for Alipay, and also for WeChat when no lid was passed; either way the
                  // reply comes back under plain TAG.
                  HttpUtils.getAlipayData(TAG,getIntent().getStringExtra("order_id"));
                }
            }
        });

    }


    /**
     * Builds the enter and return shared-element transitions for this window, both moving along
     * the same arc with the fast-out-slow-in interpolator.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setupSharedEelementTransitions1() {
        // We animate the "container" View using a shared element transition. For the transition we
        // use ArcMotion to make it travel in an arced path rather than linearly.
        final ArcMotion arcMotion = new ArcMotion();
        // Both minimum angles at 50 degrees keep the path visibly curved rather than close to a
        // straight line.
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);

        // We create an interpolator
        final Interpolator easeInOut = AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in);
        // we animate between FABs bounds and dialog's bounds
        final MorphFabToDialog enterTransition = new MorphFabToDialog();
        enterTransition.setPathMotion(arcMotion);
        enterTransition.setInterpolator(easeInOut);

        // On return we animate from this dialog's bounds back to the FAB
        final MorphDialogToFab returnTransition = new MorphDialogToFab();
        returnTransition.setPathMotion(arcMotion);
        returnTransition.setInterpolator(easeInOut);

        // Targets are added only when the container view was found in the layout.
        if (container != null) {
            enterTransition.addTarget(container);
            returnTransition.addTarget(container);
        }
        // set the transitions!
        getWindow().setSharedElementEnterTransition(enterTransition);
        getWindow().setSharedElementReturnTransition(returnTransition);
    }

    /**
     * Back goes through dismiss so it gets the same result code and return animation as the cancel
     * button.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    /**
     * Dismisses the dialog, animating it back into the FAB where supported,
     * and finishes the activity.
     */
    public void dismiss() {
        // The result is RESULT_CANCELED on every path, including after a successful payment
        // broadcast; a caller learns of success from the broadcast, not from the activity result.
        setResult(RESULT_CANCELED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }


    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // contains lets both TAG and TAG+"H5" through while replies tagged by other classes are
        // ignored; a null result is dropped without closing the progress dialog.
        if (!tag.contains(TAG)) {
            return;
        }
        if (result == null) {
            return;
        }

        String code = result.getCode();
        String msg = result.getMessage();
        String data = result.getData();
        if(tag.equals(TAG)){
            dismissProDialog();
            // Code "1" means success; any other code shows the server message and leaves the
            // screen open so the user can submit again.
            if (code.equals("1")) {

                JSONObject dataObject = JSONObject.parseObject(data);
                notify_url = dataObject.getString("notifyurl");
                Intent intent = null;
                // The action follows type: empty goes to the shop-screen action, 3 to the order
                // list, 2 and 4 share one action, and 1, 5 and 6 each have their own.
                if (TextUtils.isEmpty(type)) {
                    intent = new Intent("com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew1");
                } else if (type.equals("3")) {
                    intent = new Intent("com.solronia.yitongjiaoyu.ui.OrderListActivity1");
                } else if (type.equals("4") || type.equals("2")) {
                    intent = new Intent("com.gensee.player.LivePlayerActivity2"+".appzhifu");
                } else if (type.equals("1")) {
                    intent = new Intent("com.solronia.yitongjiaoyu.fragment.LiveFragment"+".appzhifu");
                } else if (type.equals("5")) {
                    intent = new Intent("com.solronia.yitongjiaoyu.ui.live.LiveDetailActivity"+".appzhifu");
                }else if (type.equals("6")) {
                    intent = new Intent("ClassDetailActivity_pay");
                }

                // The same reply is read differently per method: WeChat takes the new_* keys,
                // Alipay takes partner, seller, appid and rsaPrivate; mch_id and appid go out
                // under the same extra names either way.
                if(isWeiinZhifu){
                  mch_id = dataObject.getString("new_mch_id");
                  api_key = dataObject.getString("new_api_key");
                  appid = dataObject.getString("new_appid");
                  intent.putExtra("zhifutype","weixin");
                  intent.putExtra("api_key",api_key);
                }else{
                  mch_id = dataObject.getString("partner");
                  seller = dataObject.getString("seller");
                  appid = dataObject.getString("appid");
                  rsaPrivate = dataObject.getString("rsaPrivate");
                  intent.putExtra("zhifutype","zhifubao");
                  intent.putExtra("seller",seller);
                  intent.putExtra("rsaPrivate",rsaPrivate);

                }

                // These common extras give the receiver the amount, trade number and notify url;
                // class_title is read straight from this activity's Intent.
                intent.putExtra("mch_id", mch_id);
                intent.putExtra("appid", appid);
                intent.putExtra("notify_url", notify_url);
                intent.putExtra("realyPrice", realyPrice);
                intent.putExtra("out_trade_no", out_trade_no);
                intent.putExtra("class_title", getIntent().getStringExtra("class_title"));
                // The broadcast is sent before dismiss, so the receiver gets the data while this
                // screen animates away.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                dismiss();
            } else {
                showToast(msg);
            }
        }else if(tag.equals(TAG+"H5")) {
          dismissProDialog();



          // For the H5 reply the data string itself becomes the url extra, with no code check, and
          // the screen closes.
          Intent intent = new Intent("ClassDetailActivity_pay_H5");
          intent.putExtra("url", data);
          LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
          dismiss();
        }

    }


}
