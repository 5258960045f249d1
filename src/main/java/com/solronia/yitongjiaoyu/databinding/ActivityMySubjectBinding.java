/*
 * Inflates activity_my_subject and binds its FrameLayout root plus twenty-five child views: a back
 * image, four cards, two progress bars, a swipe-refresh container and seventeen text views. bind
 * looks the ids up in the order the fields are declared and stops at the first one absent, so a
 * returned binding always has every field set. Both inflate overloads end in bind, which also
 * serves a view inflated elsewhere from the same layout.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for activity_my_subject, the question-bank home: the four bank cards, the totals and
 * the centres below.
 */
public final class ActivityMySubjectBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final TextView collectCenter;

  @NonNull
  public final TextView completeRate;

  @NonNull
  public final ProgressBar progressBarComplete;

  @NonNull
  public final ProgressBar progressBarRight;

  @NonNull
  public final TextView qa;

  @NonNull
  public final TextView questionCenter;

  @NonNull
  public final TextView rightRate;

  @NonNull
  public final TextView shake;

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
  public final TextView wrongCenter;

  /**
   * Private constructor. bind is its only caller and hands it views that have already passed their
   * null checks, in the same order as the fields.
   */
  private ActivityMySubjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull TextView collectCenter, @NonNull TextView completeRate,
      @NonNull ProgressBar progressBarComplete, @NonNull ProgressBar progressBarRight,
      @NonNull TextView qa, @NonNull TextView questionCenter, @NonNull TextView rightRate,
      @NonNull TextView shake, @NonNull TextView subject, @NonNull TextView sum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text1Content,
      @NonNull TextView text2, @NonNull TextView text2Content, @NonNull TextView text3,
      @NonNull TextView text3Content, @NonNull TextView textContent,
      @NonNull TextView wrongCenter) {
    this.rootView = rootView;
    this.back = back;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.collectCenter = collectCenter;
    this.completeRate = completeRate;
    this.progressBarComplete = progressBarComplete;
    this.progressBarRight = progressBarRight;
    this.qa = qa;
    this.questionCenter = questionCenter;
    this.rightRate = rightRate;
    this.shake = shake;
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
    this.wrongCenter = wrongCenter;
  }

  /**
   * Returns the FrameLayout that bind received, typed as FrameLayout rather than View so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no container to be applied
   * against.
   */
  @NonNull
  public static ActivityMySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters. Attaching is a separate step that
    // runs after inflation and only when asked, and with attachToParent true the parent has to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whoever inflated it. Every lookup is limited to
   * rootView's descendants.
   */
  @NonNull
  public static ActivityMySubjectBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up. Each failed lookup breaks out of the
    // labelled block past the return, so the lines after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView5;
      // The four card lookups are checked one by one, so if several are absent only the first is
      // named, cardView5 before cardView6 and so on.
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

      // Resource ids with underscores map to camelCase fields, so collect_center is stored in
      // collectCenter. Renaming the id in the XML means this lookup must change too, because
      // R.id.collect_center would no longer exist.
      id = R.id.collect_center;
      TextView collectCenter = ViewBindings.findChildViewById(rootView, id);
      if (collectCenter == null) {
        break missingId;
      }

      id = R.id.completeRate;
      TextView completeRate = ViewBindings.findChildViewById(rootView, id);
      if (completeRate == null) {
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
      TextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.question_center;
      TextView questionCenter = ViewBindings.findChildViewById(rootView, id);
      if (questionCenter == null) {
        break missingId;
      }

      id = R.id.rightRate;
      TextView rightRate = ViewBindings.findChildViewById(rootView, id);
      if (rightRate == null) {
        break missingId;
      }

      id = R.id.shake;
      TextView shake = ViewBindings.findChildViewById(rootView, id);
      if (shake == null) {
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

      // The refresh container is looked up like any other child, and views nested inside it are
      // still found through rootView, so they need no separate search.
      id = R.id.swipe;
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

      id = R.id.wrong_center;
      TextView wrongCenter = ViewBindings.findChildViewById(rootView, id);
      if (wrongCenter == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a layout whose top element is a FrameLayout.
      // Any other root type throws ClassCastException even after every child lookup has succeeded.
      return new ActivityMySubjectBinding((FrameLayout) rootView, back, cardView5, cardView6,
          cardView7, cardView8, collectCenter, completeRate, progressBarComplete, progressBarRight,
          qa, questionCenter, rightRate, shake, subject, sum, swipe, text, text1, text1Content, text2,
          text2Content, text3, text3Content, textContent, wrongCenter);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so a layout without wrong_center, for example, gives a message
    // ending in id/wrong_center.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException and nothing is returned, so a caller
    // never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
