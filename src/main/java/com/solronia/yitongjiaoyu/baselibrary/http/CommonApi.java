/*
 * Retrofit calls that each take their full address through @Url and return an Observable of
 * CommonResult. They differ only in how the request is sent: as a form field, a plain GET, a
 * multipart upload or a raw body.
 */
package com.solronia.yitongjiaoyu.baselibrary.http;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface CommonApi {

    /** the parameters go as one field, encrypted by DesUtils.desParams */
    @FormUrlEncoded
    @POST
    Observable<CommonResult> commonResultByRxJava(@Url String url, @Field("params") String params);

    @GET
    Observable<CommonResult> noParamGetByRxJava(@Url String url);

    @Multipart
    @POST
    Observable<CommonResult> uploadFile(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * The body is sent as given, so the caller sets its content type.
     */
    @POST
    Observable<CommonResult> commonResultByRxJava1(@Url String url, @Body RequestBody body);
}
