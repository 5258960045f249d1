/*
 * Tests the app's start path through Driver. On a first launch, SplashActivity shows a privacy
 * dialog; from it the agreement screen is opened and closed, consent is given, the welcome pager
 * is paged through, and LoginActivity opens. The second test seeds the preferences a consented,
 * welcomed device keeps, so the launch lands straight on LoginActivity. Each test runs in a new
 * Robolectric Application, so preferences saved in one are not seen by the other.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.PrivaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: splash, privacy consent, welcome pages, login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAsksConsentThenWelcomesThenLogsIn() {
        // launch resolves the manifest's launcher activity and settles until requests and messages
        // calm down, so the splash and its dialog are showing before the asserts.
        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof SplashActivity);
        assertNotNull("the privacy dialog shows", app.dialog());

        app.click("隐私协议");
        assertTrue(app.activity() instanceof PrivaryActivity);
        // The extra's default is 0, so this fails if the agreement screen was opened without the
        // int extra.
        assertEquals(2, app.activity().getIntent().getIntExtra("key", 0));
        // follow() pops the agreement screen and resumes the splash, whose dialog is searched
        // first by the next click.
        app.back();

        app.click("同意");
        Context context = RuntimeEnvironment.getApplication();
        // This is the same value Driver.signedIn saves, which the second test relies on.
        assertEquals(88, SharedpreferencesUtil.getPrivate(context));
        assertTrue(app.activity() instanceof WelComeActivity);

        // Each swipe moves the pager one page on.
        app.swipe("viewpager");
        app.swipe("viewpager");
        // click returns false when neither a view nor a clickable span matches.
        assertTrue(app.click("button"));
        assertTrue(app.activity() instanceof LoginActivity);
    }

    @Test
    public void laterRunGoesStraightToLogin() {
        Context context = RuntimeEnvironment.getApplication();
        // These are the two values signedIn also stores, but without a user name or password.
        SharedpreferencesUtil.savePrivate(context, 88);
        SharedpreferencesUtil.saveWelComeVersion(context, 1);

        Driver app = new Driver().launch();

        // dialog() only returns a showing dialog owned by the top screen.
        assertNull("no privacy dialog", app.dialog());
        assertTrue(app.activity() instanceof LoginActivity);
    }
}
