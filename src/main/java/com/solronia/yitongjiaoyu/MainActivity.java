package com.solronia.yitongjiaoyu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/** The main screen: one tab per item of the bottom navigation. */
public class MainActivity extends BaseActivity {
    /** the colour of a chosen tab's text */
    public static int textColorBlueOrRed = R.color.colorPrimary;
    /** sent when a screen stops, so the study addresses are reported */
    public static String SEND_STUDYING_ADDRESSES = "com.solronia.yitongjiaoyu.SEND_STUDYING_ADDRESSES";

    private BottomNavigationView navigation;
    private final Map<Integer, Fragment> tabs = new HashMap<>();
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));
        showTab(R.id.navigation_home);
    }

    /** switches to the tab of the menu item */
    public void setNavigation(int menuItemId) {
        navigation.setSelectedItemId(menuItemId);
    }

    private boolean showTab(int menuItemId) {
        Fragment fragment = tabs.get(menuItemId);
        if (fragment == null) {
            fragment = newTab(menuItemId);
            if (fragment == null) {
                return false;
            }
            tabs.put(menuItemId, fragment);
            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, fragment).hide(fragment).commitNow();
        }
        if (current != null) {
            getSupportFragmentManager().beginTransaction().hide(current).commitNow();
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        current = fragment;
        return true;
    }

    private Fragment newTab(int menuItemId) {
        return null;
    }
}
