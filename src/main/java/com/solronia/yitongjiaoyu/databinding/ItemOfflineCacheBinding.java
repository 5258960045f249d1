/*
 * Binds one item_offline_cache row, whose root is a FrameLayout, to its CardView and its name
 * TextView. inflate builds the layout and delegates to bind. bind finds cardView, then name, and
 * returns the binding only if both are present.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for R.layout.item_offline_cache: the card of one cached course and its name.
 */
public final class ItemOfflineCacheBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  private ItemOfflineCacheBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, which the ViewBinding interface allows through a
    // covariant return type.
    return rootView;
  }

  @NonNull
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCacheBinding bind(@NonNull View rootView) {
    // If cardView is missing, id still holds R.id.cardView when the block is left, so the
    // exception names cardView and name is never looked up.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This root must be a FrameLayout, unlike the LinearLayout rows beside it; any other type
      // throws ClassCastException.
      return new ItemOfflineCacheBinding((FrameLayout) rootView, cardView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
