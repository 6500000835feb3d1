// Stand-in for SVGAPlayer's SVGAParser: hands back an animation entity for a source (nothing is downloaded or decoded).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    /**
     * Every entity gets these fixed values, so each animation lasts 40 / 20 = 2 seconds, unlike
     * SVGAPlayer, which reads both values from the file.
     */
    private static final int FPS = 20;
    private static final int FRAMES = 40;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        handler.post(() -> callback.onComplete(new SVGAVideoEntity(url.toString(), FRAMES, FPS)));
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        handler.post(() -> callback.onComplete(new SVGAVideoEntity(name, FRAMES, FPS)));
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }
}
