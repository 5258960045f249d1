/*
 * Gives typed access to the three LinearLayout children of the activity_feedback layout and to its
 * LinearLayout root. Callers reach it through inflate, which builds the view tree and hands it to
 * bind, or they call bind on a tree they already have. bind resolves every id before the private
 * constructor runs, so a returned object never holds a null field.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackCrash;

  @NonNull
  public final LinearLayout feedbackIdea;

  @NonNull
  public final LinearLayout feedbackOther;

  /**
   * Private, so the only way in is bind, which passes only views it has already found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackCrash, @NonNull LinearLayout feedbackIdea,
      @NonNull LinearLayout feedbackOther) {
    this.rootView = rootView;
    this.feedbackCrash = feedbackCrash;
    this.feedbackIdea = feedbackIdea;
    this.feedbackOther = feedbackOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied by hand below, so parent still
    // supplies layout params while the view is added only when asked; true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search, so if both
      // feedback_idea and feedback_other are missing, the message names only feedback_idea.
      id = R.id.feedback_crash;
      LinearLayout feedbackCrash = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCrash == null) {
        break missingId;
      }

      id = R.id.feedback_idea;
      LinearLayout feedbackIdea = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIdea == null) {
        break missingId;
      }

      id = R.id.feedback_other;
      LinearLayout feedbackOther = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOther == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackCrash, feedbackIdea,
          feedbackOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
