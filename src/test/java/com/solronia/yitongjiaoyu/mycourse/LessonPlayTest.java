/*
 * Follows zhangsan from the study tab into the 临床执业医师全程班 course, switches its year to 2024 and
 * back to 2025, and opens the 生理学 lesson in the player. The player view is read straight from the
 * activity's mAliyunVodPlayerView field to check which video id plays and that playback has
 * started, both at first and after another lesson is picked in the outline. The download is then
 * checked through the download manager singleton, whose entry carries the lesson, chapter and
 * course titles.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * a course's lessons (classExam.php, subjectExam.php), played with STS credentials in the
 * player with its outline (yearExam.php); another lesson chosen; a lesson downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonPlayTest {

    @Test
    public void aLessonPlaysAnotherIsChosenAndOneIsDownloaded() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");

        app.click("year");
        app.click("2024");
        // With 2024 chosen, lesson titles carry the year in brackets; switching back to 2025
        // restores the list that the rest of the test uses.
        assertTrue(app.texts(), app.texts().contains("生理学（2024）"));
        app.click("year");
        app.click("2025");

        app.click("生理学");
        assertTrue(app.activity() instanceof AliVideoPlayerActivity);
        String texts = app.texts();
        assertTrue(texts, texts.contains("第一章 细胞的基本功能") && texts.contains("细胞膜的物质转运")
                && texts.contains("第二章 血液") && texts.contains("目录") && texts.contains("答疑"));
        AliyunVodPlayerView player = ((AliVideoPlayerActivity) app.activity()).mAliyunVodPlayerView;
        assertEquals("vid-9001", player.getCurrentVid());
        assertEquals(AliyunVodPlayerView.PlayerState.STARTED, player.getPlayerState());

        // Picking another lesson in the outline reuses the same player view, so the reference
        // taken above now reports vid-9002.
        app.click("细胞的生物电现象");
        assertEquals("vid-9002", player.getCurrentVid());
        assertEquals(AliyunVodPlayerView.PlayerState.STARTED, player.getPlayerState());

        app.click("buttonToDownload"); // the first lesson's
        List<AliyunDownloadMediaInfo> downloads =
                AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication()).getDownloadMediaList();
        // One entry is expected: the lesson whose download button was tapped.
        assertEquals(1, downloads.size());
        AliyunDownloadMediaInfo info = downloads.get(0);
        assertEquals("vid-9001", info.getVid());
        assertEquals("细胞膜的物质转运", info.getTitle());
        assertEquals("第一章 细胞的基本功能", info.getParentTitle());
        assertEquals("临床执业医师全程班", info.getPath1());
        // Status Complete right after the tap means the download ends within the click, and the
        // player screen is not closed by it.
        assertEquals(AliyunDownloadMediaInfo.Status.Complete, info.getStatus());
        assertFalse(app.activity().isFinishing());
    }
}
