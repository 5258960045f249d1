/*
 * Looks up five views of a HuodongActivity by resource id under a root view, stores them in the
 * activity's fields, and clears those fields again on unbind. Each lookup is required, so binding
 * fails when an id is absent from the layout.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class HuodongActivity_ViewBinding implements Unbinder {
  private HuodongActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public HuodongActivity_ViewBinding(HuodongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuodongActivity_ViewBinding(HuodongActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.toolbar_main = Utils.findRequiredView(source, R.id.toolbar_main, "field 'toolbar_main'");
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.courselist_rl = Utils.findRequiredViewAsType(source, R.id.courselist_rl, "field 'courselist_rl'", RecyclerView.class);
    target.swipe_refresh_courselist = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_courselist, "field 'swipe_refresh_courselist'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuodongActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.toolbar_main = null;
    target.tollbar_title = null;
    target.courselist_rl = null;
    target.swipe_refresh_courselist = null;
  }
}
