/*
 * Tests the 我的 tab of MainActivity as a signed-in user sees it. The first test reads the header
 * values, opens each row's screen and returns, then logs out and checks that both the stored
 * password and the server's device binding are cleared. The second test shows that a sign-in from
 * another device binds the account to that device. The next request from this device then ends in
 * an expired-login dialog and a return to LoginActivity.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfVideoStudy;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.subject.MySubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainActivity's 我的 tab: the header from the stored profile and the server, each row's screen, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MySettingTest {

    @Test
    public void headerRowsAndLogout() {
        Context context = RuntimeEnvironment.getApplication();
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        app.click("navigation_my");
        assertEquals("lisi", text(app, "username2"));
        // Both numbers come from the server's record.php data for lisi, not from anything done in
        // this test.
        assertEquals("days signed in (record.php)", "1", text(app, "signintimes"));
        assertEquals("minutes studied (record.php)", "42", text(app, "time"));

        // Each pair gives a view's text or id and the screen class that clicking it must open.
        // Rows with a visible label are found by text; the others are found by view id.
        Object[][] rows = {
                {"个人信息", UserInfoActivity.class}, {"学习记录", HistoryOfVideoStudy.class},
                {"我的订单", OrderListActivity.class}, {"我的题库", MySubjectActivity.class},
                {"资料查看", PdfFindActivity.class}, {"web", FileClearActivity.class},
                {"safe", UpdatePasswordActivity.class}, {"feedback", FeedBackActivity.class}};
        for (Object[] row : rows) {
            app.click((String) row[0]);
            assertEquals(row[0].toString(), row[1], app.activity().getClass());
            // Going back after every row puts MainActivity on top again, so the next row's click
            // lands on the 我的 tab.
            app.back();
            assertTrue(app.activity() instanceof MainActivity);
        }

        app.click("exit_all");
        app.click("退出");
        assertTrue(app.activity() instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(context)));
        // An empty macid means the server no longer ties lisi to any device.
        assertEquals("signed out on the server", "", Driver.server().store().macid("lisi"));
    }

    @Test
    public void aSignInOnAnotherDeviceEndsThisOne() {
        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        // Signing in on the server with another device id replaces the one this app stored. The
        // next 我的 tab request carries the old id, and the server answers with the expired-login
        // message checked below.
        Driver.server().store().signIn("lisi", "860000000000099");
        app.click("navigation_my");
        assertNotNull(app.find("登录已过期，请重新登录!"));
        app.click("确定");
        assertTrue(app.activity() instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(SharedpreferencesUtil.getPassword(RuntimeEnvironment.getApplication())));
    }

    static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
