/*
 * Connects a MySettingFragment to the views of its layout with ButterKnife and sends clicks on
 * seventeen of those views to the fragment's single onClick method. The constructor looks up each
 * view by id under the given root. It stores the view in a field of the fragment, in a private
 * field of this binding, or in both, and attaches a debouncing click listener where a click is
 * wanted. The private fields exist so unbind can detach every listener later, including from views
 * the fragment has no field for. unbind is meant to be called once, when the fragment's views go
 * away: it clears the fragment's fields, removes every listener and drops the stored views.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class MySettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private MySettingFragment target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can remove the
   * listener even after the fragment's own field for it has been cleared.
   */
  private View al1ClickTarget;

  private View exitAllClickTarget;

  private View iconView2ClickTarget;

  private View title2ClickTarget;

  private View title5ClickTarget;

  private View title7ClickTarget;

  private View userinfoClickTarget;

  private View username2ClickTarget;

  private View title6ClickTarget;

  private View title8ClickTarget;

  /**
   * From here on the fields are named after the view id instead of ending in ClickTarget; they
   * serve the same purpose as the fields above.
   */
  private View web;

  private View safe;

  private View feedbackClickTarget;

  private View my_order;

  private View view_pdf;

  private View history_video;

  private View question_center;

  /**
   * Every lookup here is required, so a layout missing any of these ids makes construction throw.
   * The exception uses the description string to name the field or method that needed the view.
   */
  public MySettingFragment_ViewBinding(final MySettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.al1, "field 'al1' and method 'onClick'");
    target.al1 = view;
    al1ClickTarget = view;
    // The debouncing listener passes each accepted click to doClick and drops rapid repeat clicks.
    // Every view hands itself to the same onClick, so the fragment must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_all, "field 'exit_all' and method 'onClick'");
    target.exit_all = view;
    exitAllClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are stored as fields only and get no listener, so unbind only has to null
    // them.
    target.header_centerview0 = Utils.findRequiredView(source, R.id.header_centerview0, "field 'header_centerview0'");
    target.header_centerview2 = Utils.findRequiredView(source, R.id.header_centerview2, "field 'header_centerview2'");
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'iv_icon2' and method 'onClick'");
    // castView checks that the view already found is an ImageView and throws with the description
    // if it is not. The uncast view is still kept for removing the listener later.
    target.iv_icon2 = Utils.castView(view, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    iconView2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. The four text views
    // it binds here get no click handling.
    target.signintimes = Utils.findRequiredViewAsType(source, R.id.signintimes, "field 'signintimes'", TextView.class);
    target.signintimes_title = Utils.findRequiredViewAsType(source, R.id.signintimes_title, "field 'signintimes_title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.time_title = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'time_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'onClick'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    title2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5, "field 'title5' and method 'onClick'");
    target.title5 = Utils.castView(view, R.id.title5, "field 'title5'", TextView.class);
    title5ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title7, "field 'title7' and method 'onClick'");
    target.title7 = Utils.castView(view, R.id.title7, "field 'title7'", TextView.class);
    title7ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toedit_iv = Utils.findRequiredView(source, R.id.toedit_iv, "field 'toedit_iv'");
    target.top_all = Utils.findRequiredView(source, R.id.top_all, "field 'top_all'");
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onClick'");
    target.userinfo = view;
    userinfoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.username2, "field 'username2' and method 'onClick'");
    target.username2 = Utils.castView(view, R.id.username2, "field 'username2'", TextView.class);
    username2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", TextView.class);
    // The description names only the method: from here down, the fragment has no field for these
    // views, so the private field is the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.title6, "method 'onClick'");
    title6ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title8, "method 'onClick'");
    title8ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web, "method 'onClick'");
    web = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe, "method 'onClick'");
    safe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    feedbackClickTarget = view;
    // The listener is set through the stored field rather than through view, but both hold the
    // same object, so this behaves exactly like the steps above.
    feedbackClickTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    my_order = view;
    my_order.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pdf, "method 'onClick'");
    view_pdf = view;
    view_pdf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_video, "method 'onClick'");
    history_video = view;
    history_video.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_center, "method 'onClick'");
    question_center = view;
    question_center.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it no longer holds the old views after its layout is
    // destroyed; the binding needs to be recreated before they are used again.
    target.al1 = null;
    target.exit_all = null;
    target.header_centerview0 = null;
    target.header_centerview2 = null;
    target.iv_icon2 = null;
    target.signintimes = null;
    target.signintimes_title = null;
    target.time = null;
    target.time_title = null;
    target.title2 = null;
    target.title5 = null;
    target.title7 = null;
    target.toedit_iv = null;
    target.top_all = null;
    target.userinfo = null;
    target.username2 = null;
    target.surname = null;

    // Removing each listener matters because every anonymous listener captures target; while it
    // stays attached, the view keeps the fragment reachable.
    al1ClickTarget.setOnClickListener(null);
    al1ClickTarget = null;
    exitAllClickTarget.setOnClickListener(null);
    exitAllClickTarget = null;
    iconView2ClickTarget.setOnClickListener(null);
    iconView2ClickTarget = null;
    title2ClickTarget.setOnClickListener(null);
    title2ClickTarget = null;
    title5ClickTarget.setOnClickListener(null);
    title5ClickTarget = null;
    title7ClickTarget.setOnClickListener(null);
    title7ClickTarget = null;
    userinfoClickTarget.setOnClickListener(null);
    userinfoClickTarget = null;
    username2ClickTarget.setOnClickListener(null);
    username2ClickTarget = null;
    title6ClickTarget.setOnClickListener(null);
    title6ClickTarget = null;
    title8ClickTarget.setOnClickListener(null);
    title8ClickTarget = null;
    web.setOnClickListener(null);
    web=null;
    safe.setOnClickListener(null);
    safe=null;
    feedbackClickTarget.setOnClickListener(null);
    feedbackClickTarget = null;
    my_order.setOnClickListener(null);
    my_order=null;
    view_pdf.setOnClickListener(null);
    view_pdf=null;
    history_video.setOnClickListener(null);
    history_video=null;
    question_center.setOnClickListener(null);
    question_center=null;
  }
}
