// Stand-in for Baidu face liveness's FaceDetectRoundView: the round face frame; gives the preview area the face must fill.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {
    private static final float RADIUS_RATIO = 0.33f;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The square around the frame's circle, in preview coordinates (the preview is shown portrait: previewHeight
     * wide, previewWidth high), scaled from the display width.
     */
    public static Rect getPreviewDetectRect(int displayWidth, int previewHeight, int previewWidth) {
        float scale = displayWidth > 0 ? previewHeight / (float) displayWidth : 1f;
        int radius = Math.round(displayWidth * RADIUS_RATIO * scale);
        int cx = previewHeight / 2, cy = previewWidth / 2;
        return new Rect(cx - radius, cy - radius, cx + radius, cy + radius);
    }
}
