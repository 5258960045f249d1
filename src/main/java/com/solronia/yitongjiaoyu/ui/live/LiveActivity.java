/*
 * Shows a LiveFragment, created with a false flag and a null second argument, inside the
 * live_frame container of the activity_live layout.
 */
package com.solronia.yitongjiaoyu.ui.live;

import android.os.Bundle;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.fragment.LiveFragment;

public class LiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        LiveFragment fragment = LiveFragment.newInstance(false, null);
        // replace drops any fragment already in the container, and commit only schedules the
        // change, so the fragment attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_frame, fragment).commit();
    }
}
