/*
 * Binds the activity_signin2 layout, a RelativeLayout root with nine required children including a
 * ViewPager, a RadioGroup and two RadioButtons. inflate creates the tree and delegates to bind,
 * which finds each child by id, stops at the first absent one and otherwise passes all of them to
 * the private constructor. Every field of a returned instance therefore refers to a view in that
 * tree.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solronia.yitongjiaoyu.R;

public final class ActivitySignin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout privaryView;

  @NonNull
  public final RadioButton rbBd;

  @NonNull
  public final RadioButton rbRegandbd;

  @NonNull
  public final ViewPager regViewpager;

  @NonNull
  public final RadioGroup rgReg;

  @NonNull
  public final Button signIn;

  /**
   * A RelativeLayout found among the root's descendants, so it is a different view from rootView,
   * the outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topAl;

  private ActivitySignin2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView backIv, @NonNull LinearLayout privaryView, @NonNull RadioButton rbBd,
      @NonNull RadioButton rbRegandbd, @NonNull ViewPager regViewpager, @NonNull RadioGroup rgReg,
      @NonNull Button signIn, @NonNull RelativeLayout topAl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backIv = backIv;
    this.privaryView = privaryView;
    this.rbBd = rbBd;
    this.rbRegandbd = rbRegandbd;
    this.regViewpager = regViewpager;
    this.rgReg = rgReg;
    this.signIn = signIn;
    this.topAl = topAl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; passing attach false keeps the return value the
    // new root rather than parent.
    View root = inflater.inflate(R.layout.activity_signin2, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignin2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // The ids are checked in alphabetical field order, avatar first and top_al last; a layout
      // lacking both rb_bd and sign_in reports rb_bd.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.privary_view;
      LinearLayout privaryView = ViewBindings.findChildViewById(rootView, id);
      if (privaryView == null) {
        break missingId;
      }

      id = R.id.rb_bd;
      RadioButton rbBd = ViewBindings.findChildViewById(rootView, id);
      if (rbBd == null) {
        break missingId;
      }

      id = R.id.rb_regandbd;
      RadioButton rbRegandbd = ViewBindings.findChildViewById(rootView, id);
      if (rbRegandbd == null) {
        break missingId;
      }

      id = R.id.reg_viewpager;
      // The assignment casts to the androidx ViewPager, so the layout must declare that widget or
      // a ClassCastException is thrown here.
      ViewPager regViewpager = ViewBindings.findChildViewById(rootView, id);
      if (regViewpager == null) {
        break missingId;
      }

      id = R.id.rg_reg;
      RadioGroup rgReg = ViewBindings.findChildViewById(rootView, id);
      if (rgReg == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.top_al;
      RelativeLayout topAl = ViewBindings.findChildViewById(rootView, id);
      if (topAl == null) {
        break missingId;
      }

      // All nine views are known non-null here; only the root cast can still fail.
      return new ActivitySignin2Binding((RelativeLayout) rootView, avatar, backIv, privaryView,
          rbBd, rbRegandbd, regViewpager, rgReg, signIn, topAl);
    }
    // Builds the message from the id's resource name, so the exception text identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
