/*
 * Floats gift icons up from the bottom centre of this layout. Each showGift call adds a 200-by-200
 * ImageView, shrinks it to half size over 500 ms and, in parallel, moves it for 3000 ms along a
 * cubic Bézier curve to a random point near the top, fading it as it goes, then removes it. The
 * random curve points scale with the width and height that onMeasure caches, so they all collapse
 * to 0 until the layout has been measured.
 */
package com.ixvafen.gugu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;

public class MyGiftView extends RelativeLayout {
    /**
     * 父容器宽高
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * One instance is shared by every gift ImageView: 200 by 200 pixels, centred on the parent's
     * bottom edge, which is where a gift sits before its first path update.
     */
    private LayoutParams giftLayoutParams;

    /**
     * All five slots are filled from the same resource, so the random pick in showGift always
     * shows the same image.
     */
    private Drawable[] giftDrawables = new Drawable[5];

    public MyGiftView(Context context) {
        super(context);
        initGiftViews();
    }

    public MyGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGiftViews();
    }

    private class GiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        public GiftUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // evaluate returns a PointF, so the cast holds. setX and setY put the view's top-left
            // corner on the curve. The alpha line below fades the view as the fraction rises; a
            // fraction of 0.25 gives alpha 0.75.
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            //越往上越透明
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * 创建移动动画
     */
    private ValueAnimator createPathAnimator(View target) {
        // 初始化起始点,终点.控制点
        PointF startPointF = getPointF();
        PointF endPointF = getPointF();
        // The two random points from getPointF become the curve's inner control points P1 and P2.
        // The animator's start and end values below are P0 and P3.
        BezierEvaluator bezierEvaluator = new BezierEvaluator(startPointF, endPointF);
        // Despite its name, this is the curve's end point P3. Its x is in [0, two thirds of the
        // width) and its y is in [0, 50) pixels from the top; with a width of 900, x falls below
        // 600.
        PointF controlPointF = new PointF((float) (Math.random()*viewWidth * 2 / 3), (float) (Math.random()*50));
        // P0 is the bottom centre. Integer division drops the half pixel, so a width of 1081 gives
        // x = 540.
        ValueAnimator animator = ValueAnimator.ofObject(bezierEvaluator, new PointF(viewWidth / 2, viewHeight), controlPointF);
        animator.addUpdateListener(new GiftUpdateListener(target));
        animator.setTarget(target);
        animator.setDuration(3000);
        return animator;
    }

    /**
     * 创建缩放动画
     */
    private AnimatorSet createScaleAnimator(View target) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(target, View.SCALE_X, 1.0f, 0.5f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1.0f, 0.5f);
        AnimatorSet animator = new AnimatorSet();
        // The set's duration applies 500 ms to both children, so X and Y shrink from 1.0 to 0.5 in
        // step. The view then stays at half size for the rest of the 3000 ms path.
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.playTogether(animator1, animator2);
        animator.setTarget(target);
        return animator;
    }

    private void initGiftViews() {
        giftDrawables[0] = ContextCompat.getDrawable(getContext(), R.mipmap.two_icon_xinw);
        giftDrawables[1] = ContextCompat.getDrawable(getContext(), R.mipmap.two_icon_xinw);
        giftDrawables[2] = ContextCompat.getDrawable(getContext(), R.mipmap.two_icon_xinw);
        giftDrawables[3] = ContextCompat.getDrawable(getContext(), R.mipmap.two_icon_xinw);
        giftDrawables[4] = ContextCompat.getDrawable(getContext(), R.mipmap.two_icon_xinw);
        giftLayoutParams = new LayoutParams(200, 200);
        giftLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);
        giftLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
    }

    /**
     * x comes from [0, width) and y from [0, height / 4). With a height of 800, both control
     * points lie in the top 200 pixels.
     */
    private PointF getPointF() {
        PointF pointF = new PointF();
        pointF.x = (float) (Math.random()*viewWidth);
        pointF.y = (float) (Math.random()*viewHeight / 4);
        return pointF;
    }

    /**
     * Each call adds a new ImageView and starts its scale and path animations together; the view is
     * removed when its path ends.
     */
    public void showGift() {
        ImageView imageView = new ImageView(getContext());
        // Math.random() is below 1, so the index runs from 0 to 4 and never reaches the array
        // length.
        imageView.setImageDrawable(giftDrawables[(int) (Math.random()*giftDrawables.length)]);
        imageView.setLayoutParams(giftLayoutParams);
        addView(imageView);
        AnimatorSet animatorSet = createScaleAnimator(imageView);
        animatorSet.start();
        ValueAnimator valueAnimator = createPathAnimator(imageView);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
            }
        });
        valueAnimator.start();
    }

    /**
     * Holds the curve's inner control points, fixed at construction. The end points arrive as the
     * animator's start and end values, so each gift gets its own evaluator.
     */
    public class BezierEvaluator implements TypeEvaluator {
        private PointF startPoint;
        private PointF endPoint;

        public BezierEvaluator(PointF point1, PointF point2) {
            this.startPoint = point1;
            this.endPoint = point2;
        }

        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            // These locals shadow the fields; here they are the animator's start and end values,
            // P0 and P3.
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            return interpolate(t, startPoint, endPoint);
        }

        /**
         * 贝塞尔公式
         * B(t) = P0 * (1-t)^3 + 3P1 * t * (1-t)^2 + 3P2 * t^2 * (1-t) + P3 * t^3, t ∈ [0,1]
         */
        public PointF interpolate(float t, PointF point1, PointF point2) {
            // Worked at t = 0.5: u = 0.5, so the four weights are 0.125, 0.375, 0.375 and 0.125,
            // which sum to 1. At t = 0 the result is point1, and at t = 1 it is point2.
            float u = 1 - t;
            PointF result = new PointF();
            result.x = u * u * u * point1.x
                    + 3 * u * u * t * startPoint.x
                    + 3 * u * t * t * endPoint.x
                    + t * t * t * point2.x;
            result.y = u * u * u * point1.y
                    + 3 * u * u * t * startPoint.y
                    + 3 * u * t * t * endPoint.y
                    + t * t * t * point2.y;
            return result;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
