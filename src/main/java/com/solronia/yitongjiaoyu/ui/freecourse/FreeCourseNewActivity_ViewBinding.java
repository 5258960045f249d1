/*
 * Connects FreeCourseNewActivity's annotated fields to views found under a root view, and sends
 * clicks on both back views to the activity's OnClick through ButterKnife's debouncing listener.
 * The one-argument constructor uses the activity window's decor view as that root. unbind undoes
 * this work: it nulls the view fields, detaches both click listeners and clears the target.
 */
package com.solronia.yitongjiaoyu.ui.freecourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;

public class FreeCourseNewActivity_ViewBinding implements Unbinder {
  private FreeCourseNewActivity target;

  /**
   * Both back views are kept here so unbind can remove their listeners.
   */
  private View view7f0900c3;

  private View view7f0900c2;

  public FreeCourseNewActivity_ViewBinding(FreeCourseNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeCourseNewActivity_ViewBinding(final FreeCourseNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is not in the layout
    // or the view has a different type.
    target.tollbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbarTitle'", TextView.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    target.recyclerSubject = Utils.findRequiredViewAsType(source, R.id.recycler_subject, "field 'recyclerSubject'", RecyclerView.class);
    target.recyclerCourse = Utils.findRequiredViewAsType(source, R.id.recycler_course, "field 'recyclerCourse'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FreeCourseNewActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbarTitle = null;
    target.tabGroup = null;
    target.recyclerSubject = null;
    target.recyclerCourse = null;
    target.empty = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
