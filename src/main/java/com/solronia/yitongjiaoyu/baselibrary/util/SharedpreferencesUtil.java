/*
 * Static helpers that keep app settings and cached data in Android SharedPreferences. Each save
 * method writes one value into a named preferences file opened with MODE_PRIVATE and commits it
 * with apply(). Its paired getter reads the same file and key back. A save and a get agree only
 * while both use the same file-name and key strings, and several methods share one file, such as
 * "user", "branch", "Channel" or "buyuserinfo", so a change to one literal can cut a pair apart or
 * merge two values. A null Context turns every writer into a no-op and makes each reader return a
 * fixed fallback that can differ from the default used when the key is just absent. The class has
 * no fields, so each call fetches its preferences object again.
 */
package com.solronia.yitongjiaoyu.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Set;

/**
 * 这是一个将数据持久化保存的工具类
 */

public class SharedpreferencesUtil
{


    /**
     * 保存正在下载的视频数量
     *
     * @param context
     * @param number
     */
    public static void saveDownloadingNum(Context context, int number)
    {
        // With no Context nothing is stored. The count sits under "Num" in the "Downloading" file,
        // next to the JSON that saveDownloading writes under "MediaInfo".
        if (context != null)
            context.getSharedPreferences("Downloading", Context.MODE_PRIVATE).edit().putInt("Num", number).apply();
    }

    /**
     * 返回正在下载的视频数量
     *
     * @param context
     */
    public static int getDownloadingNum(Context context)
    {
        // Returns 0 for a missing Context, the same value as an unsaved count, so a caller cannot
        // tell the two cases apart from the result.
        if (context == null) return 0;
        // getInt throws ClassCastException if "Num" was ever stored with a non-int type, so this
        // key should only be written through saveDownloadingNum.
        return context.getSharedPreferences("Downloading", Context.MODE_PRIVATE).getInt("Num", 0);
    }

    /**
     * 保存正在下载的视频
     *
     * @param context
     * @param json
     */
    public static void saveDownloading(Context context, final String json)
    {
        // The JSON goes under "MediaInfo" in "Downloading" and replaces any earlier value whole.
        // Passing null removes the key, so the getter then falls back to "".
        if (context != null)
            context.getSharedPreferences("Downloading", Context.MODE_PRIVATE).edit().putString("MediaInfo", json).apply();
    }

    /**
     * 返回正在下载的视频
     *
     * @param context
     * @return
     */
    public static String getDownloading(Context context)
    {
        // The result is null when there is no Context but "" when there is a Context and nothing
        // was saved, so callers must handle both before parsing.
        if (context == null) return null;
        return context.getSharedPreferences("Downloading", Context.MODE_PRIVATE).getString("MediaInfo", "");
    }

    /**
     * 保存播放记录
     *
     * @param context
     * @param json
     */
    public static void saveDownPlaystart(Context context, final String json)
    {
        // Writes to the "MediaInfostart" file. The key "MediaInfo" matches saveDownPlay, but the
        // file differs, so the two play records never overwrite each other.
        if (context != null)
            context.getSharedPreferences("MediaInfostart", Context.MODE_PRIVATE).edit().putString("MediaInfo", json).apply();
    }

    /**
     * 返回播放记录
     *
     * @param context
     * @return
     */
    public static String getDownPlaystart(Context context)
    {
        // null without a Context, "" when no record was saved yet.
        if (context == null) return null;
        return context.getSharedPreferences("MediaInfostart", Context.MODE_PRIVATE).getString("MediaInfo", "");
    }

    /**
     * 保存播放记录
     *
     * @param context
     * @param json
     */
    public static void saveDownPlay(Context context, final String json)
    {
        // The file and the key are both named "MediaInfo". This is the record getDownPlay reads,
        // and it is kept apart from the one in "MediaInfostart".
        if (context != null)
            context.getSharedPreferences("MediaInfo", Context.MODE_PRIVATE).edit().putString("MediaInfo", json).apply();
    }

    /**
     * 返回播放记录
     *
     * @param context
     * @return
     */
    public static String getDownPlay(Context context)
    {
        // Same split fallback as the other JSON getters: null for a missing Context, "" for a
        // missing value.
        if (context == null) return null;
        return context.getSharedPreferences("MediaInfo", Context.MODE_PRIVATE).getString("MediaInfo", "");
    }


    /**
     * 保存AccessKeyId
     *
     * @param context
     * @param username
     */
    public static void savesAccessKeyId(Context context, final String username)
    {
        // sAccessKeyId, sAccessKeySecret and sSecurityToken share the "RAM" file under their own
        // keys. Each save is a separate apply(), so storing all three takes three independent
        // edits in whatever order the caller uses.
        if (context != null)
            context.getSharedPreferences("RAM", Context.MODE_PRIVATE).edit().putString("sAccessKeyId", username).apply();
    }

    /**
     * 返回AccessKeyId
     *
     * @param context
     * @return
     */
    public static String getsAccessKeyId(Context context)
    {
        // Gives null when no Context is passed and "" when the key was never written.
        if (context == null) return null;
        return context.getSharedPreferences("RAM", Context.MODE_PRIVATE).getString("sAccessKeyId", "");
    }

    /**
     * 保存AccessKeySecret
     *
     * @param context
     * @param username
     */
    public static void savesAccessKeySecret(Context context, final String username)
    {
        // The parameter is named username, but the value is stored under "sAccessKeySecret" in the
        // shared "RAM" file.
        if (context != null)
            context.getSharedPreferences("RAM", Context.MODE_PRIVATE).edit().putString("sAccessKeySecret", username).apply();
    }

    /**
     * 返回AccessKeySecret
     *
     * @param context
     * @return
     */
    public static String getsAccessKeySecret(Context context)
    {
        // null without a Context, "" if the key was never written.
        if (context == null) return null;
        return context.getSharedPreferences("RAM", Context.MODE_PRIVATE).getString("sAccessKeySecret", "");
    }


    /**
     * 保存SecurityToken
     *
     * @param context
     * @param username
     */
    public static void savesSecurityToken(Context context, final String username)
    {
        // Third value of the "RAM" group, stored under "sSecurityToken". A new call replaces the
        // earlier token.
        if (context != null)
            context.getSharedPreferences("RAM", Context.MODE_PRIVATE).edit().putString("sSecurityToken", username).apply();
    }

    /**
     * 返回SecurityToken
     *
     * @param context
     * @return
     */
    public static String getsSecurityToken(Context context)
    {
        // Same fallback pair as the other "RAM" getters: null without a Context, "" if unset.
        if (context == null) return null;
        return context.getSharedPreferences("RAM", Context.MODE_PRIVATE).getString("sSecurityToken", "");
    }

    /**
     * Reads the string set stored under "vid" in "downlist". Both a missing Context and a
     * never-saved set give null, so callers must null-check before iterating.
     */
    public static Set<String> getDownloadvid(Context context)
    {
        if (context == null) return null;
        // SharedPreferences hands back its own set instance, which must not be changed in place. A
        // caller that wants to add or remove an id should copy it into a new set first.
        return context.getSharedPreferences("downlist", Context.MODE_PRIVATE).getStringSet("vid", null);
    }

    /**
     * Replaces the whole set under "vid". To add one id, read getDownloadvid, copy it into a new
     * set, change the copy and pass the copy here.
     */
    public static void saveDownloadvid(Context context, Set<String> StringSet)
    {
        // Skipped entirely when context is null. A null set removes the "vid" key.
        if (context != null)
            context.getSharedPreferences("downlist", Context.MODE_PRIVATE).edit().putStringSet("vid", StringSet).apply();
    }

    /**
     * 保存
     * @param context
     * @param levelName4
     */
    public static void saveLevelName4(Context context, final String levelName4)
    {
        // Each level name, 1 to 4, lives in its own file whose name equals its key, so the four
        // levels never collide.
        if (context != null)
            context.getSharedPreferences("levelName4", Context.MODE_PRIVATE).edit().putString("levelName4", levelName4).apply();
    }

    /**
     * 返回
     * @param context
     * @return levelName4
     */
    public static String getLevelName4(Context context)
    {
        // No Context gives null, while a Context with no saved name gives "".
        if (context == null) return null;
        return context.getSharedPreferences("levelName4", Context.MODE_PRIVATE).getString("levelName4", "");
    }

    /**
     * 保存
     * @param context
     * @param levelName3
     */
    public static void saveLevelName3(Context context, final String levelName3)
    {
        // Level 3 uses its own "levelName3" file. A second save overwrites the first.
        if (context != null)
            context.getSharedPreferences("levelName3", Context.MODE_PRIVATE).edit().putString("levelName3", levelName3).apply();
    }

    /**
     * 返回
     * @param context
     * @return levelName3
     */
    public static String getLevelName3(Context context)
    {
        // null without a Context, "" before the first save.
        if (context == null) return null;
        return context.getSharedPreferences("levelName3", Context.MODE_PRIVATE).getString("levelName3", "");
    }

    /**
     * 保存
     * @param context
     * @param levelName2
     */
    public static void saveLevelName2(Context context, final String levelName2)
    {
        // Level 2 is stored the same way in file and key "levelName2".
        if (context != null)
            context.getSharedPreferences("levelName2", Context.MODE_PRIVATE).edit().putString("levelName2", levelName2).apply();
    }

    /**
     * 返回
     * @param context
     * @return levelName2
     */
    public static String getLevelName2(Context context)
    {
        // Same null-or-empty fallback as the other level getters.
        if (context == null) return null;
        return context.getSharedPreferences("levelName2", Context.MODE_PRIVATE).getString("levelName2", "");
    }

    /**
     * 保存
     * @param context
     * @param levelName1
     */
    public static void saveLevelName1(Context context, final String levelName1)
    {
        // Level 1 is stored in file and key "levelName1".
        if (context != null)
            context.getSharedPreferences("levelName1", Context.MODE_PRIVATE).edit().putString("levelName1", levelName1).apply();
    }

    /**
     * 返回
     * @param context
     * @return
     */
    public static String getLevelName1(Context context)
    {
        // null without a Context, "" when nothing is saved.
        if (context == null) return null;
        return context.getSharedPreferences("levelName1", Context.MODE_PRIVATE).getString("levelName1", "");
    }

    /**
     * 保存
     *
     * @param context
     * @param Levelid
     */
    public static void saveLevelid(Context context, final int Levelid)
    {
        // The int goes under key "saveLevelid" in file "Levelid", not under "Levelid". getLevelid
        // must use the same key to find it.
        if (context != null)
            context.getSharedPreferences("Levelid", Context.MODE_PRIVATE).edit().putInt("saveLevelid", Levelid).apply();
    }

    /**
     * 返回
     * @param context
     * @return Levelid
     */
    public static int getLevelid(Context context)
    {
        // 0 is returned both without a Context and when no id was saved, so a real id of 0 cannot
        // be told apart from "none".
        if (context == null) return 0;
        // The default 0 here matches the null-Context fallback above.
        return context.getSharedPreferences("Levelid", Context.MODE_PRIVATE).getInt("saveLevelid", 0);
    }

    /**
     * 保存音频历史记录的title
     *
     * @param context
     * @param audiohistorytitle
     */
    public static void saveAudioHistoryTitle(Context context, final String audiohistorytitle)
    {
        // Only one title is kept, so each save replaces the previous one in file and key
        // "audiohistorytitle".
        if (context != null)
            context.getSharedPreferences("audiohistorytitle", Context.MODE_PRIVATE).edit().putString("audiohistorytitle", audiohistorytitle).apply();
    }

    /**
     * 获取音频历史记录的title
     *
     * @param context
     * @return audiohisorytitle
     */
    public static String getAudioHistoryTitle(Context context)
    {
        // null when no Context is given, "" when no title has been saved.
        if (context == null) return null;
        return context.getSharedPreferences("audiohistorytitle", Context.MODE_PRIVATE).getString("audiohistorytitle", "");
    }

    /**
     * Stores the path string under "sdcardfilepath". Nothing here checks that it exists or is
     * writable.
     */
    public static void saveSdCardPath(Context context, final String path)
    {
        // No Context means no write. A null path removes the key.
        if (context != null)
            context.getSharedPreferences("sdcardfilepath", Context.MODE_PRIVATE).edit().putString("sdcardfilepath", path).apply();
    }

    /**
     * Returns the stored path as saved, with no cleanup, unlike getRootPath.
     */
    public static String getSdCardPath(Context context)
    {
        // null for a missing Context, while a missing value yields "" from the line below.
        if (context == null) return null;
        return context.getSharedPreferences("sdcardfilepath", Context.MODE_PRIVATE).getString("sdcardfilepath", "");
    }


    /**
     * 保存sd卡的数据路径
     *
     * @param context
     * @param path
     */
    public static void saveSDCardRootDataUri(Context context, final String path)
    {
        // Kept as a plain string in file and key "sdcardrootdatauri". Any parsing into a Uri is
        // left to the caller.
        if (context != null)
            context.getSharedPreferences("sdcardrootdatauri", Context.MODE_PRIVATE).edit().putString("sdcardrootdatauri", path).apply();
    }

    /**
     * Reads back the string saved by saveSDCardRootDataUri.
     */
    public static String getSDCardRootDataUri(Context context)
    {
        // null without a Context, "" if never saved.
        if (context == null) return null;
        return context.getSharedPreferences("sdcardrootdatauri", Context.MODE_PRIVATE).getString("sdcardrootdatauri", "");
    }

    /**
     * Stores the raw path, including any "内置sd卡" or "外置sd卡" label in it. getRootPath strips those
     * labels on read, while getRootPathReal returns them.
     */
    public static void saveRootPath(Context context, final String path)
    {
        // Writes nothing if context is null.
        if (context != null)
            context.getSharedPreferences("rootfilepath", Context.MODE_PRIVATE).edit().putString("rootfilepath", path).apply();
    }

    /**
     * Returns the stored root path with both storage labels removed. getRootPathReal reads the
     * same key without changing it.
     */
    public static String getRootPath(Context context)
    {
        // Returns null before touching preferences when no Context is given.
        if (context == null) return null;
        // A missing or removed key yields "", so s is never null and the replace calls below
        // cannot throw.
        String s = context.getSharedPreferences("rootfilepath", Context.MODE_PRIVATE).getString("rootfilepath", "");

        // String.replace removes every occurrence of each label, first "内置sd卡" and then "外置sd卡".
        // For example a stored "外置sd卡/x/y" becomes "/x/y", and a value with no label comes back
        // unchanged.
        return s.replace("内置sd卡", "").replace("外置sd卡", "");
    }

    /**
     * Gives the stored string exactly as saved, labels included, from the same "rootfilepath" key
     * that getRootPath cleans.
     */
    public static String getRootPathReal(Context context)
    {
        // null without a Context.
        if (context == null) return null;
        // "" when no root path has been saved.
        return context.getSharedPreferences("rootfilepath", Context.MODE_PRIVATE).getString("rootfilepath", "");
    }


    /**
     * There are three goods-info slots, each in its own file with a matching key, so saving one
     * slot leaves the other two untouched.
     */
    public static void saveGoodsInfos3(Context context, final String json)
    {
        // No-op without a Context. A null json removes the entry.
        if (context != null)
            context.getSharedPreferences("goodsinfo3", Context.MODE_PRIVATE).edit().putString("goodsinfo3", json).apply();
    }

    /**
     * Unlike most string getters here, an unsaved value yields null instead of "". Callers
     * therefore get null both with no Context and before the first save.
     */
    public static String getGoodsInfos3(Context context)
    {
        if (context == null) return null;
        // The null default means a JSON parser must be guarded against null, not just an empty
        // string.
        return context.getSharedPreferences("goodsinfo3", Context.MODE_PRIVATE).getString("goodsinfo3", null);
    }

    /**
     * Slot 2, stored in file and key "goodsinfo2".
     */
    public static void saveGoodsInfos2(Context context, final String json)
    {
        if (context != null)
            context.getSharedPreferences("goodsinfo2", Context.MODE_PRIVATE).edit().putString("goodsinfo2", json).apply();
    }

    /**
     * Returns null for both a missing Context and an unsaved slot.
     */
    public static String getGoodsInfos2(Context context)
    {
        if (context == null) return null;
        // Default null, as in the other goods-info getters.
        return context.getSharedPreferences("goodsinfo2", Context.MODE_PRIVATE).getString("goodsinfo2", null);
    }

    /**
     * Slot 1, stored in file and key "goodsinfo1".
     */
    public static void saveGoodsInfos1(Context context, final String json)
    {
        if (context != null)
            context.getSharedPreferences("goodsinfo1", Context.MODE_PRIVATE).edit().putString("goodsinfo1", json).apply();
    }

    /**
     * null in both fallback cases, like slots 2 and 3.
     */
    public static String getGoodsInfos1(Context context)
    {
        if (context == null) return null;
        return context.getSharedPreferences("goodsinfo1", Context.MODE_PRIVATE).getString("goodsinfo1", null);
    }

    /**
     * 保存评论版本的code
     *
     * @param c
     * @param code
     */
    public static void savePinglunVersion(Context c, String code)
    {
        // The version code is a String under key "version" in a file also named "version". Nothing
        // is written without a Context.
        if (c != null)
        {
            c.getSharedPreferences("version", Context.MODE_PRIVATE).edit().putString("version", code).apply();
        }
    }

    /**
     * 获取评论版本的code
     *
     * @param c
     */
    public static String getPinglunVersion(Context c)
    {
        // Returns "" for a missing Context, the same value as the missing-key default, so callers
        // see one empty value for both cases.
        if (c == null)
        {
            return "";
        }
        return c.getSharedPreferences("version", Context.MODE_PRIVATE).getString("version", "");
    }

    /**
     * 保存购买类型
     *
     * @param c
     * @param buytype
     */
    public static void saveBuyType(Context c, String buytype)
    {
        // The purchase type is stored as a String in file and key "buytype".
        if (c != null)
        {
            c.getSharedPreferences("buytype", Context.MODE_PRIVATE).edit().putString("buytype", buytype).apply();
        }
    }

    /**
     * 获取购买类型类型
     *
     * @param c
     */
    public static String getBuyType(Context c)
    {
        // "" both with no Context and when no type was saved.
        if (c == null)
        {
            return "";
        }
        return c.getSharedPreferences("buytype", Context.MODE_PRIVATE).getString("buytype", "");
    }


    /**
     * 保存是否显示栏目的标志
     *
     * @param context
     * @param isShowColumn
     */
    public static void saveCOMIsShowColumn(Context context, boolean isShowColumn)
    {
        // Boolean flag in file and key "isshowcolumnincom". A null Context drops the write.
        if (context != null)
            context.getSharedPreferences("isshowcolumnincom", Context.MODE_PRIVATE).edit().putBoolean("isshowcolumnincom", isShowColumn).apply();
    }

    /**
     * 获取是否显示栏目的标志
     *
     * @param context
     * @return
     */
    public static boolean getCOMIsShowColumn(Context context)
    {
        // Without a Context the flag reads as false, the same as its unsaved default below.
        if (context == null)
            return false;
        return context.getSharedPreferences("isshowcolumnincom", Context.MODE_PRIVATE).getBoolean("isshowcolumnincom", false);
    }


    /**
     * 保存是否第一次启动
     *
     * @param c
     * @param isFirstStart
     */
    public static void saveIsFirstStart(Context c, boolean isFirstStart)
    {
        // Stores whatever the caller passes. Nothing here clears the flag on its own after the
        // first launch.
        if (c != null)
        {
            c.getSharedPreferences("isfirststart", Context.MODE_PRIVATE).edit().putBoolean("isfirststart", isFirstStart).apply();
        }
    }

    /**
     * 返回是否第一次启动
     *
     * @param c
     */
    public static boolean isFirstStart(Context c)
    {
        // Without a Context this reports false, meaning not a first start, even though the
        // missing-key default below is true.
        if (c == null)
        {
            return false;
        }
        // The default true makes a fresh install, with nothing saved, count as a first start until
        // saveIsFirstStart(c, false) is called.
        return c.getSharedPreferences("isfirststart", Context.MODE_PRIVATE).getBoolean("isfirststart", true);
    }


    /**
     * 保存视频课程里面的法硕那一块的标志
     *
     * @param context
     * @param isFashuo
     */
    public static void saveKechengIsShowFashuo(Context context, boolean isFashuo)
    {
        // Boolean in file and key "isshowfashuo".
        if (context != null)
            context.getSharedPreferences("isshowfashuo", Context.MODE_PRIVATE).edit().putBoolean("isshowfashuo", isFashuo).apply();
    }

    /**
     * 获取视频课程里面的法硕那一块的标志
     *
     * @param context
     * @return
     */
    public static boolean getKechengIsShowFashuo(Context context)
    {
        // Both no Context and an unsaved flag give false.
        if (context == null)
            return false;
        return context.getSharedPreferences("isshowfashuo", Context.MODE_PRIVATE).getBoolean("isshowfashuo", false);
    }


    /**
     * 保存判断商店的code
     *
     * @param context
     * @param cn_com
     */
    public static void saveCN_COM(Context context, String cn_com)
    {
        // The store code is kept as a String in file and key "cn_com".
        if (context != null)
            context.getSharedPreferences("cn_com", Context.MODE_PRIVATE).edit().putString("cn_com", cn_com).apply();
    }

    /**
     * 返回判断商店的code
     *
     * @param context
     */
    public static String getCN_COM(Context context)
    {
        // "" for a missing Context, matching the missing-key default.
        if (context == null)
            return "";
        return context.getSharedPreferences("cn_com", Context.MODE_PRIVATE).getString("cn_com", "");
    }

    /**
     * 保存主页免费课程数据
     *
     * @param context
     * @param alldatas
     */
    public static void saveHomeFreeCourseDatas(Context context, String alldatas)
    {
        // Stores the whole data string as given. SharedPreferences loads a file's contents into
        // memory on first read, so this payload is held in memory once read.
        if (context != null)
            context.getSharedPreferences("homefreecoursedatas", Context.MODE_PRIVATE).edit().putString("homefreecoursedatas", alldatas).apply();
    }

    /**
     * 返回主页免费课程数据
     *
     * @param context
     */
    public static String getHomeFreeCourseDatas(Context context)
    {
        // Returns "" without a Context and when nothing is cached, so an empty string means there
        // is no cached data.
        if (context == null) return "";
        return context.getSharedPreferences("homefreecoursedatas", Context.MODE_PRIVATE).getString("homefreecoursedatas", "");
    }

    /**
     * 保存主页直播信息
     *
     * @param context
     * @param alldatas
     */
    public static void saveHomeLiveDatas(Context context, String alldatas)
    {
        // Live-data string for the home page, stored whole under "homelivedatas".
        if (context != null)
            context.getSharedPreferences("homelivedatas", Context.MODE_PRIVATE).edit().putString("homelivedatas", alldatas).apply();
    }

    /**
     * 返回主页直播信息
     *
     * @param context
     */
    public static String getHomeLiveDatas(Context context)
    {
        // "" in both fallback cases.
        if (context == null) return "";
        return context.getSharedPreferences("homelivedatas", Context.MODE_PRIVATE).getString("homelivedatas", "");
    }

    /**
     * 保存主页广告图片
     *
     * @param context
     * @param urls
     */
    public static void saveHomeTopImgUrls(Context context, String urls)
    {
        // The image URLs are stored as one string. Splitting them is up to the caller.
        if (context != null)
            context.getSharedPreferences("hometopimgurls", Context.MODE_PRIVATE).edit().putString("hometopimgurls", urls).apply();
    }

    /**
     * 返回主页广告图片
     *
     * @param context
     */
    public static String getHomeTopImgUrlst(Context context)
    {
        // Reads the "hometopimgurls" key that saveHomeTopImgUrls writes, and returns "" when there
        // is no Context or no value.
        if (context == null) return "";
        return context.getSharedPreferences("hometopimgurls", Context.MODE_PRIVATE).getString("hometopimgurls", "");
    }

    /**
     * true 表示这是老用户，false表示不是老用户
     *
     * @param context
     * @param isoldstudent
     */

    public static void saveUserIsOldStudent(Context context, boolean isoldstudent)
    {
        // Writes the flag under "userisoldstudent". Any reader has to use the same file and key
        // names.
        if (context != null)
            context.getSharedPreferences("userisoldstudent", Context.MODE_PRIVATE).edit().putBoolean("userisoldstudent", isoldstudent).apply();
    }

    /**
     * 保存购买后填写的用户信息
     *
     * @param context
     * @param username
     */
    public static void saveBuyUserName(Context context, String username)
    {
        // The three purchase-form fields share the "buyuserinfo" file under separate keys. This
        // "username" is a different entry from the "username" key in the "user" file.
        if (context != null)
            context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).edit().putString("username", username).apply();
    }

    /**
     * 返回购买后填写的用户信息
     *
     * @param context
     */
    public static String getBuyUserName(Context context)
    {
        // "" when there is no Context or no saved name.
        if (context == null)
            return "";
        return context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).getString("username", "");
    }

    /**
     * 保存购买后填写的qq信息
     *
     * @param context
     * @param userqq
     */
    public static void saveBuyUserQQ(Context context, String userqq)
    {
        // Stored under "userqq" in the same "buyuserinfo" file.
        if (context != null)
            context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).edit().putString("userqq", userqq).apply();
    }

    /**
     * 返回购买后填写的qq信息
     *
     * @param context
     */
    public static String getBuyUserQQ(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
            return "";
        return context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).getString("userqq", "");
    }

    /**
     * 保存购买后填写的手机号信息
     *
     * @param context
     * @param userphone
     */
    public static void saveBuyUserPhone(Context context, String userphone)
    {
        // Stored under "userphone" in "buyuserinfo".
        if (context != null)
            context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).edit().putString("userphone", userphone).apply();
    }

    /**
     * 返回购买后填写的手机号信息
     *
     * @param context
     */
    public static String getBuyUserPhone(Context context)
    {
        // "" for both a missing Context and an unsaved phone.
        if (context == null)
            return "";
        return context.getSharedPreferences("buyuserinfo", Context.MODE_PRIVATE).getString("userphone", "");
    }

    /**
     * 保存屏幕的密度，就是dpi/160的值
     *
     * @param context
     * @param density
     */
    public static void saveDensity(Context context, float density)
    {
        // Float density, per the comment the dpi/160 ratio. For example a 480 dpi screen gives 480
        // / 160 = 3.0.
        if (context != null)
            context.getSharedPreferences("density", Context.MODE_PRIVATE).edit().putFloat("density", density).apply();
    }

    /**
     * 获取屏幕的密度
     *
     * @param context
     * @return
     */
    public static float getDensity(Context context)
    {
        // 0 marks both a missing Context and an unsaved density. In float division a zero divisor
        // gives Infinity or NaN instead of throwing, so check for 0 before dividing.
        if (context == null)
            return 0;
        // getFloat throws ClassCastException if "density" holds another type.
        return context.getSharedPreferences("density", Context.MODE_PRIVATE).getFloat("density", 0);
    }

    /**
     * 保存屏幕的dpi
     *
     * @param context
     * @param density
     */
    public static void saveDensityDpi(Context context, int density)
    {
        // The dpi goes to its own "densityDpi" file as an int, apart from the float that
        // saveDensity writes.
        if (context != null)
            context.getSharedPreferences("densityDpi", Context.MODE_PRIVATE).edit().putInt("densityDpi", density).apply();
    }

    /**
     * 保存屏幕高度
     *
     * @param context
     * @param height
     */
    public static void saveScreenHeight(Context context, int height)
    {
        // Height in whatever unit the caller measured, stored as an int.
        if (context != null)
            context.getSharedPreferences("ScreenHeight", Context.MODE_PRIVATE).edit().putInt("ScreenHeight", height).apply();
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context)
    {
        // 0 when there is no Context or the height was never saved.
        if (context == null)
            return 0;
        return context.getSharedPreferences("ScreenHeight", Context.MODE_PRIVATE).getInt("ScreenHeight", 0);
    }

    /**
     * 保存屏幕宽度
     *
     * @param context
     * @param Width
     */
    public static void saveScreenWidth(Context context, int Width)
    {
        // Width, stored as an int in file and key "ScreenWidth".
        if (context != null)
            context.getSharedPreferences("ScreenWidth", Context.MODE_PRIVATE).edit().putInt("ScreenWidth", Width).apply();
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context)
    {
        // 0 in both fallback cases, like getScreenHeight.
        if (context == null)
            return 0;
        return context.getSharedPreferences("ScreenWidth", Context.MODE_PRIVATE).getInt("ScreenWidth", 0);
    }

    /**
     * 保存是否打开重力感应声音播放模式
     *
     * @param context
     * @param isOpen
     */
    public static void saveShakeAudioOpenState(Context context, boolean isOpen)
    {
        // The flag is stored under key "open_close" in file "openclose". The two spellings differ,
        // and both must match the getter.
        if (context != null)
            context.getSharedPreferences("openclose", Context.MODE_PRIVATE).edit().putBoolean("open_close", isOpen).apply();
    }

    /**
     * 获取是否打开重力感应声音播放模式
     *
     * @param context
     */
    public static boolean getShakeAudioOpenState(Context context)
    {
        // A null Context reports off, but a flag that was never saved reads as on because the
        // default below is true.
        if (context == null)
            return false;
        // Default true: the mode counts as open until saveShakeAudioOpenState(context, false) is
        // called.
        return context.getSharedPreferences("openclose", Context.MODE_PRIVATE).getBoolean("open_close", true);
    }

    /**
     * 保存头像的url
     *
     * @param context
     * @param headimgurl
     */
    public static void saveHeadImageUrl(Context context, String headimgurl)
    {
        // The avatar URL is stored in file and key "headimgurl". A new save replaces the old URL.
        if (context != null)
            context.getSharedPreferences("headimgurl", Context.MODE_PRIVATE).edit().putString("headimgurl", headimgurl).apply();
    }

    /**
     * 获取头像的url
     *
     * @param context
     */
    public static String getHeadImageUrl(Context context)
    {
        // "" when there is no Context or no URL.
        if (context == null)
            return "";
        return context.getSharedPreferences("headimgurl", Context.MODE_PRIVATE).getString("headimgurl", "");
    }

    /**
     * 保存登录页的默认图片
     *
     * @param context
     * @param login_logo
     */
    public static void saveBookImgUrl(Context context, String login_logo)
    {
        // The parameter login_logo is stored under "bookimgurl", the key getBookImgUrl reads.
        if (context != null)
            context.getSharedPreferences("bookimgurl", Context.MODE_PRIVATE).edit().putString("bookimgurl", login_logo).apply();
    }

    /**
     * 获取登录页的默认图片
     *
     * @param context
     */
    public static String getBookImgUrl(Context context)
    {
        // "" for a missing Context or an unsaved image URL.
        if (context == null)
            return "";
        return context.getSharedPreferences("bookimgurl", Context.MODE_PRIVATE).getString("bookimgurl", "");
    }

    /**
     * 保存第一次启动标志
     *
     * @param context
     * @param tag
     */
    public static void saveFirstStartTag(Context context, String tag)
    {
        // A string tag, separate from the boolean that saveIsFirstStart keeps in "isfirststart".
        // Neither one updates the other.
        if (context != null)
            context.getSharedPreferences("firststarttag", Context.MODE_PRIVATE).edit().putString("firststarttag", tag).apply();
    }

    /**
     * 返回第一次启动标志
     *
     * @param context
     * @return
     */
    public static String getFirstStartTag(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
            return "";
        return context.getSharedPreferences("firststarttag", Context.MODE_PRIVATE).getString("firststarttag", "");
    }

    /**
     * 保存签到日期
     *
     * @param context
     * @param QianDaoDate
     * @param userid
     */
    public static void saveQianDaoDate(Context context, long QianDaoDate, String userid)
    {
        // The file name is the userid itself, so each user gets a separate preferences file
        // holding "qiandaodate" as a long. getQianDaoDate must be called with the same userid to
        // see it.
        if (context != null)
            context.getSharedPreferences(userid, Context.MODE_PRIVATE).edit().putLong("qiandaodate", QianDaoDate).apply();
    }

    /**
     * 返回签到日期
     *
     * @param context
     * @param userid
     * @return
     */
    public static long getQianDaoDate(Context context, String userid)
    {
        // 0 means either no Context or no check-in stored for that user.
        if (context == null)
            return 0;
        return context.getSharedPreferences(userid, Context.MODE_PRIVATE).getLong("qiandaodate", 0);
    }

    /**
     * 保存是否开启移动网络播放
     *
     * @param context
     * @param enable
     */
    public static void saveMobileNetworkEnable(Context context, boolean enable)
    {
        // Boolean "enable" in file "mobilenetworkenable".
        if (context != null)
            context.getSharedPreferences("mobilenetworkenable", Context.MODE_PRIVATE).edit().putBoolean("enable", enable).apply();
    }

    /**
     * 返回是否开启移动网络播放
     *
     * @param context
     * @return
     */
    public static boolean getMobileNetworkEnable(Context context)
    {
        // false both without a Context and before any save, so playback on mobile networks
        // defaults to off.
        if (context == null)
            return false;
        return context.getSharedPreferences("mobilenetworkenable", Context.MODE_PRIVATE).getBoolean("enable", false);
    }

    /**
     * Saves the path under "photoPath" in "userphotopath". getPhotoPath below builds its result
     * from a fixed location and does not read this entry.
     */
    public static void savePhotoPath(Context context, String path)
    {
        if (context != null)
            context.getSharedPreferences("userphotopath", Context.MODE_PRIVATE).edit().putString("photoPath", path).apply();
    }

    /**
     * 获取头像路径
     *
     * @return
     */
    public static String getPhotoPath()
    {
        // Builds the path by concatenating onto the external storage root. For example a root of
        // /storage/emulated/0 gives /storage/emulated/0/dujiaoshou/temp/userimg.jpeg.
        File file = new File(Environment.getExternalStorageDirectory() + "/dujiaoshou/temp/userimg.jpeg");
        // Returns the absolute path only if the file exists at call time, otherwise "". No Context
        // is needed because no preferences are used.
        if (file.exists())
            return file.getAbsolutePath();
        else return "";
    }

    /**
     * 保存视频的播放速度
     *
     * @param context
     * @param vid
     * @param speed
     */
    public static void saveSpeed(Context context, String vid, float speed)
    {
        // Returns early without a Context.
        if (context == null)
            return;
        // Each video's speed is a float keyed by its vid in "playspeed", so each video keeps its
        // own speed.
        context.getSharedPreferences("playspeed", Context.MODE_PRIVATE).edit().putFloat(vid, speed).apply();
    }

    /**
     * 获取保存视频的播放速度
     *
     * @param context
     * @param speed
     * @return
     */
    public static float getSpeed(Context context, String speed)
    {
        // Without a Context this returns 0, while an unknown vid returns normal speed 1.0, so 0
        // can only mean the Context was missing.
        if (context == null)
            return 0;
        // The parameter named speed is the lookup key and must be the vid passed to saveSpeed.
        return context.getSharedPreferences("playspeed", Context.MODE_PRIVATE).getFloat(speed, 1.0f);
    }

    /**
     * 保存收藏的视频
     *
     * @param context
     * @param gradeid
     * @param gradeid_
     */
    public static void saveCode(Context context, String gradeid, String gradeid_)
    {
        // Each favourite maps gradeid to gradeid_ in "shouchang". Saving the same gradeid again
        // overwrites its earlier value.
        if (context != null)
            context.getSharedPreferences("shouchang", Context.MODE_PRIVATE).edit().putString(gradeid, gradeid_).apply();
    }


    /**
     * Looks up one favourite by its gradeid key.
     */
    public static String getCode(Context context, String gradeid)
    {
        // "" without a Context.
        if (context == null)
            return "";
        // "" when that gradeid has no entry, so an empty result means no favourite or an empty
        // string was saved.
        return context.getSharedPreferences("shouchang", Context.MODE_PRIVATE).getString(gradeid, "");
    }

    /**
     * 删除收藏
     *
     * @param context
     * @param gradeid
     */
    public static void deleteCode(Context context, String gradeid)
    {
        // No-op without a Context.
        if (context == null)
            return;
        // Removes only this gradeid. Other favourites in "shouchang" stay, and removing a missing
        // key changes nothing.
        context.getSharedPreferences("shouchang", Context.MODE_PRIVATE).edit().remove(gradeid).apply();
    }

    /**
     * 保存微信登录用户的名字
     */
    public static void saveWXUserName(Context context, String nickname)
    {
        // The name is not written without a Context.
        if (context == null)
        {
            return;
        }
        // Writes the same "username" key in "user" that saveUserName uses, so the two methods
        // share one stored value and the later call wins.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("username", nickname).apply();
    }

    /**
     * 返回微信登录用户的名字
     *
     * @param context
     * @return
     */
    public static String getWXUserName(Context context)
    {
        // "" when there is no Context.
        if (context == null)
        {
            return "";
        }
        // Reads the shared "username" entry, which getUserName returns too.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");
    }

    /**
     * 保存用户头像是否已修改
     */
    public static void saveUserPhotoIsChanged(Context context, boolean isChanged)
    {
        // Nothing is written without a Context.
        if (context == null)
        {
            return;
        }
        // saveUserPhoto also sets this to true, and this setter is the only method in the class
        // that can set it back to false.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("userphotoisChanged", isChanged).apply();
    }

    /**
     * 返回用户头像是否已修改
     */
    public static boolean getUserPhotoIsChanged(Context context)
    {
        // false when there is no Context.
        if (context == null)
        {
            return false;
        }
        // An unsaved flag also reads false, so the photo counts as unchanged until a save.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("userphotoisChanged", false);
    }


    /**
     * 保存用户头像对应的base64的String
     */
    public static void saveUserPhoto(Context context, String base64)
    {
        // No Context, so neither the photo nor the flag is written.
        if (context == null)
        {
            return;
        }
        // Fetches the "user" preferences once and opens two separate editors from that object.
        SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Stores the base64 text first.
        user.edit().putString("userphoto", base64).apply();
        // Then sets the changed flag to true in a second edit, so every photo save also raises the
        // flag that getUserPhotoIsChanged reads.
        user.edit().putBoolean("userphotoisChanged", true).apply();
    }

    /**
     * 返回用户头像对应的base64的String
     */
    public static String getUserPhoto(Context context)
    {
        // "" without a Context.
        if (context == null)
        {
            return "";
        }
        // "" also when no photo has been stored, so callers should check for empty before decoding
        // base64.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userphoto", "");
    }

    /**
     * 保存用户名字
     */
    public static void saveUserName(Context context, String name)
    {
        // Nothing is written without a Context.
        if (context == null)
        {
            return;
        }
        // Shares the "username" key with saveWXUserName, so either call replaces the other's
        // value.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("username", name).apply();
    }

    /**
     * 返回用户名字
     *
     * @param context
     * @return
     */
    public static String getUserName(Context context)
    {
        // "" without a Context.
        if (context == null)
        {
            return "";
        }
        // "" when neither name setter has run.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");
    }

    /**
     * 保存用户昵称
     */
    public static void saveSurname(Context context, String surname)
    {
        // The nickname is not saved without a Context.
        if (context == null)
        {
            return;
        }
        // Stored under "surname" in "user", next to the name and photo entries.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("surname", surname).apply();
    }

    /**
     * 返回用户昵称
     *
     * @param context
     * @return
     */
    public static String getSurname(Context context)
    {
        // Without a Context this returns "", not the placeholder below.
        if (context == null)
        {
            return "";
        }
        // With a Context but no saved surname, the placeholder "暂无昵称" is returned, so the two
        // cases give different strings.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("surname", "暂无昵称");
    }


    /**
     * 保存登录密码
     *
     * @param context
     * @param password
     */
    public static void savePassword(Context context, String password)
    {
        // Saving a password writes it twice: to "password" in "pass" and, through savemPassword,
        // to "mpassword".
        if (context != null)
        {
            // First copy, the one getPassword reads and deletePassword clears.
            context.getSharedPreferences("pass", Context.MODE_PRIVATE).edit().putString("password", password).apply();
            // Writes the second copy. deletePassword clears only the first, so getmPassword still
            // returns the value until deletemPassword is called.
            savemPassword(context, password);
        }
    }

    /**
     * 返回登录密码
     *
     * @param context
     * @return
     */
    public static String getPassword(Context context)
    {
        // "" without a Context.
        if (context == null)
            return "";
        // "" once the key has been removed or was never set.
        return context.getSharedPreferences("pass", Context.MODE_PRIVATE).getString("password", "");
    }

    /**
     * 删除密码
     *
     * @param context
     */
    public static void deletePassword(Context context)
    {
        // Nothing is removed without a Context.
        if (context == null)
            return;
        // Removes only the "pass" copy. The "mpassword" copy is untouched.
        context.getSharedPreferences("pass", Context.MODE_PRIVATE).edit().remove("password").apply();
    }

    /**
     * Private, so only savePassword writes this copy, while getmPassword and deletemPassword are
     * public.
     */
    private static void savemPassword(Context context, String pass)
    {
        if (context != null)
        {
            // Stored in file and key "mpassword".
            context.getSharedPreferences("mpassword", Context.MODE_PRIVATE).edit().putString("mpassword", pass).apply();
        }
    }

    /**
     * Reads the copy that savePassword mirrors.
     */
    public static String getmPassword(Context context)
    {
        // "" without a Context.
        if (context == null)
            return "";
        // "" when the copy was never written or has been removed.
        return context.getSharedPreferences("mpassword", Context.MODE_PRIVATE).getString("mpassword", "");
    }

    /**
     * Clears the "mpassword" copy on its own, independent of deletePassword.
     */
    public static void deletemPassword(Context context)
    {
        if (context == null)
            return;
        // Removing a key that is not present leaves the file unchanged.
        context.getSharedPreferences("mpassword", Context.MODE_PRIVATE).edit().remove("mpassword").apply();
    }

    /**
     * 保存推送信息
     *
     * @param context
     */
    public static void setTuiShong(Context context, String key, boolean value)
    {
        // The caller chooses the key, so any number of boolean switches can share the "tuishong"
        // file. A null Context skips the write.
        if (context != null)
        {
            // Reusing a key overwrites its earlier value.
            context.getSharedPreferences("tuishong", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 保存分校id
     */
    public static void saveBranchID(Context context, String id)
    {
        // All branch fields below share the "branch" file under distinct keys. Each save is its
        // own apply(), so saving several fields means several separate edits.
        if (context == null)
        {
            return;
        }
        // Stored under "BranchID". A null id removes the key.
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchID", id).apply();
    }

    /**
     * 返回分校id
     *
     * @param context
     * @return
     */
    public static String getBranchID(Context context)
    {
        // "" without a Context.
        if (context == null)
        {
            return "";
        }
        // "" also when no branch id has been saved.
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchID", "");
    }

    /**
     * 保存分校名字
     */
    public static void saveBranchName(Context context, String BranchName)
    {
        // No write without a Context.
        if (context == null)
        {
            return;
        }
        // Stored under "BranchName" in "branch".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchName", BranchName).apply();
    }

    /**
     * 返回分校名字
     *
     * @param context
     * @return
     */
    public static String getBranchName(Context context)
    {
        // "" for a missing Context.
        if (context == null)
        {
            return "";
        }
        // "" when the name was never saved.
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchName", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchCompetence(Context context, String BranchCompetence)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchCompetence".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchCompetence", BranchCompetence).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchCompetence(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchCompetence", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchCompany(Context context, String BranchCompany)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchCompany".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchCompany", BranchCompany).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchCompany(Context context)
    {
        // "" without a Context or a saved value.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchCompany", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchAppLogo(Context context, String BranchAppLogo)
    {
        if (context == null)
        {
            return;
        }
        // The app logo string goes under "BranchAppLogo", separate from "BranchLogo" below.
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchAppLogo", BranchAppLogo).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchAppLogo(Context context)
    {
        // "" for a missing Context or unsaved logo.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchAppLogo", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchDetails(Context context, String BranchDetails)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchDetails".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchDetails", BranchDetails).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchDetails(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchDetails", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchQQ(Context context, String BranchQQ)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchQQ".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchQQ", BranchQQ).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchQQ(Context context)
    {
        // "" without a Context or a saved value.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchQQ", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchMobile(Context context, String BranchMobile)
    {
        if (context == null)
        {
            return;
        }
        // The primary mobile is stored under "BranchMobile", and saveBranchMobile2 keeps a second
        // number under its own key.
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchMobile", BranchMobile).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchMobile(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchMobile", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchMobile2(Context context, String BranchMobile2)
    {
        if (context == null)
        {
            return;
        }
        // Second mobile, stored under "BranchMobile2".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchMobile2", BranchMobile2).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchMobile2(Context context)
    {
        // "" without a Context or a saved number.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchMobile2", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchCode(Context context, String BranchCode)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchCode".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchCode", BranchCode).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchCode(Context context)
    {
        // "" when there is no Context or no code.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchCode", "");
    }

    /**
     * 保存分校信息
     */
    public static void saveBranchLogo(Context context, String BranchLogo)
    {
        if (context == null)
        {
            return;
        }
        // Stored under "BranchLogo", a different key from "BranchAppLogo".
        context.getSharedPreferences("branch", Context.MODE_PRIVATE).edit().putString("BranchLogo", BranchLogo).apply();
    }

    /**
     * 返回分校信息
     *
     * @param context
     * @return
     */
    public static String getBranchLogo(Context context)
    {
        // "" in both fallback cases.
        if (context == null)
        {
            return "";
        }
        return context.getSharedPreferences("branch", Context.MODE_PRIVATE).getString("BranchLogo", "");
    }



    /**
     * 保存下载完成的视频
     *
     * @param context
     * @param json
     */
    public static void saveDownCompleteVideo(Context context, final String json)
    {
        // File "CompleteVideo1" with key "DownCompleteVideo" holds the completed-download JSON,
        // apart from the in-progress record in "Downloading".
        if (context != null)
            context.getSharedPreferences("CompleteVideo1", Context.MODE_PRIVATE).edit().putString("DownCompleteVideo", json).apply();
    }

    /**
     * 返回下载完成的视频
     *
     * @param context
     * @return
     */
    public static String getDownCompleteVideo(Context context)
    {
        // null without a Context, "" when nothing has been saved.
        if (context == null) return null;
        return context.getSharedPreferences("CompleteVideo1", Context.MODE_PRIVATE).getString("DownCompleteVideo", "");
    }

    /**
     * 保存时间戳
     */
    public static void saveForbidTime(Context context, String time)
    {
        // The timestamp is kept as a String, so parsing and comparing it are up to the caller.
        if (context != null)
            context.getSharedPreferences("ForbidTime", Context.MODE_PRIVATE).edit().putString("time", time).apply();
    }

    /**
     * 返回时间戳
     */
    public static String getForbidTime(Context context)
    {
        // null without a Context, "" before the first save, so both must be handled before
        // parsing.
        if (context == null) return null;
        return context.getSharedPreferences("ForbidTime", Context.MODE_PRIVATE).getString("time", "");
    }

    /**
     * 保存输入的专业
     */
    public static void saveSubject(Context context, int index)
    {
        // The subject index is an int under "index" in "Subject". The key name "index" is also
        // used in "FontSize" and "WelComeVersion", but each is in its own file, so they never
        // clash.
        if (context != null)
            context.getSharedPreferences("Subject", Context.MODE_PRIVATE).edit().putInt("index", index).apply();
    }

    /**
     * 返回内容文字大小
     */
    public static int getFontSize(Context context)
    {
        // Font size and background share the "FontSize" file under keys "index" and "Bg".
        if (context == null) return 0;
        // 0 when nothing was saved, the same as the null-Context result.
        return context.getSharedPreferences("FontSize", Context.MODE_PRIVATE).getInt("index", 0);
    }

    /**
     * 保存内容文字大小
     */
    public static void saveFontSize(Context context, int index)
    {
        // Stored as an int index into whatever size list the caller uses.
        if (context != null)
            context.getSharedPreferences("FontSize", Context.MODE_PRIVATE).edit().putInt("index", index).apply();
    }

    /**
     * 保存选中的背景颜色
     */
    public static void saveBg(Context context, int index)
    {
        // Background colour index under "Bg" in the "FontSize" file.
        if (context != null)
            context.getSharedPreferences("FontSize", Context.MODE_PRIVATE).edit().putInt("Bg", index).apply();
    }

    /**
     * 返回选中的背景颜色
     */
    public static int getBg(Context context)
    {
        // 0 both without a Context and before any save.
        if (context == null) return 0;
        return context.getSharedPreferences("FontSize", Context.MODE_PRIVATE).getInt("Bg", 0);
    }

    /**
     * 返回输入的专业的code
     */
    public static int getSubject(Context context)
    {
        // Reads the int saved by saveSubject. It returns 0 when there is no Context or nothing was
        // saved.
        if (context == null) return 0;
        return context.getSharedPreferences("Subject", Context.MODE_PRIVATE).getInt("index", 0);
    }

    /**
     * 保存欢迎界面的版本号
     */
    public static void saveWelComeVersion(Context context, long version)
    {
        // The version is a long under "index". getLong throws ClassCastException if another type
        // is stored there, so write this key only through this method.
        if (context != null)
            context.getSharedPreferences("WelComeVersion", Context.MODE_PRIVATE).edit().putLong("index", version).apply();
    }

    /**
     * 返回欢迎界面的版本号
     */
    public static long getWelComeVersion(Context context)
    {
        // 0 until a version is saved or when no Context is given. A fresh install therefore
        // compares against 0.
        if (context == null) return 0;
        return context.getSharedPreferences("WelComeVersion", Context.MODE_PRIVATE).getLong("index", 0);
    }

    /**
     * 保存是否为老数据
     */
    public static void saveOldData(Context context, boolean isOld)
    {
        // Boolean "isOld" in file "OldData".
        if (context != null)
            context.getSharedPreferences("OldData", Context.MODE_PRIVATE).edit().putBoolean("isOld", isOld).apply();
    }

    /**
     * 返回是否为老数据
     */
    public static boolean getOldData(Context context)
    {
        // false without a Context or a saved value.
        if (context == null) return false;
        return context.getSharedPreferences("OldData", Context.MODE_PRIVATE).getBoolean("isOld", false);
    }

    /**
     * 保存个人信息设置
     */
    public static void savePrivate(Context context, int code)
    {
        // The setting is an int under "code" in "Private".
        if (context != null)
            context.getSharedPreferences("Private", Context.MODE_PRIVATE).edit().putInt("code", code).apply();
    }

    /**
     * 返回个人信息设置
     */
    public static int getPrivate(Context context)
    {
        // 0 in both fallback cases.
        if (context == null) return 0;
        return context.getSharedPreferences("Private", Context.MODE_PRIVATE).getInt("code", 0);
    }

    /**
     * 保存频道的logo
     */
    public static void saveChannelLogo(Context context, String logo)
    {
        // The channel fields share the "Channel" file, which also holds the subject id, the
        // subject name and the subject dialog flag.
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("logo", logo).apply();
    }

    /**
     * 获取频道的logo
     */
    public static String getChannelLogo(Context context)
    {
        // "" without a Context or a saved logo.
        if (context == null) return "";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("logo","");
    }

    /**
     * 保存频道的手机号
     */
    public static void saveChannelMobile(Context context, String mobile)
    {
        // Stored under "mobile" in "Channel".
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("mobile", mobile).apply();
    }

    /**
     * 获取频道的手机号
     */
    public static String getChannelMobile(Context context)
    {
        // "" in both fallback cases.
        if (context == null) return "";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("mobile","");
    }

    /**
     * 保存频道的QQ
     */
    public static void saveChannelQQ(Context context, String qq)
    {
        // Stored under "qq" in "Channel".
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("qq", qq).apply();
    }

    /**
     * 获取频道的QQ
     */
    public static String getChannelQQ(Context context)
    {
        // "" without a Context or a saved value.
        if (context == null) return "";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("qq","");
    }

    /**
     * 保存频道的自定义入口
     */
    public static void saveChannelCustom(Context context, String Custom)
    {
        // The custom entry is stored as a single string under "Custom".
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("Custom", Custom).apply();
    }

    /**
     * 获取频道自定义入口
     */
    public static String getChannelCustom(Context context)
    {
        // "" in both fallback cases.
        if (context == null) return "";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("Custom","");
    }

    /**
     * 保存频道专业id
     */
    public static void saveSubjectID(Context context, String SubjectID)
    {
        // The subject id is stored as a String, not an int.
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("SubjectID", SubjectID).apply();
    }

    /**
     * 获取频道专业id
     */
    public static String getSubjectID(Context context)
    {
        // Without a Context or a saved value this returns "0" instead of "", so callers get a
        // numeric-looking default in both cases.
        if (context == null) return "0";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("SubjectID","0");
    }
    /**
     * 保存频道专业名
     */
    public static void saveSubjectIDName(Context context, String SubjectIDName)
    {
        // Subject name, stored beside its id under "SubjectIDName".
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putString("SubjectIDName", SubjectIDName).apply();
    }
    /**
     * 获取频道专业名
     */
    public static String getSubjectIDName(Context context)
    {
        // "" without a Context or a saved name.
        if (context == null) return "";
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getString("SubjectIDName","");
    }

    /**
     * 保存不再展示专业选择框
     */
    public static void saveIsShowSubject(Context context)
    {
        // Takes no value and always writes false. No method in this class sets "IsShowSubject"
        // back to true.
        if (context != null)
            context.getSharedPreferences("Channel", Context.MODE_PRIVATE).edit().putBoolean("IsShowSubject", false).apply();
    }
    /**
     * 获取是否展示专业选择框
     */
    public static Boolean getIsShowSubject(Context context)
    {
        // Returns a boxed Boolean. No Context gives false, while a never-written flag reads true,
        // so the flag stays true until saveIsShowSubject is called.
        if (context == null) return false;
        return context.getSharedPreferences("Channel", Context.MODE_PRIVATE).getBoolean("IsShowSubject",true);
    }
}
