package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.adapter.bean.Type;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.databinding.ActivityJiaoJuanBinding;
import com.solronia.yitongjiaoyu.ui.subject.bean.AllListBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交卷结果: the marks of the paper ChoiceActivity has just submitted, from the answers it left in
 * AnswerBeanListData (each marked against the standard answer). The choice questions are shown as
 * a grid of numbers, green when right and red when wrong, the short answers with their self-given
 * scores. A number or 查看解析 reviews the answers in ChoiceActivity ("fromdaan"); 重新做题 starts
 * the paper again.
 */
public class JiaoJuanActivity extends BaseActivity {

    private ActivityJiaoJuanBinding binding;

    private String subjectname;
    private String timuname;
    private String subjectid;
    private String examid;
    private String tikuid;

    private List<AnswerBean> answerList;
    /** Positions in the paper of the choice questions, in the grid's order. */
    private final List<Integer> choicePositions = new ArrayList<>();
    /** Positions in the paper of the short-answer questions. */
    private final List<Integer> jiandaPositions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJiaoJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        subjectname = getIntent().getStringExtra("subjectname");
        timuname = getIntent().getStringExtra("timuname");
        subjectid = getIntent().getStringExtra("subjectid");
        examid = getIntent().getStringExtra("examid");
        tikuid = getIntent().getStringExtra("tikuid");
        answerList = AnswerBeanListData.getAnswerList();

        binding.activityJiaojuanToolbar.toolbarTitle.setText("交卷结果");
        binding.activityJiaojuanToolbar.backIv.setOnClickListener(v -> finish());
        binding.activityJiaojuanToolbar.backTv.setOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(timuname)) {
            binding.subject.setText(Html.fromHtml(timuname));
        }
        binding.time.setText("交卷时间：" + DateFormat.getDateTimeInstance().format(new Date()));
        // ChoiceActivity hands on no answering time.
        binding.djsjjRl.setVisibility(View.GONE);

        showMarks();

        binding.dxGl.setAdapter(new GridAdapter());
        binding.dxGl.setOnItemClickListener((parent, view, position, id) -> toReview(choicePositions.get(position)));
        binding.jdaTv.setOnClickListener(v -> toReview(jiandaPositions.get(0)));
        binding.viewAnswer.setOnClickListener(v -> toReview(0));
        binding.repeatQuestion.setOnClickListener(v -> repeat());
        initRecordEntry();
    }

    /**
     * Counts and shows: the choice questions answered right (their accuracy), the questions
     * answered at all (the completion) and the score, the sum of every question's getscore.
     */
    private void showMarks() {
        int done = 0;
        int right = 0;
        float score = 0;
        StringBuilder jianda = new StringBuilder();
        for (int i = 0; i < answerList.size(); i++) {
            AnswerBean bean = answerList.get(i);
            if (!TextUtils.isEmpty(bean.getAnswer())) {
                done++;
            }
            try {
                score += Float.parseFloat(bean.getGetscore());
            } catch (Exception e) {
                // an unmarked short answer has no score
            }
            if ("4".equals(bean.getTexttype())) {
                jiandaPositions.add(i);
                if (jianda.length() > 0) {
                    jianda.append("\n");
                }
                jianda.append("第").append(i + 1).append("题：")
                        .append(TextUtils.isEmpty(bean.getAnswer()) ? "未作答" : "自评" + (TextUtils.isEmpty(bean.getGetscore()) ? "0" : bean.getGetscore()) + "分");
            } else {
                choicePositions.add(i);
                if ("true".equals(bean.getIsError())) {
                    right++;
                }
            }
        }
        int total = answerList.size();
        int zql = choicePositions.isEmpty() ? 0 : right * 100 / choicePositions.size();
        int zc = total == 0 ? 0 : done * 100 / total;
        binding.zqlNumberTv.setText(zql + "%");
        binding.progressBar.setProgress(zql);
        binding.zcNumberTv.setText(zc + "%");
        binding.progressBar1.setProgress(zc);
        binding.zuoduiNumberTv.setText(String.valueOf(right));
        binding.zhonggongNumberTv.setText(String.valueOf(total));
        binding.csdfNumberTv.setText(score == (int) score ? String.valueOf((int) score) : String.valueOf(score));

        if (choicePositions.isEmpty()) {
            binding.danxuantiTv.setVisibility(View.GONE);
            binding.dxGl.setVisibility(View.GONE);
        }
        if (jiandaPositions.isEmpty()) {
            binding.jiandaTv.setVisibility(View.GONE);
            binding.jdaTv.setVisibility(View.GONE);
        } else {
            binding.jdaTv.setText(jianda.toString());
        }
    }

    /**
     * 查看做题记录 opens the question centre's records of this paper's bank, when the paper came
     * from a bank of the question-bank home; otherwise there is no record list to open.
     */
    private void initRecordEntry() {
        List<AllListBean> banks = MySubjectActivity.list;
        int index = -1;
        if (banks != null && tikuid != null) {
            for (int i = 0; i < banks.size(); i++) {
                if (tikuid.equals(banks.get(i).getTikutypeid())) {
                    index = i;
                }
            }
        }
        if (index < 0) {
            binding.ckztjlIv.setVisibility(View.GONE);
            return;
        }
        final int bankIndex = index;
        binding.ckztjlIv.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuestionCenterActivity.class);
            intent.putExtra("type", Type.Test);
            intent.putExtra("index", bankIndex);
            startActivity(intent);
        });
    }

    /**
     * Reviews the submitted answers from the question at index on.
     */
    private void toReview(int index) {
        if (QuestionBeanUtils.questionBean == null || QuestionBeanUtils.questionBean.getQuestions() == null
                || index >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            return;
        }
        Intent intent = new Intent(this, ChoiceActivity.class);
        intent.putExtra("from", "fromdaan");
        intent.putExtra("index", index);
        putPaperExtras(intent);
        startActivity(intent);
    }

    /**
     * Does the same paper again from the start, with no answers.
     */
    private void repeat() {
        AnswerBeanListData.setAnswerList(new ArrayList<>());
        AnswerBeanListData.setTextids(new ArrayList<>());
        Intent intent = new Intent(this, ChoiceActivity.class);
        intent.putExtra("from", "1");
        intent.putExtra("index", 0);
        putPaperExtras(intent);
        startActivity(intent);
        finish();
    }

    private void putPaperExtras(Intent intent) {
        intent.putExtra("subjectname", subjectname);
        intent.putExtra("timuname", timuname);
        intent.putExtra("subjectid", subjectid);
        intent.putExtra("examid", examid);
        intent.putExtra("tikuid", tikuid);
    }

    /**
     * The answer card of the choice questions: each cell the question's number in the paper.
     */
    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return choicePositions.size();
        }

        @Override
        public Object getItem(int position) {
            return answerList.get(choicePositions.get(position));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(JiaoJuanActivity.this).inflate(R.layout.recyclerview_grid, parent, false);
            }
            TextView num = convertView.findViewById(R.id.num);
            int paperPosition = choicePositions.get(position);
            AnswerBean bean = answerList.get(paperPosition);
            num.setText(String.valueOf(paperPosition + 1));
            int color;
            if ("true".equals(bean.getIsError())) {
                color = R.color.right_green;
            } else if ("error".equals(bean.getIsError())) {
                color = R.color.wrong_red;
            } else {
                color = R.color.textcolor_gray;
            }
            num.setTextColor(ContextCompat.getColor(JiaoJuanActivity.this, color));
            return convertView;
        }
    }
}
