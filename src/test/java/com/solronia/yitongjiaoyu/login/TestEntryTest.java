package com.solronia.yitongjiaoyu.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.ColumnListActivityTest;
import com.solronia.yitongjiaoyu.ui.TestPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hidden test entry. A person reaches TestPasswordActivity by holding the home title for more
 * than 5 s of real time (the start command's press:toolbar_title=6000); here it opens from its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class TestEntryTest {

    private Driver passwordScreen() {
        Driver.signedIn("zhangsan", "zs123456");
        return new Driver().start(new Intent(RuntimeEnvironment.getApplication(), TestPasswordActivity.class));
    }

    @Test
    public void wrongCodeIsRefused() {
        Driver app = passwordScreen();
        app.type("et_psw", "*#djs2018*#");

        app.click("sub");

        assertTrue(app.activity() instanceof TestPasswordActivity);
    }

    @Test
    public void rightCodeOpensTheColumnListOfTheUsersBranch() {
        Driver app = passwordScreen();
        app.type("et_psw", "*#djs2017*#");

        app.click("sub");

        assertTrue(app.activity() instanceof ColumnListActivityTest);
        String texts = app.texts();
        assertTrue(texts.contains("备考指南"));
        assertTrue(texts.contains("总部公告"));
        assertFalse("another branch's column", texts.contains("城东学员之声"));
    }
}
