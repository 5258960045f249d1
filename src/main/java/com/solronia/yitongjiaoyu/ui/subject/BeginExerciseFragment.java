/*
 * Shows the question banks as a row list and the subjects and papers of the selected bank and
 * group as an expandable tree, and opens a chosen paper as an exercise in ChoiceActivity. The bank
 * and group lists and both selected positions come from the hosting SubjectActivity. A change of
 * bank or group requests the subject list (tag TAG+5), whose reply rebuilds the tree. A click on a
 * paper requests its questions (tag TAG+6), whose reply is turned into QuestionsBean objects and
 * stored in QuestionBeanUtils before ChoiceActivity starts. Both replies arrive through
 * getCommonResult, so the fragment registers itself with HttpUtils before each request.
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
import com.solronia.yitongjiaoyu.baselibrary.bean.HistorySubjectBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData;
import com.solronia.yitongjiaoyu.ui.subject.bean.ExamNameBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.GrouptypeBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew;
import com.solronia.yitongjiaoyu.ui.subject.bean.TikutypeBean;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BeginExerciseFragment extends BaseFragment implements HttpUtils.ICommonResult{
    /**
     * Prefix of every request tag: getCommonResult drops replies whose tag does not contain it,
     * and the string suffix tells the replies apart, TAG+5 ending in "5" for the subject list and
     * TAG+6 ending in "6" for a paper.
     */
    private static String TAG="com.solronia.yitongjiaoyu.ui.subject.BeginExerciseFragment";
    private Context mContext;
    /**
     * Bank names shown by MyAdapter; the adapter keeps this same list instance, so it is cleared
     * and refilled in place and never replaced.
     */
    private List<String> datas = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Index of the selected bank in tikutypeBeanList; it also picks the highlighted row in
     * MyAdapter and is copied back to the activity when a row is clicked.
     */
    private int tikuPositiion;
    /**
     * Index of the selected group in grouptypeBeanList, taken from the activity's spinner.
     */
    private int spinnerPosition;
    private List<TikutypeBean> tikutypeBeanList = new ArrayList<>();
    private List<GrouptypeBean> grouptypeBeanList = new ArrayList<>();
    /**
     * Filled from the TAG+5 reply: papers, each naming the subject it belongs to through its
     * subjectid.
     */
    private List<ExamNameBean> examNameBeanList = new ArrayList<>();
    /**
     * Filled from the same reply: top subjects, each with optional child subjects returned by
     * getData.
     */
    private List<SubjectBeanNew> subjectBeanList=new ArrayList<>();
    /**
     * This field and the next three are the extras handed to ChoiceActivity; tree clicks set them,
     * or resumeSavedPaper sets them from the saved Realm record.
     */
    private String subjectname;
    private String timuname;
    private String subjectid,examid;
    /**
     * Set only between resumeSavedPaper and the paper reply, where a match with examid marks the
     * launch as isHistory; tree clicks reset it to null.
     */
    private String resumeExamId;//the saved paper being resumed
    private ExpandableItemAdapter mAdapter;
    /**
     * Tree roots given to mAdapter, cleared and rebuilt on every subject list reply.
     */
    private List<BaseNode> list = new ArrayList<>();
    /**
     * The three level items are given both to ExpandableItemAdapter and to initLevelCallBack,
     * which attaches the click handlers that start paper loads.
     */
    private Level0Item level0Item;
    private Level1Item level1Item;
    private Level2Item level2Item;

    @BindView(R.id.beginexercise_recyclerview)
    RecyclerView beginexercise_recyclerview;
    @BindView(R.id.main_recyclerview)
    RecyclerView main_recyclerview;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The recycler views are used right after this call, so the layout named by the "layoutId"
        // argument must already be inflated into rootView and the @BindView fields bound.
        super.onCreateView(inflater, container, savedInstanceState);
        // The adapter wraps datas itself, so later refills need only notifyDataSetChanged.
        adapter = new MyAdapter(datas, mContext);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        beginexercise_recyclerview.setLayoutManager(manager);
        beginexercise_recyclerview.setHasFixedSize(true);
        beginexercise_recyclerview.setAdapter(adapter);

        list=new ArrayList<>();

        LinearLayoutManager manager1=new LinearLayoutManager(mContext);
        level0Item=new Level0Item(Type.Begin);//构建第0层的数据
        level1Item=new Level1Item(Type.Begin);
        level2Item=new Level2Item(Type.Begin);
        initLevelCallBack();
        mAdapter = new ExpandableItemAdapter(level0Item,level1Item,level2Item);
        main_recyclerview.setHasFixedSize(true);
        main_recyclerview.setAdapter(mAdapter);
        main_recyclerview.setLayoutManager(manager1);
        // initData makes the first subject list request; initActivityCallBack then reacts to later
        // spinner changes from the activity.
        initData();
        initActivityCallBack();
        return rootView;
    }

    private void initData() {
        // The host must be a SubjectActivity or the cast throws; after onDestroy mContext is null,
        // the cast yields null and the null check skips the load.
        SubjectActivity activity= new WeakReference<>((SubjectActivity)mContext).get();
        if(activity!=null){
            tikutypeBeanList=activity.getTikutypeBeanList();
            grouptypeBeanList=activity.getGrouptypeBeanList();
            spinnerPosition =activity.getSpinnerPosition();
            tikuPositiion=activity.getTikuPosition();
            // The request needs an entry at both selected indices, so nothing loads while either
            // list is empty; the stored positions are assumed to be in range.
            if(tikutypeBeanList.size()>0&&grouptypeBeanList.size()>0){
                datas.clear();
                for(TikutypeBean tikutypeBean:tikutypeBeanList){
                    datas.add(tikutypeBean.getTikuname());
                }
                adapter.notifyDataSetChanged();
                String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                // Replies come through the listener registered with HttpUtils, so the fragment
                // registers itself before each request, as every request below does.
                HttpUtils.setICommonResult(this);
                showProDialog();
                HttpUtils.subject_list1(TAG+5,tikutypeid,grouptypeid, SharedpreferencesUtil.getUserName(mContext));
            }
        }
    }

    private void initActivityCallBack(){
        SubjectActivity activity= new WeakReference<>((SubjectActivity) mContext).get();
        if(activity!=null){
            activity.setSpinnerCallBack(new SubjectActivity.SpinnerCallBack() {
                @Override
                public void getSpinnerData(List<TikutypeBean> tikutypeBeans, List<GrouptypeBean> grouptypeBeans) {
                    // Only the bank row list is refreshed here; the tree is reloaded when
                    // onClickSpinner reports a group choice.
                    tikutypeBeanList=tikutypeBeans;
                    grouptypeBeanList=grouptypeBeans;
                    datas.clear();
                    for(TikutypeBean tikutypeBean:tikutypeBeans){
                        datas.add(tikutypeBean.getTikuname());
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onClickSpinner(int position) {
                    // The new group is combined with the currently selected bank for the reload.
                    spinnerPosition=position;

                    //选择新科目，清空，重新请求服务器 重新给下面赋值
                    String tikutypeid = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                    String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                    HttpUtils.setICommonResult(BeginExerciseFragment.this);
                    showProDialog();
                    HttpUtils.subject_list1(TAG+5, tikutypeid, grouptypeid, SharedpreferencesUtil.getUserName(mContext));

                }
            });
        }
    }
    private void initLevelCallBack(){
        level0Item.setOnClickCallback(new Level0Item.ClickCallback() {
            @Override
            public void onClick(String title) {
                // A top-level click only records the subject title sent to ChoiceActivity.
                subjectname=title;
            }
        });
        level1Item.setOnClickCallback(new Level1Item.ClickCallback() {
            @Override
            public void onClick(BaseNode baseNode, int position) {
                // A second-level node reaching this handler is a paper, so its id is the exam id
                // to load.
                Level1Item.SecondNode level1Node = (Level1Item.SecondNode) baseNode;
                timuname=level1Node.title;
                // subjectid comes from the selected group, not from the clicked node.
                subjectid =grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                examid=level1Node.id;
                // Clearing the resume id makes the coming launch a fresh attempt, with isHistory
                // false.
                resumeExamId=null;
                //需要知道试卷卷的id，
                String tikutypeid=tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid=grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                showProDialog();
                HttpUtils.setICommonResult(BeginExerciseFragment.this);
                HttpUtils.get_exam_paper_new(TAG+6, SharedpreferencesUtil.getUserName(mContext),examid,tikutypeid,grouptypeid);

            }

            @Override
            public void getTitle(String title) {
                subjectname=title;
            }
        });
        level2Item.setOnClickCallback(new Level2Item.ClickCallback() {
            @Override
            public void onClick(BaseNode baseNode) {
                // Third-level nodes are always papers under a child subject; handled the same way
                // as a second-level paper.
                Level2Item.ThirdNode level3Node = (Level2Item.ThirdNode) baseNode;
                timuname=level3Node.title;
                subjectid =grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                examid=level3Node.id;
                resumeExamId=null;
                //需要知道试卷卷的id，
                String tikutypeid=tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid=grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                showProDialog();
                HttpUtils.setICommonResult(BeginExerciseFragment.this);
                HttpUtils.get_exam_paper_new(TAG+6, SharedpreferencesUtil.getUserName(mContext),examid,tikutypeid,grouptypeid);
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The row click handler checks mContext for null before writing the selection back to the
        // activity.
        mContext=null;
    }

    public BeginExerciseFragment() {
        // Required empty public constructor
    }

    /**
     * The layout is named through the "layoutId" argument instead of being inflated in this class.
     */
    public static BeginExerciseFragment newInstance() {
        BeginExerciseFragment fragment = new BeginExerciseFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", R.layout.fragment_subject_beginexercise);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One row per bank name; the row at tikuPositiion is blue and the others black, and a click
     * selects that bank and reloads the tree.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> mBeans = new ArrayList<>();
        private LayoutInflater inflater = null;
        private Context context;

        public MyAdapter(List<String> beans, Context context) {
            mBeans = beans;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = inflater.inflate(R.layout.multi_item, parent, false);
            MyAdapter.ViewHolder holder = new MyAdapter.ViewHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {
            // position is captured when the row is bound; each selection change calls
            // notifyDataSetChanged, so all rows rebind with fresh positions and colors.
            holder.mTextView.setText(mBeans.get(position));
            holder.mTextView.setTextColor(tikuPositiion == position ?
                    getResources().getColor(R.color.textcolor_blue) :
                    getResources().getColor(R.color.Black));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until both lists are loaded, since the request needs a
                    // bank id and a group id.
                    if(tikutypeBeanList.size()>0&&grouptypeBeanList.size()>0) {
                        tikuPositiion = position;
                        if (mContext != null)
                            ((SubjectActivity) mContext).setTikuPosition(tikuPositiion);
                        MyAdapter.this.notifyDataSetChanged();
                        //请求服务器并且填充subject
                        showProDialog();
                        String subjectName=grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                        // The clicked position, equal to the new tikuPositiion.
                        String tiKuType = tikutypeBeanList.get(position).getTikutypeid();
                        HttpUtils.setICommonResult(BeginExerciseFragment.this);
                        HttpUtils.subject_list1(TAG+5, tiKuType, subjectName, SharedpreferencesUtil.getUserName(mContext));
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

            public ViewHolder(View convertView) {
                super(convertView);
                mTextView = (TextView) convertView.findViewById(R.id.tittle);
            }
        }
    }

    /**
     * Opens the paper that HistoryOfSubjectStudy asked SubjectActivity to resume, under the names
     * it was saved with; ChoiceActivity then restores its answers and position from Realm.
     */
    private void resumeSavedPaper() {
        SubjectActivity activity = (SubjectActivity) getActivity();
        // Nothing to do unless the activity holds a pending saved-paper id.
        if (activity == null || TextUtils.isEmpty(activity.resumeExamId)) {
            return;
        }
        examid = resumeExamId = activity.resumeExamId;
        // Clearing the activity's copy makes the resume happen once; later subject list replies
        // find nothing pending.
        activity.resumeExamId = null;
        Realm realm = Realm.getDefaultInstance();
        // The saved record is matched on exerBeanId; the first match supplies the names.
        HistorySubjectBean saved = realm.where(HistorySubjectBean.class).equalTo("exerBeanId", examid).findFirst();
        if (saved != null) {
            subjectname = saved.getSubjectname();
            timuname = saved.getTimuname();
            subjectid = saved.getSubjectid();
        } else {
            subjectname = null;
            timuname = null;
            subjectid = null;
        }
        // The three values are copied into fields before close, as Realm objects cannot be read
        // after their Realm is closed.
        realm.close();
        HttpUtils.setICommonResult(this);
        // The paper is requested under the current bank and group selection, with the same TAG+6
        // as a tree click.
        HttpUtils.get_exam_paper_new(TAG + 6, SharedpreferencesUtil.getUserName(mContext), examid,
                tikutypeBeanList.get(tikuPositiion).getTikutypeid(), grouptypeBeanList.get(spinnerPosition).getGrouptypeid());
    }

    @Override
    public void getCommonResult(String TAG1, CommonResult commonResult) {
        // The contains check drops other listeners' replies; the equals checks below pick the
        // request type.
        if(!TAG1.contains(TAG))
            return;
        if(commonResult!=null){
            String code=commonResult.getCode();
            String data=commonResult.getData();
            String data1=commonResult.getData1();
            commonResult.getMessage();
            // Only code "1" is handled as success; other codes show an error toast.
            if(code.equals("1")){
                if(TAG1.equals(TAG+5)){
                    Gson gson=new Gson();
                    examNameBeanList=gson.fromJson(data, new TypeToken<List<ExamNameBean>>() {}.getType());
                    subjectBeanList=gson.fromJson(data1, new TypeToken<List<SubjectBeanNew>>() {}.getType());

                    // Tree rule: each subject gets its papers as leaf SecondNodes with null
                    // children, plus one SecondNode per child subject holding that child's papers
                    // as ThirdNodes; children and subjects with no papers are dropped. Example:
                    // subject S1 with papers P1 and P2 and child C1 with paper P3 gives FirstNode
                    // S1 [SecondNode P1, SecondNode P2, SecondNode C1 [ThirdNode P3]].
                    list.clear();
                    if(subjectBeanList!=null&&subjectBeanList.size()>0){
                        // If either list is null or empty the tree is set to an empty list.
                        if(examNameBeanList!=null&&examNameBeanList.size()>0){
                            for(SubjectBeanNew subjectBeanNew:subjectBeanList){
                                List<BaseNode> sublist=new ArrayList<>();
                                for(ExamNameBean examNameBean:examNameBeanList){
                                    if(examNameBean.getSubjectid().equals(subjectBeanNew.getId())){
                                        // Null children marks a paper leaf; a click on it reaches
                                        // the Level1Item handler above with the paper id.
                                        sublist.add(new Level1Item.SecondNode(null, examNameBean.getExamname(),examNameBean.getId()));
                                    }
                                }
                                List<SubjectBeanNew.DataBean> datalist=subjectBeanNew.getData();
                                if(datalist!=null&&datalist.size()>0){
                                    for(SubjectBeanNew.DataBean dataBean:datalist){
                                        List<BaseNode> sublistthree=new ArrayList<>();
                                        for(ExamNameBean examNameBean:examNameBeanList){
                                            if(examNameBean.getSubjectid().equals(dataBean.getId())){
                                                sublistthree.add(new Level2Item.ThirdNode(examNameBean.getExamname(),examNameBean.getId()));
                                            }
                                        }
                                        if(sublistthree.size()>0) {
                                            sublist.add(new Level1Item.SecondNode(sublistthree, dataBean.getSubjectname(),dataBean.getId()));
                                        }
                                    }
                                }
                                if(sublist.size()>0){
                                    Level0Item.FirstNode firstNode = new Level0Item.FirstNode(sublist, subjectBeanNew.getSubjectname(),subjectBeanNew.getId());
                                    list.add(firstNode);
                                }

                            }
                        }
                    }
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                    // Runs after each subject list reply, once the bank and group lists can supply
                    // ids for a pending resume.
                    resumeSavedPaper();

                }else if(TAG1.equals(TAG+6)){
                    // data is a JSON array of question rows; an empty or missing array does
                    // nothing except close the dialog below.
                    JSONArray jsonArray = JSON.parseArray(data);
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // A fresh bean replaces the shared one for this paper; the questions
                        // travel through QuestionBeanUtils rather than the intent.
                        QuestionBeanUtils.questionBean = new QuestionBean();
                        QuestionBeanUtils.questionBean.setCode(Integer.parseInt(code));
                        //jsonArray 转成 questionbean
                        JSONArray jsonArray2 = JSON.parseArray(data);
                        List<QuestionsBean> list=new ArrayList<>();
                        String first="";
                        for (int i=0;i<jsonArray2.size();i++) {
                            // Rows without a textid are skipped.
                            if(!TextUtils.isEmpty(jsonArray2.getJSONObject(i).getString("textid"))){
                                QuestionsBean questionsBean=new QuestionsBean();
                                questionsBean.classid= jsonArray2.getJSONObject(i).getString("textid");
                                questionsBean.textno=jsonArray2.getJSONObject(i).getString("textno");
                                questionsBean.texttype=jsonArray2.getJSONObject(i).getString("texttype");
                                questionsBean.score=jsonArray2.getJSONObject(i).getString("score");
                                questionsBean.question=jsonArray2.getJSONObject(i).getString("question_new");
                                questionsBean.choose1=jsonArray2.getJSONObject(i).getString("choose1");
                                questionsBean.choose2=jsonArray2.getJSONObject(i).getString("choose2");
                                questionsBean.choose3=jsonArray2.getJSONObject(i).getString("choose3");
                                questionsBean.choose4=jsonArray2.getJSONObject(i).getString("choose4");
                                questionsBean.choose5=jsonArray2.getJSONObject(i).getString("choose5");
                                questionsBean.img1=jsonArray2.getJSONObject(i).getJSONArray("img1");
                                questionsBean.img2=jsonArray2.getJSONObject(i).getJSONArray("img2");
                                questionsBean.img3=jsonArray2.getJSONObject(i).getJSONArray("img3");
                                questionsBean.img4=jsonArray2.getJSONObject(i).getJSONArray("img4");
                                questionsBean.img5=jsonArray2.getJSONObject(i).getJSONArray("img5");
                                questionsBean.qus=jsonArray2.getJSONObject(i).getJSONArray("qus");
                                questionsBean.sta=jsonArray2.getJSONObject(i).getJSONArray("sta");
                                questionsBean.com=jsonArray2.getJSONObject(i).getJSONArray("com");
                                questionsBean.choose=jsonArray2.getJSONObject(i).getJSONArray("choose_new");
                                questionsBean.comment=jsonArray2.getJSONObject(i).getString("comment_new");
                                questionsBean.iscollect=jsonArray2.getJSONObject(i).getString("iscollect");
                                questionsBean.standanswer=jsonArray2.getJSONObject(i).getString("standanswer");

                                // A shared stem (choice "A", score "0") is prepended to the next question
                                if("A".equals(questionsBean.choose1)&&questionsBean.score.equals("0")){
                                    first=questionsBean.question.substring(2,questionsBean.question.length());
                                }else{
                                    if(!TextUtils.isEmpty(first)) {
                                        questionsBean.question = questionsBean.question.substring(0, 2) + first + "\n" + questionsBean.question.substring(2, questionsBean.question.length());
                                        first = "";
                                    }
                                    list.add(questionsBean);
                                }

                            }



                        }
                        // If every row was skipped or was a stem, no activity starts and an error
                        // toast is shown.
                        if(list.size()>0) {
                            QuestionBeanUtils.questionBean.setQuestions(list);
                            // The shared answer state is reset so the opened paper starts with no
                            // recorded answers.
                            AnswerBeanListData.setTextids(new ArrayList<>());
                            AnswerBeanListData.setAnswerList(new ArrayList<>());

                            if (getActivity() != null) {
                                Intent intent = new Intent(getActivity(), ChoiceActivity.class);
                                intent.putExtra("from", "1");
                                intent.putExtra("subjectname", subjectname);
                                intent.putExtra("timuname", timuname);
                                intent.putExtra("subjectid", subjectid);
                                intent.putExtra("examid", examid);
                                // Every launch asks for the first question.
                                intent.putExtra("index", 0);
                                // A resumed paper opens at its saved question with its saved answers.
                                intent.putExtra("isHistory", TextUtils.equals(examid, resumeExamId));
                                // Cleared so that a later load of the same paper is not treated as
                                // resumed.
                                resumeExamId = null;
                                startActivity(intent);
                            }
                        }else{
                            showToast("服务器错误!");
                        }
                    }
                }
            }else{
                showToast("服务器错误");
            }
        }else{
            showToast("服务器错误");
        }
        // The dialog is closed for every reply carrying this fragment's tag, whatever its outcome.
        dismissProDialog();
    }
}
