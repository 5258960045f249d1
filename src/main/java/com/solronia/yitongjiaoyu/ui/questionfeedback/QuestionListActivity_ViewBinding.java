/*
 * Binds the question list screen's title and list views and routes both back controls to its
 * onClick. unbind nulls both fields and removes the two listeners; calling it again throws.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  private View back_tvView;

  private View back_ivView;

  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.my_question_list = Utils.findRequiredViewAsType(source, R.id.my_question_list, "field 'my_question_list'", ListView.class);
    View view;
    // The back controls are looked up only to attach listeners; no field on the screen receives
    // them.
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
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so a repeated call fails at the null check above.
    this.target = null;

    target.tollbar_title = null;
    target.my_question_list = null;

    back_tvView.setOnClickListener(null);
    back_tvView = null;
    back_ivView.setOnClickListener(null);
    back_ivView = null;
  }
}
