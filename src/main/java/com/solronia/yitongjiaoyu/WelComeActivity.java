/*
 * Shows the first-run welcome pages in a ViewPager whose adapter builds one WelComeFragment per
 * position, from 0 to PAGES - 1, and hands the page's position to it.
 */
package com.solronia.yitongjiaoyu;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.fragment.WelComeFragment;

import butterknife.ButterKnife;

/** The first run's three welcome pages; the last one's button leads on. */
public class WelComeActivity extends BaseActivity implements WelComeFragment.OnFragmentInteractionListener {
    private static final int PAGES = 3;

    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_come);
        ButterKnife.bind(this);
        // With this behaviour only the page on screen is resumed; the neighbouring pages the pager
        // keeps stay started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when no fragment for the position is attached yet.
                return WelComeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
