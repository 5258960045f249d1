/*
 * Binds the fragment_subject_error layout, a LinearLayout root holding two RecyclerViews, to typed
 * fields. inflate inflates the layout and hands the root to bind, which looks both views up and
 * throws, naming the first one it cannot find.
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

public final class FragmentSubjectErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView errorRecyclerview;

  @NonNull
  public final RecyclerView mainRecyclerview;

  private FragmentSubjectErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView errorRecyclerview, @NonNull RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.errorRecyclerview = errorRecyclerview;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root, which bind needs for its lookups
    // and its LinearLayout cast; attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_subject_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_recyclerview;
      RecyclerView errorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (errorRecyclerview == null) {
        // error_recyclerview is checked first, so if both ids are missing the message names it
        // rather than main_recyclerview.
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after both RecyclerViews
      // were found.
      return new FragmentSubjectErrorBinding((LinearLayout) rootView, errorRecyclerview,
          mainRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
