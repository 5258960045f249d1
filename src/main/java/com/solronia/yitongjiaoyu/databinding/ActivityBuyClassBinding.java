/*
 * Binds the activity_buy_class layout, whose root is a ConstraintLayout, to sixteen typed fields
 * covering text, images, two divider views, a radio group and two radio buttons. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order
 * and builds the object only when all sixteen are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityBuyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised to match the id Toolbar; despite the name it is an ImageView.
   */
  @NonNull
  public final ImageView Toolbar;

  @NonNull
  public final TextView classInfo;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView imageView7;

  /**
   * line and line1 are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RadioButton wechatPay;

  @NonNull
  public final RadioButton zhifubaoPay;

  @NonNull
  public final ImageView zixun;

  /**
   * Several parameters share the TextView type, so swapping two arguments in bind's call would
   * still compile but would store the views under the wrong fields.
   */
  private ActivityBuyClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Toolbar,
      @NonNull TextView classInfo, @NonNull RadioGroup group, @NonNull ImageView imageView7,
      @NonNull View line, @NonNull View line1, @NonNull TextView money,
      @NonNull TextView orderNumber, @NonNull ImageView phone, @NonNull TextView textView11,
      @NonNull TextView textView27, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull RadioButton wechatPay, @NonNull RadioButton zhifubaoPay, @NonNull ImageView zixun) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.classInfo = classInfo;
    this.group = group;
    this.imageView7 = imageView7;
    this.line = line;
    this.line1 = line1;
    this.money = money;
    this.orderNumber = orderNumber;
    this.phone = phone;
    this.textView11 = textView11;
    this.textView27 = textView27;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.wechatPay = wechatPay;
    this.zhifubaoPay = zhifubaoPay;
    this.zixun = zixun;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's own root; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_buy_class, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyClassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if Toolbar and zixun are both missing, the
      // message names Toolbar.
      id = R.id.Toolbar;
      ImageView Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.class_info;
      TextView classInfo = ViewBindings.findChildViewById(rootView, id);
      if (classInfo == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The order is by name as text, so textView11 and textView27 are checked before textView7
      // and textView9.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RadioButton wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.zhifubao_pay;
      RadioButton zhifubaoPay = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoPay == null) {
        break missingId;
      }

      id = R.id.zixun;
      ImageView zixun = ViewBindings.findChildViewById(rootView, id);
      if (zixun == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is another layout type.
      return new ActivityBuyClassBinding((ConstraintLayout) rootView, Toolbar, classInfo, group,
          imageView7, line, line1, money, orderNumber, phone, textView11, textView27, textView7,
          textView9, wechatPay, zhifubaoPay, zixun);
    }
    // Gives the full package:type/entry name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
