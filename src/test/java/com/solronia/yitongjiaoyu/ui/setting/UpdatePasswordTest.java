/*
 * Changes zhangsan's password through UpdatePasswordActivity, which is reached from the 我的 tab.
 * The test then shows that after a logout only the new password signs in. Each login attempt is
 * checked against the server's device binding, which stays empty until a login succeeds. A second
 * test uses the password form on UserInfoActivity and checks that a wrong old password leaves the
 * server and the stored password unchanged. Because the first test changes the server's password,
 * @After puts it back.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My tab → 账号与安全 (UpdatePasswordActivity): the password changed; the next login takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {

    /**
     * The first test leaves zhangsan's password as zs654321 on the server; resetting it lets any
     * later test sign in with zs123456.
     */
    @After
    public void restorePassword() {
        Driver.server().store().user("zhangsan").put("password", "zs123456");
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        Context context = RuntimeEnvironment.getApplication();
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_my");
        app.click("safe");
        assertTrue(app.activity() instanceof UpdatePasswordActivity);
        app.type("old_psw", "zs123456");
        app.type("new_psw", "zs654321");
        app.type("sure_new_psw", "zs654321");
        app.click("button");
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof MainActivity);
        // A successful change also replaces the password saved on the device.
        assertEquals("zs654321", SharedpreferencesUtil.getPassword(context));

        app.click("exit_all");
        app.click("退出");
        assertTrue(app.activity() instanceof LoginActivity);
        assertEquals("signed out on the server", "", Driver.server().store().macid("zhangsan"));

        app.type("username", "zhangsan");
        app.type("psw", "zs123456");
        app.click("login_btn");
        // The refused login must not bind a device, so macid is still empty after it.
        assertTrue("the old password is refused", app.activity() instanceof LoginActivity);
        assertEquals("", Driver.server().store().macid("zhangsan"));

        app.type("psw", "zs654321");
        app.click("login_btn");
        assertFalse(app.activity() instanceof LoginActivity);
        // Only the accepted login ties the account to this device's IMEI on the server.
        assertEquals(CommonUtils.getImei(context), Driver.server().store().macid("zhangsan"));
        assertEquals("zs654321", SharedpreferencesUtil.getPassword(context));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Driver.signedIn("zhangsan", "zs123456");
        // UserInfoActivity has its own password form, behind the rb_update_password option, with
        // different button ids from UpdatePasswordActivity.
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        app.click("rb_update_password");
        app.type("old_psw", "wrong-one");
        app.type("new_psw", "zs777777");
        app.type("sure_new_psw", "zs777777");
        app.click("update_psw_btn");
        assertTrue("stays on the screen", app.activity() instanceof UserInfoActivity);
        assertEquals("zs123456", Driver.server().store().user("zhangsan").getString("password"));
        assertEquals("zs123456", SharedpreferencesUtil.getPassword(RuntimeEnvironment.getApplication()));
    }
}
