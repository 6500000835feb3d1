/*
 * Composes and publishes a post: the user types text, can attach media shown in a three-column
 * grid, and submits it through a DetailPresenter upload that reports back through the DetailView
 * callbacks. initView wires the grid, its add footer and item taps. Tapping the edit button builds
 * the encrypted form fields and the file parts. onUploadResult parses the server reply and closes
 * the screen on success. Any JZVideoPlayer playback is released in onPause and gets first claim on
 * the back key.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.InformPicAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.DetailModel;
import com.ixvafen.gugu.base.DetailPresenter;
import com.ixvafen.gugu.base.DetailView;
import com.ixvafen.gugu.bean.MediaBean;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class UpActivity extends BasesActivity implements DetailView<String> {

    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Media chosen for the post. It is handed to picAdapter at creation, and the submit step reads
     * each entry's path from it in order.
     */
    List<MediaBean>mediaList=new ArrayList<>();
    private View footView;

    private InformPicAdapter picAdapter;
    /**
     * Performs the network upload; its results come back to this activity through the DetailView
     * callbacks below.
     */
    private  DetailPresenter  uploader;
    /**
     * Defaults to 0. On submit, 1 sends every path as an image, 2 sends only the first path as a
     * video, and any other value sends text only.
     */
    private int mediaType;//1 图片 2 视频
    @Override
    protected int getLayoutId() {
        return R.layout.activity_up;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite),true);
        initTitleBar(getResources().getString(R.string.GUGU_Release),getResources().getString(R.string.GUGU_Determine));
        // tv_edit acts as the submit button handled in onViewClicked, so it must be visible.
        mTvEdit.setVisibility(View.VISIBLE);
        uploader = new DetailPresenter(this,new DetailModel());  //发布图文 视频

        GridLayoutManager gmanager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(gmanager);
        // Inflated with a null parent, so the footer takes its layout params from the adapter when
        // attached rather than from its XML root.
        footView = LayoutInflater.from(this).inflate(R.layout.pic_add_foot,null);
        ImageView iv_picture = (ImageView) footView.findViewById(R.id.iv_picture);
        picAdapter = new InformPicAdapter(mediaList, getApplicationContext());
        mRecyclerView.setAdapter(picAdapter);
        picAdapter.setFooterView(footView);
        // Lays the footer out like a normal grid cell, so the add button sits after the last
        // thumbnail instead of taking a full row.
        picAdapter.setFooterViewAsFlow(true);
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a bottom sheet with take, album and cancel choices; each of the three
                // click handlers only dismisses the sheet.
                AnyLayer.with(UpActivity.this)
                        .contentView(R.layout.pop_album)
                        .backgroundColorRes(R.color.dialog_bg)
                        .gravity(Gravity.BOTTOM)
                        .cancelableOnTouchOutside(true)
                        .cancelableOnClickKeyBack(true)
                        .contentAnim(new AnyLayer.IAnim() {
                            @Override
                            public long inAnim(@NonNull View view) {
                                // Returning the same 300 ms passed to the helper tells the layer
                                // how long the slide runs.
                                per.goweii.anylayer.AnimHelper.startBottomInAnim(view,300L);
                                return 300L;
                            }

                            @Override
                            public long outAnim(View view) {
                                per.goweii.anylayer.AnimHelper.startBottomOutAnim(view,300L);
                                return 300L;
                            }
                        })
                        .onClick(R.id.tv_take, new AnyLayer.OnLayerClickListener() {
                            @Override
                            public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                                anyLayer.dismiss();
                            }
                        })
                        .onClick(R.id.tv_album, new AnyLayer.OnLayerClickListener() {
                            @Override
                            public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                                anyLayer.dismiss();
                            }
                        })
                        .onClick(R.id.tv_cancel, new AnyLayer.OnLayerClickListener() {
                            @Override
                            public void onClick(@NonNull AnyLayer anyLayer, @NonNull View v) {
                                anyLayer.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Opens a preview. A single image, or several items, go to PicsActivity with the paths and
        // the tapped position. A lone video goes to VideoActivity under the key video. A lone item
        // of any other type opens nothing.
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MediaBean> localData = picAdapter.getData();
                List<String>data=new ArrayList<>();
                Intent intent;
                // Example: one item of type 2 opens the video player, but two items of types 1 and
                // 2 both go to PicsActivity as image paths.
                if(localData.size()==1){
                    if (localData.get(0).type==1){
                        data.add(localData.get(0).path);
                        intent=new Intent(getApplicationContext(),PicsActivity.class);
                    }else if(localData.get(0).type==2){
                        Bundle bundle = new Bundle();
                        bundle.putString("video",localData.get(0).path);
                        openActivityWithBundle(VideoActivity.class,bundle);
                        return;
                    }else{

                        return;
                    }
                }else{
                    // With zero or several items every path is listed, whatever its type.
                    for (MediaBean i:localData){
                        data.add(i.path);
                    }
                    intent=new Intent(getApplicationContext(),PicsActivity.class);

                }

                // The list is sent as a Serializable extra, which an ArrayList satisfies at
                // runtime.
                intent.putExtra("images",(Serializable)data);
                intent.putExtra("position",position);
                startActivity(intent);
            }



        });

    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player consumed the key, for example by leaving full
        // screen, and then the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player so playback does not continue once this screen is
        // hidden.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onUploadStart(String tag) {

    }

    @Override
    public void onUploadFinish(String tag) {

    }

    @Override
    public void onUploadFailure(String tag) {
        // Only the loading dialog is cleared; the typed post stays on screen for another try.
        dismissLoadingDialog();
    }


    @Override
    public void onUploadResult(String content) {
        dismissLoadingDialog();
        // The server's error text is toasted in either case. Code 200 also finishes the activity,
        // and any other code keeps it open.
        BaseBean baseBean = GsonUtils.fromJson(content,BaseBean.class);
        if (baseBean.code!=200){
            showToast(baseBean.error);
            return;
        }
        showToast(baseBean.error);
        finish();
    }

    @OnClick({R.id.tv_edit,R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Trimmed, so text made only of spaces counts as empty and blocks the post.
                String words = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(words)){
                    showToast(getResources().getString(R.string.emotion_is_empty));
                    return;
                }
                // classify carries mediaType, and address is whatever the location label currently
                // shows.
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("memberId", BaseApp.getAppModel().getId());
                maps.put("content",words);
                maps.put("classify",mediaType);
                maps.put("address",mTvLocation.getText().toString());

                // All plain fields travel as one encrypted args value built by TextUtil; files are
                // added beside it as separate parts.
                String params = TextUtil.buildEncryptedArgs(maps);
                // Cleared first so fields and files from an earlier attempt are not sent again.
                httpParams.clear();
                httpParams.put("args",params,new boolean[0]);

                if (mediaType == 1) {
                    // Parts are named img1, img2 and so on in list order; three images give the
                    // keys img1 to img3.
                    for (int i=0;i<mediaList.size();i++){
                        String s = mediaList.get(i).path;
                        File file = new File(s);
                        httpParams.put("img"+(i+1),file);
                    }

                }else if (mediaType == 2) {
                    // A video reads only index 0, so this branch expects mediaList to be
                    // non-empty.
                    String s = mediaList.get(0).path;
                    File file = new File(s);
                    httpParams.put("video",file);
                }
                // Tag 0 is passed through; the reply arrives in onUploadResult or onUploadFailure.
                uploader.upload(ApiConfig.ApiPaths.sendBbsUrl,httpParams,0);
                break;
                case R.id.ll_location:
                    // Opens the location picker with request code 101.
                    openActivityForResult(BaiDuLocationActivity.class,null,101);
                    break;
        }
    }
}
