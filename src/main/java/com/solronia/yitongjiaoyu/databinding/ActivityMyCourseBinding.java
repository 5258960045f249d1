/*
 * Inflates activity_my_course and binds its LinearLayout root with two text views, a TabLayout and
 * a ViewPager2. bind resolves the four ids in order and either returns a binding with all of them
 * set or throws naming the first one missing.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for R.layout.activity_my_course: the course-title and year pickers, the tab strip and
 * the pages.
 */
public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView year;

  private ActivityMyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TextView year) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout parameters. With attachToParent true
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // id holds the last id looked up. A failed lookup breaks out of the labelled block and skips
    // the return, so the code after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityMyCourseBinding((LinearLayout) rootView, courseTitle, tabLayout, viewPager,
          year);
    }
    // getResourceName gives the package:type/entry form of the kept id. For example, a failed year
    // lookup reports the year entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
