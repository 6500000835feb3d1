/*
 * Captures the screen as bitmaps through the View drawing cache. getDrawing renders the activity's
 * first content child. getScreenshot renders the whole decor view and crops off the rows above the
 * content area, as measured by getOtherHeight. Each method turns the cache on, copies the image
 * and turns the cache off again; if anything throws, it prints the stack trace and returns null.
 */
package com.ixvafen.gugu.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 代码截屏的工具类
 */
public class UtilScreenCapture {

    /**
     * 获得当前的activity的View的缓存图片，必须在oncreate方法之后才能获取得到
     *
     * @param mActivity
     * @return 是图片
     */
    public static Bitmap getDrawing(Activity mActivity) {
        // The copy is made before the cache is disabled, because disabling it discards the cached
        // bitmap. If the content frame has no child, getChildAt returns null, the next call throws
        // and null is returned.
        try {
            // 1、 获取最外层的View
            View view = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
            // 2、打开DrawingCache
            view.setDrawingCacheEnabled(true);
            // 3、强制生成一个不会为空的Cache
            Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
            // 4、关闭DrawingCache
            view.setDrawingCacheEnabled(false);
            return cache;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获得当前的activity的内容区域上方的高度
     *
     * @param mWindow 窗口
     */
    private static int getOtherHeight(Window mWindow) {

        try {
            // 1、 获取最外层的View的Rect
            Rect frame = new Rect();
            mWindow.getDecorView().getWindowVisibleDisplayFrame(frame);
            // frame.top is the top of the visible display frame; the returned (s2 - s1) + s1
            // equals s2, the content view's top within its parent. A failure returns 0, which
            // leaves the screenshot uncropped.
            int s1 = frame.top;
            // 2、获取内容区域的Top
            int s2 = mWindow.findViewById(android.R.id.content).getTop();
            // 3、相减
            return (s2 - s1) + s1;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;

    }

    /**
     * 截图
     *
     * @param mActivity 上下文
     * @return 是后获得截屏
     */
    public static Bitmap getScreenshot(Activity mActivity) {
        try {
            // 1、获取activity的window
            Window mWindow = mActivity.getWindow();
            // 2、获取Decor View
            View mDecorView = mWindow.getDecorView();
            // 2、打开DrawingCache
            mDecorView.setDrawingCacheEnabled(true);
            // 3、生成缓存
            mDecorView.buildDrawingCache(true);
            // 4、获取缓存图片
            Bitmap mBitmap = mDecorView.getDrawingCache();
            // 5、裁掉内容区域上方的部分
            int otherHeight = getOtherHeight(mWindow);
            // Keeps the full width and drops the top otherHeight rows, e.g. a 1920-pixel-tall
            // decor with otherHeight 75 yields 1845 rows starting at y = 75.
            Bitmap result = Bitmap.createBitmap(mBitmap, 0, otherHeight, mBitmap.getWidth(), mBitmap.getHeight() - otherHeight);
            // 6、关闭DrawingCache
            mDecorView.setDrawingCacheEnabled(false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
