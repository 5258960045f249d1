/*
 * Gives the offline-cache page typed access to its go text, two Group views and a RecyclerView.
 * inflate builds fragment_offline_cache and passes the root to bind. bind resolves go, group,
 * group1 and recycler in order and throws, naming the first absent id. Its shape matches
 * FragmentMyCourse2Binding, but it inflates a different layout.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for R.layout.fragment_offline_cache: the cached course list (group1) and the empty state
 * with its link (group).
 */
public final class FragmentOfflineCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView go;

  /**
   * Group and group1 are ConstraintLayout helpers, so changing their visibility toggles every view
   * each one references together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final RecyclerView recycler;

  private FragmentOfflineCacheBinding(@NonNull ConstraintLayout rootView, @NonNull TextView go,
      @NonNull Group group, @NonNull Group group1, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.go = go;
    this.group = group;
    this.group1 = group1;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the add is done by hand below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      // The list is checked last, so a tree lacking both group and recycler is reported as missing
      // group.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentOfflineCacheBinding((ConstraintLayout) rootView, go, group, group1,
          recycler);
    }
    // The resource name gives the "package:id/name" form of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
