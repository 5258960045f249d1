/*
 * Hosts the subject screen: a spinner of groups loaded from the server sits above a four-tab bar,
 * and each tab swaps one fragment into a shared container. onCreate restores the last spinner
 * index from preferences, builds the fragments and tabs, then requests the group and TikutypeBean
 * lists. getCommonResult parses both lists, fills the spinner and hands the data to whichever
 * fragment has registered a SpinnerCallBack. Fragments read the lists and positions back through
 * the public getters. The spinner index is saved to preferences again in onDestroy.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.baselibrary.widget.CustomTabView;
import com.solronia.yitongjiaoyu.ui.subject.bean.GrouptypeBean;
import com.solronia.yitongjiaoyu.ui.subject.bean.TikutypeBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends BaseActivity implements HttpUtils.ICommonResult,CustomTabView.OnTabCheckListener{

    private static final String TAG = SubjectActivity.class.getSimpleName();
    /**
     * One fragment per tab, in the order the tabs are added in initView. getFragments builds the
     * array once and reuses it, so switching tabs shows the same instances again.
     */
    private Fragment[] mFragmensts;
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;

    @BindView(R.id.material_spinner)
    MaterialSpinner spinner;
    /**
     * Icon resources per tab, in tab order; index i of each array belongs to the i-th tab built in
     * initView.
     */
    private int[] unselectimgId, selectimgId;
    @BindView(R.id.subject_tab_container)
    CustomTabView mCustomTabView;

    /**
     * Both lists start empty, so the getters return a non-null list before any response.
     * getCommonResult replaces them with new list objects, so a caller that kept the earlier
     * reference still sees the old contents.
     */
    private List<TikutypeBean> tikutypeBeanList = new ArrayList<>();
    private List<GrouptypeBean> grouptypeBeanList = new ArrayList<>();
    /**
     * Only one listener is kept, and a later setSpinnerCallBack replaces the earlier one. It stays
     * null until a fragment registers, and while it is null, results and spinner picks go nowhere.
     */
    private SpinnerCallBack callBack;
    /**
     * The saved paper HistoryOfSubjectStudy asks to resume; BeginExerciseFragment opens it once the
     * bank has loaded, and clears it.
     */
    String resumeExamId;
    /**
     * Index of the selected group. It is restored from preferences in onCreate, changed on every
     * pick, reset to 0 when the loaded list is too short, and saved in onDestroy.
     */
    int spinnerPosition;
    /**
     * This class never reads this value itself; it only holds it for fragments through
     * setTikuPosition and getTikuPosition.
     */
    int tikuPosition;

    public List<TikutypeBean> getTikutypeBeanList() {
        return tikutypeBeanList;
    }

    public List<GrouptypeBean> getGrouptypeBeanList() {
        return grouptypeBeanList;
    }

    public int getSpinnerPosition() {
        return spinnerPosition;
    }

    public void setTikuPosition(int tikuPosition) {
        this.tikuPosition = tikuPosition;
    }

    public int getTikuPosition() {
        return tikuPosition;
    }

    /**
     * getSpinnerData delivers both lists after a successful load. onClickSpinner reports the
     * chosen group index, both when the user picks one and right after a load.
     */
    public interface SpinnerCallBack{
        public void getSpinnerData(List<TikutypeBean> tikuList, List<GrouptypeBean> groupList);
        public void onClickSpinner(int spinnerPosition);
    }

    public void setSpinnerCallBack(SpinnerCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        CommonUtils.setStatusBarFontIconDark(true, this);

        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        ButterKnife.bind(this);
        tollbar_title.setVisibility(View.GONE);
        unselectimgId = new int[]{R.drawable.wdtk_dey_kszt,R.drawable.wdtk_dey_ztjl,
                R.drawable.wdtk_dey_ctzx, R.drawable.wdtk_dey_scj};
        selectimgId = new int[]{R.drawable.wdtk_dey_kszt_press,R.drawable.wdtk_dey_ztjl_press,
                R.drawable.wdtk_dey_ctzx_press,R.drawable.wdtk_dey_scj_press};
        // Read before the request is sent, so getCommonResult can select the same group again once
        // the items arrive.
        spinnerPosition = SharedpreferencesUtil.getSubject(this);
        resumeExamId = getIntent().getStringExtra("show_subject_exerBeanid");
        spinner.setVisibility(View.VISIBLE);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                spinnerPosition = position;
                if(callBack != null){
                    callBack.onClickSpinner(spinnerPosition);
                }
            }
        });

        // initView selects tab 0 and onTabSelected reads mFragmensts, so the array must be built
        // before the tabs.
        mFragmensts = getFragments();
        initView();
        getSpinnerAndTikuData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the current group index so the next launch starts on the same group.
        SharedpreferencesUtil.saveSubject(this,spinnerPosition);
    }

    private void getSpinnerAndTikuData() {
        // A saved password is taken to mean a logged-in user. Without one, no request is made and
        // a login prompt is shown, so the lists stay empty.
        if(!TextUtils.isEmpty(SharedpreferencesUtil.getPassword(this))){
            showProDialog();
            // Registers this activity as the receiver before the call; the result comes back
            // through getCommonResult with a tag that contains TAG.
            HttpUtils.setICommonResult(this);
            HttpUtils.subject_list_new(TAG,SharedpreferencesUtil.getUserName(this));
        }else {
            showToLoginTipDialog();
        }
    }

    @OnClick({R.id.back_tv, R.id.back_iv,})
    public void OnClick(View v){
        switch (v.getId()){
            // Falls through on purpose, so both back controls finish the activity.
            case R.id.back_tv:

            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        CustomTabView.Tab tab1 = new CustomTabView.Tab().setText("开始做题").setColor(getResources().getColor(R.color.textcolor_gray)).setCheckedColor(getResources().getColor(R.color.textcolor_blue))
                .setNormalIcon(unselectimgId[0]).setPressedIcon(selectimgId[0]);
        mCustomTabView.addTab(tab1);
        CustomTabView.Tab tab2 = new CustomTabView.Tab().setText("做题记录").setColor(getResources().getColor(R.color.textcolor_gray)).setCheckedColor(getResources().getColor(R.color.textcolor_blue))
                .setNormalIcon(unselectimgId[1]).setPressedIcon(selectimgId[1]);
        mCustomTabView.addTab(tab2);

        CustomTabView.Tab tab3 = new CustomTabView.Tab().setText("错题中心").setColor(getResources().getColor(R.color.textcolor_gray)).setCheckedColor(getResources().getColor(R.color.textcolor_blue))
                .setNormalIcon(unselectimgId[2]).setPressedIcon(selectimgId[2]);
        mCustomTabView.addTab(tab3);

        CustomTabView.Tab tab4 = new CustomTabView.Tab().setText("收藏夹").setColor(getResources().getColor(R.color.textcolor_gray)).setCheckedColor(getResources().getColor(R.color.textcolor_blue))
                .setNormalIcon(unselectimgId[3]).setPressedIcon(selectimgId[3]);
        mCustomTabView.addTab(tab4);

        mCustomTabView.setOnTabCheckListener(this);

        // Starts on the first tab. The listener is registered just above so this selection can
        // reach onTabSelected.
        mCustomTabView.setCurrentItem(0);
    }

    /**
     * Creates the four tab fragments on the first call only; every later call returns the same
     * array.
     */
    public Fragment[] getFragments() {
        if (mFragmensts == null) {
            mFragmensts = new Fragment[4];
            mFragmensts[0] = BeginExerciseFragment.newInstance();
            mFragmensts[1] = TestRecordFragment.newInstance();
            mFragmensts[2] = ErrorFragment.newInstance();
            mFragmensts[3] = FavoriteFragment.newInstance();
        }
        return mFragmensts;
    }

    @Override
    public void onTabSelected(View v, int position) {
        Fragment fragment = null;
        // A position outside 0 to 3 leaves fragment null, and nothing changes. Otherwise replace
        // swaps the container's current fragment for the chosen one.
        switch (position) {
            case 0:
                fragment = mFragmensts[0];
                break;
            case 1:
                fragment = mFragmensts[1];
                break;
            case 2:
                fragment = mFragmensts[2];
                break;
            case 3:
                fragment = mFragmensts[3];
                break;
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.subject_container, fragment).commit();
        }
    }

    @Override
    public void getCommonResult(String TAG, CommonResult result) {
        // Only responses whose tag contains this class's TAG are handled. The progress dialog is
        // still dismissed on every call, handled or not.
        if (TAG.contains(SubjectActivity.TAG) && result != null) {
            String code = result.getCode();
            String data_0 = result.getData();
            String data_1 = result.getData1();
            // Code "1" is the success case. data holds the group list that fills the spinner, and
            // data1 holds the TikutypeBean list.
            if("1".equals(code)){
                Gson gson = new Gson();
                tikutypeBeanList = gson.fromJson(data_1,new TypeToken<List<TikutypeBean>>(){}.getType());
                grouptypeBeanList = gson.fromJson(data_0,new TypeToken<List<GrouptypeBean>>(){}.getType());
                List<String> items = new ArrayList<>();
                for (GrouptypeBean bean:grouptypeBeanList
                     ) {
                    items.add(bean.getGroupname());
                }

                spinner.setItems(items);
                // Resets a saved index that is out of range so setSelectedIndex stays valid. For
                // example, a saved 5 with 3 groups returned becomes 0.
                if (spinnerPosition >= items.size()) {
                    spinnerPosition = 0;
                }
                spinner.setSelectedIndex(spinnerPosition);
                // The callback runs only when both lists are non-empty. It gets the lists first
                // and then the selected index, so the fragment has its data before it reacts to
                // the position.
                if(callBack !=null && tikutypeBeanList.size() > 0 && grouptypeBeanList.size() > 0){
                    callBack.getSpinnerData(tikutypeBeanList,grouptypeBeanList);
                    callBack.onClickSpinner(spinnerPosition);
                }
            }

        }
        dismissProDialog();
    }
}
