// Stand-in for okhttputils' PostFormBuilder (com.zhy.http.okhttp.builder): a form body, or multipart with files.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.OkHttpRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileNames.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    /** Each file under the same form name, the map's key as its file name. */
    public PostFormBuilder files(String key, Map<String, File> files) {
        for (Map.Entry<String, File> e : files.entrySet()) {
            addFile(key, e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    public RequestCall build() {
        // Unlike the library, the body is not wrapped to count bytes, so no upload progress is
        // reported and Callback.inProgress is never called.
        return new OkHttpRequest(url, tag, headers, id) {
            @Override
            protected Request.Builder buildRequest(Request.Builder builder) {
                RequestBody body;
                if (files.isEmpty()) {
                    FormBody.Builder form = new FormBody.Builder();
                    if (params != null) {
                        for (Map.Entry<String, String> e : params.entrySet()) {
                            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                        }
                    }
                    body = form.build();
                } else {
                    MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    if (params != null) {
                        for (Map.Entry<String, String> e : params.entrySet()) {
                            multi.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
                        }
                    }
                    for (int i = 0; i < files.size(); i++) {
                        String type = URLConnection.guessContentTypeFromName(fileNames.get(i)[1]);
                        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                        multi.addFormDataPart(fileNames.get(i)[0], fileNames.get(i)[1],
                                RequestBody.create(mediaType, files.get(i)));
                    }
                    body = multi.build();
                }
                return builder.url(url).post(body);
            }
        }.build();
    }
}
