/*
 * A RelativeLayout that stacks three same-size ring images under a slightly larger centre image
 * and animates the rings as expanding, fading ripples. Sizes and spacing come from XML attributes
 * when they are given. init then builds the views and one animation set per ring. startRipple
 * starts the first ring at once and posts messages to the handler, which starts the other two
 * rings one and two intervals later, so the rings pulse out of phase.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;

public class RippleImageView extends RelativeLayout {

    /**
     * Milliseconds between ring starts. Each ring's cycle lasts three times this value, so with
     * 700 a cycle is 2100 ms and the three rings are spread evenly across it.
     */
    private int show_spacing_time = 700;
    private ImageView centerImageView;
    private AnimationSet[] animationSets = new AnimationSet[3];
    private ImageView[] rippleImages = new ImageView[3];
    /**
     * Image size in dp; dpToPx converts it to pixels when the layout is built.
     */
    private float imageWidth = 80;
    private float imageHeight = 80;
    private static int dpToPx(Context context, float imageWidth) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating; for example, 33 dp at
        // density 1.5 gives 49.5 + 0.5 = 50.
        int width = (int) (imageWidth * scale + 0.5f);
        return width;
    }

    public RippleImageView(Context context) {
        super(context);
        init(context);
    }

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, so the layout and the animation durations use the XML
        // values.
        loadAttributes(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayout(context);
        for (int i = 0; i < rippleImages.length; i++) {
            AnimationSet animationSet = createAnimationSet();
            animationSets[i] = animationSet;
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.custume_ripple_imageview);
        show_spacing_time = typedArray.getInt(R.styleable.custume_ripple_imageview_rip_c_show_spacing_time, 700);
        final float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density turns the value back into dp. The
        // default of 80 * density therefore gives 80 dp.
        imageWidth = typedArray.getDimension(R.styleable.custume_ripple_imageview_rip_b_imageWidth, 80f * density) / density;
        imageHeight = typedArray.getDimension(R.styleable.custume_ripple_imageview_rip_a_imageHeight, 80f * density) / density;
        Log.d("TAG", "show_spacing_time="+show_spacing_time+"mm imageViewWidth="+imageWidth+"dp imageViewHeigth="+imageHeight+"");
        typedArray.recycle();
    }

    private AnimationSet createAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.6f, 1, 1.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Durations are fixed here at construction. A later setShow_spacing_time call changes only
        // the delays that startRipple uses.
        scaleAnimation.setDuration(show_spacing_time * 3);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(show_spacing_time * 3);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    private void setLayout(Context context) {
        LayoutParams layoutParams = new LayoutParams(dpToPx(context, imageWidth), dpToPx(context, imageHeight));
        // The rule value -1 equals RelativeLayout.TRUE, which centres each child in the layout.
        layoutParams.addRule(CENTER_IN_PARENT, -1);
        for (int i = 0; i < 3; i++) {
            // The ring at index 2 uses a different drawable from the other two.
            if (i == 2) {
                rippleImages[i] = new ImageView(context);
                rippleImages[i].setImageResource(R.drawable.chatup_kongxinyuan1);
                addView(rippleImages[i], layoutParams);
            } else {
                rippleImages[i] = new ImageView(context);
                rippleImages[i].setImageResource(R.drawable.chatup_kongxinyuan2);
                addView(rippleImages[i], layoutParams);
            }
        }
        // The centre image is 3 px larger than the rings and is added last, so it draws above
        // them.
        LayoutParams layoutParams1 = new LayoutParams(dpToPx(context, imageWidth) + 3, dpToPx(context, imageHeight) + 3);
        layoutParams1.addRule(CENTER_IN_PARENT, -1);
        centerImageView = new ImageView(context);
        centerImageView.setImageResource(R.drawable.chatup_baixuegongzhu);
        addView(centerImageView, layoutParams1);
    }

    public void startRipple() {
        rippleImages[0].startAnimation(animationSets[0]);
        // Messages 1 and 2 start rings 1 and 2; with a 700 ms spacing they fire at 700 ms and 1400
        // ms.
        handler.sendEmptyMessageDelayed(1, show_spacing_time);
        handler.sendEmptyMessageDelayed(2, 2 * show_spacing_time);
    }

    public int getShow_spacing_time() {
        return show_spacing_time;
    }

    public void setShow_spacing_time(int show_spacing_time) {
        this.show_spacing_time = show_spacing_time;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ImageView image = null;
            AnimationSet animationSet = null;
            switch (msg.what) {
                case 1:
                    image = rippleImages[1];
                    animationSet = animationSets[1];
                    break;
                case 2:
                    image = rippleImages[2];
                    animationSet = animationSets[2];
                    break;

                // Any other message returns here, so image is never null when startAnimation runs.
                default:
                    return;
            }
            image.startAnimation(animationSet);
        }
    };
}
