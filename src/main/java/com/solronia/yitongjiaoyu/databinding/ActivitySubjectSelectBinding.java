/*
 * Binds the activity_subject_select layout, a ConstraintLayout root with an included toolbar and a
 * RecyclerView. bind finds the toolbar's root view by id and wraps it in its own
 * ToolbarLayoutBinding, so the toolbar's children are reached through myToolbar rather than as
 * fields here.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivitySubjectSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built from the view found under R.id.myToolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding myToolbar;

  @NonNull
  public final RecyclerView recycler;

  private ActivitySubjectSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding myToolbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subject_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.myToolbar;
      // Looked up as a plain View because its children are resolved by ToolbarLayoutBinding.bind,
      // not here.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so any exception it throws propagates
      // from here before recycler is checked.
      ToolbarLayoutBinding binding_myToolbar = ToolbarLayoutBinding.bind(myToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivitySubjectSelectBinding((ConstraintLayout) rootView, binding_myToolbar,
          recycler);
    }
    // id holds R.id.myToolbar or R.id.recycler, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
