/*
 * Binds SignInActivity's toolbar title, text fields, sign_in button and privary_view into its
 * fields, and sends clicks on sign_in, privary_view, back_tv and back_iv to its single OnClick
 * through DebouncingOnClickListener, which drops a click that arrives right after another. The
 * four click views are kept in private fields so unbind can remove their listeners. unbind then
 * clears the target's fields and throws if it is called again.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2131297402;

  private View view2131297212;

  private View view2131296451;

  private View view2131296450;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Resolves views from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The view with id toolbar_title fills the field named tollbar_title.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    target.repsw = Utils.findRequiredViewAsType(source, R.id.repsw, "field 'repsw'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'OnClick'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", Button.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // privary_view is kept as a field and also wired to OnClick.
    view = Utils.findRequiredView(source, R.id.privary_view, "field 'privary_view' and method 'OnClick'");
    target.privary_view = view;
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // back_tv and back_iv both call OnClick, which tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tollbar_title = null;
    target.username = null;
    target.psw = null;
    target.repsw = null;
    target.phone = null;
    target.sign_in = null;
    target.privary_view = null;

    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
