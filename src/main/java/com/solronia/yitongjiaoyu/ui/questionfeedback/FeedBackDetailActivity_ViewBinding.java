/*
 * Binds FeedBackDetailActivity's title, text field, submit button and type label, and sends clicks
 * on the submit button and both back controls to the activity's OnClick. The three clickable views
 * are kept here so that unbind, after nulling the activity's fields, can clear their listeners.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  private FeedBackDetailActivity target;

  private View viewSource;

  private View view653;

  private View view585;

  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackDetailActivity_ViewBinding(final FeedBackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.feedback_et = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedback_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_sub_btn, "field 'feedback_sub_btn' and method 'OnClick'");
    // castView checks that the view found is a Button and throws with the field name in the
    // message if it is not.
    target.feedback_sub_btn = Utils.castView(view, R.id.feedback_sub_btn, "field 'feedback_sub_btn'", Button.class);
    viewSource = view;
    // Each listener hands the view to OnClick, which picks the action by id. Repeat taps that come
    // too quickly are dropped before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.feedback_type_tv = Utils.findRequiredViewAsType(source, R.id.feedback_type_tv, "field 'feedback_type_tv'", TextView.class);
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
    FeedBackDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.feedback_et = null;
    target.feedback_sub_btn = null;
    target.feedback_type_tv = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    view653.setOnClickListener(null);
    view653 = null;
    view585.setOnClickListener(null);
    view585 = null;
  }
}
