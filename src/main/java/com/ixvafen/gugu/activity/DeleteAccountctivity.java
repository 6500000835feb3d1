/*
 * Lets a member either stop (type "1") or delete (type "2") their account, with a typed reason and
 * optional photos. Picked photos, whether from GalleryHelper or from a result under request code
 * 1001, are compressed with Luban. Each compressed file's path is appended to pictureBeans, and
 * the photo adapter is rebuilt. submitDeletion posts the form, as multipart when photos exist, to
 * cancellationUrl. onResult then parses the reply. On code 200 it either sets a visibility flag or
 * wipes the stored login values and opens the login screen, then closes. The type field is set by
 * the button tap before submitting and read again in onResult, so the two share state across the
 * request.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.CollectPhotoAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * DeleteListener lets the photo adapter remove an entry; ResultListener receives the cancellation
 * reply.
 */
public class DeleteAccountctivity extends BasesActivity implements CollectPhotoAdapter.DeleteListener, BasesActivity.ResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.xhv)
    HeaderRecyclerView xhv;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;


    private String picturePath;
    private List<String> selectedPaths;
    private CollectPhotoAdapter photoAdapter;
    /**
     * Shared with the adapter by reference; each entry's im holds the path of a compressed image
     * file.
     */
    private List<HomeCollectDataBean> pictureBeans = new ArrayList<>();
    /**
     * Inflated once and kept, so later adapter rebuilds reuse the same footer instead of adding
     * another.
     */
    private View photoFooterView;

    private String memberId;
    private String type;
    /**
     * Taken unchanged from the launching intent and sent as-is with every submission.
     */
    private String reasonType;
    private String reason;
    @BindView(R.id.tv_stop)
    TextView tvStop;

    private void submitDeletion(String reason) {
        // With at least one photo a progress dialog is shown and a multipart post is used; with
        // none, a plain form post is sent without a dialog.
        if (!CommonUtils.isListEmpty(pictureBeans)) {
            showProgressDialog(getResources().getString(R.string.uploading));

            Map<String, String> paras = new HashMap<>();
            // Concatenating with "" turns a null memberId into the text "null" rather than leaving
            // the value null.
            paras.put("memberId", memberId + "");
            paras.put("type", type);
            paras.put("reasonType", reasonType);
            paras.put("reason", reason + "");
            //拼接图片
            HashMap<String, File> filePaths = new HashMap<>();
            // Files are keyed by their path, so two entries with the same path collapse into a
            // single file part; for example, two beans both holding the same path upload one file.
            for (int i = 0; i < pictureBeans.size(); i++) {
                HomeCollectDataBean homeCollectDataBean = pictureBeans.get(i);
                File file = new File(homeCollectDataBean.getIm());
                filePaths.put(homeCollectDataBean.getIm(), file);
            }
            // Both branches use request code 1001 and this activity as listener, so every reply
            // lands in onResult.
            postFileRequest(ApiConfig.ApiPaths.cancellationUrl, 1001, paras, filePaths, this);
        }else{
            Map<String, String> paras = new HashMap<>();
            paras.put("memberId", memberId + "");
            paras.put("type", type);
            paras.put("reasonType", reasonType);
            paras.put("reason", reason + "");
            // Same four fields as the photo branch, just without files.
            postRequest(ApiConfig.ApiPaths.cancellationUrl, 1001,paras, this);
        }

    }

    /**
     * Called again after each added photo. It attaches a fresh adapter over the same list, then
     * re-reads the footer's picker image and sets its click listener again.
     */
    private void initPhotoAdapter() {
        photoAdapter = new CollectPhotoAdapter(this, pictureBeans, this);
        xhv.setAdapter(photoAdapter);
        // The null check keeps later calls from stacking a second footer onto the list.
        if (photoFooterView == null) {
            photoFooterView = LayoutInflater.from(this).inflate(R.layout.layout_feedback_photo, xhv, false);
            xhv.addFooterView(photoFooterView);
        }
        ImageView imPicture = (ImageView) photoFooterView.findViewById(R.id.im_picture);
        imPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });
    }

    //去相册
    private void pickPhoto() {
//使用本地相册
        GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> images) {
                picturePath = "";
                selectedPaths = images;
                // Only the first returned image is used; any further images in the list are
                // ignored.
                picturePath = selectedPaths.get(0);//一个一个上传
                // ignoreBy(100) leaves images below about 100 KB uncompressed, and the filter
                // skips empty paths.
                Luban.with(getViewContext())
                        .load(picturePath)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path);
                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file's path replaces the original, so the upload later
                        // sends the compressed copy.
                        picturePath = file.getPath();
                        HomeCollectDataBean homeCollectDataBean = new HomeCollectDataBean();
                        homeCollectDataBean.setIm(picturePath);
                        pictureBeans.add(homeCollectDataBean);
                        // Rebuilding the adapter makes the new thumbnail appear.
                        initPhotoAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is added to the list, so the picked photo is dropped
                        // and only logged.
                        Log.i(">>>鲁班", "压缩异常，请重试");
                    }
                }).launch();

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_accountctivity;
    }

    @Override
    protected void initView() {
        // Read once here; every later submission sends this value.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the thumbnails and the picker footer form one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xhv.setLayoutManager(manager);
        reasonType = getIntent().getStringExtra("reasonType");
        Log.i(">>>>reasonType", reasonType);
        initPhotoAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles picker results under request code 1001 carrying a "select_result" list, and
        // follows the same compress-then-append path as pickPhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            picturePath = "";
            selectedPaths = data.getStringArrayListExtra("select_result");
            picturePath = selectedPaths.get(0);//一个一个上传
            Luban.with(this).load(picturePath).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path);
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    picturePath = file.getPath();
                    HomeCollectDataBean homeCollectDataBean = new HomeCollectDataBean();
                    homeCollectDataBean.setIm(picturePath);
                    pictureBeans.add(homeCollectDataBean);
                    initPhotoAdapter();
                }

                @Override
                public void onError(Throwable e) {
                    Log.i(">>>鲁班", "压缩异常，请重试");
                }
            }).launch();
        }
    }

    @Override
    public void onDelete(int position) {
        // Removes by position and refreshes the existing adapter instead of rebuilding it.
        pictureBeans.remove(position);
        photoAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_stop, R.id.tv_sumit, R.id.tv_miss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and tv_miss both just close the screen without sending anything.
            case R.id.iv_back:
            case R.id.tv_miss:
                finish();
                break;
            case R.id.tv_stop:
                // Stopping does not require a reason; an empty text is sent as an empty reason.
                type="1";
                reason = etText.getText().toString().trim();
                submitDeletion(reason);
                break;
            case R.id.tv_sumit:
                // Deletion requires a non-blank reason, otherwise only a toast is shown and
                // nothing is sent.
                type="2";
                reason = etText.getText().toString().trim();
                if (CommonUtils.isBlank(reason)) {
                    showToast(getResources().getString(R.string.fill_reason));
                    return;
                }
                // Disabled before sending so that further taps on this button cannot start a
                // second deletion request.
                tvSumit.setClickable(false);
                submitDeletion(reason);
                break;
        }
    }

    @Override
    public void onResult(int requestCode, String resultCode) {
        Log.i(">>>>注销","注销成功");
        // Runs on every reply, including the no-photo branch where no dialog was shown.
        dismissProgressDialog();
        // An error reply (its message shown already) changes nothing here.
        if (GsonUtils.fromJson(resultCode, BaseBean.class).code != 200) {
            return;
        }
        // The type from the last button tap decides the follow-up: "1" sets the visibility flag,
        // "2" logs the user out.
        if ("1".equals(type)) {
            AppPrefs.setFindVisible(true);
        }else if ("2".equals(type)) {
            // Stored login and profile values are overwritten with empty strings, so the app no
            // longer holds this member's token or id.
            SpUtils.putValue(this, "tel", "");
            SpUtils.putValue(this, "sex", "");
            SpUtils.putValue(this, "sex1", "");
            SpUtils.putValue(this, "born", "");
            SpUtils.putValue(this, "img", "");
            SpUtils.putValue(this, "img1", "");
            SpUtils.putValue(this, "AppAuthorization", "");
            SpUtils.putValue(this, "token", "");
            SpUtils.putValue(this, "imei", "");
            SpUtils.putValue(this, "memberId", "");
            SpUtils.putValue(this, "imgpath", "");
            openActivity(StartLoginActivity.class);
        }else {
            // An unexpected type leaves the screen open.
            return;
        }
        // Reached only after one of the two success branches.
        finish();
    }
}
