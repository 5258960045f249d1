/*
 * Binds WXBindAndRegFragment's seven view fields to views found under a root and routes clicks on
 * getcaptcha to the fragment's OnClick; unbind reverses both.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class WXBindAndRegFragment_ViewBinding implements Unbinder {
  private WXBindAndRegFragment target;

  private View view7f09021e;

  public WXBindAndRegFragment_ViewBinding(final WXBindAndRegFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, so a layout missing any of these
    // ids fails here rather than later with a null field.
    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    target.qq_et = Utils.findRequiredViewAsType(source, R.id.qq_et, "field 'qq_et'", EditText.class);
    target.repsw = Utils.findRequiredViewAsType(source, R.id.repsw, "field 'repsw'", EditText.class);
    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcaptcha, "field 'getcaptcha' and method 'OnClick'");
    target.getcaptcha = Utils.castView(view, R.id.getcaptcha, "field 'getcaptcha'", Button.class);
    // The button is kept in a field so unbind can detach its listener; the description string
    // names both the field and the method for error messages.
    view7f09021e = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to OnClick, which
    // limits duplicate captcha requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.autoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.invitation_vi, "field 'autoRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WXBindAndRegFragment target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.psw = null;
    target.qq_et = null;
    target.repsw = null;
    target.captcha = null;
    target.getcaptcha = null;
    target.autoRelativeLayout = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener
    // captured through the final target.
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
  }
}
