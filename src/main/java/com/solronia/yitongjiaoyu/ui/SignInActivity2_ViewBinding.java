/*
 * Looks up SignInActivity2's views by id, stores them in its fields, and routes clicks on sign_in,
 * back_iv and privary_view to its OnClick through DebouncingOnClickListener, which drops a click
 * that arrives right after another. The three private view fields keep the click targets so unbind
 * can detach their listeners; unbind also nulls the activity's view fields and may run only once.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class SignInActivity2_ViewBinding implements Unbinder {
  private SignInActivity2 target;

  private View view2131296450;

  private View view2131297212;

  private View view2131297402;

  /**
   * Resolves views from the window's decor view, so the activity's content view must be set before
   * this runs.
   */
  public SignInActivity2_ViewBinding(SignInActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity2_ViewBinding(final SignInActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.rg_reg = Utils.findRequiredViewAsType(source, R.id.rg_reg, "field 'rg_reg'", RadioGroup.class);
    target.rb_bd = Utils.findRequiredViewAsType(source, R.id.rb_bd, "field 'rb_bd'", RadioButton.class);
    target.rb_regandbd = Utils.findRequiredViewAsType(source, R.id.rb_regandbd, "field 'rb_regandbd'", RadioButton.class);
    target.reg_viewpager = Utils.findRequiredViewAsType(source, R.id.reg_viewpager, "field 'reg_viewpager'", ViewPager.class);
    // sign_in is both stored as a field and wired to OnClick.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'OnClick'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", Button.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privary_view, "method 'OnClick'");
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity2 target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_reg = null;
    target.rb_bd = null;
    target.rb_regandbd = null;
    target.reg_viewpager = null;
    target.sign_in = null;
    target.avatar = null;

    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}
