/*
 * Binds the activity_question_detail layout to thirteen typed views under a LinearLayout root: one
 * Button, two EditTexts, three ImageViews and seven TextViews. The inflate overloads inflate the
 * layout and pass its top view to bind. bind looks up each id in alphabetical order and builds the
 * binding only if all thirteen are found. The first missing id stops the search and is reported by
 * name in a NullPointerException. The fields are public and final, so callers read the views
 * directly but cannot replace them.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after every child lookup
   * succeeds, so a wrong root type surfaces as ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button askQuestionBtn;

  @NonNull
  public final EditText questionContentEt;

  @NonNull
  public final TextView questionContentTv;

  @NonNull
  public final TextView questionMyscoreTv;

  @NonNull
  public final TextView questionMyscoreTvTitle;

  /**
   * The three photo ImageViews are separate lookups of question_photo_iv, question_photo_iv2 and
   * question_photo_iv3. Each must exist on its own for bind to succeed, and their order in the
   * lookup decides which is reported first.
   */
  @NonNull
  public final ImageView questionPhotoIv;

  @NonNull
  public final ImageView questionPhotoIv2;

  @NonNull
  public final ImageView questionPhotoIv3;

  @NonNull
  public final TextView questionPhotoTv;

  /**
   * Bound from R.id.question_titlle_et. The title and content EditTexts and their TextView
   * counterparts are found independently, so any one of the four can be the reported missing view.
   */
  @NonNull
  public final EditText questionTitlleEt;

  @NonNull
  public final TextView questionTitlleTv;

  @NonNull
  public final TextView questionUsescoreTv;

  @NonNull
  public final TextView questionUsescoreTvTitle;

  /**
   * Private; the only caller is bind, which passes the views in the field order shown and has
   * already rejected nulls.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button askQuestionBtn, @NonNull EditText questionContentEt,
      @NonNull TextView questionContentTv, @NonNull TextView questionMyscoreTv,
      @NonNull TextView questionMyscoreTvTitle, @NonNull ImageView questionPhotoIv,
      @NonNull ImageView questionPhotoIv2, @NonNull ImageView questionPhotoIv3,
      @NonNull TextView questionPhotoTv, @NonNull EditText questionTitlleEt,
      @NonNull TextView questionTitlleTv, @NonNull TextView questionUsescoreTv,
      @NonNull TextView questionUsescoreTvTitle) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.questionContentEt = questionContentEt;
    this.questionContentTv = questionContentTv;
    this.questionMyscoreTv = questionMyscoreTv;
    this.questionMyscoreTvTitle = questionMyscoreTvTitle;
    this.questionPhotoIv = questionPhotoIv;
    this.questionPhotoIv2 = questionPhotoIv2;
    this.questionPhotoIv3 = questionPhotoIv3;
    this.questionPhotoTv = questionPhotoTv;
    this.questionTitlleEt = questionTitlleEt;
    this.questionTitlleTv = questionTitlleTv;
    this.questionUsescoreTv = questionUsescoreTv;
    this.questionUsescoreTvTitle = questionUsescoreTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the top view's layout_ attributes yield no LayoutParams and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's top view, not
    // parent, which bind requires. When parent is given, it only provides LayoutParams. Attachment
    // is done explicitly below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked alphabetically. For example, if question_myscore_tv and question_photo_iv
    // are both missing, the loop stops at question_myscore_tv, and only that name reaches the
    // exception.
    missingId: {
      id = R.id.ask_question_btn;
      Button askQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.question_content_et;
      EditText questionContentEt = ViewBindings.findChildViewById(rootView, id);
      if (questionContentEt == null) {
        break missingId;
      }

      id = R.id.question_content_tv;
      TextView questionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTv == null) {
        break missingId;
      }

      id = R.id.question_myscore_tv;
      TextView questionMyscoreTv = ViewBindings.findChildViewById(rootView, id);
      if (questionMyscoreTv == null) {
        break missingId;
      }

      id = R.id.question_myscore_tv_title;
      TextView questionMyscoreTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionMyscoreTvTitle == null) {
        break missingId;
      }

      id = R.id.question_photo_iv;
      ImageView questionPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoIv == null) {
        break missingId;
      }

      id = R.id.question_photo_iv2;
      ImageView questionPhotoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoIv2 == null) {
        break missingId;
      }

      id = R.id.question_photo_iv3;
      ImageView questionPhotoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoIv3 == null) {
        break missingId;
      }

      id = R.id.question_photo_tv;
      TextView questionPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoTv == null) {
        break missingId;
      }

      id = R.id.question_titlle_et;
      EditText questionTitlleEt = ViewBindings.findChildViewById(rootView, id);
      if (questionTitlleEt == null) {
        break missingId;
      }

      id = R.id.question_titlle_tv;
      TextView questionTitlleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTitlleTv == null) {
        break missingId;
      }

      id = R.id.question_usescore_tv;
      TextView questionUsescoreTv = ViewBindings.findChildViewById(rootView, id);
      if (questionUsescoreTv == null) {
        break missingId;
      }

      id = R.id.question_usescore_tv_title;
      TextView questionUsescoreTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionUsescoreTvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. Arguments must follow the
      // constructor's parameter order: neighbours such as the seven TextViews share a type, so a
      // swap would still compile but bind the wrong view.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, askQuestionBtn,
          questionContentEt, questionContentTv, questionMyscoreTv, questionMyscoreTvTitle,
          questionPhotoIv, questionPhotoIv2, questionPhotoIv3, questionPhotoTv, questionTitlleEt,
          questionTitlleTv, questionUsescoreTv, questionUsescoreTvTitle);
    }
    // getResourceName returns the package-qualified form, package:id/entry, so the message
    // identifies the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
