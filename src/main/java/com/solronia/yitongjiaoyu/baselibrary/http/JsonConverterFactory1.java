package com.solronia.yitongjiaoyu.baselibrary.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The chat server's converter: its replies have the same form as the main server's. */
public class JsonConverterFactory1 extends Converter.Factory {

    public static JsonConverterFactory1 create() {
        return new JsonConverterFactory1();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, CommonResult>) JsonConverterFactory::toResult;
    }
}
