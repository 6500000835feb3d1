/*
 * Animates a burst of ten copies of an image that drift upward across the view, then frees them
 * once all have left the top edge. startRain sets the running flag, adds new items to the shared
 * list and requests a redraw. Each onDraw moves every item one step and draws it with a scale
 * matrix. It keeps requesting frames while any item is still visible, so the animation drives
 * itself without a timer.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ItemEmoje;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RainView extends View {
    private List<ItemEmoje> emojis;
    private Paint paint;
    private Random random;
    private int emojiResId = R.mipmap.im_logo;
    private Matrix matrix;
    private boolean running;
    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        matrix = new Matrix();
        random = new Random();
        emojis = new ArrayList<>();
    }

    private void addEmojis(int res) {
        for (int i = 0; i < 10; i++) {
            ItemEmoje item = new ItemEmoje();
            item.bitmap = BitmapFactory.decodeResource(getResources(), res);
            // For example, x lies in [100, width − 101], so 100..979 on a 1080-px view. Before
            // layout, the width is 0, the bound is clamped to 1 and every x is 100.
            item.x = random.nextInt(Math.max(getWidth() - 200, 1)) + 100;
            // Start rows extend 200 px past the bottom. With height 0, y lies in 0..199.
            item.y = random.nextInt(getHeight() + 200);
            // offsetX is −2..1 px of sideways drift per frame. offsetY is a fixed −20, so items
            // rise 20 px each frame.
            item.offsetX = random.nextInt(4) - 2;
            item.offsetY = -20;
            // The scale is 1.20 to 1.59.
            item.scale = (random.nextInt(40) + 120) / 100.0f;
            emojis.add(item);
        }
    }

    private void recycleBitmaps() {
        if (emojis != null && emojis.size() > 0) {
            for (ItemEmoje item : emojis) {
                if (!item.bitmap.isRecycled()) {
                    item.bitmap.recycle();
                }
            }
            emojis.clear();
        }
    }

    /**
     * Items are appended rather than replaced, so a second call while the first burst is still
     * visible animates twenty items.
     */
    public void startRain(boolean running, int res) {
        this.running = running;
        addEmojis(res);
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While running is false, nothing is drawn and no further frame is requested.
        if (!running)
            return;
        boolean flag = false;

        for (int i = 0; i < emojis.size(); i++) {
            matrix.reset();
            matrix.setScale(emojis.get(i).scale, emojis.get(i).scale);
            emojis.get(i).x += emojis.get(i).offsetX;
            emojis.get(i).y += emojis.get(i).offsetY;
            // An item stays visible until its scaled bottom edge passes above 0. For example, a
            // 100-px bitmap at scale 1.2 starting at y 500 needs about (500 + 120) / 20 = 31
            // frames.
            if (emojis.get(i).y + emojis.get(i).bitmap.getHeight() * emojis.get(i).scale >= 0) {
                flag = true;
            }
            matrix.postTranslate(emojis.get(i).x, emojis.get(i).y);
            canvas.drawBitmap(emojis.get(i).bitmap, matrix, paint);
        }

        if (flag) {
            postInvalidate();
        } else {
            // Once no item is visible, all bitmaps are recycled and the list is emptied, which
            // ends the loop.
            recycleBitmaps();
        }
    }
}
