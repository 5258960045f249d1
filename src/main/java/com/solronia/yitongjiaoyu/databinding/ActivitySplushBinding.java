/*
 * Binds the activity_splush layout: a RelativeLayout root with one required RelativeLayout child,
 * ll. With a single lookup, bind checks it inline instead of using a labeled block.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivitySplushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  /**
   * Both arguments are RelativeLayouts, but ll is a descendant found by id, never the root itself.
   */
  private ActivitySplushBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplushBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the error path can turn it into a resource name.
    int id = R.id.ll;
    RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
    if (ll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only once ll has been found.
    return new ActivitySplushBinding((RelativeLayout) rootView, ll);
  }
}
