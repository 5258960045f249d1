/*
 * Looks up an OrderListActivity's title TextView and order RecyclerView under a root view and
 * stores them in the activity's fields. It also sends clicks on the back text and back image to
 * the activity's OnClick. The constructor fills the fields and listeners, and unbind clears them
 * once.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296397;
    private View view2131296394;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // This throws if the id is missing or of another type; the quoted text names the field in
        // that error.
        target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
        target.order_recyclerview = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'order_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
        view2131296397 = view;
        // A debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.tollbar_title = null;
        target.order_recyclerview = null;

        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
    }
}
