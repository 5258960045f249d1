/*
 * Tests the daily sign-in button on the home tab against the server's record of signed days in the
 * profile store. signInTwiceOnOneDay removes today from that record and signs in. It then wipes
 * the user's preferences to behave like a fresh install and signs in again, checking the label
 * each time and that the day is counted only once. loggedOutAsksToLogIn starts MainActivity with
 * no session and follows the login prompt through to LoginActivity.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import backend.Store;

/** The daily sign-in on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SignInDayTest {

    /** the days the server holds the user signed in on */
    private static JSONArray days(String user) {
        Store store = Driver.server().store();
        synchronized (store) {
            // A user with no signdays yet reads as an empty array, so size() and contains() work
            // the first time.
            JSONArray days = store.data("profile").getJSONObject("profiles").getJSONObject(user).getJSONArray("signdays");
            return days == null ? new JSONArray() : days;
        }
    }

    private static String label(Driver app) {
        return ((TextView) app.find("qiandaotv")).getText().toString();
    }

    @Test
    public void signInTwiceOnOneDay() {
        // Removing today, in the yyyy-MM-dd form that LocalDate.toString gives, means the launch
        // starts unsigned whatever earlier runs left behind.
        days("zhangsan").remove(LocalDate.now().toString());
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        assertEquals("签到", label(app));
        int before = days("zhangsan").size();

        app.click("qiandao");
        assertEquals("已签到", label(app));
        assertEquals(before + 1, days("zhangsan").size());
        assertTrue(days("zhangsan").contains(LocalDate.now().toString()));

        // the same day on a fresh install: the app sends it again, the server answers "already" (2)
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the preferences file named after the user drops the local signed-today mark, so
        // the button reads 签到 again and the app sends the request anew.
        context.getSharedPreferences("zhangsan", Context.MODE_PRIVATE).edit().clear().commit();
        Driver again = new Driver().launch();
        assertEquals("签到", label(again));
        again.click("qiandao");
        assertEquals("已签到", label(again));
        assertEquals("one day counted once", before + 1, days("zhangsan").size());
    }

    @Test
    public void loggedOutAsksToLogIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedpreferencesUtil.savePrivate(context, 88);
        // MainActivity is started directly, with no signed-in user behind it.
        Driver app = new Driver().start(new Intent(context, MainActivity.class));

        app.click("qiandao");
        assertNotNull(app.dialog());
        assertTrue(app.texts().contains("是否去登陆？"));
        app.click("去登陆");
        assertTrue(app.activity() instanceof LoginActivity);
    }
}
