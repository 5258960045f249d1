/*
 * Shows the practice questions for one lesson video and sends the learner's answers back. The
 * fragment requests questions with its TAG and posts answers with TAG + "1", and getCommonResult
 * tells the two replies apart by tag. A successful load refills the questions list that MyAdapter
 * shares and resets the answer list held by AnswerBeanListData. The adapter's first body bind then
 * fills that list with one blank entry per non-stem question. Text fields and the nested
 * MyRecyclerAdapter write into those entries by index, and submit or the footer button send the
 * same list.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.solronia.yitongjiaoyu.baselibrary.ui.AliyunBaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.bean.AnswerBeanListData;
import com.solronia.yitongjiaoyu.mycourse.widge.URLImageGetter;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class MediaPlaySubjectFragment extends AliyunBaseFragment implements HttpUtils.ICommonResult {

    private static int stemCount = 0;
    private RecyclerView recycler_view;
    /**
     * The time suffix makes the tag differ between instances created at different milliseconds, so
     * getCommonResult can ignore replies meant for another instance; the submit request appends
     * "1" to it.
     */
    private String TAG = "com.solronia.yitongjiaoyu.com.ksyt.yitongjiaoyu.mycourse.ui.editandplay.MediaPlaySubjectFragment"
            + System.currentTimeMillis();
    /**
     * This is the same list object the adapter reads, so getCommonResult clears and refills it in
     * place and the adapter sees the new questions.
     */
    private List<QuestionsBean> questions;
    /**
     * Lesson id used for loading, submitting and opening the history screens; refresh replaces it.
     */
    private String id = "";
    private LinearLayoutManager linearManager = null;
    private MyAdapter myAdapter = null;
    /**
     * Answers sent on submit, one entry per non-stem question; after each successful load it is
     * the list read back from AnswerBeanListData.
     */
    private List<AnswerBean> answerList = new ArrayList<>();
    private TextView textView;
    /**
     * Set after a successful question load; submit does nothing until then.
     */
    private boolean isOK = false;

    /**
     * Both values travel in the arguments bundle, and onCreateView reads "id" back from it.
     */
    public static MediaPlaySubjectFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putInt("layoutId", R.layout.fragment_mediaplay_subject);
        args.putString("id", id);
        MediaPlaySubjectFragment fragment = new MediaPlaySubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        recycler_view = rootView.findViewById(R.id.recycler_view);
        textView = rootView.findViewById(R.id.text);
        questions = new ArrayList<>();
        // The adapter keeps a reference to this list, not a copy, which is why later loads refill
        // it instead of replacing it.
        myAdapter = new MyAdapter(questions, getActivity());
        linearManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearManager);
        recycler_view.setAdapter(myAdapter);
        //请求网络 再次对数据进行填充
        if (TextUtils.isEmpty(getArguments().getString("id"))) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "练习题获取失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            showProDialog();
            // An id already set by refresh is kept; the argument only fills the field while it is
            // still empty.
            if (TextUtils.isEmpty(id)) {
                id = getArguments().getString("id");
            }
            // Registers this fragment as the receiver before each request so the reply reaches
            // getCommonResult.
            HttpUtils.setICommonResult(this);
            HttpUtils.getDataFromVideo(TAG, id);
        }
        return rootView;
    }

    /**
     * Loads the questions of another lesson; the reply arrives under TAG and replaces both the
     * list and the answers.
     */
    public void refresh(String id) {
        showProDialog();
        this.id = id;
        HttpUtils.setICommonResult(this);
        HttpUtils.getDataFromVideo(TAG, id);
    }

    /**
     * Sends only after a load has succeeded; the reply carries TAG + "1", which getCommonResult
     * handles as a submit result.
     */
    public void submit() {
        if (isOK) {
            showProDialog();
            HttpUtils.setICommonResult(this);
            HttpUtils.submit_video_lianxi(TAG + "1", id, answerList, SharedpreferencesUtil.getUserName(getActivity().
                    getApplicationContext()));
        }
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Replies whose tag does not contain this instance's TAG only close the progress dialog.
        // The exact TAG is the question load; any other tag containing it, such as TAG + "1", is
        // the submit reply.
        if (TextUtils.isEmpty(tag) || !tag.contains(TAG)) {
            dismissProDialog();
        } else {
            dismissProDialog();
            if (tag.equals(TAG)) {
                //直章节课后作业
                if (result != null && result.code.equals("1")) {
                    textView.setVisibility(View.GONE);
                    // Each element of the data array is turned back into a string and parsed into
                    // a QuestionsBean.
                    JSONArray data = JSON.parseArray(result.data);
                    if (questions != null) {
                        questions.clear();
                    } else {
                        questions = new ArrayList<>();
                    }
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            QuestionsBean qb = JSONObject.parseObject(data.get(i).toString(),
                                    QuestionsBean.class);
                            //数据校验
                            if ("0".equals(qb.texttype) || "0".equals(qb.textno)) {
                                // Items whose texttype or textno is "0" are dropped, so they get
                                // neither a row nor an answer entry.
                                continue;
                            } else {
                                questions.add(qb);
                            }
                        }
                    }
                    if (null != myAdapter) {
                        // The answer list is reset to an empty list and read back from
                        // AnswerBeanListData, the same holder the text watchers and option
                        // adapters write through. The next body bind finds it empty and rebuilds
                        // it through initAnswerList.
                        AnswerBeanListData.setAnswerList(new ArrayList<>());
                        answerList = AnswerBeanListData.getAnswerList();
                        myAdapter.notifyDataSetChanged();
                    }
                    isOK = true;
                } else {
                    if (questions != null) {
                        questions.clear();
                    } else {
                        questions = new ArrayList<>();
                    }
                    if (null != recycler_view) {
                        recycler_view.setVisibility(View.GONE);
                    }
                    textView.setVisibility(View.VISIBLE);
                }
                // The list is shown only when at least one question survived filtering, even after
                // a successful reply.
                if (null == questions || questions.size() == 0) {
                    if (null != recycler_view) {
                        recycler_view.setVisibility(View.GONE);
                    }
                } else {
                    if (null != recycler_view) {
                        recycler_view.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Submit reply: a null result or a code other than "1" only shows an error toast.
                if (null == result) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "请求出错", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (result.code.equals("1")) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                        }
                        //跳转到做题记录界面
                        Intent intent = new Intent(getActivity().getApplicationContext(), VideoExamListActivityNew.class);
                        // On success the history screen opens for this lesson with
                        // isNeedGetAllPractice true, the same extras the header's first button
                        // sends.
                        intent.putExtra("lessionid", id);
                        intent.putExtra("isNeedGetAllPractice", true);
                        startActivity(intent);
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "请求出错", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out one header row at position 0, one row per question from position 1, and one footer
     * row after the last question. With three questions getItemCount is 5, question k (0-based)
     * sits at position k + 1, and the footer at position 4.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The view type codes only need to differ from one another; onCreateViewHolder switches on
         * them.
         */
        public final int HEAD = 100000;
        public final int FOOT = 200000;
        public final int BODY = 300000;
        public final int STEM = 400000;
        public final String _STEM = "1";
        private List<QuestionsBean> mBeans = new ArrayList<>();
        private Context context;
        /**
         * Both counts stay at one; the position arithmetic below subtracts headCount to reach
         * mBeans.
         */
        private int footerCount = 1;
        private int headCount = 1;
        private LayoutInflater inflater = null;

        public MyAdapter(List<QuestionsBean> mBeans, Context context) {
            this.mBeans = mBeans;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public int getBodySize() {
            return mBeans.size();
        }

        @Override
        public int getItemCount() {
            return this.getBodySize() + headCount + footerCount;
        }

        public boolean isHead(int position) {
            return position == 0;
        }

        /**
         * The footer sits right after the last question, at getBodySize() + headCount.
         */
        public boolean isFoot(int position) {
            return position == getBodySize() + headCount;
        }

        /**
         * Only called for positions that are neither header nor footer, so position - headCount
         * stays inside mBeans. A question whose isbody is "1" is a stem and gets a plain text row
         * instead of an answer row.
         */
        public boolean isStem(int position) {
            //判断题型是否有题干
            if (null != mBeans && mBeans.size() > 0) {
                QuestionsBean questionsBean = mBeans.get(position - headCount);
                if ("1".equals(questionsBean.isbody)) {
                    return true;
                }
            }
            return false;

        }

        @Override
        public int getItemViewType(int position) {
            // Header and footer are checked first so that isStem only ever sees question
            // positions.
            if (isHead(position)) {
                return HEAD;
            }
            if (isFoot(position)) {
                return FOOT;
            }
            if (isStem(position)) {
                return STEM;
            }
            return BODY;
        }

        /**
         * Rebuilds answerList with one entry per non-stem question in list order, each with an
         * empty answer and a testid taken from classid. Stems get no entry, so with beans [stem,
         * q1, q2] the list has two entries and q2 sits at index 1. Body rows reach their entry
         * through textno - 1, so textno is expected to count only non-stem questions from 1.
         */
        public void initAnswerList() {
            if (null == answerList) {
                answerList = new ArrayList<>();
            } else {
                answerList.clear();
            }
            int len = mBeans.size();
            for (int i = 0; i < len; i++) {
                AnswerBean answerB = new AnswerBean();
                // A faulty row, for example one with a null standanswer, keeps its entry without a
                // standard answer and shows a toast with its 1-based number. The loop then
                // continues with the next question.
                try {
                    if (!("1".equals(mBeans.get(i).isbody))) {
                        answerB.answer = "";
                        answerB.testid = mBeans.get(i).classid;
                        answerList.add(answerB);
                        //去除圆括号
                        String standanswer = mBeans.get(i).standanswer.trim();
                        // Only the part before the first "(" is kept, so "AB(x)" becomes "AB";
                        // without "(" the whole trimmed answer is kept.
                        if (standanswer.contains("(")) {
                            standanswer = standanswer.substring(0, standanswer.indexOf(
                                    "("));
                        }
                        answerB.standanswer = standanswer;
                    }
                } catch (Throwable throwable) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "第" + (i + 1) + "题数据异常,请联系网校老师!", Toast.LENGTH_LONG).show();
                    }
                    throwable.printStackTrace();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup viewGroup, int i) {
            // Stems use the platform single-line item layout; BODY and any unknown type inflate
            // the question layout.
            switch (i) {
                case HEAD: {
                    View view = inflater.inflate(R.layout.media_play_subject_header, viewGroup,
                            false);
                    return new HeadViewHodler(view);
                }
                case FOOT: {
                    View view = inflater.inflate(R.layout.media_play_subject_footer, viewGroup,
                            false);
                    return new FooterViewHodler(view);
                }
                case STEM: {
                    View view = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup,
                            false);
                    return new StemViewHodler(view);
                }
                case BODY:
                default: {
                    View view = inflater.inflate(R.layout.subject_item1, viewGroup,
                            false);
                    return new ViewHolder(view);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = ((ViewHolder) viewHolder);
                QuestionsBean qb = mBeans.get(i - headCount);
                // Texttype "4" rows hide the option list and show the free-text answer area; all
                // other types show the options.
                if (qb != null && !TextUtils.isEmpty(qb.texttype) && qb.texttype.equals("4")) {
                    //简答题
                    holder.recyclerView.setVisibility(View.GONE);
                    holder.jianda.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    holder.jianda.setVisibility(View.GONE);
                }
                // index is this question's answer slot, textno minus one; a textno that does not
                // parse leaves it at 0 and only logs.
                int index = 0;
                try {
                    index = Integer.parseInt(qb.textno.trim()) - 1;
                } catch (Exception e) {
                    Log.e(TAG, "题号错误");
                }
                // The first body bind after a load builds the answer entries, because
                // getCommonResult leaves the list empty.
                if (null == answerList || answerList.size() == 0) {
                    initAnswerList();
                }
                // clearAnswer must run before setDatas, which appends the comment to the
                // explanation text; without the reset a recycled row would keep the previous
                // question's comment.
                clearAnswer(holder);
                setDatas(holder, qb);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // from 0 puts the nested option adapter in answering mode, where it writes the
                // chosen letters into the same answer slot.
                holder.recyclerView.setAdapter(new MyRecyclerAdapter(qb, getActivity(), index, 0));
                holder.jeixi_rl.setVisibility(View.GONE);
                holder.jiexi_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button toggles the explanation panel, which every bind starts
                        // hidden.
                        holder.jeixi_rl.setVisibility(holder.jeixi_rl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                });
                int finalIndex = index;
                // The watcher stored in the tag is removed before setText. Otherwise, loading this
                // question's answer into a recycled field would write it into the slot of the
                // question bound there before.
                if (holder.answer_et.getTag() instanceof TextWatcher) {
                    holder.answer_et.removeTextChangedListener((TextWatcher) holder.answer_et.getTag());
                }
                List<AnswerBean> savedAnswers = AnswerBeanListData.getAnswerList();
                // The field shows the saved answer only when the slot exists. The new watcher is
                // added after setText so that filling the field does not write back.
                holder.answer_et.setText(finalIndex >= 0 && finalIndex < savedAnswers.size()
                        ? savedAnswers.get(finalIndex).answer : "");
                TextWatcher answerWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //监听更改答案
                        AnswerBeanListData.getAnswerList().get(finalIndex).answer = s.toString();
                    }
                };
                holder.answer_et.addTextChangedListener(answerWatcher);
                holder.answer_et.setTag(answerWatcher);
            } else if (viewHolder instanceof FooterViewHodler) {
                FooterViewHodler footerViewHodler = (FooterViewHodler) viewHolder;
                // Sends the current answers the same way submit does, but without checking isOK.
                footerViewHodler.sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProDialog();
                        HttpUtils.setICommonResult(MediaPlaySubjectFragment.this);
                        HttpUtils.submit_video_lianxi(TAG + "1", id, answerList, SharedpreferencesUtil.getUserName(getActivity().
                                getApplicationContext()));
                    }
                });
            } else if (viewHolder instanceof HeadViewHodler) {
                HeadViewHodler headViewHodler = (HeadViewHodler) viewHolder;
                // Both buttons open the history screen for this lesson; this one passes
                // isNeedGetAllPractice true and the other passes false.
                headViewHodler.to_history_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), VideoExamListActivityNew.class);
                        intent.putExtra("lessionid", id);
                        intent.putExtra("isNeedGetAllPractice", true);
                        startActivity(intent);
                    }
                });
                headViewHodler.to_history_error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), VideoExamListActivityNew.class);
                        intent.putExtra("lessionid", id);
                        intent.putExtra("isNeedGetAllPractice", false);
                        startActivity(intent);
                    }
                });
            } else if (viewHolder instanceof StemViewHodler) {
                // i - 1 equals i - headCount while headCount is 1, so the row shows its own bean's
                // question after a "(题干)" label.
                Log.d("stem", "StemViewHodler" + i);
                ((StemViewHodler) viewHolder).textView.setText("(题干)" + mBeans.get(i - 1).question);
            }
        }

        /**
         * The heading is set only when textno and question_new are non-null and textno and
         * question are non-empty. Texttypes "2", "3" and "5" add a single-choice, multiple-choice
         * or indefinite-choice label, so textno "3" with texttype "2" starts "3、 (单选题)".
         * URLImageGetter loads images embedded in the HTML into the TextView.
         */
        public void setDatas(ViewHolder viewHolder, QuestionsBean data) {
            String strQuestion = "";
            if (data.textno != null && data.question_new != null && !TextUtil.isEmpty(data.textno)
                    && !TextUtil.isEmpty(data.question)) {
                if ("2".equals(data.texttype)) {
                    strQuestion = data.textno + "、 (单选题)" + data.question_new;
                } else if ("3".equals(data.texttype)) {
                    strQuestion = data.textno + "、 (多选题)" + data.question_new;
                } else if ("5".equals(data.texttype)) {
                    strQuestion = data.textno + "、 (不定项)" + data.question_new;
                } else {
                    strQuestion = data.textno + "、 " + data.question_new;
                }
                viewHolder.subject_name.setText(Html.fromHtml(strQuestion,
                        new URLImageGetter(viewHolder.subject_name), null));
            }
            if (data.standanswer != null || !TextUtil.isEmpty(data.standanswer)) {
                viewHolder.answer_tv.setText(Html.fromHtml(data.standanswer));
            }
            if (data.comment != null || !TextUtil.isEmpty(data.comment)) {
                // The comment is appended after the 【解析】 heading that clearAnswer has just set.
                viewHolder.jiexi_tv.setText(Html.fromHtml(viewHolder.jiexi_tv.getText().toString() + data.comment,
                        new URLImageGetter(viewHolder.jiexi_tv), null));
            }

        }

        /**
         * Resets the parts of a row that setDatas fills, so a recycled row starts with its panel
         * hidden, no answers and only the bare explanation heading.
         */
        public void clearAnswer(ViewHolder viewHolder) {
            viewHolder.jeixi_rl.setVisibility(View.GONE);
            viewHolder.user_answer_tv.setText("");
            viewHolder.answer_tv.setText("");
            viewHolder.jiexi_tv.setText("【解析】");
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Views of one answer row: jianda is the free-text area used for texttype "4", and
         * recyclerView holds the options.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private Button jiexi_btn;
            public TextView user_daan_tv;
            public TextView subject_name;
            public TextView user_answer_tv;
            public TextView answer_tv;
            public TextView jiexi_tv;
            public RelativeLayout chooes_rl;
            public RelativeLayout jeixi_rl;
            public RecyclerView recyclerView;
            public RelativeLayout jianda;
            public EditText answer_et;

            public ViewHolder(View itemView) {
                super(itemView);
                jiexi_btn = itemView.findViewById(R.id.jiexi_btn);
                user_daan_tv = itemView.findViewById(R.id.user_daan_tv);
                subject_name = itemView.findViewById(R.id.subject_name);
                user_answer_tv = itemView.findViewById(R.id.user_answer_tv);
                answer_tv = itemView.findViewById(R.id.answer_tv);
                jiexi_tv = itemView.findViewById(R.id.jiexi_tv);
                chooes_rl = itemView.findViewById(R.id.chooes_rl);
                jeixi_rl = itemView.findViewById(R.id.jeixi_rl);
                recyclerView = itemView.findViewById(R.id.recyclerview);
                jianda = itemView.findViewById(R.id.jianda_rl);
                answer_et = itemView.findViewById(R.id.answer_et);
            }
        }
        class StemViewHodler extends RecyclerView.ViewHolder {
            public TextView textView;

            public StemViewHodler(@NonNull View view) {
                super(view);
                this.textView = view.findViewById(android.R.id.text1);
                // Stem text is drawn bold at size 18 on the platform text1 view.
                this.textView.setTextSize(18f);
                this.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        class HeadViewHodler extends RecyclerView.ViewHolder {
            public Button to_history_all;
            public Button to_history_error;

            public HeadViewHodler(@NonNull View itemView) {
                super(itemView);
                to_history_error = itemView.findViewById(R.id.to_history_error);
                to_history_all = itemView.findViewById(R.id.to_history_all);
                // Both history buttons are hidden when Constants.cn_com equals Constants.WEB_CN,
                // and shown otherwise.
                if (Constants.cn_com.equals(Constants.WEB_CN)) {
                    to_history_error.setVisibility(View.GONE);
                    to_history_all.setVisibility(View.GONE);
                } else {
                    to_history_error.setVisibility(View.VISIBLE);
                    to_history_all.setVisibility(View.VISIBLE);
                }
            }
        }

        class FooterViewHodler extends RecyclerView.ViewHolder {
            public Button sub;

            public FooterViewHodler(@NonNull View itemView) {
                super(itemView);
                sub = itemView.findViewById(R.id.sub);
            }
        }
    }
}
