/*
 * Wires UserInfoActivity to its layout. Each view is looked up by id in a root view and stored in
 * the activity's fields, and eleven of them get a click listener that hands the clicked view to
 * the activity's single OnClick method. The one-argument constructor uses the window's decor view
 * as that root, so the content view must already be set. unbind undoes the wiring: it nulls the
 * activity's view fields, detaches every listener it attached and drops its own references, and it
 * may run only once per binding.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

/**
 * Binds UserInfoActivity's fields and routes its click targets to OnClick, written by hand in the shape of
 * the checked-in binders.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, whose guard treats null as
   * already unbound.
   */
  private UserInfoActivity target;

  /**
   * The view_* fields keep each view that got a listener so unbind can detach it. back_tv and
   * back_iv are held only here, because the activity has no field for them.
   */
  private View view_back_tv;

  private View view_edit_btn;

  private View view_back_iv;

  private View view_photo_img;

  private View view_sex_et;

  private View view_birthday_et;

  private View view_address_et;

  private View view_update_btn;

  private View view_update_psw_btn;

  private View view_rb_update_userinfo;

  private View view_rb_update_password;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A field without a click handler takes a single lookup that also casts. A missing id, or a
    // view of another type, stops binding with an exception whose message uses the quoted
    // description.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.reusername_et = Utils.findRequiredViewAsType(source, R.id.reusername_et, "field 'reusername_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.qq_et = Utils.findRequiredViewAsType(source, R.id.qq_et, "field 'qq_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    // A clickable field is looked up once as a plain View and cast into the activity's field, and
    // that same View then gets the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.sex_et, "field 'sex_et' and method 'OnClick'");
    target.sex_et = Utils.castView(view, R.id.sex_et, "field 'sex_et'", EditText.class);
    view_sex_et = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same OnClick, which must tell the views apart by their
        // id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_et, "field 'birthday_et' and method 'OnClick'");
    target.birthday_et = Utils.castView(view, R.id.birthday_et, "field 'birthday_et'", EditText.class);
    view_birthday_et = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_et, "field 'address_et' and method 'OnClick'");
    target.address_et = Utils.castView(view, R.id.address_et, "field 'address_et'", EditText.class);
    view_address_et = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'edit_btn' and method 'OnClick'");
    target.edit_btn = Utils.castView(view, R.id.edit_btn, "field 'edit_btn'", Button.class);
    view_edit_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.detail_address_et = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detail_address_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'update_btn' and method 'OnClick'");
    target.update_btn = Utils.castView(view, R.id.update_btn, "field 'update_btn'", Button.class);
    view_update_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // photo_img_ll, userinfo_al and passrod_al are stored as plain View, with no cast and no
    // listener.
    target.photo_img_ll = Utils.findRequiredView(source, R.id.photo_img_ll, "field 'photo_img_ll'");
    view = Utils.findRequiredView(source, R.id.photo_img, "field 'photo_img' and method 'OnClick'");
    target.photo_img = Utils.castView(view, R.id.photo_img, "field 'photo_img'", ImageView.class);
    view_photo_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.userinfo_al = Utils.findRequiredView(source, R.id.userinfo_al, "field 'userinfo_al'");
    target.old_psw = Utils.findRequiredViewAsType(source, R.id.old_psw, "field 'old_psw'", EditText.class);
    target.new_psw = Utils.findRequiredViewAsType(source, R.id.new_psw, "field 'new_psw'", EditText.class);
    target.sure_new_psw = Utils.findRequiredViewAsType(source, R.id.sure_new_psw, "field 'sure_new_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_psw_btn, "field 'update_psw_btn' and method 'OnClick'");
    target.update_psw_btn = Utils.castView(view, R.id.update_psw_btn, "field 'update_psw_btn'", Button.class);
    view_update_psw_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.passrod_al = Utils.findRequiredView(source, R.id.passrod_al, "field 'passrod_al'");
    view = Utils.findRequiredView(source, R.id.rb_update_userinfo, "field 'rb_update_userinfo' and method 'OnClick'");
    // rb_update_userinfo and rb_update_password are cast to Button, so their layout views must be
    // Buttons or a subclass of Button.
    target.rb_update_userinfo = Utils.castView(view, R.id.rb_update_userinfo, "field 'rb_update_userinfo'", Button.class);
    view_rb_update_userinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_update_password, "field 'rb_update_password' and method 'OnClick'");
    target.rb_update_password = Utils.castView(view, R.id.rb_update_password, "field 'rb_update_password'", Button.class);
    view_rb_update_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // back_tv and back_iv bind only a method, which is why the description names no field.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    view_back_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    // From here on, any activity code that still reads these fields gets null.
    target.tollbar_title = null;
    target.reusername_et = null;
    target.phone_et = null;
    target.qq_et = null;
    target.email_et = null;
    target.sex_et = null;
    target.birthday_et = null;
    target.address_et = null;
    target.edit_btn = null;
    target.detail_address_et = null;
    target.update_btn = null;
    target.photo_img_ll = null;
    target.photo_img = null;
    target.userinfo_al = null;
    target.old_psw = null;
    target.new_psw = null;
    target.sure_new_psw = null;
    target.update_psw_btn = null;
    target.passrod_al = null;
    target.rb_update_userinfo = null;
    target.rb_update_password = null;
    target.username = null;

    // Each listener is an anonymous class holding target, so removing it stops the view from
    // keeping the activity reachable. The view_* fields are all set by the constructor, so none is
    // null here.
    view_back_tv.setOnClickListener(null);
    view_back_tv = null;
    view_edit_btn.setOnClickListener(null);
    view_edit_btn = null;
    view_back_iv.setOnClickListener(null);
    view_back_iv = null;
    view_photo_img.setOnClickListener(null);
    view_photo_img = null;
    view_sex_et.setOnClickListener(null);
    view_sex_et = null;
    view_birthday_et.setOnClickListener(null);
    view_birthday_et = null;
    view_address_et.setOnClickListener(null);
    view_address_et = null;
    view_update_btn.setOnClickListener(null);
    view_update_btn = null;
    view_update_psw_btn.setOnClickListener(null);
    view_update_psw_btn = null;
    view_rb_update_userinfo.setOnClickListener(null);
    view_rb_update_userinfo = null;
    view_rb_update_password.setOnClickListener(null);
    view_rb_update_password = null;
  }
}
