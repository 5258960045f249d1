/*
 * Exercises the offline page of the study tab in two ways. In the first, a lesson is downloaded
 * through the app's own button and then opened from the offline list, and the player is checked to
 * play the local save path. In the second, a download record with old STS credentials is written
 * straight into the download manager for a course whose validity has passed. The offline list and
 * its lesson rows are then expected to carry the 已过期 suffix, and playback is refused with a
 * message while the list screen stays open.
 */
package com.solronia.yitongjiaoyu.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.solronia.yitongjiaoyu.dev.Driver;
import com.solronia.yitongjiaoyu.mycourse.ui.down.DownloadSpinner;
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * the offline cache lists the downloaded courses with their validity (api_new/download.php)
 * and plays a downloaded lesson offline; a course that has expired is marked and won't play.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheTest {

    @Test
    public void aDownloadedLessonPlaysOffline() {
        Driver.signedIn("zhangsan", "zs123456");
        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.click("临床执业医师全程班");
        app.click("生理学");
        // Two backs return from the player through the course screen to the study tab, where the
        // offline page is one swipe away.
        app.click("buttonToDownload");
        app.back();
        app.back();

        app.swipe("viewpager");
        // The course title is followed by a newline, so its row carries no 已过期 suffix.
        assertTrue(app.texts(), app.texts().contains("临床执业医师全程班\n"));
        app.click("cardView"); // the row of that course on the offline page
        assertTrue(app.activity() instanceof DownloadSpinner);
        // Rows on this screen join the chapter and lesson titles with a space.
        app.click("第一章 细胞的基本功能 细胞膜的物质转运");

        assertTrue(app.activity() instanceof AliVideoPlayerActivity);
        assertTrue(app.texts(), app.texts().contains("细胞膜的物质转运"));
        AliyunVodPlayerView player = ((AliVideoPlayerActivity) app.activity()).mAliyunVodPlayerView;
        // The only download entry is this lesson's, so its save path must be the URI that the
        // player opened.
        AliyunDownloadMediaInfo info = AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication())
                .getDownloadMediaList().get(0);
        assertEquals(info.getSavePath(), player.getCurrentUri());
        assertEquals(AliyunVodPlayerView.PlayerState.STARTED, player.getPlayerState());
    }

    @Test
    public void aDownloadOfAnExpiredCourseIsMarkedAndWontPlay() {
        Driver.signedIn("zhangsan", "zs123456");
        // downloaded back when the course (valid until 2020-06-30) could be studied
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        // The fields match what the app fills on a download; path1 holds the course name that the
        // offline page shows as the row title.
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid("vid-9041");
        info.setTitle("生命体征的评估");
        info.setParentTitle("第一章 护理学基础");
        info.setPath1("护士执业资格基础班");
        info.setPath2("2023");
        info.setPath3("基础班");
        VidSts sts = new VidSts();
        sts.setVid("vid-9041");
        sts.setAccessKeyId("STS.old");
        sts.setAccessKeySecret("old-secret");
        sts.setSecurityToken("old-token");
        info.setVidSts(sts);
        manager.addDownloadMedia(info);
        // The download is added and started before the app launches, as the app's own button would
        // do.
        manager.startDownload(info);

        Driver app = new Driver().launch();
        app.click("navigation_study");
        app.swipe("viewpager");
        // This course's validity date has passed, so its row carries (已过期) after the name.
        assertTrue(app.texts(), app.texts().contains("护士执业资格基础班(已过期)"));
        app.click("护士执业资格基础班(已过期)");
        assertTrue(app.activity() instanceof DownloadSpinner);
        assertTrue(app.texts(), app.texts().contains("第一章 护理学基础 生命体征的评估(已过期)"));

        app.click("第一章 护理学基础 生命体征的评估(已过期)");
        assertTrue(app.activity() instanceof DownloadSpinner);
        // The refusal leaves DownloadSpinner in front and is read through app.messages, not as a
        // toast.
        assertTrue(app.messages().toString(), app.messages().contains("课程已过期，无法播放"));
    }
}
