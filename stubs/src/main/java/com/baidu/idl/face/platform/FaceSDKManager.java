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

    /** The hint a user reads for a status. */
    private static String message(FaceStatusEnum status) {
        switch (status) {
            case OK:
            case Liveness_OK:
            case Liveness_Completion: return "Face check passed";
            case Detect_DataNotReady: return "Keep your face inside the frame";
            case Detect_PitchOutOfUpMaxRange: return "Lower your head a little";
            case Detect_PitchOutOfDownMaxRange: return "Raise your head a little";
            case Detect_PitchOutOfLeftMaxRange: return "Turn your head a little to the right";
            case Detect_PitchOutOfRightMaxRange: return "Turn your head a little to the left";
            case Liveness_Eye: return "Blink";
            case Liveness_Mouth: return "Open your mouth";
            case Liveness_HeadUp: return "Raise your head slowly";
            case Liveness_HeadDown: return "Lower your head slowly";
            case Liveness_HeadLeft: return "Turn your head slowly to the left";
            case Liveness_HeadRight: return "Turn your head slowly to the right";
            case Liveness_HeadLeftRight: return "Shake your head slowly";
            case Error_DetectTimeout: return "No face was found in time, please try again";
            case Error_LivenessTimeout: return "The face check took too long, please try again";
            default: return "The face check timed out, please try again";
        }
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
