/*
 * Binds SubjectFragment's view fields to the views under a given root, wires five option rows to
 * the fragment's OnClick method, and clears all of it in unbind. Each option row is stored both on
 * the fragment and in a private field here, because unbind still needs the rows to detach their
 * listeners after the fragment's fields are nulled. Every lookup is required, so a layout missing
 * any of these ids fails when binding rather than later through a null field. unbind may run once;
 * a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class SubjectFragment_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding and set to null by unbind; a null value marks the bindings
     * as already cleared.
     */
    private SubjectFragment target;

    /**
     * Private references to the five option rows, used only by unbind to remove their click
     * listeners.
     */
    private View view7f090605;
    private View view7f090606;
    private View view7f090607;
    private View view7f090608;
    private View view7f090609;

    @UiThread
    public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
        this.target = target;

        View view;
        // The answer text views are looked up with a type check, so a view of another class under
        // one of these ids fails here at bind time.
        target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
        target.user_daan_tv = Utils.findRequiredViewAsType(source, R.id.user_daan_tv, "field 'user_daan_tv'", TextView.class);
        target.user_answer_tv = Utils.findRequiredViewAsType(source, R.id.user_answer_tv, "field 'user_answer_tv'", TextView.class);
        target.daan_tv_right = Utils.findRequiredViewAsType(source, R.id.daan_tv, "field 'daan_tv_right'", TextView.class);
        // Each option row is bound as a plain View with no cast, given to the fragment, kept here,
        // and given a click listener. The five blocks differ only in id and field.
        view = Utils.findRequiredView(source, R.id.xuanxiang_1_ll, "field 'xuanxiang_1_ll' and method 'OnClick'");
        target.xuanxiang_1_ll = view;
        view7f090605 = view;
        // The debouncing listener suppresses repeated clicks until it re-enables itself on the
        // main thread, so rapid taps call OnClick once. p0 is passed through, so the shared
        // handler receives the row that was actually clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuanxiang_2_ll, "field 'xuanxiang_2_ll' and method 'OnClick'");
        target.xuanxiang_2_ll = view;
        view7f090606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuanxiang_3_ll, "field 'xuanxiang_3_ll' and method 'OnClick'");
        target.xuanxiang_3_ll = view;
        view7f090607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuanxiang_4_ll, "field 'xuanxiang_4_ll' and method 'OnClick'");
        target.xuanxiang_4_ll = view;
        view7f090608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuanxiang_5_ll, "field 'xuanxiang_5_ll' and method 'OnClick'");
        target.xuanxiang_5_ll = view;
        view7f090609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Image and text views for each option, numbered 1 to 5 like the rows above. Each is cast
        // to the declared field type.
        target.xuanxiang1_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang1_iv, "field 'xuanxiang1_iv'", ImageView.class);
        target.xuanxiang2_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang2_iv, "field 'xuanxiang2_iv'", ImageView.class);
        target.xuanxiang3_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang3_iv, "field 'xuanxiang3_iv'", ImageView.class);
        target.xuanxiang4_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang4_iv, "field 'xuanxiang4_iv'", ImageView.class);
        target.xuanxiang5_iv = Utils.findRequiredViewAsType(source, R.id.xuanxiang5_iv, "field 'xuanxiang5_iv'", ImageView.class);
        target.xuanxiang1_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang1_tv, "field 'xuanxiang1_tv'", TextView.class);
        target.xuanxiang2_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang2_tv, "field 'xuanxiang2_tv'", TextView.class);
        target.xuanxiang3_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang3_tv, "field 'xuanxiang3_tv'", TextView.class);
        target.xuanxiang4_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang4_tv, "field 'xuanxiang4_tv'", TextView.class);
        target.xuanxiang5_tv = Utils.findRequiredViewAsType(source, R.id.xuanxiang5_tv, "field 'xuanxiang5_tv'", TextView.class);
        target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
        target.b = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", TextView.class);
        target.c = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", TextView.class);
        target.d = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", TextView.class);
        target.e = Utils.findRequiredViewAsType(source, R.id.e, "field 'e'", TextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        target.qus_iv = Utils.findRequiredViewAsType(source, R.id.qus_iv, "field 'qus_iv'", ImageView.class);
        target.sta = Utils.findRequiredViewAsType(source, R.id.sta, "field 'sta'", ImageView.class);
        target.answer_tv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answer_tv'", TextView.class);
        target.jiexi_tv = Utils.findRequiredViewAsType(source, R.id.jiexi_tv, "field 'jiexi_tv'", TextView.class);
        // The containers are cast to RelativeLayout and the two inputs to EditText. Changing any
        // of these view types in the layout also requires changing the field type, or binding
        // throws.
        target.jeixi_rl = Utils.findRequiredViewAsType(source, R.id.jeixi_rl, "field 'jeixi_rl'", RelativeLayout.class);
        target.subject_title_name = Utils.findRequiredViewAsType(source, R.id.subject_title_name, "field 'subject_title_name'", TextView.class);
        target.danxuan_duoxuan_rl = Utils.findRequiredViewAsType(source, R.id.danxuan_duoxuan_rl, "field 'danxuan_duoxuan_rl'", RelativeLayout.class);
        target.jianda_rl = Utils.findRequiredViewAsType(source, R.id.jianda_rl, "field 'jianda_rl'", RelativeLayout.class);
        target.answer_et = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'answer_et'", EditText.class);
        target.zpf_et = Utils.findRequiredViewAsType(source, R.id.zpf_et, "field 'zpf_et'", EditText.class);
        target.btzgf_tv = Utils.findRequiredViewAsType(source, R.id.btzgf_tv, "field 'btzgf_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared first, so a second unbind throws instead of clearing the
        // views again.
        SubjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment keeps no view
        // references after unbind. Any field added to the constructor needs a matching line in
        // this block.
        target.subject_name = null;
        target.user_daan_tv = null;
        target.user_answer_tv = null;
        target.daan_tv_right = null;
        target.xuanxiang_1_ll = null;
        target.xuanxiang_2_ll = null;
        target.xuanxiang_3_ll = null;
        target.xuanxiang_4_ll = null;
        target.xuanxiang_5_ll = null;
        target.xuanxiang1_iv = null;
        target.xuanxiang2_iv = null;
        target.xuanxiang3_iv = null;
        target.xuanxiang4_iv = null;
        target.xuanxiang5_iv = null;
        target.xuanxiang1_tv = null;
        target.xuanxiang2_tv = null;
        target.xuanxiang3_tv = null;
        target.xuanxiang4_tv = null;
        target.xuanxiang5_tv = null;
        target.a = null;
        target.b = null;
        target.c = null;
        target.d = null;
        target.e = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.qus_iv = null;
        target.sta = null;
        target.answer_tv = null;
        target.jiexi_tv = null;
        target.jeixi_rl = null;
        target.subject_title_name = null;
        target.danxuan_duoxuan_rl = null;
        target.jianda_rl = null;
        target.answer_et = null;
        target.zpf_et = null;
        target.btzgf_tv = null;

        // Listeners are removed through the private references, because the fragment's own row
        // fields were nulled just above. Each reference is then cleared too.
        view7f090605.setOnClickListener(null);
        view7f090605 = null;
        view7f090606.setOnClickListener(null);
        view7f090606 = null;
        view7f090607.setOnClickListener(null);
        view7f090607 = null;
        view7f090608.setOnClickListener(null);
        view7f090608 = null;
        view7f090609.setOnClickListener(null);
        view7f090609 = null;
    }
}
