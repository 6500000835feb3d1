/*
 * Composes and publishes a post made of text, one or more images and a location. Photos are picked
 * and cropped, compressed, and appended to a shared list. That list backs a horizontal recycler
 * with an add-photo footer, and tapping a thumbnail removes it. Submitting uploads the list as a
 * multipart request. Its response plays a sound, broadcasts an ItemData titled "DYN" over EventBus
 * and closes the screen. Tapping the location row first queries the member's permissions.
 * Depending on the result, it opens either a location picker, whose result replaces the address,
 * or a purchase screen.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.HomeCollectAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.ImageCompressor;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.ItemData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布动态
 */
public class ReleaseDynamicsActivity extends BasesActivity implements EasyPermissions.PermissionCallbacks, HomeCollectAdapter.ItemClickListener, BasesActivity.ResultListener {
    /**
     * Filled in by the matching ViewBinder during the base class's bind step.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.xhv)
    HeaderRecyclerView xhv;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.lin)
    LinearLayout lin;

    /**
     * Time of the last submitted upload, in epoch milliseconds. It starts at 0, so the first
     * submit is never throttled.
     */
    private long lastClickTime;
    /**
     * Shared by the adapter and the upload. Each bean's im holds the path of a compressed image,
     * and that path becomes both the multipart key and the File sent.
     */
    private List<HomeCollectDataBean> photos = new ArrayList<>();
    private HomeCollectAdapter adapter;
    /**
     * address starts as the stored "street" preference and is replaced by a location picked in
     * CenterLocationActivity; it is sent as the post's "address". memberId is read once from
     * preferences.
     */
    private String address, memberId;
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Inflated once, by the first setupAdapter call; later calls reuse it to rebind the add-photo
     * button.
     */
    private View footerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamics;
    }

    @Override
    protected void initView() {
        initTitleBar(this.getResources().getString(R.string.GUGU_Release), this.getResources().getString(R.string.GUGU_Determine));
        StatusBarCompat.setStatusBarColor(ReleaseDynamicsActivity.this, getResources().getColor(R.color.cffffff), true);
        // Requested under code 1001, which is unrelated to network request 1001 in onResult. The
        // grant and deny callbacks are empty, so the screen carries on either way.
        String[] prems = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getApplicationContext(), prems)) {
            //若没有授权，进行申请授权
            EasyPermissions.requestPermissions(this, this.getResources().getString(R.string.Please_open_permission), 1001, prems);
        }
        // SpUtils returns an Object, cast to String here; the "" default leaves the location label
        // untouched when nothing is stored.
        address = (String) SpUtils.getValue(this, "street", "");
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        if (!CommonUtils.isBlank(address)) {
            tvLocation.setText(address);
        }
        // Must be true before the first setupAdapter call, or footerView would still be null when
        // setupAdapter looks up the add button.
        showFooter = true;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xhv.setLayoutManager(manager);
        setupAdapter();
    }

    /**
     * True only for the first setupAdapter call; pickPhoto clears it so a rebuild does not add the
     * footer again.
     */
    private boolean showFooter = false;

    /**
     * Builds a new adapter over the same photos list each time and reattaches it to the recycler.
     */
    private void setupAdapter() {
        adapter = new HomeCollectAdapter(this, photos, this);
        xhv.setAdapter(adapter);
        if (showFooter) {
            footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer_photo, xhv, false);
            xhv.addFooterView(footerView);
        }
        // Reached on every call, so it relies on footerView having been inflated by the first
        // call.
        ImageView im_picture = (ImageView) footerView.findViewById(R.id.im_picture);
        im_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });
    }

    /**
     * Opens the gallery and compresses the first picked image. The resulting path is appended to
     * photos, then the adapter is rebuilt so the new thumbnail shows.
     */
    private void pickPhoto() {
        GalleryHelper.pickCroppedImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> images) {
                // Only the first returned path is used; a blank path adds nothing.
                if (!CommonUtils.isBlank(images.get(0))) {
                    new ImageCompressor(ReleaseDynamicsActivity.this, images.get(0))
                            .setCallback(new ImageCompressor.CompressCallback() {
                                @Override
                                public void onCompressed(String bitmap) {
                                    showFooter = false;
                                    HomeCollectDataBean collectDataBean = new HomeCollectDataBean();
                                    collectDataBean.setIm(bitmap);
                                    photos.add(collectDataBean);
                                    setupAdapter();
                                }
                            });
                }
            }
        }, 375, 668);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
    }

    /**
     * Removes the tapped photo; because the adapter reads the same list, notifyDataSetChanged is
     * enough to redraw it.
     */
    @Override
    public void onItemClick(int position) {
        photos.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles network responses by request code: 1001 is the post upload from the edit button,
     * 1002 is the permission query from the location row.
     */
    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                // The sound plays before finish, and the progress dialog opened before the upload
                // is closed here.
                SoundUtils.playOnce(this, R.raw.gugu_send_circle);
                dismissProgressDialog();
                showToast(getResources().getString(R.string.released));
                ItemData itemData = new ItemData();
                itemData.setTitle("DYN");
                // Subscribers registered with this EventBus receive the "DYN" item, so other
                // screens can react to a new post.
                EventBus.getDefault().post(itemData);
                finish();
                break;
            case 1002:
                CheckFakeBean checkFakeBean = gson.fromJson(result, CheckFakeBean.class);
                // A null parse result, or an empty auth list, makes the location tap do nothing.
                if (checkFakeBean != null) {
                    if (!CommonUtils.isListEmpty(checkFakeBean.getData().getAuth())) {
                        List<CheckFakeBean.DataBean.AuthBean> auth = checkFakeBean.getData().getAuth();
                        final Bundle bundle = new Bundle();
                        // Only auth entries of type 10 matter. With num above 0,
                        // CenterLocationActivity opens under request 2000, which onActivityResult
                        // handles. Otherwise BuyActivity opens with type "10". For example,
                        // [{type:10,num:0}] leads to BuyActivity, and num 3 leads to the picker.
                        for (int i = 0; i < auth.size(); i++) {
                            if (auth.get(i).getType() == 10) {
                                if (auth.get(i).getNum() > 0) {
                                    Intent intent = new Intent(ReleaseDynamicsActivity.this, CenterLocationActivity.class);
                                    startActivityForResult(intent, 2000);
                                } else {
                                    bundle.putString("type", auth.get(i).getType() + "");
                                    openActivityWithBundle(BuyActivity.class, bundle);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * CenterLocationActivity answers request 2000 with result 1021 and the picked address bean
     * under "bean": it becomes the location label and the address the post sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, missing data or a missing bean leaves the address
        // unchanged.
        if (requestCode == 2000 && resultCode == 1021 && data != null) {
            MyAddressBean.DataBean.AddressesBean bean = (MyAddressBean.DataBean.AddressesBean) data.getSerializableExtra("bean");
            if (bean != null) {
                address = bean.getAddress();
                tvLocation.setText(address);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_release, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Ignores a tap within 1500 ms of the last submitted upload. For example, a submit
                // at 10,000 rejects a tap at 11,000 (1,000 ms) and accepts one at 11,600. Taps
                // rejected for lacking photos do not reset the window.
                if ((System.currentTimeMillis() - lastClickTime) < 1500) {
                    return;
                }
                // At least one photo is required; the text may be empty after trimming.
                if (CommonUtils.isListEmpty(photos)) {
                    showToast(getResources().getString(R.string.Choose_one_image));
                    return;
                }
                String content = etContent.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                // memberId and address go as read; classify is always "1" for this screen.
                map.put("memberId", memberId);
                map.put("content", content);
                map.put("address", address);
                map.put("classify", "1");
                HashMap<String, File> params = new HashMap<>();
                // Files are keyed by their path, so two entries with the same path collapse into
                // one upload part.
                for (int i = 0; i < photos.size(); i++) {
                    HomeCollectDataBean bean = photos.get(i);
                    File file = new File(bean.getIm());
                    params.put(bean.getIm(), file);
                }
                showProgressDialog("");
                postFileRequest(ApiConfig.ApiPaths.postBbsUrl, 1001, map, params, this);
                // The timestamp is taken after the request is queued, so the throttle counts from
                // submission.
                lastClickTime = System.currentTimeMillis();
                break;
            case R.id.ll_location:
                // Without a member id the tap does nothing.
                if (!CommonUtils.isBlank(memberId)) {
                    Map<String, String> map0 = new HashMap<>();
                    map0.put("memberId", memberId);
                    postRequest(ApiConfig.ApiPaths.userPowerUrl, 1002, map0, this);
                }
                break;
            case R.id.tv_release:
                // Opens the article composer with type "11" and a custom enter animation; this
                // screen stays open underneath.
                Bundle bundle = new Bundle();
                bundle.putString("type", "11");
                openActivityWithBundle(AddArticleActivity.class, bundle);
                overridePendingTransition(R.anim.act_open, 0);
                break;
        }
    }
}
