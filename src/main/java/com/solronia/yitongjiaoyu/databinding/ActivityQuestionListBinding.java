/*
 * Binds the activity_question_list layout, a LinearLayout holding one ListView. Either inflate
 * overload inflates the layout and passes its top view to bind. bind returns a binding only if the
 * my_question_list view is found, and otherwise throws naming that id.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityQuestionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout after finding the list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView myQuestionList;

  private ActivityQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView myQuestionList) {
    this.rootView = rootView;
    this.myQuestionList = myQuestionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's top view. parent, when given, only supplies
    // LayoutParams before addView attaches the view, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id the exception can ever name is my_question_list.
    missingId: {
      id = R.id.my_question_list;
      ListView myQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (myQuestionList == null) {
        break missingId;
      }

      return new ActivityQuestionListBinding((LinearLayout) rootView, myQuestionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
