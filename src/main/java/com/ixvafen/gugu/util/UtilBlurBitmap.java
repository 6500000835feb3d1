/*
 * Produces a blurred, downscaled copy of a bitmap with RenderScript's ScriptIntrinsicBlur. It
 * returns null when the image is too small, when the blur class is unavailable or when any step
 * throws. The radius is clamped before use, and each RenderScript object that was created is
 * destroyed in the finally block, on the error path too.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * android 实现高斯模糊的处理
 */
public class UtilBlurBitmap {

    /**
     * Scale applied to both sides before blurring, so fewer pixels are processed, e.g. 1080x1920
     * becomes 324x576.
     */
    private static final float BITMAP_SCALE = 0.3f;

    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        // 越界判断，将它限制在0f到25f的范围内
        if (blurRadius < 0) {
            blurRadius = 0f;
        }
        if (blurRadius > 25) {
            blurRadius = 25f;
        }

        // RenderScript这个类，用来计算渲染操作，比如图片、动画等
        RenderScript rs = null;
        // Allocation类，通过本类作为数据类型传递给脚本
        Allocation input = null, output = null;
        // 它是模糊
        ScriptIntrinsicBlur blurScript = null;

        Bitmap outBitmap = null;

        try {
            // 对于android的支持性：系统不提供ScriptIntrinsicBlur时抛出异常
            Class.forName("android.renderscript.ScriptIntrinsicBlur");

            // 确定位图的大小
            int width = Math.round(image.getWidth() * BITMAP_SCALE);
            int height = Math.round(image.getHeight() * BITMAP_SCALE);
            // A side that rounds below 2 gives up, e.g. a 4-pixel-wide image gives round(1.2) = 1.
            // These early returns come before any RenderScript object exists, so the finally block
            // has nothing to release.
            if (width < 2 || height < 2) {
                return null;
            }

            Bitmap inBitmap = Bitmap.createScaledBitmap(image, width, height, false);
            outBitmap = Bitmap.createBitmap(inBitmap);
            // 半径为0时不做模糊，直接返回缩放后的图
            if (blurRadius <= 0) {
                return outBitmap;
            }

            /*
             * Rendersript 类用于 android 支持在不同设备上对 renderscript
             * 访问的兼容。它主要的目标是为了对单独 ABI 的码的统一
             */
            rs = RenderScript.create(context);

            // 使用给定的元素类型实例化脚本。
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            input = Allocation.createFromBitmap(rs, inBitmap);
            output = Allocation.createFromBitmap(rs, outBitmap);

            // 设置要模糊的模版脚本,这里是一个ScriptIntrinsicBlur转换
            // 作为模糊过程的半径，0 < radius <= 25
            blurScript.setRadius(blurRadius);

            // 提供blur部分计算
            blurScript.setInput(input);
            // Blurs the input allocation into output; copyTo then moves the result back into
            // outBitmap's pixels.
            blurScript.forEach(output);
            output.copyTo(outBitmap);
        } catch (Exception e) {
            outBitmap = null;
        } finally {
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }

        return outBitmap;
    }
}
