/*
 * Fills the external cache with a video file and a PDF, adds a download in progress and a
 * watch-history record, then opens the cache screen from the My tab. It checks the sizes shown and
 * clears the video cache. Clearing must delete the video folder's file and empty the in-memory
 * download list and both Realm tables, while the PDF is left in place.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solronia.yitongjiaoyu.baselibrary.bean.DownloadVideoInfo;
import com.solronia.yitongjiaoyu.baselibrary.bean.HistoryVideoBean;
import com.solronia.yitongjiaoyu.baselibrary.util.DownloadDataManager;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.dev.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import io.realm.Realm;

/** My tab → 文件缓存管理 (FileClearActivity): the cache folders' sizes, the volumes, the video folder cleared. */
@RunWith(RobolectricTestRunner.class)
public class FileClearTest {

    @Test
    public void videoCacheIsCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = context.getExternalCacheDir();
        // The screen sizes tempVideo as the video cache and Download/tiantian as the PDF cache.
        // 2048 bytes shows as 2.00KB and 512 bytes as 512B.
        File video = write(new File(cache, "tempVideo/lesson1.mp4"), 2048);
        File pdf = write(new File(cache, "Download/tiantian/handout.pdf"), 512);
        DownloadVideoInfo downloading = new DownloadVideoInfo();
        downloading.videoId = "v-clear-1";
        // The same record sits in the in-memory downloading list and in Realm, with a history
        // entry for the same video ID, so the test can see the clear reach all three.
        DownloadDataManager.getDownloadingVideoInfos().add(downloading);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(downloading);
            HistoryVideoBean watched = new HistoryVideoBean();
            watched.vid = "v-clear-1";
            realm.insertOrUpdate(watched);
        });

        Driver.signedIn("lisi", "ls123456");
        Driver app = new Driver().launch();
        app.click("navigation_my");
        // The web item opens FileClearActivity.
        app.click("web");
        assertTrue(app.activity() instanceof FileClearActivity);
        assertEquals("2.00KB", text(app, "video_size_tv"));
        assertEquals("512B", text(app, "pdf_size_tv"));
        assertTrue(text(app, "sys_size_tv"), text(app, "sys_size_tv").startsWith("内置sd卡："));
        // one volume: nowhere else to move the downloads to
        assertEquals(View.GONE, app.activity().findViewById(com.solronia.yitongjiaoyu.R.id.change_filepath).getVisibility());
        // The stored root path names the internal volume.
        assertTrue(SharedpreferencesUtil.getRootPathReal(context).startsWith("内置sd卡"));

        app.click("clear_all_vedios");
        app.click("确定");
        assertFalse(video.exists());
        assertTrue(pdf.exists());
        assertEquals("0B", text(app, "video_size_tv"));
        assertEquals("512B", text(app, "pdf_size_tv"));
        assertTrue(DownloadDataManager.getDownloadingVideoInfos().isEmpty());
        // Polls for up to 50 × 20 ms, about one second, until Realm has no DownloadVideoInfo left,
        // then asserts.
        for (int i = 0; i < 50 && Realm.getDefaultInstance().where(DownloadVideoInfo.class).findFirst() != null; i++) {
            Thread.sleep(20); // the records go in a background transaction
        }
        assertEquals(0, Realm.getDefaultInstance().where(DownloadVideoInfo.class).findAll().size());
        assertEquals(0, Realm.getDefaultInstance().where(HistoryVideoBean.class).findAll().size());
    }

    /**
     * Writes size zero bytes, creating any missing parent folders.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /**
     * Reads a view's text by its ID. The view must be a TextView or the cast throws.
     */
    static String text(Driver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
