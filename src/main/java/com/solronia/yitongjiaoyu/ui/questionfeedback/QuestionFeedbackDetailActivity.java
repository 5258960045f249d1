/*
 * Shows one answered question from intent extras and lets the student rate the teacher's answer
 * and send a single follow-up question. onCreate fills the texts, chooses which panels are visible
 * from whether the question is answered, rated or already followed up, and may seed the reply list
 * with one follow-up. It then sends a status update. Clicks send a rating or a follow-up request
 * through HttpUtils, and replies come back to getCommonResult, which routes them by a digit suffix
 * on TAG. The shared pjscore string carries the rating; the radio group writes it and the evaluate
 * button reads it.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionReplyBean;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionFeedbackDetailActivity extends BaseActivity implements HttpUtils.ICommonResult {
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.question_answer_tv)
    TextView question_answer_tv;
    @BindView(R.id.question_teacher_tv)
    TextView question_teacher_tv;
    @BindView(R.id.question_answertime_tv)
    TextView question_answertime_tv;
    @BindView(R.id.question_content_tv)
    TextView question_content_tv;
    @BindView(R.id.question_subtime_tv)
    TextView question_subtime_tv;
    @BindView(R.id.question_subname_tv)
    TextView question_subname_tv;
    @BindView(R.id.reply_btn)
    Button reply_btn;
    @BindView(R.id.evaluate_btn)
    Button evaluate_btn;
    @BindView(R.id.satisfaction)
    RadioButton satisfaction;
    @BindView(R.id.verysatisfaction)
    RadioButton verysatisfaction;
    @BindView(R.id.yawp)
    RadioButton yawp;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.add_ll)
    View add_ll;
    @BindView(R.id.question_add_et)
    EditText question_add_et;
    @BindView(R.id.add_cancel_btn)
    Button add_cancel_btn;
    @BindView(R.id.add_sub_btn)
    Button add_sub_btn;
    @BindView(R.id.reply_ll)
    View reply_ll;
    @BindView(R.id.pingjia_ll)
    View pingjia_ll;
    @BindView(R.id.laoshihuifu_rl)RelativeLayout laoshihuifu_rl;
    @BindView(R.id.pj_tv)
    TextView pj_tv;
    @BindView(R.id.replay_list)
    ListView replay_list;
    /**
     * Both come from the intent and go with every request this screen sends.
     */
    private String questionid="",subjectid="";
    /**
     * "0" or empty means not yet rated; "1", "2" and "3" map to the very satisfied, satisfied and
     * dissatisfied labels.
     */
    private String pjscore="0";
    private MyAdapter adapter=null;
    /**
     * The same list object is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged refreshes the ListView.
     */
    private List<QuestionReplyBean> list=null;
    /**
     * Minute-precision pattern used only to timestamp a follow-up the student has just sent.
     */
    private  SimpleDateFormat format=null;
    /**
     * Request tags are TAG plus "1", "2" or "3", and the result callback uses them to pick the
     * handler.
     */
    private String TAG="com.solronia.yitongjiaoyu.ui.questionfeedback.QuestionFeedbackDetailActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_mdetail2);
        CommonUtils.setStatusBarFontIconDark(true,this);
        CommonUtils.setColor(QuestionFeedbackDetailActivity.this,CommonConfig.colorTitlebar);
        // Must run after setContentView and before any bound field is touched.
        ButterKnife.bind(this);
        tollbar_title.setText("答疑详情");
        list=new ArrayList<QuestionReplyBean>();
        adapter=new MyAdapter(this,list);
        replay_list.setAdapter(adapter);
        format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Intent intent=getIntent();
        question_subname_tv.setText(intent.getStringExtra("subjectname"));
        question_subtime_tv.setText(intent.getStringExtra("creatdate"));
        question_content_tv.setText(intent.getStringExtra("question"));
        question_answer_tv.setText(intent.getStringExtra("content"));
        questionid=intent.getStringExtra("questionid");
        subjectid=intent.getStringExtra("subjectid");
        // A non-empty answer date means a teacher has replied; otherwise the reply section keeps
        // the layout's default visibility.
        if(!TextUtils.isEmpty(intent.getStringExtra("answerdate"))){
            pjscore=intent.getStringExtra("pjscore");
            question_answertime_tv.setText(intent.getStringExtra("answerdate"));
            question_teacher_tv.setText(intent.getStringExtra("teachername"));
            laoshihuifu_rl.setVisibility(View.VISIBLE);
            // Already rated: hide the rating controls, freeze the radios and show the saved rating
            // and the follow-up row instead.
            if(!TextUtils.isEmpty(pjscore)&&!"0".equals(pjscore)){
                pingjia_ll.setVisibility(View.GONE);
                evaluate_btn.setVisibility(View.GONE);
                verysatisfaction.setClickable(false);
                satisfaction.setClickable(false);
                yawp.setClickable(false);
                reply_ll.setVisibility(View.VISIBLE);
                pj_tv.setVisibility(View.VISIBLE);
                if(pjscore.equals("1")){
                    pj_tv.setText("评价：非常满意");
                }else if(pjscore.equals("2")){
                    pj_tv.setText("评价：满意");
                }else if(pjscore.equals("3")){
                    pj_tv.setText("评价：不满意");
                }
                // A follow-up already exists, so the list is shown and the follow-up row hidden;
                // one follow-up per question.
                if(!TextUtils.isEmpty(intent.getStringExtra("answerdate2"))){
                    replay_list.setVisibility(View.VISIBLE);
                    reply_ll.setVisibility(View.GONE);
                }
            }else{
                // Answered but unrated, so the default matches the very-satisfied radio checked
                // below.
                pjscore="1";
            }
        }
        // The bean is added only when a follow-up date exists; a third answer date adds the
        // teacher's reply to that follow-up.
        QuestionReplyBean bean=new QuestionReplyBean();
        if(!TextUtils.isEmpty(intent.getStringExtra("answerdate2"))) {
            bean.addContent=intent.getStringExtra("content2");
            bean.addtime=intent.getStringExtra("answerdate2");
            bean.username= SharedpreferencesUtil.getUserName(this);
            if(!TextUtils.isEmpty(intent.getStringExtra("answerdate3"))){
                bean.replycontent=intent.getStringExtra("content3");
                bean.replytime=intent.getStringExtra("answerdate3");
                bean.teachername=intent.getStringExtra("teachername3");
            }
            list.add(bean);
            adapter.notifyDataSetChanged();
        }



        // Maps the checked radio to the score string; any other id leaves pjscore unchanged.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.verysatisfaction:{
                        pjscore="1";
                        break;
                    }
                    case R.id.satisfaction:{
                        pjscore="2";
                        break;
                    }
                    case R.id.yawp:{
                        pjscore="3";
                        break;
                    }
                }
            }
        });
        // Checking this fires the listener above, which sets pjscore to "1".
        group.check(R.id.verysatisfaction);
        HttpUtils.setICommonResult(this);
        // Tag suffix "1"; the callback ignores this result.
        HttpUtils.question_upadteStatus(TAG+"1", SharedpreferencesUtil.getUserName(this),questionid);
    }

    @OnClick({R.id.back_tv,R.id.add_cancel_btn,R.id.back_iv,R.id.add_sub_btn,R.id.evaluate_btn,R.id.reply_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
            // Swaps the reply button for the follow-up input area.
            case R.id.reply_btn:
                reply_btn.setVisibility(View.GONE);
                add_ll.setVisibility(View.VISIBLE);
                break;
            // Cancelling restores the reply button and discards the typed text.
            case R.id.add_cancel_btn:{
                hideSoftWare();
                reply_btn.setVisibility(View.VISIBLE);
                add_ll.setVisibility(View.GONE);
                question_add_et.setText("");
                break;
            }
            // An empty follow-up only shows a "cannot be empty" toast and sends nothing. The text
            // stays in the box until success, because the result handler reads it back.
            case R.id.add_sub_btn:{
                hideSoftWare();
                if(TextUtils.isEmpty(question_add_et.getText().toString())){
                    showToast("追问内容不能为空");
                    return;
                }
                HttpUtils.setICommonResult(this);
                // Also sends the questiontitle and id extras with the follow-up.
                HttpUtils.askquestion(TAG+"3", SharedpreferencesUtil.getUserName(this), subjectid, getIntent().getStringExtra("questiontitle"), question_add_et.getText().toString(), "0", "", getIntent().getStringExtra("id"), questionid);
                break;
            }
            // Sets the label text before sending so it is ready when success reveals pj_tv; the
            // progress dialog opened here is closed in getCommonResult.
            case R.id.evaluate_btn:{
                if(pjscore.equals("1")){
                    pj_tv.setText("评价：非常满意");
                }else if(pjscore.equals("2")){
                    pj_tv.setText("评价：满意");
                }else if(pjscore.equals("3")){
                    pj_tv.setText("评价：不满意");
                }
                hideSoftWare();
                showProDialog();
                HttpUtils.setICommonResult(this);
                HttpUtils.question_evaluate(TAG+"2" ,questionid,subjectid,pjscore);
                break;
            }
        }
    }

    @Override
    public void getCommonResult(String tag, CommonResult result) {
        // Results tagged for any other screen are ignored.
        if(!tag.contains(TAG)){
            return;
        }
        // A null result skips all handling and only closes the progress dialog.
        if(result!=null){
            String code=result.getCode();
            result.getData();
            result.getMessage();
            // TAG itself contains no digit, so these checks match only the suffix.
            if(tag.contains("1")){
                // status update result needs no handling
            }else if(tag.contains("2")){
                // Code "1" means success; any other code only shows a failure toast.
                if(code.equals("1")){
                    showToast("评价成功");
                    evaluate_btn.setVisibility(View.GONE);
                    verysatisfaction.setClickable(false);
                    satisfaction.setClickable(false);
                    yawp.setClickable(false);
                    reply_ll.setVisibility(View.VISIBLE);
                    pingjia_ll.setVisibility(View.GONE);
                    pj_tv.setVisibility(View.VISIBLE);
                }else{
                    showToast("评价失败");
                }
            }else if(tag.contains("3")){
                // On success the follow-up is appended locally from the text still in the box,
                // timestamped now, and the reply button is hidden so no second follow-up can be
                // sent.
                if(code.equals("1")){
                    QuestionReplyBean bean = new QuestionReplyBean();
                    bean.username = SharedpreferencesUtil.getUserName(this);
                    bean.addContent = question_add_et.getText().toString();
                    try {
                        // A formatting failure is caught, so the item is still added with no time.
                        bean.addtime = format.format(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list.add(bean);
                    if (replay_list.getVisibility()== View.GONE) {
                        replay_list.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    add_ll.setVisibility(View.GONE);
                    question_add_et.setText("");
                    reply_btn.setVisibility(View.GONE);
                }else{
                    showToast("追问提交失败");
                }
            }
        }
        // Runs for every result tagged for this screen, including the status update and a null
        // result.
        dismissProDialog();
    }

    /**
     * Renders follow-ups from the shared list; getCount returns 0 and getItem returns null when
     * there is no list.
     */
    private class MyAdapter extends BaseAdapter{

        public Context context;
        public List<QuestionReplyBean> lists=null;
        private LayoutInflater layoutInflater=null;

        public MyAdapter(Context context, List<QuestionReplyBean> lists) {
            this.context = context;
            this.lists = lists;
            layoutInflater=LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            if(lists!=null){
                return lists.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            if(lists!=null){
                return lists.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the row's holder when a recycled view is passed in, so findViewById runs only
         * when a row is first inflated.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HolderView holderView=null;
            if(view==null){
                // Inflated with no parent, so the layout params come from the item layout alone.
                view=layoutInflater.inflate(R.layout.question_reply_list_item,null);
                holderView=new HolderView();
                holderView.username=view.findViewById(R.id.username);
                holderView.addtime=view.findViewById(R.id.addtime);
                holderView.content=view.findViewById(R.id.content);
                holderView.teachername=view.findViewById(R.id.teachername);
                holderView.replytime=view.findViewById(R.id.replytime);
                holderView.reply_content=view.findViewById(R.id.reply_content);
                holderView.teacher_reply_rl=view.findViewById(R.id.teacher_reply_rl);
                view.setTag(holderView);
            }else{
                holderView=(HolderView) view.getTag();
            }
            holderView.username.setText(lists.get(i).username);
            holderView.addtime.setText(lists.get(i).addtime);
            holderView.content.setText(lists.get(i).addContent);
            // The teacher reply block is made visible and filled in when the item has reply text.
            if(!TextUtils.isEmpty(lists.get(i).replycontent)){
                holderView.teacher_reply_rl.setVisibility(View.VISIBLE);
                holderView.teachername.setText(lists.get(i).teachername);
                holderView.reply_content.setText(lists.get(i).replycontent);
                holderView.replytime.setText(lists.get(i).replytime);
            }
            return view;
        }
        /**
         * Caches the row's child views on the row through setTag.
         */
        public class HolderView{
            TextView username;
            TextView addtime;
            TextView content;
            TextView teachername;
            TextView replytime;
            TextView reply_content;
            View teacher_reply_rl;
        }
    }
}
