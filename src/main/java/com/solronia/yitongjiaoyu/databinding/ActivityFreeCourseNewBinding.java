/*
 * Exposes the activity_free_course_new layout: under a LinearLayout root it finds a LinearLayout,
 * two RecyclerViews and a TabLayout by id and keeps them in final fields. inflate builds the tree
 * and calls bind; bind returns a binding only when all four are present, and throws otherwise.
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

public final class ActivityFreeCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id empty in this layout must be one, even though
   * the same id is read as an ImageView by the activity_free_course binding.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerCourse;

  /**
   * The two RecyclerViews are only located here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final TabLayout tabGroup;

  private ActivityFreeCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull RecyclerView recyclerCourse,
      @NonNull RecyclerView recyclerSubject, @NonNull TabLayout tabGroup) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerCourse = recyclerCourse;
    this.recyclerSubject = recyclerSubject;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, with parent used only for layout params; the explicit addView below applies
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if empty and tab_group were both absent, the error would name empty.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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

      id = R.id.tab_group;
      TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityFreeCourseNewBinding((LinearLayout) rootView, empty, recyclerCourse,
          recyclerSubject, tabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
