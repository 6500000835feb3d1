/*
 * Turns a Retrofit response body into T through the adapter, reading the body's character stream
 * with a JsonReader that Gson creates.
 */
package com.ixvafen.gugu.mybase;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a response body leniently (unquoted names, single quotes, trailing text are accepted).
 */
final class LenientGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    LenientGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        // Set after newJsonReader, which applies Gson's own strictness setting.
        jsonReader.setLenient(true);
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed even when reading throws.
            value.close();
        }
    }
}
