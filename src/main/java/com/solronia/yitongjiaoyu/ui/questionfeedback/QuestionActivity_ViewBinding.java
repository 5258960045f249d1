/*
 * Connects a QuestionActivity to its layout: it looks up eight required views in a source view,
 * stores five of them in the activity's fields, and sends clicks on all eight to the activity's
 * single onClick method. The constructor keeps its own reference to every clicked view so that
 * unbind can remove each listener later, even from views the activity never stores. unbind clears
 * the activity's fields and every listener, and it may run only once per binding.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private QuestionActivity target;

  /**
   * These eight view references exist only so unbind can reach each clickable view, including
   * back_tv, back_iv and btn, which have no field on the activity.
   */
  private View view7f0800c1;

  private View view7f0800c2;

  private View view7f0800e7;

  private View view7f0800f1;

  private View view7f0800f7;

  private View view7f0800c0;

  private View view7f080065;

  private View view7f08003b;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is checked against TextView, and the quoted text names the field in the exception
    // thrown when the view is absent or of another type.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.now_ask, "field 'now_ask' and method 'onClick'");
    target.now_ask = view;
    view7f0800e7 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has finished with the current one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_question, "field 'my_question' and method 'onClick'");
    target.my_question = view;
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_crash, "field 'feedback_crash' and method 'onClick'");
    target.feedback_crash = view;
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_idea, "field 'feedback_idea' and method 'onClick'");
    target.feedback_idea = view;
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_other, "field 'feedback_other' and method 'onClick'");
    target.feedback_other = view;
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_tv, back_iv and btn are bound only for clicks; the activity's onClick tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind, or an unbind after the first, fails here instead of clearing views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is unbound.
    target.tollbar_title = null;
    target.now_ask = null;
    target.my_question = null;
    target.feedback_crash = null;
    target.feedback_idea = null;
    target.feedback_other = null;

    // The anonymous listeners keep the final target, so removing them drops the last references
    // this binding holds to the activity.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
  }
}
