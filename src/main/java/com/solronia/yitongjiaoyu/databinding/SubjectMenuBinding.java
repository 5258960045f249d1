/*
 * Binds the subject_menu layout, rooted at a ConstraintLayout, to typed fields for its radio
 * groups, radio buttons, plain views and text labels. The inflate methods create the tree and pass
 * its root to bind. bind looks up thirteen children by id in order and throws a
 * NullPointerException naming the first one it can't find. The layout field is not looked up: bind
 * takes it from the root itself, so it and getRoot return the same object. The finished binding
 * keeps only final references.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class SubjectMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final RadioButton defaultFont;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioGroup group1;

  /**
   * Holds the root itself, not a child, so anything set through it applies to the whole menu and
   * is the same as acting on getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so any view class carrying the id line satisfies the lookup; the same
   * holds for line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RadioButton maxFont;

  @NonNull
  public final RadioButton minFont;

  @NonNull
  public final RadioButton night;

  @NonNull
  public final RadioButton protect;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Takes the root twice, as rootView and as layout; bind passes the same cast object for both.
   */
  private SubjectMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton day,
      @NonNull RadioButton defaultFont, @NonNull RadioGroup group, @NonNull RadioGroup group1,
      @NonNull ConstraintLayout layout, @NonNull View line, @NonNull View line1,
      @NonNull RadioButton maxFont, @NonNull RadioButton minFont, @NonNull RadioButton night,
      @NonNull RadioButton protect, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.day = day;
    this.defaultFont = defaultFont;
    this.group = group;
    this.group1 = group1;
    this.layout = layout;
    this.line = line;
    this.line1 = line1;
    this.maxFont = maxFont;
    this.minFont = minFont;
    this.night = night;
    this.protect = protect;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the menu's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; nothing is attached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subject_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the subject_menu root. A root that is not a ConstraintLayout fails with
   * ClassCastException at the layout cast, after day, default_font, group and group1 have already
   * been looked up.
   */
  @NonNull
  public static SubjectMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.default_font;
      RadioButton defaultFont = ViewBindings.findChildViewById(rootView, id);
      if (defaultFont == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      // There is no lookup and no null check, since the root can't be missing; this cast is where
      // a wrong root type is caught, partway through the lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.max_font;
      RadioButton maxFont = ViewBindings.findChildViewById(rootView, id);
      if (maxFont == null) {
        break missingId;
      }

      id = R.id.min_font;
      RadioButton minFont = ViewBindings.findChildViewById(rootView, id);
      if (minFont == null) {
        break missingId;
      }

      id = R.id.night;
      RadioButton night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.protect;
      RadioButton protect = ViewBindings.findChildViewById(rootView, id);
      if (protect == null) {
        break missingId;
      }

      // textView28, textView29 and textView30 are looked up last, so one of them is reported only
      // if every earlier id was found.
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this cast can't fail, because the same
      // cast already succeeded for layout.
      return new SubjectMenuBinding((ConstraintLayout) rootView, day, defaultFont, group, group1,
          layout, line, line1, maxFont, minFont, night, protect, textView28, textView29, textView30);
    }
    // id is the last value set before the break: if only night is absent, id is R.id.night and the
    // message ends in id/night.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
