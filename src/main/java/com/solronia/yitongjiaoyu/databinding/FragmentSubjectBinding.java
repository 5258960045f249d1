/*
 * Binds the views of the fragment_subject layout to typed final fields so callers can reach them
 * without repeated id lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind looks up each child by its id and either builds the binding or
 * throws, naming the first child it could not find. The root is a ScrollView returned by getRoot.
 * The fields cover text views, two edit texts, image views, four relative layouts and five
 * numbered sets that each hold an image view, a linear layout and a text view.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Holds a final reference to each child view that bind requires; since only bind calls the
 * constructor and passes only views it found, every field is non-null for the binding's lifetime.
 */
public final class FragmentSubjectBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot, whose return type
   * narrows ViewBinding's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView btzgfTv;

  @NonNull
  public final TextView c;

  @NonNull
  public final RelativeLayout chooesRl;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView daanTv;

  @NonNull
  public final RelativeLayout danxuanDuoxuanRl;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final RelativeLayout jeixiRl;

  @NonNull
  public final RelativeLayout jiandaRl;

  @NonNull
  public final TextView jiexiTv;

  @NonNull
  public final ImageView qusIv;

  @NonNull
  public final ImageView sta;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView subjectTitleName;

  @NonNull
  public final TextView userAnswerTv;

  @NonNull
  public final TextView userDaanTv;

  /**
   * The xuanxiang fields come in five numbered sets, each an image view, a linear layout and a
   * text view, looked up together in that order by bind.
   */
  @NonNull
  public final ImageView xuanxiang1Iv;

  @NonNull
  public final LinearLayout xuanxiang1Ll;

  @NonNull
  public final TextView xuanxiang1Tv;

  @NonNull
  public final ImageView xuanxiang2Iv;

  @NonNull
  public final LinearLayout xuanxiang2Ll;

  @NonNull
  public final TextView xuanxiang2Tv;

  @NonNull
  public final ImageView xuanxiang3Iv;

  @NonNull
  public final LinearLayout xuanxiang3Ll;

  @NonNull
  public final TextView xuanxiang3Tv;

  @NonNull
  public final ImageView xuanxiang4Iv;

  @NonNull
  public final LinearLayout xuanxiang4Ll;

  @NonNull
  public final TextView xuanxiang4Tv;

  @NonNull
  public final ImageView xuanxiang5Iv;

  @NonNull
  public final LinearLayout xuanxiang5Ll;

  @NonNull
  public final TextView xuanxiang5Tv;

  @NonNull
  public final TextView zgfTv;

  @NonNull
  public final EditText zpfEt;

  @NonNull
  public final TextView zpfTv;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded; the argument
   * order must match the call in bind, since many parameters share a type and a swapped pair would
   * still compile.
   */
  private FragmentSubjectBinding(@NonNull ScrollView rootView, @NonNull TextView a,
      @NonNull EditText answerEt, @NonNull TextView answerTv, @NonNull TextView b,
      @NonNull TextView btzgfTv, @NonNull TextView c, @NonNull RelativeLayout chooesRl,
      @NonNull TextView d, @NonNull TextView daanTv, @NonNull RelativeLayout danxuanDuoxuanRl,
      @NonNull TextView e, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull RelativeLayout jeixiRl, @NonNull RelativeLayout jiandaRl, @NonNull TextView jiexiTv,
      @NonNull ImageView qusIv, @NonNull ImageView sta, @NonNull TextView subjectName,
      @NonNull TextView subjectTitleName, @NonNull TextView userAnswerTv,
      @NonNull TextView userDaanTv, @NonNull ImageView xuanxiang1Iv,
      @NonNull LinearLayout xuanxiang1Ll, @NonNull TextView xuanxiang1Tv,
      @NonNull ImageView xuanxiang2Iv, @NonNull LinearLayout xuanxiang2Ll,
      @NonNull TextView xuanxiang2Tv, @NonNull ImageView xuanxiang3Iv,
      @NonNull LinearLayout xuanxiang3Ll, @NonNull TextView xuanxiang3Tv,
      @NonNull ImageView xuanxiang4Iv, @NonNull LinearLayout xuanxiang4Ll,
      @NonNull TextView xuanxiang4Tv, @NonNull ImageView xuanxiang5Iv,
      @NonNull LinearLayout xuanxiang5Ll, @NonNull TextView xuanxiang5Tv, @NonNull TextView zgfTv,
      @NonNull EditText zpfEt, @NonNull TextView zpfTv) {
    this.rootView = rootView;
    this.a = a;
    this.answerEt = answerEt;
    this.answerTv = answerTv;
    this.b = b;
    this.btzgfTv = btzgfTv;
    this.c = c;
    this.chooesRl = chooesRl;
    this.d = d;
    this.daanTv = daanTv;
    this.danxuanDuoxuanRl = danxuanDuoxuanRl;
    this.e = e;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.jeixiRl = jeixiRl;
    this.jiandaRl = jiandaRl;
    this.jiexiTv = jiexiTv;
    this.qusIv = qusIv;
    this.sta = sta;
    this.subjectName = subjectName;
    this.subjectTitleName = subjectTitleName;
    this.userAnswerTv = userAnswerTv;
    this.userDaanTv = userDaanTv;
    this.xuanxiang1Iv = xuanxiang1Iv;
    this.xuanxiang1Ll = xuanxiang1Ll;
    this.xuanxiang1Tv = xuanxiang1Tv;
    this.xuanxiang2Iv = xuanxiang2Iv;
    this.xuanxiang2Ll = xuanxiang2Ll;
    this.xuanxiang2Tv = xuanxiang2Tv;
    this.xuanxiang3Iv = xuanxiang3Iv;
    this.xuanxiang3Ll = xuanxiang3Ll;
    this.xuanxiang3Tv = xuanxiang3Tv;
    this.xuanxiang4Iv = xuanxiang4Iv;
    this.xuanxiang4Ll = xuanxiang4Ll;
    this.xuanxiang4Tv = xuanxiang4Tv;
    this.xuanxiang5Iv = xuanxiang5Iv;
    this.xuanxiang5Ll = xuanxiang5Ll;
    this.xuanxiang5Tv = xuanxiang5Tv;
    this.zgfTv = zgfTv;
    this.zpfEt = zpfEt;
    this.zpfTv = zpfTv;
  }

  /**
   * Returns the ScrollView that bind received, the same view its lookups ran against.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stands alone until the
   * caller adds it somewhere; with a null parent LayoutInflater creates no layout params for the
   * root from its layout attributes.
   */
  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params for the root even when attachToParent is false;
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; with true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_subject, parent, false);
    // Attaching is done by hand after inflation; bind does not depend on it, because its lookups
    // start from the root, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view; it must be a ScrollView and hold every id looked up below,
   * otherwise a lookup or the cast fails.
   */
  @NonNull
  public static FragmentSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break leaves the block, skips
    // the constructor call and falls through to the throw, while id still holds the id that
    // failed.
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        // Lookups run in a fixed order and stop at the first null, so one missing view is reported
        // per call; if both answer_et and zpf_et were absent, the message would name answer_et,
        // since it is checked first.
        break missingId;
      }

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

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btzgf_tv;
      TextView btzgfTv = ViewBindings.findChildViewById(rootView, id);
      if (btzgfTv == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.chooes_rl;
      RelativeLayout chooesRl = ViewBindings.findChildViewById(rootView, id);
      if (chooesRl == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.daan_tv;
      TextView daanTv = ViewBindings.findChildViewById(rootView, id);
      if (daanTv == null) {
        break missingId;
      }

      id = R.id.danxuan_duoxuan_rl;
      RelativeLayout danxuanDuoxuanRl = ViewBindings.findChildViewById(rootView, id);
      if (danxuanDuoxuanRl == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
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

      id = R.id.qus_iv;
      ImageView qusIv = ViewBindings.findChildViewById(rootView, id);
      if (qusIv == null) {
        break missingId;
      }

      id = R.id.sta;
      ImageView sta = ViewBindings.findChildViewById(rootView, id);
      if (sta == null) {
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

      id = R.id.xuanxiang1_iv;
      ImageView xuanxiang1Iv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang1Iv == null) {
        break missingId;
      }

      // The linear layout of each numbered set uses an id with an extra underscore, such as
      // xuanxiang_1_ll, while its image and text views use ids such as xuanxiang1_iv and
      // xuanxiang1_tv; the field names drop that underscore.
      id = R.id.xuanxiang_1_ll;
      LinearLayout xuanxiang1Ll = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang1Ll == null) {
        break missingId;
      }

      id = R.id.xuanxiang1_tv;
      TextView xuanxiang1Tv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang1Tv == null) {
        break missingId;
      }

      id = R.id.xuanxiang2_iv;
      ImageView xuanxiang2Iv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang2Iv == null) {
        break missingId;
      }

      id = R.id.xuanxiang_2_ll;
      LinearLayout xuanxiang2Ll = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang2Ll == null) {
        break missingId;
      }

      id = R.id.xuanxiang2_tv;
      TextView xuanxiang2Tv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang2Tv == null) {
        break missingId;
      }

      id = R.id.xuanxiang3_iv;
      ImageView xuanxiang3Iv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang3Iv == null) {
        break missingId;
      }

      id = R.id.xuanxiang_3_ll;
      LinearLayout xuanxiang3Ll = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang3Ll == null) {
        break missingId;
      }

      id = R.id.xuanxiang3_tv;
      TextView xuanxiang3Tv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang3Tv == null) {
        break missingId;
      }

      id = R.id.xuanxiang4_iv;
      ImageView xuanxiang4Iv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang4Iv == null) {
        break missingId;
      }

      id = R.id.xuanxiang_4_ll;
      LinearLayout xuanxiang4Ll = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang4Ll == null) {
        break missingId;
      }

      id = R.id.xuanxiang4_tv;
      TextView xuanxiang4Tv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang4Tv == null) {
        break missingId;
      }

      id = R.id.xuanxiang5_iv;
      ImageView xuanxiang5Iv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang5Iv == null) {
        break missingId;
      }

      id = R.id.xuanxiang_5_ll;
      LinearLayout xuanxiang5Ll = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang5Ll == null) {
        break missingId;
      }

      id = R.id.xuanxiang5_tv;
      TextView xuanxiang5Tv = ViewBindings.findChildViewById(rootView, id);
      if (xuanxiang5Tv == null) {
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

      // Reached only when all lookups found a view; the cast throws ClassCastException if rootView
      // is not a ScrollView, and that can only happen after every child was found.
      return new FragmentSubjectBinding((ScrollView) rootView, a, answerEt, answerTv, b, btzgfTv, c,
          chooesRl, d, daanTv, danxuanDuoxuanRl, e, img1, img2, img3, img4, img5, jeixiRl, jiandaRl,
          jiexiTv, qusIv, sta, subjectName, subjectTitleName, userAnswerTv, userDaanTv,
          xuanxiang1Iv, xuanxiang1Ll, xuanxiang1Tv, xuanxiang2Iv, xuanxiang2Ll, xuanxiang2Tv,
          xuanxiang3Iv, xuanxiang3Ll, xuanxiang3Tv, xuanxiang4Iv, xuanxiang4Ll, xuanxiang4Tv,
          xuanxiang5Iv, xuanxiang5Ll, xuanxiang5Tv, zgfTv, zpfEt, zpfTv);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
