/*
 * Binds the fragment_subtitle layout, whose root is a ConstraintLayout, to fields for two buttons,
 * an image, two text views and the root itself. The inflate methods inflate the layout and defer
 * to bind. bind looks up five children by id in a fixed order and throws, naming the first one it
 * cannot find. The layout field is never searched for: it is the root cast to ConstraintLayout, so
 * layout and getRoot() return the same object.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonToDownload;

  @NonNull
  public final Button buttonToStudy;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, exposed again under this public name.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which check every
   * view first.
   */
  private FragmentSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonToDownload, @NonNull Button buttonToStudy, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonToDownload = buttonToDownload;
    this.buttonToStudy = buttonToStudy;
    this.imageView = imageView;
    this.layout = layout;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; attaching, when asked for,
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_subtitle, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtitleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.buttonToDownload;
      Button buttonToDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonToDownload == null) {
        break missingId;
      }

      id = R.id.buttonToStudy;
      Button buttonToStudy = ViewBindings.findChildViewById(rootView, id);
      if (buttonToStudy == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast without an id check; a root of another type throws ClassCastException here, before
      // time and title are looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so no field of the binding is null.
      return new FragmentSubtitleBinding((ConstraintLayout) rootView, buttonToDownload,
          buttonToStudy, imageView, layout, time, title);
    }
    // Turns the failing id into its resource name, for example one ending in id/title when the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
