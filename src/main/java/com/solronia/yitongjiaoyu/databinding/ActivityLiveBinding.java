/*
 * Binds the activity_live layout, whose only bound view is its root FrameLayout, exposed both by
 * getRoot and as liveFrame. Unlike the bindings above, bind makes no child lookups, so it cannot
 * fail for a missing ID. It fails only on a null root or a root that is not a FrameLayout.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solronia.yitongjiaoyu.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveFrame;

  private ActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout liveFrame) {
    this.rootView = rootView;
    this.liveFrame = liveFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // No lookup here would reject a null root, so the check is explicit; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // liveFrame and the stored root are the same object, cast twice from one view.
    FrameLayout liveFrame = (FrameLayout) rootView;

    return new ActivityLiveBinding((FrameLayout) rootView, liveFrame);
  }
}
