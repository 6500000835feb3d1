/*
 * Reports per-URL download progress. One listener per URL sits in a static map that the
 * synchronized methods guard. The interceptor wraps each response body so that its source counts
 * the bytes as the caller reads them. On each read it looks the listener up again, so a listener
 * added or removed mid-download takes effect at the next chunk. Calls come on whatever thread
 * reads the body, and only while that body is read through source().
 */
package com.ixvafen.gugu.widget.videolist;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Download progress of the videos in the feed: listeners keyed by URL hear how many bytes of their download
 * have arrived, through the interceptor an OkHttp client used for the downloads carries.
 */
public class VideoListGlideModule {
    /**
     * One entry per URL: adding again under the same URL replaces the earlier listener.
     */
    private static final Map<String, ProgressListener> LISTENERS = new HashMap<>();

    public interface ProgressListener {
        /**
         * expectedLength is Long.MAX_VALUE when the body gives no positive length.
         */
        void onProgress(long bytesRead, long expectedLength);

        /** The smallest change, in percent, worth a call. */
        float getGranularity();
    }

    public static synchronized void addListener(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static synchronized void removeListener(String url) {
        LISTENERS.remove(url);
    }

    private static synchronized ProgressListener listener(String url) {
        return LISTENERS.get(url);
    }

    public static Interceptor createInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // The key is the request's full URL string, which must equal the string given to
                // addListener exactly.
                String url = chain.request().url().toString();
                return response.newBuilder().body(new ProgressBody(url, response.body())).build();
            }
        };
    }

    private static class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so the byte count and throttle state carry over repeated
            // source() calls.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;
                    // Starting at -1 lets an early chunk pass: with 1000 bytes expected and
                    // granularity 1, a first read of 50 bytes gives 5%, and 5 - (-1) = 6 ≥ 1, so
                    // it is reported.
                    float lastPercent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        // read returns -1 at end of stream, which must not lower the count.
                        if (n != -1) {
                            read += n;
                        }
                        ProgressListener l = listener(url);
                        if (l != null) {
                            // With no known length every read is reported, unthrottled.
                            if (total <= 0) {
                                l.onProgress(read, Long.MAX_VALUE);
                            } else {
                                float percent = read * 100f / total;
                                // The end of stream is always reported, even under the
                                // granularity. E.g. from 5%, reaching 5.5% is skipped, but 6% (a
                                // change of 1 ≥ 1) is reported.
                                if (n == -1 || percent - lastPercent >= l.getGranularity()) {
                                    lastPercent = percent;
                                    l.onProgress(read, total);
                                }
                            }
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
