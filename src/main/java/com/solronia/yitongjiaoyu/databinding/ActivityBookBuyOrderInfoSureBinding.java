/*
 * Ties the views of the activity_book_buy_order_info_sure layout to typed, final fields, so
 * callers need no lookups of their own. Either inflate overload inflates the layout and hands its
 * root to bind, or callers can call bind directly on a tree they already inflated. bind checks
 * every required id in a fixed order and wraps the title view in a ToolbarLayoutBinding. It builds
 * the object only when all ids are found, and otherwise throws a NullPointerException naming the
 * first id it missed.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Instances come only from the static factories, because the constructor is private, and any
 * holder of a ViewBinding can reach the root through getRoot.
 */
public final class ActivityBookBuyOrderInfoSureBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final LinearLayout al1;

  @NonNull
  public final LinearLayout al2;

  @NonNull
  public final ImageView bookImg1;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final EditText consignee;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView finallyBookPrice;

  @NonNull
  public final TextView finallyTotalPrice;

  @NonNull
  public final TextView finallyYunfei;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout sendType1;

  @NonNull
  public final LinearLayout sendType2;

  @NonNull
  public final ImageView sendTypeIv1;

  @NonNull
  public final ImageView sendTypeIv2;

  @NonNull
  public final Button subBookOrder;

  @NonNull
  public final EditText tel;

  @NonNull
  public final TextView tip;

  /**
   * A nested binding built from the view with id title rather than a view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final EditText zip;

  /**
   * Reached only from bind, which has already checked every argument for null; the constructor
   * just stores them.
   */
  private ActivityBookBuyOrderInfoSureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address1, @NonNull EditText address2, @NonNull LinearLayout al1,
      @NonNull LinearLayout al2, @NonNull ImageView bookImg1, @NonNull TextView bookName,
      @NonNull TextView bookPrice, @NonNull EditText consignee, @NonNull EditText email,
      @NonNull TextView finallyBookPrice, @NonNull TextView finallyTotalPrice,
      @NonNull TextView finallyYunfei, @NonNull EditText mobile, @NonNull EditText remarkEt,
      @NonNull LinearLayout sendType1, @NonNull LinearLayout sendType2,
      @NonNull ImageView sendTypeIv1, @NonNull ImageView sendTypeIv2, @NonNull Button subBookOrder,
      @NonNull EditText tel, @NonNull TextView tip, @NonNull ToolbarLayoutBinding title,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull EditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.al1 = al1;
    this.al2 = al2;
    this.bookImg1 = bookImg1;
    this.bookName = bookName;
    this.bookPrice = bookPrice;
    this.consignee = consignee;
    this.email = email;
    this.finallyBookPrice = finallyBookPrice;
    this.finallyTotalPrice = finallyTotalPrice;
    this.finallyYunfei = finallyYunfei;
    this.mobile = mobile;
    this.remarkEt = remarkEt;
    this.sendType1 = sendType1;
    this.sendType2 = sendType2;
    this.sendTypeIv1 = sendTypeIv1;
    this.sendTypeIv2 = sendTypeIv2;
    this.subBookOrder = subBookOrder;
    this.tel = tel;
    this.tip = tip;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.zip = zip;
  }

  /**
   * Returns the same object that bind received and cast, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityBookBuyOrderInfoSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with attachToParent true
   * makes addView throw.
   */
  @NonNull
  public static ActivityBookBuyOrderInfoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false while parent is still passed, so the parent's LayoutParams apply to
    // the root without adding it, and inflate returns the layout root rather than the parent;
    // attaching by hand afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_book_buy_order_info_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout as well as holding every id, or the cast at the end
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityBookBuyOrderInfoSureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still holds the one that failed;
      // if address1 and address2 are both absent, only address1 is reported.
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.al1;
      LinearLayout al1 = ViewBindings.findChildViewById(rootView, id);
      if (al1 == null) {
        break missingId;
      }

      id = R.id.al2;
      LinearLayout al2 = ViewBindings.findChildViewById(rootView, id);
      if (al2 == null) {
        break missingId;
      }

      id = R.id.book_img_1;
      ImageView bookImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bookImg1 == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_price;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.consignee;
      EditText consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.finally_book_price;
      TextView finallyBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (finallyBookPrice == null) {
        break missingId;
      }

      id = R.id.finally_total_price;
      TextView finallyTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finallyTotalPrice == null) {
        break missingId;
      }

      id = R.id.finally_yunfei;
      TextView finallyYunfei = ViewBindings.findChildViewById(rootView, id);
      if (finallyYunfei == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.send_type1;
      LinearLayout sendType1 = ViewBindings.findChildViewById(rootView, id);
      if (sendType1 == null) {
        break missingId;
      }

      id = R.id.send_type2;
      LinearLayout sendType2 = ViewBindings.findChildViewById(rootView, id);
      if (sendType2 == null) {
        break missingId;
      }

      id = R.id.send_type_iv1;
      ImageView sendTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeIv1 == null) {
        break missingId;
      }

      id = R.id.send_type_iv2;
      ImageView sendTypeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeIv2 == null) {
        break missingId;
      }

      id = R.id.sub_book_order;
      Button subBookOrder = ViewBindings.findChildViewById(rootView, id);
      if (subBookOrder == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is passed to ToolbarLayoutBinding.bind instead of
      // being stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before value1, value2 and zip are checked, so an exception from binding the toolbar
      // comes before any missing-id report for those three.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views.
      return new ActivityBookBuyOrderInfoSureBinding((LinearLayout) rootView, address1, address2,
          al1, al2, bookImg1, bookName, bookPrice, consignee, email, finallyBookPrice,
          finallyTotalPrice, finallyYunfei, mobile, remarkEt, sendType1, sendType2, sendTypeIv1,
          sendTypeIv2, subBookOrder, tel, tip, binding_title, value1, value2, zip);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
