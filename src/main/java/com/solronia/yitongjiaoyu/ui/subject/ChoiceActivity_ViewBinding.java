/*
 * Binds a ChoiceActivity to the views in its layout. The constructor looks up each required view
 * by id and assigns it to the activity's fields. It also attaches click listeners that all forward
 * to the activity's single OnClick(View) handler, so that handler must tell the clicked view apart
 * by its id. Each clickable view is also kept in this object's own fields, so unbind() can detach
 * its listener later. unbind() clears everything and works only once; a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class ChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value is the signal that bindings were
   * already cleared.
   */
  private ChoiceActivity target;

  /**
   * One field per clickable view, ten in all, assigned in the constructor. They exist so unbind()
   * can remove each listener even for views that have no field on the activity.
   */
  private View view7f09061a;

  private View view7f09030b;

  private View view7f09046a;

  private View view7f09017d;

  private View view7f0902a6;

  private View view7f0905f7;

  private View view7f0903d8;

  private View view7f0900c3;

  private View view7f0900c2;

  private View view7f090183;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails.
   */
  public ChoiceActivity_ViewBinding(ChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife throws an IllegalStateException, naming the field
   * from the description string, when an id is missing from source or a view is not of the stated
   * class. Layout and activity fields must therefore change together.
   */
  public ChoiceActivity_ViewBinding(final ChoiceActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: fetched untyped, cast for the activity field,
    // then stored in the matching field here.
    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_main = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar_main'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ziti, "field 'ziti' and method 'OnClick'");
    target.ziti = Utils.castView(view, R.id.ziti, "field 'ziti'", TextView.class);
    view7f09061a = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been released on the main thread. Every listener in this constructor delegates to the
    // same target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.favorite_iv = Utils.findRequiredViewAsType(source, R.id.favorite_iv, "field 'favorite_iv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'OnClick'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangyiti_bt, "field 'shangyiti_bt' and method 'OnClick'");
    target.shangyiti_bt = Utils.castView(view, R.id.shangyiti_bt, "field 'shangyiti_bt'", Button.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daan_bt, "field 'daan_bt' and method 'OnClick'");
    target.daan_bt = Utils.castView(view, R.id.daan_bt, "field 'daan_bt'", Button.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaojuan_bt, "field 'jiaojuan_bt' and method 'OnClick'");
    target.jiaojuan_bt = Utils.castView(view, R.id.jiaojuan_bt, "field 'jiaojuan_bt'", Button.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiayiti_bt, "field 'xiayiti_bt' and method 'OnClick'");
    target.xiayiti_bt = Utils.castView(view, R.id.xiayiti_bt, "field 'xiayiti_bt'", Button.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.curcount_tv = Utils.findRequiredViewAsType(source, R.id.curcount_tv, "field 'curcount_tv'", TextView.class);
    target.totalcount_tv = Utils.findRequiredViewAsType(source, R.id.totalcount_tv, "field 'totalcount_tv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'OnClick'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", ImageView.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", RelativeLayout.class);
    // back_tv, back_iv and datika_bt get only a click listener and no activity field. The
    // reference stored here is this object's only handle on them.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.datika_bt, "method 'OnClick'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the guard below. It then nulls every view field on
   * the activity, and finally detaches and drops the listeners.
   */
  @Override
  public void unbind() {
    ChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar_main = null;
    target.ziti = null;
    target.favorite_iv = null;
    target.menu = null;
    target.shangyiti_bt = null;
    target.daan_bt = null;
    target.jiaojuan_bt = null;
    target.xiayiti_bt = null;
    target.curcount_tv = null;
    target.totalcount_tv = null;
    target.viewPager = null;
    target.recycler = null;
    target.cardView = null;
    target.question = null;
    target.title = null;
    target.linear = null;

    // Each listener is an anonymous class that captures target. Removing it from the view breaks
    // the path from the view hierarchy back to the activity.
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
