/*
 * Binds the fragment_course layout: a LinearLayout root with a LinearLayout named empty, two
 * RecyclerViews for courses and subjects, a VerticalRefreshLayout and a TabLayout. bind finds the
 * five children in the order the fields are declared and builds the binding only when every lookup
 * succeeds; otherwise it throws NullPointerException carrying the missing id's resource name. The
 * inflate overloads only create the view tree and defer to bind.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.VerticalRefreshLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final VerticalRefreshLayout refresh;

  @NonNull
  public final TabLayout tabGroup;

  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull RecyclerView recyclerCourse, @NonNull RecyclerView recyclerSubject,
      @NonNull VerticalRefreshLayout refresh, @NonNull TabLayout tabGroup) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerCourse = recyclerCourse;
    this.recyclerSubject = recyclerSubject;
    this.refresh = refresh;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards; the inflater itself is always
    // told not to attach.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Both RecyclerViews have the same type, so only their distinct ids, recycler_course and
      // recycler_subject, keep them from being swapped.
      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.recycler_subject;
      RecyclerView recyclerSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubject == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById is generic, so the result is cast to VerticalRefreshLayout on
      // assignment, and a view of another class under this id fails with ClassCastException.
      VerticalRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The root cast requires fragment_course's top element to be a LinearLayout, which is also
      // what getRoot returns.
      return new FragmentCourseBinding((LinearLayout) rootView, empty, recyclerCourse,
          recyclerSubject, refresh, tabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
