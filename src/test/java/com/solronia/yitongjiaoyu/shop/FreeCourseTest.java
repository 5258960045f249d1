/*
 * Covers the two free-course screens: the trial list reached from the course tab, where each
 * subject's seven-day trial can be opened once, and the public free classes, browsed from group to
 * subject to lesson. Both tests end by opening a lesson in AliVideoPlayerActivity and then check
 * what that leaves in the player's global settings.
 */
package com.solronia.yitongjiaoyu.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.solronia.yitongjiaoyu.baselibrary.Global;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseActivity;
import com.solronia.yitongjiaoyu.ui.freecourse.FreeCourseNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Free trial courses and the public free classes. */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseTest {

    @Test
    public void trialsOpenOnceAndATrialLessonOpensThePlayer() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_course");
        assertTrue(app.click("免费试听"));
        assertTrue(app.activity() instanceof FreeCourseActivity);
        String texts = app.texts();
        assertTrue(texts.contains("七天免费体验"));
        assertTrue(texts.contains("开通临床综合7天体验") && texts.contains("开通医学人文7天体验"));
        assertTrue(texts.contains("临床综合试听课") && texts.contains("2024版"));

        // The first click opens the trial. A second click on the same button is refused with a
        // different toast.
        assertTrue(app.click("开通医学人文7天体验"));
        assertEquals("开通成功，请去我的课程查看", ShadowToast.getTextOfLatestToast());
        assertTrue(app.click("开通医学人文7天体验"));
        assertEquals("已经开通了，不要点了哦", ShadowToast.getTextOfLatestToast());

        // The STS key from before is kept, so the test can show that opening the lesson brings new
        // credentials (they start with STS. and differ from the old key).
        String before = GlobalPlayerConfig.mStsAccessKeyId;
        assertTrue(app.click("临床综合试听课"));
        assertTrue(app.activity() instanceof AliVideoPlayerActivity);
        // The trial lesson's ID 301 arrives as the lid extra, and its title is set on
        // GlobalPlayerConfig.
        assertEquals("301", app.activity().getIntent().getStringExtra("lid"));
        assertEquals("临床综合试听课", GlobalPlayerConfig.mTitle);
        assertTrue(GlobalPlayerConfig.mStsAccessKeyId.startsWith("STS."));
        assertFalse(GlobalPlayerConfig.mStsAccessKeyId.equals(before));
    }

    @Test
    public void publicFreeClassesGoFromGroupToSubjectToLessonAndPlay() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().start(new Intent(RuntimeEnvironment.getApplication(), FreeCourseNewActivity.class));
        String texts = app.texts();
        assertTrue(texts.contains("执业医师") && texts.contains("执业药师"));
        assertTrue(texts.contains("生理学") && texts.contains("病理学"));
        assertTrue(texts.contains("细胞的基本功能") && texts.contains("血液循环"));

        // Picking a subject replaces the lesson list: 炎症 appears and the other subject's 血液循环 is
        // gone.
        assertTrue(app.click("病理学"));
        assertTrue(app.texts().contains("炎症"));
        assertFalse(app.texts().contains("血液循环"));
        // Switching the group reloads both the subject list and the lesson list.
        assertTrue(app.click("执业药师"));
        assertTrue(app.texts().contains("药理学") && app.texts().contains("药物代谢动力学"));

        assertTrue(app.click("药物代谢动力学"));
        assertTrue(app.activity() instanceof AliVideoPlayerActivity);
        // A free lesson is played through Global.mDownloadMediaLists, whose first entry carries
        // the lesson's video ID.
        assertNotNull(Global.mDownloadMediaLists);
        assertEquals("vid-free-2301", Global.mDownloadMediaLists.get(0).getVid());
        assertEquals("药物代谢动力学", GlobalPlayerConfig.mTitle);
    }
}
