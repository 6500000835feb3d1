/*
 * Collects a text report about a square item, lets the user attach compressed photos and posts the
 * report to complainSquareUrl. initView requests camera and storage permissions, builds a
 * horizontal photo strip whose header opens the gallery, and reads the reporter id and the target.
 * The reporter id comes from preferences, and the squareId and type come from the intent.
 * Compressed photos are appended to imageList, and adapter deletions remove them. On submit,
 * photoPath decides between a plain form post and a multipart upload, and the reply closes the
 * screen.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.utils.Log;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CollectPhotoAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.ImageCompressor;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSquareActivity extends BasesActivity implements CollectPhotoAdapter.DeleteListener, BasesActivity.ResultListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.xhv)
    HeaderRecyclerView xhv;
    /**
     * Shared with every adapter that setupPhotoGrid builds; each entry's im is the compressed file
     * that will be uploaded.
     */
    private List<HomeCollectDataBean> imageList = new ArrayList<>();
    private CollectPhotoAdapter imageAdapter;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    private View addPhotoView;
    private String content;
    /**
     * Path of the last picked original image. A non-blank value routes submit to the multipart
     * upload. It is cleared only when the last photo is deleted; with three photos and one
     * deletion it stays set and two files are sent.
     */
    private String photoPath;
    private boolean fromBbs = false;
    private String memberId, bbsId;
    /**
     * Set only when both the type and squareId extras are present; otherwise both remain null in
     * the posted parameters.
     */
    private String targetId, reportType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.Report), "");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Requests the permissions only when any are missing; the answer arrives later under code
        // 1001 while setup continues.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), permissions)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.Please_open_permission),
                    1001, permissions);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal layout keeps the picker header and the thumbnails in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xhv.setLayoutManager(linearLayoutManager);
        setupPhotoGrid();
        // The stored reporter id, defaulting to an empty string, is sent as memberId.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        if (getIntent().hasExtra("bbsId")) {
            bbsId = getIntent().getStringExtra("bbsId");
            fromBbs = true;
        } else {
            fromBbs = false;
        }
        if (getIntent().hasExtra("type") && getIntent().hasExtra("squareId")) {
            reportType = getIntent().getStringExtra("type");
            targetId = getIntent().getStringExtra("squareId");
        }
    }

    private View.OnClickListener addPhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pickPhoto();
        }
    };

    /**
     * Runs at start-up and after every compressed photo. It installs a fresh adapter over the same
     * list and re-binds the picker listener on the header's image view.
     */
    private void setupPhotoGrid() {
        imageAdapter = new CollectPhotoAdapter(this, imageList, this);
        xhv.setAdapter(imageAdapter);
        // the "add photo" header is inflated and attached only once
        if (addPhotoView == null) {
            addPhotoView = LayoutInflater.from(this).inflate(R.layout.layout_feedback_photo, xhv, false);
            xhv.addHeaderView(addPhotoView);
        }
        ImageView xian_bar_tab_1 = (ImageView) addPhotoView.findViewById(R.id.im_picture);
        xian_bar_tab_1.setOnClickListener(addPhotoListener);
    }

    /**
     * Only the first path from the gallery is used. The entry is added and the strip rebuilt only
     * once compression reports the output file.
     */
    private void pickPhoto() {
        GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> photos) {
                photoPath = photos.get(0);
                if (!CommonUtils.isBlank(photoPath)) {
                    ImageCompressor imageCompressor = new ImageCompressor(ReportSquareActivity.this, photoPath);
                    imageCompressor.setCallback(new ImageCompressor.CompressCallback() {
                        @Override
                        public void onCompressed(String filePath) {
                            HomeCollectDataBean currentPhoto = new HomeCollectDataBean();
                            currentPhoto.setIm(filePath);
                            imageList.add(currentPhoto);
                            setupPhotoGrid();
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onDelete(int position) {
        imageList.remove(position);
        if (imageList.isEmpty()) {
            photoPath = null;
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResult(int requestCode, String data) {
        Log.i(">>>>>>data", data);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @OnClick({R.id.iv_back, R.id.tv_sumit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sumit:
                content = etContent.getText().toString().trim();
                if (CommonUtils.isBlank(content)) {
                    showToast(getResources().getString(R.string.Report_cannot_be_empty));
                    return;
                }
                // "typeimg" tells the server whether image files are attached
                if (CommonUtils.isBlank(photoPath)) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("memberId", memberId);
                    params.put("squareId", targetId);
                    params.put("content", content);
                    params.put("type", reportType);
                    params.put("typeimg", "0");
                    postRequest(ApiConfig.ApiPaths.complainSquareUrl, 1001, params, this);
                } else {
                    // The progress dialog covers the upload. Every photo is put into fileMap under
                    // its own path, so duplicate paths yield one file.
                    showProgressDialog(getResources().getString(R.string.uploading));
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("memberId", memberId);
                    params.put("squareId", targetId);
                    params.put("content", content);
                    params.put("type", reportType);
                    params.put("typeimg", "1");
                    HashMap<String, File> fileMap = new HashMap<String, File>();
                    for (int i = 0; i < imageList.size(); i++) {
                        HomeCollectDataBean currentPhoto = imageList.get(i);
                        File img = new File(currentPhoto.getIm());
                        fileMap.put(currentPhoto.getIm(), img);
                    }
                    postFileRequest(ApiConfig.ApiPaths.complainSquareUrl, 1001, params, fileMap, this);
                }
                break;
        }
    }
}
