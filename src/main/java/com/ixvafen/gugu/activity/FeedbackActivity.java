/*
 * Collects feedback text, a contact and optional photos, then posts them to the feedback endpoint.
 * Photos are picked through GalleryHelper and compressed, then added to images, and setupImageList
 * rebuilds the horizontal list; the list's footer image starts another pick. On submit,
 * onViewClicked checks the input and sends either a plain form (type 1) or a multipart request
 * with the files (type 2). Both requests use code 1001 and pass this activity as listener, so
 * onResult shows a thank-you toast and closes the screen. The submit branch is chosen by
 * imagePath, not by images, so any code that empties the list must also clear imagePath.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CollectPhotoAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.api.ApiConfig;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @des ${提供反馈}
 */

public class FeedbackActivity extends BasesActivity implements CollectPhotoAdapter.DeleteListener, BasesActivity.ResultListener, EasyPermissions.PermissionCallbacks {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.et_text)
  EditText etText;
  @BindView(R.id.im_uplod)
  ImageView imUplod;
  @BindView(R.id.im_photo)
  ImageView im_photo;
  @BindView(R.id.tv_sumit)
  TextView tvSumit;
  @BindView(R.id.et_contact)
  EditText etContact;
  @BindView(R.id.rel)
  RelativeLayout rel;
  @BindView(R.id.xhv)
  HeaderRecyclerView xhv;
  private View photoFooter;
  /**
   * Backing list shared with the adapter; each entry holds the path of one compressed image.
   */
  private List<HomeCollectDataBean> images = new ArrayList<>();//添加图片
  /**
   * Path of the last picked image; when it is not blank, submit treats the feedback as having a
   * photo.
   */
  private String imagePath;//图片地址
  private String content;//内容
  private String contact;
  private String memberId;//用户id

  /**
   * Runs once at start and again after each added photo. Each run builds a new adapter over the
   * same list, while the null check stops the footer from being added twice.
   */
  private void setupImageList() {
    photoAdapter = new CollectPhotoAdapter(this, images, this);
    xhv.setAdapter(photoAdapter);
    if (photoFooter == null) {
      photoFooter = LayoutInflater.from(this).inflate(R.layout.layout_feedback_photo, xhv, false);
      xhv.addFooterView(photoFooter);
    }
    ImageView imageView = (ImageView) photoFooter.findViewById(R.id.im_picture);
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickImage();
      }
    });
  }

  private void pickImage() {
    GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
      @Override
      public void onImagesPicked(List<String> imagePaths) {
        // Only the first returned path is used, even when several images were picked.
        imagePath = imagePaths.get(0);
        if (!CommonUtils.isBlank(imagePath)) {
          // The image is compressed before it joins the list, and the list changes only inside the
          // callback, using the compressed path.
          new ImageCompressor(FeedbackActivity.this, imagePath).setCallback(new ImageCompressor.CompressCallback() {
            @Override
            public void onCompressed(String imagePath) {
              HomeCollectDataBean dataBean = new HomeCollectDataBean();
              dataBean.setIm(imagePath);
              images.add(dataBean);
              setupImageList();
            }
          });
        }
      }
    });
  }

  private CollectPhotoAdapter photoAdapter;

  /**
   * Removes the entry at the adapter position. When the last entry goes, imagePath is cleared so
   * submit falls back to the text-only branch. Example: with one photo, deleting position 0
   * empties the list and sets imagePath to "", so submit then requires text.
   */
  @Override
  public void onDelete(int position) {
    images.remove(position);
    if (images.isEmpty()) {
      imagePath = "";
    }
    photoAdapter.notifyDataSetChanged();
  }

  @Override
  public void onResult(int requestCode, String result) {
    showToast(getResources().getString(R.string.thank_feedback));
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_feed_back;
  }

  @Override
  protected void initView() {
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cF6D552), true);
    tvTitle.setText(getResources().getString(R.string.Login_Submit_Feedback));
    // Missing permissions are requested with code 1001. A denial still leaves the screen usable,
    // because onPermissionsDenied does nothing.
    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    if (!EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
      EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1001, perms);
    }
    // When no member id is stored, or it is blank, the request uses "1".
    memberId = (String) SpUtils.getValue(this, "memberId", "");
    if (CommonUtils.isBlank(memberId))
      memberId = "1";
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    xhv.setLayoutManager(linearLayoutManager);
    setupImageList();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    //拒绝权限
  }


  @OnClick({R.id.iv_back, R.id.im_uplod, R.id.tv_sumit, R.id.rel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.im_uplod:
        pickImage();
        break;
      case R.id.tv_sumit:
        content = etText.getText().toString().trim();
        contact = etContact.getText().toString().trim();
        // Requires text or a photo, and then a contact. With a photo but no text, a type 2 request
        // is sent with empty content.
        if (!CommonUtils.isBlank(content) || !CommonUtils.isBlank(imagePath)) {
          if (!CommonUtils.isBlank(contact)) {
            if (CommonUtils.isBlank(imagePath)) {//有文字无图片
              Map<String, String> map = new HashMap<>();
              map.put("type", "1");//1有文字无图片 2有文字有图片
              map.put("content", content);// 反馈
              map.put("memberId", "" + memberId);//用户id
              map.put("contact", contact);//联系方式
              postRequest(ApiConfig.ApiPaths.userFeedBackUrl, 1001, map, this);
            } else {
              showProgressDialog(getResources().getString(R.string.uploading));
              Map<String, String> map = new HashMap<>();
              map.put("type", "2");//1有文字无图片 2有文字有图片
              map.put("content", content);// 反馈
              map.put("memberId", memberId);//用户id
              map.put("contact", contact);//联系方式
              // Files are keyed by path, so two entries with the same path become a single upload
              // part.
              HashMap<String, File> hashMap = new HashMap<>();
              for (int i = 0; i < images.size(); i++) {
                HomeCollectDataBean dataBean = images.get(i);
                File file = new File(dataBean.getIm());
                hashMap.put(dataBean.getIm(), file);
              }
              postFileRequest(ApiConfig.ApiPaths.userFeedBackUrl, 1001, map, hashMap, this);
            }
          } else {
            showToast(getResources().getString(R.string.Contact_information));
          }
        } else {
          showToast(getResources().getString(R.string.Feedback_Empty_Images_Text));
        }
        break;
      case R.id.rel:
        // Clears the photo path and hides rel but leaves images untouched, so the list keeps its
        // entries while submit takes the text-only branch.
        imagePath = "";
        rel.setVisibility(View.GONE);
        break;
    }
  }
}
