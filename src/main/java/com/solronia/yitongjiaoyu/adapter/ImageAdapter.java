/*
 * Feeds the home-page banner with BannerBean images. Each page is a full-size ImageView created in
 * code, and each bind loads the bean's url through Glide. Image URLs are prefixed with
 * URL_BASE_HEAD_B, a different constant from the one the list adapters use.
 */
package com.solronia.yitongjiaoyu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.baselibrary.bean.BannerBean;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图
 */
public class ImageAdapter extends BannerAdapter<BannerBean,ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated. The ImageView fills the page and center-crops, so an image
        // of any aspect ratio covers the whole page.
        ImageView imageView=new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Glide takes its context from the ImageView itself, so the adapter needs no Context
        // field.
        Glide.with(holder.imageView.getContext()).load(Constants.URL_BASE_HEAD_B + data.getUrl()).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
