/*
 * Shows a page in a full-window WebView and lets that page pick an image from the device. The
 * address is the url extra with the stored memberId appended. When the page asks for a file,
 * FileChooserClient stores the page's callback and opens a gallery picker. onActivityResult then
 * passes the result to handleFileResult, which answers and clears that callback. A separate
 * single-uri path uses parseImageResult to accept only png or jpg paths. Tapping the delete image
 * closes the activity.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

public class SquareActivity extends BasesActivity {
    @BindView(R.id.web)
    WebView web;
    private String memberId;
    @BindView(R.id.im_add)
    ImageView imAdd;
    @BindView(R.id.im_delete)
    ImageView imDelete;
    private String url;
    private Uri photoUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square;
    }

    @Override
    protected void initView() {
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        url = getIntent().getStringExtra("url");
        // The window fills the screen and the dimmed backdrop is removed, so the page covers the
        // whole display.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        web.setWebViewClient(new PageWebViewClient());
        web.setWebChromeClient(new FileChooserClient());
        web.getSettings().setJavaScriptEnabled(true);
        // The id is joined as plain text without encoding, so the extra must already end where the
        // id belongs, such as after a query parameter's equals sign.
        url = url + memberId;
        web.loadUrl(url);
        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class PageWebViewClient extends WebViewClient {
        public PageWebViewClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("MainActivity", "URL地址:" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("MainActivity", "onPageFinished");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 点击页面上的链接时在当前WebView中打开
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * These hold the page's pending answers: fileCallback takes one Uri and filesCallback an
     * array. Each is set to null once answered, so a later result is not delivered twice.
     */
    ValueCallback<Uri> fileCallback = null;
    ValueCallback<Uri[]> filesCallback = null;

    private class FileChooserClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {

            // An earlier request that is still pending gets null, which the page reads as a
            // cancel, before it is replaced, so it is not left waiting.
            if (filesCallback != null) { // 当filesCallback不为空时
                filesCallback.onReceiveValue(null);
            }
            // 设置值
            filesCallback = filePathCallback;
            requestImagePick();// 执行打开系统相册操作

            // Returning true tells the WebView that a chooser is being handled and the callback
            // will be answered later.
            return true;
        }
    }

    private void requestImagePick() {
        // Without mounted storage the page receives null, meaning no file was chosen, and the
        // callback is released without opening a picker.
        if (!CommonUtils.isSdCardMounted(this)) {
            filesCallback.onReceiveValue(null);
            filesCallback = null;
            return;
        }
        startImagePicker();// 直接打开相册
    }

    private void startImagePicker() {
        Intent imageGallery = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imageGallery.setType("image/*");// 指定类型
        // Request code 2 is the code that onActivityResult and handleFileResult treat as a gallery
        // pick.
        startActivityForResult(Intent.createChooser(imageGallery, null), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (filesCallback != null) {
            handleFileResult(requestCode, resultCode, data);
        }
        // When only the array callback was pending, it has already been answered above. This
        // return skips the rest, including super.onActivityResult.
        if (fileCallback == null) {
            return;
        }
        Uri result = null;
        // Code 1 yields the stored photoUri, and code 2 yields the picked image only if
        // parseImageResult accepts it. Any other code or a cancelled result answers null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            result = photoUri;
        }
        // requestCode为2则是打开相册
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            result = parseImageResult(data);
        }
        fileCallback.onReceiveValue(result);
        fileCallback = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理回调结果
     */
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            results = new Uri[]{photoUri};
        }
        // requestCode为2则是打开相册
        if (requestCode == 2) {
            // A cancelled pick, a missing intent or a null data string leaves results null, which
            // the page receives as no selection.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // 数据接收完毕调用此方法响应用户的选择
        filesCallback.onReceiveValue(results);

        // 释放回调
        filesCallback = null;
    }

    // 用于处理Intent回调,引出URI
    private Uri parseImageResult(Intent intent) {
        if (null != intent) {
            String filePath = intent.getData().getPath();
            // Only the end of the path is checked: a path ending in .jpg or .PNG passes, while one
            // ending in .jpeg or .webp shows the toast and returns null.
            if (filePath == null || (!filePath.endsWith(".png") && !filePath.endsWith(".PNG") && !filePath.endsWith(".jpg") && !filePath.endsWith(".JPG"))) {
                Toast.makeText(this, "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            } else {
                return intent.getData();
            }
        }
        return null;
    }

}
