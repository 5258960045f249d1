/*
 * Binds the course list fragment's nine view fields from an inflated view and clears them on
 * unbind. Each lookup is required, so a missing id or wrong view type fails at bind time with the
 * named field in the message.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class KechengListFragment_ViewBinding implements Unbinder {
  private KechengListFragment target;

  /**
   * The target is kept so unbind can null the same fields; source is the inflated layout the ids
   * are looked up in.
   */
  public KechengListFragment_ViewBinding(KechengListFragment target, View source) {
    this.target = target;

    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.toolbar_main = Utils.findRequiredView(source, R.id.toolbar_main, "field 'toolbar_main'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.courselist_rl = Utils.findRequiredViewAsType(source, R.id.courselist_rl, "field 'courselist_rl'", RecyclerView.class);
    target.swipe_refresh_courselist = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_courselist, "field 'swipe_refresh_courselist'", SwipeRefreshLayout.class);
    target.rg_reg = Utils.findRequiredViewAsType(source, R.id.rg_reg, "field 'rg_reg'", RadioGroup.class);
    target.rb_bd = Utils.findRequiredViewAsType(source, R.id.rb_bd, "field 'rb_bd'", RadioButton.class);
    target.rb_doc = Utils.findRequiredViewAsType(source, R.id.rb_doc, "field 'rb_doc'", RadioButton.class);
    target.rb_regandbd = Utils.findRequiredViewAsType(source, R.id.rb_regandbd, "field 'rb_regandbd'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KechengListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.toolbar_main = null;
    target.content = null;
    target.courselist_rl = null;
    target.swipe_refresh_courselist = null;
    target.rg_reg = null;
    target.rb_bd = null;
    target.rb_doc = null;
    target.rb_regandbd = null;
  }
}
