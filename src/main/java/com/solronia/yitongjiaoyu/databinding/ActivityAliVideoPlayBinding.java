/*
 * Binds the video-play screen's layout, made of an Aliyun player view, a TabLayout and a
 * ViewPager2, to final fields. inflate creates the root and bind looks up the three children in
 * order, throwing a NullPointerException that names the first id not found. Callers then reach the
 * player and the tab and page widgets through the fields without further lookups.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.solronia.yitongjiaoyu.R;

/**
 * Every field is checked for null in bind before the constructor runs.
 */
public final class ActivityAliVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AliyunVodPlayerView aliyunVodPlayerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAliVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunVodPlayerView aliyunVodPlayerView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aliyunVodPlayerView = aliyunVodPlayerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false during inflation; the root is added to parent afterwards only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ali_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The player is looked up first, then the tabs, then the pager. A missing view exits the block
    // with id pointing at it.
    missingId: {
      id = R.id.aliyunVodPlayerView;
      AliyunVodPlayerView aliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aliyunVodPlayerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAliVideoPlayBinding((ConstraintLayout) rootView, aliyunVodPlayerView,
          tabLayout, viewPager);
    }
    // Resolving the id to its resource name makes the failure message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
