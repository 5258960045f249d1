/*
 * Binds BeginExerciseFragment's two RecyclerView fields to the views with matching ids under the
 * given root, with Utils.findRequiredViewAsType failing if a view is missing or of another type;
 * unbind nulls both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class BeginExerciseFragment_ViewBinding implements Unbinder {
  private BeginExerciseFragment target;

  public BeginExerciseFragment_ViewBinding(BeginExerciseFragment target, View source) {
    this.target = target;

    target.beginexercise_recyclerview = Utils.findRequiredViewAsType(source, R.id.beginexercise_recyclerview, "field 'beginexercise_recyclerview'", RecyclerView.class);
    target.main_recyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'main_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeginExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginexercise_recyclerview = null;
    target.main_recyclerview = null;
  }
}
