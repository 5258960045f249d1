/*
 * Binds ShakeSubjectActivity's five view fields and sends clicks on five views to its onClick;
 * unbind undoes both. back2 and audio_open_close are both fields and click targets, so each is
 * found once and then cast. The constructor must run after the layout is set, and unbind may run
 * only once.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class ShakeSubjectActivity_ViewBinding implements Unbinder {
  private ShakeSubjectActivity target;

  /**
   * Each of these fields keeps one click view so that unbind can detach its listener.
   */
  private View view30f;

  private View view44b;

  private View view8f1;

  private View view494;

  private View view919;

  public ShakeSubjectActivity_ViewBinding(ShakeSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShakeSubjectActivity_ViewBinding(final ShakeSubjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view has the
    // wrong type. Each names the description string in its message.
    view = Utils.findRequiredView(source, R.id.back2, "field 'back2' and method 'onClick'");
    target.back2 = Utils.castView(view, R.id.back2, "field 'back2'", ImageView.class);
    view30f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yay = Utils.findRequiredViewAsType(source, R.id.yay, "field 'yay'", ImageView.class);
    // result_layout is bound as a plain View, so any view type with that id is accepted.
    target.result_layout = Utils.findRequiredView(source, R.id.result_layout, "field 'result_layout'");
    target.sub_content = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_open_close, "field 'audio_open_close' and method 'onClick'");
    target.audio_open_close = Utils.castView(view, R.id.audio_open_close, "field 'audio_open_close'", CheckBox.class);
    view44b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout id also gets a listener, which calls onClick like the others.
    view = Utils.findRequiredView(source, R.id.activity_shake_subject, "method 'onClick'");
    view8f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.todothis, "method 'onClick'");
    view494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShakeSubjectActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back2 = null;
    target.yay = null;
    target.result_layout = null;
    target.sub_content = null;
    target.audio_open_close = null;

    // Removing the listeners drops the anonymous objects, which hold the activity, from the views.
    view30f.setOnClickListener(null);
    view30f = null;
    view44b.setOnClickListener(null);
    view44b = null;
    view8f1.setOnClickListener(null);
    view8f1 = null;
    view494.setOnClickListener(null);
    view494 = null;
    view919.setOnClickListener(null);
    view919 = null;
  }
}
