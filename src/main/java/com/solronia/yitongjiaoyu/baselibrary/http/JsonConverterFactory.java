/*
 * A Retrofit converter factory that reads the reply's code, data, data1, message and macid fields
 * into a CommonResult.
 */
package com.solronia.yitongjiaoyu.baselibrary.http;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Turns the server's JSON reply into a {@link CommonResult}; data and data1 keep their JSON text. */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The requested type is ignored, so every call of a Retrofit built with this factory gets
        // a CommonResult.
        return (Converter<ResponseBody, CommonResult>) JsonConverterFactory::toResult;
    }

    /**
     * Package-visible so that JsonConverterFactory1 shares the same parsing.
     */
    static CommonResult toResult(ResponseBody body) throws IOException {
        try {
            JSONObject json = JSONObject.parseObject(body.string());
            CommonResult result = new CommonResult();
            // A field missing from the reply is left null.
            result.code = json.getString("code");
            result.data = json.getString("data");
            result.data1 = json.getString("data1");
            result.message = json.getString("message");
            result.macid = json.getString("macid");
            return result;
        } finally {
            // Closing in finally frees the response even when reading or parsing throws.
            body.close();
        }
    }
}
