/*
 * Connects LiveFragment's annotated view fields to views found by ID in the given layout, and sets
 * them back to null on unbind.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Every lookup is required. A missing ID, or a view of the wrong type, makes ButterKnife's Utils
   * throw with the field's name in the message.
   */
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.livelist_rl = Utils.findRequiredViewAsType(source, R.id.livelist_rl, "field 'livelist_rl'", RecyclerView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.toolbar_main = Utils.findRequiredView(source, R.id.toolbar_main, "field 'toolbar_main'");
    target.swipe_refresh_live = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_live, "field 'swipe_refresh_live'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // Unbinding works once; a second call finds target null and throws. Clearing the fields drops
    // the fragment's references to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livelist_rl = null;
    target.content = null;
    target.tollbar_title = null;
    target.back = null;
    target.backIv = null;
    target.toolbar_main = null;
    target.swipe_refresh_live = null;
  }
}
