/*
 * Stores the fragment's two RecyclerViews, found by id under the given root, into its fields, and
 * unbind nulls both again. unbind can run only once; a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

/**
 * Binding for FavoriteFragment, as ButterKnife generates it: fills both RecyclerView fields and
 * clears them again in unbind.
 */
public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // If either id is missing or is not a RecyclerView, binding stops with an exception naming the
    // field.
    target.favorite_recyclerview = Utils.findRequiredViewAsType(source, R.id.favorite_recyclerview, "field 'favorite_recyclerview'", RecyclerView.class);
    target.main_recyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'main_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favorite_recyclerview = null;
    target.main_recyclerview = null;
  }
}
