/*
 * Three-image walkthrough that stays hidden once finished. Unless the stored "guide" preference is
 * "3", the constructor shows the frame and runs playGuideAnimation after 200 ms. That method
 * slides the first image in and builds the enter and exit animations. Each click then hides the
 * tapped image and brings in the next one, and the last click calls finishGuide, which hides the
 * frame and stores "3" so later instances start hidden.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.SpUtils;

public class GuideImageView extends FrameLayout implements View.OnClickListener {
    ImageView leftImage;
    ImageView nextImage;
    ImageView rightImage;
    private TranslateAnimation rightAnim;
    private TranslateAnimation leftAnim;
    private TranslateAnimation enterAnim;
    private TranslateAnimation nextAnim;

    public GuideImageView(Context context) {
        this(context, null);
    }

    public GuideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added, so the layout root's own layout attributes are
        // dropped and FrameLayout's defaults apply.
        View guide = LayoutInflater.from(getContext()).inflate(R.layout.layout_guide_image, null);
        addView(guide);
        leftImage = (ImageView) guide.findViewById(R.id.im_left);
        nextImage = (ImageView) guide.findViewById(R.id.im_next);
        rightImage = (ImageView) guide.findViewById(R.id.im_right);
        leftImage.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        String guideStr = (String) SpUtils.getValue(getContext(), "guide", "");
        if (!guideStr.equals("3")) {
            setVisibility(View.VISIBLE);
            // Clicks on im_left or im_right use animations built by playGuideAnimation, so they
            // depend on this delayed call having run.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playGuideAnimation();
                }
            }, 200);
        } else {
            setVisibility(View.GONE);

        }

    }

    public void playGuideAnimation() {
        // This local hides the rightAnim field. It drops an image in from one full height above
        // over 400 ms and is kept as enterAnim for the second and third images, while the field is
        // assigned further down through this.
        TranslateAnimation rightAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0f);
        rightAnim.setDuration(400);
        enterAnim = rightAnim;
        leftImage.startAnimation(rightAnim);
        leftImage.setVisibility(View.VISIBLE);
        // Exit for the first image: over 400 ms it moves from 30% of its height lower to half its
        // width left on its own row.
        leftAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -0.5f,
                Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 0f);
        leftAnim.setDuration(400);
        // Exit for the second image, following the same path mirrored to the right.
        this.rightAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 0f);
        this.rightAnim.setDuration(400);

    }

    public void finishGuide() {
        setVisibility(View.GONE);
        SpUtils.putValue(BaseApp.getInstance(), "guide", "3");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_left:
                leftImage.startAnimation(leftAnim);
                leftImage.setVisibility(GONE);
                rightImage.startAnimation(enterAnim);
                rightImage.setVisibility(VISIBLE);
                break;
            case R.id.im_next:
                // The last image leaves upward by one height in 200 ms, while finishGuide hides
                // the whole frame at once.
                nextAnim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1);
                nextAnim.setDuration(200);
                nextImage.startAnimation(nextAnim);
                nextImage.setVisibility(GONE);
                finishGuide();
                break;
            case R.id.im_right:
                rightImage.startAnimation(rightAnim);
                rightImage.setVisibility(GONE);
                nextImage.startAnimation(enterAnim);
                nextImage.setVisibility(VISIBLE);
                break;
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
