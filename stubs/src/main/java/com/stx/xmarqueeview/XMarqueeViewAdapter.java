/*
 * Stand-in for com.stx.xmarqueeview.XMarqueeViewAdapter (the XMarqueeView library is not served
 * by any registry reachable here): makes and fills one view per item for an XMarqueeView.
 */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View itemView, int position);
}
