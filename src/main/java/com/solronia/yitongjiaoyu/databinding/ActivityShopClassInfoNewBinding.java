/*
 * Gives typed, non-null access to the eighteen named child views of the
 * activity_shop_class_info_new layout, whose root is a RelativeLayout. Either inflate overload
 * builds the layout and then calls bind; bind alone can wrap a view tree that is already inflated.
 * bind resolves each id against the root's descendants in a fixed order and builds the object only
 * after every lookup succeeds, so a caller never gets a partly filled binding. A missing view ends
 * the call with a NullPointerException naming its resource id.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityShopClassInfoNewBinding implements ViewBinding {
  /**
   * The root is held apart from the public fields because bind never looks it up by id; it is the
   * view passed in, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addserviceContent;

  @NonNull
  public final LinearLayout backAl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView consult;

  @NonNull
  public final TextView feature;

  @NonNull
  public final TextView featureContent;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView oldPriceTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceAl;

  @NonNull
  public final TextView xianjia;

  @NonNull
  public final TextView xianjiaTitle;

  @NonNull
  public final TextView yuanjia;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument here is null.
   */
  private ActivityShopClassInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addserviceContent, @NonNull LinearLayout backAl, @NonNull ImageView backIv,
      @NonNull TextView backTv, @NonNull TextView buy, @NonNull TextView classTitle,
      @NonNull TextView consult, @NonNull TextView feature, @NonNull TextView featureContent,
      @NonNull ImageView imgLoading, @NonNull ImageView imgTop, @NonNull TextView oldPrice,
      @NonNull TextView oldPriceTitle, @NonNull TextView price, @NonNull LinearLayout priceAl,
      @NonNull TextView xianjia, @NonNull TextView xianjiaTitle, @NonNull TextView yuanjia) {
    this.rootView = rootView;
    this.addserviceContent = addserviceContent;
    this.backAl = backAl;
    this.backIv = backIv;
    this.backTv = backTv;
    this.buy = buy;
    this.classTitle = classTitle;
    this.consult = consult;
    this.feature = feature;
    this.featureContent = featureContent;
    this.imgLoading = imgLoading;
    this.imgTop = imgTop;
    this.oldPrice = oldPrice;
    this.oldPriceTitle = oldPriceTitle;
    this.price = price;
    this.priceAl = priceAl;
    this.xianjia = xianjia;
    this.xianjiaTitle = xianjiaTitle;
    this.yuanjia = yuanjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the same root object bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityShopClassInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopClassInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because the inflater would then
    // return parent rather than the new root; the root is added by hand below instead, and parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_shop_class_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id lookups on the fresh tree; if the layout resource lacks any required id this
    // throws even though inflation succeeded.
    return bind(root);
  }

  @NonNull
  public static ActivityShopClassInfoNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // Each step assigns id before the lookup so that, on a break, id still holds the one that
      // failed; for example, if price is absent, id equals R.id.price and the later ids such as
      // price_al are never tried.
      id = R.id.addservice_content;
      TextView addserviceContent = ViewBindings.findChildViewById(rootView, id);
      if (addserviceContent == null) {
        break missingId;
      }

      id = R.id.back_al;
      LinearLayout backAl = ViewBindings.findChildViewById(rootView, id);
      if (backAl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.consult;
      TextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.feature_content;
      TextView featureContent = ViewBindings.findChildViewById(rootView, id);
      if (featureContent == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_title;
      TextView oldPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_al;
      LinearLayout priceAl = ViewBindings.findChildViewById(rootView, id);
      if (priceAl == null) {
        break missingId;
      }

      id = R.id.xianjia;
      TextView xianjia = ViewBindings.findChildViewById(rootView, id);
      if (xianjia == null) {
        break missingId;
      }

      id = R.id.xianjia_title;
      TextView xianjiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (xianjiaTitle == null) {
        break missingId;
      }

      id = R.id.yuanjia;
      TextView yuanjia = ViewBindings.findChildViewById(rootView, id);
      if (yuanjia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout;
      // that can happen only after all eighteen lookups succeed.
      return new ActivityShopClassInfoNewBinding((RelativeLayout) rootView, addserviceContent,
          backAl, backIv, backTv, buy, classTitle, consult, feature, featureContent, imgLoading,
          imgTop, oldPrice, oldPriceTitle, price, priceAl, xianjia, xianjiaTitle, yuanjia);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
