/*
 * Butter Knife-style binding that copies the two required RecyclerViews out of the fragment's view
 * into ErrorFragment's fields and clears them again on unbind.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  public ErrorFragment_ViewBinding(ErrorFragment target, View source) {
    this.target = target;

    target.error_recyclerview = Utils.findRequiredViewAsType(source, R.id.error_recyclerview, "field 'error_recyclerview'", RecyclerView.class);
    target.main_recyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'main_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_recyclerview = null;
    target.main_recyclerview = null;
  }
}
