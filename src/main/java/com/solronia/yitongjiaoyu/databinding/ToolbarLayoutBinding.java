/*
 * Binds the toolbar_layout layout, rooted at a ConstraintLayout, to typed fields for the views
 * with ids back_iv, back_tv, edit, material_spinner, toolbar_main and toolbar_title. Callers get
 * an instance from either inflate method, which inflates and then calls bind, or call bind on a
 * root they already have. bind looks up the six children in order and throws a
 * NullPointerException naming the first missing one, so no field of a returned binding is null.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.solronia.yitongjiaoyu.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView edit;

  /**
   * A view class from the materialspinner library; the material_spinner view in the layout must be
   * this class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialSpinner materialSpinner;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView backTv, @NonNull TextView edit, @NonNull MaterialSpinner materialSpinner,
      @NonNull Toolbar toolbarMain, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backTv = backTv;
    this.edit = edit;
    this.materialSpinner = materialSpinner;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; it is added only when attachToParent is
    // true, and bind gets the same root either way.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast in the return is the only check of that.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    // Order decides what is reported: with both edit and toolbar_title absent, the message names
    // edit.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      MaterialSpinner materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, backIv, backTv, edit,
          materialSpinner, toolbarMain, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If material_spinner is the first id missing, the message ends in id/material_spinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
