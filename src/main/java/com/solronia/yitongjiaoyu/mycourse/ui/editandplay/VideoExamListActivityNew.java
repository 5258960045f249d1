/*
 * Shows a learner's practice record for one lesson: either every answered question or only the
 * wrong ones, chosen by the isNeedGetAllPractice intent extra. onCreate sends the matching list
 * request. getCommonResult parses the reply into the questions list, which the adapter shares,
 * then switches between the list and the empty tip. Each row can delete its question, and a
 * successful delete re-requests the same kind of list so the rows are rebuilt from the server.
 * Requests are told apart by TAG suffixes: none for all practice, "1" for wrong questions, and "2"
 * and "3" for the two deletes.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.widge.URLImageGetter;

import java.util.ArrayList;
import java.util.List;

public class VideoExamListActivityNew extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * The timestamp makes each instance's tag distinct, so the contains check in getCommonResult
     * drops replies meant for another screen of this class.
     */
    private String TAG = "com.solronia.yitongjiaoyu.com.ksyt.yitongjiaoyu.mycourse.ui.editandplay.VideoExamListActivityNew" + System.currentTimeMillis();
    private TextView no_tip;

    private TextView tollbar_title;
    private View back_iv = null;
    private View back_tv = null;

    private boolean isNeedGetAllPractice = true;    // 获取全部练习，获取错题练习
    private String lessionid = "";                  // 课程id

    private LinearLayoutManager linearLayoutManager = null;
    private RecyclerView video_exam_recyclerview = null;    // 列表
    private MyAdapter myAdapter = null;             // 列表的适配器
    private List<QuestionsBean> questions = null;   // 服务请求的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_exam_list_new);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        no_tip = findViewById(R.id.no_tip);
        tollbar_title = findViewById(R.id.toolbar_title);
        back_tv = findViewById(R.id.back_tv);
        back_iv = findViewById(R.id.back_iv);
        back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        video_exam_recyclerview = (RecyclerView) findViewById(R.id.video_exam_recyclerview);
        video_exam_recyclerview.setLayoutManager(linearLayoutManager);

        // The adapter keeps this same list object. Later code must therefore clear and refill it
        // rather than assign a new list, or the adapter would keep showing the old rows.
        questions = new ArrayList<>();
        myAdapter = new MyAdapter(questions, this);
        video_exam_recyclerview.setAdapter(myAdapter);

        isNeedGetAllPractice = getIntent().getBooleanExtra("isNeedGetAllPractice", true);
        lessionid = getIntent().getStringExtra("lessionid");
        // With an empty or missing lessionid no request is sent, and the title, list and tip keep
        // their layout state.
        if (!TextUtils.isEmpty(lessionid) && isNeedGetAllPractice) {
            tollbar_title.setText("做题记录");
            HttpUtils.setICommonResult(this);
            HttpUtils.get_video_lianxi_all(TAG, lessionid, SharedpreferencesUtil.getUserName(getApplicationContext()));
        } else if (!TextUtils.isEmpty(lessionid) && !isNeedGetAllPractice) {
            tollbar_title.setText("错题记录");
            HttpUtils.setICommonResult(this);
            HttpUtils.get_video_lianxi_error(TAG + "1", lessionid, SharedpreferencesUtil.getUserName(getApplicationContext()));
        }
    }

    // 服务请求的数据监听
    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Every tag this screen sends starts with TAG, so contains admits all four suffixes and
        // drops other listeners' replies. A null result only shows a toast and leaves the list and
        // tip as they were.
        if (!tag.contains(TAG)) return;
        if (result == null) {
            showToast("请求出錯");
        } else {
            if (tag.equals(TAG)) {
                // Code "1" means data is a JSON array, and each element is reparsed as a
                // QuestionsBean. An empty array shows no_tip instead of the list. Any other code
                // also shows the tip, while the previous rows stay in the shared list.
                if (result.code.equals("1")) {
                    JSONArray jsonArray = JSON.parseArray(result.data);
                    questions.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        questions.add(JSONObject.parseObject(jsonArray.get(i).toString(), QuestionsBean.class));
                    }
                    myAdapter.notifyDataSetChanged();
                    if (questions != null && questions.size() == 0) {
                        no_tip.setVisibility(View.VISIBLE);
                        video_exam_recyclerview.setVisibility(View.GONE);
                    } else {
                        video_exam_recyclerview.setVisibility(View.VISIBLE);
                        no_tip.setVisibility(View.GONE);
                    }
                } else {
                    no_tip.setVisibility(View.VISIBLE);
                    video_exam_recyclerview.setVisibility(View.GONE);
                }
            } else if (tag.equals(TAG + "1")) {
                // Handled the same way as the all-practice branch, but for the wrong-question
                // list.
                if (result.code.equals("1")) {
                    JSONArray jsonArray = JSON.parseArray(result.data);
                    questions.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        questions.add(JSONObject.parseObject(jsonArray.get(i).toString(), QuestionsBean.class));
                    }
                    myAdapter.notifyDataSetChanged();
                    if (questions != null && questions.size() == 0) {
                        no_tip.setVisibility(View.VISIBLE);
                        video_exam_recyclerview.setVisibility(View.GONE);
                    } else {
                        video_exam_recyclerview.setVisibility(View.VISIBLE);
                        no_tip.setVisibility(View.GONE);
                    }
                } else {
                    no_tip.setVisibility(View.VISIBLE);
                    video_exam_recyclerview.setVisibility(View.GONE);
                }
            } else if (tag.equals(TAG + "2")) {
                // Example: a delete in all-practice mode replies under TAG+"2". On code "1" the
                // list is fetched again under TAG, and that reply clears and refills questions. On
                // failure nothing is reloaded.
                if (result.code.equals("1")) {
                    showToast("删除成功");
                    HttpUtils.setICommonResult(VideoExamListActivityNew.this);
                    HttpUtils.get_video_lianxi_all(TAG, lessionid, SharedpreferencesUtil.getUserName(getApplicationContext()));
                } else {
                    showToast("删除失败");
                }
                myAdapter.notifyDataSetChanged();
            } else if (tag.equals(TAG + "3")) {
                // The wrong-question delete reloads under TAG+"1", so the refreshed rows come from
                // the wrong-question list rather than the full one.
                if (result.code.equals("1")) {
                    showToast("删除成功");
                    HttpUtils.setICommonResult(VideoExamListActivityNew.this);
                    HttpUtils.get_video_lianxi_error(TAG + "1", lessionid, SharedpreferencesUtil.getUserName(getApplicationContext()));
                } else {
                    showToast("删除失败");
                }
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    // 题目的列表适配器
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the activity's questions list itself, since the constructor replaces this initial
         * list with the one passed in, so row count and contents follow that shared list.
         */
        private List<QuestionsBean> mBeans = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater = null;
        private List<AnswerBean> answerList = null;      // 每道题的选项

        public MyAdapter(List<QuestionsBean> data, Context context) {
            mBeans = data;
            this.context = context;
            inflater = LayoutInflater.from(context);
            answerList = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mBeans != null ? mBeans.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.subject_item3, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            QuestionsBean bean = mBeans.get(position); // 本题信息
            // Recycled holders still carry the previous question's text, so the answer,
            // user-answer and analysis views are reset before this question is bound.
            clearAnswer(viewHolder, bean);

            // Types "2", "3" and "5" show the options list, and type "4" shows the short-answer
            // box with the learner's answer. Any other type changes neither visibility.
            if (bean != null && !TextUtils.isEmpty(bean.texttype) && (bean.texttype.equals("2") || bean.texttype.equals("3") || bean.texttype.equals("5"))) {
                viewHolder.jianda_rl.setVisibility(View.GONE);
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
            } else if (bean != null && !TextUtils.isEmpty(bean.texttype) && bean.texttype.equals("4")) {
                viewHolder.jianda_rl.setVisibility(View.VISIBLE);
                viewHolder.recyclerView.setVisibility(View.GONE);
                viewHolder.answer_et.setText("你的回答：" + bean.my_answer);
            }

            viewHolder.del.setVisibility(View.VISIBLE);
            // The click reads the row by the position captured at bind time and picks the delete
            // by the screen's mode. All-practice mode deletes under TAG+"2", and wrong-question
            // mode under TAG+"3".
            viewHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNeedGetAllPractice) {
                        HttpUtils.setICommonResult(VideoExamListActivityNew.this);
                        HttpUtils.del_video_lianxi_all(TAG + "2", mBeans.get(position).textid, SharedpreferencesUtil.getUserName(VideoExamListActivityNew.this));
                    } else {
                        HttpUtils.setICommonResult(VideoExamListActivityNew.this);
                        HttpUtils.del_video_lianxi_error(TAG + "3", mBeans.get(position).textid, SharedpreferencesUtil.getUserName(VideoExamListActivityNew.this));
                    }
                }
            });

            setDatas(viewHolder, bean);
            // Each bind gives the inner options list a fresh layout manager and adapter built from
            // this question and its position.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(VideoExamListActivityNew.this));
            viewHolder.recyclerView.setAdapter(new MyRecyclerAdapter(bean, VideoExamListActivityNew.this, position, 1));
            // The analysis panel is made visible on every bind, and the button then toggles it
            // between visible and gone.
            viewHolder.jeixi_rl.setVisibility(View.VISIBLE);
            viewHolder.jiexi_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.jeixi_rl.setVisibility(viewHolder.jeixi_rl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }

        /**
         * The question HTML is prefixed with its number and "、 ", so textno 3 reads "3、 " followed
         * by the question. Each URLImageGetter is tied to the view that shows its images. The
         * answer has its tags stripped and is trimmed, and the comment replaces the 【解析】
         * placeholder set by clearAnswer.
         */
        public void setDatas(ViewHolder holder, QuestionsBean bean) {
            holder.subject_name.setText(Html.fromHtml(bean.textno + "、 " + bean.question, new URLImageGetter(holder.subject_name), null));
            holder.answer_tv.setText(CommonUtils.removeAllTag(bean.answer).trim());
            holder.jiexi_tv.setText(Html.fromHtml(bean.comment, new URLImageGetter(holder.jiexi_tv), null));
        }

        public void clearAnswer(ViewHolder holder, QuestionsBean bean) {
            holder.answer_et.setText("");
            holder.user_answer_tv.setText("");
            holder.answer_tv.setText("");
            holder.jiexi_tv.setText("【解析】");
        }

        /**
         * Item ids are just positions, so a row's id changes when rows are deleted and the list is
         * reloaded.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView user_daan_tv, subject_name, jiexi_tv;
            public TextView answer_et; // 填空框
            public TextView user_answer_tv; // 用户的答案
            public TextView answer_tv;      // 答案
            public RelativeLayout jianda_rl; // 简答题布局
            public RelativeLayout jeixi_rl; // 解析布局
            public RecyclerView recyclerView;
            private Button jiexi_btn;
            public View del;

            public ViewHolder(View itemView) {
                super(itemView);
                jiexi_btn = itemView.findViewById(R.id.jiexi_btn);
                del = (TextView) itemView.findViewById(R.id.del);
                user_daan_tv = itemView.findViewById(R.id.user_daan_tv);
                subject_name = itemView.findViewById(R.id.subject_name);
                answer_et = itemView.findViewById(R.id.answer_et);
                user_answer_tv = itemView.findViewById(R.id.user_answer_tv);
                answer_tv = itemView.findViewById(R.id.answer_tv);
                jiexi_tv = itemView.findViewById(R.id.jiexi_tv);
                jianda_rl = itemView.findViewById(R.id.jianda_rl);
                jeixi_rl = itemView.findViewById(R.id.jeixi_rl);
                recyclerView = itemView.findViewById(R.id.recyclerview);
            }
        }
    }

}
