/*
 * Runs a front-camera liveness check, uploads the captured face image and closes with a result
 * that depends on the server's reply. A tap on txtRenlianshibie goes through qingqiuquanxian to
 * startPreview, which opens the camera and registers this activity as the preview callback. Each
 * frame goes to onPreviewFrame, which builds the face SDK's liveness strategy on first use and
 * feeds it the frame; the strategy reports back through onLivenessCompletion. On an OK status the
 * preview stops, mIsCompletion blocks further frames, and saveImage posts the "Mouth" image to
 * handler, whose upload call posts it to the server. The reply either finishes the activity with a
 * result or opens DialogFace, whose retry button clears mIsCompletion and starts the preview
 * again.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.aip.face.stat.Ast;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.ui.utils.CameraUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.FaceShibieBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.LubanUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.widget.ExampleApplication;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.dialog.CameraDialog;
import com.ixvafen.gugu.widget.dialog.DialogFace;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FaceShibieActivity extends BasesActivity implements BasesActivity.RequestSuccess, SurfaceHolder.Callback, Camera.PreviewCallback,
        Camera.ErrorCallback, VolumeUtils.VolumeCallback, ILivenessStrategyCallback, EasyPermissions.PermissionCallbacks, CompoundButton.OnCheckedChangeListener {
    /**
     * Becomes true only when MyCount finishes (15 s after initView); until then the skip button is
     * ignored even if it is already visible.
     */
    public boolean canjump;
    /**
     * Created once in initView and cancelled in onDestroy, which assumes initView has run.
     */
    public MyCount myCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llBiaoti)
    LinearLayout llBiaoti;
    /**
     * Intent extra "fanhui" that picks the result extras on success: 1 returns "data_return", 2
     * and 3 return "success", and any other value finishes with no result.
     */
    private int fanhui;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Intent extra "toor"; with the default 0 the title bar is hidden and the hardware back key is
     * swallowed by dispatchKeyEvent.
     */
    private int toor;
    @BindView(R.id.txt_tiaoguo)
    TextView txt_tiaoguo;
    /**
     * Passed to DialogFace to pick its content; it comes from the intent, but a network error in
     * upload overwrites it with 0, so every later dialog in the same activity also gets 0.
     */
    private int Verify;
    @BindView(R.id.img_xiangji_Bg)
    ImageView img_xiangji_Bg;
    @BindView(R.id.txtRenlianshibie)
    TextView txtRenlianshibie;
    /**
     * Member id read from preferences in initView and sent as "memberId" by map.
     */
    private String myId;

    @BindView(R.id.imgQuan0)
    ImageView imgQuan0;
    @BindView(R.id.imgQuan1)
    ImageView imgQuan1;
    @BindView(R.id.imgQuan2)
    ImageView imgQuan2;
    @BindView(R.id.imgQuan3)
    ImageView imgQuan3;
    @BindView(R.id.imgQuan4)
    ImageView imgQuan4;
    @BindView(R.id.liveness_surface_view)
    SurfaceView mSurfaceView;//视频


    /**
     * The only message code mHandler handles, and it does nothing with it; mHandler is really used
     * for the delayed skip-button runnable.
     */
    private static final int REFRESH_PROGRESS = 16;
    /**
     * Frame bounds passed to the liveness strategy; startPreview sets it to height by width, so it
     * is portrait shaped.
     */
    private Rect mPreviewRect = new Rect();
    protected SurfaceHolder mSurfaceHolder;
    protected int mCameraId;
    /**
     * Non-null only between a successful startPreview and the next stopPreview, which always
     * releases it and sets it back to null.
     */
    protected Camera mCamera;
    /**
     * Fetched from the first camera opened and reused on later startPreview calls, since only a
     * null value triggers a new getParameters.
     */
    protected Camera.Parameters mCameraParam;

    protected ImageView mCloseView;
    protected ImageView mSoundView;
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mPreviewHight;
    protected int mPreviewWidth;
    protected int mPreviewDegree;
    protected FaceConfig mFaceConfig;
    protected View mRootView;
    protected LinearLayout mImageLayout;
    protected TextView mTipsTopView;
    protected TextView mTipsBottomView;
    protected ImageView mSuccessView;
    protected BroadcastReceiver mVolumeReceiver;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    /**
     * Volatile because it can change from the volume receiver and the sound button while the
     * strategy is running; it is pushed to the strategy each time it changes.
     */
    protected volatile boolean mIsEnableSound = true;
    /**
     * Built lazily by onPreviewFrame and set to null by stopPreview, so each new preview session
     * gets a newly configured strategy.
     */
    protected ILivenessStrategy mILivenessStrategy;
    protected HashMap<String, String> mBase64ImageMap = new HashMap<>();
    protected boolean mIsCreateSurface = false;
    /**
     * Set when a liveness pass ends with OK; while true, onPreviewFrame and onLivenessCompletion
     * return at once. Only the permission path in qingqiuquanxian and the dialog's retry button
     * clear it.
     */
    protected boolean mIsCompletion = false;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_PROGRESS:
                    break;
            }
        }
    };
    // 收到识别出的人脸图片后上传
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // msg.obj holds the base64 string posted by saveImage; the cast and the upload
                // call both run inside a catch that discards any exception.
                String imgBase64 = (String) msg.obj;
                upload(imgBase64);
            } catch (Exception e) {
            }
        }
    };
    /**
     * Both ring animators run forever from initInfo and are cancelled in onDestroy.
     */
    private ObjectAnimator mCircleAnimator;
    private ObjectAnimator mCircleAnimator2;
    private ObjectAnimator animator3;
    private ObjectAnimator animator6;
    /**
     * Intent extra; when it is 1, initInfo returns before scheduling the early skip button.
     */
    private int seniorVerify;
    /**
     * Preference "sex1"; the value "2" makes the skip button show after 10 s instead of waiting
     * for MyCount, though it still acts only once canjump is set.
     */
    private String mysex;
    /**
     * True between startPreview and stopPreview; onViewClicked uses it to stop a running session
     * before restarting.
     */
    private boolean isStart;

    /**
     * Decodes NO_WRAP base64 into a Bitmap; BitmapFactory returns null when the bytes are not an
     * image it can decode.
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Gives the clockwise rotation the preview display needs, using the same formula as the
     * platform Camera.setDisplayOrientation sample. Front camera with sensor 270 and screen
     * rotation 0: (270+0)%360 = 270, then (360-270)%360 = 90. Back camera with sensor 90 and
     * screen rotation 90: (90-90+360)%360 = 0.
     */
    private int displayOrientation(Context context) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = systemService.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        // Fallback used when camera info is unavailable on very old API levels; for rotation 90 it
        // gives (0-90+360)%360 = 270.
        int orientation = (0 - degrees + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, cameraInfo);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                orientation = (cameraInfo.orientation + degrees) % 360;
                // The front camera image is mirrored, so the angle is inverted to undo the
                // mirroring.
                orientation = (360 - orientation) % 360;
            } else {
                orientation = (cameraInfo.orientation - degrees + 360) % 360;
            }
        }

        return orientation;
    }

    /**
     * INVISIBLE rather than GONE, so hiding the success image keeps its space in the layout.
     */
    private void onRefreshSuccessView(boolean isVisibility) {
        if (mSuccessView.getTag() == null) {
            mSuccessView.setTag("setlayout");
        }
        mSuccessView.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * On the standard path only the text changes. Otherwise the background becomes bg_tips_no, the
     * side drawables are removed, and an empty hint leaves the previous text in place.
     */
    private void onRefreshTipsView(boolean isStandard, String str) {
        if (isStandard) {
            mTipsTopView.setText(R.string.detect_standard);
        } else {
            mTipsTopView.setBackgroundResource(R.drawable.bg_tips_no);
            mTipsTopView.setCompoundDrawables(null, null, null, null);
            if (!TextUtils.isEmpty(str)) {
                mTipsTopView.setText(str);
            }
        }
    }

    private void onRefreshView(FaceStatusEnum status, String hint) {
        // Pitch out-of-range states show the hint in both the top and bottom views and hide the
        // success image. OK and completion states clear the bottom text and show the success
        // image. All other states show the hint only at the top, with the success image hidden.
        switch (status) {
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange:
                onRefreshTipsView(true, hint);
                mTipsBottomView.setText(hint);
                onRefreshSuccessView(false);
                break;
            case OK:
            case Liveness_OK:
            case Liveness_Completion:
                onRefreshTipsView(false, hint);
                mTipsBottomView.setText("");
                onRefreshSuccessView(true);
                break;
            case Detect_DataNotReady:
            case Liveness_Eye:
            case Liveness_Mouth:
                onRefreshTipsView(false, hint);
                mTipsBottomView.setText("");
                onRefreshSuccessView(false);
            case Liveness_HeadUp:
            case Liveness_HeadDown:
            case Liveness_HeadLeft:
            case Liveness_HeadRight:
            case Liveness_HeadLeftRight:
                onRefreshTipsView(false, hint);
                mTipsBottomView.setText("");
                onRefreshSuccessView(false);
                break;
            default:
                onRefreshTipsView(false, hint);
                mTipsBottomView.setText("");
                onRefreshSuccessView(false);
                break;
        }
    }

    /**
     * Opens the first front-facing camera and records its index in mCameraId, which
     * displayOrientation needs later. Returns null when the device reports no cameras. Camera.open
     * throws RuntimeException if the camera is busy, and startPreview catches it.
     */
    private Camera open() {
        Camera camera = null;
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }

        int index = 0;
        while (index < numCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
            index++;
        }
        // The loop stops at a front camera, so index < numCameras means one was found. With
        // cameras [back, front] it opens index 1; with no front camera it falls back to index 0.
        if (index < numCameras) {
            camera = Camera.open(index);
            mCameraId = index;
        } else {
            camera = Camera.open(0);
            mCameraId = 0;
        }
        return camera;
    }

    /**
     * EasyPermissions calls this method again by itself once request 1023 is granted, so after the
     * user grants access the preview starts with no further tap.
     */
    @AfterPermissionGranted(1023)
    private void qingqiuquanxian() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All three permissions must be held; if they are, the completion flag is reset so frames
        // are processed again and the preview starts.
        if (EasyPermissions.hasPermissions(this, perms)) {
            mIsCompletion = false;
            startPreview();
        } else {
            // Shows a confirmation popup first; the system request happens only if the user taps
            // the popup's confirm button.
            XPopup.Builder xpopupBuilder = new XPopup.Builder(this);
            BasePopupView tixingPop = new TiXingPop(
                    this, "系统提醒", "使用人脸识别功能需要获取相机和读取相册文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                @Override
                public void onClickfirm() {
                    EasyPermissions.requestPermissions(FaceShibieActivity.this, getResources().getString(R.string.Please_open_permission), 1023, perms);

                }
            });
            xpopupBuilder.asCustom(tixingPop);
            tixingPop.show();
        }
    }

    /**
     * Turns an arrow by half a turn in 100 ms around its current centre, 180 to 360 when isClock
     * is true and 0 to 180 otherwise. setFillAfter keeps the final angle after the animation ends.
     * The pivot is read from the current size, so a view that has not been laid out turns around
     * its corner.
     */
    public static void rotateArrow(ImageView arrow, boolean isClock) {
        float centerX = arrow.getWidth() / 2f;
        float centerY = arrow.getHeight() / 2f;
        int start = isClock ? 180 : 0;
        int end = isClock ? 360 : 180;
        RotateAnimation rotateAnimation = new RotateAnimation(start, end, centerX, centerY);
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    /**
     * Called once per successful liveness pass. It shows a progress dialog, replaces the preview
     * thumbnails, then hands the "Mouth" image to handler. The progress dialog is closed later by
     * upload's callbacks, or here when the map is empty.
     */
    private void saveImage(HashMap<String, String> imageMap) {

        try {
            showProgressDialog(getResources().getString(R.string.shibiezhong));
            Set<Map.Entry<String, String>> entrySet = imageMap.entrySet();
            // Clears thumbnails from an earlier pass so retries do not pile up images.
            mImageLayout.removeAllViews();

            for (Map.Entry<String, String> entry : entrySet) {
                Bitmap bitmap = base64ToBitmap(entry.getValue());

                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(bitmap);
                // Each thumbnail is 300 by 300 pixels, not dp, so it looks smaller on denser
                // screens.
                mImageLayout.addView(imageView, new LinearLayout.LayoutParams(300, 300));

            }
            // Only the "Mouth" entry is uploaded, which matches initInfo adding only the Mouth
            // action. If that key is missing, obj is null and upload's empty check skips the
            // request.
            if (null != imageMap && imageMap.size() > 0) {
                String str_mouth = imageMap.get("Mouth");
                Message message = new Message();
                message.obj = str_mouth;
                handler.sendMessage(message);
            } else {
                dismissProgressDialog();
                T.showShort(this, getResources().getString(R.string.chongxinrenzheng));
            }

        } catch (Exception e) {

        }

    }

    private void setFaceConfig() {
        // Reads the SDK's shared config, changes it and writes it back. The action list comes from
        // ExampleApplication.livenessList, so initInfo fills that list before calling this method.
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作，通过设置list LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown, LivenessTypeEunm
        // .HeadRight, LivenessTypeEunm.HeadLeft
        faceConfig.setLivenessTypeList(ExampleApplication.livenessList);
        // 设置活体动作，随机、顺序，LivenessTypeEunm.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadUp,
        // LivenessTypeEnum.HeadDown, LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadRight
        faceConfig.setLivenessRandom(ExampleApplication.isLivenessRandom);
        // 设置模糊度阀值[0~1]，阀值0.5
        faceConfig.setBlurnessValue(0.5F);
        // 设置最小光照阀值(0~255)，阀值40
        faceConfig.setBrightnessValue(40.0F);
        // 设置裁剪人脸大小
        faceConfig.setCropFaceValue(400);
        // 俯仰角阀值10
        faceConfig.setHeadPitchValue(10);
        // 翻滚角阀值10
        faceConfig.setHeadRollValue(10);
        // 偏航角阀值10
        faceConfig.setHeadYawValue(10);
        // 最小人脸，阀值200
        faceConfig.setMinFaceSize(200);
        // 非人脸阀值0.6
        faceConfig.setNotFaceValue(0.6F);
        // 人脸遮挡阀值[0~1]，阀值0.5
        faceConfig.setOcclusionValue(0.5F);
        // 是否进行质量检测 true or false
        faceConfig.setCheckFaceQuality(true);
        // Two threads for face decoding inside the SDK.
        faceConfig.setFaceDecodeNumberOfThreads(2);
        // initInfo reads this back as isSound to choose the starting sound state.
        faceConfig.setSound(true);
        // Writing the config back makes these values visible to getLivenessStrategyModule when
        // onPreviewFrame builds the strategy.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

    /**
     * Compresses through LubanUtil, then posts to Const.Url.GetAiFace with headers from
     * NetworkUtils. The request parameters are built by map from the original base64 string
     * imgPath, not from the filePath given to the callback.
     */
    private void upload(final String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            new LubanUtil(this, imgPath).setPhotoCallback(new LubanUtil.PhotoCallback() {
                @Override
                public void photoCallback(String filePath) {
                    // With no network the progress dialog is closed and nothing else happens, so
                    // the user sees neither a result nor a retry dialog.
                    if (!NetworkUtils.isNetworkConnected(FaceShibieActivity.this)) {
                        dismissProgressDialog();
                        return;
                    }
                    OkHttpUtils.post().params(map(imgPath)).headers(NetworkUtils.getHeaders()).url(Const.Url.GetAiFace).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dismissProgressDialog();
                            Verify = 0;
                            dialogFace(Verify);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            dismissProgressDialog();
                            // Gson returns null for an empty body, and that case falls through
                            // with no dialog.
                            FaceShibieBean facebean = new Gson().fromJson(response, FaceShibieBean.class);
                            if (null != facebean) {
                                try {
                                    // Code 200 with data status 1 means the face was accepted;
                                    // code 200 with status 0, or any non-200 code, opens the
                                    // failure dialog. Other status values and a null data field do
                                    // nothing.
                                    if (facebean.getCode() == 200) {
                                        if (null != facebean.getData()) {
                                            if (facebean.getData().getStatus() == 1) {
                                                showToast(getResources().getString(R.string.renzhengchenggong));

                                                // The extras returned depend on fanhui, as described
                                                // on that field; every success path finishes the
                                                // activity.
                                                if (fanhui == 1) {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("data_return", "1");
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                } else if (fanhui == 2) {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("success", "1");
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                } else if (fanhui == 3) {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("success", "1");
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                } else {
                                                    finish();
                                                }
                                            } else if (facebean.getData().getStatus() == 0) {
                                                dialogFace(Verify);
                                            }
                                        }
                                    } else {
                                        dialogFace(Verify);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds the failure dialog and wires its three buttons: leave, retry, or leave to change the
     * photo. With fanhui 1, both leaving buttons return "data_return" = "1" so the caller receives
     * a result.
     */
    public void dialogFace(int Verify) {
        DialogFace dialogFace = new DialogFace(FaceShibieActivity.this, Verify);
        dialogFace.txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFace.dismiss();
                if (fanhui == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("data_return", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Retry clears mIsCompletion first; otherwise onPreviewFrame would drop every frame of the
        // new session.
        dialogFace.txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFace.dismiss();
                mIsCompletion = false;
                startPreview();
            }
        });
        // Except when fanhui is 1, this opens EditImageNewActivity before finishing, so the user
        // goes on to replace the image.
        dialogFace.txtGenghuanxingxiangzhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFace.dismiss();
                if (fanhui == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("data_return", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    openActivityWithBundle(EditImageNewActivity.class, null);
                    finish();
                }
            }
        });

        // A network reply can arrive after the activity has started finishing, and showing a
        // dialog for a finishing window can fail with a bad-token error.
        if (!isFinishing()) {
            dialogFace.show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When toor is 0, the back key is consumed for both down and up events, so the key does
        // nothing. The liveness_close view still works because it calls onBackPressed directly,
        // which does not go through dispatchKeyEvent.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (toor == 0) {
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void initInfo() {

        // livenessList is static and shared, so it is cleared before use. Both branches add only
        // the Mouth action.
        ExampleApplication.livenessList.clear();
        if (seniorVerify == 1) {
            ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth);
        } else {
            ExampleApplication.livenessList.add(LivenessTypeEnum.Mouth);
        }
        // Must come after the list is filled, because setFaceConfig copies the list into the SDK
        // config.
        setFaceConfig();
        FaceSDKResSettings.initializeResId();
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // 获取系统音量
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Sound starts on only when music volume is above zero and the config allows sound.
        // Example: volume 0 gives false whatever isSound says.
        mIsEnableSound = (curVolume > 0) ? mFaceConfig.isSound : false;

        mRootView = findViewById(R.id.liveness_root_layout2);

        // The holder is sized from the layout and uses push buffers, the mode the legacy Camera
        // preview needs on old platform versions.
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setSizeFromLayout();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Goes to onBackPressed, so the close button works even when the back key is disabled by
        // toor.
        mRootView.findViewById(R.id.liveness_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCloseView = (ImageView) mRootView.findViewById(R.id.liveness_close);
        mSoundView = (ImageView) mRootView.findViewById(R.id.liveness_sound);
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);

        // 设置声音开关
        mSoundView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The manual toggle lasts only until the next volume change; volumeChanged
                // recomputes the flag from the volume alone.
                mIsEnableSound = !mIsEnableSound;
                mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                if (null != mILivenessStrategy) {
                    mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
            }
        });

        mTipsTopView = (TextView) mRootView.findViewById(R.id.liveness_top_tips);
        mTipsBottomView = (TextView) mRootView.findViewById(R.id.liveness_bottom_tips);
        mSuccessView = (ImageView) mRootView.findViewById(R.id.liveness_success_image);
        mImageLayout = (LinearLayout) mRootView.findViewById(R.id.liveness_result_image_layout);

        // Clears images from an earlier run of initInfo.
        if (mBase64ImageMap != null) {
            mBase64ImageMap.clear();
        }
        //实现动画的最简洁的公式是ObjectAnimator:直接改变对象的某个属性的实现,外面传入我们一个对象，并且告诉我们要对这个对象的哪个属性进行操作
        mCircleAnimator = ObjectAnimator.ofFloat(imgQuan0, "rotation", 0f, -360f, 360f);//动画作用属性rotation为角度
        //6000毫秒作用时间
        mCircleAnimator.setDuration(6000);
        //先加速后减速
        mCircleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        //无限重复
        mCircleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        //重新开始动画
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        //开始动画
        mCircleAnimator.start();


        // Turns the second ring in the opposite direction to the first over the same 6 s, so the
        // two rings move against each other.
        mCircleAnimator2 = ObjectAnimator.ofFloat(imgQuan1, "rotation", 0f, 360f, -360f);//动画作用属性rotation为角度
        //6000毫秒作用时间
        mCircleAnimator2.setDuration(6000);
        //先加速后减速
        mCircleAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        //无限重复
        mCircleAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        //重新开始动画
        mCircleAnimator2.setRepeatMode(ObjectAnimator.RESTART);
        //开始动画
        mCircleAnimator2.start();

        // Moves imgQuan3 down 500 px and back while animator6 swings its width between 0.2 and 1.2
        // twice per 6 s cycle; both run forever until onDestroy cancels them.
        animator3 = ObjectAnimator.ofFloat(imgQuan3, "translationY", 0f, 500f, 0f);
        animator3.setDuration(6000);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.setRepeatCount(ObjectAnimator.INFINITE);

        animator6 = ObjectAnimator.ofFloat(imgQuan3, "scaleX", 0.2F, 1.2F, 0.2F, 1.2F, 0.2F);
        animator6.setDuration(6000);
        animator6.setInterpolator(new LinearInterpolator());
        animator6.setRepeatCount(ObjectAnimator.INFINITE);
        animator3.start();
        animator6.start();
        try {
            // With seniorVerify 1, the early 10 s skip button is not scheduled; MyCount still
            // shows it after 15 s.
            if (seniorVerify == 1) {
                return;
            } else {
                // The delayed runnable goes through mHandler, so onDestroy removes it if the
                // activity closes within 10 s.
                if (mysex.equals("2")) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txt_tiaoguo.setVisibility(View.VISIBLE);
                        }
                    }, 10000);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets up the whole screen once: reads preferences and intent extras, hides or shows the title
     * bar, runs initInfo, loads the background, starts the 15 s MyCount timer, and measures the
     * display. The camera stays closed until the user taps.
     */
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent_color), true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvTitle.setText(getResources().getText(R.string.renzhengzhongxin));
        // Both preference reads default to an empty string when the key is missing.
        myId = (String) SPUtils.get(this, "memberId", "");
        mysex = (String) SPUtils.get(this, "sex1", "");

        // All four extras default to 0 when absent, which hides the title bar, disables back, and
        // makes a successful check just finish.
        toor = getIntent().getIntExtra("toor", 0);
        Verify = getIntent().getIntExtra("Verify", 0);
        fanhui = getIntent().getIntExtra("fanhui", 0);
        seniorVerify = getIntent().getIntExtra("seniorVerify", 0);


        if (toor == 0) {
            llBiaoti.setVisibility(View.GONE);
        } else {
            llBiaoti.setVisibility(View.VISIBLE);
        }

        // initInfo binds views through mRootView and the bound fields, so it must run after the
        // layout is inflated, and before any preview starts.
        initInfo();

        //加载背景图

        RequestOptions options = new RequestOptions()
                .fitCenter()
                .transform(new GlideRoundTransform(this, StringUtils.dp2px(this, 4)))
                .error(R.mipmap.holder);
        Glide.with(this).load(R.mipmap.renlianshibie_bg_da).apply(options).into(img_xiangji_Bg);


        // The guard keeps a second call from starting another timer; 15000 ms in 1000 ms steps
        // means onFinish runs after 15 s.
        if (null == myCount) {
            myCount = new MyCount(15000, 1000);
            //开始定时
            myCount.start();
        }


        //屏幕大小的测量
        DisplayMetrics tmpDisplayMetrics = new DisplayMetrics();
        // The display size feeds getBestPreview in startPreview and the detect rect in
        // onPreviewFrame; both run only after this point.
        getWindowManager().getDefaultDisplay().getMetrics(tmpDisplayMetrics);
        mDisplayWidth = tmpDisplayMetrics.widthPixels;
        mDisplayHeight = tmpDisplayMetrics.heightPixels;

    }

    /**
     * "args" is computed after putAll(getCommonParams()), so it covers memberId, type, img and the common
     * fields, but not itself. Adding a field after this line leaves it out of "args".
     */
    public Map<String, String> map(String base64Img) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", "1");
        map.put("img", base64Img);
        map.putAll(getCommonParams());
        map.put("args", GeneralUtil.encryptParams(map));
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending skip-button runnable so it cannot touch views after destruction;
        // then the timer and all four animators are stopped.
        mHandler.removeCallbacksAndMessages(null);
        myCount.cancel();
        mCircleAnimator.cancel();
        mCircleAnimator2.cancel();
        animator3.cancel();
        animator6.cancel();
    }

    /**
     * Called by the liveness strategy. Only the first OK result per session is acted on. Other
     * statuses only update the tip views, while the preview keeps feeding frames.
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (mIsCompletion) {
            return;
        }
        onRefreshView(status, message);

        // The preview is stopped and the flag set before saveImage, so no further frames reach the
        // strategy while the upload runs.
        if (status == FaceStatusEnum.OK) {

            stopPreview(0);
            mIsCompletion = true;
            saveImage(base64ImageMap);
        }
        // The hit is recorded for every callback that gets past the completion guard, whatever the
        // status.
        Ast.getInstance().faceHit("liveness");
    }

    /**
     * Leaving the screen always releases the camera, and onResume does not reopen it; the user has
     * to tap txtRenlianshibie again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPreview(0);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {//拒绝申请权限
        // Acts only when some permission is permanently denied; the dialog's button opens the
        // app's system settings page. A plain denial does nothing here, and the user can tap again
        // to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            CameraDialog cameraDialog = new CameraDialog(this);
            cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cameraDialog.dismiss();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From API 9 the platform app-details screen is opened with a package URI;
                        // the older branch uses the legacy settings activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", BaseApp.getAppContext().getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", BaseApp.getAppContext().getPackageName());
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            cameraDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onError(int error, Camera camera) {

    }

    /**
     * Called on the camera thread set up by startPreview. Any exception from the strategy is
     * caught and the frame is dropped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            if (mIsCompletion) {
                return;
            }
            // The strategy is built on the first frame of each session because stopPreview clears
            // it. By that point startPreview has set the degree and preview size, which the config
            // needs.
            if (mILivenessStrategy == null) {

                mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule();
                mILivenessStrategy.setPreviewDegree(mPreviewDegree);
                mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                // Height is passed before width because the preview is shown in portrait; for a
                // 1280x720 preview this passes 720 then 1280.
                Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
                mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(), mPreviewRect, detectRect, this);
            }
            // The strategy calls onLivenessCompletion on this activity when a pass ends.
            mILivenessStrategy.livenessStrategy(data);
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void sendSuccessResultCallback(int type, String result) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开启监听音量广播
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Registered once and unregistered in onStop, which sets the field back to null so the
        // next onResume registers again.
        if (mVolumeReceiver == null) {
            mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        }

        // Null before initInfo has run; afterwards this resets the top tip each time the screen
        // returns.
        if (mTipsTopView != null) {
            mTipsTopView.setText(getResources().getText(R.string.xurenlianrenzheng));

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_shibie;
    }

    @Override
    public void onStop() {
        // Reset, receiver removal and stopPreview leave no camera or receiver held while the
        // activity is not visible.
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
        }
        VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
        mVolumeReceiver = null;
        super.onStop();
        stopPreview(0);
    }

    @OnClick({R.id.txtRenlianshibie, R.id.iv_back, R.id.txt_tiaoguo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap starts a new session. A running one is stopped with mode 1, which keeps the
            // idle overlays hidden, and then qingqiuquanxian checks permissions and starts again.
            case R.id.txtRenlianshibie:
                txtRenlianshibie.setText(getResources().getString(R.string.dianjishuaxin));
                if (isStart) {
                    stopPreview(1);
                }
                qingqiuquanxian();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_tiaoguo:
                // The skip button can be visible after 10 s, but it finishes the activity only
                // after MyCount has set canjump at 15 s.
                if (canjump) {
                    finish();
                }
                break;
        }
    }

    /**
     * Hides the idle overlay, opens the front camera if needed, sets orientation and preview size,
     * and starts the preview with this activity as the frame callback. If no camera opens, it
     * returns after changing only the overlays.
     */
    protected void startPreview() {
        try {
            isStart = true;
            if (mTipsTopView != null) {
                mTipsTopView.setText(R.string.detect_face_in);
            }
            imgQuan2.setVisibility(View.GONE);
            imgQuan3.setVisibility(View.GONE);
            imgQuan4.setVisibility(View.GONE);
            mTipsTopView.setVisibility(View.VISIBLE);
            // The callback is added again because stopPreview removes it from the holder.
            if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
                mSurfaceHolder = mSurfaceView.getHolder();
                mSurfaceHolder.addCallback(this);
            }
            if (mCamera == null) {
                try {
                    mCamera = open();

                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // open returns null on a device with no cameras, and a busy camera leaves mCamera null
            // after the catch.
            if (null == mCamera) {
                return;
            }
            if (mCameraParam == null) {
                mCameraParam = mCamera.getParameters();
            }
            mCameraParam.setPictureFormat(PixelFormat.JPEG);
            // dir is used three times: for the on-screen preview, as the JPEG "rotation"
            // parameter, and as the strategy's preview degree, so all three stay in step.
            int dir = displayOrientation(this);
            mCamera.setDisplayOrientation(dir);
            mCameraParam.set("rotation", dir);
            mPreviewDegree = dir;

            // The returned point becomes the preview size, with x as width and y as height, in the
            // camera's landscape frame.
            Point p = CameraPreviewUtils.getBestPreview(mCameraParam, new Point(mDisplayWidth, mDisplayHeight));
            mPreviewWidth = p.x;
            mPreviewHight = p.y;

            if (mILivenessStrategy != null) {
                mILivenessStrategy.setPreviewDegree(dir);
            }
            // Width and height are swapped to describe a portrait frame: a 1280x720 preview gives
            // a rect 720 wide and 1280 high.
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);
            mCamera.setParameters(mCameraParam);
            try {
                mCamera.setPreviewDisplay(mSurfaceHolder);
                // Stopping before setting callbacks and restarting makes the new parameters and
                // callback apply cleanly to a camera that might already be previewing.
                mCamera.stopPreview();
                mCamera.setErrorCallback(this);
                mCamera.setPreviewCallback(this);
                mCamera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * m = 0 restores the idle overlay (scan images visible, tips hidden); any other value, used
     * only by a tap restart, leaves the overlay alone. In both cases the camera and strategy are
     * released.
     */
    protected void stopPreview(int m) {
        try {
            isStart = false;
            if (m == 0) {
                imgQuan2.setVisibility(View.VISIBLE);
                imgQuan3.setVisibility(View.VISIBLE);
                imgQuan4.setVisibility(View.VISIBLE);
                mTipsTopView.setVisibility(View.INVISIBLE);
            }

            if (null != mCamera) {
                try {
                    // Callbacks are removed before stopPreview so no frame or error arrives while
                    // the camera is torn down.
                    mCamera.setErrorCallback(null);
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block releases the camera even when stopping throws, so the
                    // device is not left locked.
                    CameraUtils.releaseCamera(mCamera);
                    mCamera = null;
                }
            }

            if (null != mSurfaceHolder) {
                mSurfaceHolder.removeCallback(this);
            }
            // Dropping the strategy makes onPreviewFrame build a new one with the next session's
            // size and degree.
            if (null != mILivenessStrategy) {
                mILivenessStrategy = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only records the new size; the preview size is chosen from the display metrics, not from
     * these values.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        if (holder.getSurface() == null) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mIsCreateSurface = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsCreateSurface = false;
    }

    /**
     * Runs from the volume broadcast registered in onResume. The sound flag follows the music
     * volume alone, so it overrides the sound button and the config's isSound.
     */
    @Override
    public void volumeChanged() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Any volume above zero turns sound on; 0 turns it off.
                mIsEnableSound = (curVolume > 0) ? true : false;

                mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);

                if (null != mILivenessStrategy) {
                    mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Countdown whose only effect comes at the end: onFinish sets canjump and shows the skip
     * button. Ticks are ignored.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            // Runs on the main thread through CountDownTimer, so touching txt_tiaoguo here is
            // allowed.
            canjump = true;
            txt_tiaoguo.setVisibility(View.VISIBLE);
        }


        @Override
        public void onTick(long millisUntilFinished) {

        }

    }


}
