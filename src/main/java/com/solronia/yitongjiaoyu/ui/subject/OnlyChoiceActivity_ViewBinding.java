/*
 * Binds OnlyChoiceActivity's views into its fields and routes clicks on six views to its OnClick
 * method. unbind undoes both. The constructor must run after the activity's layout is set, because
 * every lookup searches the given root. unbind may be called only once; after it the view fields
 * are null and the six click views have no listener.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class OnlyChoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OnlyChoiceActivity target;

  /**
   * Each of these six fields keeps one click view found in the constructor, so that unbind can
   * detach its listener.
   */
  private View view489;

  private View view489c;

  private View view4521;

  private View view4522;

  private View view4523;

  private View view4524;

  /**
   * Uses the window's decor view as the search root, so every view placed with setContentView is
   * reachable.
   */
  public OnlyChoiceActivity_ViewBinding(OnlyChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlyChoiceActivity_ViewBinding(final OnlyChoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the description string when the id is
    // absent or the view has another type. A layout that drops one of these ids therefore fails
    // here at bind time.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.daan_bt = Utils.findRequiredViewAsType(source, R.id.daan_bt, "field 'daan_bt'", TextView.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
    target.xuanxiang1_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang1_iv, "field 'xuanxiang1_iv'", ImageView.class);
    target.xuanxiang2_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang2_iv, "field 'xuanxiang2_iv'", ImageView.class);
    target.xuanxiang3_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang3_iv, "field 'xuanxiang3_iv'", ImageView.class);
    target.xuanxiang4_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang4_iv, "field 'xuanxiang4_iv'", ImageView.class);
    target.xuanxiang1_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang1_tv, "field 'xuanxiang1_tv'", TextView.class);
    target.xuanxiang2_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang2_tv, "field 'xuanxiang2_tv'", TextView.class);
    target.xuanxiang3_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang3_tv, "field 'xuanxiang3_tv'", TextView.class);
    target.xuanxiang4_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang4_tv, "field 'xuanxiang4_tv'", TextView.class);
    target.answer_tv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answer_tv'", TextView.class);
    target.jiexi_tv = Utils.findRequiredViewAsType(source, R.id.jiexi_tv, "field 'jiexi_tv'", TextView.class);
    // jeixi_rl is bound as a plain View with no cast, so any view type with that id is accepted.
    target.jeixi_rl = Utils.findRequiredView(source, R.id.jeixi_rl, "field 'jeixi_rl'");
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    // The local view is reused for each click target, and the matching field keeps the reference
    // after the local is overwritten.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view489 = view;
    // DebouncingOnClickListener ignores clicks that arrive in the same main-thread turn as one
    // already handled, so a fast double tap reaches OnClick once. All six listeners call the same
    // OnClick, which tells the views apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view489c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanxiang_1_ll, "method 'OnClick'");
    view4521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanxiang_2_ll, "method 'OnClick'");
    view4522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanxiang_3_ll, "method 'OnClick'");
    view4523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanxiang_4_ll, "method 'OnClick'");
    view4524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read, checked and cleared first, so a second unbind throws instead of clearing
    // again.
    OnlyChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.daan_bt = null;
    target.subject_name = null;
    target.xuanxiang1_iv = null;
    target.xuanxiang2_iv = null;
    target.xuanxiang3_iv = null;
    target.xuanxiang4_iv = null;
    target.xuanxiang1_tv = null;
    target.xuanxiang2_tv = null;
    target.xuanxiang3_tv = null;
    target.xuanxiang4_tv = null;
    target.answer_tv = null;
    target.jiexi_tv = null;
    target.jeixi_rl = null;
    target.scrollView1 = null;

    // Clearing each listener removes the anonymous listener objects, which hold the activity, from
    // views that may outlive it.
    view489.setOnClickListener(null);
    view489 = null;
    view489c.setOnClickListener(null);
    view489c = null;
    view4521.setOnClickListener(null);
    view4521 = null;
    view4522.setOnClickListener(null);
    view4522 = null;
    view4523.setOnClickListener(null);
    view4523 = null;
    view4524.setOnClickListener(null);
    view4524 = null;
  }
}
