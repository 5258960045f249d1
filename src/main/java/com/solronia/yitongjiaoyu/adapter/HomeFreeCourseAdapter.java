/*
 * Binds HomeFreeCourseBean entries to a RecyclerView of home_freecourse_list_item rows. Each row
 * shows the title, lecturer, lesson count, length in minutes and price, plus a cover that Glide
 * loads. The ViewHolder looks up its seven views once per row; onBindViewHolder fills them and
 * sets a tap that opens ClassDetailActivity with the course's lid. The Activity serves both as
 * Glide's lifecycle owner and as the context that starts the detail screen.
 */
package com.solronia.yitongjiaoyu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.HomeFreeCourseBean;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.ui.course.ClassDetailActivity;

import java.util.List;

/*免费课程adapter*/
public class HomeFreeCourseAdapter extends RecyclerView.Adapter<HomeFreeCourseAdapter.ViewHolder>{

    public List<HomeFreeCourseBean> mBeans;
    public LayoutInflater inflater;
    private Activity context;

    /**
     * Both the list and the Activity are kept by reference. The list is read on every bind and
     * every count, so it must not be null.
     */
    public HomeFreeCourseAdapter(List<HomeFreeCourseBean> mBeans, Activity context) {
        this.mBeans=mBeans;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView title,title2,course,time,money;
        private View views;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            title=itemView.findViewById(R.id.title);
            title2=itemView.findViewById(R.id.title2);
            views=itemView.findViewById(R.id.view);
            course=itemView.findViewById(R.id.course);
            time=itemView.findViewById(R.id.time);
            money=itemView.findViewById(R.id.money);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.home_freecourse_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(mBeans.get(position).title);
        // Each value gets a fixed Chinese label: lessioncount 12 and timelength 45 give 12节课 and
        // 45分钟, and the price is prefixed with the yuan sign.
        holder.title2.setText("主讲："+mBeans.get(position).teachername);
        holder.course.setText(mBeans.get(position).lessioncount+"节课");
        holder.time.setText(mBeans.get(position).timelength+"分钟");
        holder.money.setText("￥"+mBeans.get(position).price);
        //图片加载
        Glide.with(context).load(Constants.URL_BASE_HEAD + mBeans.get(position).imgurl).into(holder.img);

        // The lambda captures the bind-time position and opens the detail screen on every tap,
        // passing that bean's lid as the lid extra unchanged.
        holder.views.setOnClickListener(view -> {
            Intent intent=new Intent(context, ClassDetailActivity.class);
            intent.putExtra("lid",mBeans.get(position).lid);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
