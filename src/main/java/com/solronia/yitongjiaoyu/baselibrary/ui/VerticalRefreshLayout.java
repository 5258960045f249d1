package com.solronia.yitongjiaoyu.baselibrary.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.solronia.yitongjiaoyu.baselibrary.widget.MSwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that refreshes on vertical pulls only: sideways drags go to its children
 * (the horizontal lists inside), so a swipe that starts sideways never turns into a refresh.
 */
public class VerticalRefreshLayout extends MSwipeRefreshLayout {

    public VerticalRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
