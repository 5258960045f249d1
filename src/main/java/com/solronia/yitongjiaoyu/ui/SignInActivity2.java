/*
 * Links an account, identified by one of three union ids from the launching intent, either by
 * logging in to an existing account (bind tab) or by registering a new one (bind-and-register
 * tab). A RadioGroup and a ViewPager mirror each other's selection, and curSeleFragmentIndex
 * records which tab is active. toSignIn reads that index, pulls input from the matching fragment
 * through checkInput, and sends a request tagged TAG or TAG + "1". Replies arrive in
 * getCommonResult: on code "1" it saves credentials, broadcasts "signin.success" and closes the
 * screen, and on other codes it shows a message. When intentType is "1" the radio group is hidden
 * and only the register path is used.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.http.CommonResult;
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.fragment.WXBindAndRegFragment;
import com.solronia.yitongjiaoyu.fragment.WXBindFragment;

public class SignInActivity2 extends BaseActivity implements HttpUtils.ICommonResult {
    /**
     * Page titles, read by position in getPageTitle; index 0 names the bind page and index 1 the
     * bind-and-register page when both pages are present.
     */
    public static String[] TAB_TITLE = new String[]{"绑定", "绑定并注册"};
    /**
     * Request tag base: bind requests use TAG, register requests use TAG + "1", and
     * getCommonResult also handles TAG + "3"; all of these contain TAG, which the reply filter in
     * getCommonResult relies on.
     */
    public static String TAG = "com.solronia.yitongjiaoyu.ui.SignInActivity2";

    @BindView(R.id.rg_reg)RadioGroup rg_reg;
    @BindView(R.id.rb_bd)RadioButton rb_bd;
    @BindView(R.id.rb_regandbd)RadioButton rb_regandbd;
    @BindView(R.id.reg_viewpager)ViewPager reg_viewpager;
    @BindView(R.id.sign_in)Button sign_in;
    @BindView(R.id.avatar)ImageView avatar;

    private TabFragmentPagerAdapter adapter;

    /**
     * Filled from the active fragment by checkInput and sent by toSignIn; qq holds the invite code
     * from the register page.
     */
    private String username = "";
    private String qq = "";
    private String psw = "";
    private String repsw = "";
    private String captcha = "";
    /**
     * Union ids from the intent; toSignIn sends the first non-empty one in its own argument slot
     * and leaves the other two empty.
     */
    private String unionid = "";
    private String unionid1 = "";
    private String unionid2 = "";

    /**
     * 0 means the bind page is active and 1 the bind-and-register page; set by the radio listener
     * and onCreate, read by toSignIn and checkInput.
     */
    private int curSeleFragmentIndex = 0;
    private String intentType = "";//1注册登陆自动绑定 0登陆输入账号密码绑定
    /**
     * Captcha text taken from a TAG + "3" reply.
     */
    private String currect_captcha = "";

    /**
     * Created by the adapter and replaced in instantiateItem with the instances the pager actually
     * shows; checkInput reads input from them, so they must be set before sign_in is tapped.
     */
    private WXBindFragment wxBindFragment = null;
    private WXBindAndRegFragment wxBindAndRegFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin2);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, Color.parseColor("#f6f6f6"));
        ButterKnife.bind(this);
        // Missing extras leave these fields null; the code tests them only with "1".equals and
        // TextUtils.isEmpty, which both accept null.
        intentType = getIntent().getStringExtra("intentType");
        unionid = getIntent().getStringExtra("unionid");
        unionid1 = getIntent().getStringExtra("unionid1");
        unionid2 = getIntent().getStringExtra("unionid2");

        // Registered before the initial check at the end of onCreate, so that check moves the
        // pager, colours the buttons and sets curSeleFragmentIndex; the selected button's text
        // turns white and the other's turns blue.
        rg_reg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_bd){
                    reg_viewpager.setCurrentItem(0);
                    rb_bd.setTextColor(0xFFFFFFFF);
                    rb_regandbd.setTextColor(getResources().getColor(R.color.textcolor_blue));
                    curSeleFragmentIndex = 0;

                    // The button label is changed only outside intentType "1"; in that mode the
                    // layout's label stays.
                    if(!"1".equals(intentType)){
                        sign_in.setText("登录并绑定");
                    }
                }else if(checkedId == R.id.rb_regandbd){
                    if(!"1".equals(intentType)){
                        sign_in.setText("注册并绑定");
                    }

                    reg_viewpager.setCurrentItem(1);
                    rb_regandbd.setTextColor(0xFFFFFFFF);
                    rb_bd.setTextColor(getResources().getColor(R.color.textcolor_blue));
                    curSeleFragmentIndex = 1;
                }
            }
        });

        // The adapter constructor reads intentType, so the adapter must be created after the
        // extras are read above.
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        reg_viewpager.setAdapter(adapter);
        reg_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe checks the matching radio button, which runs the listener above; its
                // setCurrentItem then targets the page already shown, so the tabs and pages stay
                // in step without looping.
                if (position == 0) {
                    rg_reg.check(R.id.rb_bd);

                } else {
                    rg_reg.check(R.id.rb_regandbd);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passes this activity to HttpUtils as its ICommonResult listener; toSignIn passes it
        // again before each request.
        HttpUtils.setICommonResult(this);

        // Mode "1" hides the tabs and forces the register path; any other value, including null,
        // shows the tabs and starts on the bind page.
        if("1".equals(intentType)){
            rg_reg.check(R.id.rb_regandbd);
            curSeleFragmentIndex = 1;

            rg_reg.setVisibility(View.GONE);
            rg_reg.setClickable(false);
        }else{
            sign_in.setText("登录并绑定");

            rg_reg.check(R.id.rb_bd);
            curSeleFragmentIndex = 0;

            rg_reg.setVisibility(View.VISIBLE);
            rg_reg.setClickable(true);
        }
    }

    @OnClick({R.id.back_iv, R.id.sign_in, R.id.privary_view})
    public void OnClick(View v) {
        // Runs first for each of the three bound clicks.
        hideSoftWare();
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sign_in:
                toSignIn();
                break;
            case R.id.privary_view:
                Intent protocolIntent = new Intent(SignInActivity2.this, PrivaryActivity.class);
                protocolIntent.putExtra("key", 1);
                startActivity(protocolIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Validates input, then starts a login-and-bind request (tag TAG) or a register-and-bind
     * request (tag TAG + "1") with the IMEI from CommonUtils; the progress dialog shown here is
     * dismissed in getCommonResult.
     */
    public void toSignIn() {
        if (!checkInput()) {
            return;
        }

        if (curSeleFragmentIndex == 0) {
            showProDialog();
            HttpUtils.setICommonResult(this);
            // Only the first non-empty union id is sent, in its own slot: with unionid empty and
            // unionid1 "u1", the call gets "", "u1", "" for the three ids.
            if(!TextUtils.isEmpty(unionid)){
                HttpUtils.wxloginInfo(TAG, username, psw, unionid,"","", CommonUtils.getImei(this));
            }else if(!TextUtils.isEmpty(unionid1)){
                HttpUtils.wxloginInfo(TAG, username, psw,"",unionid1,"", CommonUtils.getImei(this));
            }else if(!TextUtils.isEmpty(unionid2)){
                HttpUtils.wxloginInfo(TAG, username, psw,"","",unionid2, CommonUtils.getImei(this));
            }else{
                // With no union id the bind path sends nothing, so the dialog has to be dismissed
                // here.
                dismissProDialog();
                showToast("错误");
            }
        } else {
            showProDialog();
            HttpUtils.setICommonResult(this);
            if(!TextUtils.isEmpty(unionid)){
                HttpUtils.wxreg_gong(TAG + "1", username, psw, qq, unionid, "", "", CommonUtils.getImei(this), "");
            }else if(!TextUtils.isEmpty(unionid1)){
                HttpUtils.wxreg_gong(TAG + "1", username, psw, qq, "", unionid1, "", CommonUtils.getImei(this), "");
            }else if(!TextUtils.isEmpty(unionid2)){
                HttpUtils.wxreg_gong(TAG + "1", username, psw, qq, "", "", unionid2, CommonUtils.getImei(this), "");
            }else{
                // Unlike the bind path, registering still goes ahead with all three union ids
                // empty.
                HttpUtils.wxreg_gong(TAG + "1", username, psw, qq, "", "","", CommonUtils.getImei(this), "");
            }
        }
    }

    /**
     * Copies the active fragment's fields into this activity and validates them, showing a toast
     * for the first failed rule and returning false. The checks run in order: invite code
     * (register only), confirm password, password length, then match. Example: on the register
     * page, psw "123456" and repsw "1234567" pass both length checks (6 and 7 lie within 6..20)
     * but fail the match.
     */
    public boolean checkInput() {

        if (curSeleFragmentIndex == 0) {
            username = this.wxBindFragment.getUserName();
            psw = this.wxBindFragment.getPsw();
            // The bind page has no confirm field; clearing repsw skips the confirm and match
            // checks for it.
            repsw = "";
        } else {
            username = this.wxBindAndRegFragment.getUserName();
            qq = this.wxBindAndRegFragment.getQQ();
            psw = this.wxBindAndRegFragment.getPsw();
            repsw = this.wxBindAndRegFragment.getRePsw();
            captcha = this.wxBindAndRegFragment.getCaptcha();
        }

        // the invite code only exists on the register tab
        if(curSeleFragmentIndex == 1 && TextUtils.isEmpty(qq)){
            showToast("请输入机构邀请码");
            return false;
        }

        // A confirm password must be 6 to 20 characters when given, so "12345" (5) fails; an empty
        // one fails only on the register page.
        if(!TextUtils.isEmpty(repsw)){
            if (repsw.length() < 6) {
                showToast("确认密码错误");
                return false;
            } else if (repsw.length() > 20) {
                showToast("密码长度不大于20");
                return false;
            }
        }else if(curSeleFragmentIndex == 1){
            showToast("确认密码错误");
            return false;
        }

        // A password is required on both pages and must be 6 to 20 characters, so "abc" (3) fails,
        // as does a 21-character one.
        if(!TextUtils.isEmpty(psw)){
            if (psw.length() < 6) {
                showToast("密码长度不小于6");
                return false;
            } else if (psw.length() > 20) {
                showToast("密码长度不大于20");
                return false;
            }else{
                if(!TextUtils.isEmpty(repsw) && !psw.equals(repsw)){
                    showToast("两次输入的密码不一致");
                    return false;
                }
            }
        }else{
            showToast("请输入密码");
            return false;
        }
        return true;

    }

    @Override
    public void getCommonResult(String requestTag, CommonResult result) {
        dismissProDialog();
        String usernameet = "";
        String pswet = "";
        // Tags from other screens are ignored; TAG + "1" and TAG + "3" pass because they contain
        // TAG.
        if(requestTag.contains(TAG)){
            if (result != null) {
                String code = result.getCode();
                String data = result.getData();
                result.getMacid();
                result.getMessage();
                // A parse failure is only printed; usernameet stays empty, which sends the success
                // path to the fragment's values.
                try {
                    JSONObject jsonObject = JSONObject.parseObject(result.getData());
                    if(jsonObject != null){
                        usernameet = jsonObject.getString("username");
                        pswet = jsonObject.getString("password");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Register reply: besides the codes shared with the bind reply, code "9" reports
                // an invalid invite code, and unknown codes show a generic server-error message.
                if(requestTag.equals(TAG+"1")){
                    if(code.equals("1")){
                        // Blocks further taps while the screen closes.
                        sign_in.setEnabled(false);

                        if(TextUtils.isEmpty(usernameet)){
                            if(wxBindAndRegFragment != null && !TextUtils.isEmpty(wxBindAndRegFragment.getUserName())){
                                SharedpreferencesUtil.saveUserName(SignInActivity2.this, wxBindAndRegFragment.getUserName());
                            }
                            if(wxBindAndRegFragment != null && !TextUtils.isEmpty(wxBindAndRegFragment.getPsw())){
                                SharedpreferencesUtil.savePassword(SignInActivity2.this, wxBindAndRegFragment.getPsw());
                            }
                        }else{
                            SharedpreferencesUtil.saveUserName(SignInActivity2.this, usernameet);
                            SharedpreferencesUtil.savePassword(SignInActivity2.this, pswet);
                        }

                        // The broadcast carries the values that were entered, not the server's
                        // pair stored above.
                        Intent updateIntent = new Intent("signin.success");
                        updateIntent.putExtra("usernameet",username);
                        updateIntent.putExtra("pswet",psw);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(updateIntent);

                        sign_in.setText("注册成功");
                        finish();
                    }else if(code.equals("2")){
                        showToast("失败");
                    }else if(code.equals("3")){
                        showToast("已经存在");
                    }else if(code.equals("4")){
                        showToast("用户名不合法：长度大于20或者小于6");
                    }else if(code.equals("5")){
                        showToast("密码不合法：长度大于20或者小于6");
                    }else if(code.equals("9")){
                        showToast("请填写正确的邀请码");
                    }else{
                        showToast("服务器错误，请联系客服解决");
                    }
                }else if(requestTag.equals(TAG)){
                    if(code.equals("1")){
                        sign_in.setEnabled(false);
                        if(TextUtils.isEmpty(usernameet)){
                            if(wxBindFragment != null && !TextUtils.isEmpty(wxBindFragment.getUserName())){
                                SharedpreferencesUtil.saveUserName(SignInActivity2.this, wxBindFragment.getUserName());
                            }
                            if(wxBindFragment != null && !TextUtils.isEmpty(wxBindFragment.getPsw())){
                                SharedpreferencesUtil.savePassword(SignInActivity2.this, wxBindFragment.getPsw());
                            }
                        }else{
                            SharedpreferencesUtil.saveUserName(SignInActivity2.this, usernameet);
                            SharedpreferencesUtil.savePassword(SignInActivity2.this, pswet);
                        }

                        Intent updateIntent = new Intent("signin.success");
                        updateIntent.putExtra("usernameet",username);
                        updateIntent.putExtra("pswet",psw);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(updateIntent);

                        sign_in.setText("绑定成功");
                        finish();
                    }else if(code.equals("2")){
                        showToast("失败");
                    }else if(code.equals("3")){
                        showToast("已经存在");
                    }else if(code.equals("4")){
                        showToast("用户名不合法：长度大于20或者小于6");
                    }else if(code.equals("5")){
                        showToast("密码不合法：长度大于20或者小于6");
                    }else{
                        showToast("服务器错误，请联系客服解决");
                    }
                }else if(requestTag.equals(TAG+"3")){
                    if(result != null){
                        if(!TextUtils.isEmpty(data)){
                            currect_captcha = result.data;
                            this.wxBindAndRegFragment.sendSuccess();
                        }else{
                            this.wxBindAndRegFragment.sendFail();
                        }
                    }else{
                        this.wxBindAndRegFragment.sendFail();
                    }
                }
            }
        }
    }

    /**
     * Pager over the two fragment fields; with intentType "0" it shows the bind page and then the
     * bind-and-register page, otherwise only the bind-and-register page at position 0.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] fragments;

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

            // Existing fragments are reused, so rebuilding the adapter keeps the same instances.
            if (wxBindFragment == null) {
                wxBindFragment = WXBindFragment.newInstance();
            }

            if (wxBindAndRegFragment == null) {
                wxBindAndRegFragment = WXBindAndRegFragment.newInstance();
            }

            if("0".equals(intentType)){
                fragments = new Fragment[]{wxBindFragment,wxBindAndRegFragment};
            }else{
                fragments = new Fragment[]{wxBindAndRegFragment};
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds instead
            // of calling getItem, for example after the activity is recreated. Storing it keeps
            // the two fragment fields pointing at the fragments on screen, which checkInput and
            // getCommonResult read.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof WXBindFragment) {
                wxBindFragment = (WXBindFragment) fragment;
            } else if (fragment instanceof WXBindAndRegFragment) {
                wxBindAndRegFragment = (WXBindAndRegFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLE[position];
        }
    }

}
