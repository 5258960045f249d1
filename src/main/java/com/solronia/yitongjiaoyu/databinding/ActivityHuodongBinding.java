/*
 * Binds the activity_huodong layout and keeps its RecyclerView and SwipeRefreshLayout children.
 * Its root LinearLayout also serves as the content field. bind takes content straight from the
 * root and looks up the other two by ID. It builds the instance only when both are found;
 * otherwise it throws, naming the first missing ID in lookup order. Both inflate overloads lead to
 * bind.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, since both come from the same root cast in bind.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView courselistRl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCourselist;

  private ActivityHuodongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView courselistRl, @NonNull SwipeRefreshLayout swipeRefreshCourselist) {
    this.rootView = rootView;
    this.content = content;
    this.courselistRl = courselistRl;
    this.swipeRefreshCourselist = swipeRefreshCourselist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuodongBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup: findChildViewById searches only beneath
      // the given view and skips the root itself, so the root's own ID could not be found that
      // way.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.courselist_rl;
      // Checked before swipe_refresh_courselist, so if both are missing the exception names
      // courselist_rl.
      RecyclerView courselistRl = ViewBindings.findChildViewById(rootView, id);
      if (courselistRl == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_courselist;
      SwipeRefreshLayout swipeRefreshCourselist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCourselist == null) {
        break missingId;
      }

      return new ActivityHuodongBinding((LinearLayout) rootView, content, courselistRl,
          swipeRefreshCourselist);
    }
    // Reports whichever lookup broke out last, e.g. "com.solronia.yitongjiaoyu:id/courselist_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
