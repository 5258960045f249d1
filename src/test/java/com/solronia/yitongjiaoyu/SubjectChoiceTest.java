/*
 * Tests SubjectSelectActivity against the backend replacement. A signed-in user's first choice is
 * saved to preferences, posted to the server's project list, and opens MainActivity with the
 * subject's name. Confirming with nothing picked only shows a toast. A signed-out user's choice is
 * saved locally and opens LoginActivity, and the server list is left as seeded. The two-argument
 * HomeTabTest.projects call sets up a user's list, and the one-argument call is compared with the
 * expected list.
 */
package com.solronia.yitongjiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing the exam subjects (SubjectSelectActivity). */
@RunWith(RobolectricTestRunner.class)
public class SubjectChoiceTest {

    @Test
    public void firstChoiceIsSavedPostedAndOpensTheMainScreen() {
        HomeTabTest.projects("lisi", "[]");
        Driver.signedIn("lisi", "ls123456");
        Context context = RuntimeEnvironment.getApplication();
        // This must come after signedIn, which saves the subject flag; with the key still there,
        // the launch would skip the choice screen.
        context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().remove("IsShowSubject").commit(); // not chosen yet

        Driver app = new Driver().launch();
        assertTrue(app.activity() instanceof SubjectSelectActivity);
        // texts() joins every shown TextView's text, one per line, over the screen and any dialog;
        // contains checks presence, not order.
        String texts = app.texts();
        assertTrue(texts.contains("执业药师") && texts.contains("医师资格") && texts.contains("护士资格"));

        app.click("口腔执业医师");
        app.click("确定");

        assertEquals("203", SharedpreferencesUtil.getSubjectID(context));
        assertEquals("口腔执业医师", SharedpreferencesUtil.getSubjectIDName(context));
        assertFalse(SharedpreferencesUtil.getIsShowSubject(context));
        // The empty list seeded above must now hold exactly the chosen subject, marked selected;
        // fastjson accepts the unquoted keys.
        assertEquals(JSON.parseArray("[{subjectid:'203',isselected:1}]"), HomeTabTest.projects("lisi"));
        assertTrue(app.activity() instanceof MainActivity);
        // The main screen's "project" view must show the name just saved.
        assertEquals("口腔执业医师", ((TextView) app.find("project")).getText().toString());
    }

    @Test
    public void confirmingNothingStays() {
        Driver.signedIn("lisi", "ls123456");
        // The screen is opened directly with id "0" and an empty selected array, skipping launch
        // and its launcher lookup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectSelectActivity.class)
                .putExtra("id", "0").putExtra("selected", new String[0]);
        Driver app = new Driver().start(intent);

        app.click("确定");
        // The screen stays open after the toast.
        assertEquals("还未选择考试哦，请选择", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() instanceof SubjectSelectActivity);
    }

    @Test
    public void loggedOutFirstChoiceGoesToLoginOnly() {
        HomeTabTest.projects("wangwu", "[{subjectid:'101',isselected:1}]");
        Context context = RuntimeEnvironment.getApplication();
        // No consent or password is saved, so the app sees this user as signed out.
        SharedpreferencesUtil.saveUserName(context, "wangwu"); // signed out: the name stays, the password is gone
        Intent intent = new Intent(context, SubjectSelectActivity.class)
                .putExtra("id", "0").putExtra("selected", new String[0]);
        Driver app = new Driver().start(intent);

        app.click("主管护师");
        app.click("确定");

        assertTrue(app.activity() instanceof LoginActivity);
        // The choice is saved locally even though no one is signed in.
        assertEquals("302", SharedpreferencesUtil.getSubjectID(context));
        // The first argument is the failure message; the list must equal the seeded one.
        assertEquals("nothing posted", JSON.parseArray("[{subjectid:'101',isselected:1}]"), HomeTabTest.projects("wangwu"));
    }
}
