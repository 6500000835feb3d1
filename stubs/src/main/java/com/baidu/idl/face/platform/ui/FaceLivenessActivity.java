// Stand-in for Baidu face liveness's FaceLivenessActivity: no camera preview or layout of its own (the subclass
// inflates what it needs); on resume it runs one liveness check through FaceSDKManager and reports it to onLivenessCompletion.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity implements ILivenessStrategyCallback {
    protected ILivenessStrategy mILivenessStrategy;
    protected boolean mIsCompletion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsCompletion) {
            return;
        }
        if (mILivenessStrategy == null) {
            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule();
            mILivenessStrategy.setLivenessStrategyConfig(FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList(),
                    new Rect(), new Rect(), this);
        }
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (mILivenessStrategy != null && !isFinishing()) {
                    // An empty array is passed instead of a camera frame, unlike the SDK's
                    // activity, which feeds each camera preview frame to the strategy.
                    mILivenessStrategy.livenessStrategy(new byte[0]);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
        }
        super.onStop();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (mIsCompletion) {
            return;
        }
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }
}
