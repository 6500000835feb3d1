// Stand-in for Baidu face liveness's FaceConfig: the detection settings, kept as set.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps liveness settings as set; only isSound and the liveness type list can be read back, and
 * the list field itself is returned.
 */
public class FaceConfig {
    public boolean isSound = true;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom, checkFaceQuality = true;
    private float blurnessValue, brightnessValue, notFaceValue, occlusionValue;
    private int cropFaceValue, headPitchValue, headRollValue, headYawValue, minFaceSize, faceDecodeNumberOfThreads;

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean b) {
        livenessRandom = b;
    }

    public void setBlurnessValue(float v) {
        blurnessValue = v;
    }

    public void setBrightnessValue(float v) {
        brightnessValue = v;
    }

    public void setCropFaceValue(int v) {
        cropFaceValue = v;
    }

    public void setHeadPitchValue(int v) {
        headPitchValue = v;
    }

    public void setHeadRollValue(int v) {
        headRollValue = v;
    }

    public void setHeadYawValue(int v) {
        headYawValue = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFaceValue = v;
    }

    public void setOcclusionValue(float v) {
        occlusionValue = v;
    }

    public void setCheckFaceQuality(boolean b) {
        checkFaceQuality = b;
    }

    public void setFaceDecodeNumberOfThreads(int n) {
        faceDecodeNumberOfThreads = n;
    }

    public void setSound(boolean b) {
        isSound = b;
    }
}
