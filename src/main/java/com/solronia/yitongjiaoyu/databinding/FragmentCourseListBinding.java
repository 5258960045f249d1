/*
 * Binds the fragment_course_list layout, whose LinearLayout root is also exposed as content, along
 * with a RecyclerView, three RadioButtons, a RadioGroup, a SwipeRefreshLayout and a plain View
 * named title1. bind takes content straight from the root and looks up the other seven children
 * one by one, throwing NullPointerException with the resource name of the first that is missing.
 * inflate only creates the tree, attaching it by addView when asked, and then defers to bind.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView courselistRl;

  @NonNull
  public final RadioButton rbBd;

  @NonNull
  public final RadioButton rbDoc;

  @NonNull
  public final RadioButton rbRegandbd;

  @NonNull
  public final RadioGroup rgReg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCourselist;

  /**
   * Typed as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View title1;

  private FragmentCourseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView courselistRl, @NonNull RadioButton rbBd, @NonNull RadioButton rbDoc,
      @NonNull RadioButton rbRegandbd, @NonNull RadioGroup rgReg,
      @NonNull SwipeRefreshLayout swipeRefreshCourselist, @NonNull View title1) {
    this.rootView = rootView;
    this.content = content;
    this.courselistRl = courselistRl;
    this.rbBd = rbBd;
    this.rbDoc = rbDoc;
    this.rbRegandbd = rbRegandbd;
    this.rgReg = rgReg;
    this.swipeRefreshCourselist = swipeRefreshCourselist;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // content is not searched for; the root itself carries that role, so it is assigned by
      // casting rootView and can never trigger the missing-view branch.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.courselist_rl;
      RecyclerView courselistRl = ViewBindings.findChildViewById(rootView, id);
      if (courselistRl == null) {
        break missingId;
      }

      // The three radio buttons are checked before rgReg, so if a button and the group are both
      // absent the button's id is the one reported.
      id = R.id.rb_bd;
      RadioButton rbBd = ViewBindings.findChildViewById(rootView, id);
      if (rbBd == null) {
        break missingId;
      }

      id = R.id.rb_doc;
      RadioButton rbDoc = ViewBindings.findChildViewById(rootView, id);
      if (rbDoc == null) {
        break missingId;
      }

      id = R.id.rb_regandbd;
      RadioButton rbRegandbd = ViewBindings.findChildViewById(rootView, id);
      if (rbRegandbd == null) {
        break missingId;
      }

      id = R.id.rg_reg;
      RadioGroup rgReg = ViewBindings.findChildViewById(rootView, id);
      if (rgReg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_courselist;
      SwipeRefreshLayout swipeRefreshCourselist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCourselist == null) {
        break missingId;
      }

      // title1 is the last lookup; for example, with every other child present and title1 absent,
      // id is R.id.title1 when the block is left.
      id = R.id.title1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside content, so both fields end up as the
      // same LinearLayout.
      return new FragmentCourseListBinding((LinearLayout) rootView, content, courselistRl, rbBd,
          rbDoc, rbRegandbd, rgReg, swipeRefreshCourselist, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
