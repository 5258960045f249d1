/*
 * Binds the activity_live_detail layout, a RelativeLayout root, to nineteen child views, among
 * them text views, images, a Button, a TabLayout and a ViewPager2. bind looks them up in
 * alphabetical order of field name. It stops and throws at the first missing ID; otherwise it
 * passes all nineteen to the private constructor. Both inflate overloads end in bind. Because
 * every field is non-null once built, code using the binding can touch any of these views without
 * its own null checks.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backAl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView liveDetailImg;

  /**
   * Held as a plain View, so any view class at live_detail_img_alpha passes bind; only its
   * presence is checked.
   */
  @NonNull
  public final View liveDetailImgAlpha;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView minute;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Button stateBtn;

  /**
   * Material Components TabLayout; bind only finds it and does not connect it to viewPager, so any
   * linking happens outside this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout timeview;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topArl;

  /**
   * Found by the camel-case ID viewPager, like tabLayout and unlike the snake_case IDs of the
   * other children, so the layout's ID must match that spelling exactly.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView zixun;

  /**
   * Only bind calls this, after every lookup has succeeded. Five parameters are TextViews and five
   * are ImageViews, so swapping two of the same type would still compile but would bind the wrong
   * views.
   */
  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backAl, @NonNull ImageView backIv, @NonNull TextView day,
      @NonNull TextView hour, @NonNull LinearLayout linear, @NonNull ImageView liveDetailImg,
      @NonNull View liveDetailImgAlpha, @NonNull TextView liveTitle, @NonNull TextView minute,
      @NonNull ImageView phone, @NonNull TextView second, @NonNull ImageView share,
      @NonNull Button stateBtn, @NonNull TabLayout tabLayout, @NonNull LinearLayout timeview,
      @NonNull RelativeLayout top, @NonNull RelativeLayout topArl, @NonNull ViewPager2 viewPager,
      @NonNull ImageView zixun) {
    this.rootView = rootView;
    this.backAl = backAl;
    this.backIv = backIv;
    this.day = day;
    this.hour = hour;
    this.linear = linear;
    this.liveDetailImg = liveDetailImg;
    this.liveDetailImgAlpha = liveDetailImgAlpha;
    this.liveTitle = liveTitle;
    this.minute = minute;
    this.phone = phone;
    this.second = second;
    this.share = share;
    this.stateBtn = stateBtn;
    this.tabLayout = tabLayout;
    this.timeview = timeview;
    this.top = top;
    this.topArl = topArl;
    this.viewPager = viewPager;
    this.zixun = zixun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout, not the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to one shared throw with a single break.
    missingId: {
      // Checked first, so if back_al and zixun are both missing, the message names back_al.
      id = R.id.back_al;
      RelativeLayout backAl = ViewBindings.findChildViewById(rootView, id);
      if (backAl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.live_detail_img;
      ImageView liveDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailImg == null) {
        break missingId;
      }

      id = R.id.live_detail_img_alpha;
      // Assigned as a plain View, so no class mismatch can fail here; this lookup fails only by
      // returning null.
      View liveDetailImgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailImgAlpha == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.state_btn;
      // If state_btn holds a view that is not a Button, the cast on this assignment throws
      // ClassCastException before the null check runs.
      Button stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeview;
      LinearLayout timeview = ViewBindings.findChildViewById(rootView, id);
      if (timeview == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_arl;
      RelativeLayout topArl = ViewBindings.findChildViewById(rootView, id);
      if (topArl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zixun;
      ImageView zixun = ViewBindings.findChildViewById(rootView, id);
      if (zixun == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of activity_live_detail; argument order
      // must match the constructor's alphabetical parameter order.
      return new ActivityLiveDetailBinding((RelativeLayout) rootView, backAl, backIv, day, hour,
          linear, liveDetailImg, liveDetailImgAlpha, liveTitle, minute, phone, second, share,
          stateBtn, tabLayout, timeview, top, topArl, viewPager, zixun);
    }
    // Builds the message from the failed ID's full resource name, e.g.
    // "com.solronia.yitongjiaoyu:id/state_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
