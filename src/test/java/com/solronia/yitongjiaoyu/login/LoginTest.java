/*
 * Exercises LoginActivity through Driver and checks where the app goes next and what the
 * preferences and the server store hold afterwards. The login helper launches the app, types the
 * name and password and taps login. The @Before step stores the consent and welcome values, after
 * which launch reaches the login screen. Tests that need a fixed device set ANDROID_ID to PHONE,
 * and the server then records that id as the account's macid.
 */
package com.solronia.yitongjiaoyu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login with account and password, the routes after it, Back, and the sign-out when another device signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** this phone's device id, so that the logins of these tests come from one device */
    static final String PHONE = "860000000000051";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void consentedAndWelcomed() {
        SharedpreferencesUtil.savePrivate(context, 88);
        SharedpreferencesUtil.saveWelComeVersion(context, 1);
    }

    private Driver login(String username, String password) {
        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof LoginActivity);
        app.type("username", username);
        app.type("psw", password);
        app.click("login_btn");
        return app;
    }

    @Test
    public void firstLoginFillsTheBranchAndAsksForSubjects() {
        // The server stores this ANDROID_ID as the account's device, which the last assertion
        // reads back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, PHONE);
        Driver app = login("zhouba", "zb123456");

        // A first login with no subject flag stored goes to subject selection. It saves the name,
        // the password, and the branch's name, QQ and mobile into the preferences.
        assertTrue(app.activity() instanceof SubjectSelectActivity);
        assertEquals("zhouba", SharedpreferencesUtil.getUserName(context));
        assertEquals("zb123456", SharedpreferencesUtil.getPassword(context));
        assertEquals("城东分院", SharedpreferencesUtil.getBranchName(context));
        assertEquals("100000002", SharedpreferencesUtil.getBranchQQ(context));
        assertEquals("13900000002", SharedpreferencesUtil.getBranchMobile2(context));
        assertEquals(PHONE, Driver.server().store().macid("zhouba"));
    }

    @Test
    public void storedNameIsPrefilledAndLoginOpensMainOnceSubjectsAreChosen() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, PHONE);
        SharedpreferencesUtil.saveUserName(context, "zhouba");
        SharedpreferencesUtil.saveIsShowSubject(context);
        // With the subject flag stored, the same login goes straight to MainActivity, and the
        // stored name is already in the field.
        Driver app = new Driver().launch();
        assertEquals("zhouba", ((EditText) app.find("username")).getText().toString());

        app.type("psw", "zb123456");
        app.click("login_btn");

        assertTrue(app.activity() instanceof MainActivity);
    }

    @Test
    public void eachRefusalIsToldAndKeepsTheLoginScreen() {
        String[][] refusals = {
                {"nobody01", "nb123456", "用户不存在"},
                {"zhangsan", "wrong-pw", "密码不正确"},
                {"admin", "admin123", "管理员账号不允许登录"},
                {"wangwu", "ww123456", "用户已锁定设备"},
                {"zhaoliu", "zl123456", "注册设备超限，同一系统设备最多只允许两台。"},
        };
        // One login screen serves every refusal. Each attempt must leave LoginActivity in front
        // and post its own message.
        Driver app = new Driver().launch();
        for (String[] r : refusals) {
            app.type("username", r[0]);
            app.type("psw", r[1]);
            app.click("login_btn");
            assertTrue(r[0], app.activity() instanceof LoginActivity);
            assertTrue(r[2], app.messages().contains(r[2]));
        }
        // zhaoliu now holds a sign-in on another device, so a retry with the same fields is
        // refused as a multi-device login and the stored password is cleared. Signing out
        // afterwards keeps that sign-in out of later tests.
        Driver.server().store().signIn("zhaoliu", "860000000000041");
        app.click("login_btn");
        assertTrue(app.messages().contains("不允许多台设备同时登录"));
        assertEquals("", SharedpreferencesUtil.getPassword(context));
        Driver.server().store().signOut("zhaoliu");
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back on the login screen asks before leaving. Cancel keeps the screen; exit finishes it,
        // so no activity remains.
        Driver app = new Driver().launch();

        app.back();
        assertNotNull(app.dialog());
        assertTrue(app.texts().contains("确定要退出程序吗?"));
        app.click("取消");
        assertTrue(app.activity() instanceof LoginActivity);

        app.back();
        app.click("退出");
        assertEquals(null, app.activity());
    }

    @Test
    public void signingInOnAnotherDeviceLogsThisOneOut() {
        Driver.signedIn("sunqi", "sq123456");
        Driver app = new Driver().start(new Intent(context, MainActivity.class));
        // The other device signs in after MainActivity has started, so the expired message appears
        // only once the My tab is opened.
        Driver.server().store().signIn("sunqi", "860000000000098");

        app.click("navigation_my");
        assertTrue(app.texts().contains("登录已过期，请重新登录!"));
        app.click("确定");

        assertTrue(app.activity() instanceof LoginActivity);
        assertEquals("", SharedpreferencesUtil.getPassword(context));
        assertEquals("the other device stays signed in", "860000000000098", Driver.server().store().macid("sunqi"));
    }
}
