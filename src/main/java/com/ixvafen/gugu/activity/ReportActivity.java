/*
 * Lets the user write a report, attach compressed photos and post it to one of two endpoints.
 * initView requests camera and storage permissions and builds a horizontal photo strip whose
 * header opens the gallery. It also reads the reporter id from preferences and the target from the
 * launching intent. Each compressed photo is appended to imageList and the strip is rebuilt, while
 * the adapter's delete callback removes entries. On submit, the intent's bbsId picks the forum or
 * the person endpoint, photoPath picks a plain form post or a multipart upload, and any reply
 * closes the screen.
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

public class ReportActivity extends BasesActivity implements CollectPhotoAdapter.DeleteListener, BasesActivity.ResultListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.xhv)
    HeaderRecyclerView xhv;
    /**
     * Photos chosen so far, each holding a compressed file path in im. The same list object is
     * handed to every adapter built in setupPhotoGrid, so after a removal notifyDataSetChanged is
     * enough to refresh the strip.
     */
    private List<HomeCollectDataBean> imageList = new ArrayList<>();
    private CollectPhotoAdapter imageAdapter;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    /**
     * Kept across adapter rebuilds so the header and its picker listener survive each new adapter.
     */
    private View addPhotoView;
    private String content;
    /**
     * Original path of the most recently picked image. Submit treats any non-blank value as
     * "photos attached", and onDelete clears it only once imageList is empty. Example: pick two
     * photos and delete one; the path stays set and the remaining file is uploaded.
     */
    private String photoPath;
    /**
     * True only when the intent carried bbsId; it selects the forum endpoint and its parameter set
     * at submit.
     */
    private boolean fromBbs = false;
    private String memberId, bbsId;
    /**
     * Filled only when the intent has both the type and fid extras; otherwise both are still null
     * when the request is built.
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
        // The request is made only when at least one permission is missing. Its result comes back
        // through the EasyPermissions callbacks with code 1001, and setup goes on without waiting
        // for it.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(getApplicationContext(), permissions)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.Please_open_permission),
                    1001, permissions);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the header and the thumbnails sit in one scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xhv.setLayoutManager(linearLayoutManager);
        setupPhotoGrid();
        // The reporter's id from shared preferences, or an empty string when none is stored. It is
        // sent as memberId only for the non-forum report.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // The presence of bbsId alone marks a forum report; when it is absent, fromBbs is reset to
        // false explicitly.
        if (getIntent().hasExtra("bbsId")) {
            bbsId = getIntent().getStringExtra("bbsId");
            fromBbs = true;
        } else {
            fromBbs = false;
        }
        if (getIntent().hasExtra("type") && getIntent().hasExtra("fid")) {
            reportType = getIntent().getStringExtra("type");
            targetId = getIntent().getStringExtra("fid");
        }
    }

    private View.OnClickListener addPhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pickPhoto();
        }
    };

    /**
     * Creates a new adapter over the shared imageList and installs it each time a photo is added.
     * It then reattaches the picker listener to the header's image view.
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
     * Opens the gallery and uses only the first returned path. That path is compressed before
     * anything is stored, and the entry reaches imageList only in onCompressed, which then
     * rebuilds the strip.
     */
    private void pickPhoto() {
        GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> photos) {
                photoPath = photos.get(0);
                if (!CommonUtils.isBlank(photoPath)) {
                    ImageCompressor imageCompressor = new ImageCompressor(ReportActivity.this, photoPath);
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
                if (fromBbs) {
                    if (CommonUtils.isBlank(photoPath)) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("memberId", targetId);
                        params.put("content", content);
                        params.put("bbsId", bbsId);
                        params.put("type", reportType);
                        params.put("typeimg", "0");
                        postRequest(ApiConfig.ApiPaths.complainBbsUrl, 1001, params, this);
                    } else {
                        // Multipart path: a progress dialog is shown, then each imageList entry is
                        // put into fileMap keyed by its own path. Two entries with the same path
                        // therefore collapse into one file.
                        showProgressDialog(getResources().getString(R.string.uploading));
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("memberId", targetId);
                        params.put("content", content);
                        params.put("bbsId", bbsId);
                        params.put("type", reportType);
                        params.put("typeimg", "1");
                        HashMap<String, File> fileMap = new HashMap<String, File>();
                        for (int i = 0; i < imageList.size(); i++) {
                            HomeCollectDataBean currentPhoto = imageList.get(i);
                            File img = new File(currentPhoto.getIm());
                            fileMap.put(currentPhoto.getIm(), img);
                        }
                        postFileRequest(ApiConfig.ApiPaths.complainBbsUrl, 1001, params, fileMap, this);
                    }
                } else {
                    if (CommonUtils.isBlank(photoPath)) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("memberId", memberId);
                        params.put("fid", targetId);
                        params.put("content", content);
                        params.put("type", reportType);
                        params.put("typeimg", "0");
                        postRequest(ApiConfig.ApiPaths.reportManUrl, 1001, params, this);
                    } else {
                        // The person report builds its multipart upload the same way, with fid
                        // carrying the target instead of bbsId.
                        showProgressDialog(getResources().getString(R.string.uploading));
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("memberId", memberId);
                        params.put("fid", targetId);
                        params.put("content", content);
                        params.put("type", reportType);
                        params.put("typeimg", "1");
                        HashMap<String, File> fileMap = new HashMap<String, File>();
                        for (int i = 0; i < imageList.size(); i++) {
                            HomeCollectDataBean currentPhoto = imageList.get(i);
                            File img = new File(currentPhoto.getIm());
                            fileMap.put(currentPhoto.getIm(), img);
                        }
                        postFileRequest(ApiConfig.ApiPaths.reportManUrl, 1001, params, fileMap, this);
                    }
                }
                break;
        }
    }
}
