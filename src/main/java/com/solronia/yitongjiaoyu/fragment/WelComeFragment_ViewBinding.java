/*
 * Wires WelComeFragment's image and button fields to views under a root, sends debounced button
 * clicks to onClick, and undoes both in unbind.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class WelComeFragment_ViewBinding implements Unbinder {
  private WelComeFragment target;

  private View view7f0900e9;

  public WelComeFragment_ViewBinding(final WelComeFragment target, View source) {
    this.target = target;

    View view;
    target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", ImageView.class);
    // The lookup fails at once if the layout has no view with this id, and the cast below fails if
    // that view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    // The button is kept in a field so unbind can remove its listener after the fragment's fields
    // are nulled.
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelComeFragment target = this.target;
    // Clearing target first means unbind works once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcome = null;
    target.button = null;

    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
  }
}
