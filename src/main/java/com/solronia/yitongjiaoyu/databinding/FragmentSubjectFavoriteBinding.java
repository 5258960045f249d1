/*
 * Binds the fragment_subject_favorite layout, a LinearLayout root with two RecyclerViews, to typed
 * fields. Both inflate overloads end in bind, which looks the views up in a fixed order and either
 * returns the binding or throws with the resource name of the first missing view.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentSubjectFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favoriteRecyclerview;

  @NonNull
  public final RecyclerView mainRecyclerview;

  private FragmentSubjectFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favoriteRecyclerview, @NonNull RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.favoriteRecyclerview = favoriteRecyclerview;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind searches and
    // casts the right view; attaching is done afterwards only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subject_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.favorite_recyclerview;
      RecyclerView favoriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerview == null) {
        break missingId;
      }

      // Checked after favorite_recyclerview, so when both are missing only favorite_recyclerview
      // is named; this id name is also looked up by the error binding, but each lookup starts from
      // its own root.
      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      return new FragmentSubjectFavoriteBinding((LinearLayout) rootView, favoriteRecyclerview,
          mainRecyclerview);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
