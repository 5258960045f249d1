/*
 * Binds the about screen's layout by inflating it or taking an existing root, looking up five
 * required child views by id, and holding them in final fields for direct access. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

/**
 * Instances are built only through bind, which checks every lookup for null before construction,
 * so no field is ever null.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutContent;

  @NonNull
  public final TextView aboutContentTitle;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView settingtoolbar;

  @NonNull
  public final TextView title;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutContent,
      @NonNull TextView aboutContentTitle, @NonNull ImageView backIv,
      @NonNull ImageView settingtoolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutContentTitle = aboutContentTitle;
    this.backIv = backIv;
    this.settingtoolbar = settingtoolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand when asked. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order. The first null breaks out of the block with id still holding
    // that view's id, so the error below names exactly the missing view.
    missingId: {
      id = R.id.about_content;
      TextView aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.about_content_title;
      TextView aboutContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutContentTitle == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.settingtoolbar;
      ImageView settingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingtoolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutContent, aboutContentTitle,
          backIv, settingtoolbar, title);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
