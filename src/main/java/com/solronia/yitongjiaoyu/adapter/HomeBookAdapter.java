/*
 * Binds a list of HomeBookBean study-aid entries to a RecyclerView, with one inflated
 * home_book_list_item row per entry. onCreateViewHolder inflates the row, and the ViewHolder looks
 * up the image, title and clickable area once. onBindViewHolder fills the title, loads the cover
 * through Glide with center crop and rounded corners, and wires a tap to open
 * ShopClassInfoActivityNew for that book. The bean list belongs to the caller, so the row count
 * and contents follow that list.
 */
package com.solronia.yitongjiaoyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.HomeBookBean;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.RoundedCornersTransformation;
import com.solronia.yitongjiaoyu.ui.ShopClassInfoActivityNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/*教辅adapter*/
public class HomeBookAdapter extends RecyclerView.Adapter<HomeBookAdapter.ViewHolder>{

    /**
     * Each instance holds its own list, set by its constructor.
     */
    public List<HomeBookBean> mBeans = new ArrayList<>();
    private Context context;
    public LayoutInflater inflater=null;
    private SimpleDateFormat simpleDateFormat=null;//年份日期格式化

    /**
     * Keeps the caller's list reference, not a copy, replacing the empty list the field starts
     * with, so later edits to that list appear after a notify call.
     */
    public HomeBookAdapter(List<HomeBookBean> mBeans, Context context) {
        this.mBeans=mBeans;
        this.context=context;
        // The inflater is built once from the given context and reused for every row in
        // onCreateViewHolder.
        inflater=LayoutInflater.from(context);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置格式化的类型
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView title;
        private View views;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            title=itemView.findViewById(R.id.title);
            views=itemView.findViewById(R.id.view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.home_book_list_item,parent,false);
        return new HomeBookAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is final so the click listener below can capture it; a tap acts on the
        // index the row had when it was bound.
        holder.title.setText(mBeans.get(position).title);

        //图片圆角
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()//居中剪切
                //圆角
                .transform(new RoundedCornersTransformation(context,10, 0, RoundedCornersTransformation.CornerType.ALL));//10是圆角半径，0是margin
        //图片加载
        Glide.with(context).load(Constants.URL_BASE_HEAD + mBeans.get(position).imgurl).apply(requestOptions).into(holder.img);

        holder.views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // TextUtils.isEmpty is true for both null and an empty string, so a tap on a
                    // book without an id does nothing.
                    if(TextUtils.isEmpty(mBeans.get(position).bookid)){
                        return;
                    }
                    Intent intent=new Intent(context, ShopClassInfoActivityNew.class);
                    intent.putExtra("clsid",mBeans.get(position).bookid);
                    // clsid carries the book id, and typeid is the fixed string 2 for every row of
                    // this adapter.
                    intent.putExtra("typeid","2");
                    context.startActivity(intent);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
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
