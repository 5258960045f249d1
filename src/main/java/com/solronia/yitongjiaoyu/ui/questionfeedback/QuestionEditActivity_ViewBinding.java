/*
 * Binds a QuestionEditActivity to its views. The constructor looks up each required view by id and
 * stores the typed view in the activity's field. It gives seven views a click listener that
 * forwards every click to the activity's single onClick method. It keeps those seven views so that
 * unbind can later detach their listeners and clear the activity's fields. unbind works once:
 * after it, the binding no longer refers to the activity, and a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class QuestionEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here means the bindings are already gone.
   */
  private QuestionEditActivity target;

  /**
   * The clickable views are kept here and not read back from the activity, because back_tv and
   * back_iv have no activity field and this is the only place their listeners can be removed from.
   */
  private View usescoreClickView;
  private View photoClickView;
  private View askClickView;
  private View photo2ClickView;
  private View photo3ClickView;
  private View backTvClickView;
  private View backIvClickView;

  /**
   * Searches from the window's decor view so every id in the content view can be found;
   * setContentView must already have run, or the required lookups throw.
   */
  public QuestionEditActivity_ViewBinding(QuestionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionEditActivity_ViewBinding(final QuestionEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted string only names the
    // field in that error message.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.question_titlle_et = Utils.findRequiredViewAsType(source, R.id.question_titlle_et, "field 'question_titlle_et'", EditText.class);
    target.question_content_et = Utils.findRequiredViewAsType(source, R.id.question_content_et, "field 'question_content_et'", EditText.class);
    target.question_myscore_tv = Utils.findRequiredViewAsType(source, R.id.question_myscore_tv, "field 'question_myscore_tv'", TextView.class);
    // Looked up once as a plain View so the same object can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.question_usescore_tv, "field 'question_usescore_tv' and method 'onClick'");
    target.question_usescore_tv = Utils.castView(view, R.id.question_usescore_tv, "field 'question_usescore_tv'", TextView.class);
    usescoreClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_photo_iv, "field 'question_photo_iv' and method 'onClick'");
    target.question_photo_iv = Utils.castView(view, R.id.question_photo_iv, "field 'question_photo_iv'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_question_btn, "field 'ask_question_btn' and method 'onClick'");
    target.ask_question_btn = Utils.castView(view, R.id.ask_question_btn, "field 'ask_question_btn'", Button.class);
    askClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_photo_iv2, "field 'question_photo_iv2' and method 'onClick'");
    target.question_photo_iv2 = Utils.castView(view, R.id.question_photo_iv2, "field 'question_photo_iv2'", ImageView.class);
    photo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_photo_iv3, "field 'question_photo_iv3' and method 'onClick'");
    target.question_photo_iv3 = Utils.castView(view, R.id.question_photo_iv3, "field 'question_photo_iv3'", ImageView.class);
    photo3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is wired here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target has been
    // set to null.
    QuestionEditActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.question_titlle_et = null;
    target.question_content_et = null;
    target.question_myscore_tv = null;
    target.question_usescore_tv = null;
    target.question_photo_iv = null;
    target.ask_question_btn = null;
    target.question_photo_iv2 = null;
    target.question_photo_iv3 = null;

    // Removing the listeners stops the views from holding anonymous listeners that refer to the
    // activity.
    usescoreClickView.setOnClickListener(null);
    usescoreClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    askClickView.setOnClickListener(null);
    askClickView = null;
    photo2ClickView.setOnClickListener(null);
    photo2ClickView = null;
    photo3ClickView.setOnClickListener(null);
    photo3ClickView = null;
    backTvClickView.setOnClickListener(null);
    backTvClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
  }
}
