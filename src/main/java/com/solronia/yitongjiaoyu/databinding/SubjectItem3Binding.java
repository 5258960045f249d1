/*
 * Gives typed access to the fourteen named children of the subject_item3 layout, rooted at a
 * RelativeLayout. Both inflate methods build the view tree and hand its root to bind, which can
 * also be called on a root inflated elsewhere. bind resolves the children one id at a time and
 * stops at the first absent one with a NullPointerException carrying that id's name. When all of
 * them are found, it returns a binding that holds them as final fields. The field names match
 * SubjectItem1Binding, but here answerEt is a TextView and del is a Button.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class SubjectItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, so callers can't use EditText-only methods on it; the answer_et
   * view may be a TextView or any subclass.
   */
  @NonNull
  public final TextView answerEt;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final RelativeLayout chooesRl;

  @NonNull
  public final TextView daanTv;

  /**
   * A Button here; bind's assignment throws ClassCastException if the del view in subject_item3 is
   * not a Button.
   */
  @NonNull
  public final Button del;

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

  /**
   * Only bind calls this, once every lookup has succeeded, so none of these arguments is null.
   */
  private SubjectItem3Binding(@NonNull RelativeLayout rootView, @NonNull TextView answerEt,
      @NonNull TextView answerTv, @NonNull RelativeLayout chooesRl, @NonNull TextView daanTv,
      @NonNull Button del, @NonNull RelativeLayout jeixiRl, @NonNull RelativeLayout jiandaRl,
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
  public static SubjectItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ width, height and margin attributes have no container
    // to become LayoutParams, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_item3, parent, false);
    // attachToParent true needs a non-null parent; the root is added as the parent's last child,
    // using the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have a RelativeLayout at the top; the cast in the return is the only check of
   * that, and it runs after all fourteen lookups.
   */
  @NonNull
  public static SubjectItem3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view, and the
    // first missing one in this order is the one reported.
    missingId: {
      id = R.id.answer_et;
      TextView answerEt = ViewBindings.findChildViewById(rootView, id);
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
      Button del = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen views were found.
      return new SubjectItem3Binding((RelativeLayout) rootView, answerEt, answerTv, chooesRl,
          daanTv, del, jeixiRl, jiandaRl, jiexiBtn, jiexiTv, recyclerview, subjectName,
          subjectTitleName, userAnswerTv, userDaanTv);
    }
    // id still holds the failing id, which is reported by name, for example
    // com.solronia.yitongjiaoyu:id/del.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops one of these ids shows up here, as soon as subject_item3 is bound,
    // not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
