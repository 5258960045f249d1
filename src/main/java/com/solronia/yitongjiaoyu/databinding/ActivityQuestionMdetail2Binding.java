/*
 * Binds the activity_question_mdetail2 layout to twenty-four typed views under a LinearLayout
 * root. They are four Buttons, four RelativeLayouts, a nested LinearLayout, a RadioGroup, three
 * RadioButtons, nine TextViews, one EditText and one ListView. Either inflate overload inflates
 * the layout and gives its top view to bind. bind resolves the ids in alphabetical order and
 * constructs the binding only once all twenty-four are found. A missing view ends the search at
 * once and is reported by resource name in a NullPointerException; no partially filled binding is
 * ever returned.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityQuestionMdetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout after the child lookups, so
   * a root of another type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCancelBtn;

  @NonNull
  public final RelativeLayout addLl;

  @NonNull
  public final Button addSubBtn;

  @NonNull
  public final Button evaluateBtn;

  /**
   * group and the three RadioButtons, satisfaction, verysatisfaction and yawp, are each found by
   * their own id. Every one of them must be present for bind to succeed, independent of the
   * others.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RelativeLayout laoshihuifuRl;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final LinearLayout pingjiaLl;

  @NonNull
  public final TextView pjTv;

  @NonNull
  public final EditText questionAddEt;

  @NonNull
  public final TextView questionAnswerTv;

  @NonNull
  public final TextView questionAnswertimeTv;

  @NonNull
  public final TextView questionContentTv;

  @NonNull
  public final TextView questionSubnameTv;

  @NonNull
  public final TextView questionSubtimeTv;

  @NonNull
  public final TextView questionTeacherTv;

  /**
   * Bound from R.id.replay_list. replyBtn and replyLl come from reply_btn and reply_ll, so each
   * field tracks its own id, and renaming one id in the layout affects only its field.
   */
  @NonNull
  public final ListView replayList;

  @NonNull
  public final Button replyBtn;

  @NonNull
  public final RelativeLayout replyLl;

  @NonNull
  public final RadioButton satisfaction;

  @NonNull
  public final RelativeLayout teacherFeedbackAr;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final RadioButton verysatisfaction;

  @NonNull
  public final RadioButton yawp;

  /**
   * Takes the views in the same order as the fields. Adjacent parameters often share a type, such
   * as addSubBtn and evaluateBtn, or the run of TextViews, so a swapped argument would compile and
   * silently bind the wrong view.
   */
  private ActivityQuestionMdetail2Binding(@NonNull LinearLayout rootView,
      @NonNull Button addCancelBtn, @NonNull RelativeLayout addLl, @NonNull Button addSubBtn,
      @NonNull Button evaluateBtn, @NonNull RadioGroup group,
      @NonNull RelativeLayout laoshihuifuRl, @NonNull TextView mTv, @NonNull LinearLayout pingjiaLl,
      @NonNull TextView pjTv, @NonNull EditText questionAddEt, @NonNull TextView questionAnswerTv,
      @NonNull TextView questionAnswertimeTv, @NonNull TextView questionContentTv,
      @NonNull TextView questionSubnameTv, @NonNull TextView questionSubtimeTv,
      @NonNull TextView questionTeacherTv, @NonNull ListView replayList, @NonNull Button replyBtn,
      @NonNull RelativeLayout replyLl, @NonNull RadioButton satisfaction,
      @NonNull RelativeLayout teacherFeedbackAr, @NonNull TextView teacherTv,
      @NonNull RadioButton verysatisfaction, @NonNull RadioButton yawp) {
    this.rootView = rootView;
    this.addCancelBtn = addCancelBtn;
    this.addLl = addLl;
    this.addSubBtn = addSubBtn;
    this.evaluateBtn = evaluateBtn;
    this.group = group;
    this.laoshihuifuRl = laoshihuifuRl;
    this.mTv = mTv;
    this.pingjiaLl = pingjiaLl;
    this.pjTv = pjTv;
    this.questionAddEt = questionAddEt;
    this.questionAnswerTv = questionAnswerTv;
    this.questionAnswertimeTv = questionAnswertimeTv;
    this.questionContentTv = questionContentTv;
    this.questionSubnameTv = questionSubnameTv;
    this.questionSubtimeTv = questionSubtimeTv;
    this.questionTeacherTv = questionTeacherTv;
    this.replayList = replayList;
    this.replyBtn = replyBtn;
    this.replyLl = replyLl;
    this.satisfaction = satisfaction;
    this.teacherFeedbackAr = teacherFeedbackAr;
    this.teacherTv = teacherTv;
    this.verysatisfaction = verysatisfaction;
    this.yawp = yawp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, and the returned
   * view is unattached.
   */
  @NonNull
  public static ActivityQuestionMdetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMdetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own top view rather than
    // parent, which bind must receive. parent only contributes LayoutParams here, and addView
    // attaches the view below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_mdetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMdetail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order, from add_cancel_btn to yawp. For example, if both
    // pj_tv and reply_btn are missing, id holds R.id.pj_tv when the block is left, because pj_tv
    // is checked first.
    missingId: {
      id = R.id.add_cancel_btn;
      Button addCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCancelBtn == null) {
        break missingId;
      }

      id = R.id.add_ll;
      RelativeLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.add_sub_btn;
      Button addSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubBtn == null) {
        break missingId;
      }

      id = R.id.evaluate_btn;
      Button evaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (evaluateBtn == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.laoshihuifu_rl;
      RelativeLayout laoshihuifuRl = ViewBindings.findChildViewById(rootView, id);
      if (laoshihuifuRl == null) {
        break missingId;
      }

      id = R.id.m_tv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.pingjia_ll;
      LinearLayout pingjiaLl = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaLl == null) {
        break missingId;
      }

      id = R.id.pj_tv;
      TextView pjTv = ViewBindings.findChildViewById(rootView, id);
      if (pjTv == null) {
        break missingId;
      }

      id = R.id.question_add_et;
      EditText questionAddEt = ViewBindings.findChildViewById(rootView, id);
      if (questionAddEt == null) {
        break missingId;
      }

      id = R.id.question_answer_tv;
      TextView questionAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTv == null) {
        break missingId;
      }

      id = R.id.question_answertime_tv;
      TextView questionAnswertimeTv = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswertimeTv == null) {
        break missingId;
      }

      // The same id name is also looked up by the detail binding. findChildViewById searches only
      // under the rootView passed here, so a view in another layout never satisfies this lookup.
      id = R.id.question_content_tv;
      TextView questionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTv == null) {
        break missingId;
      }

      id = R.id.question_subname_tv;
      TextView questionSubnameTv = ViewBindings.findChildViewById(rootView, id);
      if (questionSubnameTv == null) {
        break missingId;
      }

      id = R.id.question_subtime_tv;
      TextView questionSubtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (questionSubtimeTv == null) {
        break missingId;
      }

      id = R.id.question_teacher_tv;
      TextView questionTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTeacherTv == null) {
        break missingId;
      }

      id = R.id.replay_list;
      ListView replayList = ViewBindings.findChildViewById(rootView, id);
      if (replayList == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      RelativeLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
        break missingId;
      }

      id = R.id.satisfaction;
      RadioButton satisfaction = ViewBindings.findChildViewById(rootView, id);
      if (satisfaction == null) {
        break missingId;
      }

      id = R.id.teacher_feedback_ar;
      RelativeLayout teacherFeedbackAr = ViewBindings.findChildViewById(rootView, id);
      if (teacherFeedbackAr == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      TextView teacherTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.verysatisfaction;
      RadioButton verysatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (verysatisfaction == null) {
        break missingId;
      }

      id = R.id.yawp;
      RadioButton yawp = ViewBindings.findChildViewById(rootView, id);
      if (yawp == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views, so every public field
      // of the new binding holds a view.
      return new ActivityQuestionMdetail2Binding((LinearLayout) rootView, addCancelBtn, addLl,
          addSubBtn, evaluateBtn, group, laoshihuifuRl, mTv, pingjiaLl, pjTv, questionAddEt,
          questionAnswerTv, questionAnswertimeTv, questionContentTv, questionSubnameTv,
          questionSubtimeTv, questionTeacherTv, replayList, replyBtn, replyLl, satisfaction,
          teacherFeedbackAr, teacherTv, verysatisfaction, yawp);
    }
    // The id left by the last failed lookup becomes a package-qualified name, package:id/entry, in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
