/*
 * Binds the fragment's two RecyclerViews, the bank-name list and the record tree, from its root
 * view and clears them again on unbind. Each lookup throws if the id is missing or is not a
 * RecyclerView. unbind may run only once; a second call throws IllegalStateException.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class TestRecordFragment_ViewBinding implements Unbinder {
  private TestRecordFragment target;

  @UiThread
  public TestRecordFragment_ViewBinding(TestRecordFragment target, View source) {
    this.target = target;

    target.testrecord_recyclerview = Utils.findRequiredViewAsType(source, R.id.testrecord_recyclerview, "field 'testrecord_recyclerview'", RecyclerView.class);
    target.main_recyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'main_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.testrecord_recyclerview = null;
    target.main_recyclerview = null;
  }
}
