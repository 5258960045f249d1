/*
 * Wires LiveDetailActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields, and sends clicks on six of them to the activity's OnClick method. Each view
 * with a listener is also kept in a private field of this binder so unbind can detach it later.
 * The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. unbind releases the activity and every bound view, and a second call throws.
 */
package com.solronia.yitongjiaoyu.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LiveDetailActivity target;

  /**
   * These six fields hold only the views given a click listener; zixun and phone (view723,
   * view445) have no field on the activity and are reachable only through this binder.
   */
  private View viewSource;

  private View view586;

  private View view588;

  private View view585;

  private View view723;

  private View view445;

  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Searching from the decor view covers the whole window, so every id below must already be
    // inflated or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, using the
    // description string in its message, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.live_detail_img, "field 'live_detail_img' and method 'OnClick'");
    target.live_detail_img = Utils.castView(view, R.id.live_detail_img, "field 'live_detail_img'", ImageView.class);
    viewSource = view;
    // Every listener forwards to the same OnClick, which must branch on the view's id; the
    // debouncing wrapper ignores a tap that follows too closely on one it just accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No cast type is requested, so this is stored as a plain View, as are timeview, share and
    // back_iv.
    target.live_detail_img_alpha = Utils.findRequiredView(source, R.id.live_detail_img_alpha, "field 'live_detail_img_alpha'");
    target.live_title = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'live_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.state_btn, "field 'state_btn' and method 'OnClick'");
    target.state_btn = Utils.castView(view, R.id.state_btn, "field 'state_btn'", TextView.class);
    view586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.timeview = Utils.findRequiredView(source, R.id.timeview, "field 'timeview'");
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    target.top_arl = Utils.findRequiredViewAsType(source, R.id.top_arl, "field 'top_arl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_al, "field 'back_al' and method 'OnClick'");
    target.back_al = Utils.castView(view, R.id.back_al, "field 'back_al'", RelativeLayout.class);
    view588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'OnClick'");
    // back_iv needs no cast, so the view found is assigned directly.
    target.back_iv = view;
    view585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The layout id is viewPager while the field is viewPager2; renaming either side needs the
    // matching change here.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager2'", ViewPager2.class);
    // Only a click listener is attached here, because the activity declares no field for zixun or
    // phone.
    view = Utils.findRequiredView(source, R.id.zixun, "method 'OnClick'");
    view723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'OnClick'");
    view445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDetailActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the cleanup, so even if a later step throws, this
    // binder still counts as released.
    this.target = null;

    target.live_detail_img = null;
    target.live_detail_img_alpha = null;
    target.live_title = null;
    target.state_btn = null;
    target.day = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.timeview = null;
    target.share = null;
    target.top_arl = null;
    target.back_al = null;
    target.back_iv = null;
    target.tabLayout = null;
    target.viewPager2 = null;

    // Listeners are removed through this binder's own references, because the activity's fields
    // were already nulled above.
    viewSource.setOnClickListener(null);
    viewSource = null;
    view586.setOnClickListener(null);
    view586 = null;
    view588.setOnClickListener(null);
    view588 = null;
    view585.setOnClickListener(null);
    view585 = null;
    view723.setOnClickListener(null);
    view723 = null;
    view445.setOnClickListener(null);
    view445 = null;
  }
}
