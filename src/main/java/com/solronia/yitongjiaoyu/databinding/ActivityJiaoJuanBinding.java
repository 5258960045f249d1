/*
 * Binds the activity_jiao_juan layout, whose root is a RelativeLayout, to 21 typed child views
 * plus a nested binding for an included toolbar. bind checks 22 IDs in a fixed order, starting
 * with the toolbar include and ending with zuodui_number_tv. It either returns a fully populated
 * instance or throws on the first missing ID. Every field is final and public, so code using the
 * binding reads and updates these views through the fields rather than its own ID lookups.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.MyGridView;

public final class ActivityJiaoJuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included toolbar; that toolbar's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding activityJiaojuanToolbar;

  @NonNull
  public final ImageView ckztjlIv;

  @NonNull
  public final TextView csdfNumberTv;

  @NonNull
  public final TextView danxuantiTv;

  @NonNull
  public final RelativeLayout djsjjRl;

  /**
   * Typed as the project's MyGridView, so the view at dx_gl must be that class or a subclass; any
   * other class fails with a ClassCastException in bind rather than a missing-view error.
   */
  @NonNull
  public final MyGridView dxGl;

  @NonNull
  public final TextView jdaTv;

  @NonNull
  public final TextView jiandaTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from its own ID, progressBar1, and checked separately from progressBar, so the layout
   * must contain both.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout repeatQuestion;

  @NonNull
  public final TextView shi;

  @NonNull
  public final RelativeLayout shijuan;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timuliebiaoTv;

  @NonNull
  public final LinearLayout viewAnswer;

  @NonNull
  public final LinearLayout wcinfoRl;

  @NonNull
  public final TextView zcNumberTv;

  @NonNull
  public final TextView zhonggongNumberTv;

  @NonNull
  public final TextView zqlNumberTv;

  @NonNull
  public final TextView zuoduiNumberTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and does no checks.
   */
  private ActivityJiaoJuanBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding activityJiaojuanToolbar, @NonNull ImageView ckztjlIv,
      @NonNull TextView csdfNumberTv, @NonNull TextView danxuantiTv,
      @NonNull RelativeLayout djsjjRl, @NonNull MyGridView dxGl, @NonNull TextView jdaTv,
      @NonNull TextView jiandaTv, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout repeatQuestion, @NonNull TextView shi,
      @NonNull RelativeLayout shijuan, @NonNull TextView subject, @NonNull TextView time,
      @NonNull TextView timuliebiaoTv, @NonNull LinearLayout viewAnswer,
      @NonNull LinearLayout wcinfoRl, @NonNull TextView zcNumberTv,
      @NonNull TextView zhonggongNumberTv, @NonNull TextView zqlNumberTv,
      @NonNull TextView zuoduiNumberTv) {
    this.rootView = rootView;
    this.activityJiaojuanToolbar = activityJiaojuanToolbar;
    this.ckztjlIv = ckztjlIv;
    this.csdfNumberTv = csdfNumberTv;
    this.danxuantiTv = danxuantiTv;
    this.djsjjRl = djsjjRl;
    this.dxGl = dxGl;
    this.jdaTv = jdaTv;
    this.jiandaTv = jiandaTv;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.repeatQuestion = repeatQuestion;
    this.shi = shi;
    this.shijuan = shijuan;
    this.subject = subject;
    this.time = time;
    this.timuliebiaoTv = timuliebiaoTv;
    this.viewAnswer = viewAnswer;
    this.wcinfoRl = wcinfoRl;
    this.zcNumberTv = zcNumberTv;
    this.zhonggongNumberTv = zhonggongNumberTv;
    this.zqlNumberTv = zqlNumberTv;
    this.zuoduiNumberTv = zuoduiNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoJuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout and not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_jiao_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoJuanBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any of the 22 failed lookups jump to the single shared throw with one
    // break, instead of repeating the error path after each check.
    missingId: {
      id = R.id.activity_jiaojuan_toolbar;
      View activityJiaojuanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityJiaojuanToolbar == null) {
        break missingId;
      }
      // The include's view is wrapped only after its null check passes, so this path never hands
      // null to ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_activityJiaojuanToolbar = ToolbarLayoutBinding.bind(activityJiaojuanToolbar);

      // Lookups stop at the first null: if ckztjl_iv and time are both missing, the message names
      // ckztjl_iv, and time is never searched.
      id = R.id.ckztjl_iv;
      ImageView ckztjlIv = ViewBindings.findChildViewById(rootView, id);
      if (ckztjlIv == null) {
        break missingId;
      }

      id = R.id.csdf_number_tv;
      TextView csdfNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (csdfNumberTv == null) {
        break missingId;
      }

      id = R.id.danxuanti_tv;
      TextView danxuantiTv = ViewBindings.findChildViewById(rootView, id);
      if (danxuantiTv == null) {
        break missingId;
      }

      id = R.id.djsjj_rl;
      RelativeLayout djsjjRl = ViewBindings.findChildViewById(rootView, id);
      if (djsjjRl == null) {
        break missingId;
      }

      id = R.id.dx_gl;
      // The generic result is cast to MyGridView on this assignment, so a wrong view class at
      // dx_gl throws here, before the null check runs.
      MyGridView dxGl = ViewBindings.findChildViewById(rootView, id);
      if (dxGl == null) {
        break missingId;
      }

      id = R.id.jda_tv;
      TextView jdaTv = ViewBindings.findChildViewById(rootView, id);
      if (jdaTv == null) {
        break missingId;
      }

      id = R.id.jianda_tv;
      TextView jiandaTv = ViewBindings.findChildViewById(rootView, id);
      if (jiandaTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.repeat_question;
      LinearLayout repeatQuestion = ViewBindings.findChildViewById(rootView, id);
      if (repeatQuestion == null) {
        break missingId;
      }

      id = R.id.shi;
      TextView shi = ViewBindings.findChildViewById(rootView, id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.shijuan;
      RelativeLayout shijuan = ViewBindings.findChildViewById(rootView, id);
      if (shijuan == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timuliebiao_tv;
      TextView timuliebiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (timuliebiaoTv == null) {
        break missingId;
      }

      id = R.id.view_answer;
      LinearLayout viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.wcinfo_rl;
      LinearLayout wcinfoRl = ViewBindings.findChildViewById(rootView, id);
      if (wcinfoRl == null) {
        break missingId;
      }

      id = R.id.zc_number_tv;
      TextView zcNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (zcNumberTv == null) {
        break missingId;
      }

      id = R.id.zhonggong_number_tv;
      TextView zhonggongNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (zhonggongNumberTv == null) {
        break missingId;
      }

      id = R.id.zql_number_tv;
      TextView zqlNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (zqlNumberTv == null) {
        break missingId;
      }

      id = R.id.zuodui_number_tv;
      TextView zuoduiNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (zuoduiNumberTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. Arguments follow the
      // constructor's parameter order, which is alphabetical by field name. Many of them are
      // TextViews, so swapping two would still compile but would bind the wrong views.
      return new ActivityJiaoJuanBinding((RelativeLayout) rootView, binding_activityJiaojuanToolbar,
          ckztjlIv, csdfNumberTv, danxuantiTv, djsjjRl, dxGl, jdaTv, jiandaTv, progressBar,
          progressBar1, repeatQuestion, shi, shijuan, subject, time, timuliebiaoTv, viewAnswer,
          wcinfoRl, zcNumberTv, zhonggongNumberTv, zqlNumberTv, zuoduiNumberTv);
    }
    // The message carries the full resource name of the failed ID, e.g.
    // "com.solronia.yitongjiaoyu:id/zql_number_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
