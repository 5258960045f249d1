/*
 * Binds the subject_item1 layout, whose root is a RelativeLayout, to typed references for its
 * fourteen named child views, so callers use fields instead of repeated lookups. Both inflate
 * methods build the view tree and end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order. On the first one it can't
 * find, it throws a NullPointerException naming that id; otherwise it passes every view to the
 * private constructor. The resulting object holds only final references and does no further work.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class SubjectItem1Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout, and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText here, so the answer_et view in subject_item1 must be an EditText or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final RelativeLayout chooesRl;

  @NonNull
  public final TextView daanTv;

  /**
   * A TextView in this layout, unlike the Button of the same name in SubjectItem3Binding, so code
   * shared between the two can't assume Button methods.
   */
  @NonNull
  public final TextView del;

  @NonNull
  public final RelativeLayout jeixiRl;

  @NonNull
  public final RelativeLayout jiandaRl;

  @NonNull
  public final Button jiexiBtn;

  @NonNull
  public final TextView jiexiTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView subjectTitleName;

  @NonNull
  public final TextView userAnswerTv;

  @NonNull
  public final TextView userDaanTv;

  private SubjectItem1Binding(@NonNull RelativeLayout rootView, @NonNull EditText answerEt,
      @NonNull TextView answerTv, @NonNull RelativeLayout chooesRl, @NonNull TextView daanTv,
      @NonNull TextView del, @NonNull RelativeLayout jeixiRl, @NonNull RelativeLayout jiandaRl,
      @NonNull Button jiexiBtn, @NonNull TextView jiexiTv, @NonNull RecyclerView recyclerview,
      @NonNull TextView subjectName, @NonNull TextView subjectTitleName,
      @NonNull TextView userAnswerTv, @NonNull TextView userDaanTv) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.answerTv = answerTv;
    this.chooesRl = chooesRl;
    this.daanTv = daanTv;
    this.del = del;
    this.jeixiRl = jeixiRl;
    this.jiandaRl = jiandaRl;
    this.jiexiBtn = jiexiBtn;
    this.jiexiTv = jiexiTv;
    this.recyclerview = recyclerview;
    this.subjectName = subjectName;
    this.subjectTitleName = subjectTitleName;
    this.userAnswerTv = userAnswerTv;
    this.userDaanTv = userDaanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater give the root LayoutParams suited
    // to that parent without adding it. The add happens below only when asked, and bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.subject_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the subject_item1 root itself: the final cast to RelativeLayout throws
   * ClassCastException for any other root type, even after all lookups succeed.
   */
  @NonNull
  public static SubjectItem1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run in field order, so the first id not found is the one reported; with both
    // answer_tv and del absent, the message names answer_tv.
    missingId: {
      id = R.id.answer_et;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches.
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.chooes_rl;
      RelativeLayout chooesRl = ViewBindings.findChildViewById(rootView, id);
      if (chooesRl == null) {
        break missingId;
      }

      id = R.id.daan_tv;
      TextView daanTv = ViewBindings.findChildViewById(rootView, id);
      if (daanTv == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.jeixi_rl;
      RelativeLayout jeixiRl = ViewBindings.findChildViewById(rootView, id);
      if (jeixiRl == null) {
        break missingId;
      }

      id = R.id.jianda_rl;
      RelativeLayout jiandaRl = ViewBindings.findChildViewById(rootView, id);
      if (jiandaRl == null) {
        break missingId;
      }

      id = R.id.jiexi_btn;
      Button jiexiBtn = ViewBindings.findChildViewById(rootView, id);
      if (jiexiBtn == null) {
        break missingId;
      }

      id = R.id.jiexi_tv;
      TextView jiexiTv = ViewBindings.findChildViewById(rootView, id);
      if (jiexiTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subject_title_name;
      TextView subjectTitleName = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitleName == null) {
        break missingId;
      }

      id = R.id.user_answer_tv;
      TextView userAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTv == null) {
        break missingId;
      }

      id = R.id.user_daan_tv;
      TextView userDaanTv = ViewBindings.findChildViewById(rootView, id);
      if (userDaanTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new SubjectItem1Binding((RelativeLayout) rootView, answerEt, answerTv, chooesRl,
          daanTv, del, jeixiRl, jiandaRl, jiexiBtn, jiexiTv, recyclerview, subjectName,
          subjectTitleName, userAnswerTv, userDaanTv);
    }
    // Here id still holds the id that failed. Its name comes out as package:type/entry, for
    // example com.solronia.yitongjiaoyu:id/answer_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of storing a null means a layout change that drops or renames one of
    // these ids fails as soon as the layout is bound, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
