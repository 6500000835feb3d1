// Stand-in for Baidu face liveness's FaceSDKManager: there is no camera or face model here, so the liveness
// strategy reports the result a test set with setLivenessResult, a failure (Error_LivenessTimeout) by default.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.List;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private static FaceStatusEnum result = FaceStatusEnum.Error_LivenessTimeout;
    private static HashMap<String, String> resultImages = new HashMap<>();

    private Context context;
    private String licenseId, licenseFileName;
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Test-only: the result every liveness check reports from now on, with the base64 images it carries. */
    public static void setLivenessResult(FaceStatusEnum status, HashMap<String, String> base64Images) {
        result = status;
        resultImages = base64Images == null ? new HashMap<String, String>() : base64Images;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        this.context = context;
        this.licenseId = licenseId;
        this.licenseFileName = licenseFileName;
    }

    /** The message a user reads for the result this stand-in reports. */
    private static String message(FaceStatusEnum status) {
        return status == FaceStatusEnum.OK ? "Face check passed" : "The face check took too long, please try again";
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public ILivenessStrategy getLivenessStrategyModule() {
        return new ILivenessStrategy() {
            private ILivenessStrategyCallback callback;
            private boolean reported;

            @Override
            public void setPreviewDegree(int degree) {
            }

            @Override
            public void setLivenessStrategySoundEnable(boolean enable) {
            }

            @Override
            public void setLivenessStrategyConfig(List<LivenessTypeEnum> types, Rect previewRect, Rect detectRect,
                                                  ILivenessStrategyCallback callback) {
                this.callback = callback;
            }

            @Override
            public void livenessStrategy(byte[] imageData) {
                if (callback != null && !reported) {
                    reported = true;
                    callback.onLivenessCompletion(result, message(result), new HashMap<>(resultImages));
                }
            }

            @Override
            public void reset() {
                reported = false;
            }
        };
    }
}
