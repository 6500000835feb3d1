/*
 * Shows a ViewPager of Glide-loaded images with 8 dp rounded corners over a row of dots. Callers
 * set the source and flags through the chained setters, then call startScroll, which installs a
 * fresh adapter, rebuilds the dots and starts the auto-scroll loop; the setters alone change
 * nothing on screen. The dots follow the pager through a page-change listener, and the loop stops
 * when the view leaves the window.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture banner with rounded corners: a pager of the items' images, its height scale × its width, with
 * optional dots, auto scroll and looping of a single page.
 */
public class RadiusImageBanner extends FrameLayout {
    private static final long AUTO_SCROLL_MILLIS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BannerItem> items = new ArrayList<>();
    private final int radius;
    /**
     * Height-to-width ratio; 0 or less leaves the height to the layout.
     */
    private double scale;
    private boolean autoScroll = true;
    private boolean indicatorShow = true;
    private boolean onePageLoop = true;
    /**
     * Advances one page and re-posts itself; with 3 items, page 2 wraps to (2 + 1) % 3 = 0. With
     * fewer than two items it neither moves nor reschedules, so the loop ends.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = items.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, AUTO_SCROLL_MILLIS);
            }
        }
    };

    public RadiusImageBanner(Context context) {
        this(context, null);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp corner radius in pixels also serves as the dot size and the dots' bottom
        // margin.
        radius = (int) (8 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        // The pager gets a unique generated id, which Android's view state saving keys on.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = radius;
        addView(indicator, lp);
        // Keeps the highlighted dot in step with swipes as well as automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setScale(double scale) {
        this.scale = scale;
        requestLayout();
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the banner; a null
     * source empties it. The pager only sees the change after startScroll.
     */
    public RadiusImageBanner setSource(List<BannerItem> source) {
        items.clear();
        if (source != null) {
            items.addAll(source);
        }
        return this;
    }

    public RadiusImageBanner setAutoScrollEnable(boolean autoScroll) {
        this.autoScroll = autoScroll;
        return this;
    }

    public RadiusImageBanner setIndicatorShow(boolean indicatorShow) {
        this.indicatorShow = indicatorShow;
        return this;
    }

    public RadiusImageBanner setIsOnePageLoop(boolean onePageLoop) {
        this.onePageLoop = onePageLoop;
        return this;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Shows the source; auto scroll runs when it is enabled and there is more than one page (or looping of one). */
    public void startScroll() {
        // Removing a pending turn first keeps repeated calls from running several loops at once.
        handler.removeCallbacks(next);
        viewPager.setAdapter(new ImagePagerAdapter());
        buildDots();
        if (autoScroll && (items.size() > 1 || onePageLoop)) {
            handler.postDelayed(next, AUTO_SCROLL_MILLIS);
        }
    }

    private void buildDots() {
        indicator.removeAllViews();
        // Dots are hidden for a single page or none, even when indicatorShow is true.
        indicator.setVisibility(indicatorShow && items.size() > 1 ? VISIBLE : GONE);
        int size = radius;
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot's width between neighbours.
            lp.leftMargin = lp.rightMargin = size / 2;
            indicator.addView(dot, lp);
        }
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval is made for each dot on every change: white for the current page,
            // half-transparent white for the rest.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Fixes the height from the width; e.g. width 1000 and scale 0.4 give an exact height
            // of 400.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending turn so the handler stops advancing pages once the banner is off
        // screen.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Cropping before rounding puts the rounded corners on the visible image rather than
            // on the unscaled bitmap.
            Glide.with(image).load(items.get(position).getImgUrl()).transform(new CenterCrop(), new RoundedCorners(radius)).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page object is the ImageView itself, which is also why isViewFromObject compares
            // identity.
            container.removeView((View) object);
        }
    }
}
