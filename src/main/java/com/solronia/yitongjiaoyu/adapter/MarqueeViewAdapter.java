/*
 * Adapts two parallel string lists to an XMarqueeView for the home-page exam countdown. data holds
 * the countdown value for each slot and year holds the exam year for each slot. Each item view is
 * inflated from marqueeview_item; on bind it gets an exam-specific label chosen by position, plus
 * the matching countdown number.
 */
package com.solronia.yitongjiaoyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页考试倒计时轮播
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
    private Context mContext;
    List<String> data = new ArrayList<String>();
    List<String> year = new ArrayList<String>();
    /**
     * Only datas goes to the base, so it decides how many items scroll. year must therefore hold
     * an entry for every position from 0 to 3 that datas reaches.
     */
    public MarqueeViewAdapter(List<String> datas,List<String> year,Context context) {
        super(datas);
        mContext =context;
        this.data=datas;
        this.year=year;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item,null);
        return view;
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        TextView text1 = itemView.findViewById(R.id.string);
        TextView text2 = itemView.findViewById(R.id.number);
        // Positions 0 to 3 map to four fixed exams; for example, position 1 with year entry Y
        // reads 距Y年一级消防考试还有：. Any later position gets a generic label that does not read the year
        // list.
        switch (position){
            case 0:
                text1.setText("距"+ year.get(position)+"年执业药师考试还有：");
                break;
            case 1:
                text1.setText("距"+ year.get(position)+"年一级消防考试还有：");
                break;
            case 2:
                text1.setText("距"+ year.get(position)+"年执业医师考试还有：");
                break;
            case 3:
                text1.setText("距"+ year.get(position)+"年护士资格考试还有：");
                break;
            default:
                text1.setText("距2020考试还有：");
        }

        // The countdown text comes from data at the same position, so the two lists must line up
        // index for index.
        text2.setText(data.get(position));
    }
}
