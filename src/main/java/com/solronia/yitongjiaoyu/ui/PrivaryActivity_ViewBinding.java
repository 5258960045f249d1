/*
 * Fills PrivaryActivity's title, back label and WebView fields from views found under a root, and
 * sends clicks on back_tv and back_iv to the activity's OnClick, each through a debouncing
 * listener. The clickable views are held here so unbind can detach their listeners after clearing
 * the activity's fields; unbind may run only once.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class PrivaryActivity_ViewBinding implements Unbinder {
  private PrivaryActivity target;

  private View backTvView;

  private View backIvView;

  public PrivaryActivity_ViewBinding(PrivaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivaryActivity_ViewBinding(final PrivaryActivity target, View source) {
    this.target = target;

    View view;
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    // back_tv is both the back field and a click source, so the same found view is cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back_tv, "field 'back'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.view = Utils.findRequiredViewAsType(source, R.id.webview, "field 'view'", WebView.class);
    // back_iv is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.back = null;
    target.view = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
