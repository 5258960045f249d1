/*
 * Holds typed references to the views of the fragment_my_setting1 layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each of the 29 required child ids in a fixed order, then
 * either builds the binding or throws an error naming the first id it did not find. Instances come
 * only from bind, so every public field is set once and is non-null. The root must be a
 * RelativeLayout, and getRoot returns it.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.ZQImageViewRoundOval;

public final class FragmentMySetting1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, whose
   * RelativeLayout return type narrows the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout al1;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout exitAll;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RelativeLayout headerCenterview0;

  @NonNull
  public final RelativeLayout headerCenterview2;

  @NonNull
  public final LinearLayout historyVideo;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as the baselibrary widget class ZQImageViewRoundOval, not ImageView, so bind requires
   * the view with id iv_icon2 to be of that class or a subclass.
   */
  @NonNull
  public final ZQImageViewRoundOval ivIcon2;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final LinearLayout questionCenter;

  @NonNull
  public final TextView safe;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView signintimes;

  @NonNull
  public final TextView signintimesTitle;

  @NonNull
  public final TextView surname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final ImageView toeditIv;

  @NonNull
  public final LinearLayout topAll;

  @NonNull
  public final TextView userinfo;

  @NonNull
  public final TextView username2;

  @NonNull
  public final LinearLayout viewPdf;

  @NonNull
  public final LinearLayout web;

  /**
   * Private, so bind is the only way to build an instance, which guarantees each argument has
   * already been checked for null. It only stores the references and does no lookups of its own.
   */
  private FragmentMySetting1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout al1,
      @NonNull CardView cardview, @NonNull LinearLayout exitAll, @NonNull TextView feedback,
      @NonNull RelativeLayout headerCenterview0, @NonNull RelativeLayout headerCenterview2,
      @NonNull LinearLayout historyVideo, @NonNull ImageView ivHeader,
      @NonNull ZQImageViewRoundOval ivIcon2, @NonNull LinearLayout myOrder,
      @NonNull LinearLayout questionCenter, @NonNull TextView safe, @NonNull ScrollView scrollview,
      @NonNull TextView signintimes, @NonNull TextView signintimesTitle, @NonNull TextView surname,
      @NonNull TextView time, @NonNull TextView timeTitle, @NonNull TextView title2,
      @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView title7,
      @NonNull TextView title8, @NonNull ImageView toeditIv, @NonNull LinearLayout topAll,
      @NonNull TextView userinfo, @NonNull TextView username2, @NonNull LinearLayout viewPdf,
      @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.al1 = al1;
    this.cardview = cardview;
    this.exitAll = exitAll;
    this.feedback = feedback;
    this.headerCenterview0 = headerCenterview0;
    this.headerCenterview2 = headerCenterview2;
    this.historyVideo = historyVideo;
    this.ivHeader = ivHeader;
    this.ivIcon2 = ivIcon2;
    this.myOrder = myOrder;
    this.questionCenter = questionCenter;
    this.safe = safe;
    this.scrollview = scrollview;
    this.signintimes = signintimes;
    this.signintimesTitle = signintimesTitle;
    this.surname = surname;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title2 = title2;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.toeditIv = toeditIv;
    this.topAll = topAll;
    this.userinfo = userinfo;
    this.username2 = username2;
    this.viewPdf = viewPdf;
    this.web = web;
  }

  /**
   * Returns the same root object on every call, the one passed to bind and cast to RelativeLayout
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentMySetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so that layout params for the root are built from it.
    View root = inflater.inflate(R.layout.fragment_my_setting1, parent, false);
    // Adding the view by hand keeps root pointing at the inflated layout in both cases, so bind
    // always receives the layout root and never the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 29 child ids one by one against rootView and builds the binding only when all are
   * found. The first absent id ends the search, so only one missing view is reported even if
   * several are absent. For example, if exit_all is missing, al1 and cardview have already been
   * found, id holds R.id.exit_all, and the other 26 lookups never run.
   */
  @NonNull
  public static FragmentMySetting1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.al1;
      // Each lookup sets id first, so a failed lookup leaves its own id behind for the message.
      // Each found view stays in a local until the constructor call.
      LinearLayout al1 = ViewBindings.findChildViewById(rootView, id);
      if (al1 == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.exit_all;
      LinearLayout exitAll = ViewBindings.findChildViewById(rootView, id);
      if (exitAll == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.header_centerview0;
      RelativeLayout headerCenterview0 = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterview0 == null) {
        break missingId;
      }

      id = R.id.header_centerview2;
      RelativeLayout headerCenterview2 = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterview2 == null) {
        break missingId;
      }

      id = R.id.history_video;
      LinearLayout historyVideo = ViewBindings.findChildViewById(rootView, id);
      if (historyVideo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      // A null result breaks out as missing. A view of another class under this id instead throws
      // ClassCastException at this assignment, not the missing-view error.
      ZQImageViewRoundOval ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.question_center;
      LinearLayout questionCenter = ViewBindings.findChildViewById(rootView, id);
      if (questionCenter == null) {
        break missingId;
      }

      id = R.id.safe;
      TextView safe = ViewBindings.findChildViewById(rootView, id);
      if (safe == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.signintimes;
      TextView signintimes = ViewBindings.findChildViewById(rootView, id);
      if (signintimes == null) {
        break missingId;
      }

      id = R.id.signintimes_title;
      TextView signintimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (signintimesTitle == null) {
        break missingId;
      }

      id = R.id.surname;
      TextView surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.toedit_iv;
      ImageView toeditIv = ViewBindings.findChildViewById(rootView, id);
      if (toeditIv == null) {
        break missingId;
      }

      id = R.id.top_all;
      LinearLayout topAll = ViewBindings.findChildViewById(rootView, id);
      if (topAll == null) {
        break missingId;
      }

      id = R.id.userinfo;
      TextView userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.username2;
      TextView username2 = ViewBindings.findChildViewById(rootView, id);
      if (username2 == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      LinearLayout viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all 29 lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException. This return is
      // the only exit from the block without a break, so reaching the lines after the block means
      // a lookup failed.
      return new FragmentMySetting1Binding((RelativeLayout) rootView, al1, cardview, exitAll,
          feedback, headerCenterview0, headerCenterview2, historyVideo, ivHeader, ivIcon2, myOrder,
          questionCenter, safe, scrollview, signintimes, signintimesTitle, surname, time, timeTitle,
          title2, title5, title6, title7, title8, toeditIv, topAll, userinfo, username2, viewPdf,
          web);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name for a
    // readable message, using the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods are not
    // forced to catch it, and it propagates to them unless handled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
