/*
 * Collects free-text feedback for one category and sends it to the server. onCreate reads the
 * "type" extra, closes at once if it is missing or empty, and swaps a known key for a Chinese
 * label. Tapping submit checks for a stored password, shows a progress dialog, registers this
 * activity as the HttpUtils result listener and sends the request tagged with the class name.
 * getCommonResult ignores replies with other tags.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

/**
 * 问题反馈
 */
public class FeedBackDetailActivity extends BaseActivity implements HttpUtils.ICommonResult {

  @BindView(R.id.toolbar_title)
  TextView tollbar_title;
  @BindView(R.id.feedback_et)
  EditText feedback_et;
  @BindView(R.id.feedback_sub_btn)
  Button feedback_sub_btn;
  @BindView(R.id.feedback_type_tv)
  TextView feedback_type_tv;
  /**
   * After onCreate this holds the label, not the key; an unknown key stays as it is, so "bug" is
   * both shown and sent as "bug".
   */
  private String feedbackType = "";

  @OnClick({R.id.back_tv, R.id.back_iv, R.id.feedback_sub_btn})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.back_tv:
      case R.id.back_iv:
        finish();
        break;
      case R.id.feedback_sub_btn:
        hideSoftWare();
        // Submitting requires a logged-in user
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
          showToLoginTipDialog();
          return;
        }
        showProDialog();
        // The listener is registered right before the request, so the reply comes back to this
        // screen.
        HttpUtils.setICommonResult(this);
        // The message is the typed text plus a suffix; for example, "slow" with type idea becomes
        // "slow(android  反馈类型：优化建议)".
        HttpUtils.feedback(getClass().getName(), SharedpreferencesUtil.getUserName(this), feedback_et.getText() + "(android  反馈类型：" + feedbackType + ")");
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback_detail);
    CommonUtils.setStatusBarFontIconDark(true, this);
    CommonUtils.setColor(this, CommonConfig.colorTitlebar);
    ButterKnife.bind(this);
    tollbar_title.setText("反馈详情");

    feedbackType = getIntent().getStringExtra("type");
    if (TextUtils.isEmpty(feedbackType)) {
      finish();
      return;
    }
    if (feedbackType.equals("crash")) {
      feedbackType = "app崩溃闪退";
    } else if (feedbackType.equals("idea")) {
      feedbackType = "优化建议";
    } else if (feedbackType.equals("other")) {
      feedbackType = "其他问题反馈";
    }
    feedback_type_tv.setText(feedbackType);
  }

  @Override
  public void getCommonResult(String requestTag, CommonResult result) {
    if (!requestTag.equals(this.getClass().getName())) {
      return;
    }
    try {
      // Only code "1" shows the success toast. Any other code shows nothing, and a null code
      // throws a NullPointerException that is caught below.
      if (result != null && result.getCode().equals("1")) {
        showToast("反馈成功");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Runs whether or not the submit succeeded, so the dialog opened in OnClick is closed.
    dismissProDialog();
  }
}
