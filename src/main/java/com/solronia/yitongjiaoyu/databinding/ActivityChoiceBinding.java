/*
 * Binds the activity_choice layout, whose root is a RelativeLayout, to eighteen typed fields such
 * as buttons, text views, a check box, a pager and a recycler list. Each inflate overload ends in
 * bind, which looks up seventeen ids in a fixed order and throws a NullPointerException naming the
 * first absent one. The eighteenth field, linear, is not looked up: it is the root itself, so it
 * and getRoot return the same object.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solronia.yitongjiaoyu.R;

public final class ActivityChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any children inside it must be found from it by the caller.
   */
  @NonNull
  public final View activityChoiceToolbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView curcountTv;

  @NonNull
  public final TextView curcountTvLine;

  @NonNull
  public final Button daanBt;

  @NonNull
  public final Button datikaBt;

  @NonNull
  public final LinearLayout dibuLl;

  /**
   * A CheckBox rather than an ImageView, so its checked state and change listener come from
   * CompoundButton.
   */
  @NonNull
  public final CheckBox favoriteIv;

  @NonNull
  public final Button jiaojuanBt;

  @NonNull
  public final View line;

  /**
   * The same object as rootView, so changes made through either are seen through both.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button shangyitiBt;

  /**
   * Here the title id is a TextView, whereas the other bindings hold it as a View or a nested
   * binding, so code moved between these screens must check its type.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalcountTv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final Button xiayitiBt;

  /**
   * Many parameters share a type and are matched only by position, so the argument order in bind
   * must stay identical to this list.
   */
  private ActivityChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityChoiceToolbar, @NonNull CardView cardView,
      @NonNull TextView curcountTv, @NonNull TextView curcountTvLine, @NonNull Button daanBt,
      @NonNull Button datikaBt, @NonNull LinearLayout dibuLl, @NonNull CheckBox favoriteIv,
      @NonNull Button jiaojuanBt, @NonNull View line, @NonNull RelativeLayout linear,
      @NonNull ImageView question, @NonNull RecyclerView recycler, @NonNull Button shangyitiBt,
      @NonNull TextView title, @NonNull TextView totalcountTv, @NonNull ViewPager viewpager,
      @NonNull Button xiayitiBt) {
    this.rootView = rootView;
    this.activityChoiceToolbar = activityChoiceToolbar;
    this.cardView = cardView;
    this.curcountTv = curcountTv;
    this.curcountTvLine = curcountTvLine;
    this.daanBt = daanBt;
    this.datikaBt = datikaBt;
    this.dibuLl = dibuLl;
    this.favoriteIv = favoriteIv;
    this.jiaojuanBt = jiaojuanBt;
    this.line = line;
    this.linear = linear;
    this.question = question;
    this.recycler = recycler;
    this.shangyitiBt = shangyitiBt;
    this.title = title;
    this.totalcountTv = totalcountTv;
    this.viewpager = viewpager;
    this.xiayitiBt = xiayitiBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.activity_choice_toolbar;
      View activityChoiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityChoiceToolbar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curcount_tv;
      TextView curcountTv = ViewBindings.findChildViewById(rootView, id);
      if (curcountTv == null) {
        break missingId;
      }

      id = R.id.curcount_tv_line;
      TextView curcountTvLine = ViewBindings.findChildViewById(rootView, id);
      if (curcountTvLine == null) {
        break missingId;
      }

      id = R.id.daan_bt;
      Button daanBt = ViewBindings.findChildViewById(rootView, id);
      if (daanBt == null) {
        break missingId;
      }

      id = R.id.datika_bt;
      Button datikaBt = ViewBindings.findChildViewById(rootView, id);
      if (datikaBt == null) {
        break missingId;
      }

      id = R.id.dibu_ll;
      LinearLayout dibuLl = ViewBindings.findChildViewById(rootView, id);
      if (dibuLl == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      CheckBox favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.jiaojuan_bt;
      Button jiaojuanBt = ViewBindings.findChildViewById(rootView, id);
      if (jiaojuanBt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup for linear; because this cast runs before question and the later views are
      // checked, a root that is not a RelativeLayout throws ClassCastException here, before any
      // later missing id could be reported.
      RelativeLayout linear = (RelativeLayout) rootView;

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shangyiti_bt;
      Button shangyitiBt = ViewBindings.findChildViewById(rootView, id);
      if (shangyitiBt == null) {
        break missingId;
      }

      // Matched only within this root's subtree, so a view with id title elsewhere in the window
      // is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalcount_tv;
      TextView totalcountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalcountTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xiayiti_bt;
      Button xiayitiBt = ViewBindings.findChildViewById(rootView, id);
      if (xiayitiBt == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts yield the same object, so rootView and linear are
      // identical.
      return new ActivityChoiceBinding((RelativeLayout) rootView, activityChoiceToolbar, cardView,
          curcountTv, curcountTvLine, daanBt, datikaBt, dibuLl, favoriteIv, jiaojuanBt, line,
          linear, question, recycler, shangyitiBt, title, totalcountTv, viewpager, xiayitiBt);
    }
    // Reached only through a break; converts the failing id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
