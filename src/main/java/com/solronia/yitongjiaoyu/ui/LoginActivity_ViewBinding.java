/*
 * Wires the LoginActivity's views to its fields and routes clicks on seven views to the activity's
 * single OnClick method, which receives the clicked view and must tell them apart by its id. The
 * constructor finds each view under a root, casts it to its widget type and installs a debouncing
 * click listener. Each clicked view is also kept in a private field so unbind can later detach
 * that listener. Unbind clears the activity's fields and every listener, and may run only once.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these seven fields holds a view that got a click listener, kept only so unbind can
   * remove it.
   */
  private View loginBtnView;

  private View signInView;

  private View dsfWxView;

  private View dsfQqView;

  private View dsfWbView;

  private View findPasswordView;

  private View backIvView;

  /**
   * Roots the lookup at the decor view, so the content view must be set before binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the field,
    // so the typed field and the listener share the same instance.
    View view;
    target.usernameet = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameet'", EditText.class);
    target.pswet = Utils.findRequiredViewAsType(source, R.id.psw, "field 'pswet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'OnClick'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    loginBtnView = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'OnClick'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dsf_wx, "field 'dsf_wx' and method 'OnClick'");
    target.dsf_wx = Utils.castView(view, R.id.dsf_wx, "field 'dsf_wx'", ImageView.class);
    dsfWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dsf_qq, "field 'dsf_qq' and method 'OnClick'");
    target.dsf_qq = Utils.castView(view, R.id.dsf_qq, "field 'dsf_qq'", ImageView.class);
    dsfQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dsf_wb, "field 'dsf_wb' and method 'OnClick'");
    target.dsf_wb = Utils.castView(view, R.id.dsf_wb, "field 'dsf_wb'", ImageView.class);
    dsfWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "field 'find_password' and method 'OnClick'");
    target.find_password = Utils.castView(view, R.id.find_password, "field 'find_password'", TextView.class);
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mcontent = Utils.findRequiredViewAsType(source, R.id.mcontent, "field 'mcontent'", RelativeLayout.class);
    // back_iv has no field in the activity; only its listener is bound, and the view is kept here
    // solely for unbind.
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
    LoginActivity target = this.target;
    // Clearing target first makes a second call fail fast here, before it can touch the listener
    // fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameet = null;
    target.pswet = null;
    target.login_btn = null;
    target.sign_in = null;
    target.dsf_wx = null;
    target.dsf_qq = null;
    target.dsf_wb = null;
    target.find_password = null;
    target.avatar = null;
    target.title = null;
    target.mcontent = null;

    // Removing the listeners breaks the link from each view's anonymous listener back to the
    // activity, which it holds as a captured final reference.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    dsfWxView.setOnClickListener(null);
    dsfWxView = null;
    dsfQqView.setOnClickListener(null);
    dsfQqView = null;
    dsfWbView.setOnClickListener(null);
    dsfWbView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
