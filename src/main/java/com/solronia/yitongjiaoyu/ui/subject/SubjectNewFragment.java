/*
 * Shows one question from the shared list in QuestionBeanUtils.questionBean, chosen by the index
 * argument, and either collects the user's answer or marks it against the standard answer.
 * onCreateView reads the arguments, fills in the question, answer, comment and optional videos,
 * then builds the option list. The list's adapter keeps per-option selection in isChoose and the
 * chosen letters in thisanswer. The from argument picks the mode: "2", "3", "4" and "fromdaan"
 * show right and wrong marks and ignore taps, while other values let the user pick options. Font
 * size and background come from the hosting ChoiceActivity and stored preferences, and are
 * re-applied on resume or through the sync methods.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.mycourse.widge.URLImageGetter;
import com.solronia.yitongjiaoyu.ui.subject.ChoiceActivity.FONT_SIZE;
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData;

import java.util.Arrays;
import java.util.List;

public class SubjectNewFragment extends BaseFragment {

    @BindView(R.id.chooes_rl)
    RelativeLayout chooes_rl;
    @BindView(R.id.jeixi_rl)
    RelativeLayout jeixi_rl;
    @BindView(R.id.subject_name)
    TextView subject_name;
    @BindView(R.id.user_daan_tv)
    TextView user_daan_tv;
    @BindView(R.id.user_answer_tv)
    TextView user_answer_tv;
    @BindView(R.id.daan_tv)
    TextView daan_tv;
    @BindView(R.id.answer_tv)
    TextView answer_tv;
    @BindView(R.id.jiexi_tv)
    TextView jiexi_tv;
    @BindView(R.id.btzgf_tv)
    TextView btzgfTv;
    @BindView(R.id.zgf_tv)
    TextView zgfTv;
    @BindView(R.id.danxuan_duoxuan_rl)
    RecyclerView danxuan_duoxuan_rl;
    @BindView(R.id.jianda_rl)
    RelativeLayout jiandaRl;
    @BindView(R.id.answer_et)
    EditText answerEt;
    @BindView(R.id.zpf_et)
    EditText zpfEt;
    @BindView(R.id.zpf_tv)
    TextView zpfTv;
    @BindView(R.id.linear)
    RelativeLayout linear;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.view1)
    RelativeLayout view1;
    @BindView(R.id.view2)
    RelativeLayout view2;
    /**
     * Player for the question's video, created only when the question has one; onDestroyView
     * releases it if it exists.
     */
    AliyunVodPlayerView mPlayerView;
    /**
     * Player for the comment's video, handled the same way as mPlayerView.
     */
    AliyunVodPlayerView mPlayerView1;

    /**
     * Option letters by position. Row 0 is "A" and row 25 is "Z", and answers are stored as
     * strings of these letters.
     */
    private final String[] ABC = {"A", "B", "C", "D", "E", "F", "G","H", "I", "J", "K", "L", "M", "N","O", "P", "Q", "R", "S", "T","U", "V", "W", "X", "Y", "Z"};
    public String thisanswer = "";//当前题目用户选的答案
    public String getscore = "";//当前题目的得分
    public String from = "";
    private int index;
    /**
     * One flag per option of the current question, sized and filled in the adapter constructor and
     * flipped by row taps.
     */
    private boolean[] isChoose;
    /**
     * Stays null when the question has no choose list or the fragment has no activity, so
     * setTextSize skips refreshing the rows.
     */
    private MyRecyclerAdapter adapter;
    private FONT_SIZE currentFontSize;
    /**
     * Text sizes in sp, indexed by setTextSize and onBindViewHolder.
     */
    private float[] fontSize = new float[]{18f, 14f, 30f};
    private int colorType = 0;//0,1,2分别是白色，护眼色，夜色

    /**
     * The caller supplies the Bundle with from, thisanswer and getscore. This method adds the
     * layout id and the question index to that same Bundle before attaching it as the arguments.
     */
    public static SubjectNewFragment newInstance(Bundle args, int index) {
        SubjectNewFragment subjectNewFragment = new SubjectNewFragment();
        args.putInt("layoutId", R.layout.fragment_subject_new);
        args.putInt("index", index);
        subjectNewFragment.setArguments(args);
        return subjectNewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            initDatas(getArguments());
            setDatas();
            initRecyclerView();

            // Hidden only when from is "1". A null from also shows it, because the check calls
            // equals on the literal.
            jeixi_rl.setVisibility("1".equals(from) ? View.GONE : View.VISIBLE);
            // The layout's own text sizes are kept for DEFAULT. Only MIN or MAX need an explicit
            // resize at creation.
            if (currentFontSize != FONT_SIZE.DEFAULT) {
                setTextSize();
            }
            initBgColor();

            return rootView;
        } else {
            // Without arguments there is no question index, so no view is returned.
            return null;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        ChoiceActivity activity = ((ChoiceActivity) getContext());
        FONT_SIZE fontSize = currentFontSize;
        if (activity != null) {
            fontSize = activity.getCurrentFontSize();
            if (colorType != activity.getCurrentBgColorType()) {
                colorType = activity.getCurrentBgColorType();
                setBgColor();
            }
        }
        if (fontSize != currentFontSize) {
            currentFontSize = fontSize;
            setTextSize();
        }

    }

    /**
     * Falls back to DEFAULT when the fragment has no context yet.
     */
    private FONT_SIZE getActivityFontSize() {
        ChoiceActivity activity = ((ChoiceActivity) getContext());
        FONT_SIZE fontSize = FONT_SIZE.DEFAULT;
        if (activity != null) {
            fontSize = activity.getCurrentFontSize();
        }
        return fontSize;
    }

    /**
     * An adapter is built only for questions with a choose list, so other questions leave the
     * RecyclerView without one.
     */
    private void initRecyclerView() {
        if (checkBean())
            return;
        QuestionsBean questionsBean = QuestionBeanUtils.questionBean.getQuestions().get(index);
        if (questionsBean.choose != null) {
            // In the marking modes, the user's stored answer text is shown as well as the option
            // icons.
            if ("2".equals(from) || "3".equals(from) || "4".equals(from)) {
                user_daan_tv.setVisibility(View.VISIBLE);
                user_answer_tv.setVisibility(View.VISIBLE);
                user_answer_tv.setText(questionsBean.answer);
            }
            if (getActivity() != null){
                adapter = new MyRecyclerAdapter(getActivity());

                danxuan_duoxuan_rl.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Nested scrolling is turned off because the list sits inside the page's
                // ScrollView.
                danxuan_duoxuan_rl.setNestedScrollingEnabled(false);
                danxuan_duoxuan_rl.setAdapter(adapter);
            }else {
                adapter = null;
            }

        }
    }


    /**
     * A missing from or getscore stays null. thisanswer is turned into "" so the adapter and the
     * click handler can call contains and concatenate on it.
     */
    private void initDatas(Bundle args) {
        from = args.getString("from");
        thisanswer = args.getString("thisanswer");
        getscore = args.getString("getscore");
        //避免别人传过来的thisanswer是null
        if (TextUtils.isEmpty(thisanswer)) {
            thisanswer = "";
        }

        index = args.getInt("index", 0);

        currentFontSize = getActivityFontSize();
    }


    /**
     * Reads the stored background type at creation. Later changes arrive through onResume or
     * syncBgColor.
     */
    private void initBgColor() {
        if (getContext() != null) {
            colorType = SharedpreferencesUtil.getBg(getContext());
            setBgColor();
        }

    }

    /**
     * colorType 1 and 2 each get their own color, and any other value, including 0, gets the
     * default one.
     */
    private void setBgColor() {
        if (colorType == 1) {
            linear.setBackgroundColor(Color.parseColor("#B9D9CA"));
        } else if (colorType == 2) {
            linear.setBackgroundColor(Color.parseColor("#31333F"));
        } else {
            linear.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
    }

    /**
     * Lets the host push a new background type. It is applied only when it differs from the
     * current one.
     */
    public void syncBgColor(int type) {
        if (type != colorType) {
            colorType = type;
            setBgColor();
        }
    }

    /**
     * Same as syncBgColor, but for font size. The adapter refresh inside setTextSize re-binds each
     * option row at the new size.
     */
    public void syncTextSize(FONT_SIZE fontSize) {
        if (fontSize != currentFontSize) {
            currentFontSize = fontSize;
            setTextSize();
        }
    }

    /**
     * The list is refreshed first so each option row applies the size in onBindViewHolder. The
     * question, answer and comment views are then resized directly, each with a null check.
     */
    private void setTextSize() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Index into fontSize: DEFAULT gives 18sp, MIN gives 14sp and MAX gives 30sp.
        int fontIndex = 0;
        switch (currentFontSize) {
            case DEFAULT:
                fontIndex = 0;
                break;
            case MIN:
                fontIndex = 1;
                break;
            case MAX:
                fontIndex = 2;
                break;

        }
        if (subject_name != null) {
            subject_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }

        if (user_daan_tv != null) {
            user_daan_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }

        if (user_answer_tv != null) {
            user_answer_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }

        if (daan_tv != null) {
            daan_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }
        if (answer_tv != null) {
            answer_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }
        if (jiexi_tv != null) {
            jiexi_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[fontIndex]);
        }


    }

    /**
     * @see #initDatas(Bundle)
     */
    private void setDatas() {
        // Returns early when checkBean finds no question at index.
        if (checkBean()) {
            return;
        }
        QuestionsBean questionsBean = QuestionBeanUtils.questionBean.getQuestions().get(index);

        // A texttype of "4" marks the short-answer form: its standard answer goes into daan_tv
        // inside jiandaRl as HTML, not into answer_tv.
        boolean isJianda = !TextUtils.isEmpty(questionsBean.texttype) && "4".equals(questionsBean.texttype);

        if (!TextUtils.isEmpty(questionsBean.question)) {
            subject_name.setVisibility(View.VISIBLE);
            // Question, short-answer and comment texts are parsed as HTML. URLImageGetter loads
            // any img tags into the given TextView.
            subject_name.setText(Html.fromHtml(questionsBean.question, new URLImageGetter(subject_name), null));
        } else {
            subject_name.setVisibility(View.GONE);
        }

        //题目视频
        if (questionsBean.qus2 != null && questionsBean.qus2.size() > 0) {
            // Only the first entry of qus2 is played. It is joined to the base URL constant, for
            // example base + "q1.mp4".
            String videoUrl = Constants.URL_BASE_HEAD_B + questionsBean.qus2.get(0);
            questionVideo(videoUrl);
        }

        if (!TextUtils.isEmpty(questionsBean.standanswer)) {
            if (isJianda) {
                //简答题正确答案的展示
                jiandaRl.setVisibility(View.VISIBLE);

                daan_tv.setText(Html.fromHtml(questionsBean.standanswer, new URLImageGetter(daan_tv), null));
            } else {
                answer_tv.setVisibility(View.VISIBLE);
                answer_tv.setText(questionsBean.standanswer);
            }
        } else {
            // Only answer_tv is hidden here. jiandaRl keeps its layout visibility when there is no
            // standard answer.
            answer_tv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(questionsBean.comment)) {
            jiexi_tv.setVisibility(View.VISIBLE);
            jiexi_tv.setText(Html.fromHtml(questionsBean.comment, new URLImageGetter(jiexi_tv), null));
        } else {
            jiexi_tv.setVisibility(View.GONE);
        }

        //解析视频
        if (questionsBean.com2 != null && questionsBean.com2.size() > 0) {
            // As with qus2, only the first com2 entry is used.
            String videoUrl = Constants.URL_BASE_HEAD_B + questionsBean.com2.get(0);
            staVideo(videoUrl);
        }
    }

    //题目视频
    private void questionVideo(String url) {
        // The player is created in code and fills view1. Autoplay is off, so nothing plays until
        // the user starts it.
        view1.setVisibility(View.VISIBLE);
        mPlayerView = new AliyunVodPlayerView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayerView.setLayoutParams(params);

        view1.addView(mPlayerView);

        // mPlayerView was just assigned from a constructor, so this branch always runs.
        if (mPlayerView != null) {
            mPlayerView.setKeepScreenOn(true);
            mPlayerView.setTheme(Theme.Red);

            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            mPlayerView.setLocalSource(urlSource);
            mPlayerView.setAutoPlay(false);


            //隐藏全屏和返回按钮
            mPlayerView.hideFullAndBack();
        }
    }

    //解析视频
    private void staVideo(String url) {
        // Mirrors questionVideo, but for the comment video, placed in view2 and held in
        // mPlayerView1.
        view2.setVisibility(View.VISIBLE);
        mPlayerView1 = new AliyunVodPlayerView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayerView1.setLayoutParams(params);

        view2.addView(mPlayerView1);

        if (mPlayerView1 != null) {
            mPlayerView1.setKeepScreenOn(true);
            mPlayerView1.setTheme(Theme.Red);

            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            mPlayerView1.setLocalSource(urlSource);
            mPlayerView1.setAutoPlay(false);


            //隐藏全屏和返回按钮
            mPlayerView1.hideFullAndBack();
        }
    }


    /**
     * Toggles the jeixi_rl section. Both scrolls are posted to a Handler so they run after the
     * visibility change has been laid out. Hiding scrolls to the top. Showing scrolls to
     * jeixi_rl's top as laid out at that point.
     */
    public void jiexiShowOrHide() {
        if (jeixi_rl.isShown()) {
            jeixi_rl.setVisibility(View.GONE);
            if (scrollview != null) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
            }
        } else {
            jeixi_rl.setVisibility(View.VISIBLE);

            if (scrollview != null) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.scrollTo(0, jeixi_rl.getTop());
                    }
                });

            }
        }
    }

    /**
     * Returns the typed short answer, or "" when the box is empty.
     */
    public String getJiandaUserAnswer() {
        if (TextUtils.isEmpty(answerEt.getText().toString())) {
            return "";
        }
        return answerEt.getText().toString();
    }

    /**
     * Returns the text of zpfEt, or "" when it is empty.
     */
    public String getJiandaUserZPF() {
        if (TextUtils.isEmpty(zpfEt.getText().toString())) {
            return "";
        }
        return zpfEt.getText().toString();
    }

    /**
     * Draws one row per option and tracks selection. In answering mode, taps update isChoose and
     * thisanswer and refresh only the touched rows with a "1" payload.
     */
    private class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {
        private LayoutInflater layoutInflater;

        /**
         * Seeds isChoose from thisanswer. For the single-choice form, the whole answer must be one
         * letter: "B" selects row 1, while "" or "BC" select nothing because indexOf returns -1.
         * For the multi-choice and true/false forms, each row is selected if its letter appears
         * anywhere, so "AC" selects rows 0 and 2.
         */
        public MyRecyclerAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);

            if (checkBean()) {
                return;
            }
            QuestionsBean questionsBean = QuestionBeanUtils.questionBean.getQuestions().get(index);
            isChoose = new boolean[questionsBean.choose.size()];
            if (TextUtils.isEmpty(thisanswer)) {

                for (int i = 0; i < questionsBean.choose.size(); i++) {
                    isChoose[i] = false;

                }
            } else {
                switch (questionsBean.texttype) {
                    case "2"://单选
                        int i = Arrays.asList(ABC).indexOf(thisanswer);
                        for (int i1 = 0; i1 < questionsBean.choose.size(); i1++) {
                            if (i1 == i) {
                                isChoose[i1] = true;
                            } else {
                                isChoose[i1] = false;
                            }
                        }
                        break;
                    case "5"://判断
                    case "3"://多选
                        for (int i1 = 0; i1 < questionsBean.choose.size(); i1++) {
                            isChoose[i1] = thisanswer.contains(ABC[i1]);
                        }
                        break;


                }
            }
        }

        @Override
        public MyRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.recycler_subject, parent, false);
            MyRecyclerAdapter.ViewHolder viewHolder = new MyRecyclerAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                holder.item.setImageResource(isChoose[position] ? R.drawable.button_xuanze : R.drawable.button_weixuan);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerAdapter.ViewHolder holder, final int position) {
            if (checkBean()) {
                return;
            }
            final QuestionsBean questionsBean = QuestionBeanUtils.questionBean.getQuestions().get(index);
            if ("2".equals(from) || "3".equals(from)||"4".equals(from)) {
                //显示选项
                switch (questionsBean.texttype) {
                    case "2"://单选
                        //index1是正确答案下标，index2是用户答案下标
                        int index1 = Arrays.asList(ABC).indexOf(questionsBean.standanswer);
                        int index2 = Arrays.asList(ABC).indexOf(questionsBean.answer);
                        //或许表示-1可能会有字段空的现象
                        if (index2 != -1 && index1 != -1) {
                            if (index1 == index2) {
                                //正确
                                if (index2 == position) {
                                    //用户答案，显示正确图标
                                    holder.item.setImageResource(R.drawable.button_xuandui);
                                }
                            } else {
                                if (index2 == position) {
                                    //用户答案，显示错误图标
                                    holder.item.setImageResource(R.drawable.button_cuoxuan);
                                }
                            }
                        }
                        break;
                    case "3"://多选
                    case "5"://判断
                        // Multi-choice marking example: with standard answer "AB" and user answer
                        // "AC", row 0 gets the right icon, row 2 gets the wrong icon and row 1,
                        // which the user did not choose, is left untouched.
                        if (questionsBean.answer != null) {
                            if (questionsBean.answer.contains(ABC[position])) {
                                //如果用户选择了该选项
                                if (questionsBean.standanswer != null && questionsBean.standanswer.contains(ABC[position])) {
                                    //包含，显示正确图标
                                    holder.item.setImageResource(R.drawable.button_xuandui);
                                } else {
                                    //不包含，显示错误图标
                                    holder.item.setImageResource(R.drawable.button_cuoxuan);
                                }

                            }

                        }


                        break;


                }

            } else if ("fromdaan".equals(from)) {

                // Same marking as above, but the user's answer comes from AnswerBeanListData's
                // list at the same index, not from the question bean.
                switch (questionsBean.texttype) {
                    case "2"://单选
                        //index1是正确答案下标，index2是用户答案下标
                        int index1 = Arrays.asList(ABC).indexOf(questionsBean.standanswer);
                        int index2 = Arrays.asList(ABC).indexOf(AnswerBeanListData.getAnswerList().get(index).answer);
                        //或许表示-1可能会有字段空的现象
                        if (index2 != -1 && index1 != -1) {
                            if (index1 == index2) {
                                //正确
                                if (index2 == position) {
                                    //用户答案，显示正确图标
                                    holder.item.setImageResource(R.drawable.button_xuandui);
                                }
                            } else {
                                if (index2 == position) {
                                    //用户答案，显示错误图标
                                    holder.item.setImageResource(R.drawable.button_cuoxuan);
                                }
                            }
                        }
                        break;
                    case "3"://多选
                    case "5"://判断
                        if (AnswerBeanListData.getAnswerList().get(index).answer != null) {
                            if (AnswerBeanListData.getAnswerList().get(index).answer.contains(ABC[position])) {
                                //如果用户选择了该选项
                                if (questionsBean.standanswer != null && questionsBean.standanswer.contains(ABC[position])) {
                                    //包含，显示正确图标
                                    holder.item.setImageResource(R.drawable.button_xuandui);
                                } else {
                                    //不包含，显示错误图标
                                    holder.item.setImageResource(R.drawable.button_cuoxuan);
                                }

                            }

                        }


                        break;


                }
            } else {
                // Answering mode: icons follow thisanswer, with the same rules as the constructor,
                // so the icons match isChoose.
                switch (questionsBean.texttype) {
                    case "2"://单选
                        if (Arrays.asList(ABC).indexOf(thisanswer) == position) {
                            holder.item.setImageResource(R.drawable.button_xuanze);
                        } else {
                            holder.item.setImageResource(R.drawable.button_weixuan);
                        }
                        break;
                    case "5"://判断
                    case "3"://多选
                        if (thisanswer != null && thisanswer.contains(ABC[position])) {
                            holder.item.setImageResource(R.drawable.button_xuanze);
                        } else {
                            holder.item.setImageResource(R.drawable.button_weixuan);
                        }


                        break;


                }
            }

            // Uses the same size mapping as setTextSize, so the options match the question text.
            switch (currentFontSize) {
                case DEFAULT:
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[0]);
                    break;
                case MIN:
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[1]);
                    break;
                case MAX:
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize[2]);
                    break;
            }

            // The letter prefix turns choice "text" at row 1 into "B.text" before it is parsed as
            // HTML.
            String qustionText = ABC[position] + "." + questionsBean.choose.get(position);

            holder.content.setText(Html.fromHtml(qustionText, new URLImageGetter(holder.content), null));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps do nothing in the marking modes.
                    if ("2".equals(from) || "3".equals(from)|| "4".equals(from) || "fromdaan".equals(from)) {
                        return;
                    }
                    if ("2".equals(questionsBean.texttype)) {//如果是单选
                        if (!isChoose[position]) {
                            thisanswer = ABC[position];
                            // Finds the previously selected row before moving the selection, then
                            // refreshes both rows. Example: B is selected and the user taps D, so
                            // rows 3 and 1 are refreshed. With no earlier selection, the local
                            // from stays 0 and row 0 is refreshed as well. Tapping the row that is
                            // already selected changes nothing.
                            int from = 0;
                            for (int i = 0; i < questionsBean.choose.size(); i++) {
                                if (isChoose[i]) {
                                    from = i;
                                }
                                isChoose[i] = position == i;
                            }

                            notifyItemChanged(position, "1");
                            notifyItemChanged(from, "1");

                        }
                    } else if ("3".equals(questionsBean.texttype) || "5".equals(questionsBean.texttype)) {//如果是多选或判断
                        // Toggles the letter in thisanswer. Letters are appended in tap order, so
                        // tapping C then A gives "CA". Readers use contains, so the order does not
                        // matter to them.
                        isChoose[position] = !isChoose[position];
                        if (isChoose[position]) {
                            if (thisanswer != null) {
                                if (!thisanswer.contains(ABC[position])) {
                                    thisanswer = thisanswer + ABC[position];
                                }
                            }
                        } else {
                            if (thisanswer != null) {
                                if (thisanswer.contains(ABC[position])) {
                                    thisanswer = thisanswer.replace(ABC[position], "");
                                }
                            }
                        }
                        notifyItemChanged(position, "1");

                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            if (checkBean()) {
                return 0;
            }
            QuestionsBean questionsBean = QuestionBeanUtils.questionBean.getQuestions().get(index);
            // The count is capped at 26 because each row needs a letter from ABC.
            if (questionsBean.choose != null) {
                //选项数不超过ABC的字母数
                return Math.min(questionsBean.choose.size(), ABC.length);
            }else {
                return 0;
            }
        }

        /**
         * item shows the selection or marking icon, and content shows the option text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView content;
            ImageView item;

            ViewHolder(View itemView) {
                super(itemView);
                item = itemView.findViewById(R.id.item);
                content = itemView.findViewById(R.id.content);
            }
        }
    }


    @Override
    public void onDestroyView() {
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
        }
        if (mPlayerView1 != null) {
            mPlayerView1.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Returns true when there is no question at index, meaning the list is missing or empty, or
     * index is at or past its size. Every reader of the shared list calls this first and stops,
     * and getItemCount then reports 0 rows.
     */
    private boolean checkBean() {
        return QuestionBeanUtils.questionBean == null
                || QuestionBeanUtils.questionBean.getQuestions() == null
                || QuestionBeanUtils.questionBean.getQuestions().size() <= 0
                || index >= QuestionBeanUtils.questionBean.getQuestions().size();
    }
}
