/*
 * Robolectric tests of the home tab in MainActivity, run against the in-process server reached
 * through Driver.server(). Each test first seeds the server's store with the user's subject list
 * under home/user_projects. It then signs in through Driver, launches the app and reads views by
 * their id names. The two projects helpers write and read that store entry while holding the
 * store's lock. The tests cover the first load, pull to refresh after the subject changed on the
 * server, an empty subject list being filled in, the shortcut buttons, and recreating the
 * activity.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.MessageActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseNewActivity;
import com.solronia.yitongjiaoyu.ui.live.LiveActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** The home tab: filled from the server, pull to refresh, the subject rule, the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** the user's subjects as the server keeps them */
    static void projects(String user, String json) {
        // The user's whole entry is replaced by the parsed array; each element holds a subjectid
        // and an isselected flag, and the entry with 1 is the subject the tab shows.
        Store store = Driver.server().store();
        synchronized (store) {
            store.data("home").getJSONObject("user_projects").put(user, JSON.parseArray(json));
        }
    }

    /**
     * Reads back what the app left on the server for the user; the empty-list test uses it to
     * check that the app filled the list in.
     */
    static JSONArray projects(String user) {
        Store store = Driver.server().store();
        synchronized (store) {
            return store.data("home").getJSONObject("user_projects").getJSONArray(user);
        }
    }

    private static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows that are off screen
     * still count.
     */
    private static int rows(Driver app, String id) {
        return ((RecyclerView) app.find(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsTheServersData() {
        // Subject 101 is flagged selected and 201 is not; the id and name saved below match 101,
        // so the label can only read the name stored on the device.
        projects("zhangsan", "[{subjectid:'101',isselected:1},{subjectid:'201',isselected:0}]");
        Driver.signedIn("zhangsan", "zs123456");
        Context context = RuntimeEnvironment.getApplication();
        SharedpreferencesUtil.saveSubjectID(context, "101"); // as the subject choice left it
        SharedpreferencesUtil.saveSubjectIDName(context, "执业西药师");

        Driver app = new Driver().launch();

        assertTrue(app.activity() instanceof MainActivity);
        assertEquals("执业西药师", text(app, "project"));
        // subjectList receives every subject id from the server's list in order, selected or not:
        // 101 then 201.
        assertEquals(java.util.Arrays.asList("101", "201"), GlobalPlayerConfig.subjectList);
        assertEquals("the subject's banner and the general one", 2, ((Banner<?, ?>) app.find("banner")).getRealCount());
        assertEquals("one page of live classes", 4, rows(app, "recycler_view"));
        assertTrue(app.find("live_al").isShown());
        // The server holds two free courses for subject 101, and this list shows both.
        assertEquals(2, rows(app, "home_freecourse_recyclerview"));
        assertTrue(app.texts().contains("药学专业知识一 精讲"));
        assertEquals("the exams still to come", 2, ((Banner<?, ?>) app.find("marqueeBanner")).getRealCount());
    }

    @Test
    public void pullToRefreshShowsTheSubjectChosenElsewhere() {
        projects("lisi", "[{subjectid:'301',isselected:1}]");
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        assertEquals("护士执业资格", text(app, "project"));
        assertEquals(1, rows(app, "home_freecourse_recyclerview"));

        // Only the server changes here; the device still has 301 saved, so the label below proves
        // the refresh read the server's isselected flag.
        projects("lisi", "[{subjectid:'301',isselected:0},{subjectid:'302',isselected:1}]"); // chosen on another device
        assertTrue(app.pull("swipe_refresh_courselist"));

        assertEquals("主管护师", text(app, "project"));
        // Subject 302 has no free courses on the server, so the old rows must be cleared rather
        // than kept.
        assertEquals("no free course of that subject", 0, rows(app, "home_freecourse_recyclerview"));
        // The refresh indicator must be stopped once the reload ends, or the spinner would stay on
        // screen.
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) app.find("swipe_refresh_courselist")).isRefreshing());
    }

    @Test
    public void anEmptySubjectListGetsTheCurrentSubject() {
        projects("lisi", "[]");
        Driver.signedIn("lisi", "ls123456");
        Context context = RuntimeEnvironment.getApplication();
        SharedpreferencesUtil.saveSubjectID(context, "102");
        SharedpreferencesUtil.saveSubjectIDName(context, "执业中药师");

        Driver app = new Driver().launch();

        // With no subjects on the server, the launch writes back the subject saved on the device,
        // 102, flagged as selected.
        assertEquals(JSON.parseArray("[{subjectid:'102',isselected:1}]"), projects("lisi"));
        // The label on this launch is not checked; the assertion below requires a refresh, which
        // reads the list that was just filled in.
        assertTrue(app.pull("swipe_refresh_courselist"));
        assertEquals("the next refresh shows it", "执业中药师", text(app, "project"));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        projects("zhangsan", "[{subjectid:'101',isselected:1},{subjectid:'201',isselected:0}]");
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();

        // opened taps a view and returns the intent that the tap started, so each shortcut is
        // checked only by its target class.
        assertEquals(MessageActivity.class.getName(), opened(app, "message").getComponent().getClassName());
        assertEquals(FreeCourseActivity.class.getName(), opened(app, "freeListenAll").getComponent().getClassName());
        assertEquals(FreeCourseNewActivity.class.getName(), opened(app, "freeListen").getComponent().getClassName());
        assertEquals(LiveActivity.class.getName(), opened(app, "live_more_tv").getComponent().getClassName());
        Intent subjects = opened(app, "project");
        assertEquals(SubjectSelectActivity.class.getName(), subjects.getComponent().getClassName());
        // The subject picker receives the current id and every id the user already has, in the
        // server's order.
        assertEquals("101", subjects.getStringExtra("id"));
        assertArrayEquals(new String[]{"101", "201"}, subjects.getStringArrayExtra("selected"));

        // mycourse_al starts no activity; it switches the bottom navigation to the study tab.
        app.click("mycourse_al");
        assertEquals(R.id.navigation_study, ((BottomNavigationView) app.find("navigation")).getSelectedItemId());
    }

    @Test
    public void turningThePhoneShowsTheHomeTabOnce() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.activity().recreate(); // the screen is built anew, its tabs restored
        app.settle();

        // After recreate the fragment manager restores the tabs itself; exactly one visible
        // fragment must remain in main_frame, so a second home tab added over the restored one
        // fails here.
        long shown = ((MainActivity) app.activity()).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.main_frame && !tab.isHidden()).count();
        assertEquals(1, shown);
    }

    /** the screen a tap on the view starts (not followed: each screen has its own tests) */
    private static Intent opened(Driver app, String id) {
        app.find(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the click binder takes the next click only after this
        // Returns the next activity start that Robolectric recorded for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
