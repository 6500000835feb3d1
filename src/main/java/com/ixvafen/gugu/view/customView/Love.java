/*
 * A RelativeLayout that sends a burst of heart images floating up. Each addLoveView call adds six
 * ImageViews, each with a random drawable. Each view moves from the bottom-right of the given area
 * to the top edge along a randomly bent path. It fades and scales in while it moves, and it is
 * removed when its animation ends. The constructor calls initView, which fills the drawable and
 * interpolator arrays that later calls pick from at random. addLoveView must run before any path
 * is built, because it sets mWidth, mHeight and params, which getPointFs reads.
 */
package com.ixvafen.gugu.view.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;

import java.util.Random;

public class Love extends RelativeLayout {

    private Drawable mDrawables[] = new Drawable[5];
    private Interpolator interpolators[] = new Interpolator[4];
    private int mWidth, mHeight;
    private RelativeLayout.LayoutParams params;
    private Context context;

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }


    /**
     * Plays a 2000 ms alpha-and-scale animation alongside the 2000 ms path animator, so both start
     * together and finish together.
     */
    private AnimatorSet getAnimatorSet(ImageView iv) {
        //放大透明动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 0.2f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 0.2f, 1);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(alpha, scaleX, scaleY);
        animatorSet1.setDuration(2000);

        //贝塞尔

        ValueAnimator bzierAnimator = getBzierAnimator(iv);

        //组合动画
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(animatorSet1, bzierAnimator);
        animatorSet2.setTarget(iv);
        return animatorSet2;

    }


    private ValueAnimator getBzierAnimator(final ImageView iv) {
        PointF[] pointFs = getPointFs(iv);
        //有四个点值，两个是图片运动的控制点，一个是结束点，另外一个是初始点

        ValueAnimator bzierAnimator = ValueAnimator.ofObject(new BasEvaluator(pointFs[1], pointFs[2]), pointFs[0], pointFs[3]);
        bzierAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                iv.setX(pointF.x);
                iv.setY(pointF.y);
                // Opacity follows the fraction in reverse, so at the halfway point the view is at
                // 0.5 alpha.
                iv.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        bzierAnimator.setTarget(iv);
        bzierAnimator.setDuration(2000);
        // nextInt(4) gives an index from 0 to 3, which matches the four entries set in initView.
        Interpolator interpolator = interpolators[new Random().nextInt(4)];
        bzierAnimator.setInterpolator(interpolator);
        return bzierAnimator;
    }

    /**
     * Builds the start, two middle and end points. Example: with mWidth 400, mHeight 800 and
     * params.height 200, the start is (400, 800). The first middle y falls in [600, 1000), the
     * second middle y in [0, 400), and the end is at y 0.
     */
    private PointF[] getPointFs(final ImageView iv) {
        PointF[] pointFs = new PointF[4];
        pointFs[0] = new PointF();
        pointFs[0].x = mWidth;
        pointFs[0].y = mHeight;

        pointFs[1] = new PointF();
        // nextInt needs a positive bound; addLoveView's clamping keeps mWidth at 1 or more.
        pointFs[1].x = (new Random()).nextInt(mWidth);
        // Math.max(1, ...) guards the case where mHeight is 1, so mHeight / 2 is 0.
        pointFs[1].y = (new Random()).nextInt(Math.max(1, mHeight / 2)) + mHeight / 2 + params.height;

        pointFs[2] = new PointF();
        pointFs[2].x = (new Random()).nextInt(mWidth);
        pointFs[2].y = (new Random()).nextInt(Math.max(1, mHeight / 2));

        pointFs[3] = new PointF();
        pointFs[3].x = (new Random()).nextInt(mWidth);//结束点为上面
        pointFs[3].y = 0;
        return pointFs;
    }

    /**
     * 初始化view
     */
    private void initView() {
        mDrawables[0] = getResources().getDrawable(R.mipmap.chat_vs_xiaoxinxin1);
        mDrawables[1] = getResources().getDrawable(R.mipmap.chat_vs_xiaoxinxin2);
        mDrawables[2] = getResources().getDrawable(R.mipmap.chat_vs_xiaoxinxin3);
        mDrawables[3] = getResources().getDrawable(R.mipmap.chat_vs_xiaoxinxin4);
        mDrawables[4] = getResources().getDrawable(R.mipmap.chat_vs_xiaoxinxin5);

        interpolators[0] = new AccelerateDecelerateInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
    }

    /**
     * 添加爱心view
     */
    public void addLoveView(float width, float height) {
        // Sizes under 100 become 101, so after subtracting 100 each size is at least 1. For
        // example, a width of 50 gives mWidth 1, and every random x is then 0.
        if (height < 100) {
            height = 101;
        }
        if (width < 100) {
            width = 101;
        }
        mWidth = (int) (width - 100);
        mHeight = (int) (height - 100);
        for (int i = 0; i < 6; i++) {
            final ImageView iv = new ImageView(context);
            // The shared params field is replaced each pass, and getPointFs reads its height of
            // 200.
            params = new RelativeLayout.LayoutParams(200, 200);
            iv.setLayoutParams(params);

            iv.setImageDrawable(mDrawables[new Random().nextInt(5)]);
            addView(iv);
            final AnimatorSet animatorSet = getAnimatorSet(iv);
            animatorSet.start();

            //为动画设置监听，在动画结束时，消除view
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeView(iv);//将view删除
                }
            });

        }


    }
}
