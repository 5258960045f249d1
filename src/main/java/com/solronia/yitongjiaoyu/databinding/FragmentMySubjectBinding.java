/*
 * Gives typed access to the 37 required child views of the fragment_my_subject layout, whose root
 * must be a FrameLayout. Either inflate overload ends in bind, which resolves every id beneath the
 * given root, keeps each result in a local, and passes them all to the private constructor at
 * once. A single absent id aborts the whole binding with a NullPointerException naming it, so a
 * returned binding never holds a null field. The fields are final and handed to callers as plain
 * references, and the class keeps no other state.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentMySubjectBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the FrameLayout type that bind cast it to, so
   * callers can use FrameLayout methods without a cast of their own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final LinearLayout collectCenter;

  @NonNull
  public final TextView completeRate;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBarComplete;

  @NonNull
  public final ProgressBar progressBarRight;

  @NonNull
  public final LinearLayout qa;

  @NonNull
  public final LinearLayout questionCenter;

  @NonNull
  public final TextView rightRate;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView sum;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Content;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Content;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Content;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final LinearLayout wrongCenter;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them. Several
   * arguments share a type, such as the 21 TextViews, so swapping two in a call would still
   * compile while wiring the fields to the wrong views.
   */
  private FragmentMySubjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull TextView button, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull LinearLayout collectCenter,
      @NonNull TextView completeRate, @NonNull ImageView imageView11, @NonNull ImageView imageView9,
      @NonNull TextView label, @NonNull ProgressBar progressBarComplete,
      @NonNull ProgressBar progressBarRight, @NonNull LinearLayout qa,
      @NonNull LinearLayout questionCenter, @NonNull TextView rightRate, @NonNull TextView subject,
      @NonNull TextView sum, @NonNull SwipeRefreshLayout swipe, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text1Content, @NonNull TextView text2,
      @NonNull TextView text2Content, @NonNull TextView text3, @NonNull TextView text3Content,
      @NonNull TextView textContent, @NonNull TextView textView14, @NonNull TextView textView19,
      @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull LinearLayout wrongCenter) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.collectCenter = collectCenter;
    this.completeRate = completeRate;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.label = label;
    this.progressBarComplete = progressBarComplete;
    this.progressBarRight = progressBarRight;
    this.qa = qa;
    this.questionCenter = questionCenter;
    this.rightRate = rightRate;
    this.subject = subject;
    this.sum = sum;
    this.swipe = swipe;
    this.text = text;
    this.text1 = text1;
    this.text1Content = text1Content;
    this.text2 = text2;
    this.text2Content = text2Content;
    this.text3 = text3;
    this.text3Content = text3Content;
    this.textContent = textContent;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.wrongCenter = wrongCenter;
  }

  /**
   * Satisfies ViewBinding. It always returns the same object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The view is neither attached nor given a parent
   * for layout params, so the caller decides where to add getRoot().
   */
  @NonNull
  public static FragmentMySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Accepts any parent, including null, as long as attachToParent is false. With attachToParent
   * true, a null parent fails at addView before any binding is made.
   */
  @NonNull
  public static FragmentMySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked for, so this call never attaches
    // and always returns the fragment_my_subject root. parent serves only to give that root layout
    // params.
    View root = inflater.inflate(R.layout.fragment_my_subject, parent, false);
    // Attaching happens here, before bind runs. If bind then throws for a missing view, the root
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The same checks apply, and the root must be a
   * FrameLayout holding all 37 ids beneath it.
   */
  @NonNull
  public static FragmentMySubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets every failed check share the one throw after it. Ids are tried in a
    // fixed sequence: with 37 checks, if collect_center (the 12th) is absent, 11 views have been
    // found and the last 25 are never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the local's declared type sets the class expected. A null
      // return means no view with this id exists beneath rootView.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.collect_center;
      LinearLayout collectCenter = ViewBindings.findChildViewById(rootView, id);
      if (collectCenter == null) {
        break missingId;
      }

      id = R.id.completeRate;
      TextView completeRate = ViewBindings.findChildViewById(rootView, id);
      if (completeRate == null) {
        break missingId;
      }

      // The checks follow the textual order of the id names, so imageView11 is tried before
      // imageView9 and is the one reported when both are absent.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progressBar_complete;
      ProgressBar progressBarComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComplete == null) {
        break missingId;
      }

      id = R.id.progressBar_right;
      ProgressBar progressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRight == null) {
        break missingId;
      }

      id = R.id.qa;
      LinearLayout qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      // question_center is also looked up by FragmentMySetting1Binding. Each binding searches only
      // beneath the root it is given, so here it resolves to the view inside this layout.
      id = R.id.question_center;
      LinearLayout questionCenter = ViewBindings.findChildViewById(rootView, id);
      if (questionCenter == null) {
        break missingId;
      }

      id = R.id.rightRate;
      TextView rightRate = ViewBindings.findChildViewById(rootView, id);
      if (rightRate == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The SwipeRefreshLayout is matched by id like the rest. This class sets no listener and no
      // refreshing state on it.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_content;
      TextView text1Content = ViewBindings.findChildViewById(rootView, id);
      if (text1Content == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_content;
      TextView text2Content = ViewBindings.findChildViewById(rootView, id);
      if (text2Content == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_content;
      TextView text3Content = ViewBindings.findChildViewById(rootView, id);
      if (text3Content == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.wrong_center;
      LinearLayout wrongCenter = ViewBindings.findChildViewById(rootView, id);
      if (wrongCenter == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child is found, so a root of another type
      // surfaces as ClassCastException only when the layout is otherwise complete. The argument
      // order here must match the constructor's parameter list exactly.
      return new FragmentMySubjectBinding((FrameLayout) rootView, back, background, button, button1,
          button2, button3, cardView4, cardView5, cardView6, cardView7, cardView8, collectCenter,
          completeRate, imageView11, imageView9, label, progressBarComplete, progressBarRight, qa,
          questionCenter, rightRate, subject, sum, swipe, text, text1, text1Content, text2,
          text2Content, text3, text3Content, textContent, textView14, textView19, textView22,
          textView23, wrongCenter);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName maps it to the package:type/entry form, for example ending in
    // id/wrong_center if only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. The exception is unchecked, so it
    // propagates out through inflate to the caller unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
