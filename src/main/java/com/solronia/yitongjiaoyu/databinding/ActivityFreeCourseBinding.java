/*
 * Binds the activity_free_course layout: a ConstraintLayout root with image, text, TabLayout and
 * ViewPager2 children, plus a nested binding for the view with id Toolbar. bind looks the children
 * up in order, builds the nested binding as soon as its view is found, and runs the private
 * constructor only after all eight lookups succeed. inflate creates the tree from the layout
 * resource and feeds it to bind.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;

public final class ActivityFreeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this holds a ToolbarLayoutBinding rather than a View; it is built from
   * the view found under id Toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding Toolbar;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView go1;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFreeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding Toolbar, @NonNull ImageView empty, @NonNull TextView go,
      @NonNull TextView go1, @NonNull ImageView imageView4, @NonNull TabLayout tabLayout,
      @NonNull TextView text, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.empty = empty;
    this.go = go;
    this.go1 = go1;
    this.imageView4 = imageView4;
    this.tabLayout = tabLayout;
    this.text = text;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to inflate; parent only lends layout params, and adding happens in
    // the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Located as a plain View because what is needed is the subtree to hand to
      // ToolbarLayoutBinding.bind, not a specific widget class.
      id = R.id.Toolbar;
      View Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind propagates from
      // here and is not turned into this method's missing-view message.
      ToolbarLayoutBinding binding_Toolbar = ToolbarLayoutBinding.bind(Toolbar);

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.go1;
      TextView go1 = ViewBindings.findChildViewById(rootView, id);
      if (go1 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw Toolbar view; the root cast assumes a
      // ConstraintLayout top element.
      return new ActivityFreeCourseBinding((ConstraintLayout) rootView, binding_Toolbar, empty, go,
          go1, imageView4, tabLayout, text, viewPager2);
    }
    // id names whichever lookup failed: with every view present except viewPager2, the message
    // carries the resource name of R.id.viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
