/*
 * Binds the activity_feedback_detail layout: one EditText, one Button and one TextView, each
 * looked up by id under a LinearLayout root and kept in a final field. inflate creates the tree
 * and delegates to bind, which is also the entry point for a tree that already exists.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final Button feedbackSubBtn;

  @NonNull
  public final TextView feedbackTypeTv;

  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackEt, @NonNull Button feedbackSubBtn,
      @NonNull TextView feedbackTypeTv) {
    this.rootView = rootView;
    this.feedbackEt = feedbackEt;
    this.feedbackSubBtn = feedbackSubBtn;
    this.feedbackTypeTv = feedbackTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, so its layout params still come from parent;
    // attaching, when requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A failing lookup leaves id at that view's value: with feedback_et present but
      // feedback_sub_btn missing, id is R.id.feedback_sub_btn when control reaches the error path.
      id = R.id.feedback_et;
      EditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_sub_btn;
      Button feedbackSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubBtn == null) {
        break missingId;
      }

      id = R.id.feedback_type_tv;
      TextView feedbackTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, feedbackEt,
          feedbackSubBtn, feedbackTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
