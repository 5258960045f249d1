/*
 * Gathers static helpers that the screens share. The window helpers change the status bar's flags,
 * colour and icon shade. getImei returns the system's Android id, or else a 16-character id stored
 * in the "device" preferences. Size helpers read system dimensions or walk a file tree. The rest
 * check a phone number, strip tags, compare days, read the network type, open the dialer, average
 * a bitmap's colour and store a storage root. No helper keeps state in fields, so the calls can
 * come in any order.
 */
package com.solronia.yitongjiaoyu.baselibrary.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Pattern;

/** Small helpers the screens share: status bar, device id, network, sizes, text. */
public class CommonUtils {

    /** colours the status bar */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** dark status-bar icons on a light bar, or light ones */
    public static void setStatusBarFontIconDark(boolean dark, Activity activity) {
        // Light status-bar icons exist from API 23, and below that nothing changes. Only the
        // LIGHT_STATUS_BAR bit is toggled; the other flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** content under a transparent status bar */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Replaces every system UI flag, so an earlier light-status-bar flag is cleared. Content
        // is laid out under the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** this device's id, sent to the server as macid: the system's id, else one made once and kept */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // ANDROID_ID may come back null or empty, and then a generated id is used instead.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = prefs.getString("id", "");
        if (TextUtils.isEmpty(id)) {
            // A UUID without dashes has 32 hex characters. The first 16 are stored, so later calls
            // return the same id while app data remains.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing system dimension gives 0 instead of an exception.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Infers a navigation bar from the lack of a hardware menu key.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** a mainland mobile number: 11 digits starting with 1 */
    public static boolean checkPhoneNum(String phone) {
        // Example: 13800000000 matches, 12800000000 fails because the second digit must be 3 to 9,
        // and null gives false.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** the text of an HTML snippet, tags and entities for spaces removed */
    public static String removeAllTag(String html) {
        if (html == null) {
            return "";
        }
        // Removes everything from < to the next >. Entities other than &nbsp; stay as written.
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ");
    }

    public static boolean isSameDayOfMillis(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        // Compares in the default time zone. Year and day of year must both match, so the same
        // date in different years does not count.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** the size of a file or folder as text: "0B", "1.5KB", "2.25MB", "1.01GB" */
    public static String getAutoFileOrFilesSize(String path, Context context) {
        long size = sizeOf(new File(path));
        // "#.00" always prints two decimals. Example: 1536 bytes is 1536/1024 = 1.5, which gives
        // "1.50KB".
        DecimalFormat format = new DecimalFormat("#.00");
        // An empty folder, a missing path and a zero-length file all give "0B".
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static long sizeOf(File file) {
        // A file, or a path that does not exist, counts its length. A folder adds up its children
        // recursively.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder that cannot be read, and such a folder then counts
        // as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** -1: no network; else the type of the connected network */
    public static int checkNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The result is a ConnectivityManager TYPE_ constant such as TYPE_WIFI or TYPE_MOBILE.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static void callPhoneNumber(Activity activity, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in. No call is placed, so no
        // call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** the average colour of a picture */
    public static int colorFromBitmap(Bitmap bitmap) {
        // Scaling with filtering down to 1x1 blends all the pixels into one.
        Bitmap one = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        return one.getPixel(0, 0);
    }

    /** keeps the storage root in the settings when the app has none yet */
    public static void initSdCardPathInApp(Context context) {
        // Saves only when no root path is stored yet and external cache exists. The value stored
        // is the label followed by the cache's absolute path.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getRootPathReal(context)) && context.getExternalCacheDir() != null) {
            SharedpreferencesUtil.saveRootPath(context, "内置sd卡" + context.getExternalCacheDir().getAbsolutePath());
        }
    }
}
