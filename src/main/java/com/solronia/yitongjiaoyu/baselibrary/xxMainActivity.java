/*
 * Shows the activity_xx_main layout when the activity is created, and looks up the view with id
 * xx.
 */
package com.solronia.yitongjiaoyu.baselibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class xxMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xx_main);
        findViewById(R.id.xx);
    }
}
