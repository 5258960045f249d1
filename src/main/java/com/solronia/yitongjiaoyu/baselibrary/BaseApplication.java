/*
 * Sets up the app's HTTP disk cache at startup. onCreate stores the package name in CACHE_NAME and
 * passes it to initHttpCacheFile. That method builds a 50 MB OkHttp Cache in a folder of that name
 * under the external cache directory, and an interceptor that switches between cached and network
 * responses based on CommonUtils.checkNet. Both objects are only placed in static fields of
 * HttpUtils; nothing here builds a client.
 */
package com.solronia.yitongjiaoyu.baselibrary;

import android.app.Application;
import android.content.Context;

import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseApplication extends Application {

    /**
     * Empty until onCreate assigns the package name; code reading it earlier sees the empty value.
     */
    public static String CACHE_NAME="";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 创建缓存文件
        CACHE_NAME = getPackageName();
        initHttpCacheFile(this, CACHE_NAME);
    }


    /**
     * 创建http缓存文件
     */
    public void initHttpCacheFile(final Context context, String cacheName){
        // 50 * 1024 * 1024 is 52,428,800 bytes.
        File httpCacheDirectory = new File(context.getExternalCacheDir(), cacheName);
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);

        Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
            @Override public Response intercept(Chain chain) throws IOException {
                // 无网络时强制使用缓存
                Request request = chain.request();
                // A checkNet result of -1 counts as offline, and the request is then allowed only
                // from the cache; with no cached copy OkHttp answers with a 504 instead of going
                // to the network.
                if (CommonUtils.checkNet(context) == -1) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                // 返回构建的带缓存头的响应
                if (CommonUtils.checkNet(context) != -1) {
                    // max-age=0 marks the stored copy stale at once, so an online request goes
                    // back to the server rather than reusing it.
                    int maxAge = 0;
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .build();
                } else {
                    // 60 * 60 * 24 * 28 is 2,419,200 seconds, which lets a cached copy be used
                    // offline for up to four weeks.
                    int maxStale = 60 * 60 * 24 * 28; // 4周
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .build();
                }
                return originalResponse;
            }
        };
        // Both fields are overwritten on every call, so the last call wins.
        HttpUtils.httpCache = cache;
        HttpUtils.cacheInterceptor = REWRITE_CACHE_CONTROL_INTERCEPTOR;
    }
}
