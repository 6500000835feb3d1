/*
 * Lets the user fill up to three photo slots from the gallery and sends them, with the member's id
 * and signed request parameters, to the registration endpoint. A slot tap checks camera and
 * storage permissions, then pickPhoto compresses the first picked image, previews it and records
 * its path and the count. A delete tap clears the path and lowers the count. The submit tap picks
 * one of seven upload methods from which paths are filled, and each one ends in
 * handleUploadResponse. On success that method saves the returned image and token and moves to
 * HomeActivity, while the submitting flag blocks repeat submits.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.UserInfoBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.GlideImageLoader2;
import com.ixvafen.gugu.util.ImageCompressor;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.XCircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 上传相册
 */
public class AlbumActivity extends BasesActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.im_head)
    XCircleImageView imHead;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.im_delete_one)
    ImageView imDeleteOne;
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.im_delete_two)
    ImageView imDeleteTwo;
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.im_delete_three)
    ImageView imDeleteThree;
    @BindView(R.id.rel_3)
    RelativeLayout rel3;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.llSoulFriends)
    LinearLayout llSoulFriends;

    /**
     * Guards the submit button against a second upload while a request is in flight; it is set
     * before the upload method is chosen and reset by every error path, by handleUploadResponse
     * and by any other click.
     */
    private boolean submitting;
    /**
     * Read from SharedPreferences in initView and sent as the memberId parameter by buildParams.
     */
    private String memberId;
    /**
     * Paths of the compressed files for slots one to three. They stay null until a pick completes
     * and are set to "" by the delete buttons. Submit sends a slot only when CommonUtils.isBlank
     * rejects its path.
     */
    private String photoPath1, photoPath2, photoPath3;
    /**
     * Rises by one for each completed pick and falls by one for each delete. Submit uses it only
     * as a gate of at least one, while the files actually sent are chosen from the three paths.
     */
    private int photoCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6E24B), true);
        // The progress bar is drawn full.
        pbProgressbar.setProgress(100);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // On entry all three permissions are requested under code 1001 if any is missing. The
        // grant and deny callbacks are empty, so a slot tap checks again before opening the
        // gallery.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.Please_open_permission), 1001, perms);
        }
    }

    /**
     * A single handler serves every clickable view and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.rel_1, R.id.rel_2, R.id.rel_3, R.id.tv_enter,
            R.id.im_delete_one, R.id.im_delete_three, R.id.im_delete_two, R.id.llSoulFriends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.llSoulFriends:
                // Any action other than back or submit clears the submitting flag, so the next
                // submit tap starts a new upload.
                submitting = false;
                openActivity(SoulFriendsActivity.class);
                break;
            case R.id.rel_1:
                submitting = false;
                // Each slot passes its own code (1001, 1002 or 1003) to pickPhoto, or to the
                // permission request when access is missing. After a grant the user has to tap the
                // slot again.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
                    pickPhoto(1001);
                } else {
                    pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                            getResources().getString(R.string.Please_open_permission), 1001, perms);
                }
                break;
            case R.id.rel_2:
                submitting = false;
                String[] perms2 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), perms2)) {
                    pickPhoto(1002);
                } else {
                    pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                            getResources().getString(R.string.Please_open_permission), 1002, perms2);
                }
                break;
            case R.id.rel_3:
                submitting = false;
                String[] perms3 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), perms3)) {
                    pickPhoto(1003);
                } else {
                    pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                            getResources().getString(R.string.Please_open_permission), 1003, perms3);
                }
                break;
            case R.id.im_delete_one:
                submitting = false;
                // An empty path makes the submit branch skip this slot. The preview and delete
                // icon are hidden, but the image view keeps its last picture.
                photoPath1 = "";
                imDeleteOne.setVisibility(View.INVISIBLE);
                iv1.setVisibility(View.INVISIBLE);
                photoCount--;
                break;
            case R.id.im_delete_two:
                submitting = false;
                photoPath2 = "";
                imDeleteTwo.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                photoCount--;
                break;
            case R.id.im_delete_three:
                submitting = false;
                photoPath3 = "";
                imDeleteThree.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                photoCount--;
                break;
            case R.id.tv_enter:
                // A second tap while the flag is set only shows a toast. The flag is set before
                // any upload starts and cleared when it answers or fails, or when no photo is set.
                // Every other click on this screen clears it too.
                if (submitting) {
                    showToast("正在进入GUGU平台...");
                } else {
                    submitting = true;
                    // Each filled slot is sent under its own field name whatever the others hold.
                    // For example, slots one and three filled with slot two deleted takes the
                    // outer branch, then the inner else, and calls uploadPhotos13, sending img1
                    // and img3.
                    if (photoCount >= 1) {
                        if (!CommonUtils.isBlank(photoPath1)) {
                            if (!CommonUtils.isBlank(photoPath2)) {
                                if (!CommonUtils.isBlank(photoPath3)) {
                                    uploadAllPhotos();
                                } else {
                                    uploadPhotos12();
                                }
                            } else {
                                if (!CommonUtils.isBlank(photoPath3)) {
                                    uploadPhotos13();
                                } else {
                                    uploadPhoto1();
                                }
                            }
                        } else {
                            if (!CommonUtils.isBlank(photoPath2)) {
                                if (!CommonUtils.isBlank(photoPath3)) {
                                    uploadPhotos23();
                                } else {
                                    uploadPhoto2();
                                }
                            } else {
                                if (!CommonUtils.isBlank(photoPath3)) {
                                    uploadPhoto3();
                                } else {
                                    // The count is positive but every path is blank, so the flag
                                    // is cleared and the album_title prompt is shown instead of an
                                    // upload.
                                    submitting = false;
                                    showToast(getResources().getString(R.string.album_title));
                                }
                            }
                        }
                    } else {
                        // No photo has been picked, so the flag is cleared and the same prompt is
                        // shown.
                        submitting = false;
                        showToast(getResources().getString(R.string.album_title));
                    }
                }
                break;

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    // 选择图片，1001、1002、1003 对应第一、二、三张照片
    private void pickPhoto(final int requestCode) {
        GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> data) {
                // A blank first entry is ignored, leaving the slot and the count unchanged.
                if (!CommonUtils.isBlank(data.get(0))) {
                    new ImageCompressor(AlbumActivity.this, data.get(0)).setCallback(new ImageCompressor.CompressCallback() {
                        @Override
                        public void onCompressed(String outPath) {
                            switch (requestCode) {
                                case 1001:
                                    imDeleteOne.setVisibility(View.VISIBLE);
                                    iv1.setVisibility(View.VISIBLE);
                                    photoPath1 = outPath;
                                    // getInstance is called with this activity before each static
                                    // loadImage call, which loads the image with the application
                                    // context.
                                    GlideImageLoader2.getInstance(AlbumActivity.this);
                                    GlideImageLoader2.loadImage(BaseApp.getInstance(),photoPath1,iv1,1);
                                    // Re-picking a filled slot replaces its path and adds one to
                                    // the count again.
                                    photoCount++;
                                    break;
                                case 1002:
                                    imDeleteTwo.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);
                                    photoPath2 = outPath;
                                    GlideImageLoader2.getInstance(AlbumActivity.this);
                                    GlideImageLoader2.loadImage(BaseApp.getInstance(),photoPath2,iv2,1);
                                    photoCount++;
                                    break;
                                case 1003:
                                    imDeleteThree.setVisibility(View.VISIBLE);
                                    iv3.setVisibility(View.VISIBLE);
                                    photoPath3 = outPath;
                                    GlideImageLoader2.getInstance(AlbumActivity.this);
                                    GlideImageLoader2.loadImage(BaseApp.getInstance(),photoPath3,iv3,1);
                                    photoCount++;
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    // 三张照片
    private void uploadAllPhotos() {
        Map<String, String> map = buildParams();
        ((OkHttpUtils.post().addFile("img1", photoPath1, new File(photoPath1)).
                addFile("img2", photoPath2, new File(photoPath2)).
                addFile("img3", photoPath3, new File(photoPath3)).
                url(ApiPaths.registerUrl)).headers(getHeaderParams())).params(map).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            // This is not a StringCallback override; it is a local helper that onResponse calls to
            // hand the body to handleUploadResponse.
            public void parseResponse(String s, int i) {
               handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Only this variant logs the error message before clearing the flag and closing
                // the loading dialog.
                Log.i(">>>>>>错误",e.getMessage());

                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 两张照片
    private void uploadPhotos12() {
        Map<String, String> map = buildParams();
        ((OkHttpUtils.post().addFile("img1", photoPath1, new File(photoPath1)).
                addFile("img2", photoPath2, new File(photoPath2)).
                url(ApiPaths.registerUrl)).headers(getHeaderParams())).params(map).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
               handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 两张照片
    public void uploadPhotos23() {
        Map<String, String> map = buildParams();
        (OkHttpUtils.post().addFile("img2", photoPath2, new File(photoPath2)).
                addFile("img3", photoPath3, new File(photoPath3)).
                url(ApiPaths.registerUrl)).params(map).headers(getHeaderParams()).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
               handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 一张照片
    public void uploadPhoto1() {
        Map<String, String> map = buildParams();
        (OkHttpUtils.post().addFile("img1", photoPath1, new File(photoPath1)).
                url(ApiPaths.registerUrl)).params(map).headers(getHeaderParams()).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
               handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 一张照片
    public void uploadPhoto2() {
        Map<String, String> map = buildParams();
        (OkHttpUtils.post().addFile("img2", photoPath2, new File(photoPath2)).
                url(ApiPaths.registerUrl)).params(map).headers(getHeaderParams()).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
                handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 一张照片
    public void uploadPhoto3() {
        Map<String, String> map = buildParams();
        (OkHttpUtils.post().addFile("img3", photoPath3, new File(photoPath3)).
                url(ApiPaths.registerUrl)).params(map).headers(getHeaderParams()).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
                handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }

    // 两张照片
    public void uploadPhotos13() {
        Map<String, String> map = buildParams();
        (OkHttpUtils.post().addFile("img1", photoPath1, new File(photoPath1)).
                addFile("img3", photoPath3, new File(photoPath3)).
                url(ApiPaths.registerUrl)).params(map).headers(getHeaderParams()).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            public void parseResponse(String s, int i) {
               handleUploadResponse(s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                submitting = false;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String o, int i) {

                parseResponse(o, i);
            }
        });
    }
    /**
     * Shared success path for every upload variant. It closes the progress dialog, clears the
     * submitting flag and parses the body with Gson into UserInfoBean. Code 4001 shows the
     * server's message, code 200 saves the user data and navigates, and any other code leaves the
     * screen as it is with the flag cleared so the user can retry.
     */
    private void handleUploadResponse(String response) {
        dismissProgressDialog();
        submitting = false;
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
        if (userInfoBean != null) {
            if (userInfoBean.getCode() == 4001) {
                showToast(userInfoBean.getMsg());
            }
            else if (userInfoBean.getCode() == 200) {
                // The returned image is stored under the key img1 and the token is stored as well,
                // both before HomeActivity opens; img "1" marks the photo step done for the start.
                SpUtils.putValue(AlbumActivity.this, "img1", userInfoBean.getData().getUser().getImg());
                SpUtils.putValue(AlbumActivity.this, "img", "1");
                SpUtils.putValue(AlbumActivity.this, "token", userInfoBean.getData().getUser().getToken());

                // The activity finishes after starting HomeActivity, so back from home does not
                // return to the upload screen.
                openActivity(HomeActivity.class);

                finish();
            }
        }
    }


    /**
     * Builds the form fields for every upload. It sends memberId, then empty sex, born and
     * userName, then the common parameters, then an args value from TextUtil.buildEncryptedArgs
     * over the map at that moment. args is added last, so it is never part of its own input. Any
     * key shared with the common parameters is overwritten by putAll.
     */
    public Map<String, String> buildParams() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("memberId", memberId);
        paramsMap.put("sex", "");
        paramsMap.put("born", "");
        paramsMap.put("userName", "");
        paramsMap.putAll(getCommonParams());
        String args = TextUtil.buildEncryptedArgs(paramsMap);
        paramsMap.put("args", args);
        return paramsMap;
    }
}
