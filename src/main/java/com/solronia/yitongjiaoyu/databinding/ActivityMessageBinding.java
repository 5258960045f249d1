/*
 * Inflates activity_message and binds its ConstraintLayout root, a nested toolbar binding and a
 * RecyclerView. The toolbar id refers to an included layout, so bind wraps that view in its own
 * binding rather than storing the raw view.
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

/**
 * Binds activity_message. Written by hand in the shape of the generated bindings beside it.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding messageToolbar;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarLayoutBinding messageToolbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.messageToolbar = messageToolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.message_toolbar;
      View messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }
      // The toolbar view found here goes to ToolbarLayoutBinding.bind, and only the resulting
      // binding is kept, so callers reach the toolbar's inner views through messageToolbar.
      ToolbarLayoutBinding binding_messageToolbar = ToolbarLayoutBinding.bind(messageToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, binding_messageToolbar, recycler);
    }
    // Reached only through a break. The kept id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
