/*
 * Gives the note page typed access to five text views and a FloatingActionButton. inflate builds
 * fragment_note and hands its root to bind. bind looks up content, edit, empty,
 * floatingActionButton, time and userName in that order. It returns a binding only when all six
 * are present and otherwise throws with the first absent id's resource name. All fields are final
 * and set once in the private constructor.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for R.layout.fragment_note: the note shown (user, time, text), its edit link, the empty
 * text and the add button.
 */
public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field set follows the lookup order in bind, which is alphabetical by id. That order
   * decides which absent view gets reported first.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView edit, @NonNull TextView empty, @NonNull FloatingActionButton
      floatingActionButton, @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.edit = edit;
    this.empty = empty;
    this.floatingActionButton = floatingActionButton;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below gives the same result as attaching directly. A
    // true attachToParent still needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      // The declared type is FloatingActionButton, so the view found under this id is treated as
      // that Material widget.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException,
      // even after all six lookups succeed.
      return new FragmentNoteBinding((ConstraintLayout) rootView, content, edit, empty,
          floatingActionButton, time, userName);
    }
    // For example, a tree lacking both edit and userName stops at edit, so id = R.id.edit and the
    // message ends in "id/edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
