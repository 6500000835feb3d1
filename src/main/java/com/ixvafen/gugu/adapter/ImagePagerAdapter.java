/*
 * Pages through post images in a ViewPager, creating one center-cropped ImageView per page and
 * loading its image path with the Rong image loader. Each page reads raw touches itself: a
 * downward drag longer than 90 pixels reports onSwipeUp. A tap that moves less than 20 pixels
 * reports which half of the screen was touched. The touch coordinates are adapter fields, so every
 * page shares them and only one gesture is tracked at a time.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvafen.gugu.bean.FriendLoopBean;

import io.rong.imageloader.core.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    List<FriendLoopBean.DataBean.BbsBeanX> items;
    public PagerListener listener;


    private float      downX;     // DOWN时的X坐标
    private float      moveX;     // MOVE时的X坐标
    private float      rawDownX, rawDownY;      // DOWN时的原始坐标

    /**
     * DOWN时的Y坐标
     */
    private float      downY;
    /**
     * MOVE时的Y坐标
     */
    private float      moveY;


    public ImagePagerAdapter(Context context, List<FriendLoopBean.DataBean.BbsBeanX> items, PagerListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view per call; destroyItem removes it from the container again, and
        // isViewFromObject matches by identity because the view itself is the key object.
        ImageView view = new ImageView(context);
        ImageLoader.getInstance().displayImage(items.get(position).getImagepath(), view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        rawDownX = event.getRawX();
                        rawDownY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at y=100 and last move at y=250 give 150, more than 90, so
                        // onSwipeUp fires. With no MOVE since the last UP, moveY is 0 and the
                        // difference is negative, so a plain tap never fires it.
                        if (moveY - downY > 0 && Math.abs(moveY - downY) > 90) {
                            //判断为向上“下滑”
                            listener.onSwipeUp();
                        } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 90) {
                            //判断为向下“上划”
                        }
                        float x = event.getRawX();
                        float y = event.getRawY();

                        // Uses raw screen coordinates, so the test doesn't depend on where the
                        // page sits.
                        if (Math.abs(x - rawDownX) < 20 && Math.abs(y - rawDownY) < 20) {
                            if (listener != null) {
                                // On a 1080-pixel-wide screen, an UP at x=300 reports left (true)
                                // and one at x=800 reports right (false).
                                if (x < com.yancy.gallerypick.utils.ScreenUtils.getScreenWidth(context) / 2) {
                                    listener.onSideTap(true);
                                } else {
                                    listener.onSideTap(false);
                                }
                            }
                        }
                        // Resetting moveY keeps the previous gesture's drag from counting in the
                        // next one.
                        moveY = 0;
                        downY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                }
                // Consuming every event, DOWN included, keeps this view receiving the MOVE and UP
                // of the same gesture.
                return true;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface PagerListener {
        void onSwipeUp();

        void onSideTap(boolean left);// false=右边  true=左边
    }
}
