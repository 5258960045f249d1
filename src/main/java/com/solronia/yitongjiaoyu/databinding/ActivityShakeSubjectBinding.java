/*
 * Holds typed references to the views of the activity_shake_subject layout so callers reach them
 * without repeated lookups. inflate builds the layout from the resource and hands the root to
 * bind, which looks up each required child by id, casts it to its widget type and passes all of
 * them to the private constructor. bind throws before any instance exists if a child is absent, so
 * every public field of a returned object is non-null.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityShakeSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same RelativeLayout object as rootView; bind casts the root into both slots.
   */
  @NonNull
  public final RelativeLayout activityShakeSubject;

  @NonNull
  public final CheckBox audioOpenClose;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final Button reset;

  @NonNull
  public final CardView resultLayout;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final Button todothis;

  @NonNull
  public final ImageView yay;

  private ActivityShakeSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShakeSubject, @NonNull CheckBox audioOpenClose,
      @NonNull ImageView back2, @NonNull Button reset, @NonNull CardView resultLayout,
      @NonNull TextView subContent, @NonNull Button todothis, @NonNull ImageView yay) {
    this.rootView = rootView;
    this.activityShakeSubject = activityShakeSubject;
    this.audioOpenClose = audioOpenClose;
    this.back2 = back2;
    this.reset = reset;
    this.resultLayout = resultLayout;
    this.subContent = subContent;
    this.todothis = todothis;
    this.yay = yay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root with the parent's
    // layout params yet return the inflated view itself; with attach true it would return the
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_shake_subject, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakeSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      RelativeLayout activityShakeSubject = (RelativeLayout) rootView;

      // Lookups run in field order, so if both back2 and yay are absent the exception names back2,
      // the first one tried.
      id = R.id.audio_open_close;
      CheckBox audioOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (audioOpenClose == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.result_layout;
      CardView resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.todothis;
      Button todothis = ViewBindings.findChildViewById(rootView, id);
      if (todothis == null) {
        break missingId;
      }

      id = R.id.yay;
      ImageView yay = ViewBindings.findChildViewById(rootView, id);
      if (yay == null) {
        break missingId;
      }

      return new ActivityShakeSubjectBinding((RelativeLayout) rootView, activityShakeSubject,
          audioOpenClose, back2, reset, resultLayout, subContent, todothis, yay);
    }
    // Converts the numeric id into its full resource name so the message shows the id's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
