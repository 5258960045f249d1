/*
 * Shows the user's collected questions, as returned by HttpUtils.collect, as a row of
 * question-bank names above a three-level expandable tree, and opens the question screen for a
 * tapped node. On creation it reads the banks, group types and both selected positions from the
 * host SubjectActivity, fills the bank row and requests the tree with tag TAG+"4". Tapping a bank
 * stores the new position in the activity and requests again. Tapping a second- or third-level
 * node records its names and id, then requests that node's questions with tag TAG+"5". Both
 * replies arrive in getCommonResult, which rebuilds the tree or fills the static
 * QuestionBeanUtils.questionBean and starts ChoiceActivity.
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
import com.solronia.yitongjiaoyu.ui.subject.bean.CollectBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.GrouptypeBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew;
import com.solronia.yitongjiaoyu.ui.subject.bean.TikutypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends BaseFragment implements HttpUtils.ICommonResult{


    /**
     * Prefix of every request tag this screen sends; getCommonResult ignores replies whose tag
     * lacks it, and the suffixes "4" and "5" pick the tree reply or the question reply.
     */
    private static String TAG = "com.solronia.yitongjiaoyu.ui.subject.FavoriteFragment";

    @BindView(R.id.favorite_recyclerview)
    RecyclerView favorite_recyclerview;

    @BindView(R.id.main_recyclerview)
    RecyclerView main_recyclerview;


    /**
     * Top-level nodes of the tree, cleared and refilled on each TAG+"4" reply and then handed to
     * expandableItemAdapter.
     */
    private List<BaseNode> list = new ArrayList<>();
    private Context mContext;

    /**
     * Bank names shown by myAdapter; the adapter holds this same list object, so initData refills
     * it in place and only has to notify.
     */
    private List<String> datas  = new ArrayList<>();
    private MyAdapter myAdapter;
    private Level0Item level0Item;
    private Level1Item level1Item;
    private Level2Item level2Item;
    private ExpandableItemAdapter expandableItemAdapter;


    /**
     * subjectname, timuname and examid hold the last tapped node's names and id, and are passed to
     * ChoiceActivity when its questions arrive.
     */
    private String subjectname;
    private String timuname;
    private String examid = "";

    //激活的试题类型的position
    private int tikuPositiion;
    private List<TikutypeBean> tikutypeBeanList = new ArrayList<>();
    //激活的分组类型position
    private int spinnerPosition;
    private List<GrouptypeBean> grouptypeBeanList = new ArrayList<>();

    /**
     * Only passes the layout resource under the "layoutId" argument; no other state is stored.
     */
    public static FavoriteFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteFragment fragment = new FavoriteFragment();
        args.putInt("layoutId", R.layout.fragment_subject_favorite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for HttpUtils, SharedpreferencesUtil and the SubjectActivity casts; onDestroy sets
        // it back to null.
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
        // initView runs after super.onCreateView and uses rootView and both recycler views, so
        // they must be ready by then.
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    private void initView() {
        // Passes the shared datas list, which is still empty here; initData fills it once the
        // adapter exists.
        myAdapter = new MyAdapter(datas, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        favorite_recyclerview.setLayoutManager(linearLayoutManager);
        favorite_recyclerview.setHasFixedSize(true);
        favorite_recyclerview.setAdapter(myAdapter);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        level0Item = new Level0Item(Type.Favorite);
        level1Item = new Level1Item(Type.Favorite);
        level2Item = new Level2Item(Type.Favorite);
        // Callbacks go onto the three providers before they are registered with the new
        // ExpandableItemAdapter.
        initLevelCallBack();
        expandableItemAdapter = new ExpandableItemAdapter(level0Item, level1Item, level2Item);
        main_recyclerview.setHasFixedSize(true);//用于固定RecyclerView的大小
        main_recyclerview.setAdapter(expandableItemAdapter);
        main_recyclerview.setLayoutManager(linearLayoutManager1);

        // Needs myAdapter and expandableItemAdapter already built, because it notifies the first
        // and its reply fills the second.
        initData();
        initActivityCallBack();
    }




    private void initActivityCallBack() {

    }

    private void initData() {
        // The host must be a SubjectActivity, or this cast throws; the weak reference is read back
        // at once, so subActivity is held as a strong local reference.
        WeakReference<SubjectActivity> subjectFragmentWeakReference = new WeakReference<>((SubjectActivity) mContext);
        SubjectActivity subActivity = subjectFragmentWeakReference.get();
        if(subActivity !=null) {
            tikutypeBeanList = subActivity.getTikutypeBeanList();
            grouptypeBeanList = subActivity.getGrouptypeBeanList();
            spinnerPosition = subActivity.getSpinnerPosition();
            tikuPositiion = subActivity.getTikuPosition();
            // Nothing is requested when either list is empty. The two stored positions must be
            // valid indexes: with banks [A, B, C] and tikuPositiion 1, datas becomes the three
            // bank names and the request uses B's tikutypeid as ksResUrl.
            if (tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0) {
                datas.clear();
                for (TikutypeBean tikutypeBean : tikutypeBeanList) {
                    datas.add(tikutypeBean.getTikuname());
                }
                myAdapter.notifyDataSetChanged();
                String ksResUrl = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                // Set again before each request so the reply reaches this fragment's
                // getCommonResult.
                HttpUtils.setICommonResult(this);
                HttpUtils.collect(TAG + "4", SharedpreferencesUtil.getUserName(mContext), ksResUrl, grouptypeid);
            }
        }
    }

    private void initLevelCallBack() {
        level0Item.setOnClickCallback(new Level0Item.ClickCallback() {
            @Override
            public void onClick(String subjectName) {
                // Only records the top-level name; a first-level tap makes no request.
                subjectname = subjectName;
            }
        });
        level1Item.setOnClickCallback(new Level1Item.ClickCallback() {
            @Override
            public void onClick(BaseNode node,int pos) {
                // A second-level tap keeps its title and id, shows the progress dialog and asks
                // for that node's questions under tag TAG+"5".
                Level1Item.SecondNode secondNode = (Level1Item.SecondNode)node;
                timuname = secondNode.title;
                examid = secondNode.id;
                showProDialog();
                HttpUtils.setICommonResult(FavoriteFragment.this);
                HttpUtils.collect_question(TAG + "5", SharedpreferencesUtil.getUserName(mContext),examid);
            }

            @Override
            public void getTitle(String subjectName) {
                // getTitle updates subjectname without making any request.
                subjectname = subjectName;
            }
        });
        level2Item.setOnClickCallback(node -> {

            // Same request as a second-level tap, using the third-level node's title and id.
            Level2Item.ThirdNode  thirdNode= (Level2Item.ThirdNode)node;
            timuname = thirdNode.title;
            examid = thirdNode.id;
            showProDialog();
            HttpUtils.setICommonResult(FavoriteFragment.this);
            HttpUtils.collect_question(TAG + "5", SharedpreferencesUtil.getUserName(mContext),examid);
        });
    }

    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {

        // Replies whose tag lacks TAG return here without dismissing the progress dialog; a null
        // result skips straight to dismissProDialog.
        if(!tag.contains(TAG)) return;
        if (commonResult != null) {
            String code = commonResult.getCode();
            String data = commonResult.getData();
            String data1 = commonResult.getData1();
            String message = commonResult.getMessage();

            // Only code "1" counts as success; any other code shows the server message.
            if (code.equals("1")) {
                if (tag.equals(TAG + "4")) {
                    Gson gson = new Gson();
                    List<CollectBean> collectBeanList = gson.fromJson(data, new TypeToken<List<CollectBean>>(){}.getType());
                    List<SubjectBeanNew> subjectBeanList = gson.fromJson(data1,new TypeToken<List<SubjectBeanNew>>(){}.getType());
                    list.clear();
                    //用于存放有收藏题目的一级目录
                    if(subjectBeanList!=null && subjectBeanList.size()>0){
                        // The tree is built only when both lists are non-empty; otherwise list
                        // stays cleared. Each collected item is compared by subjectid against
                        // every subject and every sub-subject, so the work grows with subjects
                        // times collected items.
                        if(collectBeanList!=null && collectBeanList.size()>0){

                            for(SubjectBeanNew subjectBeanNew : subjectBeanList){
                                List<BaseNode> list1 = new ArrayList<>();
                                for(CollectBean collectBean : collectBeanList){
                                    if(collectBean.getSubjectid().equals(subjectBeanNew.getId())){
                                        // An item whose subjectid equals the top-level id becomes
                                        // a second-level leaf with no children.
                                        Level1Item.SecondNode secondNode = new Level1Item.SecondNode(null,collectBean.getName(),collectBean.getId());
                                        list1.add(secondNode);
                                    }
                                }
                                List<SubjectBeanNew.DataBean> dataBeanList = subjectBeanNew.getData();
                                if(dataBeanList!=null && dataBeanList.size()>0){
                                    for(SubjectBeanNew.DataBean dataBean : dataBeanList){
                                        List<BaseNode> list2 = new ArrayList<>();
                                        for(CollectBean collectBean : collectBeanList){
                                            if(collectBean.getSubjectid().equals(dataBean.getId())){
                                                Level2Item.ThirdNode thirdNode = new Level2Item.ThirdNode(collectBean.getName(),collectBean.getId());
                                                list2.add(thirdNode);
                                            }
                                        }
                                        // A sub-subject becomes a second-level node only when at
                                        // least one collected item points at it.
                                        if(list2.size()>0) {
                                            Level1Item.SecondNode secondItemNode = new Level1Item.SecondNode(list2, dataBean.getSubjectname(), dataBean.getId());
                                            list1.add(secondItemNode);
                                        }
                                    }
                                }
                                // Example: subject S1 with sub-subjects D1 and D2, items c1
                                // (subjectid S1) and c2 (subjectid D1) give S1 with children [c1,
                                // D1 holding c2]; D2 is dropped, and a subject with no matches
                                // adds no node.
                                if(list1.size()>0) {
                                    Level0Item.FirstNode firstNode = new Level0Item.FirstNode(list1, subjectBeanNew.getSubjectname(), subjectBeanNew.getId());
                                    list.add(firstNode);
                                }

                            }
                        }
                    }

                    // Set on every reply, so an empty one also clears the tree.
                    expandableItemAdapter.setList(list);

                }else if (tag.equals(TAG + "5")) {
                    // Replaces the static questionBean before parsing, so its earlier questions
                    // are dropped even if this reply turns out empty; code "1" is stored as 1.
                    QuestionBeanUtils.questionBean = new QuestionBean();
                    QuestionBeanUtils.questionBean.setCode(Integer.parseInt(code));
                    //解析二级节点下数据
                    final JSONArray array = JSON.parseArray(data);
                    List<QuestionsBean> questionsBeanList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        QuestionsBean questionsBean = new QuestionsBean();
                        questionsBean.textno = array.getJSONObject(i).getString("textno");
                        questionsBean.texttype = array.getJSONObject(i).getString("texttype");
                        questionsBean.answer = array.getJSONObject(i).getString("answer");
                        questionsBean.question = array.getJSONObject(i).getString("question_new");
                        questionsBean.classid = array.getJSONObject(i).getString("id");
                        questionsBean.choose1 = array.getJSONObject(i).getString("choose1");
                        questionsBean.choose2 = array.getJSONObject(i).getString("choose2");
                        questionsBean.choose3 = array.getJSONObject(i).getString("choose3");
                        questionsBean.choose4 = array.getJSONObject(i).getString("choose4");
                        questionsBean.choose5 = array.getJSONObject(i).getString("choose5");
                        questionsBean.img1 = array.getJSONObject(i).getJSONArray("img1");
                        questionsBean.img2 = array.getJSONObject(i).getJSONArray("img2");
                        questionsBean.img3 = array.getJSONObject(i).getJSONArray("img3");
                        questionsBean.img4 = array.getJSONObject(i).getJSONArray("img4");
                        questionsBean.img5 = array.getJSONObject(i).getJSONArray("img5");
                        questionsBean.qus = array.getJSONObject(i).getJSONArray("qus");
                        questionsBean.sta = array.getJSONObject(i).getJSONArray("sta");
                        questionsBean.com = array.getJSONObject(i).getJSONArray("com");
                        questionsBean.choose = array.getJSONObject(i).getJSONArray("choose_new");
                        questionsBean.comment = array.getJSONObject(i).getString("comment_new");
                        questionsBean.iscollect = array.getJSONObject(i).getString("iscollect");
                        questionsBean.standanswer = array.getJSONObject(i).getString("standanswer");
                        questionsBeanList.add(questionsBean);
                    }
                    // Questions are stored and ChoiceActivity opened only when at least one was
                    // parsed; the questions travel through QuestionBeanUtils.questionBean, while
                    // the intent carries start index 0, from "4" and the tapped node's names and
                    // id.
                    if (questionsBeanList.size() > 0) {
                        QuestionBeanUtils.questionBean.setQuestions(questionsBeanList);
                        Intent intent = new Intent(getContext(), ChoiceActivity.class);
                        intent.putExtra("index", 0);
                        intent.putExtra("from", "4");
                        intent.putExtra("subjectname", subjectname);
                        intent.putExtra("timuname", timuname);
                        intent.putExtra("examid", examid);
                        startActivity(intent);
                    }else{
                        showToast("服务器错误!");
                    }
                }
            } else {
                showToast(message);
            }
        }
        // Reached for every reply tagged with TAG, including failures, so the dialog shown by a
        // tap or a bank switch is closed.
        dismissProDialog();
    }

    /**
     * Lists the bank names in a vertical row; tapping one switches the active bank and reloads the
     * tree.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context context;
        private List<String> mBeans = new ArrayList<>();

        private LayoutInflater inflater = null;

        /**
         * 自定义ViewHolder，其实也就是对应一个个节点
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public ViewHolder(View itemView) {
                super(itemView);
                mTextView = (TextView) itemView.findViewById(R.id.tittle);

            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.multi_item,parent,false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            holder.mTextView.setText(mBeans.get(position));
            // The active bank, at tikuPositiion, is drawn blue and the rest black.
            holder.mTextView.setTextColor(tikuPositiion == position ? getResources().getColor(R.color.textcolor_blue) : getResources().getColor(R.color.Black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the position captured at bind time. It does nothing until
                    // both lists are loaded; otherwise it stores the new position in
                    // SubjectActivity, redraws the highlight and requests the tree again with tag
                    // TAG+"4" and the current group type.
                    if(tikutypeBeanList.size()>0 && grouptypeBeanList.size()>0){
                        tikuPositiion = position;
                        if(mContext!=null){
                            ((SubjectActivity) mContext).setTikuPosition(tikuPositiion);
                        }
                        notifyDataSetChanged();
                        showProDialog();
                        String grouptypeid = grouptypeBeanList.get(spinnerPosition).getGrouptypeid();
                        String ksResUrl = tikutypeBeanList.get(tikuPositiion).getTikutypeid();
                        HttpUtils.setICommonResult(FavoriteFragment.this);
                        HttpUtils.collect(TAG + "4", SharedpreferencesUtil.getUserName(mContext), ksResUrl, grouptypeid);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mBeans.size();
        }

        public MyAdapter(List<String> mBeans, Context context){
            // Keeps the caller's list object rather than a copy, which is how changes to datas
            // appear after notifyDataSetChanged.
            this.mBeans = mBeans;
            this.context = context;
            inflater=LayoutInflater.from(context);
        }
    }



}
