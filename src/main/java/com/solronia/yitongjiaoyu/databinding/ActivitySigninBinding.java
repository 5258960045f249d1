/*
 * Binds the activity_signin layout, whose root is a LinearLayout holding four EditTexts, a Button
 * and a LinearLayout. inflate produces the tree and calls bind; bind locates each child under the
 * root, and only when all six are present does it construct the object, so a caller either gets
 * every field set or an exception.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout privaryView;

  @NonNull
  public final EditText psw;

  @NonNull
  public final EditText repsw;

  @NonNull
  public final Button signIn;

  @NonNull
  public final EditText username;

  /**
   * Private so that instances come only from bind, which guarantees the non-null arguments.
   */
  private ActivitySigninBinding(@NonNull LinearLayout rootView, @NonNull EditText phone,
      @NonNull LinearLayout privaryView, @NonNull EditText psw, @NonNull EditText repsw,
      @NonNull Button signIn, @NonNull EditText username) {
    this.rootView = rootView;
    this.phone = phone;
    this.privaryView = privaryView;
    this.psw = psw;
    this.repsw = repsw;
    this.signIn = signIn;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the method keeps a reference to the new root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // If the root is not a ViewGroup the lookup finds nothing, so the first id, phone, is the
      // one reported missing.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privary_view;
      LinearLayout privaryView = ViewBindings.findChildViewById(rootView, id);
      if (privaryView == null) {
        break missingId;
      }

      id = R.id.psw;
      EditText psw = ViewBindings.findChildViewById(rootView, id);
      if (psw == null) {
        break missingId;
      }

      id = R.id.repsw;
      EditText repsw = ViewBindings.findChildViewById(rootView, id);
      if (repsw == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type,
      // after the six lookups.
      return new ActivitySigninBinding((LinearLayout) rootView, phone, privaryView, psw, repsw,
          signIn, username);
    }
    // The int id left by the failing step is mapped to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
