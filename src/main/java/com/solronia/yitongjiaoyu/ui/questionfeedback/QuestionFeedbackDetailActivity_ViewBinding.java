/*
 * Connects the feedback detail screen's view fields to the views in its layout and sends clicks
 * from six views to the screen's single onClick method. The constructor fills the fields and
 * attaches the listeners, and unbind undoes both. Each lookup is required: if an id is missing or
 * the view has the wrong type, binding throws an exception that quotes the description string. The
 * views that receive listeners are kept in private fields only so that unbind can detach those
 * listeners later. After unbind has cleared the screen reference, a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class QuestionFeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets this to null, and that null value is how a repeated unbind is
   * detected.
   */
  private QuestionFeedbackDetailActivity target;

  /**
   * This field and the five below hold clickable views only so that unbind can remove their
   * listeners.
   */
  private View evaluateBtnView;

  private View replyBtnView;

  private View add_cancel_btnView;

  private View add_sub_btnView;

  private View back_tvView;

  private View back_ivView;

  public QuestionFeedbackDetailActivity_ViewBinding(
      QuestionFeedbackDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionFeedbackDetailActivity_ViewBinding(
      final QuestionFeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the target field. It appears in the exception raised when the
    // id is absent or the view is not a TextView.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.question_subname_tv = Utils.findRequiredViewAsType(source, R.id.question_subname_tv, "field 'question_subname_tv'", TextView.class);
    target.question_subtime_tv = Utils.findRequiredViewAsType(source, R.id.question_subtime_tv, "field 'question_subtime_tv'", TextView.class);
    target.question_content_tv = Utils.findRequiredViewAsType(source, R.id.question_content_tv, "field 'question_content_tv'", TextView.class);
    target.question_answer_tv = Utils.findRequiredViewAsType(source, R.id.question_answer_tv, "field 'question_answer_tv'", TextView.class);
    target.question_teacher_tv = Utils.findRequiredViewAsType(source, R.id.question_teacher_tv, "field 'question_teacher_tv'", TextView.class);
    target.question_answertime_tv = Utils.findRequiredViewAsType(source, R.id.question_answertime_tv, "field 'question_answertime_tv'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    // Looked up as a plain View first, so one reference can be cast into the field and also
    // receive the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.evaluate_btn, "field 'evaluate_btn' and method 'onClick'");
    target.evaluate_btn = Utils.castView(view, R.id.evaluate_btn, "field 'evaluate_btn'", Button.class);
    evaluateBtnView = view;
    // Every listener here forwards to the same onClick, which must tell views apart by id. The
    // debouncing base class drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replay_list = Utils.findRequiredViewAsType(source, R.id.replay_list, "field 'replay_list'", ListView.class);
    // reply_ll, add_ll and pingjia_ll are bound as plain View, with no type cast.
    target.reply_ll = Utils.findRequiredView(source, R.id.reply_ll, "field 'reply_ll'");
    view = Utils.findRequiredView(source, R.id.reply_btn, "field 'reply_btn' and method 'onClick'");
    target.reply_btn = Utils.castView(view, R.id.reply_btn, "field 'reply_btn'", Button.class);
    replyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_ll = Utils.findRequiredView(source, R.id.add_ll, "field 'add_ll'");
    target.question_add_et = Utils.findRequiredViewAsType(source, R.id.question_add_et, "field 'question_add_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_cancel_btn, "field 'add_cancel_btn' and method 'onClick'");
    target.add_cancel_btn = Utils.castView(view, R.id.add_cancel_btn, "field 'add_cancel_btn'", Button.class);
    add_cancel_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sub_btn, "field 'add_sub_btn' and method 'onClick'");
    target.add_sub_btn = Utils.castView(view, R.id.add_sub_btn, "field 'add_sub_btn'", Button.class);
    add_sub_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pj_tv = Utils.findRequiredViewAsType(source, R.id.pj_tv, "field 'pj_tv'", TextView.class);
    target.verysatisfaction = Utils.findRequiredViewAsType(source, R.id.verysatisfaction, "field 'verysatisfaction'", RadioButton.class);
    target.satisfaction = Utils.findRequiredViewAsType(source, R.id.satisfaction, "field 'satisfaction'", RadioButton.class);
    target.yawp = Utils.findRequiredViewAsType(source, R.id.yawp, "field 'yawp'", RadioButton.class);
    target.laoshihuifu_rl = Utils.findRequiredViewAsType(source, R.id.laoshihuifu_rl, "field 'laoshihuifu_rl'", RelativeLayout.class);
    target.pingjia_ll = Utils.findRequiredView(source, R.id.pingjia_ll, "field 'pingjia_ll'");
    // back_tv and back_iv only get a listener; no field on the screen is assigned for them.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    back_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    back_ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionFeedbackDetailActivity target = this.target;
    // Fails loudly on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the screen keeps no references to views
    // after unbinding.
    target.tollbar_title = null;
    target.question_subname_tv = null;
    target.question_subtime_tv = null;
    target.question_content_tv = null;
    target.question_answer_tv = null;
    target.question_teacher_tv = null;
    target.question_answertime_tv = null;
    target.group = null;
    target.evaluate_btn = null;
    target.replay_list = null;
    target.reply_ll = null;
    target.reply_btn = null;
    target.add_ll = null;
    target.question_add_et = null;
    target.add_cancel_btn = null;
    target.add_sub_btn = null;
    target.pj_tv = null;
    target.verysatisfaction = null;
    target.satisfaction = null;
    target.yawp = null;
    target.laoshihuifu_rl = null;
    target.pingjia_ll = null;

    // Removes each listener so the views stop holding the anonymous listeners, which capture the
    // screen.
    evaluateBtnView.setOnClickListener(null);
    evaluateBtnView = null;
    replyBtnView.setOnClickListener(null);
    replyBtnView = null;
    add_cancel_btnView.setOnClickListener(null);
    add_cancel_btnView = null;
    add_sub_btnView.setOnClickListener(null);
    add_sub_btnView = null;
    back_tvView.setOnClickListener(null);
    back_tvView = null;
    back_ivView.setOnClickListener(null);
    back_ivView = null;
  }
}
