/*
 * Binds the fragment_wxbind layout, a LinearLayout root, to two EditText fields and two
 * ImageViews. Both inflate methods inflate the layout and call bind. bind looks up psw, reg_psw,
 * reg_username and username in that order and throws on the first one absent, so a returned
 * binding always holds all four views.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentWxbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText psw;

  @NonNull
  public final ImageView regPsw;

  @NonNull
  public final ImageView regUsername;

  @NonNull
  public final EditText username;

  /**
   * Private, so every instance comes from bind, after all four lookups have succeeded.
   */
  private FragmentWxbindBinding(@NonNull LinearLayout rootView, @NonNull EditText psw,
      @NonNull ImageView regPsw, @NonNull ImageView regUsername, @NonNull EditText username) {
    this.rootView = rootView;
    this.psw = psw;
    this.regPsw = regPsw;
    this.regUsername = regUsername;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_wxbind, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxbindBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after a break reports the view that failed.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call.
    missingId: {
      id = R.id.psw;
      EditText psw = ViewBindings.findChildViewById(rootView, id);
      if (psw == null) {
        break missingId;
      }

      id = R.id.reg_psw;
      ImageView regPsw = ViewBindings.findChildViewById(rootView, id);
      if (regPsw == null) {
        break missingId;
      }

      id = R.id.reg_username;
      ImageView regUsername = ViewBindings.findChildViewById(rootView, id);
      if (regUsername == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentWxbindBinding((LinearLayout) rootView, psw, regPsw, regUsername, username);
    }
    // getResourceName resolves the failed id, so a missing username view gives a message ending in
    // id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
