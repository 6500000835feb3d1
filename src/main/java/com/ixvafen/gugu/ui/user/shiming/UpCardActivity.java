/*
 * Collects two ID images and a third picture, compresses them and posts them to talk/RealFaceAuth.
 * Tapping either slot picks an image into imagePaths under key 1 or 2 and previews it. Submit
 * works only once both keys exist: it shows a tip dialog, and confirming there picks the third
 * image under key 3, which starts uploadImages. Compression runs on an io thread, while the
 * request and its results are handled on the main thread. On success the completion screen opens
 * and this one closes.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.Request;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;
import top.zibin.luban.Luban;

/**
 * 上传身份证
 */
public class UpCardActivity extends BasesActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_card;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        // Camera and storage access are asked for up front. chooseImage checks again before each
        // pick, using the same request code 1001.
        String[] strings = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getApplicationContext(), strings)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1001, strings);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keys are image slots: 1 and 2 for the ID images and 3 for the picture picked after the tip
     * dialog. Picking again for a slot overwrites its path. Upload order follows HashMap
     * iteration, not the order of picking.
     */
    Map<Integer, String> imagePaths = new HashMap<>();

    @OnClick({R.id.iv_back, R.id.iv1, R.id.iv2, R.id.gf_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv1:
                chooseImage(1);
                break;
            case R.id.iv2:
                chooseImage(2);
                break;
            case R.id.gf_renzheng:
                // If either ID image is missing, the tap is ignored and no message is shown.
                if (imagePaths.containsKey(1) && imagePaths.containsKey(2)) {
                    ShiingTipDialog shiingTipDialog = new ShiingTipDialog(getViewContext());
                    shiingTipDialog.setOnConfirClickListener(new ShiingTipDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // This third pick is what starts the upload, from inside the pick
                            // callback below.
                            chooseImage(3);
                        }
                    });
                    new XPopup.Builder(getViewContext())
                            .asCustom(shiingTipDialog)
                            .show();
                }

                break;
        }
    }

    public void chooseImage(final int imageType) {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Without permission, the request is made again but the pick is not retried.
        // onPermissionsGranted is empty, so the user must tap again after granting.
        if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            GalleryHelper.pickImagesNoCrop(UpCardActivity.this, new GalleryHelper.PickCallback() {
                @Override
                public void onImagesPicked(List<String> photos) {
                    // A cancelled or empty pick leaves imagePaths and the previews unchanged. If
                    // several paths come back, only the first is used.
                    if (photos != null && !photos.isEmpty()) {
                        String imagePath = photos.get(0);
                        imagePaths.put(imageType, imagePath);
                        ImageView imageView = null;
                        if (imageType == 1) {
                            imageView = iv1;
                        } else if (imageType == 2) {
                            imageView = iv2;
                        } else {
                            // Any type other than 1 or 2 has no preview and starts the upload
                            // instead. Its path is stored first, so with keys 1, 2 and 3 present,
                            // three files are compressed and sent.
                            uploadImages();
                            return;
                        }
                        Glide.with(imageView).load(imagePath).into(imageView);
                    }
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1001, perms);
        }
    }

    public void uploadImages() {
        // The dialog is dismissed by the request's error or success callback, or by the
        // compression error consumer below.
        showProgressDialog(getString(R.string.uploading));
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws IOException {
                List<String> file = new ArrayList<>();
                Set<Map.Entry<Integer, String>> entries = imagePaths.entrySet();
                for (Map.Entry<Integer, String> next : entries) {
                    int typeImage = next.getKey();
                    String path = next.getValue();
                    // Compressed copies go to a fixed folder under external storage, which is
                    // created if it does not exist.
                    String photoCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File PathFIle = new File(photoCacheDir + "/gugu/topic/cache");
                    if (!PathFIle.exists()) {
                        PathFIle.mkdirs();
                    }
                    // Luban leaves files under 300 KB uncompressed. get() runs synchronously,
                    // which is why it sits inside this io-scheduled subscribe, and a thrown
                    // IOException reaches the error consumer.
                    List<File> files = Luban.with(getViewContext())
                            .ignoreBy(300)
                            .setTargetDir(PathFIle.getAbsolutePath())
                            .load(path)
                            .get();
                    // One input path gives one output file, so index 0 is this image's result.
                    File outFile = files.get(0);
                    file.add(outFile.getAbsolutePath());
                }
                // Emits the full list once and never completes, because the consumer needs only
                // this single value.
                emitter.onNext(file);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) {
                        LogUtil.log(list.toString());
                        Request request = Net.POST("talk/RealFaceAuth");
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                // Every part uses the field name "file", with the second argument
                                // file0, file1, file2 following list order.
                                request.addFile("file", "file" + i, new File(list.get(i)));
                            }
                            request.execute(new ApiCallBack<String>(UpCardActivity.this) {
                                @Override
                                public void onError(int i, String s) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onSuccess(String data) {
                                    // The server's returned string is shown as a toast. Finishing
                                    // afterwards removes this screen, so back from the completion
                                    // screen does not return here.
                                    showToast(data);
                                    dismissProgressDialog();
                                    openActivity(ShimingCompletActivity.class);
                                    finish();
                                }
                            });
                        } catch (Exception e) {
                            LogUtil.log(String.valueOf(e));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Compression and directory errors end here: the dialog closes and the
                        // error is only logged. The picked paths are kept, so submit and the third
                        // pick can be repeated.
                        dismissProgressDialog();
                        LogUtil.log(String.valueOf(throwable));
                    }
                });
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Shown for any denial, whether from the request in initView or from one made in
        // chooseImage.
        showToast("缺少权限");
    }
}
