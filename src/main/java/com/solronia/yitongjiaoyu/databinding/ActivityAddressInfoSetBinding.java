/*
 * Binds the address-info screen's layout, whose only required child is an included toolbar with id
 * title. bind finds that view, wraps it in a ToolbarLayoutBinding so its children are reachable
 * through title, and throws a NullPointerException naming the id if the view is absent.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityAddressInfoSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding title;

  private ActivityAddressInfoSetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is added to parent only when attachToParent is
   * true, in which case parent must not be null.
   */
  @NonNull
  public static ActivityAddressInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressInfoSetBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds the missing view's id for the error message.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included view is bound through its own binding class rather than stored as a plain
      // View.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAddressInfoSetBinding((LinearLayout) rootView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
