/*
 * Gives typed access to the two RecyclerViews of the fragment_subject_testrecord layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout and pass its root to bind. bind
 * finds each list by id and throws if either is absent, so a returned binding always holds both.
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

public final class FragmentSubjectTestrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final RecyclerView testrecordRecyclerview;

  private FragmentSubjectTestrecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRecyclerview, @NonNull RecyclerView testrecordRecyclerview) {
    this.rootView = rootView;
    this.mainRecyclerview = mainRecyclerview;
    this.testrecordRecyclerview = testrecordRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectTestrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectTestrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_subject_testrecord, parent, false);
    // If this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectTestrecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so a break reports the right view.
    int id;
    // main_recyclerview is checked first, so if both lists are absent, the message names
    // main_recyclerview.
    missingId: {
      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.testrecord_recyclerview;
      RecyclerView testrecordRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (testrecordRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubjectTestrecordBinding((LinearLayout) rootView, mainRecyclerview,
          testrecordRecyclerview);
    }
    // For example, if only testrecord_recyclerview is absent, id still holds that id here, and the
    // message carries its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
