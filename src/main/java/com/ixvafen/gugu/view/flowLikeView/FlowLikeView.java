/*
 * Floats "like" icons up from the bottom of this layout. Each addLikeView call adds an ImageView,
 * fades and scales it in for 150 ms, then moves it for 3000 ms along a random cubic Bézier curve
 * toward the top edge while its alpha falls to zero, and removes it when the sequence ends.
 * onSizeChanged stores the layout size and onMeasure measures the other children once, and the
 * path maths reads both, so paths are only placed sensibly after the first layout. All icons share
 * one LayoutParams object, which onMeasure uses to tell icons apart from the other children.
 */
package com.ixvafen.gugu.view.flowLikeView;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlowLikeView extends RelativeLayout {
    /**
     * Pool the icon drawable is picked from at random; only one drawable is loaded, so each icon
     * uses it.
     */
    private List<Drawable> likeDrawables;
    private int likeWidth;
    private int likeHeight;
    private int viewWidth;
    private int viewHeight;
    /**
     * Summed measured height of the non-icon children, and icons start above this band; it stays 0
     * until onMeasure finds such children.
     */
    private int childrenHeight;
    private Random random;
    /**
     * Shared by every icon view; onMeasure compares child params by identity against this object
     * to skip icons, and sets its bottomMargin to childrenHeight.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        likeDrawables = new ArrayList<>();
        likeDrawables.add(loadDrawable(R.mipmap.im_like_num));
        // Icon size comes from the first drawable's intrinsic size, so any drawable added to the
        // pool later is drawn at that size.
        likeWidth = likeDrawables.get(0).getIntrinsicWidth();
        likeHeight = likeDrawables.get(0).getIntrinsicHeight();
        layoutParams = new RelativeLayout.LayoutParams(likeWidth, likeHeight);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        random = new Random();
    }

    private Drawable loadDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * Removes the icon from this layout once its whole animation set ends, so finished icons do
     * not pile up as children.
     */
    private class RemoveOnEndListener extends AnimatorListenerAdapter {
        private View view;

        public RemoveOnEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
        }
    }

    // 先淡入放大，再沿曲线飘动，结束后移除
    private void startLikeAnimation(View view) {
        AnimatorSet set1 = createFadeScaleAnimator(view);
        ValueAnimator animator = createPathAnimator(view);
        AnimatorSet set = new AnimatorSet();
        set.setTarget(view);
        // The path runs only after the 150 ms fade-in, and the listener on the outer set fires
        // once, after both.
        set.playSequentially(set1, animator);
        set.addListener(new RemoveOnEndListener(view));
        set.start();
    }

    public void addLikeView() {
        ImageView imageView = new ImageView(getContext());
        // nextInt needs a positive bound, so the drawable list must not be empty.
        int index = random.nextInt(likeDrawables.size());
        imageView.setImageDrawable(likeDrawables.get(index));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        startLikeAnimation(imageView);
    }

    private AnimatorSet createFadeScaleAnimator(View view) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, scaleX, scaleY);
        set.setDuration(150);
        set.setTarget(view);
        return set;
    }

    // 从底部中间飘到顶部随机位置
    private ValueAnimator createPathAnimator(final View view) {
        // Start is the icon's top-left when it is centred at the bottom just above the other
        // children; e.g. viewWidth 400, likeWidth 40, viewHeight 800, childrenHeight 100 and
        // likeHeight 40 give (180, 660), with integer division dropping any odd pixel.
        PointF point0 = new PointF((viewWidth - likeWidth) / 2, viewHeight - childrenHeight - likeHeight);
        int signal = random.nextBoolean() ? 1 : -1;
        // End x lies within 99 px either side of centre: signal -1 and nextInt 30 on width 400
        // give 170, and y 0 is the top edge.
        int moveX = viewWidth / 2 + signal * random.nextInt(100);
        PointF point2 = new PointF(moveX, 0);
        // Two control points are drawn per icon, so each icon gets its own curve; step 2 keeps the
        // second one in the upper half.
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(generateStartPoint(1), generateStartPoint(2)), point0, point2);
        animator.setDuration(3000);
        animator.addUpdateListener(new PositionUpdateListener(view));
        animator.setTarget(view);
        return animator;
    }

    private class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View view;

        public PositionUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            // Opacity falls linearly from 1 at the start of the path to 0 at its end, taking over
            // from the 1 left by the fade-in.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * Control points are fixed per evaluator, while start and end come from the ValueAnimator's
     * values.
     */
    private class BezierEvaluator implements TypeEvaluator {

        private PointF startControl, endControl;

        public BezierEvaluator(PointF startControl, PointF endControl) {
            this.startControl = startControl;
            this.endControl = endControl;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return calculateBezierPoint(fraction, (PointF) startValue, (PointF) endValue);
        }

        /**
         * 贝塞尔曲线计算公式
         * B(t) = P0(1-t)^3 + 3P1t(1-t)^2 + 3P2t^2(1-t) + P3t^3 , t∈[0,1]
         *
         * @param t  0-1
         * @param p0 起点
         * @param p3 终点
         * @return 贝塞尔曲线上的点
         */
        public PointF calculateBezierPoint(float t, PointF p0, PointF p3) {
            float u = 1 - t;
            PointF pointF = new PointF();
            // t=0 gives p0 and t=1 gives p3; at t=0.5 the four weights are 0.125, 0.375, 0.375 and
            // 0.125.
            pointF.x = (float) (u * u * u * p0.x + 3 * u * u * t * startControl.x + 3 * u * t * t * endControl.x + t * t * t * p3.x);
            pointF.y = (float) (u * u * u * p0.y + 3 * u * u * t * startControl.y + 3 * u * t * t * endControl.y + t * t * t * p3.y);
            return pointF;
        }
    }

    // 随机生成控制点，step 越大控制点越靠上
    private PointF generateStartPoint(int step) {
        PointF pointF = new PointF();
        // x lies 0 to 99 px left of centre.
        pointF.x = viewWidth / 2 - random.nextInt(100);
        int maxY = viewHeight / step;
        // Before onSizeChanged viewHeight is 0, and Random.nextInt throws for a bound of 0, so
        // maxY is raised to 1 and y is then 0.
        if (maxY <= 0) maxY = 1;
        // With viewHeight 800, step 1 picks y in 0–799 and step 2 picks y in 0–399.
        int yIndex = random.nextInt(maxY);
        pointF.y = yIndex;
        return pointF;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sum runs only while childrenHeight is still 0, so it is taken once; with no non-icon
        // children it stays 0 and is retried on each measure.
        if (childrenHeight <= 0) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getLayoutParams() == layoutParams) continue;
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                childrenHeight += child.getMeasuredHeight();
            }
            // Keeps icons that are laid out before their path starts above the other children.
            layoutParams.bottomMargin = childrenHeight;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the path and control-point maths, which run on each addLikeView.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
