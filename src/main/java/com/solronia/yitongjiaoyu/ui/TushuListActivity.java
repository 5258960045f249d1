/*
 * Shows the book shop by putting a new TushuListFragment into the live_frame container of the
 * activity_live layout, with no logic of its own.
 */
package com.solronia.yitongjiaoyu.ui;

import android.os.Bundle;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.fragment.TushuListFragment;

/** The book shop: hosts TushuListFragment, as LiveActivity hosts LiveFragment. */
public class TushuListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        getSupportFragmentManager().beginTransaction().replace(R.id.live_frame, TushuListFragment.newInstance()).commit();
    }
}
