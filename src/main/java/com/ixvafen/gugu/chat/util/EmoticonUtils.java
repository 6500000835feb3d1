/*
 * Builds a paged emoticon picker: initView splits a list of asset paths into pages of eight, shows
 * each page as a four-column GridView inside a ViewPager, and adds one indicator dot per page.
 * Each grid's EmojiAdapter loads its slice of images from the assets with Glide, and a tap reports
 * an index and path to the registered EmotionClickListener. The inner adapters share the instance
 * fields, so initView must run before any page is built. The static gifMap separately maps emoji
 * names to asset paths for message rendering.
 */
package com.ixvafen.gugu.chat.util;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmoticonUtils {

    /**
     * Static, so shared by all instances; filled by getPathByName through initGifMap.
     */
    public static Map<String,String> gifMap = new HashMap<>();
    private List<String> gifPathList;
    private int mEmojiCountPerPage;
    private LinearLayout mIndicator;
    private Context context;
    private LayoutInflater mLayoutInflater;

    private void initIndicator(int pagerSize, LinearLayout indicator) {
        for (int i = 0; i < pagerSize; i++) {
            ImageView view = (ImageView) mLayoutInflater.inflate(R.layout.rc_ext_indicator, null);
            view.setImageResource(R.drawable.rc_ext_indicator);
            indicator.addView(view);
        }
    }

    /**
     * Returns unchanged when there are no dots or either position is past the last dot; a negative
     * position only skips its own update, which lets initView highlight the first dot without
     * resetting another.
     */
    private void onIndicatorChanged(int previousPosition, int currentPosition) {
        int indicatorCount = mIndicator.getChildCount();
        if (indicatorCount <= 0 || previousPosition >= indicatorCount || currentPosition >= indicatorCount) {
            return;
        }

        if (previousPosition >= 0) {
            ((ImageView) mIndicator.getChildAt(previousPosition)).setImageResource(R.drawable.rc_ext_indicator);
        }
        if (currentPosition >= 0) {
            ((ImageView) mIndicator.getChildAt(currentPosition)).setImageResource(R.drawable.rc_ext_indicator_hover);
        }
    }
    private class ViewHolder {
        ImageView emojiIV;
    }


    private class EmojiAdapter extends BaseAdapter {
        int count;
        int index;

        public EmojiAdapter(int index, int gifCount) {
            // Cell count for the page starting at index: with 20 paths, the page at index 16 gets
            // min(8, 20 - 16) = 4 cells.
            this.count = Math.min(mEmojiCountPerPage, gifCount - index);
            this.index = index;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.rc_ext_emoji_item, null);
                holder.emojiIV = (ImageView) convertView.findViewById(R.id.rc_ext_emoji_item);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.emojiIV.getLayoutParams();

                // square cell: a quarter of the screen width minus padding
                params.height = params.width = (ScreenUtils.getScreenWidth(context) / 4) - Utils.dip2px(context, 20.0F);

                holder.emojiIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.emojiIV.setLayoutParams(params);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Page offset plus cell position selects the image, so cell 3 on the page starting at
            // 8 shows path 11.
            String gifPath =gifPathList.get(index + position);
            Glide.with(BaseApp.getInstance()).load(Uri.parse("file:///android_asset/" + gifPath)).into(holder.emojiIV);
            return convertView;
        }
    }

    /**
     * Page the ViewPager last reported as selected; updated in onPageSelected and used to turn a
     * grid position into a list index.
     */
    private int selected = 0;

    class EmojiPagerAdapter extends PagerAdapter {
        int count;

        public EmojiPagerAdapter(int pagerSize) {
            this.count = pagerSize;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final GridView grid = (GridView) mLayoutInflater.inflate(R.layout.rc_ext_emoji_grid_view, null);
            grid.setNumColumns(4);
            // Offset of this page's first path in gifPathList, e.g. page 2 starts at 16.
            final int index = position * mEmojiCountPerPage;
            int gifCount = gifPathList.size();

            grid.setAdapter(new EmojiAdapter(index, gifCount));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (emotionClickListener != null) {
                        // The offset comes from the currently selected page: cell 1 while page 1
                        // is selected gives 1 + 1 * 8 = 9.
                        int localPosition = (position + selected * mEmojiCountPerPage);
                        String gifPath =gifPathList.get(localPosition);
                        emotionClickListener.onEmotionClick(localPosition,gifPath);
                    }
                }
            });

            container.addView(grid);
            return grid;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the grid itself as the page key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and rebuild every page when the adapter
            // reports a data change.
            return POSITION_NONE;
        }
    }

    public interface EmotionClickListener {
        void onEmotionClick(int position,String path);
    }

    private EmotionClickListener emotionClickListener;
    public void setEmotionClickListener(EmotionClickListener emotionClickListener){
        this.emotionClickListener = emotionClickListener;
    }

    public static String getPathByName(String name){
        initGifMap();
        return gifMap.get(name);
    }

    /**
     * Puts the same ten fixed entries on every call, so repeated calls leave the map unchanged;
     * synchronized stops concurrent fills from touching the HashMap together.
     */
    public static synchronized void initGifMap() {
        gifMap.put("gift_bomb@2x","drawable/gift_liwu1.png");
        gifMap.put("gift_bomb_penguin@2x","drawable/gift_liwu2.png");
        gifMap.put("gift_bouquet_pink@2x","drawable/gift_liwu3.png");
        gifMap.put("gift_broom_cu@2x","drawable/gift_liwu4.png");
        gifMap.put("gift_broom_gold@2x","drawable/gift_liwu5.png");
        gifMap.put("gift_candle@2x","drawable/gift_liwu6.png");
        gifMap.put("gift_gem_blue@2x","drawable/gift_liwu7.png");
        gifMap.put("gift_gem_red@2x","drawable/gift_liwu8.png");
        gifMap.put("gift_page_blue_1@2x","drawable/gift_liwu9.png");
        gifMap.put("gift_potion_blood@2x","drawable/gift_liwu10.png");
    }

    public View initView(Context context, List<String> files){
        this.context = context;
        // Kept by reference, so pages read this list when built and when cells are tapped.
        this.gifPathList = files;
        int gifCount = files.size();
        mEmojiCountPerPage = 8;
        // number of pages, rounded up
        int pagerSize = gifCount / mEmojiCountPerPage + (gifCount % mEmojiCountPerPage == 0 ? 0 : 1);

        View view = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoji_pager, null);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.rc_view_pager);
        mIndicator = (LinearLayout) view.findViewById(R.id.rc_indicator);

        // Must be set before initIndicator and before the pager builds pages, since both inflate
        // through it.
        mLayoutInflater = LayoutInflater.from(context);
        viewPager.setAdapter(new EmojiPagerAdapter(pagerSize));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated before selected changes, because the old value names
                // the dot to reset.
                onIndicatorChanged(selected, position);
                selected = position;
            }
        });
        // Keeps one page on each side of the current one alive; pages further away are removed
        // through destroyItem.
        viewPager.setOffscreenPageLimit(1);

        initIndicator(pagerSize, mIndicator);
        viewPager.setCurrentItem(0);
        // Previous position -1 highlights only the first dot; with no pages the dot count is zero
        // and nothing changes.
        onIndicatorChanged(-1, 0);
        return view;
    }
}
