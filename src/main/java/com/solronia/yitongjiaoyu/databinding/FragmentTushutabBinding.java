/*
 * Gives typed access to the SwipeRefreshLayout and the RecyclerView of the fragment_tushutab
 * layout, under a LinearLayout root. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up the two views by id and throws, naming the first one absent, so a binding
 * exists only when both are found.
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

public final class FragmentTushutabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTushutablist;

  @NonNull
  public final RecyclerView tushutablistRl;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentTushutabBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshTushutablist, @NonNull RecyclerView tushutablistRl) {
    this.rootView = rootView;
    this.swipeRefreshTushutablist = swipeRefreshTushutablist;
    this.tushutablistRl = tushutablistRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTushutabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTushutabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout root; a parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_tushutab, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTushutabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: the swipe layout first, then the list.
    missingId: {
      id = R.id.swipe_refresh_tushutablist;
      SwipeRefreshLayout swipeRefreshTushutablist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTushutablist == null) {
        break missingId;
      }

      id = R.id.tushutablist_rl;
      RecyclerView tushutablistRl = ViewBindings.findChildViewById(rootView, id);
      if (tushutablistRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentTushutabBinding((LinearLayout) rootView, swipeRefreshTushutablist,
          tushutablistRl);
    }
    // Reached only after a break; the id holding the failed lookup is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
