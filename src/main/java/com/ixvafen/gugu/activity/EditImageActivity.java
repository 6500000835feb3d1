/*
 * Lets a member edit their nickname, intro and a grid of up to six profile photos, with every
 * change sent to the server. Member data is loaded with request flag 1001, and onResult fills the
 * fields and rebuilds the grid through bindImages. Tapping a slot either picks, compresses and
 * uploads a photo or offers to delete it. Long-pressing a filled slot starts a drag, and onMove
 * records the new order for clearView to post. Delete (1003), reorder (1002) and successful upload
 * responses all reload the member data, so the grid is always rebuilt from the server's state.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.Gravity;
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
import com.ixvafen.gugu.adapter.PhotoListAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.EditImageBean;
import com.ixvafen.gugu.bean.ImBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.touch.RecyclerItemClickListener;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GalleryHelper;
import com.ixvafen.gugu.util.ImageCompressor;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.widget.DeletePopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描   述:修改资料
 */

public class EditImageActivity extends BasesActivity implements BasesActivity.ResultListener ,EasyPermissions.PermissionCallbacks{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_about_me)
    EditText etAboutMe;
    @BindView(R.id.rev_im)
    SwipeRecyclerView revIm;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.root)
    LinearLayout root;
    private String filePath;
    private String nickname;
    private String intro;
    private String memberId;
    /**
     * Photos as returned by the server; bindImages replaces this reference with the response list,
     * and its size is the number of real photos used when building the order.
     */
    private List<ImagesBean> imageUrls=new ArrayList<>();
    /**
     * The list the adapter shows: the server photos copied in order, then placeholders with an
     * empty image path, six entries in total when the server returns six or fewer.
     */
    private List<ImagesBean> displayImages=new ArrayList<>();
    private PhotoListAdapter imagesAdapter;
    private ItemTouchHelper itemTouchHelper;
    private boolean pending = false;
    private boolean isFirst = false;
    private StringBuffer imgIdsBuffer;
    private String imgIds;
    private String thumbs;
    private int moveCount;

    private List<ImagesBean> sortedImages = new ArrayList<>();
    private Map<String, String> orderParams;
    private DeletePopWindow popup;

    //接收点击的位置，然后选择并上传图片
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            position= (int) msg.obj;
            pickAndUploadImage();
        }
    };
    private int position;
    private StringBuffer thumbBuffer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(EditImageActivity.this, getResources().getColor(R.color.cffffff), true);
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.Please_open_permission), 1001, perms);
        }
        // With no saved member id, nothing is requested and the grid keeps no adapter until a load
        // succeeds.
        if (!CommonUtils.isBlank(memberId)) {
            loadMemberInfo();
        }
        // Three columns, so the six slots show as two rows.
        revIm.setLayoutManager(new GridLayoutManager(this,3));
        initListeners();
    }



    //设置编辑资料
    private void bindImages(EditImageBean bean) {
        if (!CommonUtils.isListEmpty(bean.getData().getImageurl())) {
            imageUrls.clear();
            displayImages.clear();
            imageUrls = bean.getData().getImageurl();
            for (int j = 0; j < imageUrls.size(); j++) {
                ImagesBean b=new ImagesBean();
                b.setImagepath(imageUrls.get(j).getImagepath());
                b.setImgId(imageUrls.get(j).getImgId());
                b.setThumbpath(imageUrls.get(j).getThumbpath());
                displayImages.add(b);
            }
            for (int k = 0; k < 6 - imageUrls.size(); k++) {
                ImagesBean b=new ImagesBean();
                b.setImagepath("");

                displayImages.add(b);
            }
            etAboutMe.setText(bean.getData().getIntro());

            // A new adapter is created on each reload instead of updating the old one, so drag
            // state from the old adapter does not carry over.
            imagesAdapter = new PhotoListAdapter(this, displayImages);
            revIm.setAdapter(imagesAdapter);
            imagesAdapter.notifyDataSetChanged();
        }
    }


    //加载照片和个人信息
    private void loadMemberInfo() {
        Map<String, String> p = new HashMap<>();
        p.put("memberId", memberId);
        postRequest(ApiConfig.ApiPaths.userImgAndInfoUrl, 1001, p, this);
    }

    //保存资料
    private void saveProfile() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("userName", nickname + "");
        params.put("intro", intro + "");
        postRequest(ApiConfig.ApiPaths.saveIntroAndUserNameUrl, 1005, params, this);
    }

    /**
     * Uses only the first picked path; a blank path ends the flow before anything is compressed or
     * uploaded.
     */
    private void pickAndUploadImage() {
        GalleryHelper.pickImages(this, new GalleryHelper.PickCallback() {
            @Override
            public void onImagesPicked(List<String> paths) {
                filePath = paths.get(0);
                if (CommonUtils.isBlank(filePath)) {
                    return;
                }
                new ImageCompressor(EditImageActivity.this, filePath).setCallback(new ImageCompressor.CompressCallback() {
                    @Override
                    public void onCompressed(String compressedPath) {
                        // The progress dialog appears only after compression finishes, and both
                        // onError and handleResponse dismiss it.
                        showProgressDialog(getResources().getString(R.string.uploading));
                        // The form field is named img1 and the original path is given as the file
                        // name, while the uploaded bytes come from the compressed file.
                        com.zhy.http.okhttp.OkHttpUtils.post().addFile("img1", filePath, new File(compressedPath)).params(buildParams()).headers(getHeaderParams())
                                .url(ApiConfig.ApiPaths.uploadImgUrl).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                dismissProgressDialog();
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                handleResponse(response, id);
                            }

                            public void handleResponse(String response, int id) {
                                dismissProgressDialog();
                                ImBean im = new Gson().fromJson(response, ImBean.class);
                                if (im != null) {
                                    // Code 4001 shows the server's message, and code 200 reloads
                                    // the member data so the new photo appears; other codes are
                                    // ignored silently.
                                    if (im.getCode() == 4001) {
                                        showToast(im.getMsg());
                                    }
                                    if (im.getCode() == 200) {
                                        loadMemberInfo();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onResult(int flag, String jsonResult) {
        Gson gson = new Gson();
        switch (flag) {
            case 1001:
                EditImageBean bean = gson.fromJson(jsonResult, EditImageBean.class);
                if (bean != null && bean.getData() != null) {
                    // The null check on the bound view guards a response that arrives when the
                    // views are not bound, for example after the screen has closed.
                    if(etNickname!=null){
                    etNickname.setText(bean.getData().getUserName());
                    bindImages(bean);}
                }
                break;
            case 1005:
                finish();
                break;
            case 1002:
            case 1003:
                loadMemberInfo();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public void initListeners() {
        revIm.addOnItemTouchListener(new RecyclerItemClickListener(revIm) {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder vh) {

                // Slot 0 always opens the picker, even when filled, with isFirst set so the upload
                // sends isFirst=1; any other slot opens the picker only when it is a placeholder.
                if (vh.getLayoutPosition()==0 || displayImages.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                    if(vh.getLayoutPosition()==0){
                        isFirst = true;
                    }else{
                        isFirst=false;
                    }
                    Message msg = new Message();
                    msg.obj = vh.getLayoutPosition();

                    handler.sendMessage(msg);

                } else {
                    // The popup is created once and reused; its listener is replaced on each tap
                    // so a delete acts on the slot tapped last.
                    if(popup==null){
                        popup = new DeletePopWindow(EditImageActivity.this);
                    }
                    popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popup.setListener(new DeletePopWindow.OnDeleteListener() {
                        @Override
                        public void onDelete() {
                            popup.dismiss();
                            Map<String, String> params = new HashMap<>();
                            params.put("memberId", memberId);
                            // The image id is read from the slot at delete time, so it matches the
                            // current order after any drag.
                            params.put("imgId", displayImages.get(vh.getLayoutPosition()).getImgId() + "");
                            postRequest(ApiConfig.ApiPaths.delImgUrl, 1003, params, EditImageActivity.this);
                        }
                    });

                }
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    // Placeholders cannot be dragged; drags start only here, because
                    // isLongPressDragEnabled returns false.
                    if (!displayImages.get(vh.getLayoutPosition()).getImagepath().equals("")) {
                    itemTouchHelper.startDrag(vh);
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                }
            }
        });
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder v) {
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // A grid can move items in all four directions, and a swipe direction of 0
                    // disables swipe-to-dismiss.
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // ItemTouchHelper calls onMove once per slot crossed during a drag, so the buffers
                // are reset and the whole current order is rebuilt each time; it is sent once the
                // drag ends, in clearView.
                imgIds = "";
                thumbs = "";
                imgIdsBuffer = new StringBuffer();
                thumbBuffer = new StringBuffer();
                moveCount = 0;
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // A drop onto a placeholder changes nothing, so photos stay in front of the empty
                // slots; true is returned either way.
                if (!displayImages.get(toPosition).getImagepath().equals("")) {
                    // Moves the dragged item by adjacent swaps so the items in between shift by
                    // one. Example: from 1 to 3 swaps (1,2) then (2,3), turning A,B,C,D into
                    // A,C,D,B.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(displayImages, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(displayImages, i, i - 1);
                        }
                    }
                    imagesAdapter.notifyItemMoved(fromPosition, toPosition);
                    // This assigns the same list, not a copy, so sortedImages always reflects
                    // displayImages.
                    sortedImages = displayImages;
                    // The bound works out to imageUrls.size(), so only real photos are joined,
                    // each followed by a comma. Example: three photos give "p1,p2,p3,".
                    for (int i = 0; i < displayImages.size() - (displayImages.size() - imageUrls.size()); i++) {
                        imgIdsBuffer.append(sortedImages.get(i).getImagepath() + ",");
                    }
                    imgIds = imgIdsBuffer.toString();
                    for (int i = 0; i < displayImages.size() - (displayImages.size() - imageUrls.size()); i++) {
                        thumbBuffer.append(sortedImages.get(i).getThumbpath() + ",");
                    }
                    thumbs = thumbBuffer.toString();
                    //只有每张图片都是网络地址时才提交新的顺序
                    if (CommonUtils.countOccurrences(imgIds, "https") == imageUrls.size()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("memberId", memberId);
                        params.put("imgIds", imgIds + "");
                        params.put("thumbpath", thumbs + "");
                        orderParams = params;
                    }
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A transparent background clears any highlight left on the item after a
                // drag.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // Posts once per drag and then clears the stored order, so a later drag whose
                // moves never produce a valid order does not resend it.
                if (orderParams != null) {
                    postRequest(ApiConfig.ApiPaths.changeOrdersUrl, 1002, orderParams, EditImageActivity.this);
                    orderParams = null;
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(revIm);
    }
    /**
     * The args entry is computed from every other entry, so it must be added last; anything put in
     * after it would not be covered.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        // Set by the last tap: true only when slot 0 started the pick.
        if (isFirst) {
            params.put("isFirst", "1");
        }
        params.putAll(getCommonParams());
        params.put("args", TextUtil.buildEncryptedArgs(params));
        return params;
    }
    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Trimmed values are stored in fields so saveProfile sends them; empty text is
                // sent as an empty string.
                nickname = etNickname.getText().toString().trim();
                intro = etAboutMe.getText().toString().trim();
                saveProfile();
                break;
        }
    }


}
