/*
 * Holds typed references to one Button and five LinearLayout sections of the activity_question
 * layout, under a LinearLayout root. Both inflate overloads inflate that layout and hand its top
 * view to bind. bind looks up the six ids in turn and constructs the binding only when every one
 * is found; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the view it receives to LinearLayout, so any other
   * view type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout feedbackCrash;

  @NonNull
  public final LinearLayout feedbackIdea;

  @NonNull
  public final LinearLayout feedbackOther;

  @NonNull
  public final LinearLayout myQuestion;

  @NonNull
  public final LinearLayout nowAsk;

  /**
   * Private, so every instance comes from bind, which has already checked each view against null.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout feedbackCrash, @NonNull LinearLayout feedbackIdea,
      @NonNull LinearLayout feedbackOther, @NonNull LinearLayout myQuestion,
      @NonNull LinearLayout nowAsk) {
    this.rootView = rootView;
    this.btn = btn;
    this.feedbackCrash = feedbackCrash;
    this.feedbackIdea = feedbackIdea;
    this.feedbackOther = feedbackOther;
    this.myQuestion = myQuestion;
    this.nowAsk = nowAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, and the view stays
   * unattached.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view instead of parent, which
    // is what bind needs. parent still supplies LayoutParams, and addView below does the
    // attaching, so with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. With btn present and feedback_crash missing, id holds
    // R.id.feedback_crash when the block is left, and that name ends up in the message.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.my_question;
      LinearLayout myQuestion = ViewBindings.findChildViewById(rootView, id);
      if (myQuestion == null) {
        break missingId;
      }

      id = R.id.now_ask;
      LinearLayout nowAsk = ViewBindings.findChildViewById(rootView, id);
      if (nowAsk == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((LinearLayout) rootView, btn, feedbackCrash, feedbackIdea,
          feedbackOther, myQuestion, nowAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
