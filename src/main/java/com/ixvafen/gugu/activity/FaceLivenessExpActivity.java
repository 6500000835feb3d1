/*
 * Runs the face SDK's liveness check with a fixed set of actions and quality limits, and reports
 * the result in a dialog. onCreate fills the shared action list in ExampleApplication.
 * setFaceConfig then copies that list and the tuning values into the SDK's singleton
 * configuration. When the base activity reports completion, success or a timeout opens a dialog
 * whose confirm button closes the screen; any other status shows nothing.
 */
package com.ixvafen.gugu.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.ixvafen.gugu.widget.ExampleApplication;
import com.ixvafen.gugu.widget.dialog.DefaultDialog;

import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    private DefaultDialog mDefaultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The list is static and shared, so it is cleared first; otherwise each new instance would
        // append Mouth and HeadLeftOrRight again.
        ExampleApplication.livenessList.clear();
        ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth);
        ExampleApplication.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
        setFaceConfig();
    }

    private void setFaceConfig() {
        // The SDK's current config object is edited and then set back, so any setting not touched
        // here keeps its earlier value.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(ExampleApplication.livenessList);
        // Whether the actions come in random order is taken from a shared flag in
        // ExampleApplication, not decided by this screen.
        config.setLivenessRandom(ExampleApplication.isLivenessRandom);

        // 模糊度
        config.setBlurnessValue(0.5F);
        // 光照
        config.setBrightnessValue(40.0F);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸 pitch、roll、yaw 角度
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小人脸
        config.setMinFaceSize(200);
        // 人脸置信度
        config.setNotFaceValue(0.6F);
        // 人脸遮挡
        config.setOcclusionValue(0.5F);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 人脸检测使用线程数
        config.setFaceDecodeNumberOfThreads(2);

        // 是否开启提示音
        config.setSound(false);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Success needs both an OK status and the inherited mIsCompletion flag. For example, OK
        // with mIsCompletion false shows nothing, while Error_Timeout shows the capture-timeout
        // dialog.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // 成功
            showMessageDialog("活体检测", "检测成功");
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // 显示超时提示
            showMessageDialog("活体检测", "采集超时");
        }
    }

    private void showMessageDialog(String title, String message) {
        // Any earlier dialog is closed and dropped, so each call shows its own title and message.
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // Confirming closes the dialog and ends the activity. Cancelling the
                            // dialog with back does not run this listener, so the screen stays
                            // open.
                            mDefaultDialog.dismiss();
                            FaceLivenessExpActivity.this.finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

}
