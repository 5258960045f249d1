/*
 * Connects FeedBackActivity to its views. The constructor finds the toolbar title and the three
 * category rows, stores them in the activity, and sends clicks from the rows and from back_tv and
 * back_iv to the activity's OnClick. Each clickable view is also held in this binder so unbind can
 * remove its listener, including the two back controls, which the activity has no field for.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View view653;

  private View view585;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view as the search root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if toolbar_title is missing or is not a TextView.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_crash, "field 'feedback_crash' and method 'OnClick'");
    target.feedback_crash = view;
    viewSource = view;
    // All five listeners call the same OnClick. The debouncing wrapper ignores a tap that arrives
    // too soon after the last accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_idea, "field 'feedback_idea' and method 'OnClick'");
    target.feedback_idea = view;
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_other, "field 'feedback_other' and method 'OnClick'");
    target.feedback_other = view;
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // back_tv and back_iv have no activity field; only this binder's view653 and view585 keep hold
    // of them.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Calling unbind twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.feedback_crash = null;
    target.feedback_idea = null;
    target.feedback_other = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    view653.setOnClickListener(null);
    view653 = null;
    view585.setOnClickListener(null);
    view585 = null;
  }
}
