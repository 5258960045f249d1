/*
 * Holds direct references to each view with an id in the fragment_home_new layout, so callers
 * reach them as typed fields instead of repeating lookups. Callers get an instance from one of the
 * inflate overloads, which build the view tree and pass its root to bind. They can also call bind
 * directly on a tree they already have. bind resolves each required id in a fixed order and calls
 * the private constructor only when all of them were found, so every public field is non-null once
 * construction succeeds. The root is a LinearLayout that doubles as the homeContent field, and
 * getRoot returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.MSwipeRefreshLayout;
import com.solronia.yitongjiaoyu.baselibrary.widget.MyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the single view tree it was bound to; inflating the layout again means creating a new binding.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and exposed through getRoot, which narrows the return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.banner; marqueeBanner has the same Banner type, so the two are told apart only
   * by their ids.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout columnAl;

  @NonNull
  public final LinearLayout downloadeAl;

  @NonNull
  public final TextView freeCourseMoreTv;

  @NonNull
  public final TextView freeCourseUpdate;

  @NonNull
  public final TextView freeListen;

  @NonNull
  public final LinearLayout freeListenAll;

  @NonNull
  public final TextView freecoursetitle;

  /**
   * Same object as rootView: bind casts the root for this field rather than searching for it,
   * because the lookup helper only searches below the root.
   */
  @NonNull
  public final LinearLayout homeContent;

  @NonNull
  public final LinearLayout homeFreecourseListAl;

  /**
   * One of two RecyclerView fields; this one and recyclerView share a type and differ only by the
   * id bind used to find them.
   */
  @NonNull
  public final RecyclerView homeFreecourseRecyclerview;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon22;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon55;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final LinearLayout liveAl;

  @NonNull
  public final TextView liveMoreTv;

  @NonNull
  public final TextView liveTipTv;

  @NonNull
  public final Banner marqueeBanner;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView myLive;

  @NonNull
  public final LinearLayout myLiveAll;

  @NonNull
  public final TextView mycolumn;

  @NonNull
  public final TextView mycourse;

  @NonNull
  public final LinearLayout mycourseAl;

  @NonNull
  public final TextView mydownload;

  @NonNull
  public final TextView mysubject;

  @NonNull
  public final TextView project;

  @NonNull
  public final LinearLayout qiandao;

  @NonNull
  public final RelativeLayout qiandaoArl;

  @NonNull
  public final ImageView qiandaoSucImg;

  @NonNull
  public final TextView qiandaotv;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout questionAl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyNestedScrollView scrollview;

  @NonNull
  public final LinearLayout subjectAl;

  @NonNull
  public final TextView subjectHistory;

  @NonNull
  public final MSwipeRefreshLayout swipeRefreshCourselist;

  @NonNull
  public final LinearLayout timeal;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topAl;

  @NonNull
  public final TextView videoHistory;

  /**
   * The vline fields are typed as plain View, so only the presence of these ids matters and any
   * widget class in the layout satisfies them.
   */
  @NonNull
  public final View vline1;

  @NonNull
  public final View vline11;

  @NonNull
  public final View vline2;

  @NonNull
  public final View vline4;

  @NonNull
  public final View vline6;

  @NonNull
  public final View vline7;

  @NonNull
  public final View vline8;

  @NonNull
  public final View vline9;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them, and does no
   * checks of its own, so each argument must already be non-null. Many neighbouring parameters
   * share a type, so a swapped order would still compile. When a view is added to the layout, its
   * parameter, its assignment and its argument in bind must go in matching positions.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout columnAl, @NonNull LinearLayout downloadeAl,
      @NonNull TextView freeCourseMoreTv, @NonNull TextView freeCourseUpdate,
      @NonNull TextView freeListen, @NonNull LinearLayout freeListenAll,
      @NonNull TextView freecoursetitle, @NonNull LinearLayout homeContent,
      @NonNull LinearLayout homeFreecourseListAl, @NonNull RecyclerView homeFreecourseRecyclerview,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon22,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon55, @NonNull ImageView iv1, @NonNull ImageView iv11,
      @NonNull LinearLayout liveAl, @NonNull TextView liveMoreTv, @NonNull TextView liveTipTv,
      @NonNull Banner marqueeBanner, @NonNull ImageView message, @NonNull TextView myLive,
      @NonNull LinearLayout myLiveAll, @NonNull TextView mycolumn, @NonNull TextView mycourse,
      @NonNull LinearLayout mycourseAl, @NonNull TextView mydownload, @NonNull TextView mysubject,
      @NonNull TextView project, @NonNull LinearLayout qiandao, @NonNull RelativeLayout qiandaoArl,
      @NonNull ImageView qiandaoSucImg, @NonNull TextView qiandaotv, @NonNull TextView question,
      @NonNull LinearLayout questionAl, @NonNull RecyclerView recyclerView,
      @NonNull MyNestedScrollView scrollview, @NonNull LinearLayout subjectAl,
      @NonNull TextView subjectHistory, @NonNull MSwipeRefreshLayout swipeRefreshCourselist,
      @NonNull LinearLayout timeal, @NonNull RelativeLayout toolbarMain,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout topAl, @NonNull TextView videoHistory,
      @NonNull View vline1, @NonNull View vline11, @NonNull View vline2, @NonNull View vline4,
      @NonNull View vline6, @NonNull View vline7, @NonNull View vline8, @NonNull View vline9) {
    this.rootView = rootView;
    this.banner = banner;
    this.columnAl = columnAl;
    this.downloadeAl = downloadeAl;
    this.freeCourseMoreTv = freeCourseMoreTv;
    this.freeCourseUpdate = freeCourseUpdate;
    this.freeListen = freeListen;
    this.freeListenAll = freeListenAll;
    this.freecoursetitle = freecoursetitle;
    this.homeContent = homeContent;
    this.homeFreecourseListAl = homeFreecourseListAl;
    this.homeFreecourseRecyclerview = homeFreecourseRecyclerview;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon22 = icon22;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon55 = icon55;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.liveAl = liveAl;
    this.liveMoreTv = liveMoreTv;
    this.liveTipTv = liveTipTv;
    this.marqueeBanner = marqueeBanner;
    this.message = message;
    this.myLive = myLive;
    this.myLiveAll = myLiveAll;
    this.mycolumn = mycolumn;
    this.mycourse = mycourse;
    this.mycourseAl = mycourseAl;
    this.mydownload = mydownload;
    this.mysubject = mysubject;
    this.project = project;
    this.qiandao = qiandao;
    this.qiandaoArl = qiandaoArl;
    this.qiandaoSucImg = qiandaoSucImg;
    this.qiandaotv = qiandaotv;
    this.question = question;
    this.questionAl = questionAl;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.subjectAl = subjectAl;
    this.subjectHistory = subjectHistory;
    this.swipeRefreshCourselist = swipeRefreshCourselist;
    this.timeal = timeal;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
    this.topAl = topAl;
    this.videoHistory = videoHistory;
    this.vline1 = vline1;
    this.vline11 = vline11;
    this.vline2 = vline2;
    this.vline4 = vline4;
    this.vline6 = vline6;
    this.vline7 = vline7;
    this.vline8 = vline8;
    this.vline9 = vline9;
  }

  /**
   * Returns the top view of the tree, the same object as homeContent, so attaching or showing this
   * one view displays the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: inflation gets no parent layout parameters and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home_new and binds the result in one step; any id missing from the inflated
   * layout surfaces as the exception thrown by bind.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so the parent, when present, only supplies layout
    // parameters to the new root.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand when requested; passing true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in field order and builds the binding only if every
   * one is present. rootView must be a LinearLayout, because it is cast for homeContent and again
   * for the constructor; any other root class throws ClassCastException. The binding keeps
   * references into the very tree passed in.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Written before each search, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // Labelled block used as the single failure exit: each null check breaks to the error code
    // after the block, and success returns from inside, so that code runs only when a view is
    // missing. Checking stops at the first absent id; if banner and vline9 were both absent, only
    // banner would be reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.column_al;
      LinearLayout columnAl = ViewBindings.findChildViewById(rootView, id);
      if (columnAl == null) {
        break missingId;
      }

      id = R.id.downloade_al;
      LinearLayout downloadeAl = ViewBindings.findChildViewById(rootView, id);
      if (downloadeAl == null) {
        break missingId;
      }

      id = R.id.free_course_more_tv;
      TextView freeCourseMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseMoreTv == null) {
        break missingId;
      }

      id = R.id.free_course_update;
      TextView freeCourseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseUpdate == null) {
        break missingId;
      }

      id = R.id.freeListen;
      TextView freeListen = ViewBindings.findChildViewById(rootView, id);
      if (freeListen == null) {
        break missingId;
      }

      id = R.id.freeListenAll;
      LinearLayout freeListenAll = ViewBindings.findChildViewById(rootView, id);
      if (freeListenAll == null) {
        break missingId;
      }

      id = R.id.freecoursetitle;
      TextView freecoursetitle = ViewBindings.findChildViewById(rootView, id);
      if (freecoursetitle == null) {
        break missingId;
      }

      // The root itself rather than a child, so it is cast instead of searched for and needs no
      // null check; the same reference is passed again as the constructor's first argument.
      LinearLayout homeContent = (LinearLayout) rootView;

      id = R.id.home_freecourse_list_al;
      LinearLayout homeFreecourseListAl = ViewBindings.findChildViewById(rootView, id);
      if (homeFreecourseListAl == null) {
        break missingId;
      }

      id = R.id.home_freecourse_recyclerview;
      RecyclerView homeFreecourseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeFreecourseRecyclerview == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_22;
      ImageView icon22 = ViewBindings.findChildViewById(rootView, id);
      if (icon22 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_55;
      ImageView icon55 = ViewBindings.findChildViewById(rootView, id);
      if (icon55 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.live_al;
      LinearLayout liveAl = ViewBindings.findChildViewById(rootView, id);
      if (liveAl == null) {
        break missingId;
      }

      id = R.id.live_more_tv;
      TextView liveMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreTv == null) {
        break missingId;
      }

      id = R.id.live_tip_tv;
      TextView liveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTipTv == null) {
        break missingId;
      }

      id = R.id.marqueeBanner;
      // Second Banner lookup; only the id differs from the first, so swapping the two ids would
      // still compile and bind without error.
      Banner marqueeBanner = ViewBindings.findChildViewById(rootView, id);
      if (marqueeBanner == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.myLive;
      TextView myLive = ViewBindings.findChildViewById(rootView, id);
      if (myLive == null) {
        break missingId;
      }

      id = R.id.myLiveAll;
      LinearLayout myLiveAll = ViewBindings.findChildViewById(rootView, id);
      if (myLiveAll == null) {
        break missingId;
      }

      id = R.id.mycolumn;
      TextView mycolumn = ViewBindings.findChildViewById(rootView, id);
      if (mycolumn == null) {
        break missingId;
      }

      id = R.id.mycourse;
      TextView mycourse = ViewBindings.findChildViewById(rootView, id);
      if (mycourse == null) {
        break missingId;
      }

      id = R.id.mycourse_al;
      LinearLayout mycourseAl = ViewBindings.findChildViewById(rootView, id);
      if (mycourseAl == null) {
        break missingId;
      }

      id = R.id.mydownload;
      TextView mydownload = ViewBindings.findChildViewById(rootView, id);
      if (mydownload == null) {
        break missingId;
      }

      id = R.id.mysubject;
      TextView mysubject = ViewBindings.findChildViewById(rootView, id);
      if (mysubject == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.qiandao;
      LinearLayout qiandao = ViewBindings.findChildViewById(rootView, id);
      if (qiandao == null) {
        break missingId;
      }

      id = R.id.qiandao_arl;
      RelativeLayout qiandaoArl = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoArl == null) {
        break missingId;
      }

      id = R.id.qiandao_suc_img;
      ImageView qiandaoSucImg = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoSucImg == null) {
        break missingId;
      }

      id = R.id.qiandaotv;
      TextView qiandaotv = ViewBindings.findChildViewById(rootView, id);
      if (qiandaotv == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_al;
      LinearLayout questionAl = ViewBindings.findChildViewById(rootView, id);
      if (questionAl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // MyNestedScrollView here and MSwipeRefreshLayout further down are project widget types, so
      // the layout must declare those classes, or subclasses, under these ids for the assignments
      // to succeed.
      MyNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subject_al;
      LinearLayout subjectAl = ViewBindings.findChildViewById(rootView, id);
      if (subjectAl == null) {
        break missingId;
      }

      id = R.id.subject_history;
      TextView subjectHistory = ViewBindings.findChildViewById(rootView, id);
      if (subjectHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_courselist;
      MSwipeRefreshLayout swipeRefreshCourselist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCourselist == null) {
        break missingId;
      }

      id = R.id.timeal;
      LinearLayout timeal = ViewBindings.findChildViewById(rootView, id);
      if (timeal == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_al;
      LinearLayout topAl = ViewBindings.findChildViewById(rootView, id);
      if (topAl == null) {
        break missingId;
      }

      id = R.id.videoHistory;
      TextView videoHistory = ViewBindings.findChildViewById(rootView, id);
      if (videoHistory == null) {
        break missingId;
      }

      id = R.id.vline1;
      // Only presence is checked for the vline ids, since the declared type is View.
      View vline1 = ViewBindings.findChildViewById(rootView, id);
      if (vline1 == null) {
        break missingId;
      }

      id = R.id.vline11;
      View vline11 = ViewBindings.findChildViewById(rootView, id);
      if (vline11 == null) {
        break missingId;
      }

      id = R.id.vline2;
      View vline2 = ViewBindings.findChildViewById(rootView, id);
      if (vline2 == null) {
        break missingId;
      }

      id = R.id.vline4;
      View vline4 = ViewBindings.findChildViewById(rootView, id);
      if (vline4 == null) {
        break missingId;
      }

      id = R.id.vline6;
      View vline6 = ViewBindings.findChildViewById(rootView, id);
      if (vline6 == null) {
        break missingId;
      }

      id = R.id.vline7;
      View vline7 = ViewBindings.findChildViewById(rootView, id);
      if (vline7 == null) {
        break missingId;
      }

      id = R.id.vline8;
      View vline8 = ViewBindings.findChildViewById(rootView, id);
      if (vline8 == null) {
        break missingId;
      }

      id = R.id.vline9;
      View vline9 = ViewBindings.findChildViewById(rootView, id);
      if (vline9 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView appears twice in this call:
      // as the first argument and again as homeContent.
      return new FragmentHomeNewBinding((LinearLayout) rootView, banner, columnAl, downloadeAl,
          freeCourseMoreTv, freeCourseUpdate, freeListen, freeListenAll, freecoursetitle,
          homeContent, homeFreecourseListAl, homeFreecourseRecyclerview, icon1, icon2, icon22, icon3,
          icon4, icon5, icon55, iv1, iv11, liveAl, liveMoreTv, liveTipTv, marqueeBanner, message,
          myLive, myLiveAll, mycolumn, mycourse, mycourseAl, mydownload, mysubject, project, qiandao,
          qiandaoArl, qiandaoSucImg, qiandaotv, question, questionAl, recyclerView, scrollview,
          subjectAl, subjectHistory, swipeRefreshCourselist, timeal, toolbarMain, toolbarTitle,
          topAl, videoHistory, vline1, vline11, vline2, vline4, vline6, vline7, vline8, vline9);
    }
    // Turns the id left by the failed lookup into its resource name, of the form
    // package:type/entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, so callers that want to catch a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
