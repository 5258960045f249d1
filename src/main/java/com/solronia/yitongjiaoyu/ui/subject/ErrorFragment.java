/*
 * Shows the user's wrong-answer collection inside a SubjectActivity, using a flat list of
 * question-bank names and a three-level expandable tree. Picking a bank, changing the activity's
 * group spinner, or tapping a tree node each sends a request through HttpUtils. Before each
 * request the fragment registers itself as HttpUtils' result callback. Results return in
 * getCommonResult. Tag suffix "4" rebuilds the tree from wrongcenter data; suffix "5" turns
 * wrong_list data into a QuestionBean kept in QuestionBeanUtils and opens ChoiceActivity. The
 * selected bank and group positions are read from the activity, and a bank pick is written back to
 * it.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.solronia.yitongjiaoyu.adapter.bean.Level1Item;
import com.solronia.yitongjiaoyu.adapter.bean.Level2Item;
import com.solronia.yitongjiaoyu.adapter.bean.Type;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.subject.bean.ErrorBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.GrouptypeBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew;
import com.solronia.yitongjiaoyu.ui.subject.bean.TikutypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ErrorFragment extends BaseFragment implements HttpUtils.ICommonResult {
    /**
     * Prefix of every request tag sent here; getCommonResult ignores results whose tag does not
     * contain it. The suffix "4" marks a tree reload and "5" a question-list fetch.
     */
    private static String TAG = ErrorFragment.class.getCanonicalName();
    @BindView(R.id.error_recyclerview)
    RecyclerView error_recyclerview;
    @BindView(R.id.main_recyclerview)
    RecyclerView main_recyclerview;
    /**
     * Built over the datas list instance itself, so datas must be changed in place (clear/add) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private MyAdapter myAdapter;
    /**
     * Root nodes of the expandable tree. Created in onCreateView and emptied and refilled on each
     * "4" result.
     */
    private List<BaseNode> list;
    //进入做题的时候传递的参数
    private String subjectname;
    /**
     * Set by the tree callbacks when a node is tapped and passed to ChoiceActivity as extras.
     * subjectname comes from the level 0 and level 1 title callbacks.
     */
    private String timuname;
    private String examid;


    private List<String> datas = new ArrayList<>();//题库名称

    private ExpandableItemAdapter expandableItemAdapter;
    /**
     * All three items are created with Type.Error. Their click callbacks are installed before
     * being handed to the ExpandableItemAdapter.
     */
    private Level2Item level2Item;
    private Level1Item level1Item;
    private Level0Item level0Item;

    /**
     * Indexes into tikutypeBeanList and grouptypeBeanList respectively, copied from the activity
     * in initData. They are used directly as list indexes, so they must be in range of those
     * lists.
     */
    private int tikuPositiion;
    private int spinnerPosition;

    /**
     * Replaced by the activity's own lists in initData. Until then these empty lists keep the size
     * checks false, so no request is sent.
     */
    private List<TikutypeBean> tikutypeBeanList = new ArrayList<>();
    private List<GrouptypeBean> grouptypeBeanList = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDestroy. It is cast to SubjectActivity in several places,
     * so hosting this fragment in any other activity throws ClassCastException.
     */
    private Context mContext;

    /**
     * The layout resource is passed in the fragment arguments under the key "layoutId".
     */
    public static ErrorFragment newInstance() {
        ErrorFragment sPFragment = new ErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layoutId", R.layout.fragment_subject_error);
        sPFragment.setArguments(bundle);
        return sPFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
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

    /**
     * The recycler view fields are used right after the super call, so they must be bound by then.
     * Both adapters are set before initData, which notifies myAdapter and may start a request
     * whose result updates expandableItemAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        myAdapter = new MyAdapter(datas, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        error_recyclerview.setLayoutManager(linearLayoutManager);
        error_recyclerview.setHasFixedSize(true);
        error_recyclerview.setAdapter(myAdapter);

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        level0Item = new Level0Item(Type.Error);
        level1Item = new Level1Item(Type.Error);
        level2Item = new Level2Item(Type.Error);

        // Must run before the ExpandableItemAdapter is built, so the level items already carry
        // their click callbacks.
        initLevelCallBack();
        expandableItemAdapter = new ExpandableItemAdapter(level0Item, level1Item, level2Item);
        main_recyclerview.setHasFixedSize(true);
        main_recyclerview.setAdapter(expandableItemAdapter);
        main_recyclerview.setLayoutManager(manager);

        initData();
        initActivityCallBack();
        return rootView;
    }

    /**
     * The WeakReference is made from mContext, which still holds the activity strongly, so get()
     * is null only when mContext is null. The bank list is filled and the tree requested only when
     * both activity lists are non-empty; otherwise nothing is loaded.
     */
    private void initData() {
        WeakReference<SubjectActivity> weakReference = new WeakReference<>((SubjectActivity) mContext);
        SubjectActivity subjectActivity = weakReference.get();
        if (subjectActivity != null) {
            tikutypeBeanList = subjectActivity.getTikutypeBeanList();
            grouptypeBeanList = subjectActivity.getGrouptypeBeanList();
            spinnerPosition = subjectActivity.getSpinnerPosition();
            tikuPositiion = subjectActivity.getTikuPosition();
            if (tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0) {
                datas.clear();
                for (TikutypeBean tikutypeBean : tikutypeBeanList) {
                    datas.add(tikutypeBean.getTikuname());
                }
                myAdapter.notifyDataSetChanged();
                // For example, with tikuPositiion 1 and spinnerPosition 0, the request uses the
                // second bank's tikutypeid and the first group's grouptypeid, tagged TAG + "4".
                String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                HttpUtils.setICommonResult(this);
                showProDialog();
                HttpUtils.wrongcenter(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikutypeid, grouptypeid);
            }
        }
    }

    /**
     * Registers with the activity so that a spinner change stores the new group position and
     * reloads the tree for the current bank. The getSpinnerData hook is left empty.
     */
    private void initActivityCallBack() {
        WeakReference<SubjectActivity> weakReference = new WeakReference<>((SubjectActivity) mContext);
        SubjectActivity subjectActivity = weakReference.get();
        if (subjectActivity != null) {
            subjectActivity.setSpinnerCallBack(new SubjectActivity.SpinnerCallBack() {
                @Override
                public void onClickSpinner(int position) {
                    spinnerPosition = position;
                    // Reads the lists captured in initData, so the activity must have supplied
                    // them before the spinner reports a position.
                    String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                    String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                    HttpUtils.setICommonResult(ErrorFragment.this);
                    showProDialog();
                    HttpUtils.wrongcenter(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikutypeid, grouptypeid);
                }

                @Override
                public void getSpinnerData(List<TikutypeBean> tikutypeBeanList, List<GrouptypeBean> grouptypeBeanList) {

                }
            });
        }
    }


    /**
     * The level 0 click and the level 1 getTitle callback only record the subject name. Clicks on
     * level 1 and level 2 nodes record the node's id and title, then request that node's wrong
     * questions with tag TAG + "5".
     */
    private void initLevelCallBack() {
        level0Item.setOnClickCallback(new Level0Item.ClickCallback() {
            @Override
            public void onClick(String title) {
                subjectname = title;
            }
        });

        level1Item.setOnClickCallback(new Level1Item.ClickCallback() {
            @Override
            public void onClick(BaseNode title, int count) {
                // Assumes the node passed to this callback is a SecondNode; any other node type
                // throws ClassCastException.
                Level1Item.SecondNode secondNode = (Level1Item.SecondNode) title;
                examid = secondNode.id;
                timuname = secondNode.title;
                showProDialog();
                HttpUtils.setICommonResult(ErrorFragment.this);
                HttpUtils.wrong_list(TAG + "5", SharedpreferencesUtil.getUserName(mContext), examid);
            }

            @Override
            public void getTitle(String title) {
                subjectname = title;
            }
        });
        level2Item.setOnClickCallback(title -> {
            Level2Item.ThirdNode thirdNode = (Level2Item.ThirdNode) title;
            timuname = thirdNode.title;
            examid = thirdNode.id;
            showProDialog();
            HttpUtils.setICommonResult(ErrorFragment.this);
            HttpUtils.wrong_list(TAG + "5", SharedpreferencesUtil.getUserName(mContext), examid);
        });
    }

    /**
     * Results with another tag return without dismissing the progress dialog. A null result skips
     * straight to the dismiss at the end. A code other than "1" shows the server message. On
     * success, the tag suffix chooses between rebuilding the tree and opening the question screen.
     */
    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        if (!tag.contains(TAG)) {
            return;
        }
        if (commonResult != null) {
            String code = commonResult.getCode();
            String data = commonResult.getData();
            String data1 = commonResult.getData1();
            String msg = commonResult.getMessage();
            if (code.equals("1")) {
                if (tag.equals(TAG + "4")) {
                    Gson gson = new Gson();
                    // data carries the wrong-answer entries and data1 carries the subject
                    // hierarchy they are matched against.
                    List<ErrorBean> errorBeanList = gson.fromJson(data, new TypeToken<List<ErrorBean>>() {
                    }.getType());
                    List<SubjectBeanNew> beans = gson.fromJson(data1, new TypeToken<List<SubjectBeanNew>>() {
                    }.getType());
                    // Cleared first so a reload replaces the tree. If either parsed list is null
                    // or empty, the tree set is empty.
                    list.clear();
                    if (beans != null && beans.size() > 0) {
                        if (errorBeanList != null && errorBeanList.size() > 0) {
                            // Entries are matched by subjectid. For example, subject "A" with
                            // child "A1" and two entries tagged "A" and "A1" gives FirstNode A
                            // holding a leaf SecondNode for the "A" entry and a SecondNode "A1"
                            // holding one ThirdNode.
                            for (SubjectBeanNew bean : beans) {//一级层级
                                List<BaseNode> list1 = new ArrayList<>();
                                for (ErrorBean bean1 : errorBeanList) {//添加同级的数据
                                    if (bean1.getSubjectid().equals(bean.getId())) {
                                        list1.add(new Level1Item.SecondNode(null, bean1.getName(), bean1.getId(), bean1.getCountnum(), bean1.getOperdate()));
                                    }
                                }
                                List<SubjectBeanNew.DataBean> dataBeans = bean.getData();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    for (SubjectBeanNew.DataBean bean1 : dataBeans) {//二级数据
                                        List<BaseNode> list3 = new ArrayList<>();
                                        for (ErrorBean bean2 : errorBeanList) {//添加同级的数据
                                            if (bean2.getSubjectid().equals(bean1.getId())) {
                                                list3.add(new Level2Item.ThirdNode(bean2.getName(), bean2.getId(), bean2.getCountnum(), bean2.getOperdate()));
                                            }
                                        }
                                        // A sub-subject with no matching entries gets no node.
                                        if (list3.size() > 0) {
                                            list1.add(new Level1Item.SecondNode(list3, bean1.getSubjectname(), bean1.getId()));
                                        }
                                    }
                                }
                                // A subject with no entries at either level is left out of the
                                // tree entirely.
                                if (list1.size() > 0) {
                                    Level0Item.FirstNode firstNode = new Level0Item.FirstNode(list1, bean.getSubjectname(), bean.getId());
                                    list.add(firstNode);
                                }
                            }
                        }
                    }
                    // Runs for every "4" success, so an empty result clears the tree.
                    expandableItemAdapter.setList(list);
                    expandableItemAdapter.notifyDataSetChanged();
                } else if (tag.equals(TAG + "5")) {
                    // Replaces the shared static QuestionBean before parsing. ChoiceActivity
                    // receives the questions through this object rather than through the intent.
                    QuestionBeanUtils.questionBean = new QuestionBean();
                    QuestionBeanUtils.questionBean.setCode(Integer.parseInt(code));
                    JSONArray jsonArray = JSON.parseArray(data);
                    // This branch dismisses the dialog itself because the early return skips the
                    // dismiss at the end of the method.
                    if (jsonArray == null || jsonArray.size() == 0) {
                        //提示未获取到数据
                        dismissProDialog();
                        showToast(msg);
                        return;
                    }

                    // This local list shadows the tree field, so the tree is left untouched.
                    List<QuestionsBean> list = new ArrayList<>();
                    // Several JSON keys differ from the field names: "question_new" goes to
                    // question, "textid" to classid, "choose_new" to choose and "comment_new" to
                    // comment.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        QuestionsBean questionsBean = new QuestionsBean();
                        questionsBean.textno = jsonArray.getJSONObject(i).getString("textno");
                        questionsBean.texttype = jsonArray.getJSONObject(i).getString("texttype");
                        questionsBean.answer = jsonArray.getJSONObject(i).getString("answer");
                        questionsBean.question = jsonArray.getJSONObject(i).getString("question_new");
                        questionsBean.classid = jsonArray.getJSONObject(i).getString("textid");
                        questionsBean.choose1 = jsonArray.getJSONObject(i).getString("choose1");
                        questionsBean.choose2 = jsonArray.getJSONObject(i).getString("choose2");
                        questionsBean.choose3 = jsonArray.getJSONObject(i).getString("choose3");
                        questionsBean.choose4 = jsonArray.getJSONObject(i).getString("choose4");
                        questionsBean.choose5 = jsonArray.getJSONObject(i).getString("choose5");
                        questionsBean.img1 = jsonArray.getJSONObject(i).getJSONArray("img1");
                        questionsBean.img2 = jsonArray.getJSONObject(i).getJSONArray("img2");
                        questionsBean.img3 = jsonArray.getJSONObject(i).getJSONArray("img3");
                        questionsBean.img4 = jsonArray.getJSONObject(i).getJSONArray("img4");
                        questionsBean.img5 = jsonArray.getJSONObject(i).getJSONArray("img5");
                        questionsBean.qus = jsonArray.getJSONObject(i).getJSONArray("qus");
                        questionsBean.sta = jsonArray.getJSONObject(i).getJSONArray("sta");
                        questionsBean.com = jsonArray.getJSONObject(i).getJSONArray("com");
                        questionsBean.choose = jsonArray.getJSONObject(i).getJSONArray("choose_new");
                        questionsBean.comment = jsonArray.getJSONObject(i).getString("comment_new");
                        questionsBean.iscollect = jsonArray.getJSONObject(i).getString("iscollect");
                        questionsBean.standanswer = jsonArray.getJSONObject(i).getString("standanswer");
                        list.add(questionsBean);
                    }

                    if (list.size() > 0) {
                        QuestionBeanUtils.questionBean.setQuestions(list);
                        // Starts at index 0 with from set to "3", along with the subject name,
                        // title and exam id recorded by the tree callbacks.
                        Intent intent = new Intent(getContext(), ChoiceActivity.class);
                        intent.putExtra("index", 0);
                        intent.putExtra("from", "3");
                        intent.putExtra("subjectname", subjectname);
                        intent.putExtra("timuname", timuname);
                        intent.putExtra("examid", examid);
                        startActivity(intent);
                    } else {
                        showToast("服务器错误!");
                    }
                }

            } else {
                showToast(msg);
            }
        }
        // Reached by null results, failures and both success branches, except the early returns
        // above.
        dismissProDialog();
    }

    /**
     * Lists question-bank names. It reads the fragment's selection fields directly, and its clicks
     * trigger a tree reload.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> mBeans = new ArrayList<>();
        private LayoutInflater inflater = null;
        private Context context;

        public MyAdapter(List<String> mBeans, Context context) {
            this.mBeans = mBeans;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.multi_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.mTextView.setText(mBeans.get(position));
            // The row whose position equals tikuPositiion is drawn in the blue text colour; all
            // other rows are black.
            holder.mTextView.setTextColor(tikuPositiion == position ? getResources().getColor(R.color.textcolor_blue) : getResources().getColor(R.color.Black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a bank pick, the new position is written back to the activity so the
                    // shared selection stays in step. notifyDataSetChanged moves the highlight and
                    // rebinds rows with fresh positions. The tree is then reloaded for this bank
                    // with the current group.
                    if (tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0) {
                        tikuPositiion = position;
                        WeakReference<SubjectActivity> weakReference = new WeakReference<>((SubjectActivity) mContext);
                        SubjectActivity subjectActivity = weakReference.get();
                        if (subjectActivity != null) {
                            subjectActivity.setTikuPosition(tikuPositiion);
                        }

                        notifyDataSetChanged();
                        showProDialog();
                        // For example, tapping row 2 with spinnerPosition 1 requests the third
                        // bank's wrong answers for the second group.
                        String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                        String tikutypeid = tikutypeBeanList.get(position).getTikutypeid();
                        HttpUtils.setICommonResult(ErrorFragment.this);
                        HttpUtils.wrongcenter(TAG + "4", SharedpreferencesUtil.getUserName(mContext), tikutypeid, grouptypeid);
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

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView mTextView;

            public ViewHolder(View view) {
                super(view);
                // Looks up the id exactly as it is named in the row layout, R.id.tittle.
                mTextView = (TextView) view.findViewById(R.id.tittle);
            }

        }
    }
}
