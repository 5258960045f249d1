/*
 * Lists the practice records (HistorySubjectBean) kept in the local Realm database, newest first,
 * and lets a row with a subject id reopen the answer screen. onCreate opens the default Realm,
 * starts an asynchronous read in initData, then builds the ListView and adapter in initView. The
 * read copies rows out of the database on a background thread. Its success callback swaps them
 * into historyVideoBeans, which the adapter shares by reference, and refreshes the list. The Realm
 * is closed in onDestroy.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.studyhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.HistorySubjectBean;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 刷题历史记录展示界面
 */
public class HistoryOfSubjectStudy extends BaseActivity implements View.OnClickListener {
    private ListView history_video_list = null;
    private View back_tv = null;
    private View back_iv = null;
    private TextView back_home;
    private TextView tollbar_title;


    /**
     * Opened in onCreate and closed in onDestroy; the transaction in initData is handed its own
     * background instance and does not use this one.
     */
    private Realm realm = null;
    /**
     * Shared by reference with the adapter as mdatas, so it is updated in place with clear and
     * addAll, never replaced, for the list to see new rows.
     */
    private List<HistorySubjectBean> historyVideoBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_of_video_study);
        //设置状态栏字体颜色为黑色
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        realm = Realm.getDefaultInstance();

        // initData only starts the read; its success callback is delivered through this thread's
        // looper after onCreate returns, by which time initView has created madapter.
        initData();

        initView();


    }


    /**
     * 初始化视图并添加监听事件
     */
    public void initView() {
        //设置Toolbar的标题
        tollbar_title = (TextView) findViewById(R.id.toolbar_title);
        tollbar_title.setText("刷题记录");


        back_tv = findViewById(R.id.back_tv);
        back_iv = findViewById(R.id.back_iv);
        history_video_list = (ListView) findViewById(R.id.history_video_list);
        madapter = new MyAdapter(HistoryOfSubjectStudy.this, historyVideoBeans);
        history_video_list.setAdapter(madapter);
        history_video_list.setDividerHeight(0);

        back_tv.setOnClickListener(this);
        back_iv.setOnClickListener(this);


    }

    private MyAdapter madapter = null;

    public void initData() {
        // Filled on Realm's background thread and read only in onSuccess, after the transaction
        // has finished.
        final List<HistorySubjectBean> loaded = new ArrayList<>();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findAll returns every stored record; sorting on createdate descending puts the
                // most recent first.
                RealmResults<HistorySubjectBean> beans = realm.where(HistorySubjectBean.class)
                        .findAll()
                        .sort("createdate", Sort.DESCENDING);

                int size = beans.size();
                for (int i = 0; i < size; i++) {
                    // copyFromRealm detaches each object so its fields can still be read on the UI
                    // thread once the background Realm is gone.
                    loaded.add(realm.copyFromRealm(beans.get(i)));
                }

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                historyVideoBeans.clear();
                historyVideoBeans.addAll(loaded);
                if (madapter == null) {
                    madapter = new MyAdapter(HistoryOfSubjectStudy.this, historyVideoBeans);
                } else {
                    madapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv || v.getId() == R.id.back_tv) {
            finish();
        }
    }


    /**
     * Builds a new formatter on each call, giving year/month/day followed by 24-hour hours,
     * minutes and seconds; getView uses it for every row's time text.
     */
    public String formateTimeDate(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        format.applyPattern("yyyy/MM/dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * BaseAdapter over the activity's history list; getView reuses rows through a Holder stored in
     * the view tag and rebinds the text, icon and click handler on every call.
     */
    public class MyAdapter extends BaseAdapter {

        private List<HistorySubjectBean> mdatas = null;
        private LayoutInflater inflater = null;

        public MyAdapter(Context context, List<HistorySubjectBean> mdatas) {
            this.mdatas = mdatas;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // mdatas is null only if the constructor was given null; the count and item lookup
            // then behave as an empty list.
            if (mdatas == null) {
                return 0;
            }
            return mdatas.size();
        }

        @Override
        public Object getItem(int i) {
            if (mdatas == null) {
                return null;
            }
            return mdatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Holder holder = null;
            // A null convertView means a fresh row, so it is inflated and its child views are
            // cached in a Holder on the tag; a recycled row reuses that Holder and skips the
            // findViewById lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.history_subject_list_item, null);
                holder = new Holder();
                holder.title_tv = (TextView) convertView.findViewById(R.id.title_tv);
                holder.time_tv = (TextView) convertView.findViewById(R.id.time_tv);
                holder.process_tv = (TextView) convertView.findViewById(R.id.process_tv);
                holder.todo = (ImageView) convertView.findViewById(R.id.todo);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.title_tv.setText(mdatas.get(position).getTimuname());

            holder.time_tv.setText(formateTimeDate(mdatas.get(position).getCreatedate()));

            holder.process_tv.setText(mdatas.get(position).getStudyProPercent());

            // The icon shows only for records with a subject id, matching the click handler below,
            // which does nothing for rows without one.
            if (TextUtils.isEmpty(mdatas.get(position).getSubjectid())) {
                holder.todo.setVisibility(View.GONE);
            } else {
                holder.todo.setVisibility(View.VISIBLE);
            }

            //进入到答题界面做题
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(mdatas.get(position).getSubjectid())) {
                        // Opens the answer screen through an implicit action string, passing the
                        // subject id and exercise bean id as extras, then closes this history
                        // screen.
                        Intent intent = new Intent("com.solronia.yitongjiaoyu.ui.subject.SubjectActivity");
                        intent.putExtra("show_subject_subjectid", mdatas.get(position).getSubjectid());
                        intent.putExtra("show_subject_exerBeanid", mdatas.get(position).getExerBeanId());
                        startActivity(intent);
                        finish();
                    }
                }
            });

            return convertView;
        }

        private class Holder {
            ImageView todo;
            TextView process_tv;
            TextView time_tv;
            TextView title_tv;
        }
    }

}
