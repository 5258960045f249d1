/*
 * Covers creating and binding accounts through Driver, checking the server store directly. The new
 * form takes a phone number, a password, an SMS code and an invitation code. Binding attaches a
 * sign-in id to an existing account, and the older form takes a name and a phone. smsTo reads the
 * code the server last logged for a phone, so a test can type it without a real message.
 */
package com.solronia.yitongjiaoyu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.SignInActivity;
import com.solronia.yitongjiaoyu.ui.SignInActivity2;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Registration with an SMS code and an invitation code, binding a sign-in id to an account, the older form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the store of the server Driver uses; the tests read it to check users, texted codes
     * and bindings.
     */
    private final Store store = Driver.server().store();

    @Before
    public void onTheLoginScreen() {
        SharedpreferencesUtil.savePrivate(context, 88);
        SharedpreferencesUtil.saveWelComeVersion(context, 1);
    }

    /** the last code the server texted to this phone */
    private String smsTo(String phone) {
        JSONArray outbox = store.data("login").getJSONArray("sms");
        // Scans the outbox from the end, so a phone texted twice yields its latest code, and a
        // phone never texted yields null.
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (phone.equals(outbox.getJSONObject(i).getString("phone"))) {
                return outbox.getJSONObject(i).getString("code");
            }
        }
        return null;
    }

    /**
     * Fills the new sign-up form with the phone as user name, a matching password pair and the
     * invitation code in qq_et. The SMS code is left for the test to type.
     */
    private Driver signUpForm(String phone, String invitation) {
        Driver app = new Driver().launch();
        app.click("注册账号");
        assertTrue(app.activity() instanceof SignInActivity2);
        app.type("username", phone);
        app.type("psw", "abc12345");
        app.type("repsw", "abc12345");
        app.type("qq_et", invitation);
        return app;
    }

    @Test
    public void registerWithSmsAndInvitationCodeThenLogsIn() {
        Driver app = signUpForm("13800000051", "CD002");
        app.click("getcaptcha");
        String code = smsTo("13800000051");
        assertNotNull("a code was texted", code);
        app.type("captcha", code);

        app.click("注册");

        assertTrue(app.activity() instanceof SubjectSelectActivity);
        // Invitation code CD002 puts the user in branch 2, and that branch's name, 城东分院, is saved
        // on this phone.
        assertEquals("2", store.user("13800000051").getString("branchid"));
        assertEquals("13800000051", SharedpreferencesUtil.getUserName(context));
        assertEquals("城东分院", SharedpreferencesUtil.getBranchName(context));
    }

    @Test
    public void badInvitationCodeIsRefused() {
        Driver app = signUpForm("13800000052", "NOPE01");
        app.click("getcaptcha");
        app.type("captcha", smsTo("13800000052"));

        app.click("注册");

        // An unknown invitation code keeps the form open and creates no user in the store.
        assertTrue(app.activity() instanceof SignInActivity2);
        assertTrue(app.messages().contains("请填写正确的邀请码"));
        assertNull(store.user("13800000052"));
    }

    @Test
    public void bindingASignInIdToAnAccountLogsIn() {
        // The fixed device id and the stored subject flag match LoginTest's setup, where a login
        // ends on MainActivity.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, LoginTest.PHONE);
        SharedpreferencesUtil.saveIsShowSubject(context);
        Driver app = new Driver().launch();
        // what LoginActivity opens when the server knows no account for the QQ id
        app.start(new Intent(context, SignInActivity2.class).putExtra("intentType", "0")
                .putExtra("unionid1", "QQOPENID-NEW-0000000000000000001"));
        app.type("username", "zhouba");
        app.type("psw", "zb123456");

        app.click("登录并绑定");

        assertTrue(app.activity() instanceof com.solronia.yitongjiaoyu.MainActivity);
        // The newest binding holds the QQ id from the extras and the account it was bound to.
        JSONArray bindings = store.data("login").getJSONArray("bindings");
        JSONObject last = bindings.getJSONObject(bindings.size() - 1);
        assertEquals("QQOPENID-NEW-0000000000000000001", last.getString("id"));
        assertEquals("zhouba", last.getString("username"));
    }

    @Test
    public void olderFormRegistersWithAPhoneNumberThenLogsIn() {
        Driver app = new Driver().launch();
        // The older form is started directly on top of the launched login screen.
        app.start(new Intent(context, SignInActivity.class));
        app.type("username", "wangxiaoer");
        app.type("phone", "13900000053");
        app.type("psw", "wx123456");
        app.type("repsw", "wx123456");

        app.click("sign_in");

        assertTrue(app.activity() instanceof SubjectSelectActivity);
        // The phone typed into the older form is saved on the new user.
        assertEquals("13900000053", store.user("wangxiaoer").getString("phone"));
        assertEquals("wangxiaoer", SharedpreferencesUtil.getUserName(context));
    }
}
