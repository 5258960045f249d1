/*
 * Binds the activity_history_of_video_study layout: a LinearLayout root holding a ListView and an
 * included toolbar. bind finds both children under the root and wraps the toolbar's view in its
 * own ToolbarLayoutBinding. Only then does it build the instance, so toolbar children are reached
 * through myCourseSubjectToolbar rather than directly. Both inflate overloads end in bind.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityHistoryOfVideoStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView historyVideoList;

  /**
   * Nested binding built from the view found at my_course_subject_toolbar; this class keeps the
   * wrapper, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding myCourseSubjectToolbar;

  private ActivityHistoryOfVideoStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView historyVideoList, @NonNull ToolbarLayoutBinding myCourseSubjectToolbar) {
    this.rootView = rootView;
    this.historyVideoList = historyVideoList;
    this.myCourseSubjectToolbar = myCourseSubjectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand so the
    // returned root is the layout, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_of_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOfVideoStudyBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.history_video_list;
      ListView historyVideoList = ViewBindings.findChildViewById(rootView, id);
      if (historyVideoList == null) {
        break missingId;
      }

      id = R.id.my_course_subject_toolbar;
      // Found as a plain View because the field holds the nested binding; the view goes to
      // ToolbarLayoutBinding.bind only after this null check passes.
      View myCourseSubjectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCourseSubjectToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_myCourseSubjectToolbar = ToolbarLayoutBinding.bind(myCourseSubjectToolbar);

      return new ActivityHistoryOfVideoStudyBinding((LinearLayout) rootView, historyVideoList,
          binding_myCourseSubjectToolbar);
    }
    // If history_video_list is missing, the message names it even when the toolbar is also absent,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
