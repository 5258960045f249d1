/*
 * Binds the fragment_choose_course layout, exposing seven views plus a nested ToolbarLayoutBinding
 * under a ConstraintLayout root. bind looks each child up in a fixed order and stops at the first
 * one missing, reporting its resource name in a NullPointerException. The included toolbar is
 * found as a plain View and then bound by ToolbarLayoutBinding.bind, so callers reach its views
 * through myCourseToolbar rather than through fields here. Both inflate overloads end in bind.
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
import com.solronia.yitongjiaoyu.baselibrary.widget.MSwipeRefreshLayout;

public final class FragmentChooseCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView go;

  @NonNull
  public final ImageView imageView4;

  /**
   * Binding for the included toolbar, not a View; its root is the view found under
   * R.id.my_course_toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding myCourseToolbar;

  @NonNull
  public final MSwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentChooseCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView empty,
      @NonNull TextView go, @NonNull ImageView imageView4,
      @NonNull ToolbarLayoutBinding myCourseToolbar, @NonNull MSwipeRefreshLayout swipe,
      @NonNull TabLayout tabLayout, @NonNull TextView text, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.empty = empty;
    this.go = go;
    this.imageView4 = imageView4;
    this.myCourseToolbar = myCourseToolbar;
    this.swipe = swipe;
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
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order, so with several views absent the message names the earliest, e.g.
    // empty before go.
    missingId: {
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.my_course_toolbar;
      // Looked up as a generic View because only ToolbarLayoutBinding.bind needs its concrete
      // type; a null here is caught before that bind call.
      View myCourseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCourseToolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind runs before swipe, tabLayout, text and viewPager2 are checked,
      // so the toolbar's own binding is built even when a later lookup then fails.
      ToolbarLayoutBinding binding_myCourseToolbar = ToolbarLayoutBinding.bind(myCourseToolbar);

      id = R.id.swipe;
      MSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      return new FragmentChooseCourseBinding((ConstraintLayout) rootView, empty, go, imageView4,
          binding_myCourseToolbar, swipe, tabLayout, text, viewPager2);
    }
    // Reached only by a break from the block above, with id holding whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
