/*
 * Binds each MyStoryBean to a feed row with like and comment counts, a like highlight, and an
 * image carousel with dot indicators and left/right arrows. On each bind, the row's
 * NoScrollViewPager gets a new ShufflingPyqAdapter filled with item.imgs, and the dot strip is
 * rebuilt from that adapter's real data size. The pager then returns to page 0. Page changes
 * repaint the dots, and arrow taps compute a wrapped target page from the pager's current page and
 * the image count. Taps on like, comment, avatar and more are forwarded through the base adapter's
 * child-click listener.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.view.NoScrollViewPager;

public class DongTaiStoryAdapter extends BaseQuickAdapter<MyStoryBean, BaseViewHolder> {

    public DongTaiStoryAdapter() {
        super(R.layout.ui_item_dongtai_story);
    }


    /**
     * A single field for the whole adapter; each arrow tap first reads its own row's page into it.
     */
    private int currentItem = 0;

    private boolean mIsTouch = false;

    @Override
    protected void convert(BaseViewHolder helper, MyStoryBean item) {

        // Concatenating with "" turns the counts into text; passing the bare int would select the
        // setText overload that treats it as a string resource id.
        helper.setText(R.id.tv_zan_num, item.num_like + "");
        helper.setText(R.id.tv_comment_num, item.num_comments + "");
        // An is_likes value of 0 gives a transparent background; any other value gives the rounded
        // red drawable.
        if (item.is_likes == 0) {
            helper.getView(R.id.ll_zan).setBackgroundResource(R.color.theme_all_alpha);
        } else {
            helper.getView(R.id.ll_zan).setBackground(mContext.getResources().getDrawable(R.drawable.radius_solid_red20));
        }
        helper.getView(R.id.view_color).setVisibility(View.GONE);
        LinearLayout points = helper.getView(R.id.points);
        NoScrollViewPager shuffling = helper.getView(R.id.shuffling);
        shuffling.setOnViewPagerTouchListen(new NoScrollViewPager.OnViewPagerTouchListen() {
            @Override
            public void onViewPagerTouch(boolean isTouch) {
                mIsTouch = isTouch;
            }
        });
        // A new carousel adapter is created on every bind, so a recycled row does not show the
        // previous story's images.
        ShufflingPyqAdapter shufflingAdapter = new ShufflingPyqAdapter(mContext);
        shuffling.setAdapter(shufflingAdapter);
        shuffling.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Only the dot whose index equals the selected page gets the selected drawable; a
                // page index past the dot count leaves every dot unselected.
                for (int j = 0; j < points.getChildCount(); j++) {
                    View view1 = points.getChildAt(j);
                    if (j == i) {
                        view1.setBackgroundResource(R.drawable.viewpager_sel_point);
                    } else {
                        view1.setBackgroundResource(R.drawable.viewpager_nosel_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        shufflingAdapter.setData(item.imgs);

        // Rows are recycled, so the dots from the previous bind must be removed before the new set
        // is added.
        points.removeAllViews();

        for (int j = 0; j < shufflingAdapter.getDataRealSize(); j++) {
            View view = new View(mContext);
            if (j == 0) {
                view.setBackgroundResource(R.drawable.viewpager_sel_point);
            } else {
                view.setBackgroundResource(R.drawable.viewpager_nosel_point);
            }
            // LayoutParams sizes are raw pixels: each dot is 68 by 8 px, with a 28 px gap before
            // it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(68, 8);
            params.leftMargin = 28;
            view.setLayoutParams(params);
            points.addView(view);
        }
        shuffling.setCurrentItem(0, true);

        helper.getView(R.id.view_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left arrow wraps backwards. With 3 images, page 0 goes to 2 and page 2 goes
                // to 1; an empty list stays at 0.
                currentItem = shuffling.getCurrentItem();
                if (currentItem == 0) {
                    if (item.imgs.size() >= 1) {
                        currentItem = item.imgs.size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem = currentItem - 1;
                }
                shuffling.setCurrentItem(currentItem, true);
            }
        });
        helper.getView(R.id.view_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right arrow wraps forwards, using item.imgs.size() rather than the carousel
                // adapter's size. With 3 images, page 2 goes to 0 and page 0 goes to 1; one image
                // or none always lands on 0.
                currentItem = shuffling.getCurrentItem();
                if (item.imgs.size() > 1) {
                    if (currentItem == item.imgs.size() - 1) {
                        currentItem = 0;
                    } else {
                        currentItem = currentItem + 1;
                    }
                } else {
                    currentItem = 0;
                }
                shuffling.setCurrentItem(currentItem, true);
            }
        });

        // These ids are routed to the adapter's item child click listener, which handles like,
        // comment, avatar and more taps outside this class.
        helper.addOnClickListener(R.id.ll_zan);
        helper.addOnClickListener(R.id.ll_comment);
        helper.addOnClickListener(R.id.img_touxiang);
        helper.addOnClickListener(R.id.img_gengduo);
    }
}
