/*
 * Shows a row of question-bank names and, below it, an expandable tree of the user's past test
 * records grouped by subject and sub-subject. Bank and group lists and the selected positions come
 * from the host SubjectActivity; an initial load, a bank-row click or a spinner change each send a
 * record-list request tagged TAG + "4", whose response rebuilds the tree. Clicking a record leaf
 * stores its id and title and sends a request tagged TAG + "5"; that response is turned into a
 * QuestionBean held in QuestionBeanUtils and ChoiceActivity is started. Every request first
 * registers this fragment with HttpUtils.setICommonResult, and getCommonResult routes each answer
 * by its tag.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.adapter.bean.Level0Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level0Item.FirstNode;
import com.solronia.yitongjiaoyu.adapter.bean.Level1Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level1Item.SecondNode;
import com.solronia.yitongjiaoyu.adapter.bean.Level2Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level2Item.ThirdNode;
import com.solronia.yitongjiaoyu.adapter.bean.Type;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.subject.bean.GrouptypeBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew;
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew.DataBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.TestRecordBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.TikutypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TestRecordFragment extends BaseFragment implements HttpUtils.ICommonResult {
    private Context mContext;
    /**
     * Prefix of every request tag sent from here; getCommonResult ignores results whose tag does
     * not contain it, and the suffix "4" or "5" selects the handler.
     */
    private static String TAG = TestRecordFragment.class.getName();
    @BindView(R.id.testrecord_recyclerview)
    RecyclerView testrecord_recyclerview;

    /**
     * Bank names shown in the top list; MyAdapter keeps this same list instance, so clearing and
     * refilling it and then notifying updates the rows.
     */
    private List<String> datas = new ArrayList<String>();
    private MyAdapter myAdapter;
    private List<TikutypeBean> tikutypeBeanList = new ArrayList<>();
    private List<GrouptypeBean> grouptypeBeanList = new ArrayList<>();
    /**
     * Index into grouptypeBeanList, copied from the host and updated by the spinner callback.
     */
    private int spinnerPosition;
    /**
     * Index into tikutypeBeanList; it also decides which bank row is drawn highlighted.
     */
    private int tikuPositiion;
    private String subjectname;//章节名
    private String examid;//试卷id
    private String timuname;//题目名

    @BindView(R.id.main_recyclerview)
    RecyclerView main_recyclerview;

    private ExpandableItemAdapter expandableItemAdapter;
    /**
     * Top-level FirstNode entries handed to the expandable adapter; cleared and refilled on each
     * record-list response.
     */
    private List<BaseNode> list;

    private Level0Item level0Item;
    private Level1Item level1Item;
    private Level2Item level2Item;

    /**
     * The layout to inflate travels in the "layoutId" argument rather than being set in
     * onCreateView.
     */
    public static TestRecordFragment newInstance() {
        Bundle args = new Bundle();
        TestRecordFragment fragment = new TestRecordFragment();
        args.putInt("layoutId", R.layout.fragment_subject_testrecord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters, preferences lookups and the casts to SubjectActivity; cleared
        // again in onDestroy.
        mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, since rootView and the bound recycler views are used below without being
        // set in this class.
        super.onCreateView(inflater, container, savedInstanceState);

        // Empties names left from an earlier view so the new adapter starts blank until initData
        // refills it.
        datas.clear();
        myAdapter = new MyAdapter(datas, mContext);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        testrecord_recyclerview.setLayoutManager(mLayoutManager);
        //设置固定大小
        testrecord_recyclerview.setHasFixedSize(true);
        //设置适配器
        testrecord_recyclerview.setAdapter(myAdapter);

        list = new ArrayList<>();

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        level0Item = new Level0Item(Type.Test);
        level1Item = new Level1Item(Type.Test);
        level2Item = new Level2Item(Type.Test);

        // Click callbacks are set on the level items before they are handed to the adapter that
        // renders those levels.
        initLevelCallBack();

        expandableItemAdapter = new ExpandableItemAdapter(level0Item, level1Item, level2Item);

        main_recyclerview.setHasFixedSize(true);
        main_recyclerview.setAdapter(expandableItemAdapter);
        main_recyclerview.setLayoutManager(layoutManager);

        // Runs after both adapters exist, because it notifies myAdapter and its network answer
        // fills expandableItemAdapter.
        initData();

        initActivityCallBack();
        return rootView;
    }

    /**
     * Copies the lists and positions from the host and, only when both lists are non-empty, fills
     * the bank names and asks for records of the selected bank and group; for example
     * tikuPositiion 1 and spinnerPosition 0 send the second bank's id with the first group's id.
     * Both positions must be valid indexes into their lists.
     */
    private void initData() {
        WeakReference weakReference = new WeakReference(mContext);
        // The cast requires the host to be a SubjectActivity; if mContext is null nothing is
        // loaded.
        SubjectActivity subjectActivity = (SubjectActivity) weakReference.get();
        if (null != subjectActivity) {
            tikutypeBeanList = subjectActivity.getTikutypeBeanList();
            grouptypeBeanList = subjectActivity.getGrouptypeBeanList();
            spinnerPosition = subjectActivity.getSpinnerPosition();
            tikuPositiion = subjectActivity.getTikuPosition();

            if (tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0) {
                datas.clear();
                for (TikutypeBean tikutypeBean :
                        tikutypeBeanList) {
                    datas.add(tikutypeBean.getTikuname());
                }
                myAdapter.notifyDataSetChanged();
                String tikuTypeId = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                HttpUtils.setICommonResult(this);
                showProDialog();
                // The "4" suffix routes the answer to the tree-building branch of getCommonResult.
                HttpUtils.subexam_list(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikuTypeId, grouptypeid);
            }
        }
    }

    private void initActivityCallBack() {
        WeakReference weakReference = new WeakReference(mContext);
        SubjectActivity subjectActivity = (SubjectActivity) weakReference.get();
        if (null != subjectActivity) {
            // Only onClickSpinner acts: it keeps the current bank, swaps in the newly chosen group
            // and reloads the record tree.
            subjectActivity.setSpinnerCallBack(new SubjectActivity.SpinnerCallBack() {
                @Override
                public void getSpinnerData(List<TikutypeBean> tikutypeBeanList1, List<GrouptypeBean> grouptypeBeanList1) {

                }

                @Override
                public void onClickSpinner(int position) {
                    spinnerPosition = position;

                    showProDialog();
                    String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                    String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                    HttpUtils.setICommonResult(TestRecordFragment.this);
                    showProDialog();
                    HttpUtils.subexam_list(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikutypeid, grouptypeid);
                }
            });
        }
    }

    /**
     * All click paths end by storing subjectname, examid or timuname, which the "5" response later
     * puts into the ChoiceActivity intent, so they must be set before that request is sent.
     */
    private void initLevelCallBack() {

        level0Item.setOnClickCallback(new Level0Item.ClickCallback() {
            @Override
            public void onClick(String subjectName) {
                subjectname = subjectName;


            }
        });

        level1Item.setOnClickCallback(new Level1Item.ClickCallback() {
            @Override
            public void getTitle(String title) {
                subjectname = title;
            }

            @Override
            public void onClick(BaseNode baseNode, int position) {

                // The cast relies on level1Item reporting only SecondNode items.
                SecondNode secondNode = (SecondNode) baseNode;
                examid = secondNode.id;
                timuname = secondNode.title;
                showProDialog();
                HttpUtils.setICommonResult(TestRecordFragment.this);
                HttpUtils.exam_log(TAG + "5", SharedpreferencesUtil.getUserName(mContext), examid);
            }
        });

        // Third-level nodes are records under a sub-subject; clicking one fetches that record
        // exactly as a second-level leaf does.
        level2Item.setOnClickCallback((baseNode) -> {
            ThirdNode thirdNode = (ThirdNode) baseNode;
            timuname = thirdNode.title;
            examid = thirdNode.id;

            showProDialog();
            HttpUtils.setICommonResult(TestRecordFragment.this);
            HttpUtils.exam_log(TAG + "5", SharedpreferencesUtil.getUserName(mContext), examid);
        });
    }


    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        boolean contains;
        try {
            // Catching the throw from a null tag lets such results drop silently; tags without TAG
            // belong to other listeners and are ignored.
            contains = tag.contains(TAG);
        } catch (Throwable tr) {
            return;
        }
        if (!contains)
            return;
        if (null != commonResult) {
            String code = commonResult.getCode();
            String message = commonResult.getMessage();
            String data = commonResult.getData();
            String data1 = commonResult.getData1();
            // Only code "1" counts as success; any other code shows the server's message.
            if (code.equals("1")) {
                if (tag.equals(TAG + "4")) {
                    Gson gson = new Gson();
                    // data holds the user's records and data1 the subject hierarchy, both JSON
                    // arrays.
                    List<TestRecordBean> testRecordBeanList = gson.fromJson(data, new TypeToken<List<TestRecordBean>>() {
                    }.getType());
                    List<SubjectBeanNew> subjectBeanNewList = gson.fromJson(data1, new TypeToken<List<SubjectBeanNew>>() {
                    }.getType());

                    // The tree is rebuilt from scratch. The adapter always gets the new list,
                    // which stays empty unless both subjects and records are non-empty.
                    list.clear();
                    if (subjectBeanNewList != null && subjectBeanNewList.size() > 0) {
                        if (testRecordBeanList != null && testRecordBeanList.size() > 0) {
                            // A record is attached where its subjectid equals a subject's id or a
                            // child's id. For subject "A" with child "B" and records r1 (subjectid
                            // "A") and r2 (subjectid "B"), the tree is A → [leaf r1, B → [r2]].
                            for (SubjectBeanNew subjectBeanNew :
                                    subjectBeanNewList) {
                                List<BaseNode> list1 = new ArrayList<>();
                                for (TestRecordBean testRecordBean : testRecordBeanList) {
                                    if (testRecordBean.getSubjectid().equals(subjectBeanNew.getId())) {
                                        // A leaf second-level node has no children and carries the
                                        // record's id, score and date; its id is what the click
                                        // sends as examid.
                                        SecondNode secondNode = new SecondNode(null, testRecordBean.getName(), testRecordBean.getId(), testRecordBean.getScore(), testRecordBean.getOperdate());
                                        list1.add(secondNode);
                                    }
                                }

                                List<DataBean> data2 = subjectBeanNew.getData();
                                if (data2 != null && data2.size() > 0) {
                                    for (DataBean dataBean :
                                            data2) {
                                        List<BaseNode> list2 = new ArrayList<>();
                                        for (TestRecordBean testRecordBean : testRecordBeanList) {
                                            if (testRecordBean.getSubjectid().equals(dataBean.getId())) {
                                                ThirdNode thirdNode = new ThirdNode(testRecordBean.getName(), testRecordBean.getId(), testRecordBean.getScore(), testRecordBean.getOperdate());
                                                list2.add(thirdNode);
                                            }
                                        }
                                        // Children without any matching record are left out, as
                                        // are subjects whose list1 stays empty below.
                                        if (list2.size() > 0) {
                                            SecondNode secondNode1 = new SecondNode(list2, dataBean.getSubjectname(), dataBean.getId());
                                            list1.add(secondNode1);
                                        }
                                    }
                                }
                                if (list1.size() > 0) {
                                    FirstNode firstNode = new FirstNode(list1, subjectBeanNew.getSubjectname(), subjectBeanNew.getId());
                                    list.add(firstNode);
                                }
                            }
                        }
                    }
                    expandableItemAdapter.setList(list);
                    expandableItemAdapter.notifyDataSetChanged();
                } else if (tag.equals(TAG + "5")) {

                    // The parsed questions are kept in the static QuestionBeanUtils.questionBean,
                    // which is replaced before ChoiceActivity is started; its code is 1 here,
                    // since only successes reach this branch.
                    QuestionBeanUtils.questionBean = new QuestionBean();
                    QuestionBeanUtils.questionBean.setCode(Integer.parseInt(code));
                    JSONArray questions = JSON.parseArray(data);
                    // With nothing to parse the dialog is closed and no screen opens.
                    if (questions == null) {
                        dismissProDialog();
                        return;
                    }

                    List<QuestionsBean> questionsBeanList = new ArrayList<>();
                    for (int i = 0; i < questions.size(); i++) {
                        // Questions whose answer is empty are skipped, so the opened list can be
                        // shorter than the server's array.
                        if (TextUtils.isEmpty(questions.getJSONObject(i).getString("answer"))) {
                            continue;
                        }
                        QuestionsBean questionsBean = new QuestionsBean();
                        questionsBean.textno = questions.getJSONObject(i).getString("textno");
                        questionsBean.texttype = questions.getJSONObject(i).getString("texttype");
                        questionsBean.answer = questions.getJSONObject(i).getString("answer");
                        // Several fields come from differently named keys: question from
                        // "question_new", classid from "textid", choose from "choose_new" and
                        // comment from "comment_new".
                        questionsBean.question = questions.getJSONObject(i).getString("question_new");
                        questionsBean.classid = questions.getJSONObject(i).getString("textid");
                        questionsBean.choose1 = questions.getJSONObject(i).getString("choose1");
                        questionsBean.choose2 = questions.getJSONObject(i).getString("choose2");
                        questionsBean.choose3 = questions.getJSONObject(i).getString("choose3");
                        questionsBean.choose4 = questions.getJSONObject(i).getString("choose4");
                        questionsBean.choose5 = questions.getJSONObject(i).getString("choose5");
                        questionsBean.img1 = questions.getJSONObject(i).getJSONArray("img1");
                        questionsBean.img2 = questions.getJSONObject(i).getJSONArray("img2");
                        questionsBean.img3 = questions.getJSONObject(i).getJSONArray("img3");
                        questionsBean.img4 = questions.getJSONObject(i).getJSONArray("img4");
                        questionsBean.img5 = questions.getJSONObject(i).getJSONArray("img5");
                        questionsBean.qus = questions.getJSONObject(i).getJSONArray("qus");
                        questionsBean.sta = questions.getJSONObject(i).getJSONArray("sta");
                        questionsBean.com = questions.getJSONObject(i).getJSONArray("com");
                        questionsBean.choose = questions.getJSONObject(i).getJSONArray("choose_new");
                        questionsBean.comment = questions.getJSONObject(i).getString("comment_new");
                        questionsBean.iscollect = questions.getJSONObject(i).getString("iscollect");
                        questionsBean.standanswer = questions.getJSONObject(i).getString("standanswer");
                        questionsBeanList.add(questionsBean);
                    }
                    if (questionsBeanList.size() > 0) {
                        QuestionBeanUtils.questionBean.setQuestions(questionsBeanList);

                        // Index 0 opens the first question; "from" is "2" along with the names and
                        // exam id saved by the click callbacks.
                        Intent intent = new Intent(getContext(), ChoiceActivity.class);
                        intent.putExtra("index",0);
                        intent.putExtra("from", "2");
                        intent.putExtra("subjectname", subjectname);
                        intent.putExtra("examid", examid);
                        intent.putExtra("timuname", timuname);
                        startActivity(intent);
                    }else {
                        showToast("服务器错误");
                    }
                }
            } else {
                showToast(message);
            }
        } else {
            showToast("服务器错误");
        }
        // Reached after every handled result, including the error toasts; only the early returns
        // above leave the dialog to other code.
        dismissProDialog();
    }


    /**
     * Draws one row per bank name, highlighting the row at tikuPositiion in blue and the rest in
     * black. A click selects that bank, saves the choice in the host, redraws and reloads the
     * record tree.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * The initial list is replaced by the one passed to the constructor, so rows reflect the
         * fragment's datas.
         */
        private List<String> mBeans = new ArrayList<String>();

        private Context context;
        private LayoutInflater inflater = null;

        public MyAdapter(List<String> mBeans, Context context) {
            this.mBeans = mBeans;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;

            public ViewHolder(View convertView) {
                super(convertView);
                mTextView = (TextView) convertView.findViewById(R.id.tittle);
            }
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.multi_item, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextView.setText(mBeans.get(position));
            // Comparing with the fragment's tikuPositiion means a selection change shows only
            // after the adapter is notified.
            if (tikuPositiion == position)
                holder.mTextView.setTextColor(getResources().getColor(R.color.textcolor_blue));
            else
                holder.mTextView.setTextColor(getResources().getColor(R.color.Black));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0) {
                        // The position captured at bind time is current because the
                        // notifyDataSetChanged below rebinds every row.
                        tikuPositiion = position;

                        WeakReference weakReference = new WeakReference(mContext);
                        SubjectActivity subjectActivity = (SubjectActivity) weakReference.get();
                        if (null != subjectActivity) {
                            // Saving the choice in the host lets initData pick the same bank when
                            // the fragment's view is rebuilt.
                            subjectActivity.setTikuPosition(tikuPositiion);
                        }

                        MyAdapter.this.notifyDataSetChanged();
                        showProDialog();
                        String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                        String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                        HttpUtils.setICommonResult(TestRecordFragment.this);
                        HttpUtils.subexam_list(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikutypeid, grouptypeid);

                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return mBeans.size();
        }
    }
}
