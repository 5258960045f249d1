package com.solronia.yitongjiaoyu.baselibrary.util;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The storage volumes the app can write to, and their space. */
public class SystemSizeUtils {

    /** One volume: the app's own folder on it, whether it can be removed, and its state. */
    public static class StorageInfo {
        public String path;
        public String state;
        public boolean isRemoveable;

        public StorageInfo(String path) {
            this.path = path;
        }

        public boolean isMounted() {
            return Environment.MEDIA_MOUNTED.equals(state);
        }
    }

    /** The volumes that give the app a folder, the primary one first. */
    public static List<StorageInfo> getAvaliableStorages(Context context) {
        List<StorageInfo> storages = new ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs == null) {
            return storages;
        }
        for (File dir : dirs) {
            if (dir == null) {
                continue;
            }
            StorageInfo info = new StorageInfo(dir.getAbsolutePath());
            info.state = Environment.getExternalStorageState(dir);
            if (info.state == null) {
                // A folder the system has no state for is judged by whether it can be written.
                info.state = dir.isDirectory() && dir.canWrite() ? Environment.MEDIA_MOUNTED : Environment.MEDIA_UNKNOWN;
            }
            info.isRemoveable = Environment.isExternalStorageRemovable(dir);
            storages.add(info);
        }
        return storages;
    }

    /** The size of the volume that holds path, e.g. "31.5 GB". */
    public static String getInternalToatalSpace(Context context, String path) {
        return Formatter.formatFileSize(context, new File(path).getTotalSpace());
    }

    /** The space left to the app on the volume that holds path. */
    public static String getMemoryFree(Context context, String path) {
        return Formatter.formatFileSize(context, new File(path).getUsableSpace());
    }
}
