/*
 * Pages through a list of post images in a ViewPager, one center-cropped ImageView per item,
 * loaded by the image loader. A touch listener on each page turns gestures into SlideCallback
 * calls. A downward drag of more than 90 pixels calls callback(). A touch that moves less than 20
 * pixels on both axes calls click(true) on the left half of the screen and click(false) on the
 * right half. The touch coordinates are fields shared by all pages, so only one gesture is tracked
 * at a time.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.tools.ScreenUtils;
import com.ixvafen.gugu.bean.FriendLoopBean;

import io.rong.imageloader.core.ImageLoader;

import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {
    List<FriendLoopBean.DataBean.BbsBeanX> list;
    Context context;
    public SlideCallback slideCallback;
    private float mCurPosY;
    private float mPosY;
    private float mCurPosX;
    private float mPosX;
    private float rawX;
    private float rawY;

    public interface SlideCallback {
        void callback();
        void click(boolean first);
    }

    public ViewpagerAdapter(Context context, List<FriendLoopBean.DataBean.BbsBeanX> list, SlideCallback slideCallback) {
        this.context = context;
        this.list = list;
        this.slideCallback = slideCallback;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ImageView that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is built each time a page is instantiated; no views are recycled.
        ImageView imageView = new ImageView(context);
        ImageLoader.getInstance().displayImage(list.get(position).getImagepath(), imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //设置触碰监听
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On touch-down both view-local and screen coordinates are saved. The
                        // local Y drives the vertical drag test and the screen coordinates drive
                        // the tap test.
                        mPosX = event.getX();
                        mPosY = event.getY();
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // Touch-down at y=100 with the last move at y=250 gives 150, which is over
                        // 90, so callback() runs. An upward drag of 30 passes the 25 check but
                        // reaches an empty branch, so nothing happens.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 90)) {
                            //向下滑动
                            slideCallback.callback();
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                        }

                        float rawX1 = event.getRawX();
                        float rawY1 = event.getRawY();
                        // Touch-down at (300,500) and release at (310,505) differ by 10 and 5,
                        // both under 20, so click runs with 310 compared against half the screen
                        // width.
                        if (Math.abs(rawX1-rawX)<20&&Math.abs(rawY1-rawY)<20){
                            if (slideCallback!=null){
                                if (rawX1 < (ScreenUtils.getScreenWidth(context)/2)) {
                                    //点击左侧事件，即查看上一页，安装自己的方式处理
                                    slideCallback.click(true);
                                }else {
                                    //点击右侧事件，即查看下一页，安装自己的方式处理
                                    slideCallback.click(false);
                                }
                            }
                        }
                        // Clearing mCurPosY means a gesture with no move events gives 0 minus the
                        // touch-down Y. That difference is never positive, so it cannot count as a
                        // downward drag using the previous gesture's position.
                        mCurPosY = 0;
                        mPosY = 0;
                        break;
                }
                // Returning true claims the gesture, so the later move and release events reach
                // this listener.
                return true;
            }
        });
        container.addView(imageView);
        return imageView;
    }
}
