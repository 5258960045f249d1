/*
 * Connects SubjectActivity's @BindView fields and its @OnClick handler to views in its layout, and
 * unbind undoes all of it. Both back controls send their clicks to the same OnClick method through
 * debouncing listeners.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.CustomTabView;

public class SubjectActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target means the bindings are already released, so a
     * second unbind throws.
     */
    private SubjectActivity target;

    /**
     * The two back views are kept here so that unbind can remove the listeners installed on them.
     */
    private View view7f0900c3;
    private View view7f0900c2;

    @UiThread
    public SubjectActivity_ViewBinding(SubjectActivity target) {
        // Searches from the window's decor view, so setContentView must run before binding;
        // onCreate calls ButterKnife.bind after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
        this.target = target;

        View view;
        target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.material_spinner, "field 'spinner'", MaterialSpinner.class);
        target.mCustomTabView = Utils.findRequiredViewAsType(source, R.id.subject_tab_container, "field 'mCustomTabView'", CustomTabView.class);
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // OnClick method that needed it.
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
        view7f0900c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
        view7f0900c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails at the check above instead of
        // touching the views again.
        this.target = null;

        target.tollbar_title = null;
        target.spinner = null;
        target.mCustomTabView = null;

        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
        view7f0900c2.setOnClickListener(null);
        view7f0900c2 = null;
    }
}
