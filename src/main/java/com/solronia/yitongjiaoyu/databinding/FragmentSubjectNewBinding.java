/*
 * Binds the views of the fragment_subject_new layout to typed final fields, so callers reach them
 * without their own findViewById calls. The root is a RelativeLayout, and nineteen further views
 * are looked up by id. Both inflate methods inflate the layout and end in bind, and bind is also
 * the entry point for a root that is already inflated. bind checks each child in turn and fills
 * the private constructor only when all are present. An instance holds nothing but references into
 * one view tree, so each inflated tree needs its own binding.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solronia.yitongjiaoyu.R;

public final class FragmentSubjectNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in the public
   * linear field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView btzgfTv;

  @NonNull
  public final RelativeLayout chooesRl;

  @NonNull
  public final TextView daanTv;

  @NonNull
  public final RecyclerView danxuanDuoxuanRl;

  @NonNull
  public final RelativeLayout jeixiRl;

  @NonNull
  public final RelativeLayout jiandaRl;

  @NonNull
  public final TextView jiexiTv;

  /**
   * Not found by id: bind assigns the root view itself here, so linear and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final FloatingActionButton nowAsk;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView userAnswerTv;

  @NonNull
  public final TextView userDaanTv;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final TextView zgfTv;

  @NonNull
  public final EditText zpfEt;

  @NonNull
  public final TextView zpfTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * views is null.
   */
  private FragmentSubjectNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answerEt, @NonNull TextView answerTv, @NonNull TextView btzgfTv,
      @NonNull RelativeLayout chooesRl, @NonNull TextView daanTv,
      @NonNull RecyclerView danxuanDuoxuanRl, @NonNull RelativeLayout jeixiRl,
      @NonNull RelativeLayout jiandaRl, @NonNull TextView jiexiTv, @NonNull RelativeLayout linear,
      @NonNull FloatingActionButton nowAsk, @NonNull ScrollView scrollview,
      @NonNull TextView subjectName, @NonNull TextView userAnswerTv, @NonNull TextView userDaanTv,
      @NonNull RelativeLayout view1, @NonNull RelativeLayout view2, @NonNull TextView zgfTv,
      @NonNull EditText zpfEt, @NonNull TextView zpfTv) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.answerTv = answerTv;
    this.btzgfTv = btzgfTv;
    this.chooesRl = chooesRl;
    this.daanTv = daanTv;
    this.danxuanDuoxuanRl = danxuanDuoxuanRl;
    this.jeixiRl = jeixiRl;
    this.jiandaRl = jiandaRl;
    this.jiexiTv = jiexiTv;
    this.linear = linear;
    this.nowAsk = nowAsk;
    this.scrollview = scrollview;
    this.subjectName = subjectName;
    this.userAnswerTv = userAnswerTv;
    this.userDaanTv = userDaanTv;
    this.view1 = view1;
    this.view2 = view2;
    this.zgfTv = zgfTv;
    this.zpfEt = zpfEt;
    this.zpfTv = zpfTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subject_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the return;
    // control reaches the constructor only when all nineteen lookups succeed.
    missingId: {
      id = R.id.answer_et;
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.btzgf_tv;
      TextView btzgfTv = ViewBindings.findChildViewById(rootView, id);
      if (btzgfTv == null) {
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

      id = R.id.danxuan_duoxuan_rl;
      RecyclerView danxuanDuoxuanRl = ViewBindings.findChildViewById(rootView, id);
      if (danxuanDuoxuanRl == null) {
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

      id = R.id.jiexi_tv;
      TextView jiexiTv = ViewBindings.findChildViewById(rootView, id);
      if (jiexiTv == null) {
        break missingId;
      }

      // Cast with no lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout linear = (RelativeLayout) rootView;

      id = R.id.now_ask;
      FloatingActionButton nowAsk = ViewBindings.findChildViewById(rootView, id);
      if (nowAsk == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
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

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zgf_tv;
      TextView zgfTv = ViewBindings.findChildViewById(rootView, id);
      if (zgfTv == null) {
        break missingId;
      }

      id = R.id.zpf_et;
      EditText zpfEt = ViewBindings.findChildViewById(rootView, id);
      if (zpfEt == null) {
        break missingId;
      }

      id = R.id.zpf_tv;
      TextView zpfTv = ViewBindings.findChildViewById(rootView, id);
      if (zpfTv == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the private root and once more as linear
      // through the earlier cast.
      return new FragmentSubjectNewBinding((RelativeLayout) rootView, answerEt, answerTv, btzgfTv,
          chooesRl, daanTv, danxuanDuoxuanRl, jeixiRl, jiandaRl, jiexiTv, linear, nowAsk,
          scrollview, subjectName, userAnswerTv, userDaanTv, view1, view2, zgfTv, zpfEt, zpfTv);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so a missing zpf_tv gives a message ending in id/zpf_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name, not a null dereference; it surfaces as soon as
    // inflate or bind runs against a tree lacking the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
