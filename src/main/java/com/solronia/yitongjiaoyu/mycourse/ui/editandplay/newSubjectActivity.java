/*
 * Hosts the in-class practice screen: a title bar whose title, back text and back icon all close
 * the activity, plus a MediaPlaySubjectFragment that holds the questions. The submit button only
 * forwards to that fragment's submit, and does nothing until the fragment reference is set.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;

public class newSubjectActivity extends BaseActivity {
    TextView tollbar_title;
    TextView back;
    ImageView back_iv;

    TextView submit;

    private MediaPlaySubjectFragment mediaPlaySubjectFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_subject);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);

        tollbar_title = findViewById(R.id.toolbar_title);
        back = findViewById(R.id.back_tv);
        back_iv = findViewById(R.id.back_iv);
        submit = findViewById(R.id.submit);

        tollbar_title.setText("随堂练习");
        tollbar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submit.setOnClickListener(view -> {
            if (mediaPlaySubjectFragment != null) {
                mediaPlaySubjectFragment.submit();
            }
        });

        // After recreation, the fragment manager has already restored the fragment into the
        // container, so it is found by container id. A new one is added only when none is found,
        // which prevents stacked copies. On first creation the intent's "id" extra is passed to
        // newInstance.
        if (savedInstanceState != null) {
            mediaPlaySubjectFragment = (MediaPlaySubjectFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (mediaPlaySubjectFragment == null) {
            mediaPlaySubjectFragment = MediaPlaySubjectFragment.newInstance(getIntent().getStringExtra("id"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mediaPlaySubjectFragment).commit();
        }
    }
}
