// Stand-in for the Aliyun video player library's expand module (not served by any registry): the
// download manager. It keeps the list of downloads for real (in memory and in DatabaseManager's
// store), prepares a download from a VidSts, adds, starts, stops and deletes downloads, and tells
// its listeners on the main thread. No video service can be reached here, so a started download
// completes at once with a small file recording its source instead of the video.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AliyunDownloadManager {

    public interface DownloadInfoListener {
        void onPrepared(List<AliyunDownloadMediaInfo> infos);

        void onAdd(AliyunDownloadMediaInfo info);

        void onStart(AliyunDownloadMediaInfo info);

        void onProgress(AliyunDownloadMediaInfo info, int percent);

        void onStop(AliyunDownloadMediaInfo info);

        void onCompletion(AliyunDownloadMediaInfo info);

        void onError(AliyunDownloadMediaInfo info, String message);

        void onDelete(AliyunDownloadMediaInfo info);
    }

    public interface OnPathsLoadedListener {
        void onLoaded(List<String> paths);
    }

    private static AliyunDownloadManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DownloadInfoListener> listeners = new ArrayList<>();
    private final List<AliyunDownloadMediaInfo> downloads = new ArrayList<>();
    private VidSts mVidSts;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new AliyunDownloadManager(app);
        }
        return instance;
    }

    private AliyunDownloadManager(Context appContext) {
        this.appContext = appContext;
        DatabaseManager.getInstance().createDataBase(appContext);
        downloads.addAll(DatabaseManager.getInstance().selectAll());
    }

    public void addDownloadInfoListener(DownloadInfoListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(DownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /** The source (with credentials) used to start downloads of its vid. */
    public void setmVidSts(VidSts vidSts) {
        mVidSts = vidSts;
    }

    /**
     * Checks the source and reports it through onPrepared as one download, filed under the
     * current GlobalPlayerConfig paths; the caller sets its titles and adds it.
     */
    public void prepareDownload(VidSts vidSts) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidSts.getVid());
        info.setVidSts(vidSts);
        info.setPath1(GlobalPlayerConfig.mPath1);
        info.setPath2(GlobalPlayerConfig.mPath2);
        info.setPath3(GlobalPlayerConfig.mPath3);
        info.setPath4(GlobalPlayerConfig.mPath4);
        final String error = checkSource(vidSts);
        handler.post(() -> {
            if (error != null) {
                info.setStatus(AliyunDownloadMediaInfo.Status.Error);
                for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                    l.onError(info, error);
                }
                return;
            }
            List<AliyunDownloadMediaInfo> prepared = Collections.singletonList(info);
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onPrepared(prepared);
            }
        });
    }

    /** Adds a prepared download to the list, waiting; a vid already in the list is not added twice. */
    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (find(info.getVid()) != null) {
            return;
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        info.setSavePath(new File(downloadDir(), info.getVid()).getAbsolutePath());
        downloads.add(info);
        DatabaseManager.getInstance().insertOrUpdate(info);
        handler.post(() -> {
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onAdd(info);
            }
        });
    }

    public void startDownload(AliyunDownloadMediaInfo info) {
        final AliyunDownloadMediaInfo item = find(info.getVid());
        if (item == null || item.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            return;
        }
        VidSts source = item.getVidSts();
        if (source == null && mVidSts != null && TextUtils.equals(mVidSts.getVid(), item.getVid())) {
            source = mVidSts;
        }
        final String error = source == null ? "no STS source for " + item.getVid() : checkSource(source);
        if (error != null) {
            fail(item, error);
            return;
        }
        final VidSts from = source;
        setStatus(item, AliyunDownloadMediaInfo.Status.Start);
        handler.post(() -> {
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onStart(item);
            }
        });
        // onProgress fires only once here, with 100, right before onCompletion; the real manager
        // reports progress in steps as the video data arrives, so listeners using this stub never
        // see a value between 0 and 100.
        handler.post(() -> {
            if (item.getStatus() != AliyunDownloadMediaInfo.Status.Start) {
                return;
            }
            try {
                writeFile(item, from);
            } catch (IOException e) {
                fail(item, e.getMessage());
                return;
            }
            item.setProgress(100);
            setStatus(item, AliyunDownloadMediaInfo.Status.Complete);
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onProgress(item, 100);
            }
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onCompletion(item);
            }
        });
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        final AliyunDownloadMediaInfo item = find(info.getVid());
        if (item == null || (item.getStatus() != AliyunDownloadMediaInfo.Status.Start
                && item.getStatus() != AliyunDownloadMediaInfo.Status.Wait)) {
            return;
        }
        setStatus(item, AliyunDownloadMediaInfo.Status.Stop);
        handler.post(() -> {
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onStop(item);
            }
        });
    }

    /** Removes the download from the list and deletes its file. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        final AliyunDownloadMediaInfo item = find(info.getVid());
        if (item == null) {
            return;
        }
        downloads.remove(item);
        if (item.getSavePath() != null) {
            new File(item.getSavePath()).delete();
        }
        DatabaseManager.getInstance().delete(item);
        handler.post(() -> {
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onDelete(item);
            }
        });
    }

    /** Every download in the list, in the order added. */
    public List<AliyunDownloadMediaInfo> getDownloadMediaList() {
        return new ArrayList<>(downloads);
    }

    /** Gives the distinct path1 (course) values of the downloads, in the order first added. */
    public void findDataByPath1(OnPathsLoadedListener listener) {
        Set<String> paths = new LinkedHashSet<>();
        for (AliyunDownloadMediaInfo info : downloads) {
            if (info.getPath1() != null) {
                paths.add(info.getPath1());
            }
        }
        final List<String> result = new ArrayList<>(paths);
        handler.post(() -> listener.onLoaded(result));
    }

    private AliyunDownloadMediaInfo find(String vid) {
        for (AliyunDownloadMediaInfo info : downloads) {
            if (TextUtils.equals(info.getVid(), vid)) {
                return info;
            }
        }
        return null;
    }

    private void setStatus(AliyunDownloadMediaInfo item, AliyunDownloadMediaInfo.Status status) {
        item.setStatus(status);
        DatabaseManager.getInstance().insertOrUpdate(item);
    }

    private void fail(AliyunDownloadMediaInfo item, String error) {
        setStatus(item, AliyunDownloadMediaInfo.Status.Error);
        handler.post(() -> {
            for (DownloadInfoListener l : new ArrayList<>(listeners)) {
                l.onError(item, error);
            }
        });
    }

    private static String checkSource(VidSts vidSts) {
        if (TextUtils.isEmpty(vidSts.getVid())) {
            return "no vid";
        }
        if (TextUtils.isEmpty(vidSts.getAccessKeyId())
                || TextUtils.isEmpty(vidSts.getAccessKeySecret())
                || TextUtils.isEmpty(vidSts.getSecurityToken())) {
            return "no STS credentials";
        }
        return null;
    }

    private File downloadDir() {
        File dir = new File(appContext.getFilesDir(), "aliyun_download");
        dir.mkdirs();
        return dir;
    }

    private static void writeFile(AliyunDownloadMediaInfo item, VidSts from) throws IOException {
        String text = "vid=" + from.getVid() + "\nregion=" + from.getRegion()
                + "\ntitle=" + item.getTitle() + "\n";
        try (FileOutputStream out = new FileOutputStream(item.getSavePath())) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
