/*
 * Hosts the main tabs as fragments stacked in main_frame and switches between them by hiding the
 * visible one and showing the chosen one, so each tab keeps its state. Tabs are cached by menu
 * item id and tagged with that id, so after a recreation the fragment manager's restored copies
 * are reused rather than duplicated. Taps and setNavigation both reach showTab.
 */
package com.solronia.yitongjiaoyu;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solronia.yitongjiaoyu.Service.MyOnlineTimeService;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.fragment.ChooseCourseFragment;
import com.solronia.yitongjiaoyu.fragment.HomeFragment;
import com.solronia.yitongjiaoyu.fragment.MySettingFragment;
import com.solronia.yitongjiaoyu.fragment.StudyFragment;

import java.util.HashMap;
import java.util.Map;

/** The main screen: one tab per item of the bottom navigation. */
public class MainActivity extends BaseActivity {
    /** the colour of a chosen tab's text */
    public static int textColorBlueOrRed = R.color.colorPrimary;
    /** sent when a screen stops, so the study addresses are reported */
    public static String SEND_STUDYING_ADDRESSES = "com.solronia.yitongjiaoyu.SEND_STUDYING_ADDRESSES";

    private BottomNavigationView navigation;
    /**
     * Menu item id to its tab fragment; showTab fills it on demand, and it starts empty again
     * after every recreation.
     */
    private final Map<Integer, Fragment> tabs = new HashMap<>();
    /**
     * The visible tab; null until the first showTab, so that call hides nothing.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        // The listener's result decides whether the tapped item is drawn as selected, so an id
        // newTab does not know leaves the selection unchanged.
        navigation.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));
        // After a recreation the fragment manager has re-added every tab, all visible, while
        // current is null; hiding them all first leaves only the tab shown next on screen.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.main_frame) {
                    restored.hide(f);
                }
            }
            restored.commitNow();
        }
        showTab(R.id.navigation_home);
        // the signed-in part of the app begins here: report the online time from now on
        startService(new Intent(this, MyOnlineTimeService.class));
    }

    /** switches to the tab of the menu item */
    public void setNavigation(int menuItemId) {
        // Selecting the item runs the navigation listener, so this reaches showTab just as a tap
        // would.
        navigation.setSelectedItemId(menuItemId);
    }

    private boolean showTab(int menuItemId) {
        Fragment fragment = tabs.get(menuItemId);
        if (fragment == null) {
            // Finds a fragment restored by the fragment manager, which keeps the tag given when it
            // was added but is missing from the fresh map.
            fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(menuItemId));
            if (fragment == null) {
                fragment = newTab(menuItemId);
                if (fragment == null) {
                    return false;
                }
                // Added hidden and committed at once, so the show transaction below finds it
                // already attached.
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, fragment, String.valueOf(menuItemId)).hide(fragment).commitNow();
            }
            tabs.put(menuItemId, fragment);
        }
        if (current != null) {
            getSupportFragmentManager().beginTransaction().hide(current).commitNow();
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        current = fragment;
        if (menuItemId == R.id.navigation_study && GlobalPlayerConfig.IS_DOWNLOAD) {
            ((StudyFragment) fragment).setItem(1); // the offline-cache page
        }
        return true;
    }

    private Fragment newTab(int menuItemId) {
        if (menuItemId == R.id.navigation_home) {
            return HomeFragment.newInstance(null);
        } else if (menuItemId == R.id.navigation_course) {
            return ChooseCourseFragment.newInstance();
        } else if (menuItemId == R.id.navigation_study) {
            return StudyFragment.newInstance("", "");
        } else if (menuItemId == R.id.navigation_my) {
            return MySettingFragment.newInstance();
        }
        return null;
    }
}
