/*
 * Supplies the pages of the home-page carousel of course start times. Each MarqueeBean becomes a
 * marquee_item view whose year, name and day TextViews are filled on bind. The BannerAdapter base
 * calls onCreateHolder to build a page, then onBindView with the bean for each position.
 */
package com.solronia.yitongjiaoyu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.adapter.bean.MarqueeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 首页开课时间轮播
 */
public class MarqueeAdapter extends BannerAdapter<MarqueeBean, MarqueeAdapter.BannerViewHolder> {

    public MarqueeAdapter(List<MarqueeBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the layout against the parent, and the holder looks up the
        // three text views once, so a bind only sets text.
        return new BannerViewHolder(BannerUtils.getView(parent,R.layout.marquee_item));
    }

    @Override
    public void onBindView(BannerViewHolder holder, MarqueeBean data, int position, int size) {
        holder.year.setText(data.getYear());
        holder.name.setText(data.getName());
        holder.day.setText(data.getDay());
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder{
        TextView year,name,day;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            year=view.findViewById(R.id.year);
            name=view.findViewById(R.id.name);
            day=view.findViewById(R.id.day);
        }
    }
}
