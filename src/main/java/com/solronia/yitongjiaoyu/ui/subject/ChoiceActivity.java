/*
 * Presents a set of questions, held in the static QuestionBeanUtils.questionBean, as one ViewPager
 * page per question. It grades each answer as the user leaves a question, then either submits the
 * paper or saves progress in Realm. The field index is the shared cursor. Buttons, swipes and the
 * answer-card grid all go through toPre, toNext or toNext(int), which first call saveUserAnswer to
 * write the page at index into answerList and only then move index, while isClickButton keeps
 * onPageSelected from moving it a second time. The "from" extra picks the mode: "1" offers to
 * resume saved history and to submit, "fromdaan" opens at a given question with submit and
 * analysis hidden, and "2", "3" and "4" skip saving progress on exit. Server replies for submit
 * and favourites come back through getCommonResult, routed by request tag.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.HistorySubjectBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.live.CustomPopup;
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData;
import com.lxj.xpopup.XPopup;

import io.realm.Realm;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import superdialog.SuperDialog;

/**
 * description: 选择题界面
 */
public class ChoiceActivity extends BaseActivity implements HttpUtils.ICommonResult {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.shangyiti_bt)
    Button shangyiti_bt;

    @BindView(R.id.xiayiti_bt)
    Button xiayiti_bt;

    @BindView(R.id.jiaojuan_bt)
    Button jiaojuan_bt;

    @BindView(R.id.daan_bt)
    Button daan_bt;

    @BindView(R.id.totalcount_tv)
    TextView totalcount_tv;

    @BindView(R.id.curcount_tv)
    TextView curcount_tv;

    @BindView(R.id.ziti)
    TextView ziti;

    @BindView(R.id.linear)
    RelativeLayout linear;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Answer-card panel holding the numbered grid; the datika button toggles it, and every
     * navigation action and grid tap hides it again.
     */
    @BindView(R.id.card_view)
    CardView cardView;

    /**
     * Favourite toggle. Its listener acts only on user presses, so the setChecked calls made while
     * moving between questions update the box without sending requests.
     */
    @BindView(R.id.favorite_iv)
    CheckBox favorite_iv;

    @BindView(R.id.toolbar_main)
    Toolbar toolbar_main;

    /**
     * Mirrors whether cardView is visible, so the datika button knows which way to toggle; every
     * path that hides the card resets it to false.
     */
    private boolean isShow;
    MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Opened in onCreate and closed in onDestroy, either at once in the modes that skip saving or
     * from the success callback of the asynchronous history write.
     */
    public Realm realm;

    //是否点击下一题按钮
    private boolean isClickButton;

    private String subjectname;
    private String timuname;
    /**
     * Zero-based position of the question on screen, used both in questionBean's list and in
     * answerList; the pager's current item is kept equal to it.
     */
    private int index;
    private String subjectid;

    private String examid;
    private String tikuid;
    /**
     * Holds "classid-textno" for a question, set in initDatas and again each time createBundle
     * builds a page.
     */
    private String keyvalue;
    // Key of the question whose favourite state was last toggled by the user.
    private String collectKey;
    // Set while the restored history rebuilds every page.
    private boolean rebuildPages;

    @BindView(R.id.title)
    TextView title;

    /**
     * Mode string; initDatas replaces this default with the intent extra before any branch reads
     * it.
     */
    private String from = "";

    /**
     * Scratch record: saveUserAnswer points it at the entry for index and fills it, and the caller
     * then stores it back at index. makeAllAnswer leaves it on the last record it appends.
     */
    private AnswerBean answerBean;
    /**
     * One AnswerBean per question in question order; it starts from AnswerBeanListData, and
     * makeAllAnswer pads it up to the question count.
     */
    private List<AnswerBean> answerList;
    /**
     * saveUserAnswer appends a classid here on a wrong answer, and createBundle and toPre drop it
     * when that question is shown again. List.remove(Object) drops only the first match, so an id
     * appended twice needs two removals.
     */
    private List<String> textids;//用于记录用户做错的题目的id

    /**
     * Request tags are this value plus a digit: "1" submit, "2" add favourite, "3" remove
     * favourite. getCommonResult ignores replies whose tag does not contain it.
     */
    private String TAG = "com.solronia.yitongjiaoyu.ui.subject.ChoiceActivity";

    @BindView(R.id.question)
    ImageView question;

    @BindView(R.id.menu)
    ImageView menu;

    /**
     * From the intent; when true, saved history is applied without asking the user.
     */
    private boolean isHistory;
    /**
     * Set when the activity object is created; the submit dialog subtracts it from the clock to
     * get the seconds spent.
     */
    private Long startTime = System.currentTimeMillis();

    /**
     * The order matters. The background type is read first so the status bar colour is set early,
     * and ButterKnife.bind must come before anything that touches views. initDatas must run before
     * the pager gets its adapter, because createBundle reads index, from, answerList and textids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        // Stored background type: 1 and 2 pick the two alternative colours offered in the menu,
        // and any other value picks the default light one.
        currentColor = SharedpreferencesUtil.getBg(this);
        CommonUtils.setStatusBarFontIconDark(true, this);
        if (currentColor == 1) {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#B9D9CA"));
        } else if (currentColor == 2) {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#31333F"));
        } else {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#F2F2F2"));
        }
        ButterKnife.bind(this);

        // Held until onDestroy; used to look up and write HistorySubjectBean records.
        realm = Realm.getDefaultInstance();
        HttpUtils.setICommonResult(this);

        initBackColor();
        initDatas();

        // isPressed is true only for a touch, so programmatic setChecked calls during navigation
        // never reach the server.
        favorite_iv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                try {
                    // Key "classid-textno" of the question at index. Any exception, such as a
                    // missing bean or an index past the end, leaves it null, and the add branch
                    // then stops.
                    collectKey = QuestionBeanUtils.questionBean.getQuestions().get(index).classid + "-" + QuestionBeanUtils.questionBean.getQuestions().get(index).textno;
                } catch (Exception e) {
                    collectKey = null;
                }
                if (isChecked) {
                    try {
                        if (TextUtils.isEmpty(collectKey)) {
                            return;
                        }
                        // The local collect flag is changed before the request is sent. Nothing is
                        // sent when the key is empty.
                        QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect = "1";
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    // Registers this activity as the receiver again before each request, so the
                    // reply tagged TAG+"2" reaches getCommonResult, which stores collectKey on
                    // code "1" or "2".
                    HttpUtils.setICommonResult(ChoiceActivity.this);
                    HttpUtils.collect_add(TAG + "2", SharedpreferencesUtil.getUserName(ChoiceActivity.this), examid, QuestionBeanUtils.questionBean.getQuestions().get(index).classid);
                } else {
                    // The removal branch clears the local flag and sends a delete tagged TAG+"3"
                    // without checking collectKey; only the success toast depends on it.
                    QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect = "0";
                    HttpUtils.setICommonResult(ChoiceActivity.this);
                    HttpUtils.collect_del(TAG + "3", SharedpreferencesUtil.getUserName(ChoiceActivity.this), QuestionBeanUtils.questionBean.getQuestions().get(index).classid);
                }
            }
        });

        // Html.fromHtml renders any markup contained in the paper title.
        if (!TextUtils.isEmpty(timuname)) {
            toolbar_title.setText(Html.fromHtml(timuname));
        }
        // With this behaviour only the current page's fragment reaches RESUMED. The limit of 3
        // keeps up to three pages on each side alive, so createBundle runs for neighbours well
        // before they are seen.
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // When code moved the page, index is already updated and the flag only needs
                // clearing. Otherwise the move was a swipe, which lands one page away. From index
                // 4, a swipe to 5 calls toNext, which saves page 4 and sets index to 5.
                if (isClickButton) {
                    isClickButton = false;
                } else {
                    if (position > index) {
                        toNext();
                    } else {
                        toPre();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // "1" may resume saved history, "fromdaan" opens at the given index with submit and
        // analysis hidden, and every other mode just pads answerList to the question count.
        if ("1".equals(from)) {
            checkHistoryAndTip();
        } else if ("fromdaan".equals(from)) {
            jiaojuan_bt.setVisibility(View.GONE);
            daan_bt.setVisibility(View.GONE);
            makeAllAnswer(answerList.size());

            curcount_tv.setText((index + 1) + "");
            title.setText(getType());

            // setCurrentItem fires onPageSelected, which clears the flag, only when the item
            // changes. With index 0 nothing fires, so the flag must stay false or it would swallow
            // the next swipe.
            isClickButton = index == 0 ? false : true;
            viewPager.setCurrentItem(index);
            favorite_iv.setChecked("1".equals(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect));
        } else {
            makeAllAnswer(answerList.size());
        }

        // Answer-card grid with five numbers per row and one cell per question.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChoiceActivity.this, 5);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(new MyRecyclerAdapter());


    }

    private void initBackColor() {
        setBackColor();
    }

    /**
     * Applies one colour to the status bar, toolbar, bottom bar and grid; the menu calls it again
     * after changing currentColor.
     */
    private void setBackColor() {
        if (currentColor == 1) {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#B9D9CA"));
            toolbar_main.setBackgroundColor(Color.parseColor("#B9D9CA"));
            linear.setBackgroundColor(Color.parseColor("#B9D9CA"));
            recycler.setBackgroundColor(Color.parseColor("#B9D9CA"));
        } else if (currentColor == 2) {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#31333F"));
            toolbar_main.setBackgroundColor(Color.parseColor("#31333F"));
            linear.setBackgroundColor(Color.parseColor("#31333F"));
            recycler.setBackgroundColor(Color.parseColor("#31333F"));
        } else {
            CommonUtils.setColor(ChoiceActivity.this, Color.parseColor("#F2F2F2"));
            toolbar_main.setBackgroundColor(Color.parseColor("#F2F2F2"));
            linear.setBackgroundColor(Color.parseColor("#F2F2F2"));
            recycler.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
    }


    /**
     * Maps texttype to the title label: "3" multiple choice, "4" short answer, "5" indefinite
     * choice, and anything else single choice. Missing data or an index past the end also yields
     * single choice.
     */
    private String getType() {
        if (QuestionBeanUtils.questionBean == null
                || QuestionBeanUtils.questionBean.getQuestions() == null
                || index >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            return "单选题";
        }
        String texttype = QuestionBeanUtils.questionBean.getQuestions().get(index).texttype;
        switch (texttype) {
            case "3":
                return "多选题";
            case "4":
                return "简答题";
            case "5":
                return "不定项";
            default:
                return "单选题";
        }
    }

    /**
     * description: 字体大小
     */
    private FONT_SIZE currentSize = FONT_SIZE.DEFAULT;

    /**
     * The enum ordinal equals the stored preference value: 0 DEFAULT, 1 MIN, 2 MAX.
     */
    public FONT_SIZE getCurrentFontSize() {
        return currentSize;
    }

    /**
     * Background type 0, 1 or 2, read from preferences in onCreate, changed by the menu and
     * exposed through getCurrentBgColorType.
     */
    private int currentColor = 0;

    public int getCurrentBgColorType() {
        return currentColor;
    }

    /**
     * Returns true when the question data cannot be used: no bean, no list, an empty list, or
     * index past the end. Callers return early on true, so true means "unusable", not "ok".
     */
    private boolean checkBean() {
        if (QuestionBeanUtils.questionBean == null
                || QuestionBeanUtils.questionBean.getQuestions() == null
                || QuestionBeanUtils.questionBean.getQuestions().size() <= 0) {
            return true;
        }
        if (index >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            return true;
        }
        return false;

    }

    /**
     * description: 提示用户是否需要做题记录，展示做题时间和进度
     */
    private void checkHistoryAndTip() {
        // Looks up saved history for this paper. With a record, it either applies it at once
        // (isHistory) or asks through a non-cancelable dialog; without one, it pads answerList.
        // Without an examid it returns before answerList is padded.
        if (TextUtils.isEmpty(examid)) {
            return;
        }
        // exerBeanId is the field onDestroy writes examid into, so this finds the record saved for
        // the same paper.
        HistorySubjectBean historySubjectBean = realm.where(HistorySubjectBean.class).equalTo("exerBeanId", examid).findFirst();
        if (historySubjectBean != null) {
            if (checkBean()) {
                return;
            }
            if (isHistory) {
                index = historySubjectBean.getIndex();
                String answerListString = historySubjectBean.getAnswerListString();
                if (!TextUtils.isEmpty(answerListString)) {
                    // The saved JSON holds answers in question order. makeAllAnswer then appends
                    // blanks only past its length: 12 saved records with 20 questions gets records
                    // 12 to 19 added.
                    answerList = new Gson().fromJson(answerListString, new TypeToken<List<AnswerBean>>() {
                    }.getType());
                } else {
                    answerList = new ArrayList<>();
                }
                makeAllAnswer(answerList.size());

                curcount_tv.setText((index + 1) + "");
                title.setText(getType());

                isClickButton = index == 0 ? false : true;
                viewPager.setCurrentItem(index);
                favorite_iv.setChecked("1".equals(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect));
            } else {

                // Shows the saved time and the progress percent that onDestroy computed.
                new SuperDialog.Builder(ChoiceActivity.this)
                        .setMessage("检测到做题记录\n\n做题时间：" + DateFormat.getDateTimeInstance().format(historySubjectBean.getCreatedate()) + "\n\n做题进度：" + historySubjectBean.getStudyProPercent() + "\n\n\n是否直接跳转？")
                        .setPositiveButton("跳转", new superdialog.listeners.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                index = historySubjectBean.getIndex();
                                String answerListString = historySubjectBean.getAnswerListString();
                                if (!TextUtils.isEmpty(answerListString)) {
                                    answerList = new Gson().fromJson(answerListString, new TypeToken<List<AnswerBean>>() {
                                    }.getType());
                                } else {
                                    answerList = new ArrayList<>();
                                }
                                makeAllAnswer(answerList.size());

                                curcount_tv.setText((index + 1) + "");
                                title.setText(getType());

                                isClickButton = index == 0 ? false : true;
                                // Pages built before the restore still carry the old answers.
                                // getItemPosition returns POSITION_NONE during this refresh, so it
                                // rebuilds them from the restored answerList.
                                rebuildPages = true;
                                myViewPagerAdapter.notifyDataSetChanged();
                                rebuildPages = false;
                                viewPager.setCurrentItem(index);
                                // The saved index can lie past the end of the current question
                                // list; this check keeps get(index) from throwing.
                                if (checkBean()) {
                                    return;
                                }
                                favorite_iv.setChecked("1".equals(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect));
                            }
                        }).setNegativeButton("重新开始", new superdialog.listeners.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "Restart" keeps answerList as it was passed in and only pads it; the
                        // saved Realm record is left as it is here.
                        if (answerList == null) {
                            answerList = new ArrayList<>();
                        }
                        makeAllAnswer(answerList.size());
                    }
                    // Not cancelable: only the two choices fill answerList, which the answers are saved into.
                }).setCancelable(false).build();
            }
        } else {
            if (answerList == null) {
                answerList = new ArrayList<>();
            }
            makeAllAnswer(answerList.size());
        }
    }


    /**
     * Builds the arguments for the page at position and is called from getItem whenever the pager
     * creates a page, offscreen neighbours included. As a side effect, building a page drops its
     * classid from textids; saveUserAnswer adds it back if the question is graded wrong again on
     * leaving.
     */
    public Bundle createBundle(int position) {
        Bundle bundle = new Bundle();
        if (textids != null && textids.size() > 0 && QuestionBeanUtils.questionBean != null && QuestionBeanUtils.questionBean.getQuestions() != null && position >= 0 && position < QuestionBeanUtils.questionBean.getQuestions().size()) {
            if (textids.contains(QuestionBeanUtils.questionBean.getQuestions().get(position).classid)) {
                //存在，在跳到某一题的时候，将这个标记清楚，待用户交卷判定时，如果做错，再重置
                textids.remove(QuestionBeanUtils.questionBean.getQuestions().get(position).classid);
            }
        }


        bundle.putString("from", from);
        if (answerList != null && position < answerList.size() && position >= 0) {
            // The saved answer and score let a rebuilt page show what was chosen before.
            bundle.putString("thisanswer", answerList.get(position).getAnswer());
            bundle.putString("getscore", answerList.get(position).getGetscore());
        }
        // The cast requires the list from AnswerBeanListData to be an ArrayList at run time, or it
        // throws ClassCastException.
        bundle.putStringArrayList("textids", (ArrayList<String>) textids);
        bundle.putString("subjectname", subjectname);
        bundle.putString("timuname", timuname);
        // Positions from 0 up to answerList.size() pass through unchanged, and anything else
        // becomes 0. With 10 records, position 10 is kept and 11 becomes 0.
        if (answerList != null && ((position <= answerList.size() && position >= 0) || (position == answerList.size() && position == 0))) {
            bundle.putInt("index", position);
        } else {
            bundle.putInt("index", 0);
        }
        bundle.putString("subjectid", subjectid);
        bundle.putString("examid", examid);
        // Clamps position to the last question only for building keyvalue; the index placed in the
        // bundle was decided above.
        if (QuestionBeanUtils.questionBean != null && position >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            position = QuestionBeanUtils.questionBean.getQuestions().size() - 1;
        }
        try {
            // keyvalue follows the page built most recently. With three offscreen pages this can
            // be ahead of or behind index.
            keyvalue = QuestionBeanUtils.questionBean.getQuestions().get(position).classid + "-" + QuestionBeanUtils.questionBean.getQuestions().get(position).textno;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }


    /**
     * In saving modes, grades the page at index, writes it into answerList, and stores the list,
     * index and progress percent as a HistorySubjectBean before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        // Reviews of records, wrong questions and favourites are not practice: written under the
        // exam's id, they would replace the paper's saved progress.
        if ("2".equals(from) || "3".equals(from) || "4".equals(from)) {
            realm.close();
            super.onDestroy();
            return;
        }

        // Grading here makes the last question viewed count in both the saved JSON and the done
        // count.
        saveUserAnswer();
        if (answerList != null && index < answerList.size()) {
            answerList.set(index, answerBean);
        }
        // Counts records with a non-empty answer to get the progress figure.
        int hasDoneNum = getHasDoneNum(answerList);

        String s = answerList != null ? new Gson().toJson(answerList) : "";
        HistorySubjectBean historySubjectBean = new HistorySubjectBean();
        historySubjectBean.setExerBeanId(examid);
        historySubjectBean.setCreatedate(new Date());
        historySubjectBean.setIndex(index);
        historySubjectBean.setTimuname(timuname);
        historySubjectBean.setSubjectname(subjectname);
        historySubjectBean.setSubjectid(subjectid);
        historySubjectBean.setAnswerListString(s);
        String f;
        if (checkBean()) {
            f = "0";
        } else {
            // Percent as a float string: 3 of 4 done gives "75.0".
            f = ((float) hasDoneNum / (float) QuestionBeanUtils.questionBean.getQuestions().size() * 100) + "";
        }

        // Cuts the string to at most two decimals. A value like "33.333…" becomes "33.33%", while
        // "75.0" has fewer than three characters from the dot onward and stays "75.0%".
        if (f.contains(".")) {
            int i = f.indexOf(".");
            if (((f.length() - i) >= 3)) {
                f = f.substring(0, i + 3);
                historySubjectBean.setStudyProPercent(f + "%");
            } else {
                historySubjectBean.setStudyProPercent(f + "%");
            }
        } else {
            historySubjectBean.setStudyProPercent(f + "%");
        }

        // The write runs asynchronously, and Realm is closed only in its success callback, so the
        // instance stays open past super.onDestroy until the insert finishes.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(historySubjectBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (realm != null) {
                    realm.close();
                }
            }
        });

        super.onDestroy();

    }

    /**
     * Reads the intent extras and the shared answer holder into fields and sets the initial
     * labels. It must run after ButterKnife.bind, since it changes bound buttons and text views.
     */
    public void initDatas() {

        from = getIntent().getStringExtra("from");

        // Static holder shared with the results screen; getCommonResult stores the graded list
        // there before opening JiaoJuanActivity.
        answerList = AnswerBeanListData.getAnswerList();
        textids = AnswerBeanListData.getTextids();
        subjectname = getIntent().getStringExtra("subjectname");
        timuname = getIntent().getStringExtra("timuname");
        index = getIntent().getIntExtra("index", 0);
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        examid = getIntent().getStringExtra("examid");
        tikuid = getIntent().getStringExtra("tikuid");
        subjectid = getIntent().getStringExtra("subjectid");

        // The stored int indexes FONT_SIZE.values(), so 0, 1 and 2 map to DEFAULT, MIN and MAX,
        // the same values the menu saves.
        currentSize = FONT_SIZE.values()[SharedpreferencesUtil.getFontSize(ChoiceActivity.this)];

        try {
            keyvalue = QuestionBeanUtils.questionBean.getQuestions().get(index).classid + "-" + QuestionBeanUtils.questionBean.getQuestions().get(index).textno;
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Mode "4" hides both the submit button and the favourite box and makes the box
        // unclickable; any mode other than "1" hides submit.
        if (from.equals("4")) {
            jiaojuan_bt.setVisibility(View.GONE);
            //屏蔽收藏选项
            favorite_iv.setVisibility(View.INVISIBLE);
            favorite_iv.setClickable(false);
        } else {
            if (!from.equals("1")) {
                jiaojuan_bt.setVisibility(View.GONE);
            }
            if (QuestionBeanUtils.questionBean != null
                    && QuestionBeanUtils.questionBean.getQuestions() != null
                    && QuestionBeanUtils.questionBean.getQuestions().size() > 0) {
                // An empty iscollect leaves the box in the state it has from the layout.
                if (!TextUtils.isEmpty(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect)) {
                    if (QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect.equals("1")) {
                        favorite_iv.setChecked(true);
                    } else {
                        favorite_iv.setChecked(false);
                    }
                }
            }
        }
        // The total is the question count. The current number starts at "1", and the history and
        // "fromdaan" paths reset it to index + 1 later.
        totalcount_tv.setText(Html.fromHtml(QuestionBeanUtils.questionBean != null ? QuestionBeanUtils.questionBean.getQuestions().size() + "" : ""));
        curcount_tv.setText("1");
        title.setText(getType());
    }

    /**
     * Single handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.back_iv, R.id.back_tv, R.id.shangyiti_bt, R.id.xiayiti_bt, R.id.jiaojuan_bt, R.id.daan_bt, R.id.question, R.id.datika_bt, R.id.menu, R.id.favorite_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_tv:
                onBack();
                break;
            case R.id.menu:
                new XPopup.Builder(ChoiceActivity.this)
                        .atView(menu)
                        .asCustom(new SubjectMenu(ChoiceActivity.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                // Items 1 to 3 set the font size and 4 to 6 the background. Each
                                // saves the preference, pushes the change to the current page
                                // only, and updates the field that the getters return.
                                switch (integer) {
                                    case 1:
                                        // 默认字体
                                        SharedpreferencesUtil.saveFontSize(ChoiceActivity.this, 0);
                                        myViewPagerAdapter.getCurrentFragment().syncTextSize(FONT_SIZE.DEFAULT);
                                        currentSize = FONT_SIZE.DEFAULT;
                                        break;
                                    case 2:
                                        SharedpreferencesUtil.saveFontSize(ChoiceActivity.this, 1);
                                        myViewPagerAdapter.getCurrentFragment().syncTextSize(FONT_SIZE.MIN);
                                        currentSize = FONT_SIZE.MIN;
                                        break;
                                    case 3:
                                        // 大字体
                                        SharedpreferencesUtil.saveFontSize(ChoiceActivity.this, 2);
                                        myViewPagerAdapter.getCurrentFragment().syncTextSize(FONT_SIZE.MAX);
                                        currentSize = FONT_SIZE.MAX;
                                        break;
                                    case 4:
                                        // 默认背景
                                        SharedpreferencesUtil.saveBg(ChoiceActivity.this, 0);
                                        myViewPagerAdapter.getCurrentFragment().syncBgColor(0);
                                        currentColor = 0;
                                        setBackColor();
                                        break;
                                    case 5:
                                        // 绿色
                                        SharedpreferencesUtil.saveBg(ChoiceActivity.this, 1);
                                        myViewPagerAdapter.getCurrentFragment().syncBgColor(1);
                                        currentColor = 1;
                                        setBackColor();
                                        break;
                                    case 6:
                                        // 灰色
                                        SharedpreferencesUtil.saveBg(ChoiceActivity.this, 2);
                                        myViewPagerAdapter.getCurrentFragment().syncBgColor(2);
                                        currentColor = 2;
                                        setBackColor();
                                        break;
                                }
                                return null;
                            }
                        }))
                        .show();
                break;
            case R.id.question:
                if (QuestionBeanUtils.questionBean != null &&
                        QuestionBeanUtils.questionBean.getQuestions() != null &&
                        index < QuestionBeanUtils.questionBean.getQuestions().size()) {
                    // The textid is captured now, so the request refers to the question shown when
                    // the popup opened, even if index changes before sending.
                    String dbbhid = QuestionBeanUtils.questionBean.getQuestions().get(index).textid;
                    new XPopup.Builder(question.getContext())
                            .autoOpenSoftInput(true)
                            .asCustom(new CustomPopup(question.getContext(),
                                    "立刻提问",
                                    "请填写您的问题",
                                    "",
                                    s -> {
                                        // This call carries its own callback, so the reply tagged
                                        // "tag" never passes through getCommonResult. Code "1"
                                        // means success; a null result or any other code shows a
                                        // failure toast.
                                        HttpUtils.subjectAsk("tag", SharedpreferencesUtil.getUserName(question.getContext()), s, dbbhid, new HttpUtils.ICommonResult() {
                                            @Override
                                            public void getCommonResult(String requestTag, CommonResult result) {
                                                if ("tag".equals(requestTag)) {
                                                    if (result != null) {
                                                        if ("1".equals(result.getCode())) {
                                                            Toast.makeText(question.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(question.getContext(), "服务器异常，提交失败", Toast.LENGTH_SHORT).show();

                                                        }
                                                    } else {
                                                        Toast.makeText(question.getContext(), "服务器异常，提交失败", Toast.LENGTH_SHORT).show();

                                                    }
                                                }

                                            }
                                        });
                                        return null;
                                    }
                            ))
                            .show();

                }

                break;
            case R.id.datika_bt:
                if (isShow) {
                    cardView.setVisibility(View.GONE);
                    isShow = false;

                } else {
                    cardView.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            case R.id.shangyiti_bt:
                isShow = false;
                cardView.setVisibility(View.GONE);
                // toPre moves index first. The flag is set before setCurrentItem because
                // onPageSelected fires inside that call, and with the flag set it will not step a
                // second time.
                if (index != 0) {
                    toPre();
                    isClickButton = true;
                    viewPager.setCurrentItem(index);
                }
                break;
            case R.id.xiayiti_bt:
                isShow = false;
                cardView.setVisibility(View.GONE);
                // && binds tighter than ||. In "fromdaan" mode this stops at the last answer
                // record, and in any mode it stops at the last question.
                if ("fromdaan".equals(from) && index >= answerList.size() - 1
                        || index == QuestionBeanUtils.questionBean.getQuestions().size() - 1) {
                    return;
                }
                toNext();
                isClickButton = true;
                viewPager.setCurrentItem(index);
                break;
            case R.id.jiaojuan_bt:
                isShow = false;
                cardView.setVisibility(View.GONE);
                jiaoJuanDialog(false);
                break;
            case R.id.daan_bt:
                isShow = false;
                cardView.setVisibility(View.GONE);
                // Shows or hides the analysis on the current page.
                myViewPagerAdapter.getCurrentFragment().jiexiShowOrHide();
                break;
        }
    }

    /**
     * Counts records with a non-empty answer; an unanswered choice question holds "" from
     * optionSort and so is not counted.
     */
    public int getHasDoneNum(List<AnswerBean> answerList) {
        int undoNum = 0;
        for (int i = 0; i < answerList.size(); i++) {
            if (!TextUtils.isEmpty(answerList.get(i).getAnswer())) {
                undoNum++;
            }
        }
        return undoNum;
    }

    /**
     * Saves the answer at index into answerList, then steps back one and updates the favourite
     * box, the wrong-list, the counter and the title. At the first question it only shows a toast.
     */
    private void toPre() {
        if (index == 0) {
            showToast("这是第一题，没有上一题");
            return;
        }

        saveUserAnswer();
        if (answerList != null && answerList.size() > 0 && index < answerList.size()) {
            answerList.set(index, answerBean);
        }

        index--;
        // An empty iscollect leaves the box as it was for the previous question.
        if (!TextUtils.isEmpty(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect)) {
            if (QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect.equals("1")) {
                favorite_iv.setChecked(true);
            } else {
                favorite_iv.setChecked(false);
            }
        }
        // Revisiting a question clears its wrong mark until it is graded again on leaving.
        if (textids != null && textids.contains(QuestionBeanUtils.questionBean.getQuestions().get(index).classid)) {
            //存在，在跳到某一题的时候，将这个标记清楚，待用户交卷判定时，如果做错，再重置
            textids.remove(QuestionBeanUtils.questionBean.getQuestions().get(index).classid);
        }

        curcount_tv.setText((index + 1) + "");

        title.setText(getType());
    }

    /**
     * Works like toPre but forward: it stops with a toast at the last question and does not touch
     * textids.
     */
    private void toNext() {
        if (index == QuestionBeanUtils.questionBean.getQuestions().size() - 1) {
            showToast("这是最后一题，已经没有下一题");
            return;
        }

        saveUserAnswer();

        if (answerList != null && index < answerList.size()) {
            answerList.set(index, answerBean);
        }
        index++;
        if (!TextUtils.isEmpty(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect)) {
            if (QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect.equals("1")) {
                favorite_iv.setChecked(true);
            } else {
                favorite_iv.setChecked(false);
            }
        }

        curcount_tv.setText((index + 1) + "");
        title.setText(getType());
    }

    /**
     * Jump used by the answer card. i is a grid position, and the grid has exactly one cell per
     * question.
     */
    private void toNext(int i) {

        saveUserAnswer();

        if (answerList != null && index < answerList.size()) {
            answerList.set(index, answerBean);
        }
        index = i;
        if (!TextUtils.isEmpty(QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect)) {
            if (QuestionBeanUtils.questionBean.getQuestions().get(index).iscollect.equals("1")) {
                favorite_iv.setChecked(true);
            } else {
                favorite_iv.setChecked(false);
            }
        }

        curcount_tv.setText((index + 1) + "");

        title.setText(getType());
    }

    /**
     * description: 从指定位置起为剩余题目补全空的答案记录
     */
    private void makeAllAnswer(int index) {
        // Appends one blank record per question from the given start to the end, copying id, type,
        // score and standard answer; the parameter hides the index field. A start at or past the
        // question count appends nothing.
        if (checkBean()) {
            return;
        }
        int size = QuestionBeanUtils.questionBean.getQuestions().size();
        for (int j = index; j < size; j++) {
            QuestionsBean question = QuestionBeanUtils.questionBean.getQuestions().get(j);
            answerBean = new AnswerBean();
            answerBean.setTestid(question.classid);
            answerBean.setTexttype(question.texttype);
            answerBean.setScore(question.score);
            answerBean.setStandanswer(question.standanswer);
            answerList.add(answerBean);
        }
    }

    /**
     * description: 存储用户本题的答案存储（非简答题）或打分（简答题）
     */
    private void saveUserAnswer() {

        // Points answerBean at the record for index, or at a new one when answerList has no record
        // there. It then grades the page showing that question, filling only answerBean; the
        // caller stores it back at index.
        if (answerList != null && index < answerList.size() && answerList.size() > 0) {
            answerBean = answerList.get(index);
        } else {
            answerBean = new AnswerBean();
        }

        // The page of the question at index: on a swipe the pager makes the new page current
        // before onPageSelected moves index, so the current page would be the wrong one.
        SubjectNewFragment currentFragment = myViewPagerAdapter.getFragment(index);
        // With unusable data or no live page for index, answerBean is left as the existing record,
        // so writing it back keeps the earlier answer.
        if (checkBean() || currentFragment == null) {
            return;
        }
        // Short answers ("4") take the user's text and self-given score from the page and are
        // always marked "true".
        if (QuestionBeanUtils.questionBean.getQuestions().get(index).texttype.equals("4")) {
            String jiandaUserAnswer = currentFragment.getJiandaUserAnswer();
            answerBean.setAnswer(jiandaUserAnswer);
            answerBean.setGetscore(currentFragment.getJiandaUserZPF());
            answerBean.setIsError("true");//默认简答不是做错的
        } else {
            // Choice answers are sorted before comparison: picking C then A gives "AC", which
            // matches a standard answer "AC" and earns the full score. Empty means unanswered
            // ("weizuo", score 0); any mismatch scores 0, marks "error" and adds the classid to
            // textids.
            String s = optionSort(currentFragment.thisanswer);
            answerBean.setAnswer(s);
            if (TextUtils.isEmpty(s)) {
                answerBean.setGetscore("0");
                answerBean.setIsError("weizuo");
            } else {
                if (s.equals(QuestionBeanUtils.questionBean.getQuestions().get(index).standanswer)) {
                    answerBean.setGetscore(QuestionBeanUtils.questionBean.getQuestions().get(index).score);
                    answerBean.setIsError("true");
                } else {
                    answerBean.setGetscore("0");
                    answerBean.setIsError("error");
                    if (textids != null) {
                        textids.add(QuestionBeanUtils.questionBean.getQuestions().get(index).classid);
                    }
                }
            }
        }
    }

    /**
     * description: 对用户答案按照ABCDE的顺序进行排序
     */
    private String optionSort(String selection) {

        if (TextUtils.isEmpty(selection)) {
            return "";
        }

        // Splits the selection into one-character strings and sorts them in natural order: "DBA"
        // becomes "ABD". A null or empty selection returned "" above.
        List<String> sortList = new ArrayList<>();
        for (int i = 0; i < selection.length(); i++) {
            sortList.add(selection.charAt(i) + "");
        }

        Collections.sort(sortList);
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : sortList) {
            stringBuilder.append(s);
        }

        return stringBuilder.toString();
    }

    /**
     * Grades the page at index first, so the dialog's done count and the submitted list include
     * it. isPopExit is true only when called from onBack, where cancelling also closes the screen.
     */
    protected void jiaoJuanDialog(boolean isPopExit) {

        saveUserAnswer();

        if (answerList != null && index < answerList.size()) {
            answerList.set(index, answerBean);
        }
        new SuperDialog.Builder(ChoiceActivity.this)
                .setTitle("提示")
                .setMessage("一共" + QuestionBeanUtils.questionBean.getQuestions().size() + "道题，已完成" + getHasDoneNum(answerList) + "道\n交卷后将对整套试卷进行判分\n是否交卷")
                .setPositiveButton("确认", new superdialog.listeners.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProDialog();
                        // Seconds since startTime, rounded down by integer division.
                        usedTimeSS = (int) (((System.currentTimeMillis()) - (startTime)) / 1000);
                        for (int i = 0; i < answerList.size(); i++) {
                            try {
                                Integer.parseInt(answerList.get(i).getGetscore());
                            } catch (Exception e) {

                            }
                        }
                        HttpUtils.setICommonResult(ChoiceActivity.this);
                        // Sends answerList and the wrong-list tagged TAG+"1"; the progress dialog
                        // stays up until getCommonResult handles the reply.
                        HttpUtils.submit_paper(TAG + "1", examid, subjectid, textids,
                                answerList, SharedpreferencesUtil.getUserName(ChoiceActivity.this));
                    }
                }).setNegativeButton("取消", onClickListener -> {
            if (isPopExit) {
                ChoiceActivity.this.finish();
            }
        }).setCancelable(true).build();
    }

    private int usedTimeSS = 0;

    /**
     * Practice mode ("1") asks whether to submit, and there cancelling also closes the screen;
     * other modes simply finish.
     */
    private void onBack() {
        if ("1".equals(from)) {
            jiaoJuanDialog(true);
        } else {
            ChoiceActivity.this.finish();
        }
    }

    /**
     * Handling back on key-up and returning true replaces the default back action with onBack.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Receives replies for requests sent while this activity is registered with HttpUtils. Only
     * tags containing TAG are handled, and a null result dismisses the progress dialog with an
     * error toast.
     */
    @Override
    public void getCommonResult(String str, CommonResult result) {
        if (str.contains(TAG)) {
            if (result != null) {
                String code = result.getCode();
                result.getData();
                result.getMessage();


                if (str.equals(TAG + "1")) {//submit_paper
                    dismissProDialog();
                    if ("1".equals(code)) {
                        // Puts the graded list and wrong-list into the shared holder for
                        // JiaoJuanActivity. Finishing then runs onDestroy, which in this mode
                        // saves a history record.
                        AnswerBeanListData.setAnswerList(answerList);
                        AnswerBeanListData.setTextids(textids);
                        Intent intent = new Intent(ChoiceActivity.this, JiaoJuanActivity.class);
                        intent.putExtra("subjectname", subjectname);
                        intent.putExtra("timuname", timuname);
                        intent.putExtra("index", index);
                        intent.putExtra("subjectid", subjectid);
                        intent.putExtra("examid", examid);
                        intent.putExtra("tikuid", tikuid);
                        startActivity(intent);
                        //结束当前窗口
                        finish();
                    } else {
                        showToast("交卷失败，请重试");
                    }

                } else if (str.equals(TAG + "2")) {//收藏
                    // Codes "1" and "2" both count as success; the favourite is remembered in
                    // preferences under collectKey, the key of the question most recently toggled.
                    if ("1".equals(code) || "2".equals(code)) {
                        if (!TextUtils.isEmpty(collectKey)) {
                            SharedpreferencesUtil.saveCode(ChoiceActivity.this, collectKey, collectKey);
                            showToast("收藏成功");
                        } else {
                            showToast("收藏失败");
                        }
                    } else {
                        showToast("收藏失败");
                    }
                    dismissProDialog();
                } else if (str.equals(TAG + "3")) {//取消收藏
                    // On success the preference entry for collectKey is removed; an empty key is
                    // reported as a failure.
                    if ("1".equals(code) || "2".equals(code)) {
                        if (!TextUtils.isEmpty(collectKey)) {
                            SharedpreferencesUtil.deleteCode(ChoiceActivity.this, collectKey);
                            showToast("取消收藏成功");
                        } else {
                            showToast("取消收藏失败");
                        }
                    } else {
                        showToast("取消收藏失败");
                    }
                    dismissProDialog();
                }
            } else {
                dismissProDialog();
                showToast("服务器异常，请重试");
            }
        }

    }

    /**
     * Ordinals are the values stored as the font-size preference, so the declaration order must
     * stay DEFAULT, MIN, MAX.
     */
    public enum FONT_SIZE {

        DEFAULT, MIN, MAX

    }

    /**
     * Creates one page per question through createBundle. pages maps each live position to its
     * fragment and is kept in step by instantiateItem and destroyItem, so saveUserAnswer can reach
     * the page at index even when it is not primary. mCurrentFragment is the pager's primary page,
     * used by the menu and the analysis button.
     */
    private class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        SubjectNewFragment mCurrentFragment;
        private final SparseArray<SubjectNewFragment> pages = new SparseArray<>();

        public MyViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // FragmentStatePagerAdapter calls this only when no fragment exists for the position,
            // so the bundle reflects answerList as it stands at that moment.
            return SubjectNewFragment.newInstance(createBundle(position), position);
        }

        @Override
        public int getCount() {

            // Zero pages when there is no question data.
            if (QuestionBeanUtils.questionBean != null &&
                    QuestionBeanUtils.questionBean.getQuestions() != null &&
                    QuestionBeanUtils.questionBean.getQuestions().size() > 0) {
                return QuestionBeanUtils.questionBean.getQuestions().size();
            }
            return 0;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are recreated on notifyDataSetChanged while index is below 5 or while the
            // restored history is applied; otherwise the existing pages are kept as they are.
            if (index < 5 || rebuildPages) {
                // POSITION_NONE makes the pager drop the page and request it again through
                // getItem; at index 3, for example, every notifyDataSetChanged rebuilds all live
                // pages.
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super can return a fragment restored from saved state rather than a new one from
            // getItem; either way it is recorded under its position.
            SubjectNewFragment fragment = (SubjectNewFragment) super.instantiateItem(container, position);
            pages.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.remove(position);
            super.destroyItem(container, position, object);
        }

        public SubjectNewFragment getFragment(int position) {
            return pages.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mCurrentFragment = (SubjectNewFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public SubjectNewFragment getCurrentFragment() {
            return mCurrentFragment;
        }
    }

    /**
     * Answer card with one numbered cell per question; a tap jumps to that question.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ChoiceActivity.this).inflate(R.layout.recyclerview_grid, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Numbers are shown starting from 1.
            holder.num.setText((position + 1) + "");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 答题卡点击：跳转到对应题目
                    if (ChoiceActivity.this.index != position) {
                        // toNext(position) saves the current answer and moves index. The flag is
                        // set before setCurrentItem so onPageSelected leaves index alone, and then
                        // the card closes. Tapping the current question's number does nothing.
                        toNext(position);
                        isClickButton = true;
                        viewPager.setCurrentItem(ChoiceActivity.this.index);
                        cardView.setVisibility(View.GONE);
                        isShow = false;
                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            // Same count as the pager, so cell positions line up with page and question positions.
            if (QuestionBeanUtils.questionBean != null && QuestionBeanUtils.questionBean.getQuestions() != null) {
                return QuestionBeanUtils.questionBean.getQuestions().size();
            }
            return 0;
        }

        /**
         * Holds the number label of one grid cell.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                num = itemView.findViewById(R.id.num);
            }
        }
    }

}
