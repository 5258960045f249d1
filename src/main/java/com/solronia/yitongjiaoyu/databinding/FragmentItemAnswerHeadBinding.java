/*
 * Binds the fragment_item_answer_head layout: a ConstraintLayout root with one required TextView
 * whose id is textView. The inflate overloads create the tree and hand it to bind. bind resolves
 * that TextView and builds the binding, or throws NullPointerException naming the resource when
 * the id is absent.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentItemAnswerHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction; the assignment in bind casts the found view to TextView, so
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView textView;

  private FragmentItemAnswerHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemAnswerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemAnswerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching set to false; attaching, when requested, happens through addView
    // just after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_answer_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemAnswerHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentItemAnswerHeadBinding((ConstraintLayout) rootView, textView);
    }
    // Runs only after the break, when id still holds R.id.textView, the single id this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
