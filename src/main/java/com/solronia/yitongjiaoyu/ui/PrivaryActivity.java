/*
 * Shows one of three web pages in a WebView, chosen by the integer extra "key" on the launching
 * intent, and sets the toolbar title and back_tv text to match. That label text then doubles as a
 * mode flag: OnClick reads it to decide whether back_tv opens the feedback screen or closes this
 * one. Links followed inside a page stay in the same WebView through MyWebViewClient.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.ui.questionfeedback.FeedBackActivity;

public class PrivaryActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView view;
    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.back_tv)
    TextView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privary);
        CommonUtils.setStatusBarFontIconDark(true,this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        // Binding must follow setContentView so the lookups find the layout, and must precede the
        // code below, which uses the bound fields.
        ButterKnife.bind(this);
        // A missing extra yields 0, which, like any value other than 1 or 2, falls to the Q&A
        // branch.
        int key = getIntent().getIntExtra("key",0);
        if(key==1){
            back.setText("返回");
            tollbar_title.setText("用户服务条款");
            view.getSettings().setDisplayZoomControls(false);
            view.getSettings().setJavaScriptEnabled(true);//设置该客户端可以无障碍加载JavaScript页面
            MyWebViewClient client = new MyWebViewClient();
            view.setWebViewClient(client);//设置呈现方式
            view.loadUrl("https://www.edu-app.example/api/mobile/customerset/djsprivacypolicy3.php");
        }else if(key==2){
            back.setText("返回");
            tollbar_title.setText("隐私协议");
            view.getSettings().setDisplayZoomControls(false);
            view.getSettings().setJavaScriptEnabled(true);//设置该客户端可以无障碍加载JavaScript页面
            MyWebViewClient client = new MyWebViewClient();
            view.setWebViewClient(client);//设置呈现方式
            view.loadUrl("https://www.edu-app.example/api/mobile/customerset/yqx_yinsixieyi.php");
        }else {
            back.setText("提交问题");
            tollbar_title.setText("问题答疑");
            // JavaScript is left at the WebView default here; only the two agreement pages enable
            // it.
            view.getSettings().setDisplayZoomControls(false);
            MyWebViewClient client = new MyWebViewClient();
            view.setWebViewClient(client);//设置呈现方式
            view.loadUrl("https://www.edu-app.example/home/zydymb01.php");
        }
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @OnClick({R.id.back_tv,R.id.back_iv})
    public void OnClick(View view){
        // On the Q&A page back_tv reads 提交问题: it opens the feedback form.
        if(view.getId()==R.id.back_tv&&"提交问题".contentEquals(back.getText())){
            startActivity(new Intent(this, FeedBackActivity.class));
            return;
        }
        // Both back_iv and back_tv fall through to finish, so on the agreement pages back_tv acts
        // as a plain back button.
        switch (view.getId()){
            case R.id.back_iv:
            case R.id.back_tv:
                finish();
        }

    }
    @Override
    protected void onDestroy() {
        view.loadUrl("");
        // The field is nulled before super.onDestroy, so nothing afterwards may use it.
        view = null;
        super.onDestroy();
    }
}
