/*
 * Shows a password prompt that opens ColumnListActivityTest when the typed text matches a fixed
 * string. Otherwise the screen stays open until it is cancelled or until a one-second polling loop
 * sees the time limit pass. onCreate records the start time and posts the first tick, each tick
 * reposts itself until the limit, and onDestroy removes any pending tick.
 */
package com.solronia.yitongjiaoyu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;

public class TestPasswordActivity extends BaseActivity {

    private EditText et_psw;
    private Button cacel;
    private Button sub;
    /**
     * Start of the timed window, set in onCreate just before the first tick is posted; every tick
     * measures elapsed time from here.
     */
    private long startLongClickTime = 0;
    private long endLongClickTime = 0;
    private Handler longClickHandler = new Handler();
    // Closes the screen once it has been open for more than a minute
    private Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            endLongClickTime = System.currentTimeMillis();
            // The comparison is strict, so a tick at exactly 60 000 ms reposts and a later tick,
            // for example at 61 000 ms, finishes.
            if (endLongClickTime - startLongClickTime > 60 * 1000) {
                finish();
            } else {
                longClickHandler.postDelayed(longClickRunnable, 1000);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_password);
        et_psw = findViewById(R.id.et_psw);
        cacel = findViewById(R.id.cacel);
        sub = findViewById(R.id.sub);
        cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sub.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The input must equal the fixed string exactly, symbols included; on a mismatch
                // nothing happens and no message is shown.
                if (!TextUtils.isEmpty(et_psw.getText())&&et_psw.getText().toString().equals("*#djs2017*#")){
                    Intent intent = new Intent(TestPasswordActivity.this, ColumnListActivityTest.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        startLongClickTime = System.currentTimeMillis();
        longClickHandler.postDelayed(longClickRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the self-reposting loop together with the activity, so
        // it does not keep running and call finish later.
        longClickHandler.removeCallbacks(longClickRunnable);
        super.onDestroy();
    }
}
