/*
 * Watches a RecyclerView's scrolling and calls the abstract onLoadMore when scrolling comes to
 * rest with the last adapter item fully visible, but only if the latest scroll step moved forward
 * (positive dy); subclasses decide what loading more does.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.studyhistory;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryLoadingListener extends RecyclerView.OnScrollListener {
    //判断是否上滑滑动
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {//滑动到底部， 当前状态是停止滑动
            int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();//最后一个可见item的位置
            int itemCount = linearLayoutManager.getItemCount();
            // Example: with 20 items, a last fully visible position of 19 equals 20 - 1, and if
            // the last dy was positive onLoadMore runs; if the final step went back toward the
            // start, the flag is false and nothing fires.
            if (lastItemPosition == (itemCount - 1) && isSlidingUpward) {
                onLoadMore();
            }
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
