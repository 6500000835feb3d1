// Stand-in for ShareSDK: hands out the platforms by name.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * A new platform per call for five known names; any other name gives null.
 */
public class ShareSDK {
    private static Activity activity;

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (Facebook.NAME.equals(name)) {
            return new Facebook();
        }
        return null;
    }

    public static void setActivity(Activity a) {
        activity = a;
    }
}
