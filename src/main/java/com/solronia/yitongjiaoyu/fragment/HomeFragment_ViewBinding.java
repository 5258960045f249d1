/*
 * Wires HomeFragment to the views of its layout. The constructor looks up each required view in
 * source by id and casts it where the field has a narrower type. It stores the view in the
 * fragment's field and gives each tappable view a debouncing listener that forwards the tap to
 * target.onClick. Each of the sixteen views that get a listener is also kept in a private field
 * here; eight of them have no fragment field at all. unbind undoes everything once: it clears the
 * fragment's view fields, detaches the listeners and drops the reference to target, and a second
 * call throws.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.widget.MSwipeRefreshLayout;
import com.solronia.yitongjiaoyu.baselibrary.widget.MyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Puts the home tab's views into HomeFragment's fields and routes the taps of its @OnClick views
 * to onClick; unbind releases both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. unbind uses a null value here to tell that
   * the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can call
   * setOnClickListener(null) on it after the fragment's own fields are cleared.
   */
  private View projectClick;

  private View liveMoreTvClick;

  private View freeCourseUpdateClick;

  private View freeCourseMoreTvClick;

  private View qiandaoClick;

  private View qiandaoArlClick;

  private View vedioHistoryClick;

  private View subjectHistoryClick;

  private View downloadeAlClick;

  private View subjectAlClick;

  private View questionAlClick;

  private View messageClick;

  private View mycourseAlClick;

  private View freeListenAllClick;

  private View freeListenClick;

  private View myLiveAllClick;

  /**
   * Must run after source holds the inflated home layout. If a required id is absent or a view has
   * the wrong class, the Utils calls throw IllegalStateException with the given description. The
   * fields assigned before that point stay set on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is found once, cast for the field, stored for
    // unbind and given its listener.
    View view;
    // findRequiredView returns a plain View, so toolbar_main needs no cast. findRequiredViewAsType
    // below also checks the class, for example MSwipeRefreshLayout for swipe_refresh_courselist.
    target.toolbar_main = Utils.findRequiredView(source, R.id.toolbar_main, "field 'toolbar_main'");
    target.swipe_refresh_courselist = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_courselist, "field 'swipe_refresh_courselist'", MSwipeRefreshLayout.class);
    // The field and id names differ here: the field tollbar_title is filled from
    // R.id.toolbar_title, so a search by either name finds only one side.
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and onClick, so an error for a missing project view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'onClick'");
    target.project = Utils.castView(view, R.id.project, "field 'project'", TextView.class);
    projectClick = view;
    // DebouncingOnClickListener drops a tap that arrives before the re-enable step posted by the
    // previous tap has run. That flag is shared across these listeners, so a fast double tap calls
    // onClick once. Each listener forwards the tapped view, and onClick tells the source apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeBanner = Utils.findRequiredViewAsType(source, R.id.marqueeBanner, "field 'marqueeBanner'", Banner.class);
    target.icon_1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon_1'", ImageView.class);
    target.icon_2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon_2'", ImageView.class);
    target.icon_3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon_3'", ImageView.class);
    target.icon_4 = Utils.findRequiredViewAsType(source, R.id.icon_4, "field 'icon_4'", ImageView.class);
    target.icon_5 = Utils.findRequiredViewAsType(source, R.id.icon_5, "field 'icon_5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_more_tv, "field 'live_more_tv' and method 'onClick'");
    target.live_more_tv = Utils.castView(view, R.id.live_more_tv, "field 'live_more_tv'", TextView.class);
    liveMoreTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // live_al, vline2 and home_content are kept as plain Views; only their presence is checked.
    target.live_al = Utils.findRequiredView(source, R.id.live_al, "field 'live_al'");
    target.vline2 = Utils.findRequiredView(source, R.id.vline2, "field 'vline2'");
    target.home_content = Utils.findRequiredView(source, R.id.home_content, "field 'home_content'");
    view = Utils.findRequiredView(source, R.id.free_course_update, "field 'free_course_update' and method 'onClick'");
    target.free_course_update = Utils.castView(view, R.id.free_course_update, "field 'free_course_update'", TextView.class);
    freeCourseUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_course_more_tv, "field 'free_course_more_tv' and method 'onClick'");
    target.free_course_more_tv = Utils.castView(view, R.id.free_course_more_tv, "field 'free_course_more_tv'", TextView.class);
    freeCourseMoreTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freecoursetitle = Utils.findRequiredViewAsType(source, R.id.freecoursetitle, "field 'freecoursetitle'", TextView.class);
    target.home_freecourse_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_freecourse_recyclerview, "field 'home_freecourse_recyclerview'", RecyclerView.class);
    target.home_freecourse_list_al = Utils.findRequiredView(source, R.id.home_freecourse_list_al, "field 'home_freecourse_list_al'");
    // scrollview must be a MyNestedScrollView; a framework scroll view under this id makes the
    // lookup throw.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyNestedScrollView.class);
    target.qiandaotv = Utils.findRequiredViewAsType(source, R.id.qiandaotv, "field 'qiandaotv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    // qiandao and qiandao_arl are stored as plain View without castView, so the fragment fields
    // accept any view type.
    target.qiandao = view;
    qiandaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiandao_arl, "field 'qiandao_arl' and method 'onClick'");
    target.qiandao_arl = view;
    qiandaoArlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qiandao_suc_img = Utils.findRequiredView(source, R.id.qiandao_suc_img, "field 'qiandao_suc_img'");
    target.column_al = Utils.findRequiredView(source, R.id.column_al, "field 'column_al'");
    // The id videoHistory fills the field vedio_history, and onClick receives the view with
    // R.id.videoHistory.
    view = Utils.findRequiredView(source, R.id.videoHistory, "field 'vedio_history' and method 'onClick'");
    target.vedio_history = Utils.castView(view, R.id.videoHistory, "field 'vedio_history'", TextView.class);
    vedioHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mysubject = Utils.findRequiredViewAsType(source, R.id.mysubject, "field 'mysubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_history, "field 'subject_history' and method 'onClick'");
    target.subject_history = Utils.castView(view, R.id.subject_history, "field 'subject_history'", TextView.class);
    subjectHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mycolumn = Utils.findRequiredViewAsType(source, R.id.mycolumn, "field 'mycolumn'", TextView.class);
    target.mycourse = Utils.findRequiredViewAsType(source, R.id.mycourse, "field 'mycourse'", TextView.class);
    target.mydownload = Utils.findRequiredViewAsType(source, R.id.mydownload, "field 'mydownload'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.top_al = Utils.findRequiredViewAsType(source, R.id.top_al, "field 'top_al'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // From here on the views serve only onClick and have no field in HomeFragment. The click field
    // in this class is the only reference this binding keeps to each of them.
    view = Utils.findRequiredView(source, R.id.downloade_al, "method 'onClick'");
    downloadeAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_al, "method 'onClick'");
    subjectAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_al, "method 'onClick'");
    questionAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    messageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycourse_al, "method 'onClick'");
    mycourseAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeListenAll, "method 'onClick'");
    freeListenAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeListen, "method 'onClick'");
    freeListenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myLiveAll, "method 'onClick'");
    myLiveAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local and clearing the field before anything else makes a second
    // unbind fail at once with IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding filled, so the fragment holds no view of a layout that
    // is being torn down. The fragment must not use these fields after unbind, as they are null.
    target.toolbar_main = null;
    target.swipe_refresh_courselist = null;
    target.tollbar_title = null;
    target.banner = null;
    target.project = null;
    target.marqueeBanner = null;
    target.icon_1 = null;
    target.icon_2 = null;
    target.icon_3 = null;
    target.icon_4 = null;
    target.icon_5 = null;
    target.live_more_tv = null;
    target.live_al = null;
    target.vline2 = null;
    target.home_content = null;
    target.free_course_update = null;
    target.free_course_more_tv = null;
    target.freecoursetitle = null;
    target.home_freecourse_recyclerview = null;
    target.home_freecourse_list_al = null;
    target.scrollview = null;
    target.qiandaotv = null;
    target.qiandao = null;
    target.qiandao_arl = null;
    target.qiandao_suc_img = null;
    target.column_al = null;
    target.vedio_history = null;
    target.mysubject = null;
    target.subject_history = null;
    target.mycolumn = null;
    target.mycourse = null;
    target.mydownload = null;
    target.question = null;
    target.top_al = null;
    target.recycler_view = null;

    // Each anonymous listener holds the final target parameter, so a view that kept its listener
    // would keep the fragment reachable. Removing the listeners breaks that link, and the click
    // fields are then nulled.
    projectClick.setOnClickListener(null);
    projectClick = null;
    liveMoreTvClick.setOnClickListener(null);
    liveMoreTvClick = null;
    freeCourseUpdateClick.setOnClickListener(null);
    freeCourseUpdateClick = null;
    freeCourseMoreTvClick.setOnClickListener(null);
    freeCourseMoreTvClick = null;
    qiandaoClick.setOnClickListener(null);
    qiandaoClick = null;
    qiandaoArlClick.setOnClickListener(null);
    qiandaoArlClick = null;
    vedioHistoryClick.setOnClickListener(null);
    vedioHistoryClick = null;
    subjectHistoryClick.setOnClickListener(null);
    subjectHistoryClick = null;
    downloadeAlClick.setOnClickListener(null);
    downloadeAlClick = null;
    subjectAlClick.setOnClickListener(null);
    subjectAlClick = null;
    questionAlClick.setOnClickListener(null);
    questionAlClick = null;
    messageClick.setOnClickListener(null);
    messageClick = null;
    mycourseAlClick.setOnClickListener(null);
    mycourseAlClick = null;
    freeListenAllClick.setOnClickListener(null);
    freeListenAllClick = null;
    freeListenClick.setOnClickListener(null);
    freeListenClick = null;
    myLiveAllClick.setOnClickListener(null);
    myLiveAllClick = null;
  }
}
