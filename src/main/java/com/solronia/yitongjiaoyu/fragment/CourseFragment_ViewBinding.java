package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.VerticalRefreshLayout;

/**
 * Ties each annotated view field of a CourseFragment to its view by id when constructed, and
 * clears those fields again in unbind.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Utils.findRequiredViewAsType throws when a view with the id is missing or has a different
   * type; the text argument names the field in that error.
   */
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.tollbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbarTitle'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    target.recyclerSubject = Utils.findRequiredViewAsType(source, R.id.recycler_subject, "field 'recyclerSubject'", RecyclerView.class);
    target.recyclerCourse = Utils.findRequiredViewAsType(source, R.id.recycler_course, "field 'recyclerCourse'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", VerticalRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.tollbarTitle = null;
    target.toolbarMain = null;
    target.tabGroup = null;
    target.recyclerSubject = null;
    target.recyclerCourse = null;
    target.empty = null;
    target.refresh = null;
  }
}
