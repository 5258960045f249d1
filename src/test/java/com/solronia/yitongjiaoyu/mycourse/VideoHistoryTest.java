/*
 * Opens the video history from the home tab as wangwu, tries a removed lesson, resumes another
 * lesson in the player, and comes back to find that lesson first in the list with its count raised
 * from 1 to 2.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;
import com.solronia.yitongjiaoyu.mycourse.ui.studyhistory.HistoryOfVideoStudy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * the video study history from the home tab (studylog_list.php); a lesson resumed where it
 * was left, which the player reports back (studylog_edit.php); a lesson that is gone is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryTest {

    @Test
    public void historyResumesALessonWhereItWasLeft() {
        Driver.signedIn("wangwu", "ww123456");
        Driver app = new Driver().launch();
        app.click("videoHistory");
        assertTrue(app.activity() instanceof HistoryOfVideoStudy);
        String texts = app.texts();
        // Each row puts title, time, count and progress on separate lines, with progress shown to
        // two decimals.
        assertTrue(texts, texts.contains("标题：适应\n时间：2025-05-01 19:40:00\n次数：1\n进度：20.00%"));
        assertTrue(texts, texts.contains("标题：慢性阻塞性肺疾病（试听）") && texts.contains("标题：已下架的旧课"));
        assertTrue(texts, texts.contains("我们是有底线的"));

        app.click("标题：已下架的旧课");
        // A lesson that no longer exists is refused with a toast instead of opening the player.
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());

        app.click("标题：适应");
        assertTrue(app.activity() instanceof AliVideoPlayerActivity);
        AliyunVodPlayerView player = ((AliVideoPlayerActivity) app.activity()).mAliyunVodPlayerView;
        assertEquals("vid-9011", player.getCurrentVid());
        assertEquals(AliyunVodPlayerView.PlayerState.STARTED, player.getPlayerState());
        // Positions are in milliseconds: 300 s is 300_000, and the 30 s margin allows for playback
        // advancing between the start and this check.
        assertTrue("resumed at 300 s: " + player.getCurrentPosition(),
                player.getCurrentPosition() >= 300_000 && player.getCurrentPosition() < 330_000);

        app.back();
        assertTrue(app.activity() instanceof HistoryOfVideoStudy);
        texts = app.texts();
        // After returning, the resumed lesson comes first, straight after the back and title
        // texts, and its count has risen to 2.
        assertTrue(texts, texts.startsWith("返回\n视频学习记录\n标题：适应\n"));
        assertTrue(texts, texts.contains("次数：2"));
    }
}
