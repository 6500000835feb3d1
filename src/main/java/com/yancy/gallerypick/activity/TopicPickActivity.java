/*
 * Shows device images from the media store in a four-column grid under a large preview, and
 * reports the outcome through the PickResultListener in the shared GalleryConfig. onCreate reads
 * that config from GalleryManager and may launch the camera first. It then builds the views, wires
 * the listeners and starts a cursor loader whose results fill the images and folders lists behind
 * the grid and folder-popup adapters. A selection updates the preview, opens the camera, starts a
 * crop or ends with onSuccess, and camera and crop results come back through onActivityResult.
 * finish() is called only from finishPick, so onFinish always fires before the activity closes.
 */
package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import com.google.android.material.appbar.AppBarLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.core.content.FileProvider;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvafen.gugu.R;
import com.yancy.gallerypick.adapter.FolderListAdapter;
import com.yancy.gallerypick.adapter.ImageGridAdapter;
import com.yancy.gallerypick.bean.FolderInfo;
import com.yancy.gallerypick.bean.ImageInfo;
import com.yancy.gallerypick.utils.CropUtils;
import com.yancy.gallerypick.utils.FileUtils;
import com.yancy.gallerypick.utils.ScreenUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryManager;
import com.yancy.gallerypick.inter.PickResultListener;
import com.yancy.gallerypick.widget.FolderPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker state lives in fields that the anonymous listeners and loader callbacks share; context
 * and activity both refer to this instance once onCreate has run.
 */
public class TopicPickActivity extends BaseActivity {

    private Context context = null;
    /**
     * 图片选择配置
     */
    private GalleryConfig galleryConfig;
    /**
     * 选中的图片集合
     */
    private ArrayList<String> selectedPaths;
    /**
     * 存放文件夹的地方
     */
    private List<FolderInfo> folders = new ArrayList<>();
    /**
     * 存放图片的地方
     */
    private List<ImageInfo> images = new ArrayList<>();
    /**
     * 完成按钮
     */
    private TextView finishButton;
    /**
     * 文件夹列表
     */
    private TextView folderButton;
    /**
     * 返回
     */
    private LinearLayout backButton;
    /**
     * 显示图片列表
     */
    private RecyclerView imageRecyclerView;


    /**
     * 图片的adapter
     */
    private ImageGridAdapter imageAdapter;

    /**
     * 文件夹的adapter
     */
    private FolderListAdapter folderAdapter;

    private Activity activity = null;
    /**
     * Kept in a field so that picking the all-images entry can restart loader 0 with the same
     * callbacks.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks;
    /**
     * Stays false until the first non-empty load completes; folders are grouped only on that pass,
     * so reloading all images later does not add duplicates to the folder lists.
     */
    private boolean loadedFlag = false;
    private FolderPopupWindow folderPopup;
    /**
     * Holds either the temporary capture target made by openCamera or, when a single pick is
     * cropped, the picked image; it is the crop source and the path returned after a capture.
     */
    private File cameraFile;
    /**
     * Created just before each crop is started; the crop branch of onActivityResult returns its
     * path.
     */
    private File cropFile;
    private PickResultListener pickResultListener;

    private PhotoView photoView;

    /**
     * Looks up the platform dimension by name through getIdentifier and converts it to pixels;
     * initViews uses it to push the header below the status bar.
     */
    private static int getStatusBarHeight(Activity activity){
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = activity.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    /**
     * 初始化view
     */
    private void initViews() {
        View header = findViewById(R.id.rl_tool);
        // The cast requires the header's parent to be a FrameLayout, otherwise a
        // ClassCastException is thrown here.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) header.getLayoutParams();

        params1.topMargin = getStatusBarHeight(this);
        header.setLayoutParams(params1);



        photoView = (PhotoView)findViewById(R.id.photoView);
        // The preview is sized to the full screen height in pixels, as reported by ScreenUtils.
        photoView.getLayoutParams().height = ScreenUtils.getScreenHeight(this);


        AppBarLayout appbar = (AppBarLayout)findViewById(R.id.appbar);
        // Marking this child with the no-scroll flag keeps it from collapsing with the app bar
        // while the grid scrolls.
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) findViewById(R.id.fl_scroll).getLayoutParams();
        mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);


        finishButton = (TextView) super.findViewById(R.id.tvFinish);
        folderButton = (TextView) super.findViewById(R.id.tvGalleryFolder);
        backButton = (LinearLayout) super.findViewById(R.id.btnGalleryPickBack);
        imageRecyclerView = (RecyclerView) super.findViewById(R.id.rvGalleryImage);

    }

    /**
     * 初始化控件
     */
    private void initPickers() {

        // 获取已选中的图片地址
        pickResultListener = galleryConfig.getPickResultListener();
        // onStart is reported before any other callback, and every later result callback goes
        // through this same listener.
        pickResultListener.onStart();
        selectedPaths = galleryConfig.getSelectedPaths();

        // 设置底部按钮栏文本数据
        finishButton.setText(getString(R.string.gallery_finish,
                selectedPaths.size(), galleryConfig.getMaxSize()));

        // 监听返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickResultListener.onCancel();
                finishPick();
            }
        });

        // 配置RecyclerView
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        //设置RecyclerView 布局
        imageRecyclerView.setLayoutManager(layoutManager);
        // 添加Adapter
        imageAdapter = new ImageGridAdapter(activity, context, images);

        // The one-argument onSelect replaces the selection and opens the camera; the two-argument
        // one also carries a path to preview.
        imageAdapter.setSelectListener(new ImageGridAdapter.SelectListener()
        {
            @Override
            public void onSelect(List<String> paths)
            {
                selectedPaths.clear();
                selectedPaths.addAll(paths);
                openCamera();
            }

            @Override
            public void onSelect(List<String> paths, String path2) {
                //设置底部显示
                finishButton.setText(getString(R.string.gallery_finish, paths.size(), galleryConfig.getMaxSize()));
                selectedPaths.clear();
                selectedPaths.addAll(paths);
                //是否单选，且选中不为空
                if (!galleryConfig.isMultiSelect() && selectedPaths != null && selectedPaths.size() > 0) {
                    //是否需要剪切
                    if (galleryConfig.isCrop()) {
                        // The picked image is stored in cameraFile so it serves as the crop
                        // source, the same as a fresh capture would.
                        cameraFile = new File(selectedPaths.get(0));
                        cropFile = FileUtils.createCropFile(galleryConfig.getFilePath());
                        CropUtils.startCrop(activity, cameraFile, cropFile, galleryConfig.getAspectRatioX(), galleryConfig.getAspectRatioY(), galleryConfig.getMaxWidth(), galleryConfig.getMaxHeight());
                        return;
                    }
                    pickResultListener.onSuccess(selectedPaths);
                    finishPick();
                }

                showPreview(path2);
            }


        });
        // The adapter is handed the same list object, so the clear and addAll calls above also
        // change what it marks as selected.
        imageAdapter.setSelectedPaths(selectedPaths);
        imageRecyclerView.setAdapter(imageAdapter);
        // 未开启多选时不显示完成按钮
        if (!galleryConfig.isMultiSelect()) {
            // Hidden because in single-select mode a pick completes at once inside onSelect.
            finishButton.setVisibility(View.GONE);
        }
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否为空
                if (selectedPaths == null || selectedPaths.size() <= 0) {
                    return;
                }
                pickResultListener.onSuccess(selectedPaths);
                finishPick();
            }
        });

        // 文件夹选择菜单
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果已经打开就关闭
                if (folderPopup != null && folderPopup.isShowing()) {
                    folderPopup.dismiss();
                    return;
                }

                // A new popup is built on every open around the shared folderAdapter; that adapter
                // is assigned later in this method, but a click can only arrive after initPickers
                // returns, so it is set by then.
                folderPopup = new FolderPopupWindow(activity, context, folderAdapter);
                folderPopup.showAsDropDown(folderButton);
            }
        });
        // 文件夹点击响应
        folderAdapter = new FolderListAdapter(activity, context, folders);
        folderAdapter.setFolderSelectListener(new FolderListAdapter.FolderSelectListener() {
            @Override
            public void onFolderSelected(FolderInfo folder) {
                //null就显示所有
                if (folder == null) {
                    getSupportLoaderManager().restartLoader(0, null, loaderCallbacks);
                    folderButton.setText(R.string.gallery_all_folder);
                } else {
                    //显示该文件夹的图片
                    images.clear();
                    images.addAll(folder.images);
                    imageAdapter.notifyDataSetChanged();
                    folderButton.setText(folder.name);
                }
                //关闭弹窗，回到顶部
                folderPopup.dismiss();
                layoutManager.scrollToPosition(0);
            }
        });
    }

    /**
     * 初始化获取图片方法
     */
    private void initLoader() {
        // Columns are path, display name, date added, id and size; only indexes 0, 1, 2 and 4 are
        // read.
        loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
            //图片路径，名字，时间，id，文件大小
            final String[] projection = new String[]{
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE};

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                CursorLoader cursorLoader = null;
                //Take all photos
                if (id == 0) {
                    cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, null, null, projection[2] + " DESC");
                    //Switch folder
                } else if (id == 1) {
                    cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, projection[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, projection[2] + " DESC");
                }
                return cursorLoader;
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                // A null or empty cursor leaves the lists and preview unchanged and keeps
                // loadedFlag false, so the next load still builds the folder lists.
                if (data != null && data.getCount() > 0) {
                    List<ImageInfo> temp = new ArrayList<>();
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));

                        // Files over 5 * 1024 = 5120 bytes are kept: a 6000-byte file is listed,
                        // while a 4096-byte one is left out of both the grid and the folder lists.
                        long size = data.getInt(data.getColumnIndexOrThrow(projection[4]));
                        boolean isBigPic=false;
                        //大于5k的显示
                        if (size>5*1024){
                            isBigPic = true;
                        }


                        ImageInfo image = new ImageInfo(path, name, dateTime);
                        if(isBigPic){
                            temp.add(image);
                        }

                        //首次加载才把文件夹存储起来
                        if (!loadedFlag && isBigPic) {
                            File file = new File(path);
                            File parentFile = file.getParentFile();

                            FolderInfo folder = new FolderInfo();
                            folder.name = parentFile.getName();
                            folder.path = parentFile.getAbsolutePath();
                            folder.cover = image;

                            if (!folders.contains(folder)) {
                                List<ImageInfo> imageList = new ArrayList<>();
                                imageList.add(image);
                                folder.images = imageList;
                                folders.add(folder);
                            } else {
                                FolderInfo f = folders.get(folders.indexOf(folder));
                                f.images.add(image);
                            }
                        }
                    } while (data.moveToNext());
                    //显示
                    images.clear();
                    images.addAll(temp);
                    List<String> paths = new ArrayList<>();
                    for (ImageInfo info : images) {
                        paths.add(info.path);
                    }
                    // Selected paths missing from the loaded list, such as images of 5 KB or less,
                    // are put at the front with no name and time 0 so they still show as selected;
                    // each is inserted at index 0, so the last such path ends up first.
                    for (String path : galleryConfig.getSelectedPaths()) {
                        if (!paths.contains(path)) {
                            ImageInfo image = new ImageInfo(path, null, 0l);
                            images.add(0, image);
                        }
                    }

                    imageAdapter.notifyDataSetChanged();
                    // The first grid item is previewed, either the newest image or a prepended
                    // selected path.
                    if(images!=null && !images.isEmpty()){
                        String path =  images.get(0).path;
                        showPreview(path);
                    }
                    loadedFlag = true;
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }
        };
        getSupportLoaderManager().restartLoader(0, null, loaderCallbacks);
    }

    /**
     * 调用系统相机拍照
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle the capture intent, a toast is shown and onError is reported, but
        // the activity stays open.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            cameraFile = FileUtils.createTmpFile(activity, galleryConfig.getFilePath());
            // The content URI comes from the provider authority in the config, and EXTRA_OUTPUT
            // tells the camera to write the full image into cameraFile.
            Uri fileUri = FileProvider.getUriForFile(context, galleryConfig.getProvider(), cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Each activity that can handle the intent is granted read and write access to the URI
            // so that it can write the photo.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Request code 100 is the value onActivityResult checks for a capture result.
            startActivityForResult(intent, 100);
        } else {
            Toast.makeText(context, R.string.gallery_msg_no_camera, Toast.LENGTH_SHORT).show();
            galleryConfig.getPickResultListener().onError();

        }
    }

    /**
     * Finish picture picker
     */
    private void finishPick() {
        // The listener is still null when onCreate exits early for a missing config, so onFinish
        // is skipped in that case.
        if (pickResultListener != null) {
            pickResultListener.onFinish();
        }
        finish();
    }
    /**
     * The image is loaded while the scale type is FIT_CENTER, then the earlier scale type is put
     * back. Each call replaces the click listener on iv_cengji, so the toggle always acts on the
     * latest path: it switches between FIT_CENTER and CENTER_CROP and reloads the image from that
     * path.
     */
    public void showPreview(final String path){
        ImageView.ScaleType scaleType =   photoView.getScaleType();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GalleryManager.getInstance().getGalleryConfig().getImageLoader().displayBannerImage(this, path, photoView);
        photoView.setScaleType(scaleType);

        findViewById(R.id.iv_cengji).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                if(photoView.getScaleType() == ImageView.ScaleType.FIT_CENTER){
                    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                }else{
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                photoView.setImageURI(Uri.parse(path));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) { //来自拍照返回时
            //是否选中
            if (resultCode == RESULT_OK) {
                if (cameraFile != null) {
                    //是否单选
                    if (!galleryConfig.isMultiSelect()) {
                        selectedPaths.clear();
                        if (galleryConfig.isCrop()) {
                            cropFile = FileUtils.createCropFile(galleryConfig.getFilePath());
                            CropUtils.startCrop(activity, cameraFile, cropFile, galleryConfig.getAspectRatioX(), galleryConfig.getAspectRatioY(), galleryConfig.getMaxWidth(), galleryConfig.getMaxHeight());
                            return;
                        }
                    }
                    selectedPaths.add(cameraFile.getAbsolutePath());
                    //通知系统刷新图片
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scan broadcast targets the captured file, so the
                    // new photo can reach the media store.
                    intent.setData(Uri.fromFile(cameraFile));
                    sendBroadcast(intent);
                    pickResultListener.onSuccess(selectedPaths);
                    finishPick();
                }
            } else { //刪除沒拍照的
                // A cancelled or failed capture removes the temporary file that openCamera
                // created.
                if (cameraFile != null && cameraFile.exists()) {
                    cameraFile.delete();
                }
                //如果只是照相，那里来的就回去
                if (galleryConfig.isOpenCamera()) {
                    finishPick();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 69) { // 来自剪切返回时
            selectedPaths.clear();
            selectedPaths.add(cropFile.getAbsolutePath());
            pickResultListener.onSuccess(selectedPaths);
            finishPick();
        } else if (resultCode == 96) { //剪切失败
            galleryConfig.getPickResultListener().onError();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below and in initViews.
        setContentView(R.layout.gallery_topic_main);
        context = this;
        activity = this;
        StatusBarUtils.setTranslucentForView(this,findViewById(R.id.rl_top),0);
        // 配置文件
        galleryConfig = GalleryManager.getInstance().getGalleryConfig();
        // A missing config ends the activity before any view or listener is set up.
        if (galleryConfig == null) {
            finishPick();
            return;
        }

        // 是否只有相机
        if (getIntent().getBooleanExtra("isOpenCamera", false) || galleryConfig.isOpenCamera()) {
            //设置为只拍照
            galleryConfig.getBuilder()
                    .isOpenCamera(true)
                    .build();
            openCamera();
        }

        // view 初始化
        initViews();
        // 其他控件初始化
        initPickers();

        //加载图片列表
        initLoader();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open folder popup, otherwise it cancels and finishes. Other
        // keys go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the folder popup is showing, Back only dismisses it.
            if (folderPopup != null && folderPopup.isShowing()) {
                folderPopup.dismiss();
                return true;
            }
            pickResultListener.onCancel();
            finishPick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
