/*
 * Wraps the activity_find_have_down_data layout, whose root is a RelativeLayout, and exposes a
 * CandlesAnimView, a Button and two TextViews as final fields. Construction goes through bind,
 * reached directly or via inflate, and succeeds only when every one of the four ids is found below
 * the root.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.chuilazhuanim.CandlesAnimView;

public final class ActivityFindHaveDownDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandlesAnimView candlesView;

  @NonNull
  public final Button finish;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ActivityFindHaveDownDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CandlesAnimView candlesView, @NonNull Button finish, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.candlesView = candlesView;
    this.finish = finish;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindHaveDownDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindHaveDownDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the caller's attachToParent flag is honoured by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_find_have_down_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindHaveDownDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view: with text present but text2
      // missing, the exception reports text2.
      id = R.id.candles_view;
      // The local is typed as CandlesAnimView, so the view with id candles_view must be that class
      // or a subclass, or this assignment throws ClassCastException.
      CandlesAnimView candlesView = ViewBindings.findChildViewById(rootView, id);
      if (candlesView == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivityFindHaveDownDataBinding((RelativeLayout) rootView, candlesView, finish,
          text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
