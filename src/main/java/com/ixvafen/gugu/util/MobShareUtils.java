/*
 * Opens the share sheet for one chosen platform with a title, text, image and link. Each
 * platform's parameters are then overwritten with the same values through a customize callback.
 * The result is reported to the user as a toast through the activity.
 */
package com.ixvafen.gugu.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.manager.ToastUtil;

import java.util.HashMap;

public class MobShareUtils {

    public enum SHARE {
        QQ,
        WECHAT,
        WechatMoments,
        COPY,
        INTSTAGRAM,
        FACEBOOK
    }

    public static String getPlatformName(SHARE type) {
        String platformName = Wechat.NAME;
        // Only QQ, WECHAT and WechatMoments have cases. COPY, INTSTAGRAM and FACEBOOK fall through
        // to the WeChat default.
        switch (type) {
            case QQ:
                platformName = QQ.NAME;
                break;
            case WECHAT:
                platformName = Wechat.NAME;
                break;
            case WechatMoments:
                platformName = WechatMoments.NAME;
                break;
        }
        return platformName;
    }

    /** share under the name the story list calls. */
    public static void showShare(Activity activity, String title, String text, String imagePath, String url, SHARE shareType) {
        share(activity, title, text, imagePath, url, shareType);
    }

    public static void share(final Activity activity, final String title, final String text, final String imagePath, final String url1, SHARE shareType) {
        OnekeyShare oks = new OnekeyShare();
        // An empty or null image path is replaced by a fixed text so that the share always carries
        // an image URL.
        final String imageUrl = TextUtils.isEmpty(imagePath)?"分享图片的有效地址":imagePath;
        // Removing "amp;" turns HTML-escaped "&amp;" separators back into plain "&". Any other
        // occurrence of "amp;" is removed as well.
        final String url2 = url1.replace("amp;", "");
        oks.setImageUrl(imageUrl);
        oks.setUrl(url2);
        oks.setText(text);
        oks.setTitle(title);
        // Setting a platform sends the share straight to that platform instead of showing the
        // platform chooser.
        oks.setPlatform(getPlatformName(shareType));
        //去除平台分享成功后的提示文本
        oks.setDisappearShareToast(true);
        //分享回调
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(title);
                paramsToShare.setUrl(url2);
                paramsToShare.setTitleUrl(url2);
                paramsToShare.setQuote(title);
                paramsToShare.setImageUrl(imageUrl);
                paramsToShare.setText(text);
            }
        });

        oks.setCallback(new PlatformActionListener() {
            // Each outcome shows its own toast, so a share shows exactly one result message.
            @Override
            public void onError(Platform platform, int errCode, Throwable throwable) {
                ToastUtil.showToast(activity, R.string.share_fail);
            }

            @Override
            public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.showToast(activity, R.string.share_success);
            }

            @Override
            public void onCancel(Platform platform, int arg1) {
                ToastUtil.showToast(activity, R.string.share_cancle);
            }
        });

        // 启动分享GUI
        oks.show(activity);
    }

}
