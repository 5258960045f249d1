/*
 * Binds the activity_subject layout, a LinearLayout root that holds a FrameLayout and a
 * CustomTabView. inflate builds the tree and hands it to bind, which resolves both children by id
 * in turn and builds the object only when both exist.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.CustomTabView;

public final class ActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout subjectContainer;

  /**
   * CustomTabView comes from the baselibrary.widget package, so the layout must declare that exact
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final CustomTabView subjectTabContainer;

  private ActivitySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout subjectContainer, @NonNull CustomTabView subjectTabContainer) {
    this.rootView = rootView;
    this.subjectContainer = subjectContainer;
    this.subjectTabContainer = subjectTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root; adding to parent is done separately.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // subject_container is tried first, so if both ids are absent the exception names
      // subject_container.
      id = R.id.subject_container;
      FrameLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_tab_container;
      CustomTabView subjectTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectTabContainer == null) {
        break missingId;
      }

      return new ActivitySubjectBinding((LinearLayout) rootView, subjectContainer,
          subjectTabContainer);
    }
    // Only reachable by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
