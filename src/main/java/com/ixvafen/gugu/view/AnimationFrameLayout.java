/*
 * Lets the user drag its first child downward to dismiss it: the child follows the finger and
 * shrinks as it moves down, while the layout's white background fades with it.
 * onInterceptTouchEvent records where the finger went down and, once setCanFlag(true) has been
 * called, takes over any downward move; onTouchEvent then applies translation, scale and colour.
 * On release, a scale below defaultExitScale calls the FinishListener, and any other scale
 * animates the child back to its rest position and size.
 */
package com.ixvafen.gugu.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包裹需要拖动的子View，下滑时平移并缩放，松手后复原或通知退出
 */
public class AnimationFrameLayout extends FrameLayout {

    private FrameLayout rootLayout;
    /**
     * 默认小于该缩放比例的退出页面
     */
    private float defaultExitScale = 0.5f;
    /**
     * Resolved lazily on the first move as child 0, so the draggable view must be the first child
     * of this layout.
     */
    private View childView;
    /**
     * Shared by both touch handlers: reset to 1 on each down, recomputed on each move, and read on
     * release to choose between finishing and springing back.
     */
    private float scale;

    private FinishListener finishListener;
    /**
     * Read from the child on moves until it is non-zero; it is the drag distance over which scale
     * drops by 1.
     */
    private int childHeight;

    public AnimationFrameLayout(Context context) {
        this(context, null);
    }

    public AnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootLayout = this;
    }
    boolean canFlag = false;
    private float downY;
    private float downX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float curY = ev.getY();
        float curX = ev.getX();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = curY;
                downX = curX;
                scale = 1;
                // Returning false lets the down event reach the children, so taps still work; the
                // origin saved here is what onTouchEvent measures drags from.
                return false;

            case MotionEvent.ACTION_MOVE:
                if(!canFlag) return false;
                // Only downward moves are taken; after returning true, the rest of the gesture
                // goes to onTouchEvent.
                if(curY - downY > 0) {
                    return true;
                }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curY = event.getY();
        float curX = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if(childView == null) {
                    childView = getChildAt(0);
                }
                if(childHeight == 0) {
                    childHeight = childView.getHeight();
                }
                float transX = curX - downX;//X轴方向的位移
                float transY = curY - downY;//Y轴上的位移
                scale = 1;//变换比例初始值
                // Scale falls linearly with downward distance: with childHeight 1000, a drag of
                // 300 px gives 1 - 300/1000 = 0.7.
                scale = scale - transY / childHeight;// 随着用户手指滑动图片逐渐缩放

                // An upward move leaves the child untouched but still stores the computed scale,
                // which is above 1, so release then takes the spring-back path.
                if(curY - downY < 0) break;//如果往上滑动，不做处理


                //执行平移和缩放动画
                childView.setTranslationY(transY);
                childView.setScaleX(scale);
                childView.setScaleY(scale);
                //动态修改背景颜色
                if(scale > 1) {//此处做一个判断，是为了防止scale无限增大，这样会使背景颜色一直保持最亮白色
                    rootLayout.setBackgroundColor(colorEvaluator.evaluate(2 - scale, 0x00ffffff, 0xffffffff));
                }else {
                    // Alpha follows scale while red, green and blue stay 255: at scale 0.7 the
                    // background is white with alpha (int)(255 * 0.7) = 178.
                    rootLayout.setBackgroundColor(colorEvaluator.evaluate(scale, 0x00ffffff, 0xffffffff));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Finishing skips the spring-back, so the child is still shrunken when the
                // listener runs; with no listener set, nothing more happens.
                if(scale < defaultExitScale) {
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    break;
                }
                if(childView == null) break;
                //松开手指时，自动缩小到原始大小
                float startTranslationX = childView.getTranslationX();
                float startTranslationY = childView.getTranslationY();
                float startScaleX = childView.getScaleX();
                float startScaleY = childView.getScaleY();
                // The fraction runs from 0 to 1 over 500 ms, and each frame interpolates from the
                // values captured at release toward translation 0 and scale 1.
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        //平移回到起始位置
                        childView.setTranslationX(startTranslationX + (0 - startTranslationX) * value);
                        childView.setTranslationY(startTranslationY + (0 - startTranslationY) * value);
                        //缩放回到初始大小
                        childView.setScaleX(startScaleX + (1 - startScaleX) * value);
                        childView.setScaleY(startScaleY + (1 - startScaleY) * value);
                    }
                });
                animator.start();
        }
        // Returning true for every action keeps the rest of the gesture once this view receives
        // it.
        return true;
    }

    /**
     * Interpolates each ARGB channel separately and truncates to int; fraction 0 gives the start
     * colour and 1 gives the end colour.
     */
    TypeEvaluator<Integer> colorEvaluator = new TypeEvaluator<Integer>() {
        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            return interpolateColor(fraction, startValue, endValue);
        }

        public Integer interpolateColor(float fraction, int startColor, int endColor) {
            int startA = Color.alpha(startColor);
            int endA = Color.alpha(endColor);
            int sr, er, sg, eg, sb, eb;
            sr = Color.red(startColor);
            er = Color.red(endColor);
            sg = Color.green(startColor);
            eg = Color.green(endColor);
            sb = Color.blue(startColor);
            eb = Color.blue(endColor);

            int a = (int) (startA + (endA - startA) * fraction);
            int r = (int) (sr + (er - sr) * fraction);
            int g = (int) (sg + (eg - sg) * fraction);
            int b = (int) (sb + fraction * (eb - sb));
            return Color.argb(a, r, g, b);
        }
    };

    public interface FinishListener{
        void onFinish();
    }

    /**
     * 设置为true后，可以上下滑动
     * @param canFlag
     */
    public void setCanFlag(boolean canFlag) {
        this.canFlag = canFlag;
    }

    /**
     * 默认小于该缩放比例的退出页面
     * @param defaultExitScale
     */
    public void setDefaultExitScale(float defaultExitScale) {
        this.defaultExitScale = defaultExitScale;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
