/*
 * Attaches BookBuyOrderInfoActivity's view fields to the views of a layout. The constructor looks
 * each view up by id and casts it where the field's type is narrower than View. It wraps every
 * click target in a debouncing listener. Each click target is also kept in a view_ field of its
 * own. back_iv and back_tv have no activity field, so these view_ fields are the only way unbind
 * can reach them to remove their listeners. unbind undoes both steps, and it works once only.
 */
package com.solronia.yitongjiaoyu.ui;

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
 * Binds BookBuyOrderInfoActivity's fields and routes its click targets to onClick, written by hand in the shape of
 * the checked-in binders.
 */
public class BookBuyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can tell the bindings are already gone.
   */
  private BookBuyOrderInfoActivity target;

  private View view_send_type1;

  private View view_send_type2;

  private View view_sub_book_order;

  private View view_back_iv;

  private View view_back_tv;

  private View view_address1;

  public BookBuyOrderInfoActivity_ViewBinding(BookBuyOrderInfoActivity target) {
    // Binds against the window's decor view. The required lookups throw if the view is missing, so
    // this form needs the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BookBuyOrderInfoActivity_ViewBinding(final BookBuyOrderInfoActivity target, View source) {
    this.target = target;

    // Reused for each click target. It holds the raw lookup before it is cast into the activity
    // field and saved in its view_ field.
    View view;
    // The field tollbar_title is bound to id toolbar_title. The quoted text only names the field
    // in the error raised when the view is missing.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.book_img_1 = Utils.findRequiredViewAsType(source, R.id.book_img_1, "field 'book_img_1'", ImageView.class);
    target.book_name = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'book_name'", TextView.class);
    target.book_price = Utils.findRequiredViewAsType(source, R.id.book_price, "field 'book_price'", TextView.class);
    // al1 is kept as a plain View, so no cast is made.
    target.al1 = Utils.findRequiredView(source, R.id.al1, "field 'al1'");
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", EditText.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    // address1 is both an EditText field and a click target. The view is found once, then cast for
    // the field, while the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.address1, "field 'address1' and method 'onClick'");
    target.address1 = Utils.castView(view, R.id.address1, "field 'address1'", EditText.class);
    view_address1 = view;
    // The debouncing wrapper keeps rapid repeated taps from each reaching onClick. The activity
    // tells targets apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.al2 = Utils.findRequiredView(source, R.id.al2, "field 'al2'");
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", EditText.class);
    target.zip = Utils.findRequiredViewAsType(source, R.id.zip, "field 'zip'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.finally_total_price = Utils.findRequiredViewAsType(source, R.id.finally_total_price, "field 'finally_total_price'", TextView.class);
    // Same pattern as address1, with the field typed as a Button.
    view = Utils.findRequiredView(source, R.id.sub_book_order, "field 'sub_book_order' and method 'onClick'");
    target.sub_book_order = Utils.castView(view, R.id.sub_book_order, "field 'sub_book_order'", Button.class);
    view_sub_book_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // send_type1 and send_type2 are plain View fields, so the lookup is stored without a cast.
    view = Utils.findRequiredView(source, R.id.send_type1, "field 'send_type1' and method 'onClick'");
    target.send_type1 = view;
    view_send_type1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.send_type_iv1 = Utils.findRequiredViewAsType(source, R.id.send_type_iv1, "field 'send_type_iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_type2, "field 'send_type2' and method 'onClick'");
    target.send_type2 = view;
    view_send_type2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.send_type_iv2 = Utils.findRequiredViewAsType(source, R.id.send_type_iv2, "field 'send_type_iv2'", ImageView.class);
    target.finally_yunfei = Utils.findRequiredViewAsType(source, R.id.finally_yunfei, "field 'finally_yunfei'", TextView.class);
    target.finally_book_price = Utils.findRequiredViewAsType(source, R.id.finally_book_price, "field 'finally_book_price'", TextView.class);
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    // back_iv and back_tv are bound only for their clicks. They have no activity field to clear
    // later.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    view_back_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first. After that, a repeated call throws instead
    // of nulling fields a second time.
    BookBuyOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled, so the activity no longer points at the layout's
    // views.
    target.tollbar_title = null;
    target.book_img_1 = null;
    target.book_name = null;
    target.book_price = null;
    target.al1 = null;
    target.consignee = null;
    target.value1 = null;
    target.address1 = null;
    target.al2 = null;
    target.value2 = null;
    target.address2 = null;
    target.zip = null;
    target.mobile = null;
    target.tel = null;
    target.email = null;
    target.finally_total_price = null;
    target.sub_book_order = null;
    target.send_type1 = null;
    target.send_type_iv1 = null;
    target.send_type2 = null;
    target.send_type_iv2 = null;
    target.finally_yunfei = null;
    target.finally_book_price = null;
    target.remark_et = null;
    target.tip = null;

    // Each listener refers to target. Removing the listeners and dropping the saved views releases
    // both the activity and the views from this binding.
    view_send_type1.setOnClickListener(null);
    view_send_type1 = null;
    view_send_type2.setOnClickListener(null);
    view_send_type2 = null;
    view_sub_book_order.setOnClickListener(null);
    view_sub_book_order = null;
    view_back_iv.setOnClickListener(null);
    view_back_iv = null;
    view_back_tv.setOnClickListener(null);
    view_back_tv = null;
    view_address1.setOnClickListener(null);
    view_address1 = null;
  }
}
