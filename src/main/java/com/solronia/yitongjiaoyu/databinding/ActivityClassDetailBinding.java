/*
 * Inflates activity_class_detail and holds its root LinearLayout plus seventeen child views, each
 * looked up once by id and exposed as a final field so callers skip repeated lookups. Both inflate
 * overloads lead to bind, which also serves a view inflated elsewhere from the same layout. bind
 * checks each required id in field order and throws before any binding exists if one is missing,
 * so a returned binding always has every field set.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binds activity_class_detail. Written by hand in the shape of the generated bindings beside it.
 */
public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView buy;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView6, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView groupName, @NonNull TextView teacher, @NonNull TextView courseCount, @NonNull TextView courseTime, @NonNull TextView realPrice, @NonNull TextView price, @NonNull ImageView imageView8, @NonNull TextView textView12, @NonNull TextView content, @NonNull TextView content1, @NonNull TextView content2, @NonNull ImageView imageView10, @NonNull TextView callPhone, @NonNull TextView buy) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.back = back;
    this.title = title;
    this.groupName = groupName;
    this.teacher = teacher;
    this.courseCount = courseCount;
    this.courseTime = courseTime;
    this.realPrice = realPrice;
    this.price = price;
    this.imageView8 = imageView8;
    this.textView12 = textView12;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.imageView10 = imageView10;
    this.callPhone = callPhone;
    this.buy = buy;
  }

  /**
   * Returns the top view of the layout, the one given to bind, which is what a caller puts on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be applied
   * against.
   */
  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters, and attaching is
    // a separate step below. When attachToParent is true the parent must not be null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Each required id is searched among rootView's
   * descendants in field order, and the first one not found decides the error.
   */
  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView6;
      // findChildViewById returns null rather than throwing, which is what lets the null checks
      // route control to the error path.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.courseTime;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.callPhone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when every id was found.
      return new ActivityClassDetailBinding((LinearLayout) rootView, imageView6, back, title, groupName, teacher, courseCount, courseTime, realPrice, price, imageView8, textView12, content, content1, content2, imageView10, callPhone, buy);
    }
    // Reached only through a break. getResourceName turns the id held in id into its
    // package:type/entry name, so the message names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
