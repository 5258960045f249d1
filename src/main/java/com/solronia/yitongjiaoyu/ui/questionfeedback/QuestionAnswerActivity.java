/*
 * Shows a user's answer board: a list of classes and a list of the subjects for one class, where
 * tapping a subject opens QuestionEditActivity with that subject's id and the user's current
 * score. If no password is stored, onCreate only shows the login prompt; otherwise it requests the
 * class list under the tag "<class name>1". getCommonResult fills the class rows and then requests
 * subjects for the first class under "<class name>2". Tapping any class sends the same subject
 * request for that class. A subject reply is used only if its macid matches the device IMEI, and
 * it replaces the subject rows and myscore.
 */
package com.solronia.yitongjiaoyu.ui.questionfeedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.SubjectListBean;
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

/**
 * 我的答疑板页面
 */
public class QuestionAnswerActivity extends BaseActivity implements HttpUtils.ICommonResult {

    /**
     * The field names here must match those used by QuestionAnswerActivity_ViewBinding, which
     * assigns and clears them.
     */
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.class_list)
    ListView class_list;
    @BindView(R.id.subject_list)
    ListView subject_list;

    /**
     * classBeans and classList are filled together, so index i in one matches row i of the class
     * adapter; subBeans and subList keep the same pairing for subjects.
     */
    private List<SubjectListBean> classBeans = new ArrayList<>(); //班级列表
    private List<SubjectListBean> subBeans = new ArrayList<>(); //科目列表
    private ArrayList<Map<String,String>> classList = new ArrayList<>();
    private ArrayList<Map<String,String>> subList = new ArrayList<>();
    private SimpleAdapter subAdapter = null;
    private SimpleAdapter classAdapter = null;

    /**
     * Stays 0 until a valid subject reply arrives, and is passed as an extra to every subject that
     * is opened.
     */
    private int myscore = 0; //当前积分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setText("我的答疑板");

        // Both adapters show each map's "tittle" value in the R.id.tittle view, so every row map
        // must use exactly that key.
        subAdapter = new SimpleAdapter(this,subList,R.layout.question_list_item,
                new String[]{"tittle"},new int[]{R.id.tittle});
        classAdapter = new SimpleAdapter(this,classList,R.layout.question_list_simple_item,
                new String[]{"tittle"},new int[]{R.id.tittle});
        class_list.setDividerHeight(0);
        subject_list.setDividerHeight(0);
        subject_list.setAdapter(subAdapter);
        class_list.setAdapter(classAdapter);

        //科目
        subject_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes subBeans directly, which only works because subBeans and
                // subList are always rebuilt together in the same order.
                Intent intent = new Intent(QuestionAnswerActivity.this,QuestionEditActivity.class);
                intent.putExtra("subjectid",subBeans.get(i).getGroupid());
                intent.putExtra("myscore",myscore);
                startActivity(intent);
            }
        });

        //班级
        class_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the subject request for the tapped class; the reply arrives in
                // getCommonResult under the "2" tag and replaces the subject list.
                if(classList.size() > 0){
                    showProDialog();
                    HttpUtils.setICommonResult(QuestionAnswerActivity.this);
                    HttpUtils.question_sub(QuestionAnswerActivity.this.getClass().getName()+"2",
                            SharedpreferencesUtil.getUserName(QuestionAnswerActivity.this),
                            classBeans.get(position).getGroupid());
                }
            }
        });

        // An empty or missing stored password counts as logged out, so the lists are never
        // requested in that case.
        if(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))){
            showToLoginTipDialog();
        }
        else{
            showProDialog();
            // The activity registers itself as the HTTP result receiver before each request;
            // getCommonResult then uses the tag suffix to tell the class-list reply from the
            // subject reply.
            HttpUtils.setICommonResult(this);
            HttpUtils.question_class(this.getClass().getName()+"1",SharedpreferencesUtil.getUserName(this), //列表1
                    SharedpreferencesUtil.getPassword(this));
        }
    }

    /**
     * Both back controls do the same thing and close the screen.
     */
    @OnClick({R.id.back_tv, R.id.back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void getCommonResult(String tag, CommonResult commonResult) {
        // Both tags begin with this class's name, so this keeps either reply; a reply with any
        // other tag returns here without dismissing the progress dialog.
        if(!tag.contains(this.getClass().getName())) return;
        if (commonResult != null) {
            String code = commonResult.getCode();
            String data = commonResult.getData();
            commonResult.getMessage();
            // Only code "1" is processed; any other code, or a null result, goes straight to
            // dismissing the dialog.
            if(code.equals("1")){
                if(tag.equals(this.getClass().getName()+"1")){  //班级列表
                    try {
                        JSONArray classarray = JSONArray.parseArray(data);
                        // Rows are appended without clearing first, so a repeated class-list reply
                        // adds its classes after the rows already shown.
                        for(int i=0;i<classarray.size();i++) {
                            SubjectListBean item = new SubjectListBean();
                            item.setGroupid(classarray.getJSONObject(i).getString("groupid"));
                            item.setGroupname(classarray.getJSONObject(i).getString("groupname"));
                            classBeans.add(item);

                            Map<String,String> map = new HashMap<>();
                            map.put("tittle",item.getGroupname());
                            classList.add(map);
                        }
                        classAdapter.notifyDataSetChanged();
                        // The first class is loaded automatically. For example, a reply with
                        // classes A and B requests subjects for A's groupid, and B's subjects load
                        // only when B is tapped.
                        if(classList.size() > 0){
                            HttpUtils.setICommonResult(this);
                            HttpUtils.question_sub(this.getClass().getName() + "2",
                                    SharedpreferencesUtil.getUserName(this),
                                    classBeans.get(0).getGroupid());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if(tag.equals(this.getClass().getName()+"2")){ //科目列表
                    //macid不符合，需要去登录
                    if(TextUtils.isEmpty(commonResult.getMacid())
                            || !commonResult.getMacid().equals(CommonUtils.getImei(this))){
                        // Runs when the reply's macid is empty or differs from this device's IMEI,
                        // and the subject list is left unchanged.
                        showHaveExitDialog(true);
                    }
                    else {
                        try {
                            JSONObject mobj = JSONObject.parseObject(data);
                            // getInteger returns an Integer, so if "myscore" is missing, unboxing
                            // throws; the catch below swallows it, and neither myscore nor the
                            // subjects change.
                            myscore = mobj.getInteger("myscore");
                            // The subject array is stored under the key "0" of the data object.
                            JSONArray subarray = mobj.getJSONArray("0");   //科目
                            // Both lists are cleared together to keep their indexes paired before
                            // the new subjects are added.
                            if(subBeans.size()>0) {
                                subBeans.clear();
                                subList.clear();
                            }
                            for(int j=0;j<subarray.size();j++) {
                                SubjectListBean sub = new SubjectListBean();
                                sub.setGroupid(subarray.getJSONObject(j).getString("subid"));
                                sub.setGroupname(subarray.getJSONObject(j).getString("subtitle"));
                                subBeans.add(sub);

                                Map<String,String> map = new HashMap<>();
                                map.put("tittle",sub.getGroupname());
                                subList.add(map);
                            }
                            subAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Reached for every reply carrying this activity's tag, whether it succeeded, failed, or
        // had a mismatched macid.
        dismissProDialog();
    }
}
