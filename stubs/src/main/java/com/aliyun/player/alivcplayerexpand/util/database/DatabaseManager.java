// Stand-in for the Aliyun video player library's expand module (not served by any registry): the
// SQLite store that keeps the download list across runs.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private static final String DB_NAME = "aliyun_download.db";
    private static final String TABLE = "download";
    private static DatabaseManager instance;

    private SQLiteDatabase db;
    private Context appContext;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /** Opens (and on first use creates) the download database; later calls keep the open one. */
    public synchronized void createDataBase(Context context) {
        if (db != null && db.isOpen() && appContext == context.getApplicationContext()) {
            return;
        }
        if (db != null && db.isOpen()) {
            db.close(); // another application's (a new test's) store
        }
        appContext = context.getApplicationContext();
        db = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE " + TABLE + " (vid TEXT PRIMARY KEY, title TEXT,"
                        + " parentPosition INTEGER, parentTitle TEXT, path1 TEXT, path2 TEXT,"
                        + " path3 TEXT, path4 TEXT, status TEXT, progress INTEGER, savePath TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public synchronized void insertOrUpdate(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("title", info.getTitle());
        values.put("parentPosition", info.getParentPosition());
        values.put("parentTitle", info.getParentTitle());
        values.put("path1", info.getPath1());
        values.put("path2", info.getPath2());
        values.put("path3", info.getPath3());
        values.put("path4", info.getPath4());
        values.put("status", info.getStatus().name());
        values.put("progress", info.getProgress());
        values.put("savePath", info.getSavePath());
        if (db.update(TABLE, values, "vid = ?", new String[]{info.getVid()}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        db.delete(TABLE, "vid = ?", new String[]{info.getVid()});
    }

    /** Every stored download, in the order they were added. */
    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        try (Cursor c = db.query(TABLE, null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
                info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                info.setParentPosition(c.getInt(c.getColumnIndexOrThrow("parentPosition")));
                info.setParentTitle(c.getString(c.getColumnIndexOrThrow("parentTitle")));
                info.setPath1(c.getString(c.getColumnIndexOrThrow("path1")));
                info.setPath2(c.getString(c.getColumnIndexOrThrow("path2")));
                info.setPath3(c.getString(c.getColumnIndexOrThrow("path3")));
                info.setPath4(c.getString(c.getColumnIndexOrThrow("path4")));
                info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(
                        c.getString(c.getColumnIndexOrThrow("status"))));
                info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                info.setSavePath(c.getString(c.getColumnIndexOrThrow("savePath")));
                list.add(info);
            }
        }
        return list;
    }
}
