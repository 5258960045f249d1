/*
 * Holds the ten TextViews of one item_qa row under a LinearLayout root: the single-letter views a
 * to e plus answer, question, reply, response and topic. inflate builds the layout and then calls
 * bind. bind looks up the ten ids in alphabetical order and builds the binding only when every one
 * is found. A layout that lacks any of these ids therefore fails at bind time, not later when a
 * field is used.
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
 * Binding for item_qa: one asked question with its bank question, choices A to E, answer,
 * explanation and reply.
 */
public final class ItemQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView topic;

  private ItemQaBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull TextView answer, @NonNull TextView b, @NonNull TextView c, @NonNull TextView d,
      @NonNull TextView e, @NonNull TextView question, @NonNull TextView reply,
      @NonNull TextView response, @NonNull TextView topic) {
    this.rootView = rootView;
    this.a = a;
    this.answer = answer;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.question = question;
    this.reply = reply;
    this.response = response;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams taken from a parent; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the returned View is the item
    // root, not parent. When the caller asked for attaching, addView does it next, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labelled block leaves it on the
    // first missing view. With e absent, for example, the message names e, and question through
    // topic are never searched.
    int id;
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. All ten are
      // TextViews, so a swap would still compile but put views in the wrong fields.
      return new ItemQaBinding((LinearLayout) rootView, a, answer, b, c, d, e, question, reply,
          response, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
