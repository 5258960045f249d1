/*
 * Looks up WXBindFragment's username and password fields under a root view and clears them again
 * on unbind.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class WXBindFragment_ViewBinding implements Unbinder {
  private WXBindFragment target;

  public WXBindFragment_ViewBinding(WXBindFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view is not an EditText.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
  }

  @Override
  public void unbind() {
    WXBindFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.psw = null;
  }
}
