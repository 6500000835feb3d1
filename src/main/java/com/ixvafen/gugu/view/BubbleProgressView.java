/*
 * Draws a horizontal progress bar with a dot and a percentage bubble that follow the progress
 * point. onSizeChanged lays a straight track across the view and hands it to a PathMeasure. onDraw
 * paints the track and the completed segment, then drawBubble finds the point at the same fraction
 * of the track length and draws the dot, the bubble image and the text there. progress is a
 * fraction of the track, set directly or animated through the progress property.
 */
package com.ixvafen.gugu.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvafen.gugu.R;

public class BubbleProgressView extends View {


    //进度条圆角线
    private Paint strokePaint;
    /**
     * Track colour under the progress segment, which uses whiteColor; both share strokePaint,
     * whose colour is switched between the two draws.
     */
    private int progressColor;
    private int whiteColor;

    //白色的小点的画笔
    private Paint fillPaint;

    //冒泡的图
    private Bitmap bubbleBitmap;
    private Bitmap dotBitmap;


    private int textStrokeColor = Color.WHITE;


    //字体画笔
    private Paint textStrokePaint;
    private Paint textPaint;


    //进度条的路径
    private Path trackPath;
    // 进度条路径
    private Path progressPath;
    //气泡路径
    private Path bubblePath;
    // 进度条路径测量工具
    private PathMeasure pathMeasure;
    private Paint.FontMetricsInt fontMetrics;

    private int textColor = Color.parseColor("#818181");
    private float strokeWidth = 10;
    /**
     * Fraction of the track length. PathMeasure pins distances to the path, so values below 0 or
     * above 1 draw at the start or end.
     */
    private float progress = 0;
    private String progressText = "0";
    private float textSize = 30;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bubble_bottom);
        dotBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.progress_dot);

        // 初始化画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);


        //初始化画笔
        textStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textStrokePaint.setStrokeWidth(1);
        textStrokePaint.setStyle(Paint.Style.STROKE);
        textStrokePaint.setColor(textStrokeColor);
        textStrokePaint.setTextSize(textSize);
        textStrokePaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // 初始化路径
        trackPath = new Path();
        progressPath = new Path();
        bubblePath = new Path();

        //测量工具
        pathMeasure = new PathMeasure();

        //进度条背景轨迹的颜色
        progressColor = Color.parseColor("#FAAC07");
        whiteColor = getResources().getColor(R.color.white);

        fillPaint.setColor(getResources().getColor(R.color.white));

        // Taken from the stroke paint, which has the same text size as textPaint, so the baseline
        // offset suits both.
        fontMetrics = textStrokePaint.getFontMetricsInt();
    }

    /**
     * 绘制气泡
     *
     */

    private void drawBubble(Canvas canvas) {
        Rect textRect = new Rect();
        //获取字体大小
        textStrokePaint.getTextBounds(progressText, 0, progressText.length(), textRect);


        //绘制气泡
        bubblePath.reset();

        // 进度条末端坐标
        float[] pos = new float[2];
        float[] tan = new float[2];
        // 根据进度计算当前坐标
        float distance = pathMeasure.getLength() * progress;
        pathMeasure.getPosTan(distance, pos, tan);

        bubblePath.moveTo(pos[0] - bubbleBitmap.getWidth(), pos[1]);

        //绘制白色小点
        canvas.drawBitmap(dotBitmap, pos[0] - dotBitmap.getWidth() / 2, pos[1] - dotBitmap.getHeight() / 2, fillPaint);


        //绘制字体
        RectF borderRect = new RectF(pos[0] - bubbleBitmap.getWidth(), pos[1], pos[0], pos[1] + bubbleBitmap.getHeight());

        // Distance from the vertical centre of the text to its baseline, derived from the font
        // metrics.
        int baseLine = (fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom;
        //绘制冒泡图
        canvas.drawBitmap(bubbleBitmap, borderRect.centerX(), borderRect.centerY(), fillPaint);
        // With centre alignment, x = centerX + width/2 equals pos[0], so the text is centred on
        // the point; y sits two thirds of the bubble height below the image top, shifted by
        // baseLine.
        canvas.drawText(progressText, borderRect.centerX() + bubbleBitmap.getWidth() / 2, borderRect.centerY() + bubbleBitmap.getHeight() * 2 / 3 + baseLine, textPaint);
    }

    /**
     * 绘制进度条
     *
     */

    private void drawProgressArc(Canvas canvas) {
        // 绘制路径
        progressPath.reset();

        //绘制背景线条,及轨迹线条
        strokePaint.setColor(progressColor);
        canvas.drawPath(trackPath, strokePaint);

        //绘制进度进度线条
        float distance = pathMeasure.getLength() * progress;
        // getSegment copies the first distance pixels of the track into progressPath, starting
        // with a moveTo; at progress 0 it yields nothing.
        pathMeasure.getSegment(0, distance, progressPath, true);
        strokePaint.setColor(whiteColor);
        canvas.drawPath(progressPath, strokePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressArc(canvas);
        drawBubble(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //绘制背景线条的起始坐标
        trackPath.reset();
        // The line is inset 60 px from both sides and lowered by the stroke width plus half the
        // dot height, so the centred dot's top edge stays inside the view.
        trackPath.moveTo(60, strokeWidth + dotBitmap.getHeight() / 2);
        trackPath.lineTo(w - 60, strokeWidth + dotBitmap.getHeight() / 2);

        // The measure has to be given the rebuilt path after every size change, or lengths and
        // positions would still come from the old width.
        pathMeasure.setPath(trackPath, false);
        invalidate();
    }


    public void setProgress(float progress) {
        this.progress = progress;
        // The label truncates toward zero: 0.456 gives "45%".
        this.progressText = (int) (progress * 100) + "%";
        invalidate();
    }

    public void setProgressWithAnim(float progress) {
        // ObjectAnimator finds setProgress(float) through the property name "progress", so
        // renaming the setter stops the animation; the animation always starts from 0 and runs for
        // 2000 ms.
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        progressAnimator.setDuration(2000);
        progressAnimator.start();
    }
}
