package com.solronia.yitongjiaoyu.baselibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a RecyclerView inside a scrolling view: with a wrap_content height the
 * list is measured with all its rows (auto-measure), so it lays out at full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
