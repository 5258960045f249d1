/*
 * Binds the activity_find_password layout: a LinearLayout root holding sixteen required children,
 * namely four LinearLayouts (firstStep, secondStep, thirdStep, fourceStep), seven EditTexts and
 * five Buttons. inflate builds the tree from the resource and defers to bind; bind resolves each
 * id in a fixed sequence, and the private constructor receives them only when all sixteen exist.
 * Each field is final and set once, so a binding keeps pointing at the views of the tree it was
 * made from.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields are containers found by id like any other child; this class does
   * nothing to show or hide them.
   */
  @NonNull
  public final LinearLayout firstStep;

  @NonNull
  public final LinearLayout fourceStep;

  @NonNull
  public final Button getYanzhegnam;

  @NonNull
  public final EditText mnewpsw;

  @NonNull
  public final Button msub;

  @NonNull
  public final EditText musername;

  @NonNull
  public final EditText newpsw;

  @NonNull
  public final Button next1;

  @NonNull
  public final Button next2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText renewpsw;

  @NonNull
  public final LinearLayout secondStep;

  @NonNull
  public final Button sub;

  @NonNull
  public final LinearLayout thirdStep;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText yanzhengma;

  /**
   * Seventeen parameters in the same order as the fields; adding or removing a view means changing
   * this list, the assignments and the call in bind together, since a wrong order among same-typed
   * EditTexts or Buttons would still compile.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstStep, @NonNull LinearLayout fourceStep,
      @NonNull Button getYanzhegnam, @NonNull EditText mnewpsw, @NonNull Button msub,
      @NonNull EditText musername, @NonNull EditText newpsw, @NonNull Button next1,
      @NonNull Button next2, @NonNull EditText phone, @NonNull EditText renewpsw,
      @NonNull LinearLayout secondStep, @NonNull Button sub, @NonNull LinearLayout thirdStep,
      @NonNull EditText username, @NonNull EditText yanzhengma) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.fourceStep = fourceStep;
    this.getYanzhegnam = getYanzhegnam;
    this.mnewpsw = mnewpsw;
    this.msub = msub;
    this.musername = musername;
    this.newpsw = newpsw;
    this.next1 = next1;
    this.next2 = next2;
    this.phone = phone;
    this.renewpsw = renewpsw;
    this.secondStep = secondStep;
    this.sub = sub;
    this.thirdStep = thirdStep;
    this.username = username;
    this.yanzhengma = yanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind; the binding holds no other state beyond the final view
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree that never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; parent only supplies layout params here, and the
    // root is added below when the flag is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The sequence is alphabetical by field name, not by step, so get_yanzhegnam is checked
      // before mnewpsw and first_step before second_step; the first id that cannot be found is the
      // one reported.
      id = R.id.first_step;
      LinearLayout firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.fource_step;
      LinearLayout fourceStep = ViewBindings.findChildViewById(rootView, id);
      if (fourceStep == null) {
        break missingId;
      }

      id = R.id.get_yanzhegnam;
      Button getYanzhegnam = ViewBindings.findChildViewById(rootView, id);
      if (getYanzhegnam == null) {
        break missingId;
      }

      id = R.id.mnewpsw;
      EditText mnewpsw = ViewBindings.findChildViewById(rootView, id);
      if (mnewpsw == null) {
        break missingId;
      }

      id = R.id.msub;
      Button msub = ViewBindings.findChildViewById(rootView, id);
      if (msub == null) {
        break missingId;
      }

      id = R.id.musername;
      EditText musername = ViewBindings.findChildViewById(rootView, id);
      if (musername == null) {
        break missingId;
      }

      id = R.id.newpsw;
      EditText newpsw = ViewBindings.findChildViewById(rootView, id);
      if (newpsw == null) {
        break missingId;
      }

      id = R.id.next1;
      Button next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.next2;
      Button next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      // Example: if phone and username are both missing, control leaves at this check and the
      // message names phone, because username comes later.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.renewpsw;
      EditText renewpsw = ViewBindings.findChildViewById(rootView, id);
      if (renewpsw == null) {
        break missingId;
      }

      id = R.id.second_step;
      LinearLayout secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.third_step;
      LinearLayout thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.yanzhengma;
      EditText yanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengma == null) {
        break missingId;
      }

      // Reachable only when all sixteen lookups are non-null; the cast to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, firstStep, fourceStep,
          getYanzhegnam, mnewpsw, msub, musername, newpsw, next1, next2, phone, renewpsw,
          secondStep, sub, thirdStep, username, yanzhengma);
    }
    // getResourceName gives the qualified name of the failed id, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
