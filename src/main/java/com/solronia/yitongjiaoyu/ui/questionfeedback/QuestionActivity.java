/*
 * A hub screen for questions and feedback: each tapped row or button starts another activity, and
 * the back text and icon close this one.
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
import com.solronia.yitongjiaoyu.ui.PrivaryActivity;

/**
 * 答疑反馈
 */
public class QuestionActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView tollbar_title;
  @BindView(R.id.feedback_crash)
  View feedback_crash;
  @BindView(R.id.feedback_idea)
  View feedback_idea;
  @BindView(R.id.feedback_other)
  View feedback_other;
  @BindView(R.id.now_ask)
  View now_ask;
  @BindView(R.id.my_question)
  View my_question;


  /**
   * Clicks are routed by view id. my_question and now_ask start the list and ask screens with type
   * extras "idea" and "crash"; the last two rows start the feedback form.
   */
  @OnClick({R.id.back_tv, R.id.back_iv, R.id.my_question, R.id.now_ask, R.id.feedback_crash, R.id.feedback_idea, R.id.feedback_other, R.id.btn})
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.back_tv:
      case R.id.back_iv:
        finish();
        break;
      case R.id.my_question:
        intent = new Intent(this, QuestionListActivity.class);
        intent.putExtra("type", "idea");
        startActivity(intent);
        break;
      case R.id.now_ask:
        intent = new Intent(this, QuestionAnswerActivity.class);
        intent.putExtra("type", "crash");
        startActivity(intent);
        break;
      // btn and feedback_crash both open PrivaryActivity's Q&A page; its 提交问题 leads to the
      // feedback form.
      case R.id.btn:
      case R.id.feedback_crash:
        startActivity(new Intent(this, PrivaryActivity.class));
        break;
      case R.id.feedback_idea:
        // These are the same type keys FeedBackActivity sends, so FeedBackDetailActivity shows the
        // matching label.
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
    setContentView(R.layout.activity_question);
    CommonUtils.setStatusBarFontIconDark(true, this);
    CommonUtils.setColor(this, CommonConfig.colorTitlebar);
    // Binding must come after setContentView and before the title is set, because tollbar_title is
    // null until it is bound.
    ButterKnife.bind(this);
    tollbar_title.setText("答疑反馈");
  }
}
