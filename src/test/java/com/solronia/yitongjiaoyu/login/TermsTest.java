/*
 * Checks the sign-up form's terms link and the generic web page screen through Driver. The URL
 * each WebView last loaded is read from its Robolectric shadow.
 */
package com.solronia.yitongjiaoyu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.PrivaryActivity;
import com.solronia.yitongjiaoyu.ui.SignInActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms page of the sign-up form, and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signUpTermsLinkShowsTheTerms() {
        SharedpreferencesUtil.savePrivate(context, 88);
        SharedpreferencesUtil.saveWelComeVersion(context, 1);
        Driver app = new Driver().launch();
        app.click("注册账号");

        app.click("privary_view");

        // The terms screen is titled 用户服务条款 and loads the terms page over https, and its back
        // button returns to the sign-up form.
        assertTrue(app.activity() instanceof PrivaryActivity);
        assertTrue(app.texts().contains("用户服务条款"));
        WebView page = (WebView) app.find("webview");
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/djsprivacypolicy3.php"));
        assertTrue("sent encrypted", shadowOf(page).getLastLoadedUrl().startsWith("https://"));
        app.click("back_tv");
        assertTrue(app.activity() instanceof SignInActivity2);
    }

    @Test
    public void webViewScreenShowsItsTitleAndPage() {
        // the server's address (Constants must not load before Driver sets it)
        String url = Driver.server().baseUrl() + "help/index.html";
        Driver app = new Driver().start(new Intent(context, com.solronia.yitongjiaoyu.ui.WebViewActivity.class)
                .putExtra("title", "计算器").putExtra("url", url));

        // The title extra is shown as text and the url extra is loaded unchanged. Back finishes
        // the only screen, leaving no activity.
        assertTrue(app.texts().contains("计算器"));
        assertEquals(url, shadowOf((WebView) app.find("webview")).getLastLoadedUrl());
        app.click("back_tv");
        assertEquals(null, app.activity());
    }
}
