/*
 * Connects a ShopClassInfoActivityNew's view fields to the views in its layout and sends clicks
 * from three of them to the activity's OnClick method, following the Butterknife Unbinder
 * contract. The constructor looks up each required view by id under the source view, casting where
 * the field is typed. It also keeps the three clickable views in its own fields so that unbind can
 * detach their listeners later. unbind clears every injected field and listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.solronia.yitongjiaoyu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class ShopClassInfoActivityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ShopClassInfoActivityNew target;
    /**
     * Each of these three fields holds one clickable view (consult, buy, back_al) so its listener
     * can be removed even after the target's own fields are cleared.
     */
    private View view7f090153;
    private View view7f0900f1;
    private View view7f0900c1;

    public ShopClassInfoActivityNew_ViewBinding(ShopClassInfoActivityNew shopClassInfoActivity) {
        // The window's decor view is used as the root, so lookups search the activity's whole view
        // hierarchy; the layout must already be set.
        this(shopClassInfoActivity, shopClassInfoActivity.getWindow().getDecorView());
    }

    public ShopClassInfoActivityNew_ViewBinding(final ShopClassInfoActivityNew target, View source) {
        this.target = target;
        // Each lookup throws, with the quoted description in its message, if the id is absent or
        // the view is not of the requested type.
        target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
        target.img_loading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'img_loading'", ImageView.class);
        target.class_title = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'class_title'", TextView.class);
        target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
        target.xianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
        target.xianjia_title = Utils.findRequiredViewAsType(source, R.id.xianjia_title, "field 'xianjia_title'", TextView.class);
        target.old_price_title = Utils.findRequiredViewAsType(source, R.id.old_price_title, "field 'old_price_title'", TextView.class);
        target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
        target.feature_content = Utils.findRequiredViewAsType(source, R.id.feature_content, "field 'feature_content'", TextView.class);
        target.addservice_content = Utils.findRequiredViewAsType(source, R.id.addservice_content, "field 'addservice_content'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // The view is fetched untyped first because the same instance is both cast into the field
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.consult, "field 'consult' and method 'OnClick'");
        target.consult = Utils.castView(view, R.id.consult, "field 'consult'", TextView.class);
        this.view7f090153 = view;
        // Butterknife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'OnClick'");
        target.buy = Utils.castView(view2, R.id.buy, "field 'buy'", TextView.class);
        this.view7f0900f1 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.back_al, "field 'back_al' and method 'OnClick'");
        // back_al is a plain View field, so no cast is needed.
        target.back_al = view3;
        this.view7f0900c1 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    public void unbind() {
        ShopClassInfoActivityNew target = this.target;
        if (target != null) {
            this.target = null;
            target.img_top = null;
            target.img_loading = null;
            target.class_title = null;
            target.yuanjia = null;
            target.xianjia = null;
            target.xianjia_title = null;
            target.old_price_title = null;
            target.old_price = null;
            target.feature_content = null;
            target.addservice_content = null;
            target.price = null;
            target.consult = null;
            target.buy = null;
            target.back_al = null;
            // The stored views are used here because the target's matching fields were nulled just
            // above.
            this.view7f090153.setOnClickListener(null);
            this.view7f090153 = null;
            this.view7f0900f1.setOnClickListener(null);
            this.view7f0900f1 = null;
            this.view7f0900c1.setOnClickListener(null);
            this.view7f0900c1 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
