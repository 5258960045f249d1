/*
 * Connects a QuestionAnswerActivity to its layout: it looks up the title and the two lists as
 * required views of the expected types, and sends clicks on the two back controls to the
 * activity's onClick. unbind clears those fields and listeners, and it may run only once.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  /**
   * These two views are kept here only so unbind can remove their click listeners, because the
   * activity has no fields for them.
   */
  private View view7f080065;

  private View view7f08003b;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run;
   * ButterKnife.bind in the activity is called after it.
   */
  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // text names the field in that error.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.class_list = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'class_list'", ListView.class);
    target.subject_list = Utils.findRequiredViewAsType(source, R.id.subject_list, "field 'subject_list'", ListView.class);
    // Both back controls share one debounced handler that calls onClick, which tells them apart by
    // view id.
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
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // A second call fails here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the list and title fields stops the activity from holding on to the old views.
    target.tollbar_title = null;
    target.class_list = null;
    target.subject_list = null;

    // The listeners capture the activity, so removing them releases the binding's hold on it.
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
