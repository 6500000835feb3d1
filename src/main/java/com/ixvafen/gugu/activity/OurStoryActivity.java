/*
 * Shows a paged list of stories shared between the signed-in user and another member, and lets the
 * user report that member. initView reads the user's id, avatar and name from SPUtils and the
 * other member's from the launching intent, fills the two header slots, then requests page 1.
 * Swipe-to-refresh restarts at page 1, and reaching the bottom requests the next page after a
 * 2-second delay. Replies arrive in sendSuccessResultCallback with type 1002, which replaces or
 * appends to the adapter's list. The more button opens a reason dialog, then a screenshot dialog
 * that saves and compresses a window capture and posts the report with type 1001.
 */
package com.ixvafen.gugu.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.OurStoryAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.bean.StoryWeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.LubanUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Passed as the result callback to Post2, Post and postFile, and registered as the swipe layout's
 * refresh listener.
 */
public class OurStoryActivity extends BasesActivity implements BasesActivity.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_touxiang_left)
    ImageView imgTouxiangLeft;
    @BindView(R.id.txt_name_left)
    TextView txtNameLeft;
    @BindView(R.id.txt_tianshu)
    TextView txtTianshu;
    @BindView(R.id.img_touxiang_right)
    ImageView imgTouxiangRight;
    @BindView(R.id.txt_name_right)
    TextView txtNameRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private OurStoryAdapter adapter;
    /**
     * Trimmed report text, read from the screenshot dialog's input when submit is tapped.
     */
    private String content;
    /**
     * Other member's id exactly as received in the "fid" extra; report requests send this string,
     * while story requests send the parsed fidId.
     */
    private String fid;
    private String fidName;
    private String MyName;
    private String fidImg;
    private String memberId;
    /**
     * Path of the last screenshot written by saveFile. It is reset to null each time a screenshot
     * dialog opens, and whether it is empty decides between a text-only and a file report.
     */
    private String img1;
    /**
     * memberId parsed as an int for story requests; 0 when memberId is empty, and unchanged from
     * its default 0 when parsing fails.
     */
    private int myId;
    /**
     * fid parsed the same way, with the same 0 fallbacks.
     */
    private int fidId;
    /**
     * 1-based page of the latest story request; the 1002 callback reads it to choose between
     * replacing (page 1) and appending (later pages).
     */
    private int page;
    /**
     * Set when a delayed next-page load is scheduled and cleared by any 1002 reply or by
     * onRefresh, so repeated bottom scrolls don't schedule duplicate loads.
     */
    private boolean loadingMore;
    /**
     * Set once a later page comes back empty; blocks further paging until onRefresh clears it.
     */
    private boolean noMoreData;
    private String Myimg;
    /**
     * Backing list handed to OurStoryAdapter; it is mutated in place and never reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<StoryWeBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Holds at most one entry, the compressed screenshot path delivered by LubanUtil, because
     * every add is preceded by a clear; read when a report with an image is submitted.
     */
    private List<HomeCollectDataBean> all_list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_our_story;
    }

    @Override
    protected void initView() {
        // From Lollipop on, content is laid out behind a transparent status bar. On KitKat only
        // the translucent-status flag is set, and below KitKat the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        memberId = (String) SPUtils.get(this, "memberId", "");
        Myimg = (String) SPUtils.get(this, "img1", "");
        MyName = (String) SPUtils.get(this, "userName", "");
        // For example "123" gives myId 123, while "abc" throws NumberFormatException, which is
        // printed and leaves myId at its current value.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        if (!TextUtils.isEmpty(Myimg)) {
            Glide.with(this)
                    .load(Myimg).apply(new RequestOptions()
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(5, Color.parseColor("#ffffff")))).into(imgTouxiangRight);
        }
        if (!TextUtils.isEmpty(MyName)) {
            txtNameRight.setText(MyName);
        } else {
            txtNameRight.setText("");
        }

        // Any of these extras may be null, and TextUtils.isEmpty treats null as empty, so a
        // missing fid yields fidId 0.
        fid = getIntent().getStringExtra("fid");
        fidImg = getIntent().getStringExtra("fidImg");
        fidName = getIntent().getStringExtra("fidName");
        if (!TextUtils.isEmpty(fid)) {
            try {
                fidId = Integer.parseInt(fid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            fidId = 0;
        }

        // Same Glide setup as the user's own avatar: centre crop, full disk caching and
        // GlideCircleTransformWithBorder with 5 and white.
        if (!TextUtils.isEmpty(fidImg)) {
            Glide.with(this)
                    .load(fidImg).apply(new RequestOptions()
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(5, Color.parseColor("#ffffff")))).into(imgTouxiangLeft);
        }
        if (!TextUtils.isEmpty(fidName)) {
            txtNameLeft.setText(fidName);
        } else {
            txtNameLeft.setText("0");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OurStoryAdapter(this, list);
        recyclerview.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);

        /** 上拉加载更多 */
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling stops with the final adapter row visible;
                // lastVisibleItem comes from onScrolled, so with 15 rows it must equal 14.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //                判断是否没有更多数据
                    if (adapter.getItemCount() >= 15 && !loadingMore && !noMoreData) {
                        loadingMore = true;
                        //                    延时加载
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page += 1;
                                getStoryWe(page);
                            }
                        }, 2000);
                    }
                }
            }

            // Index of the last visible row, refreshed on every scroll event and read when
            // scrolling becomes idle.
            int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        page = 1;
        getStoryWe(page);
    }

    /**
     * Sends memberId, fid and page as ints with a fixed count of 15; the reply comes back through
     * sendSuccessResultCallback as type 1002. Every caller passes the page field, which this
     * parameter shadows.
     */
    private void getStoryWe(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fidId);
        map.put("page", page);
        map.put("count", 15);
        Post2(Const.Url.getStoryWe, 1002, map, this);
    }

    @Override
    public void onRefresh() {
//        加载数据
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        loadingMore = false;
        noMoreData = false;
        page = 1;// 从第一页开始
        getStoryWe(page);
    }

    @OnClick({R.id.img_fanhui, R.id.img_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_more:
                showJuboTip_love();
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int type, String result) {
        Gson gson = new Gson();
        if (type == 1002) {
            // Cleared before parsing so that even an empty or unusable reply lets the next bottom
            // scroll try again.
            loadingMore = false;
            StoryWeBean bean = gson.fromJson(result, StoryWeBean.class);
            if (bean != null) {
                try {
                    swipeRefreshLayout.setRefreshing(false);// 取消刷新//显示数据
                    if (bean.getData() != null) {
                        // The header shows the day count from the reply followed by the
                        // R.string.tian text.
                        txtTianshu.setText(bean.getData().getDays() + getResources().getString(R.string.tian));
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            // Page 1, including the load after a refresh, replaces the list; later
                            // pages append.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 hides the list. An empty later page stops paging:
                            // for example, with 45 stories pages 1 to 3 are full, page 4 is empty,
                            // so noMoreData is set and a toast is shown.
                            if (page == 1) {
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                noMoreData = true;
                                T.showShort(this, getResources().getString(R.string.meiyougengduoshujule));
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }


    /**
     * 举报弹窗
     */
    public void showJuboTip_love() {
        // The views for tv_title and tv_title_subtitle are read back by position 7 and 8 of this
        // id array, so the array order and those indices must change together.
        final XDialog complaintDlg = new XDialog(this, R.layout.layout_complaint_love,
                new int[]{R.id.img_fanhui, R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn,
                        R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel, R.id.tv_title, R.id.tv_title_subtitle, R.id.tv_story}, 0, false, true, Gravity.CENTER);
        complaintDlg.show();
        complaintDlg.getWindow().setWindowAnimations(R.style.act_animation);
        complaintDlg.setCanceledOnTouchOutside(false);
        final TextView tv_title = (TextView) (complaintDlg.getViews().get(7));
        final TextView tv_title_subtitle = (TextView) (complaintDlg.getViews().get(8));
        // Defaults to "en". zh-CN and zh-TW get a two-line Chinese title, and any other value gets
        // a single English title, leaving the subtitle as the layout has it.
        String str_language = (String) SPUtils.get(OurStoryActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                tv_title.setText("请告诉我们举报原因，帮主GUGU营造一个");
                tv_title_subtitle.setText("更好的交友环境");
            } else {
                tv_title.setText("Please tell us the reason for the report, help the GUGU to create a better dating environment");
            }
        }
        complaintDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid + "");
                // Each of the five reasons closes this dialog and opens the screenshot dialog with
                // a code from "1" to "5", which is later sent as the report's type.
                switch (view.getId()) {
                    //举报——骚扰
                    case R.id.tv_harass:
                        complaintDlg.dismiss();
                        showScreenShotDialog("1");
                        break;
                    //举报——诈骗
                    case R.id.tv_fraud:
                        complaintDlg.dismiss();
                        showScreenShotDialog("2");
                        break;
                    //举报——色情低俗
                    case R.id.tv_porn:
                        complaintDlg.dismiss();
                        showScreenShotDialog("3");
                        break;
                    //举报——恶意
                    case R.id.tv_malice:
                        complaintDlg.dismiss();
                        showScreenShotDialog("4");
                        break;
                    //举报——其他
                    case R.id.tv_onther:
                        complaintDlg.dismiss();
                        showScreenShotDialog("5");
                        break;
                    // tv_cancel and tv_story fall through to img_fanhui, so all three only dismiss
                    // the dialog.
                    case R.id.tv_cancel:
                        //关闭弹窗
                    case R.id.tv_story:
                        //取消弹窗
                    case R.id.img_fanhui:
                        complaintDlg.dismiss();
                        break;
                }
            }
        });

        // Returning true for the back key consumes it, so back neither closes this dialog nor
        // reaches the activity; with outside touches also disabled, only the dialog's own buttons
        // close it.
        complaintDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    private void showScreenShotDialog(final String type) {
        final Dialog screenShotDialog = new Dialog(this, R.style.NormalDialogStyle);
        // Resetting both values stops a screenshot from an earlier dialog being attached to this
        // report.
        img1 = null;
        all_list.clear();
        View view = View.inflate(this, R.layout.dialog_report_screenshot, null);
        ImageView btnClose = (ImageView) view.findViewById(R.id.img_fanhui_jietu);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title_jietu);
        TextView txtJietu_jietu = (TextView) view.findViewById(R.id.txt_jietu_jietu);
        TextView txtSubmit = (TextView) view.findViewById(R.id.txt_tijiao_jietu);
        EditText etContent_jietu = (EditText) view.findViewById(R.id.et_content_jietu);
        ImageView imgJietu_jietu = (ImageView) view.findViewById(R.id.img_jietu_jietu);
        screenShotDialog.setContentView(view);
        screenShotDialog.setCanceledOnTouchOutside(true);
        Window window = screenShotDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full-width, content-height window anchored to the bottom of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        //举报原因
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    txtTitle.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Harassment_Advertisement));
                    break;
                case "2":
                    txtTitle.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Fraud));
                    break;
                case "3":
                    txtTitle.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Erotic_Vulgarity));
                    break;
                case "4":
                    txtTitle.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Uncivilized_Language));
                    break;
                case "5":
                    txtTitle.setText(getResources().getString(R.string.jubaoyuanyin) + getResources().getString(R.string.Report_Alert_Others));
                    break;
            }
        } else {
            txtTitle.setText(getResources().getString(R.string.jubao));
        }


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShotDialog.dismiss();
            }
        });

//        短按截图
        txtJietu_jietu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the activity's own window content through its drawing cache, which
                // stays enabled only for the length of the capture.
                View dView = getWindow().getDecorView();
                dView.setDrawingCacheEnabled(true);
                dView.buildDrawingCache();
                Bitmap bmp = Bitmap.createBitmap(dView.getDrawingCache());
                dView.setDrawingCacheEnabled(false);
                if (bmp != null) {
                    try {
                        // 获取内置SD卡路径
                        img1 = saveFile(bmp);
                        if (!StringUtils.isEmpty(img1)) {
                            all_list.clear();
                            // source pins the path this compression belongs to; if another
                            // screenshot is taken before LubanUtil calls back, img1 has moved on
                            // and the stale result is dropped.
                            final String source = img1;
                            new LubanUtil(OurStoryActivity.this, img1).setPhotoCallback(new LubanUtil.PhotoCallback() {
                                @Override
                                public void photoCallback(String paths) {
                                    if (!source.equals(img1)) {
                                        return;
                                    }
                                    HomeCollectDataBean homeCollectDataBean = new HomeCollectDataBean();
                                    homeCollectDataBean.setIm(paths);
                                    all_list.clear();
                                    all_list.add(homeCollectDataBean);
                                }
                            });
                        }
                        // Success feedback switches the icon to jietu_sel and relabels the button
                        // so a retake is offered.
                        if (!TextUtils.isEmpty(img1)) {
                            showToast(getResources().getString(R.string.jietuchenggong));
                            imgJietu_jietu.setImageDrawable(getResources().getDrawable(R.mipmap.jietu_sel));
                            txtJietu_jietu.setText(getResources().getString(R.string.dianjichongxinjietu));
                        }
                    } catch (Exception e) {

                    }
                }

            }
        });
//      提交举报
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is refused only when there is neither a screenshot nor text. Text
                // alone posts with typeimg "0" through Post; a screenshot posts with typeimg "1"
                // through postFile.
                content = etContent_jietu.getText().toString().trim();
                if (StringUtils.isEmpty(img1)) {
                    if (StringUtils.isEmpty(content)) {
                        showToast(getResources().getString(R.string.Report_cannot_be_empty));
                        return;
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("memberId", memberId);
                        map.put("fid", fid + "");
                        map.put("content", content);
                        map.put("type", type);
                        map.put("typeimg", "0");
                        Post(Const.Url.REPORT_MAN, 1001, map, OurStoryActivity.this);
                    }
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("fid", fid + "");
                    map.put("content", content);
                    map.put("type", type);
                    map.put("typeimg", "1");
                    // Files are keyed by path. The compressed file is used once LubanUtil has
                    // reported; before that, the raw screenshot at img1 is sent instead, so an
                    // early submit still carries an image.
                    HashMap<String, File> map2 = new HashMap<>();
                    for (int i = 0; i < all_list.size(); i++) {
                        HomeCollectDataBean homeCollectDataBean = all_list.get(i);
                        File file = new File(homeCollectDataBean.getIm());
                        map2.put(homeCollectDataBean.getIm(), file);
                    }
                    if (map2.isEmpty()) {
                        map2.put(img1, new File(img1));
                    }
                    postFile(Const.Url.REPORT_MAN, 1001, map, map2, OurStoryActivity.this);
                }

                // Closes as soon as the request is sent, without waiting for the 1001 reply; the
                // empty-input branch returns earlier and keeps the dialog open.
                screenShotDialog.dismiss();
            }
        });
        screenShotDialog.show();
    }

    /**
     * 保存方法
     */
    public String saveFile(Bitmap bm) throws IOException {
        // Saves into DCIM/Camera on external storage, creating the folder when missing; a random
        // UUID file name gives each screenshot its own file.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) { //如果不存在，那就建立这个文件夹
            dirFile.mkdirs();
        }
        String filename = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filename);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        //采用压缩转档方法
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        //调用flush()方法，更新BufferStream
        bos.flush();
        //结束OutputStream
        bos.close();
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scanner broadcast with the file URI asks the gallery to index the new image;
        // the returned path string becomes img1.
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        sendBroadcast(intent);
        return myCaptureFile.toString();
    }
}
