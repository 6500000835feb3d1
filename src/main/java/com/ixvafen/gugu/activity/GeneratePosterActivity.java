/*
 * Builds shareable poster images from server templates and lets the user save one to storage or
 * send it to WeChat. initView reads member data from preferences and the invite code from the
 * intent. It encodes a share link as a 194-pixel QR bitmap, then posts the template request, whose
 * reply arrives in sendSuccessResultCallback. That callback stores the templates and starts one
 * Glide load per template, which stamps the QR and invite code onto the image and stores the
 * result as big_end; it then builds the pager and its dots. Save and share use big_end of the page
 * shown; saving may first go through a permission request.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.GeneratePosterAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetShareTemplateBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;
import com.ixvafen.gugu.widget.TiXingPop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Registered as its own RequestSuccess listener, so Post replies come back to
 * sendSuccessResultCallback keyed by the request code.
 */
public class GeneratePosterActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.shuffling)
    MainLoveViewPager shuffling;
    @BindView(R.id.points)
    LinearLayout points;
    @BindView(R.id.ll_baocunhaibao)
    LinearLayout llBaocunhaibao;
    @BindView(R.id.ll_weixinhaoyou)
    LinearLayout llWeixinhaoyou;
    @BindView(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    /**
     * Mirrors the pager's touch callback: true while the pager reports a touch.
     */
    private boolean mIsTouch = false;

    private GeneratePosterAdapter shufflingAdapter;
    /**
     * Templates from the server; each index is both a pager page and a dot in points, and big_end
     * on each entry is filled in later by its image load.
     */
    private List<GetShareTemplateBean.DataBean.TemplateBean> list = new ArrayList<>();
    /**
     * Index moved by the arrow buttons and by swipes. Save and share read the pager's own current item instead.
     */
    private int currentItem=0;
    /**
     * Read once in initView: the first three from SharedPreferences, inviteCode from the
     * "yaoqingma" intent extra. All four go into the share link.
     */
    private String memberId, myImg, userName, inviteCode;
    private String url;
    /**
     * Numeric form of memberId; stays 0 when memberId is empty or not a number.
     */
    private int myId;
    private IWXAPI wxapi;
    /**
     * qrCodeBitmap is made once and shared by every template. tempBitmap and endBitmap are
     * overwritten by each image load, and thumbBitmap by each share, so only the per-template
     * big_end holds a lasting result.
     */
    private Bitmap thumbBitmap,posterBitmap,tempBitmap,endBitmap,qrCodeBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generate_poster;
    }

    /**
     * Request code 1002 ties this call to the matching case in sendSuccessResultCallback.
     */
    private void GetList() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetShareTemplate, 1002, map, this);
    }

    /**
     * Order matters: the fields must be read before the link is built, and qrCodeBitmap must exist
     * before GetList, because the reply handler attaches it to every template.
     */
    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb0000000), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        myImg = (String) SPUtils.get(this, "img1", "");
        userName = (String) SPUtils.get(this, "userName", "");
        // When the extra is absent, the concatenation below writes the text null into the link.
        inviteCode=getIntent().getStringExtra("yaoqingma");
        if (!TextUtils.isEmpty(memberId)) {
            // On a NumberFormatException myId keeps its prior value, 0 at first.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        wxapi = BaseApp.wxApi;
        // Query values are joined as they are, without URL encoding.
        url = "http://share.example/#/?memberId=" + memberId + "&code=" + inviteCode + "&img=" + myImg + "&userName=" + userName;
        // 194x194 pixels, UTF-8, error level M and no quiet-zone margin; black modules on white.
        qrCodeBitmap = createQRCodeBitmap(url, 194,
                194, "UTF-8", "M", "0", getResources().getColor(R.color.black), getResources().getColor(R.color.white));
        GetList();
    }


    /**
     * Called from the reply handler after list is filled, so the dot count matches the templates.
     * Wires arrow clicks and swipes to currentItem and rebuilds one dot per template.
     */
    public void initViewPager(String inviteCode) throws IOException {
        shuffling.setOnViewPagerTouchListen(new MainLoveViewPager.OnViewPagerTouchListen() {
                    @Override
                    public void onViewPagerTouch(boolean mIsTouch) {
                        GeneratePosterActivity.this.mIsTouch = mIsTouch;
                    }
                }
        );
        shufflingAdapter = new GeneratePosterAdapter(this);
        shuffling.setAdapter(shufflingAdapter);
        shufflingAdapter.setOnPlayClickListener(new GeneratePosterAdapter.OnPlayClickListener() {
            @Override
            public void onLeftClick(int position) {
                // Left arrow wraps: with 3 templates, page 0 goes to 2; other pages step back by
                // one. With no templates it stays at 0.
                if (currentItem == 0) {
                    if (list.size() >= 1) {
                        currentItem = list.size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem--;
                }
                shuffling.setCurrentItem(currentItem, true);
            }

            @Override
            public void onRightClick(int position) {
                // Right arrow wraps: with 3 templates, page 2 goes to 0. With one template or
                // none, the index stays 0.
                if (list.size() > 1) {
                    if (currentItem == list.size() - 1) {
                        currentItem = 0;
                    } else {
                        currentItem++;
                    }
                } else {
                    currentItem = 0;
                }
                shuffling.setCurrentItem(currentItem, true);
            }
        });
        shuffling.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentItem in step with swipes so the arrows continue from the shown
                // page, then highlights the dot whose index equals the page.
                currentItem = position;
                for (int i = 0; i < points.getChildCount(); i++) {
                    View childAt = points.getChildAt(i);
                    if (i == position) {
                        childAt.setBackgroundResource(R.drawable.viewpager_sel_point);
                    } else {
                        childAt.setBackgroundResource(R.drawable.viewpager_nosel_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        points.removeAllViews();//首先清掉所有子view
        // The first dot starts selected because the pager is set to page 0 right after. Size and
        // margin are raw pixels: 26x8 with 28 on the left.
        for (int i = 0; i < list.size(); i++) {
            View v = new View(this);
            if (i == 0) {
                v.setBackgroundResource(R.drawable.viewpager_sel_point);
            } else {
                v.setBackgroundResource(R.drawable.viewpager_nosel_point);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(26, 8);
            layoutParams.leftMargin = 28;
            v.setLayoutParams(layoutParams);
            points.addView(v);
        }
    }


    /**
     * Returns null for a null source and the source itself for a null logo. Otherwise it returns a
     * new ARGB_4444 bitmap with src drawn at the origin and logo drawn through a scaled canvas.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float scale) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // An out-of-range scale falls back to 0.2.
        if(scale<0.0f||scale>1.0f){
            scale = (float) 0.2;
        }

        //源图的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        //logo图的宽高
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        //logo图在源图中的缩放比例
        float skipScle = scale * srcWidth / logoWidth;
        //源图宽高无效时使用默认大小
        if (srcWidth <= 0) {
            // The fallback size only affects the result bitmap; skipScle was already computed from
            // the original width.
            srcWidth = 196;
        }
        if (srcHeight <= 0) {
            srcHeight = 196;
        }
        //创建一个空白的bitmap并填充为原图
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config
                .ARGB_4444);
        //创建画布
        Canvas canvas = new Canvas(result);
        //将原图画在画布上
        canvas.drawBitmap(src, 0, 0, null);
        //缩放画布，将logo画上去
        canvas.scale(skipScle, skipScle, srcWidth / 2, skipScle / 2);
        // skipScle makes the logo's drawn width equal scale times the source width: a 194-pixel QR
        // on a 750-pixel-wide image at 0.2 gives skipScle about 0.773 and a 150-pixel code. The
        // offsets 16 and srcHeight - 10 are in scaled units about the pivot, so for a
        // 1334-pixel-tall image the code's top-left lands near (97, 1024).
        canvas.drawBitmap(logo, 16, srcHeight - 10, null);

        return result;
    }

    /**
     * Edge length in pixels of the square thumbnail sent with a WeChat share.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * PNG is lossless, so the quality 100 is ignored; a null bmp throws.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * Makes a transaction id from the type plus the current time in milliseconds, or the time
     * alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis
                ();
    }

    /**
     * @param content                二维码内容
     * @param wb                     预期生成的二维码图片的宽
     * @param hb                     预期生成的二维码图片的高
     * @param character_set          字符转码格式
     * @param error_correction_level 容错级别
     * @param margin                 生成的二维码的白边区域大小
     * @param color_black            二维码黑色区域的颜色
     * @param color_white            二维码白色区域的颜色
     */
    public static Bitmap createQRCodeBitmap(String content, int wb, int hb, String character_set, String
            error_correction_level, String margin, int color_black,
                                            int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>0
        if (wb <= 0 || hb <= 0) {
            return null;
        }

        // Hints are added only for non-empty arguments, so ZXing's defaults apply to any omitted
        // one. The matrix comes back at the requested width and height and is copied into pixels,
        // one color per point.
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new
                    Hashtable<EncodeHintType, String>();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction_level)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix xy = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    wb, hb, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[wb * hb];
            // Row-major fill: with wb 194, point (3, 2) goes to index 2 * 194 + 3 = 391.
            for (int y = 0; y < hb; y++) {
                for (int x = 0; x < wb; x++) {

                    // 判断是否需要填充为自定义颜色值
                    if (xy.get(x, y)) {
                        pixels[y * wb + x] = color_black;
                    } else {
                        pixels[y * wb + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(wb, hb, Bitmap
                    .Config.ARGB_4444);
            // Stride wb matches the row-major layout of pixels.
            bitmap.setPixels(pixels, 0, wb, 0, 0, wb, hb);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null here after an encoding failure; addLogo then returns the template image without a
        // code.
        return null;
    }

    /**
     * Saves immediately if storage permission is already granted. Otherwise it asks first, and
     * after a grant onRequestPermissionsResult saves the poster on the page shown.
     */
    private void getPermissions(Bitmap res) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                !=
                PackageManager.PERMISSION_GRANTED) {//存储权限
            XPopup.Builder dialog = new XPopup.Builder(this);
            BasePopupView tiXingPop = new TiXingPop(this, "系统提醒", "使用保存海报功能需要获取读写本地文件权限，是否继续？", "继续",
                    new TiXingPop.OnConfirmListener() {
                        @Override
                        public void onClickfirm() {
                            // Request code 222 must match the one checked in
                            // onRequestPermissionsResult; the system request is made only after
                            // the user confirms the dialog.
                            ActivityCompat.requestPermissions(GeneratePosterActivity.this, new String[]{Manifest
                                    .permission
                                    .WRITE_EXTERNAL_STORAGE}, 222);
                        }
                    });
            dialog.asCustom(tiXingPop);
            tiXingPop.show();
        } else {
            saveScreenShot(res);
        }
    }

    /**
     * Writes a full-quality JPEG to the external storage root, named by the current second. A
     * second save within the same second reuses the name and replaces the earlier file.
     */
    private void saveScreenShot(Bitmap mBitmap) {
        String sdCardDir = Environment.getExternalStorageDirectory().toString();//获取sdcard的目录
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sf.format(date);
        File fss = new File(sdCardDir, fileName + ".JPEG");
        try {
            FileOutputStream fos = new FileOutputStream(fss);
            // The inner finally closes the stream even if compress throws; the outer catch then
            // shows the failure toast.
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
            // The media scan broadcast lets the gallery list the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(fss));
            sendBroadcast(intent);
            Toast.makeText(this, getResources().getString(R.string.tupianyibaocunzhixiangce), Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
            // Any failure lands here, including a null bitmap when the poster image has not
            // finished loading.
            Toast.makeText(this, getResources().getString(R.string.baocunshibai), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 文字叠加到图片上
     *
     * @param bitmap           底图
     * @param text                 文字信息
     * @param color                颜色
     * @param size                 文字大小
     */
    private Bitmap setTextToImg(Bitmap bitmap, String text, int color,int size) {
        //复制底图
        Bitmap backgroundImg = bitmap.copy(Bitmap.Config.ARGB_4444, true);
        // Canvas needs a mutable bitmap, so drawing goes onto a mutable ARGB_4444 copy and the
        // input stays unchanged.
        Canvas canvas = new Canvas(backgroundImg);
        // 初始化画笔
        Paint textPaint = new Paint();
        // The text is drawn starting 170 pixels left of the right edge, with its baseline 70
        // pixels above the bottom, whatever the image size.
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(size);//文字大小
        textPaint.setColor(color);//字体颜色
        // 将文字绘制到新的图片
        canvas.drawText(text, backgroundImg.getWidth() - 170, backgroundImg.getHeight() -70, textPaint);
        return backgroundImg;
    }

    /**
     * 分享图片到微信
     *
     * @param bitmap 要分享的图片
     * @param flag   分享场景
     */
    private void sharePicture(Bitmap bitmap, int flag) {
        // Sends the full bitmap plus a 150x150 PNG thumbnail; flag selects the WeChat scene, chat
        // or timeline, as passed from onViewClicked.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is added only for a non-null bitmap.
        if (bitmap != null) {
            thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = bmpToByteArray(thumbBitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = flag;
        wxapi.sendReq(req);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Only request 222 is handled; a denial or an empty result array saves nothing.
        if (requestCode == 222) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveScreenShot(list.get(shuffling.getCurrentItem()).getBig_end());
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Parses the reply with Gson; only request 1002 is handled.
     */
    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1002:
                GetShareTemplateBean bean = gson.fromJson(result, GetShareTemplateBean.class);
                if (bean != null) {
                    try {
                        // A missing or empty template list leaves the current list and pager
                        // untouched.
                        if (bean.getData() != null && bean.getData().getTemplate() != null && bean.getData()
                                .getTemplate().size() > 0) {
                            list.clear();
                            list.addAll(bean.getData().getTemplate());
                            int size = list.size();
                            // Each load completes later on its callback, so big_end stays unset
                            // until then; finalI carries the loop index into the callback.
                            for (int i = 0; i < size; i++) {
                                list.get(i).setErweima(qrCodeBitmap);
                                list.get(i).setYaoqingma(inviteCode);
                                // Glide's memory cache is cleared before every load, not once per
                                // reply.
                                Glide.get(this).clearMemory();
                                int finalI = i;
                                Glide.with(this)
                                        .asBitmap()
                                        .load(list.get(i).getBig())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                                                    transition) {
                                                // Draws the QR at scale 0.2, then the invite code in
                                                // white at size 30. The shared temp fields are
                                                // overwritten per load, so the result persists only
                                                // in the template.
                                                tempBitmap = addLogo(resource, qrCodeBitmap, 0.2f);
                                                endBitmap=setTextToImg(tempBitmap, inviteCode, getResources().getColor(R.color.white),30);
                                                list.get(finalI)
                                                        .setBig_end(
                                                                endBitmap);
                                            }
                                        });
                            }
                            // The pager is built before the adapter gets data. Any exception in
                            // this block is caught and ignored, leaving the screen as it was.
                            initViewPager(inviteCode);
                            shufflingAdapter.setData(list);
                            shuffling.setCurrentItem(0, true);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }


    @OnClick({R.id.view_top, R.id.ll_baocunhaibao, R.id.ll_weixinhaoyou, R.id.ll_pengyouquan, R.id
            .txt_cancle})
    public void onViewClicked(View view) {
        // The top view and cancel both close the screen; save and both shares use the page the
        // pager shows.
        switch (view.getId()) {
            case R.id.view_top:
                finish();
                break;
            case R.id.ll_baocunhaibao:
                int i = shuffling.getCurrentItem();
                // The bounds check keeps an empty list, where the pager reports 0, from throwing.
                if (i < list.size()) {
                    getPermissions(list.get(i).getBig_end());
                }
                break;
            case R.id.ll_weixinhaoyou:
                // Without WeChat installed, only a toast appears.
                if (wxapi.isWXAppInstalled()) {
                    int i1 = shuffling.getCurrentItem();
                    if (i1 < list.size()) {
                        sharePicture(list.get(i1).getBig_end(), SendMessageToWX.Req.WXSceneSession);
                    }
                } else {
                    T.showShort(BaseApp.getAppContext(), R.string.wechatnot);
                }
                break;
            case R.id.ll_pengyouquan:
                if (wxapi.isWXAppInstalled()) {
                    int i2 = shuffling.getCurrentItem();
                    if (i2 < list.size()) {
                        sharePicture(list.get(i2).getBig_end(), SendMessageToWX.Req.WXSceneTimeline);
                    }
                } else {
                    T.showShort(BaseApp.getAppContext(), R.string.wechatnot);
                }
                break;
            case R.id.txt_cancle:
                finish();
                break;
        }
    }

}
