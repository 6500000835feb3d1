// Stand-in for Baidu face liveness's CameraPreviewUtils: picks the camera preview size that best fits the screen.
package com.baidu.idl.face.platform.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public class CameraPreviewUtils {
    /**
     * Of the supported preview sizes (landscape), the one whose aspect ratio is closest to the screen's
     * (portrait, so taken long side over short side), the larger one on a tie; the screen size if none is listed.
     */
    public static Point getBestPreview(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters == null ? null : parameters.getSupportedPreviewSizes();
        int longSide = Math.max(screen.x, screen.y), shortSide = Math.min(screen.x, screen.y);
        if (sizes == null || sizes.isEmpty() || shortSide == 0) {
            return new Point(longSide, shortSide);
        }
        double want = longSide / (double) shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            double diff = Math.abs(s.width / (double) s.height - want);
            if (diff < bestDiff - 1e-6 || (Math.abs(diff - bestDiff) <= 1e-6 && s.width * s.height > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        return new Point(best.width, best.height);
    }
}
