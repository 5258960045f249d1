/*
 * Lets the user confirm a book order and pick how to pay, then fetches the payment data and passes
 * it on by local broadcast. onCreate fills the order id and price from the launching intent and
 * wires the choice, cancel and submit buttons. Submit makes this screen HttpUtils' result handler
 * and requests the data under TAG. getCommonResult accepts only that tag. It turns a code "1"
 * answer into a SURE_INFO_SUCCESS broadcast whose extras depend on the chosen way, then closes the
 * screen.
 */
package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;

/**
 * Confirms a book order (extras order_id and true_price) and the way to pay it, WeChat (the
 * default) or Alipay. On confirming, it fetches the order's payment data (xuankebaoban/zfbpay.php)
 * and hands it to the book order screen by the local broadcast SURE_INFO_SUCCESS, which starts the
 * payment; then it closes.
 */
public class BookOrderInfoSureActivity extends BaseActivity implements HttpUtils.ICommonResult {
    /** the action BookBuyOrderInfoActivity listens to */
    public static final String SURE_INFO_SUCCESS = "com.solronia.yitongjiaoyu.ui.BookBuyOrderInfoSureActivity1";
    /**
     * Tags this screen's request, so getCommonResult ignores results that carry any other tag.
     */
    private final String TAG = BookOrderInfoSureActivity.class.getName();

    /**
     * WeChat is preselected. choose() flips this flag and both check marks together, and the flag
     * is read only when the answer arrives, so the latest choice wins.
     */
    private boolean isWeixinZhifu = true;
    private ImageView pay_type_weixin_iv;
    private ImageView pay_type_alipay_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderinfo);
        pay_type_weixin_iv = (ImageView) findViewById(R.id.pay_type_weixin_iv);
        pay_type_alipay_iv = (ImageView) findViewById(R.id.pay_type_alipay_iv);
        findViewById(R.id.pay_type_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(true);
            }
        });
        findViewById(R.id.pay_type_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(false);
            }
        });
        // A book order carries no buyer's name: the name row is hidden.
        findViewById(R.id.usernamell).setVisibility(View.GONE);
        String orderId = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(orderId)) {
            ((TextView) findViewById(R.id.order_id)).setText(orderId);
        }
        String truePrice = getIntent().getStringExtra("true_price");
        if (!TextUtils.isEmpty(truePrice)) {
            ((TextView) findViewById(R.id.true_price)).setText(truePrice);
        }
        findViewById(R.id.cacel_sureinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.sub_sureinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProDialog();
                // Sets this screen as the result handler before sending the request. The progress
                // dialog shown above is dismissed in getCommonResult.
                HttpUtils.setICommonResult(BookOrderInfoSureActivity.this);
                HttpUtils.getAlipayData(TAG, getIntent().getStringExtra("order_id"));
            }
        });
    }

    private void choose(boolean weixin) {
        isWeixinZhifu = weixin;
        pay_type_weixin_iv.setImageResource(weixin ? R.drawable.checked : R.drawable.unchecked);
        pay_type_alipay_iv.setImageResource(weixin ? R.drawable.unchecked : R.drawable.checked);
    }

    @Override
    public void onBackPressed() {
        // Back works like the cancel button.
        dismiss();
    }

    private void dismiss() {
        // Every close reports RESULT_CANCELED, including the one after a successful broadcast. The
        // payment data leaves by broadcast, not through the activity result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        if (!TAG.equals(tag)) {
            return;
        }
        dismissProDialog();
        // A null result means the request itself failed.
        if (result == null) {
            showToast("请求出错");
            return;
        }
        // Only code "1" carries payment data. Any other code shows the server's message and leaves
        // the screen open for another try.
        if (!"1".equals(result.getCode())) {
            showToast(result.getMessage());
            return;
        }
        // For WeChat, new_mch_id, new_api_key and new_appid become mch_id, api_key and appid. For
        // Alipay, partner becomes mch_id, and seller, appid and rsaPrivate keep their names.
        // notify_url, out_trade_no (the order id) and realyPrice (the true price) are sent either
        // way.
        JSONObject data = JSONObject.parseObject(result.getData());
        Intent intent = new Intent(SURE_INFO_SUCCESS);
        intent.putExtra("notify_url", data.getString("notifyurl"));
        if (isWeixinZhifu) {
            intent.putExtra("zhifutype", "weixin");
            intent.putExtra("mch_id", data.getString("new_mch_id"));
            intent.putExtra("api_key", data.getString("new_api_key"));
            intent.putExtra("appid", data.getString("new_appid"));
        } else {
            intent.putExtra("zhifutype", "zhifubao");
            intent.putExtra("mch_id", data.getString("partner"));
            intent.putExtra("seller", data.getString("seller"));
            intent.putExtra("appid", data.getString("appid"));
            intent.putExtra("rsaPrivate", data.getString("rsaPrivate"));
        }
        intent.putExtra("out_trade_no", getIntent().getStringExtra("order_id"));
        intent.putExtra("realyPrice", getIntent().getStringExtra("true_price"));
        // A local broadcast reaches only receivers registered in this app's process for the
        // action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        dismiss();
    }
}
