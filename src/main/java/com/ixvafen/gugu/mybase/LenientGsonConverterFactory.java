/*
 * Retrofit converter factory built around one Gson instance. For each request or response type it
 * looks up Gson's TypeAdapter and hands it, with the Gson, to LenientGsonRequestBodyConverter or
 * LenientGsonResponseBodyConverter, which do the conversion. Instances come from create() or
 * create(Gson).
 */
package com.ixvafen.gugu.mybase;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class LenientGsonConverterFactory extends Converter.Factory {
    public static LenientGsonConverterFactory create() {
        return create(new Gson());
    }

    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        // A null Gson fails here with NullPointerException "gson == null" instead of later, during
        // a call.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // The adapter is chosen from the declared type alone; a Map<String, Object> parameter, for
        // example, gets Gson's adapter for that parameterized type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LenientGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LenientGsonResponseBodyConverter<>(gson, adapter);
    }
}
