/*
 * Checks that the found-downloads screen counts courses from the download records in the player's
 * database, not from the videos. The test stores three completed downloads, starts the screen by
 * its own intent and reads its two result texts. It then presses 完成 and expects the screen to
 * close. The database has to be created and filled before the screen starts, because the screen
 * reads it when it opens.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FindHaveDownDataActivity: finds the courses of the downloads the download manager has stored.
 * LoginActivity opens it only when its toFindData extra is set, which nothing sets: it is opened
 * by its own intent here.
 */
@RunWith(RobolectricTestRunner.class)
public class FindHaveDownDataTest {

    @Test
    public void findsTheCoursesOfStoredDownloads() {
        Context context = RuntimeEnvironment.getApplication();
        // The database must exist before store() calls insertOrUpdate, and before the screen
        // starts and reads it.
        DatabaseManager.getInstance().createDataBase(context);
        store("vid-a1", "内科学");
        store("vid-a2", "内科学");
        store("vid-b1", "外科学");

        Driver app = new Driver().start(new Intent(context, FindHaveDownDataActivity.class));
        assertEquals("找回完成", ((TextView) app.find("text")).getText().toString());
        // Three downloads are stored, but vid-a1 and vid-a2 share the course 内科学, so 内科学 and 外科学
        // give a count of 2.
        assertEquals("共找到 2 门课程的下载视频，可在离线缓存中查看", ((TextView) app.find("text2")).getText().toString());
        app.click("完成");
        assertTrue(app.activity() == null);
    }

    /**
     * Writes one completed download whose path1 holds the course name; the screen groups downloads
     * by that value.
     */
    private static void store(String vid, String course) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vid);
        info.setTitle(vid);
        info.setPath1(course);
        info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
        DatabaseManager.getInstance().insertOrUpdate(info);
    }
}
