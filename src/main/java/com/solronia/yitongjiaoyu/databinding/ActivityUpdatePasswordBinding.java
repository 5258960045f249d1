/*
 * Gives the password-change screen typed access to its back image, three EditText fields and
 * submit button. inflate builds activity_update_password and hands the root to bind, which looks
 * up the five views in a fixed order. It wraps them only when all five are present and otherwise
 * throws, naming the first absent id. The fields are final and set once in the private
 * constructor, so a binding never holds only some of the views.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binds activity_update_password. Written by hand in the shape of the generated bindings beside it.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText oldPsw;

  @NonNull
  public final EditText newPsw;

  @NonNull
  public final EditText sureNewPsw;

  @NonNull
  public final Button button;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText oldPsw, @NonNull EditText newPsw, @NonNull EditText sureNewPsw, @NonNull Button button) {
    this.rootView = rootView;
    this.back = back;
    this.oldPsw = oldPsw;
    this.newPsw = newPsw;
    this.sureNewPsw = sureNewPsw;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the add happens by hand below. When the
    // flag is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run back, old_psw, new_psw, sure_new_psw, then button, and the first null decides
      // the error. For example, with both new_psw and button absent, the message names new_psw.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.old_psw;
      EditText oldPsw = ViewBindings.findChildViewById(rootView, id);
      if (oldPsw == null) {
        break missingId;
      }

      id = R.id.new_psw;
      EditText newPsw = ViewBindings.findChildViewById(rootView, id);
      if (newPsw == null) {
        break missingId;
      }

      id = R.id.sure_new_psw;
      EditText sureNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (sureNewPsw == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, back, oldPsw, newPsw, sureNewPsw, button);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
