/*
 * Gives the live-detail page typed access to five text views: title, start time, end time, teacher
 * and teacher info. inflate builds fragment_live_detail and hands the root to bind. bind resolves
 * the five ids in a fixed order and returns a binding only when all of them exist. Otherwise it
 * throws, naming the first absent id. Unlike the LinearLayout-rooted bindings, this one's root is
 * a ScrollView.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binds fragment_live_detail. Written by hand in the shape of the generated bindings beside it.
 */
public final class FragmentLiveDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast; bind enforces this type with its own
   * cast below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView teacherInfo;

  private FragmentLiveDetailBinding(@NonNull ScrollView rootView, @NonNull TextView title, @NonNull TextView startTime, @NonNull TextView endTime, @NonNull TextView teacher, @NonNull TextView teacherInfo) {
    this.rootView = rootView;
    this.title = title;
    this.startTime = startTime;
    this.endTime = endTime;
    this.teacher = teacher;
    this.teacherInfo = teacherInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the add is done by hand below. That needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order title, startTime, endTime, teacher, teacherInfo fixes which id is reported. With
      // startTime and teacher both absent, the block exits at startTime and the message ends in
      // "id/startTime".
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.teacherInfo;
      TextView teacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfo == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, even though all five
      // lookups have passed.
      return new FragmentLiveDetailBinding((ScrollView) rootView, title, startTime, endTime, teacher, teacherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
