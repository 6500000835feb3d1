/*
 * ImageView that draws one fixed bitmap centred in its drawing area, rotated about the area's
 * centre by an angle in radians given through setRotation.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.ixvafen.gugu.R;

/**
 * 感应灵敏
 */

public class GSensitiveView extends ImageView {

    private double rotation;// 图标旋转角度

    private Paint paint;
    private Bitmap bitmap;

    public GSensitiveView(Context context) {
        super(context);
        // 取得图标
        bitmap = ((BitmapDrawable) (context.getResources().getDrawable(
                R.mipmap.course))).getBitmap();
        // 画笔
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        double pic_width = bitmap.getWidth();
        double pic_height = bitmap.getHeight();

        // The rotation below turns radians into whole degrees: 1.0 gives 57.3, truncated to 57.
        Rect rect = new Rect();
        getDrawingRect(rect);// 获得绘制区域

        // 旋转画布
        canvas.rotate((int) (rotation * 180 / Math.PI), rect.width() / 2, rect.height() / 2);
        // 图标居中绘制
        canvas.drawBitmap(bitmap, (float) ((rect.width() - pic_width) / 2),
                (float) ((rect.height() - pic_height) / 2), paint);
    }

    // 旋转角度
    public void setRotation(double rotation) {
        // This double overload is separate from View's float setRotation; it stores radians and
        // requests a redraw.
        this.rotation = rotation;
        invalidate();
    }

}
