// Stand-in for ShareSDK's Platform: sign-in and sharing through other apps can't be had here, so every request
// reports an error to the listener (the platform's client is not available).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Each authorize, showUser or share call posts onError with an IllegalStateException to the main
 * thread, only if a listener is set; SSOSetting ignores its argument.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        fail(listener, ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(listener, ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(listener, ACTION_SHARE);
    }

    private void fail(final PlatformActionListener l, final int action) {
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onError(this, action, new IllegalStateException(name + " is not available")));
        }
    }

    public static class ShareParams {
        private String title, titleUrl, text, url, imageUrl, quote;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }
    }
}
