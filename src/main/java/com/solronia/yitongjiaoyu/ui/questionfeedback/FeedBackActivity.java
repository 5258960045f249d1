/*
 * Lists three feedback categories and opens FeedBackDetailActivity for the one tapped, passing
 * "crash", "idea" or "other" in the "type" extra. The back text and the back icon both close the
 * screen.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;

/**
 * 问题反馈
 */
public class FeedBackActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView tollbar_title;
  @BindView(R.id.feedback_crash)
  View feedback_crash;
  @BindView(R.id.feedback_idea)
  View feedback_idea;
  @BindView(R.id.feedback_other)
  View feedback_other;

  /**
   * Clicks are routed by view id, and both back controls share one branch. Each category builds a
   * new Intent whose type string should be a key FeedBackDetailActivity maps to a label. Any other
   * string is shown there unchanged.
   */
  @OnClick({R.id.back_tv, R.id.back_iv, R.id.feedback_crash, R.id.feedback_idea, R.id.feedback_other})
  public void OnClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.back_tv:
      case R.id.back_iv:
        finish();
        break;
      case R.id.feedback_crash:
        intent = new Intent(this, FeedBackDetailActivity.class);
        intent.putExtra("type", "crash");
        startActivity(intent);
        break;
      case R.id.feedback_idea:
        intent = new Intent(this, FeedBackDetailActivity.class);
        intent.putExtra("type", "idea");
        startActivity(intent);
        break;
      case R.id.feedback_other:
        intent = new Intent(this, FeedBackDetailActivity.class);
        intent.putExtra("type", "other");
        startActivity(intent);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    CommonUtils.setStatusBarFontIconDark(true, this);
    CommonUtils.setColor(this, CommonConfig.colorTitlebar);
    // Binding comes after setContentView so the views exist, and before setText because
    // tollbar_title stays null until it is bound.
    ButterKnife.bind(this);
    tollbar_title.setText("问题反馈");
  }
}
