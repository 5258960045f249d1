/*
 * Shows the signed-in user's submitted questions and opens a detail screen for the question
 * tapped. Each time the screen starts, it checks for a saved password. If one exists, it shows a
 * progress dialog, registers itself as the receiver of HTTP results and requests the list for the
 * saved user name; otherwise it shows a login prompt. getCommonResult accepts only results whose
 * tag contains this class name and whose macid matches the device IMEI. It parses the JSON array
 * into myquestionBeans and refreshes the adapter, which reads that same list. A tap copies the
 * question's fields, plus the first answer at up to three nested levels, into Intent extras.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.AskQuestionBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionListActivity extends BaseActivity implements
        HttpUtils.ICommonResult{
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.my_question_list)
    ListView my_question_list;
    /**
     * The adapter holds the very list object myquestionBeans. Filling that list and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    private MyAdapter myquestionAdapter = null;
    private List<AskQuestionBean> myquestionBeans = new ArrayList<AskQuestionBean>();
    /**
     * Receives one map per parsed question. Under key "tittle" it holds the title, prefixed with a
     * marker when the question has an answer.
     */
    private ArrayList<Map<String, String>> myquestionList = new ArrayList<Map<String,String>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        tollbar_title.setText("我的问题列表");
        my_question_list.setDividerHeight(0);
        myquestionAdapter = new MyAdapter(myquestionBeans,this);
        my_question_list.setAdapter(myquestionAdapter);
        // position indexes myquestionBeans directly. This is valid because the adapter's getCount
        // is that list's size.
        my_question_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(QuestionListActivity.this,QuestionFeedbackDetailActivity.class);
                intent.putExtra("questiontitle",myquestionBeans.get(position).questiontitle);
                intent.putExtra("question",myquestionBeans.get(position).question);
                intent.putExtra("creatdate",myquestionBeans.get(position).creatdate);
                intent.putExtra("questionid",myquestionBeans.get(position).id);
                intent.putExtra("subjectid",myquestionBeans.get(position).subjectid);
                intent.putExtra("pjscore",myquestionBeans.get(position).pjscore);
                intent.putExtra("subjectname",myquestionBeans.get(position).subjectname);
                // Only the first answer at each level is passed, and a deeper level is read only
                // when the level above it has an entry. Example: if answer_arr has two entries and
                // the first has an empty answer_arr2, the extras get teachername, answerdate,
                // content and id, but none of the keys ending in 2 or 3.
                if(myquestionBeans.get(position).answer_arr.size()>0){
                    intent.putExtra("teachername",myquestionBeans.get(position).answer_arr.get(0).teachername);
                    intent.putExtra("answerdate",myquestionBeans.get(position).answer_arr.get(0).answerdate);
                    intent.putExtra("content",myquestionBeans.get(position).answer_arr.get(0).content);
                    intent.putExtra("id",myquestionBeans.get(position).answer_arr.get(0).id);
                    if(myquestionBeans.get(position).answer_arr.get(0).answer_arr2.size()>0){
                        intent.putExtra("answerdate2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answerdate);
                        intent.putExtra("answerid2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answerid);
                        intent.putExtra("content2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).content);
                        intent.putExtra("id2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).id);
                        // At level two, teacherid2 and teachername2 come from xyid and xyname;
                        // level three reads teacherid and teachername instead.
                        intent.putExtra("teacherid2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).xyid);
                        intent.putExtra("teachername2",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).xyname);
                        if(myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.size()>0){
                            intent.putExtra("answerdate3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).answerdate);
                            intent.putExtra("answerid3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).answerid);
                            intent.putExtra("content3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).content);
                            intent.putExtra("id3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).id);
                            intent.putExtra("teacherid3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).teacherid);
                            intent.putExtra("teachername3",myquestionBeans.get(position).answer_arr.get(0).answer_arr2.get(0).answer_arr3.get(0).teachername);
                        }
                    }
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Both back controls close the screen. The binding class routes their clicks here.
     */
    @OnClick({R.id.back_tv,R.id.back_iv})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A non-empty saved password is the only test for being signed in. Because this runs in
        // onStart, the list is requested again whenever the screen comes back into view.
        if (!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))) {
            showProDialog();
            // Registers this screen as the result receiver before sending, so the response reaches
            // getCommonResult.
            HttpUtils.setICommonResult(this);
            // The class name passed as the tag is what getCommonResult checks before handling a
            // result.
            HttpUtils.question_list(getClass().getName(),  SharedpreferencesUtil.getUserName(this));
        } else {
            showToLoginTipDialog();
        }

    }


    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        // Uses contains rather than equals, so any tag that includes this class name is accepted.
        // A non-matching result returns without dismissing the progress dialog.
        if (!tag.contains(getClass().getName())) {
            return;
        }
        if (commonResult != null) {
            String code = commonResult.getCode();
            String data = commonResult.getData();
            commonResult.getMessage();
            // Data is handled only when macid is non-empty and equals the device IMEI; any other
            // macid shows the exit dialog instead.
            if (!TextUtils.isEmpty(commonResult.getMacid()) && commonResult.getMacid().equals(CommonUtils.getImei(this))) {
                // Only code "1" is parsed. Other codes skip to the dismiss at the end and leave
                // the list as it was.
                if (code.equals("1")) {
                    try {
                        JSONArray jsonArray = JSONArray.parseArray(data);
                        // An empty array leaves the previously shown rows in place.
                        if (jsonArray.size() <= 0) {
                            dismissProDialog();
                            return;
                        } else {
                            // The list is cleared only when new data arrived, so it is replaced
                            // rather than appended. Example: three old questions followed by a
                            // response of two gives two rows.
                            myquestionBeans.clear();
                            for (int i = 0; i < jsonArray.size(); i++) {
                               AskQuestionBean myquestionBean = JSONObject.parseObject(jsonArray.get(i).toString(), AskQuestionBean.class);
                                myquestionBeans.add(myquestionBean);
                                Map<String,String> titleRow =new HashMap<>();
                                if(myquestionBean.answer_arr.size()>0){
                                    titleRow.put("tittle","(已回答)"+myquestionBean.questiontitle);
                                }else{
                                    titleRow.put("tittle",myquestionBean.questiontitle);
                                }
                                myquestionList.add(titleRow);
                            }
                            myquestionAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        myquestionAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showHaveExitDialog(true);
            }
        }
        // Reached on every path that is not one of the early returns above.
        dismissProDialog();
    }


    /**
     * Shows one row per question: the title plus a coloured shape that depends on status. Rows are
     * recycled through a ViewHolder kept in each view's tag.
     */
    private class MyAdapter extends BaseAdapter {
        private List<AskQuestionBean> mBeans = new ArrayList<>();
        private LayoutInflater inflater = null;

        private class ViewHolder {
            TextView titlle;
            ImageView iv;
        }
        /**
         * Keeps the passed list itself, not a copy, so the caller's changes show up after
         * notifyDataSetChanged.
         */
        public MyAdapter(List<AskQuestionBean> mBeans, Context context) {
            this.mBeans = mBeans;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return mBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Inflates and looks up child views only when no recycled row is offered; recycled
            // rows reuse the cached holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.question_list_item_withshape, null);
                holder = new ViewHolder();
                holder.titlle = (TextView) convertView.findViewById(R.id.tittle);
                holder.iv = (ImageView) convertView.findViewById(R.id.item_question_iv);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titlle.setText(mBeans.get(position).questiontitle);
            // Clears the image first because a recycled row may still show the previous row's
            // shape.
            holder.iv.setImageDrawable(null);
            // Status "1" shows orange only if an answer exists, "2" shows yellow and "3" shows
            // green. Any other status, or "1" with no answers, shows no image.
            if(mBeans.get(position).status.equals("1")){
                if(mBeans.get(position).answer_arr.size()>0){
                    holder.iv.setImageResource(R.drawable.shape_orange);
                }
            }else if(mBeans.get(position).status.equals("2")){
                holder.iv.setImageResource(R.drawable.shape_yellow);
            }else if(mBeans.get(position).status.equals("3")){
                holder.iv.setImageResource(R.drawable.shape_green);
            }
            return convertView;
        }

    }
}
