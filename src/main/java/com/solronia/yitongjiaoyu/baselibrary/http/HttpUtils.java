/*
 * Static client for a PHP backend. Each public method packs its arguments into a fastjson object
 * and hands it to one of a few private executors. The executors send it through a lazily built
 * Retrofit interface with RxJava on an io thread, and the parsed CommonResult comes back on the
 * Android main thread. Results reach callers through either a per-call ICommonResult or one shared
 * listener registered with setICommonResult and held by a soft reference. There are two Retrofit
 * instances, one for the main base URL and one for the chat base URL, and two WeChat helpers skip
 * Retrofit and use HttpURLConnection on a plain thread.
 */
package com.solronia.yitongjiaoyu.baselibrary.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solronia.yitongjiaoyu.baselibrary.StudioUnitcornApplication;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.SaveLogBean;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.baselibrary.util.DesUtils;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Every member is static, so the Retrofit instances, both CommonApi proxies, the shared listener
 * and the last stored result are process-wide. They are shared by every screen that calls in, and
 * no instance of this class is ever needed.
 */
public class HttpUtils {

    /**
     * Listener used by every executor that takes no callback argument. The soft reference lets the
     * garbage collector clear it under memory pressure. Once it is cleared, responses for those
     * calls are dropped without any error, because each delivery checks both the reference and its
     * referent for null before calling it.
     */
    private static SoftReference<ICommonResult> iCommonResult;
    /**
     * Built on first use by getRetrofitInstance and reused after that. The field is public, so
     * code outside this class can read it or replace it directly.
     */
    public static Retrofit retrofit;
    /**
     * Chat-side Retrofit built by mGetRetrofitInstance against the chat base URL. In this class it
     * backs only commonApis, which CommonPostApiExcute1 and CommonPostUploadFile1 use.
     */
    public static Retrofit retrofit1;
    /** The http cache and the interceptor that reads it while offline, handed on by BaseApplication. */
    public static Cache httpCache;
    public static Interceptor cacheInterceptor;

    /**
     * Proxy for the main base URL. The first executor call creates it, and every later request to
     * the main server shares it.
     */
    public static CommonApi commonApi;
    /**
     * Last result written by the shared-listener executors and the WeChat helpers: the response on
     * success and null on failure. Those methods return this field, so a return value reflects
     * whichever request finished most recently, not necessarily the one just started.
     */
    private static CommonResult mCommonResult;

    /**
     * Proxy for the chat base URL, created lazily from mGetRetrofitInstance and kept apart from
     * commonApi although both implement CommonApi.
     */
    public static CommonApi commonApis;

    /**
     * Success code value. The WeChat helpers below set the same literal "1" as the code on the
     * results they build themselves.
     */
    public static final String successCode = "1";

    /**
     * Builds the main Retrofit once. Double-checked locking on HttpUtils.class lets concurrent
     * first callers create only one instance. The OkHttp client gets 30-second connect, write and
     * read timeouts, plus httpCache and cacheInterceptor as they stand at that moment; assigning
     * those fields after the first call does not change this client. Responses are converted by
     * JsonConverterFactory, and calls are adapted to RxJava 2 observables.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            synchronized (HttpUtils.class) {
                if (retrofit == null) {
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(httpCache)
                            .addInterceptor(cacheInterceptor)
                            .build();
                    retrofit = new Retrofit.Builder()
                            .client(okHttpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(JsonConverterFactory.create())
                            .baseUrl(Constants.URL_BASE)
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Same lazy pattern for the chat server: the same three 30-second timeouts, but no cache or
     * interceptor, JsonConverterFactory1 as the converter and Constants.URL_BASE_CHAT as the base
     * URL. It locks on the same class object as getRetrofitInstance, so the two first-time builds
     * never run at the same time.
     */
    public static Retrofit mGetRetrofitInstance() {
        if (retrofit1 == null) {
            synchronized (HttpUtils.class) {
                if (retrofit1 == null) {
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    retrofit1 = new Retrofit.Builder()
                            .client(okHttpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(JsonConverterFactory1.create())
                            .baseUrl(Constants.URL_BASE_CHAT)
                            .build();
                }
            }
        }
        return retrofit1;
    }

    /*
 * 公用的post请求之 RxJava方式
 * */
    private static CommonResult commonPostApiExecute(final String requestCode, String url, JSONObject params) {
        // Creates the shared proxy on first use. Later calls from any executor reuse it, so the
        // Retrofit built at that first call serves every later main-server request.
        if (commonApi == null) {
            commonApi = getRetrofitInstance().create(CommonApi.class);
        } else {
            commonApi.commonResultByRxJava(url, DesUtils.desParams(params.toString())).unsubscribeOn(Schedulers.io());
        }
        // The JSON text goes through DesUtils.desParams, and the returned value is sent with the
        // relative url. subscribeOn(io) keeps the network call off the caller's thread.
        // observeOn(mainThread) makes onNext and onError run on the main thread, where listeners
        // may touch views.
        commonApi.commonResultByRxJava(url, DesUtils.desParams(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // The response is stored before the listener is notified, so a later call
                        // that returns the shared field can hand back this response.
                        mCommonResult = commonResult;
                        // Both checks are needed: setICommonResult may never have run, which
                        // leaves the reference null, and the collector may have cleared the
                        // referent.
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, commonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether network, HTTP status or conversion, is reported as
                        // a null result with the same requestCode. Listeners must treat null as
                        // failure.
                        mCommonResult = null;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned synchronously. When the caller is on the main thread, the response is posted to
        // that same thread, so it cannot have arrived yet and the value belongs to an earlier
        // request. Code that needs this request's data must read it in the listener.
        return mCommonResult;
    }

    /*
* 公用的post请求之 RxJava方式
* */
    private static void commonPostApiExecute(final String requestCode, String url, JSONObject params, final ICommonResult commonResult) {
        // Same request path as the overload above, but the result goes only to the listener passed
        // in. Neither the shared field nor the shared listener is read or written.
        if (commonApi == null) {
            commonApi = getRetrofitInstance().create(CommonApi.class);
        } else {
            commonApi.commonResultByRxJava(url, DesUtils.desParams(params.toString())).unsubscribeOn(Schedulers.io());
        }
        commonApi.commonResultByRxJava(url, DesUtils.desParams(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResult result) {
                        // The anonymous observer holds commonResult strongly until the request
                        // ends, unlike the soft shared listener. A null callback still sends the
                        // request and discards the answer.
                        if (commonResult != null) {
                            commonResult.getCommonResult(requestCode, result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches the callback as a null result with the original
                        // requestCode.
                        if (commonResult != null) {
                            commonResult.getCommonResult(requestCode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 公用的get请求处理之 Rxjava方式
     * */
    public static CommonResult NoParamGetApiExcute(final String requestcode, String url) {
        // GET counterpart of commonPostApiExecute. No body is built and nothing passes through
        // desParams; only the relative url goes to noParamGetByRxJava. Delivery and the returned
        // value follow the same shared-listener rules as the POST executor.
        if (commonApi == null) {
            commonApi = getRetrofitInstance().create(CommonApi.class);
        } else {
            commonApi.noParamGetByRxJava(url).unsubscribeOn(Schedulers.io());
        }
        commonApi.noParamGetByRxJava(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // Same order as the POST executor: store first, then notify, so the shared
                        // field and the listener see the same object.
                        mCommonResult = commonResult;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, commonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonResult = null;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // As with commonPostApiExecute, this is the shared field at the moment of return, not this
        // request's reply.
        return mCommonResult;
    }

    /*
     * 公用的get请求处理之 Rxjava方式
     * */
    public static void noParamGetApiExecute(final String requestcode, String url, final ICommonResult commonResult) {
        // GET with a per-call listener. Like the callback POST overload, it leaves the shared
        // field and the shared listener untouched.
        if (commonApi == null) {
            commonApi = getRetrofitInstance().create(CommonApi.class);
        } else {
            commonApi.noParamGetByRxJava(url).unsubscribeOn(Schedulers.io());
        }
        commonApi.noParamGetByRxJava(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        if (commonResult != null) {
                            commonResult.getCommonResult(requestcode, result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonResult != null) {
                            commonResult.getCommonResult(requestcode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 公用的post请求处理之带上传文件方式
     * */

    public static CommonResult CommonPostUploadFile(final String requestcode, String url, List<MultipartBody.Part> files) {
        // Sends prepared multipart parts through uploadFile on the main base URL. The parts go out
        // as built, with no desParams step. Delivery uses the shared listener and updates the
        // shared field in the same way as the POST executor.
        if (commonApi == null) {
            commonApi = getRetrofitInstance().create(CommonApi.class);
        } else {
            commonApi.uploadFile(url, files).unsubscribeOn(Schedulers.io());
        }
        commonApi.uploadFile(url, files).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, commonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonResult = null;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mCommonResult;
    }

    private static CommonResult CommonPostApiExcute1(final String requestcode, String url, String jsonObject) {
        // Unlike the main-server executors, the body is the raw JSON string with an
        // application/json UTF-8 content type and is not passed through desParams. It is sent to
        // the chat server.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        // commonApis comes from the chat Retrofit, so its requests resolve against the chat base
        // URL while commonApi stays on the main one.
        if (commonApis == null) {
            commonApis = mGetRetrofitInstance().create(CommonApi.class);
        } else {
            commonApis.commonResultByRxJava1(url, requestBody).unsubscribeOn(Schedulers.io());
        }
        commonApis.commonResultByRxJava1(url, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // Success and failure update the same shared field and listener as the
                        // main-server executors, so a chat reply can be what a later main-server
                        // call returns.
                        mCommonResult = commonResult;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, commonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonResult = null;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mCommonResult;
    }

    public static CommonResult CommonPostUploadFile1(final String requestcode, String url, List<MultipartBody.Part> files) {
        // Upload to the chat server through commonApis. Apart from the target Retrofit it matches
        // CommonPostUploadFile, including delivery to the shared listener and the stored result.
        if (commonApis == null) {
            commonApis = mGetRetrofitInstance().create(CommonApi.class);
        } else {
            commonApis.uploadFile(url, files).unsubscribeOn(Schedulers.io());
        }
        commonApis.uploadFile(url, files).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, commonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonResult = null;
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestcode, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mCommonResult;
    }


    /**
     * 删除测练的错误记录
     *
     * @param requestCode 请求代号
     * @param textid      做题的标识
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult del_video_lianxi_error(String requestCode, String textid, String username) {
        // This is the pattern used by most methods below: build a fastjson object, post it with
        // commonPostApiExecute and return the shared field. fastjson's put works as a map put and
        // declares no checked exception, so the catch only logs. The request is still sent with
        // whatever keys were set before a failure.
        JSONObject params = new JSONObject();
        try {
            params.put("textid", textid);
            params.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/del_er_practice.php", params);
    }

    /**
     * 删除练习测练的整理记录
     *
     * @param requestCode 请求代号
     * @param textid      做题的标识
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult del_video_lianxi_all(String requestCode, String textid, String username) {
        // Sends the same two keys as del_video_lianxi_error, textid and username; only the target
        // script differs.
        JSONObject params = new JSONObject();
        try {
            params.put("textid", textid);
            params.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/del_practice.php", params);
    }

    /**
     * 查看课程的整理记录
     *
     * @param requestCode 请求代号
     * @param lessionid   课程的id
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult get_video_lianxi_all(String requestCode, String lessionid, String username) {
        // Keyed by lessionid rather than textid. get_video_lianxi_error sends the same two keys to
        // the error-record script.
        JSONObject params = new JSONObject();
        try {
            params.put("lessionid", lessionid);
            params.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/record.php", params);
    }

    /**
     * 查看课程的错误记录
     *
     * @param requestCode 请求代号
     * @param lessionid   课程的id
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult get_video_lianxi_error(String requestCode, String lessionid, String username) {
        // Same payload as get_video_lianxi_all. Both replies go to the shared listener, so
        // requestCode is what tells them apart.
        JSONObject params = new JSONObject();
        try {
            params.put("lessionid", lessionid);
            params.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/error_record.php", params);
    }

    /**
     * 获取该视频的测练数据
     *
     * @param requestCode 请求代号
     * @param videoid     视频的id
     * @return 实体类
     */
    public static CommonResult getDataFromVideo(String requestCode, String videoid) {
        // Only the video id is sent, with no username, unlike the record queries above.
        JSONObject params = new JSONObject();
        try {
            params.put("videoid", videoid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/practice.php", params);
    }

    /**
     * 视频测练的提交后传递，提交后的记录
     *
     * @param requestCode 请求代号
     * @param lessionid   课程id
     * @param list        测练的传的列表
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult submit_video_lianxi(String requestCode, String lessionid, List<AnswerBean> list, String username) {
        // list must not be null. The catch handles only JSONException, so a NullPointerException
        // from list.size() reaches the caller and no request is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("lessionid", lessionid);
            params.put("username", username);
            // Each AnswerBean becomes one object in the save array, in list order. getTestid is
            // sent under the key textid, getStandanswer under standanswer and getAnswer under
            // my_answer. An empty list sends an empty array, and three beans produce three
            // objects.
            JSONArray save = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("textid", list.get(i).getTestid());
                object.put("standanswer", list.get(i).getStandanswer());
                object.put("my_answer", list.get(i).getAnswer());
                save.add(object);
            }
            params.put("save", save);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/submit_practice.php", params);
    }

    /**
     * 获取临时a的数据<br></br>
     * <p>
     * 请求API <a href="linshi_a.php">linshi_a.php</a><br></br>
     *
     * @param requestCode 接口请求时的requestCode，
     * @return 实体类
     */
    public static CommonResult getLinshi_a(final String requestCode) {
        // This call takes no parameters, so it uses the GET executor; the reply arrives through
        // the shared listener.
        return NoParamGetApiExcute(requestCode, "linshi_a.php");
    }

    /**
     * 获取阿里云的sts临时access
     *
     * @return 实体类
     */
    public static CommonResult getAliSTS(final String requestCode) {
        // GET with no body. Whatever the server returns arrives inside CommonResult through the
        // shared listener, and nothing here parses it.
        return NoParamGetApiExcute(requestCode, "wodekecheng3.0.0/aliyunAccess.php");
    }

    /*
     * 获取首页的广告
     * */
    public static CommonResult getAdData(final String requestCode) {
        // Another no-argument GET. All of these share one listener, so the caller's requestCode is
        // the only way to tell the replies apart.
        return NoParamGetApiExcute(requestCode, "advert.php");
    }

    /**
     * GET with no parameters. The reply goes to the shared listener, and the returned value is the
     * shared field as it stands.
     */
    public static CommonResult getConfig(final String requestCode) {
        return NoParamGetApiExcute(requestCode, "config_login_advert.php");
    }

    /*
     * 书籍
     * */
    public static CommonResult getBookShopList(final String requestCode, String page, String num) {
        // page and num are sent unchecked, as given, under the keys start and length.
        JSONObject params = new JSONObject();
        try {
            params.put("start", page);
            params.put("length", num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wangxiaozixun/book_list.php", params);
    }

    /*
     * 内部开课
     * */
    public static CommonResult getCourseTabList(final String requestCode, String page, String num, String listtype) {
        // Adds grouptypeid, taken from listtype, to the same start and length paging keys that
        // getBookShopList sends.
        JSONObject params = new JSONObject();
        try {
            params.put("start", page);
            params.put("length", num);
            params.put("grouptypeid", listtype);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wangxiaozixun/class_list.php", params);
    }

    /*
     * 获取优惠活动列表
     * */
    public static CommonResult getCourseTabListHuodong(final String requestCode, String page, String num) {
        // Same paging keys as getCourseTabList without grouptypeid, sent to a different script.
        JSONObject params = new JSONObject();
        try {
            params.put("start", page);
            params.put("length", num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wangxiaozixun/class_list_1.php", params);
    }

    /*
     * 获取支付宝sign
     * */

    public static CommonResult getTest(final String requestCode) {
        // GET with no body to the same script that getAlipayData posts an order number to.
        return NoParamGetApiExcute(requestCode, "xuankebaoban/zfbpay.php");
    }

    /**
     * 加载通过php传递的数据，加载之后将数据返回到上层
     *
     * @param requestcode requestcode
     * @param phpName     phpName
     * @param params      key
     * @param values      values
     * @return 实体类
     */
    public static CommonResult getDataFromWhatPhp(String requestcode, String phpName, String[] params, String[] values, String username) {
        // Invalid input returns null at once. Nothing is sent and no listener call follows, so
        // callers must check the return value for this case. The input is invalid when the script
        // name is empty, either array is null, or the arrays differ in length.
        if (TextUtils.isEmpty(phpName) || (params == null) || (values == null) || (params.length != values.length)) {
            return null;
        }
        JSONObject obj = new JSONObject();
        // Keys and values are paired by index, and a repeated key keeps its last value. username
        // is put last, so it replaces any username entry in params. Example: params
        // {"a","username"} and values {"1","x"} with username "u" give {a:"1", username:"u"}.
        for (int i = 0; i < params.length; i++) {
            obj.put(params[i], values[i]);
        }
        obj.put("username", username);
        return commonPostApiExecute(requestcode, phpName, obj);
    }

    public static CommonResult getDataFromScan(String requestCode, String username, String videoid) {
        // Sends username and videoid; the reply goes to the shared listener.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("videoid", videoid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "gongkaike/code_video.php", params);
    }

    /**
     * 专栏的支付订单
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult payColumn(String requestCode, String username, String cid, String consumername, String phonenumber, String qqnumber) {
        // division is the literal string "2" here, as in getBookOrderInfo and getPayOrderInfo. The
        // other five fields come straight from the caller.
        JSONObject params = new JSONObject();
        try {
            params.put("cid", cid);
            params.put("username", username);
            params.put("consumername", consumername);
            params.put("phonenumber", phonenumber);
            params.put("qqnumber", qqnumber);
            params.put("division", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "xuankebaoban/pay_column.php", params);
    }

    /**
     * 发布专栏文章评论
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult addColumnCommentList(String requestCode, String username, String wid, String pid, String content) {
        // content is sent under the key text, while wid and pid pass through unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("text", content);
            params.put("username", username);
            params.put("pid", pid);
            params.put("wid", wid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/article_pj_add.php", params);
    }

    /**
     * 专栏文章评论列表
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnCommentList(String requestCode, String username, String wid, int page, int num, long time) {
        JSONObject params = new JSONObject();
        // SimpleDateFormat.format receives time boxed as a Long and treats it as epoch
        // milliseconds in the device's default time zone. Example: time 0 on a device set to UTC
        // gives "1970-01-01 00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            params.put("username", username);
            params.put("wid", wid);
            // page and num are turned into strings, so start and length go out as strings, as in
            // the other paging calls.
            params.put("start", String.valueOf(page));
            params.put("length", String.valueOf(num));
            params.put("time", sdf.format(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/article_pj_list.php", params);
    }

    /**
     * 专栏文章阅读数
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult addColumnArticleReadNum(String requestCode, String username, String wid) {
        // Posts only the user and the article id; the reply comes through the shared listener.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("wid", wid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/readnum.php", params);
    }

    /**
     * 专栏模块测评列表
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnTestList(String requestCode, String username) {
        // Only the username is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/column_ceshi.php", params);
    }

    /**
     * 专栏目录
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnList(String requestCode, String username) {
        // Same single-key payload as getColumnTestList, sent to the column list script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/column_list.php", params);
    }

    /**
     * 专栏详情
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnDetail(String requestCode, String username, String id) {
        // Sends username and the id as given; nothing is validated here.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/column.php", params);
    }

    /**
     * 专栏文章列表
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnArticleList(String requestCode, String username, String cid, String startrow, String rowlength) {
        // Paging uses startrow and rowlength instead of start and length. Both strings are sent
        // unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("cid", cid);
            params.put("rowlength", rowlength);
            params.put("startrow", startrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/article_list.php", params);
    }

    /**
     * 专栏文章详情
     *
     * @param requestCode requestCode
     * @return 实体类
     */
    public static CommonResult getColumnArticle(String requestCode, String username, String wid) {
        // Same keys as addColumnArticleReadNum, username and wid, but sent to the article detail
        // script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("wid", wid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhuanlan/article.php", params);
    }

    //书籍详情
    public static CommonResult getBookInfo(String requestCode, String username, String bookid) {
        // Sends username and bookid to the book detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("bookid", bookid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "xuankebaoban/bookinfo.php", params);
    }

    //书籍地址信息
    public static CommonResult getBuyBookAddressInfo(String requestCode, String username) {
        // Only the username is sent; the reply through the shared listener carries the stored
        // address data.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "xuankebaoban/address.php", params);
    }

    //更新下单人的地址信息
    public static CommonResult updateBookBuyAddressInfo(String requestcode, String username, String bookid
            , String consumername, String phonenumber, String qqnumber, String dprice
            , String remark, String cartcount, String address, String pid, String zip
            , String email) {
        // Sends the same twelve order fields as getBookOrderInfo, but without division. Fields the
        // caller leaves null are still put into the map.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("bookid", bookid);
            params.put("consumername", consumername);
            params.put("phonenumber", phonenumber);
            params.put("qqnumber", qqnumber);
            params.put("dprice", dprice);
            params.put("remark", remark);
            params.put("cartcount", cartcount);
            params.put("address", address);
            params.put("pid", pid);
            params.put("zip", zip);
            params.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/address_edit.php", params);
    }

    //书籍订单信息
    public static CommonResult getBookOrderInfo(String requestCode, String username, String bookid
            , String consumername, String phonenumber, String qqnumber, String dprice
            , String remark, String cartcount, String address, String pid, String zip
            , String email) {
        // Same twelve fields as updateBookBuyAddressInfo, plus division "2", sent to the book
        // payment script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("bookid", bookid);
            params.put("consumername", consumername);
            params.put("phonenumber", phonenumber);
            params.put("qqnumber", qqnumber);
            params.put("dprice", dprice);
            params.put("remark", remark);
            params.put("cartcount", cartcount);
            params.put("address", address);
            params.put("pid", pid);
            params.put("zip", zip);
            params.put("email", email);
            params.put("division", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "xuankebaoban/pay_book.php", params);
    }

    /**
     * 找回密码<br/>
     * <p>
     * 请求api <a href="pwd_edit.php">pwd_edit.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param password    新密码
     * @return 实体类
     */
    public static CommonResult findPswToUpdatePsw(String requestCode, String username, String password) {
        // The new password goes under the password key inside the JSON text. That text then passes
        // through desParams like every other main-server payload.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "pwd_edit.php", params);
    }

    /*
     * 获取学习的时长
     * */
    public static void getStudyTime(String requestCode, String username, ICommonResult commonResult) {
        // Void variant: the result reaches only the commonResult passed in, through the callback
        // overload of commonPostApiExecute.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "userinfo/record.php", params, commonResult);
    }

    /**
     * 添加本地学习的时长<br/>
     * <p>
     * 请求api <a href="userinfo/studylength_edit.php">studylength_edit.php</a><br/>
     *
     * @param requestCode   接口请求时的requestCode，
     * @param username      用户名
     * @param study_length  传递过来的学习时间
     * @return  实体类
     */
    public static CommonResult addStudyTime(String requestCode, String username, String study_length) {
        // study_length is forwarded as the caller's string; no unit or range is checked here.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("study_length", study_length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "userinfo/studylength_edit.php", params);
    }

    /**
     * Posts only the username to the sign script. The reply goes to the shared listener, and the
     * shared field is returned.
     */
    public static CommonResult updateSignIn(String requestCode, String username) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "userinfo/sign.php", params);
    }

    /**
     * 更新密码
     *
     * @param requestCode 请求码
     * @param username    用户名
     * @param oldpwd      旧密码
     * @param newpwd      新密码
     * @return
     */
    public static CommonResult updateUserPsw(String requestCode, String username, String oldpwd, String newpwd) {
        // Sends username, oldpwd and newpwd together in one payload.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("oldpwd", oldpwd);
            params.put("newpwd", newpwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "userinfo/password_edit.php", params);
    }

    /**
     * 更新用户信息
     *
     * @param requestcode 请求码
     * @param username    用户名
     * @param reusername  真实用户名
     * @param face        头像图片名
     * @param birthday    生日
     * @param sex         性别
     * @param mobile      手机号
     * @param qq          qq
     * @param email       email
     * @param address     地址
     * @return
     */
    public static CommonResult updateUserInfo(String requestcode, String username, String reusername, String face
            , String birthday, String sex, String mobile, String qq, String email, String address) {
        // Nine fields are sent, and each is put even when null.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("face", face);
            params.put("reusername", reusername);
            params.put("birthday", birthday);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("qq", qq);
            params.put("email", email);
            params.put("address", address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "userinfo/information_edit.php", params);
    }

    /**
     * 获取用户信息
     *
     * @param requestcode 请求码
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult getUserInfo(String requestcode, String username) {
        // Only the username is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "userinfo/information.php", params);
    }

    /**
     * 获取支付信息
     *
     * @param requestcode 请求码
     * @param branch      branch
     * @param classid     班级id
     * @return
     */
    public static CommonResult getUserInfoPay(String requestcode, String branch, String classid) {
        // No username is sent; the payload holds only branch and classid.
        JSONObject params = new JSONObject();
        try {
            params.put("branch", branch);
            params.put("classid", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/zhifu.php", params);
    }

    /**
     * 获取我退订的订单
     *
     * @param requestcode 请求码
     * @param id          id
     * @param order_exit  退订的状态
     * @return
     */
    public static CommonResult getMyOrderExit(String requestcode, String id, String order_exit) {
        // id is sent as orderid and order_exit as state.
        JSONObject params = new JSONObject();
        try {
            params.put("orderid", id);
            params.put("state", order_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "wodekecheng3.0.0/order_exit.php", params);
    }

    /**
     * 获取我的订单列表
     *
     * @param requestcode 请求代号
     * @param username    用户名
     * @return
     */
    public static CommonResult getMyOrderList(String requestcode, String username) {
        // Only the username is sent; the order list comes back through the shared listener.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "wodekecheng3.0.0/order_list.php", params);
    }

    /**
     * 更新支付宝支付sign
     *
     * @param requestcode 请求码
     * @param username    用户名
     * @param ordernumber 订单ID
     * @param sign        sign
     * @return
     */
    public static CommonResult updateAlipaySign(String requestcode, String username, String ordernumber, String sign) {
        // ordernumber is sent under ordernum, the same key that getAlipayData and getWeixinData
        // use.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("ordernum", ordernumber);
            params.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/zfbsign.php", params);
    }

    /**
     * Posts ordernum to the same script that getTest calls by GET without a body.
     */
    public static CommonResult getAlipayData(String requestcode, String ordernumber) {
        JSONObject params = new JSONObject();
        try {
            params.put("ordernum", ordernumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/zfbpay.php", params);
    }

    /*
     * 微信app支付
     * */
    public static CommonResult getWeixinData(String requestcode, String ordernumber) {
        // Same single ordernum payload as getAlipayData, sent to a different payment script.
        JSONObject params = new JSONObject();
        try {
            params.put("ordernum", ordernumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/wxpay.php", params);
    }

    /*
     * 微信H5支付
     * */
    public static CommonResult getWeixinH5(String requestcode, String lastpriceCount, String classid, String username) {
        // Sends lastpriceCount, classid and username. The amount string is passed on unchanged,
        // with no parsing or rounding here.
        JSONObject params = new JSONObject();
        try {
            params.put("lastpriceCount", lastpriceCount);
            params.put("classid", classid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/h5.php", params);
    }

    /**
     * 获取支付门店的订单
     *
     * @param requestcode 请求代码
     * @param classid     班级id
     * @param username    用户名
     * @param consumer    订单人
     * @return
     */
    public static CommonResult getPayOrderInfo(String requestcode, String classid, String username, String mobilephone, String qqnumber, String consumer) {
        // mobilephone is sent as phonenumber and consumer as consumername. division is fixed at
        // "2", as in the other order calls.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("classid", classid);
            params.put("consumername", consumer);
            params.put("phonenumber", mobilephone);
            params.put("qqnumber", qqnumber);
            params.put("division", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/pay8_29.php", params);
    }


    /**
     * 获取推荐的班级的线上课程
     *
     * @param requestcode 请求码
     * @param classid     classid
     * @return
     */
    public static CommonResult getTuijianClassDetailInfo(String requestcode, String classid) {
        // Only classid is sent, with no username.
        JSONObject params = new JSONObject();
        try {
            params.put("classid", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestcode, "xuankebaoban/classinfo_xin.php", params);
    }

    /*
     * 获取首页Banner
     * */
    public static void getBanner(final String requestCode, String username, String subject, ICommonResult commonResult) {
        // subject is sent under subjectid. The reply goes only to the callback given.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/banner.php", params, commonResult);
    }

    /*
     * 获取项目列表
     * */
    public static void getProject(String requestCode, ICommonResult commonResult) {
        // The username is not a parameter. It is read from SharedpreferencesUtil with the
        // application context at call time, so the user stored at that moment is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", SharedpreferencesUtil.getUserName(StudioUnitcornApplication.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/project.php", params, commonResult);
    }

    /*
     * 获取我的项目
     * */
    public static void getMyProject(String requestCode, String username) {
        // This method is void but uses the shared-listener executor, so the reply is reachable
        // only through the listener set with setICommonResult. The returned shared field is
        // discarded.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/user_project.php", params);
    }

    /*
     * 获取项目推荐
     * */
    public static void getRecommend(String requestCode, String username, String classid) {
        // Also void over the shared-listener executor; classid is sent under the key subjectid.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "home_kc.php", params);
    }

    /*
     * 添加项目
     * */
    public static void addMyProject(String requestCode, JSONObject params) {
        // The caller's JSONObject is serialized as it is, with no keys added, so it must already
        // contain every field. A null params throws NullPointerException from params.toString().
        commonPostApiExecute(requestCode, "api_new/user_project_add.php", params);
    }

    /**
     * 摇一摇接口<br/>
     * <p>
     * 请求api <a href="wodetiku/shakequestion.php">shakequestion.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult shakeSubject(String requestCode, String username) {
        // This call uses the key userName, not username. Both spellings appear in this class, and
        // each method keeps its own.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku/shakequestion.php", params);
    }

    /**
     * 获取直播课程的详情<br/>
     * <p>
     * 请求api <a href="zhibo/live.php">live.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param id          直播课程的id
     * @return 实体类
     */
    public static CommonResult liveDetail(String requestCode, String username, String id) {
        // Sends username and id to the live detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhibo/live.php", params);
    }

    /**
     * The id argument goes under videoid here, whereas liveDetail sends its id under id.
     */
    public static CommonResult liveSubscrib(String requestCode, String username, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("videoid", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "zhibo/livelist_yy.php", params);
    }

    /*
     * 直播列表
     * */
    public static void liveList(String requestCode, String rowlength, String startrow, String username, ICommonResult commonResult) {
        // Paging uses rowlength and startrow, and the result goes to the given callback only.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("rowlength", rowlength);
            params.put("startrow", startrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "zhibo/livelist_1.2.php", params, commonResult);
    }

    /**
     * 获取我的我的收集页讲解列表
     *
     * @param requestCode 请求代号
     * @param username    用户名
     * @param id          答案Id
     * @return 实体类
     */
    public static CommonResult collect_question(String requestCode, String username, String id) {
        // Sends username and id to the collected-question detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/collect_detail.php", params);
    }

    /**
     * 我的收藏<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/collect_list.php">collect_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikutypeid  测试id
     * @param grouptypeid
     * @return 实体类
     */
    public static CommonResult collect(String requestCode, String username, String tikutypeid,
                                       String grouptypeid) {
        // Three keys are sent: username, tikutypeid and grouptypeid.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikutypeid);
            params.put("grouptypeid", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/collect_list.php", params);
    }

    /**
     * 提交做的试题的数据<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/submit_paper.php">submit_paper.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param examid      试题的id
     * @param grouptypeid 科目的ID
     * @param wrong       错误列表
     * @param save        正在做的试题的列表
     * @param username    用户名
     * @return
     */
    public static CommonResult submit_paper(String requestCode, String examid, String grouptypeid, List<String> wrong, List<AnswerBean> save, String username) {
        // save and wrong must both be non-null. Only JSONException is caught, so a
        // NullPointerException from either size() call reaches the caller before any request is
        // sent.
        JSONObject params = new JSONObject();
        try {
            params.put("examid", examid);
            params.put("grouptypeid", grouptypeid);
            params.put("username", username);
            JSONArray array = new JSONArray();
            // Each AnswerBean yields an object with testid, score, getscore, standanswer, answer
            // and texttype, in list order.
            for (int i = 0; i < save.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("testid", save.get(i).getTestid());
                object.put("score", save.get(i).getScore());
                object.put("getscore", save.get(i).getGetscore());
                object.put("standanswer", save.get(i).getStandanswer());
                object.put("answer", save.get(i).getAnswer());
                object.put("texttype", save.get(i).getTexttype());
                array.add(object);
            }
            params.put("save", array);
            JSONArray array1 = new JSONArray();
            // wrong is copied element by element into a JSON array of strings, and an empty list
            // is sent as an empty array. Example: wrong ["12","15"] becomes wrong: ["12","15"].
            for (int i = 0; i < wrong.size(); i++) {
                array1.add(wrong.get(i));
            }
            params.put("wrong", array1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku1.11/submit_paper.php", params);
    }

    /**
     * 获取我的错题解析列表
     *
     * @param requestCode 请求代号
     * @param username    用户名
     * @param id          id
     * @return 实体类
     */
    public static CommonResult wrong_list(String requestCode, String username, String id) {
        // Sends username and id to the wrong-question detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/wrong_detail.php", params);
    }

    /**
     * 我的错题列表<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/wrong_list.php">wrong_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikutypeid  需要加载的试题的类型
     * @param grouptypeid
     * @return 实体类
     */
    public static CommonResult wrongcenter(String requestCode, String username, String tikutypeid,
                                           String grouptypeid) {
        // Same three keys as collect (username, tikutypeid and grouptypeid), sent to the
        // wrong-question list.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikutypeid);
            params.put("grouptypeid", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/wrong_list.php", params);
    }

    /**
     * 添加收藏的数据接口<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/collect_add.php">collect_add.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户民
     * @param examid      试题id
     * @param testid      数据id
     * @return 实体类
     */
    public static CommonResult collect_add(String requestCode, String username, String examid, String testid) {
        // Sends username, examid and testid.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("examid", examid);
            params.put("testid", testid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku1.11/collect_add.php", params);
    }

    /**
     * 删除收藏接口<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/collect_del.php">collect_del.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param testid      测试id
     * @return 实体类
     */
    public static CommonResult collect_del(String requestCode, String username, String testid) {
        // Removal sends only username and testid; the examid that collect_add sends is left out.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("testid", testid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku1.11/collect_del.php", params);
    }

    /**
     * 获取做试题的数据-试题详情<br/>
     * <p>
     * 请求api <a href="wodetiku/paper.php">paper.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param examid      试题ID
     * @return 实体类
     */
    public static CommonResult get_exam_paper(String requestCode, String username, String examid) {
        // Sends examid and username.
        JSONObject params = new JSONObject();
        try {
            params.put("examid", examid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku/paper.php", params);
    }

    /**
     * 获取做试题的数据-试题详情<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/text_list.php">text_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param examid      试题ID
     * @return 实体类
     */
    public static CommonResult get_exam_paper_new(String requestCode, String username, String examid, String tikutypeid, String grouptypeid) {
        // Adds tikutypeid and grouptypeid to the two keys that get_exam_paper sends.
        JSONObject params = new JSONObject();
        try {
            params.put("examid", examid);
            params.put("username", username);
            params.put("tikutypeid", tikutypeid);
            params.put("grouptypeid", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/text_list.php", params);
    }

    /**
     * @param requestCode
     * @param id
     * @param grouptypeid
     * @param username
     * @return
     */
    public static CommonResult exam_list(String requestCode, String id, String grouptypeid, String username) {
        // id is sent as subjectid, together with grouptypeid and username.
        JSONObject params = new JSONObject();
        try {
            params.put("subjectid", id);
            params.put("grouptypeid", grouptypeid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku/exam_list.php", params);
    }

    /**
     * 获取答案详情列表
     *
     * @param requestCode 请求代号
     * @param username    用户名
     * @param id          答案id
     * @return 实体类
     */
    public static CommonResult exam_log(String requestCode, String username, String id) {
        // Sends username and id to the record detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/record_detail.php", params);
    }

    /**
     * 获取答题记录列表<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/record_list.php">record_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikutypeid  需要加载的试题的类型
     * @param grouptypeid
     * @return 实体类
     */
    public static CommonResult subexam_list(String requestCode, String username, String tikutypeid,
                                            String grouptypeid) {
        // Same three keys as collect and wrongcenter, sent to the record list script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikutypeid);
            params.put("grouptypeid", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/record_list.php", params);
    }

    /**
     * 获取科目列表<br/>
     * <p>
     * 请求api <a href="wodetiku/subject_list.php">subject_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param grouptypeid 科目ID
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult subject_list(String requestCode, String grouptypeid, String username) {
        // Sends grouptypeid and username.
        JSONObject params = new JSONObject();
        try {
            params.put("grouptypeid", grouptypeid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku/subject_list.php", params);
    }

    /**
     * 获取科目列表<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/subject_list.php">subject_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param grouptypeid 科目ID
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult subject_list1(String requestCode, String tikutypeid,
                                             String grouptypeid, String username) {
        // Adds tikutypeid to subject_list's two keys and sends them to a different subject list
        // script.
        JSONObject params = new JSONObject();
        try {
            params.put("grouptypeid", grouptypeid);
            params.put("username", username);
            params.put("tikutypeid", tikutypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/subject_list.php",
                params);
    }

    /**
     * 获取新科目列表<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/all_list.php">all_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult subject_list_new(String requestCode, String username) {
        // Only the username is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/all_list.php", params);
    }

    /**
     * 获取新的列表<br/>
     * <p>
     * 请求api <a href="wodetiku2.0/all_list.php">all_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult subject_list_new1(String requestCode, String username) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("examid", username);
            params.put("tikutypeid", username);
            params.put("grouptypeid", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodetiku2.0/all_list.php", params);
    }

    /*
     * 公开课
     * */
    public static CommonResult getOpenClass(String requestCode, int startnum, int endnum) {
        JSONObject params = new JSONObject();
        try {
            // examtypes is the string "0", while startnum and endnum are ints, so those two are
            // serialized as JSON numbers rather than strings.
            params.put("examtypes", "0");
            params.put("startnum", startnum);
            params.put("endnum", endnum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commonPostApiExecute(requestCode, "gongkaike/gkk.php", params);
    }

    /**
     * 获取所有大的群组<br/>
     * <p>
     * 请求api <a href="shiting/stgrouptype.php">stgrouptype.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @return 实体类
     */
    public static CommonResult getGroup(String requestCode, String userName) {
        // Uses the userName spelling for the key.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "shiting/stgrouptype.php", params);
    }

    /**
     * 获取所有的科目<br/>
     * <p>
     * 请求api <a href="shiting/stsubject.php">stsubject.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param grouptypeid 群组id
     * @return 实体类
     */
    public static CommonResult getSubject(String requestCode, String userName, String grouptypeid) {
        // Sends userName and grouptypeid.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("grouptypeid", grouptypeid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "shiting/stsubject.php", params);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="shiting/stlession.php">stlession.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param grouptypeid 群组id
     * @param subjectid   科目id
     * @return 实体类
     */
    public static CommonResult getCourse(String requestCode, String userName, String grouptypeid, String subjectid) {
        // Narrows by both grouptypeid and subjectid. The callback overload of getCourse further
        // down posts to a different script.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("grouptypeid", grouptypeid);
            params.put("subjectid", subjectid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "shiting/stlession.php", params);
    }

    /**
     * 获取所有的群组<br/>
     * <p>
     * 请求api <a href="wangxiaozixun/xkgrouptype.php">xkgrouptype.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     */
    public static void getHomeGroup(String requestCode, String userName, ICommonResult commonResult) {
        // Callback variant: the shared field and the shared listener stay unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wangxiaozixun/xkgrouptype.php", params, commonResult);
    }

    /**
     * 获取所有的科目<br/>
     * <p>
     * 请求api <a href="wangxiaozixun/xksubject.php">xksubject.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param grouptypeid 群组id
     */
    public static void getHomeSubject(String requestCode, String userName, String grouptypeid, ICommonResult commonResult) {
        // Sends userName and grouptypeid; the result goes only to the given callback.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("grouptypeid", grouptypeid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wangxiaozixun/xksubject.php", params, commonResult);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wangxiaozixun/class_list.php">class_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param grouptypeid 群组id
     * @param subjectid   科目id
     */
    public static void getHomeCourse(String requestCode, String userName, String grouptypeid, String subjectid, ICommonResult commonResult) {
        // Posts to the same class_list script as getCourseTabList, but with userName, grouptypeid
        // and subjectid instead of paging keys.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("grouptypeid", grouptypeid);
            params.put("subjectid", subjectid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wangxiaozixun/class_list.php", params, commonResult);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/wodekecheng.php">wodekecheng.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     * @return 实体类
     */
    public static CommonResult myCourseData(String requestCode, String userName, String passWord) {
        // The password travels in the payload next to userName, under the key passWord.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/wodekecheng.php", params);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/wodekecheng.php">wodekecheng.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     */
    public static void myCourseData(String requestCode, String userName, String passWord, ICommonResult commonResult) {
        // Same payload and script as the overload above; only the delivery differs, since the
        // reply reaches just commonResult.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodekecheng4.22/wodekecheng.php", params, commonResult);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/classExam.php">classExam.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     * @param classid     班级ID
     * @return 实体类
     */
    public static CommonResult myCourseClassData(String requestCode, String userName, String passWord, String classid) {
        // Sends userName, passWord and classid.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
            params.put("classid", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/classExam.php", params);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/subjectExam.php">subjectExam.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param password    密码
     * @param classId     班级ID
     * @param classTypeId 班级类型ID
     * @param classYear   班级年份type
     * @return 实体类
     */
    public static CommonResult myCourseDetailData(String requestCode, String userName, String password, String classId, String classTypeId, String classYear) {
        // classTypeId is sent as classtype and classYear as classyear; password goes under
        // passWord.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", password);
            params.put("classid", classId);
            params.put("classtype", classTypeId);
            params.put("classyear", classYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/subjectExam.php", params);
    }

    /**
     * 获取所有的课程<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/yearExam.php">yearExam.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     * @param classId     班级ID
     * @param classTypeId 班级类型ID
     * @param id          ID
     * @param groupTypeId groupTypeId
     * @param subId       subId
     * @return 实体类
     */
    public static CommonResult myCourseYearData(String requestCode, String userName, String passWord, String classId, String classTypeId, String id, String groupTypeId, String subId) {
        // The key names differ from the parameter names. id is sent as subid, groupTypeId as
        // g_classid and subId as topclassid.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
            params.put("classid", classId);
            params.put("classtype", classTypeId);
            params.put("subid", id);
            params.put("g_classid", groupTypeId);
            params.put("topclassid", subId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/yearExam.php", params);
    }

    /**
     * 获取答疑列表<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/dayi_xiang.php">dayi_xiang.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param id          id
     * @return 实体类
     */
    public static CommonResult AnswerListData(String requestCode, String id) {
        // The id argument is sent under the key classid.
        JSONObject params = new JSONObject();
        try {
            params.put("classid", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/dayi_xiang.php", params);
    }

    /**
     * 获取问题详情列表<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/dayi_nei.php">dayi_nei.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param id          id
     * @return 实体类
     */
    public static CommonResult AnswerDetailData(String requestCode, String id) {
        // Only id is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/dayi_nei.php", params);
    }

    /**
     * 回复-答疑列表<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/dayi.php">dayi.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param classid     班级id
     * @param subjectid   科目id
     * @param title       标题
     * @param detail      内容
     * @param pics        图片
     * @param touxiang    图片
     * @param quesid      问题的id
     * @param console     回复内容
     * @return 实体类
     */
    public static CommonResult AnswerDetailReply(String requestCode, String username, String classid, String subjectid, String title, String detail, String pics, String touxiang, String quesid, String console) {
        // Nine keys are sent. title becomes questiontitle, pics becomes picname, touxiang
        // xianshi_id, quesid questionid and console content.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("classid", classid);
            params.put("subjectid", subjectid);
            params.put("questiontitle", title);
            params.put("detail", detail);
            params.put("picname", pics);
            params.put("xianshi_id", touxiang);
            params.put("questionid", quesid);
            params.put("content", console);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/dayi.php", params);
    }

    /**
     * 笔记列表<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/biji_xiang.php">biji_xiang.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param classid     班级id
     * @return 实体类
     */
    public static CommonResult noteData(String requestCode, String username, String classid) {
        // Overloads of noteData are picked by argument count. Three strings reach this listing
        // call, and five reach the add-note call below.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("classid", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/biji_xiang.php", params);
    }


    /**
     * 添加笔记<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/biji.php">biji.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param content     内容
     * @param classid     班级id
     * @param userName    用户名
     * @param passWord    密码
     * @return 实体类
     */
    public static CommonResult noteData(String requestCode, String content, String classid, String userName, String passWord) {
        // The password is sent along with the note content.
        JSONObject params = new JSONObject();
        try {
            params.put("content", content);
            params.put("classid", classid);
            params.put("userName", userName);
            params.put("passWord", passWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/biji.php", params);
    }

    /**
     * 笔记修改<br/>
     * <p>
     * 请求api <a href="wodekecheng4.22/biji_edit.php">biji_edit.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param id          id
     * @param content     内容
     * @param classid     班级id
     * @param userName    用户名
     * @param passWord    密码
     * @return 实体类
     */
    public static CommonResult editNoteData(String requestCode, String id, String content, String classid, String userName, String passWord) {
        // Same fields as the add-note overload, plus the note id.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("content", content);
            params.put("classid", classid);
            params.put("userName", userName);
            params.put("passWord", passWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/biji_edit.php", params);
    }

    /*
     * 视频列表
     * */
    public static CommonResult mycourse_video_list(String requestCode, String username, String topclassid, String classid, String subid, String g_classid) {
        // topclassid is sent as buyClassId, classid as gradeId, subid as subId and g_classid as
        // classId.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
            params.put("buyClassId", topclassid);
            params.put("gradeId", classid);
            params.put("subId", subid);
            params.put("classId", g_classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/lessionExam.php", params);
    }

    /*
     * 年份列表
     * */
    public static CommonResult mycourse_years_list(String requestCode, String username, String topclassid, String classid, String subid) {
        // topclassid goes under buyClassId, classid under classId and subid under subId.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
            params.put("buyClassId", topclassid);
            params.put("classId", classid);
            params.put("subId", subid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/yearExam.php", params);
    }

    /*
     * 科目列表
     * */
    public static CommonResult mycourse_subject_list(String requestCode, String username, String classid, String subid) {
        // classid is sent as classTypeId and subid as id.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
            params.put("classTypeId", classid);
            params.put("id", subid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/subjectExam.php", params);
    }

    /*
     * 班级列表
     * */
    public static CommonResult mycourse_class_list(String requestCode, String username, String subid, String classid) {
        // subid is sent as groupTypeId and classid as id.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
            params.put("groupTypeId", subid);
            params.put("id", classid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/classExam.php", params);
    }

    /*
     * 获取我的课程列表
     * */
    public static CommonResult mycourse_list(String requestCode, String username, String passwd) {
        // passwd is sent under passWord, next to userName.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", username);
            params.put("passWord", passwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/examType.php", params);
    }

    /**
     * 更新结束问题的状态<br/>
     * <p>
     * 请求api <a href="wodedayiban/questionstatus.php">questionstatus.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param questionid  问题id
     * @return 实体类
     */
    public static CommonResult question_upadteStatus(String requestCode, String username, String questionid) {
        // Sends questionid and username.
        JSONObject params = new JSONObject();
        try {
            params.put("questionid", questionid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/questionstatus.php", params);
    }

    /**
     * 我的答疑-回答评价<br/>
     * <p>
     * 请求api <a href="wodedayiban/pjanswer.php">pjanswer.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param id          问题的id
     * @param console     科目id
     * @param starttime   评价
     * @return 实体类
     */
    public static CommonResult question_evaluate(String requestCode, String id, String console, String starttime) {
        // id is sent as questionid, console as subjectid and starttime as pj.
        JSONObject params = new JSONObject();
        try {
            params.put("questionid", id);
            params.put("subjectid", console);
            params.put("pj", starttime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/pjanswer.php", params);
    }

    /**
     * 我的答疑-列表界面<br/>
     * <p>
     * 请求api <a href="wodedayiban/dayi_list.php">dayi_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult question_list(String requestCode, String username) {
        // Only the username is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/dayi_list.php", params);
    }

    /*
     * 图片上传，按调用的界面选择上传地址
     * */
    public static CommonResult subPic(String requestCode, List<File> file, String activityName) {
        List<MultipartBody.Part> parts;
        try {
            // Each file becomes a form-data part named file, with the file's own name as its
            // filename.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            for (int i = 0, size = file.size(); i < size; i++) {
                File file1 = file.get(i);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                builder.addFormDataPart("file", file1.getName(), imageBody);
            }
            // An empty list makes OkHttp's MultipartBody.Builder.build throw
            // IllegalStateException, because a multipart body needs at least one part. That
            // failure, or any other here, returns null with no request and no listener call.
            parts = builder.build().parts();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // activityName must be non-null, since equals is called on it outside the try. The match
        // is exact and case-sensitive, and any other name falls through to the default upload
        // script.
        if (activityName.equals("QuestionEditActivity")) {
            return CommonPostUploadFile(requestCode, "wodedayiban/uploadpic.php", parts);
        } else if (activityName.equals("UserInfoActivity")) {
            return CommonPostUploadFile(requestCode, "userinfo/uploadpic.php", parts);
        }

        return CommonPostUploadFile(requestCode, "wodekecheng4.22/dayi_chuantu.php", parts);
    }

    /**
     * 保存日志记录
     *
     * @param requestCode 请求标识
     * @param id          id
     * @param liveId      直播id
     * @param userId      用户的id
     * @param liveName    直播名称
     * @return 实体类
     */
    public static CommonResult chatRoomSaveLog(String requestCode, String id, String liveId, String userId, String liveName) {
        // gson starts as "{}", so if building or serializing the bean fails, an empty JSON object
        // is still posted.
        String gson = "{}";
        try {
            SaveLogBean saveLogBean = new SaveLogBean();
            saveLogBean.setId(id);
            saveLogBean.setUserId(userId);
            saveLogBean.setLiveId(liveId);
            saveLogBean.setLiveName(liveName);
            // Gson leaves null fields out by default. A null liveName, for example, is absent from
            // the JSON rather than sent as null.
            gson = new Gson().toJson(saveLogBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent to the chat server as raw JSON, with no desParams step.
        return CommonPostApiExcute1(requestCode, Constants.URL_SAVE_LOG, gson);
    }

    /**
     * 聊天室图片上传
     *
     * @param url 图片文件
     * @return 实体类
     */
    public static CommonResult uploadPic(String requestCode, List<File> url) {
        List<MultipartBody.Part> parts;
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            for (int i = 0, size = url.size(); i < size; i++) {
                File file = url.get(i);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file adds two parts, the file and a type field set to chartImage. Two
                // files therefore give four parts, in the order file, type, file, type.
                builder.addFormDataPart("file", file.getName(), imageBody)
                        .addFormDataPart("type", "chartImage");
            }
            // Empty input fails in build and returns null, as in subPic.
            parts = builder.build().parts();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Uploaded through the chat Retrofit, and the reply goes to the shared listener.
        return CommonPostUploadFile1(requestCode, Constants.URL_CHAT_UPLOAD, parts);
    }

    /*
     * 我的答疑-添加答疑
     * */
    public static CommonResult askquestion(String requestCode, String username, String grouptypeid
            , String subjectid, String title, String detail, String console, String pics
            , String xianshiId) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", grouptypeid);
            params.put("questiontitle", subjectid);
            params.put("detail", title);
            params.put("cent", detail);
            params.put("picname", console);
            params.put("xianshi_id", pics);
            params.put("questionid", xianshiId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/dayi_sub.php", params);
    }

    /**
     * 我的答疑-选择的科目列表<br/>
     * <p>
     * * 请求api <a href="wodedayiban/choosesub.php">choosesub.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param classId     班级id
     * @return 实体类
     */
    public static CommonResult question_sub(String requestCode, String username, String classId) {
        // classId is sent under grouptypeid.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("grouptypeid", classId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/choosesub.php", params);
    }

    /**
     * 我的答疑-选择的班级类型列表<br/>
     * <p>
     * * 请求api <a href="wodedayiban/grouptype.php">grouptype.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param password    密码
     * @return 实体类
     */
    public static CommonResult question_class(String requestCode, String username, String password) {
        // Sends username and password together.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodedayiban/grouptype.php", params);
    }

    /*
     * 更新反馈信息
     * */
    public static CommonResult feedback(String requestCode, String username, String content) {
        // content is sent under the key detail.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("detail", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "yijian.php", params);
    }

    /*
     * 获取考试时间
     * */
    public static CommonResult kaoshishijian(String requestCode) {
        // GET without a body. The callback overload near the end posts a subjectid to the same
        // script.
        return NoParamGetApiExcute(requestCode, "time1.php");
    }


    /**
     * 获取验证码<br/>
     * <p>
     * 请求api <a href="verification_gong.php">verification_gong.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param phone       电话号码
     * @return 实体类
     */
    public static CommonResult verification(String requestCode, String phone) {
        // Only the phone number is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("phone", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "verification_gong.php", params);
    }

    /*
     * 获取首页数据
     * */
    public static CommonResult getHomeData(String requestCode, String username, String subject, String grouptypeid) {
        // subject is sent as start and grouptypeid as isgong.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("start", subject);
            params.put("isgong", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "home_page.php", params);
    }

    /**
     * 微信注册<br/>
     * <p>
     * 请求api <a href="reg.php">reg.php</a><br/>
     *
     * @param requestCode   接口请求时的requestCode，
     * @param username      用户名
     * @param password      密码
     * @param invitation    推荐码
     * @param wxunionid     微信id
     * @param qqopenid      qqid
     * @param wbuid         微博id
     * @param macid         设备的识别id
     * @param branchid      门店id
     * @return 实体类
     */
    public static CommonResult wxreg_gong(String requestCode, String username, String password, String invitation
            , String wxunionid, String qqopenid, String wbuid, String macid, String branchid) {
        // password is sent as passwd, the key that login and logout also use. The three
        // third-party ids are each put even when null.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("passwd", password);
            params.put("invitation", invitation);
            params.put("qqopenid", qqopenid);
            params.put("wbuid", wbuid);
            params.put("wxunionid", wxunionid);
            params.put("macid", macid);
            params.put("branchid", branchid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "reg.php", params);
    }

    /**
     * 设备登录信息<br/>
     * <p>
     * 请求api <a href="wxloginfo_gong.php">wxloginfo_gong.php</a><br/>
     *
     * @param requestCode   接口请求时的requestCode，
     * @param username      用户名
     * @param password      密码
     * @param wxunionid     微信id
     * @param qqopenid      qqid
     * @param wbuid         微博id
     * @param macid         设备的识别id
     * @return 实体类
     */
    public static CommonResult wxloginInfo(String requestCode, String username, String password, String wxunionid
            , String qqopenid, String wbuid, String macid) {
        // devicetype is the string "2" here, as in login and wxlogin_gong, whereas logout and
        // onlineTime send the number 2.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("wxunionid", wxunionid);
            params.put("qqopenid", qqopenid);
            params.put("wbuid", wbuid);
            params.put("passwd", password);
            params.put("macid", macid);
            params.put("devicetype", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wxloginfo_gong.php", params);
    }

    /**
     * 设备登录<br/>
     * <p>
     * 请求api <a href="wxlogin_gong.php">wxlogin_gong.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param wxunionid   wx
     * @param qqopenid    qq
     * @param wbuid       wb
     * @param macid       macid
     */
    public static CommonResult wxlogin_gong(String requestCode, String wxunionid, String qqopenid, String wbuid, String macid) {
        // No username or password is sent. The device is identified by the three third-party ids
        // and macid.
        JSONObject params = new JSONObject();
        try {
            params.put("wxunionid", wxunionid);
            params.put("qqopenid", qqopenid);
            params.put("wbuid", wbuid);
            params.put("macid", macid);
            params.put("devicetype", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wxlogin_gong.php", params);
    }

    /*
     * 微信提供的API
     * 微信获取用户信息
     * */
    public static CommonResult wxlogin_getUserInfo(final String requestCode, final String token, final String openid) {
        // Runs on a new plain Thread, not through Retrofit, so the method returns before the
        // request has started. The returned value is the shared field as it stood at that point.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // These parameters form a form-style body that is written as the POST body, not
                // appended to the URL. The values are joined exactly as given.
                String getParams = "access_token=" + token +
                        "&openid=" + openid +
                        "&lang=" + "zh_CN";
                try {
                    URL url = new URL("https://api.weixin.qq.com/sns/userinfo");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    // setDoOutput(true) must come before getOutputStream, because
                    // HttpURLConnection refuses to return an output stream otherwise.
                    connection.setDoOutput(true);
                    OutputStream stream = connection.getOutputStream();
                    stream.write(new String(getParams).getBytes("UTF-8"));
                    stream.flush();
                    stream.close();
                    // getInputStream throws an IOException on an HTTP error status. That lands in
                    // the catch below and is reported as a null result.
                    byte[] bytes = getBytesByInputStream(connection.getInputStream());
                    // The shared field and the local commonResult get the same code and text. The
                    // listener receives the local copy, so if another request later overwrites the
                    // shared field, what the listener sees does not change.
                    mCommonResult = new CommonResult();
                    mCommonResult.code = "1";
                    mCommonResult.setData(getStringByBytes(bytes));
                    CommonResult commonResult = new CommonResult();
                    commonResult.code = "1";
                    commonResult.data = getStringByBytes(bytes);
                    // The listener is called on the main thread, as on every other path.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, commonResult);
                        }
                    });
                } catch (Exception e) {
                    // Any failure clears the shared field and posts a null result. This includes a
                    // null array from getBytesByInputStream, which makes the String constructor
                    // throw.
                    mCommonResult = null;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, null);
                        }
                    });
                }
            }
        }.start();

        // The worker thread has only just started, so this value comes from an earlier request or
        // is null.
        return mCommonResult;
    }

    /*
     * 微信提供的API
     * 微信OAuth2.0授权验证
     * */
    public static CommonResult wxlogin_getTokenAndOpenid(final String requestCode, final String code) {
        // Same thread and HttpURLConnection pattern as wxlogin_getUserInfo, aimed at the OAuth
        // access-token endpoint.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Exchanges the authorization code passed in for a token, using the
                // authorization_code grant. The response text is passed on in data without being
                // decoded here.
                String getParams = "appid=YOUR_WECHAT_APP_ID" +
                        "&secret=YOUR_WECHAT_APP_SECRET" +
                        "&code=" + code +
                        "&grant_type=" + "authorization_code";
                try {
                    URL url = new URL("https://api.weixin.qq.com/sns/oauth2/access_token");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    OutputStream stream = connection.getOutputStream();
                    stream.write(new String(getParams).getBytes("UTF-8"));
                    stream.flush();
                    stream.close();
                    byte[] bytes = getBytesByInputStream(connection.getInputStream());
                    // Success handling matches wxlogin_getUserInfo: the shared field and a local
                    // copy get code "1", and the listener receives the copy on the main thread.
                    mCommonResult = new CommonResult();
                    mCommonResult.code = "1";
                    mCommonResult.setData(getStringByBytes(bytes));
                    CommonResult commonResult = new CommonResult();
                    commonResult.code = "1";
                    commonResult.data = getStringByBytes(bytes);
                    // The listener is called on the main thread, as on every other path.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, commonResult);
                        }
                    });
                } catch (Exception e) {
                    // Failure clears the shared field and delivers null to the shared listener on
                    // the main thread.
                    mCommonResult = null;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (null != iCommonResult && iCommonResult.get() != null) {
                            iCommonResult.get().getCommonResult(requestCode, null);
                        }
                    });
                }
            }
        }.start();

        return mCommonResult;
    }

    /**
     * Decodes the bytes as UTF-8. The catch exists only because String(byte[], String) declares
     * UnsupportedEncodingException, and in that case the empty string is returned. A null array
     * throws NullPointerException, which the calling thread's catch handles.
     */
    private static String getStringByBytes(byte[] ret) {
        String s = "";
        try {
            s = new String(ret, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Reads the whole stream into memory in 8 KB chunks, stopping when read returns -1 at end of
     * stream. Returns null if reading fails. Both streams are closed in finally either way, and
     * closing bis also closes the connection stream it wraps.
     */
    private static byte[] getBytesByInputStream(InputStream inputStream) {
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedOutputStream bos = new BufferedOutputStream(baos);
        byte[] buffer = new byte[1024 * 8];
        int length = 0;
        try {
            while ((length = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, length);
            }
            // bos buffers writes, so without this flush its last bytes would be missing from
            // baos.toByteArray. Example: a 100-byte response stays entirely in bos's buffer until
            // this flush.
            bos.flush();
            // This return runs only after finally has closed both streams; closing them does not
            // affect the array already taken.
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 登录<br/>
     * <p>
     * 请求api <a href="applogin_danyi.php">applogin_danyi.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param password    密码
     * @param macid       设备的唯一码
     */
    public static CommonResult login(String requestCode, String username, String password, String macid) {
        // devicetype is sent as the string "2", and password goes under passwd.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("passwd", password);
            params.put("macid", macid);
            params.put("devicetype", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "applogin_danyi.php", params);
    }


    /**
     * 获取所属的门店列表<br/>
     * <p>
     * 请求api <a href="branch.php">branch.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @return 实体类
     */
    public static CommonResult login_branch(String requestCode, String username) {
        // Only the username is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "branch.php", params);
    }

    /**
     * 注销登录<br/>
     * <p>
     * 请求api <a href="applogout.php">applogout.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param password    密码
     * @param macid       设备唯一id
     */
    public static CommonResult logout(String requestCode, String username, String password, String macid) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("passwd", password);
            params.put("macid", macid);
            // devicetype is the int 2 here, so it is serialized as a JSON number, unlike the
            // string "2" that login sends.
            params.put("devicetype", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "applogout.php", params);
    }

    /**
     * 注册
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param password    密码
     * @param phone       手机号码
     */
    public static CommonResult signin(String requestCode, String username, String password, String phone) {
        // phone is sent as phonenumber and password as passwd.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("passwd", password);
            params.put("phonenumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "appreg.php", params);
    }

    /**
     * 获取 学习的进度
     *
     * @param requestCode 请求标识
     * @param userName    用户名
     * @return 实体类
     */
    public static CommonResult getStudyState(String requestCode, String userName, String starrow, String rowlength) {
        // The paging keys here are starrow and rowlength, and both strings are passed unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("starrow", starrow);
            params.put("rowlength", rowlength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/studylog_list.php", params);
    }

    /**
     * 更新学习日志状态
     *
     * @param requestCode 请求代号
     * @param userName    用户名
     * @param classType   班级type
     * @param topid       顶级友班级 id
     * @param classid     班级id
     * @param zuoyeid     作业id
     * @param times       ip
     * @param length      学习了多久
     * @return 实体类
     */
    public static CommonResult upStudyState(String requestCode, String userName, String classType, String topid, String classid, String zuoyeid, String times, String length) {
        // classType is sent as grouptypeid, topid as topclassid, zuoyeid as lessionid, times as ip
        // and length as playlength.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("topclassid", topid);
            params.put("classid", classid);
            params.put("lessionid", zuoyeid);
            params.put("grouptypeid", classType);
            params.put("ip", times);
            params.put("playlength", length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng3.0.0/studylog_edit.php", params);
    }

    /**
     * 在线时间更新
     *
     * @param requestCode 请求代号
     * @param userName    用户名
     * @return 实体类
     */
    public static CommonResult onlineTime(String requestCode, String userName) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            // devicetype is the number 2, as in logout.
            params.put("devicetype", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "onlinetime.php", params);
    }
/*
 * 插入水印之判断水印是否存在
 * */

    public static void isAddLogo(String requestCode, String userName, String vid, ICommonResult commonResult) {
        // vid is sent as ccvid, and the result goes to the given callback only.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("ccvid", vid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodekecheng3.0.0/is_add_logo.php", params, commonResult);
    }

    /*
     * 插入水印之获取频道信息
     * */

    public static CommonResult getChannel(String requestCode, String branchId) {
        // Only branchid is sent, with no username.
        JSONObject params = new JSONObject();
        try {
            params.put("branchid", branchId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonPostApiExecute(requestCode, "wodekecheng4.22/app_logo.php", params);
    }

    /**
     * 直播间答疑<br/>
     * <p>
     * 请求api <a href="yijianfankui/zb_tw_nei.php">zb_tw_nei.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     */
    public static void getLiveComments(String requestCode, String userName, String passWord, String zhiboId, ICommonResult commonResult) {
        // Sends userName, passWord and zhiboid; the result goes only to the callback.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
            params.put("zhiboid", zhiboId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "yijianfankui/zb_tw_nei.php", params, commonResult);
    }


    /*
     * 直播间给老师留言
     * */
    public static void postLiveQuestion(String requestCode, String userName, String passWord, String zhiboId, ICommonResult commonResult) {
        // passWord is sent under content and userName under username, so the third argument
        // carries the message text.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("content", passWord);
            params.put("zhiboid", zhiboId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "yijianfankui/zb_tw.php", params, commonResult);
    }

    /**
     * 试听课程<br/>
     * <p>
     * 请求api <a href="api_new/shiting.php">shiting.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param subjectid   科目id
     */
    public static void getNewCourse(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Sends subjectid and username; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("subjectid", subjectid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/shiting.php", params, commonResult);
    }

    /*
     * 课程列表
     * */
    public static void getCourse(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Callback overload of getCourse. It posts subjectid and username to a different script
        // from the four-string getCourse.
        JSONObject params = new JSONObject();
        try {
            params.put("subjectid", subjectid);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/lesson.php", params, commonResult);
    }

    /**
     * 七节体验课
     *
     * @param username  用户名
     * @param subjectid 科目id
     */
    public static void getSevenDays(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Sends username and subjectid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/qi_shiting.php", params, commonResult);
    }

    /**
     * Sends username and aid, and the result goes only to the callback given.
     */
    public static void OpenAudition(String requestCode, String username, String aid, ICommonResult commonResult) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("aid", aid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/kai_shiting.php", params, commonResult);
    }


    /**
     * 获取课程的详情<br/>
     * <p>
     * 请求api <a href="api_new/lesson_detail.php">lesson_detail.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param subjectid   科目id
     */
    public static void getCourseDetail(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Sends username and subjectid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/lesson_detail.php", params, commonResult);
    }

    /**
     * 课程中心=》线下体验课=》去试听=》选科目<br/>
     * <p>
     * 请求api <a href="api_new/shiting_subject.php">shiting_subject.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param subjectid   科目id
     */
    public static void getCourseTryID(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Same two keys as getCourseDetail, sent to a different script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/shiting_subject.php", params, commonResult);
    }

    /**
     * 课程中心=》线下体验课=》选科目<br/>
     * <p>
     * 请求api <a href="api_new/lesson_subject.php">lesson_subject.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param subjectid   科目id
     */
    public static void getCourseID(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Same two keys again, sent to the lesson subject script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/lesson_subject.php", params, commonResult);
    }

    /**
     * 课程中心=》线下体验课=》更多课程<br/>
     * <p>
     * 请求api <a href="api_new/shiting_list.php">shiting_list.php</a><br/>
     *
     * @param requestCode 请求标识
     * @param username    用户名
     * @param lid         科目的id
     */
    public static void getCourseTryList(String requestCode, String username, String lid, ICommonResult commonResult) {
        // Sends username and lid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("lid", lid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/shiting_list.php", params, commonResult);
    }

    /**
     * * 意见反馈列表<br/>
     * <p>
     * * 请求api <a href="yijianfankui/yijian_nei.php">yijian_nei.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param userName    用户名
     * @param passWord    密码
     */
    public static void getReply(String requestCode, String userName, String passWord, ICommonResult commonResult) {
        // Sends userName and passWord; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("userName", userName);
            params.put("passWord", passWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "yijianfankui/yijian_nei.php", params, commonResult);
    }


    /**
     * 提交意见反馈
     *
     * @param requestCode
     * @param userName    用户名
     * @param passWord    反馈内容
     */
    public static void postMyQuestion(String requestCode, String userName, String passWord, String type, String images, ICommonResult commonResult) {
        // passWord is sent as content and images as imagurl, while type is forwarded unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("content", passWord);
            params.put("type", type);
            params.put("imagurl", images);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "yijianfankui/tj_yijian.php", params, commonResult);
    }

    /**
     * 获取所有的科目和题库的类型<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/all_list.php">all_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param subjectid   科目id
     */
    public static void getAllList(String requestCode, String username, String subjectid, ICommonResult commonResult) {
        // Sends username and subjectid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/all_list.php", params, commonResult);
    }

    /**
     * 获取题库的型号<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/subject_tiku.php">subject_tiku.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param subjectid   科目id
     * @param grouptypeid 题库类型id
     */
    public static void getSubjectTiku(String requestCode, String username, String subjectid, String grouptypeid, ICommonResult commonResult) {
        // grouptypeid is sent under tikutypeid.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("subjectid", subjectid);
            params.put("tikutypeid", grouptypeid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/subject_tiku.php", params, commonResult);
    }

    /**
     * 答题记录列表<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/record_list.php">record_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikuid      题库的id
     * @param subjectid   科目id
     */
    public static void subexam_list(String requestCode, String username, String tikuid, String subjectid, ICommonResult commonResult) {
        // Callback overload of subexam_list. It sends subjectid instead of grouptypeid and targets
        // a different record script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikuid);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/record_list.php", params, commonResult);
    }

    /**
     * 错题解析列表<br/>
     * <p>
     * 请求api <a href="/wodetiku1.11/wrong_list.php">wrong_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikuid      题库的id
     * @param subjectid   科目id
     */
    public static void wrongList(String requestCode, String username, String tikuid, String subjectid, ICommonResult commonResult) {
        // Sends username, tikutypeid from tikuid, and subjectid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikuid);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/wrong_list.php", params, commonResult);
    }

    /**
     * 收藏讲解列表<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/collect_list.php">collect_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikuid      题库的id
     * @param subjectid   科目id
     */
    public static void collectList(String requestCode, String username, String tikuid, String subjectid, ICommonResult commonResult) {
        // Same three keys as wrongList, sent to the collect list script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikuid);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/collect_list.php", params, commonResult);
    }

    /**
     * 获取科目列表<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/subject_list.php">subject_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param tikuid      题库的id
     * @param subjectid   科目id
     */
    public static void subjectList(String requestCode, String username, String tikuid, String subjectid, ICommonResult commonResult) {
        // Same three keys again, sent to the subject list script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("tikutypeid", tikuid);
            params.put("subjectid", subjectid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/subject_list.php", params, commonResult);
    }

    /**
     * 获取答题记录详情<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/record_detail.php">record_detail.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param id          测试卷的id
     */
    public static void recordDetail(String requestCode, String username, String id, ICommonResult commonResult) {
        // Sends username and id; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/record_detail.php", params, commonResult);
    }

    /**
     * 错题详情<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/wrong_detail.php">wrong_detail.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param id          测试卷的id
     */
    public static void wrongDetail(String requestCode, String username, String id, ICommonResult commonResult) {
        // Same keys as recordDetail, sent to the wrong detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/wrong_detail.php", params, commonResult);
    }

    /**
     * 收藏详情<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/collect_detail.php">collect_detail.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param id          测试卷的id
     */
    public static void collectDetail(String requestCode, String username, String id, ICommonResult commonResult) {
        // Same keys as recordDetail, sent to the collect detail script.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/collect_detail.php", params, commonResult);
    }

    /**
     * 试卷题目列表<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/text_list.php">text_list.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param subjectid   试卷的id
     * @param tikuid      题库的id
     */
    public static void sujectDetail(String requestCode, String username, String subjectid, String tikuid, ICommonResult commonResult) {
        // subjectid is sent as examid and tikuid as tikutypeid.
        JSONObject params = new JSONObject();
        try {
            params.put("examid", subjectid);
            params.put("username", username);
            params.put("tikutypeid", tikuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/text_list.php", params, commonResult);
    }

    /**
     * 做题界面的答疑提问<br/>
     * <p>
     * 请求api <a href="wodetiku1.11/tiku_dayi.php">tiku_dayi.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param content     提问的描述
     * @param testid      测试的id
     */
    public static void subjectAsk(String requestCode, String username, String content, String testid, ICommonResult commonResult) {
        // content is sent as question and testid as textid.
        JSONObject params = new JSONObject();
        try {
            params.put("question", content);
            params.put("username", username);
            params.put("textid", testid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "wodetiku1.11/tiku_dayi.php", params, commonResult);
    }

    /**
     * 首页的科目选择<br/>
     * <p>
     * 请求api <a href="api_new/tiku_dayi.php">tiku_dayi.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param content     科目id
     */
    public static void subjectQA(String requestCode, String username, String content, ICommonResult commonResult) {
        // content is sent as subjectid.
        JSONObject params = new JSONObject();
        try {
            params.put("subjectid", content);
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/tiku_dayi.php", params, commonResult);
    }

    /**
     * 获取考试时间<br/>
     * <p>
     * 请求api <a href="time1.php">time1.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param content     科目的id
     */
    public static void kaoshishijian(String requestCode, String content, ICommonResult commonResult) {
        // Callback overload of kaoshishijian. It posts subjectid to the script that the
        // no-argument overload fetches by GET.
        JSONObject params = new JSONObject();
        try {
            params.put("subjectid", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "time1.php", params, commonResult);
    }

    /**
     * 购买直播或者课程<br/>
     * <p>
     * 请求api <a href="api_new/maike.php">maike.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param lid         科目的id
     */
    public static void buyClass(String requestCode, String username, String lid, ICommonResult commonResult) {
        // Sends username and lid; callback delivery.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("lid", lid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/maike.php", params, commonResult);
    }

    /**
     * 判断课程的有效期<br/>
     * <p>
     * 请求api <a href="api_new/download.php">download.php</a><br/>
     *
     * @param requestCode 接口请求时的requestCode，
     * @param username    用户名
     * @param lid         课程的名字("字符串或者字符串数组")
     */
    public static void checkValid(String requestCode, String username, String[] lid, ICommonResult commonResult) {
        // fastjson serializes the String[] as a JSON array under title, so {"a","b"} becomes
        // title: ["a","b"]. A null array is put as null.
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("title", lid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commonPostApiExecute(requestCode, "api_new/download.php", params, commonResult);
    }

    /**
     * 获取当前时间字符串
     *
     * @return
     */
    public static String getTime() {
        // Uses the device's default time zone with Locale.CHINA. A new formatter is made on each
        // call, so concurrent callers share no SimpleDateFormat state. The output has the form
        // yyyy-MM-dd HH:mm:ss, 19 characters long.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return dateFormat.format(date);
    }

    /**
     * Replaces the shared listener for all later deliveries, including responses to requests
     * started before this call, because each observer reads the field when its response arrives.
     * Passing null wraps null, which every delivery treats as no listener. The caller must keep a
     * strong reference to its listener, or the collector may clear it.
     */
    public static void setICommonResult(ICommonResult commonResult) {
        HttpUtils.iCommonResult = new SoftReference<>(commonResult);
    }

    /**
     * Callback for every request in this class. requestCode is the string the caller passed in,
     * returned unchanged so one listener can serve many requests. commonResult is null when the
     * request failed.
     */
    public interface ICommonResult {
        void getCommonResult(String requestCode, CommonResult commonResult);
    }
}
