/*
 * Gives each answer list item typed access to three text views: contentTextView, textView and
 * time. inflate builds item_answer and passes the root to bind, and an adapter can also call bind
 * on a recycled item view. bind resolves the three ids in that order and throws, naming the first
 * absent one.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for R.layout.item_answer: a question, its first answer and its date.
 */
public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTextView,
      @NonNull TextView textView, @NonNull TextView time) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.textView = textView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root gets no parent layout params, so width and height from the
    // item layout's root are not resolved against a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with false, the usual call from an adapter, resolves the item's
    // layout params without attaching it. attachToParent true would call addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemAnswerBinding((LinearLayout) rootView, contentTextView, textView, time);
    }
    // For example, an item lacking textView but holding contentTextView stops with id =
    // R.id.textView, so the message ends in "id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
