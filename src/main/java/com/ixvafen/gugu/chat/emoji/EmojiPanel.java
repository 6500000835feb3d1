/*
 * Builds a paged emoji picker. createView splits a list of asset paths into pages of eight, shows
 * each page as a four-column GridView inside a ViewPager, and keeps a row of dot indicators in
 * step with the selected page. The grid adapters load each cell's image from the app's assets with
 * Glide and report taps to the listener with the item's overall index and path. createView must
 * run before either adapter is used, because it sets the inflater, list, context and page size
 * they read. Separately, a static map translates tags to drawable asset paths.
 */
package com.ixvafen.gugu.chat.emoji;

import android.content.Context;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.AppPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiPanel {
    /**
     * Shared by all instances and filled by initEmojiMap. Being public and static, any caller can
     * read or change it.
     */
    public static Map<String, String> emojiFiles = new HashMap<>();
    private OnEmojiClickListener listener;
    private LinearLayout indicatorLayout;
    private LayoutInflater inflater;
    private int pageSize;
    private List<String> emojis;
    private Context context;
    private int currentPage = 0;

    /**
     * Refills the map on every call before the lookup, so the built-in entries are always present.
     * An unknown tag returns null.
     */
    public static String resolveEmoji(String tag) {
        EmojiPanel.initEmojiMap();
        return  emojiFiles.get(tag);
    }

    /**
     * Synchronized so that concurrent fills do not interleave. Running it again only overwrites
     * the same keys with the same values.
     */
    public static synchronized void initEmojiMap() {
        emojiFiles.put("gift_bomb@2x", "drawable/gift_liwu1.png");
        emojiFiles.put("gift_bomb_penguin@2x", "drawable/gift_liwu2.png");
        emojiFiles.put("gift_bouquet_pink@2x", "drawable/gift_liwu3.png");
        emojiFiles.put("gift_broom_cu@2x", "drawable/gift_liwu4.png");
        emojiFiles.put("gift_broom_gold@2x", "drawable/gift_liwu5.png");
        emojiFiles.put("gift_candle@2x", "drawable/gift_liwu6.png");
        emojiFiles.put("gift_gem_blue@2x", "drawable/gift_liwu7.png");
        emojiFiles.put("gift_gem_red@2x", "drawable/gift_liwu8.png");
        emojiFiles.put("gift_page_blue_1@2x", "drawable/gift_liwu9.png");
        emojiFiles.put("gift_potion_blood@2x", "drawable/gift_liwu10.png");
    }

    /**
     * Resets the dot at oldPos to the plain drawable and highlights the one at newPos. It does
     * nothing when there are no dots or either index is past the end. A negative index skips that
     * side, which createView relies on by passing -1.
     */
    private void updateIndicator(int oldPos, int newPos) {
        int childCount = indicatorLayout.getChildCount();
        if (childCount > 0 && oldPos < childCount && newPos < childCount) {
            if (oldPos >= 0)
                ((ImageView) indicatorLayout.getChildAt(oldPos)).setImageResource(R.drawable.rc_ext_indicator);
            if (newPos >= 0)
                ((ImageView) indicatorLayout.getChildAt(newPos)).setImageResource(R.drawable.rc_ext_indicator_hover);

        }
    }

    /**
     * Each dot is inflated without a parent and then appended, so dot i lines up with page i.
     */
    private void addIndicators(int count, LinearLayout container) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) inflater.inflate(R.layout.rc_ext_indicator, null);
            imageView.setImageResource(R.drawable.rc_ext_indicator);
            container.addView(imageView);
        }
    }

    public View createView(Context context, List<String> emojis) {

        this.context = context;
        this.emojis = emojis;
        int emojiCount = emojis.size();
        // Eight per page, which fills two rows of the four-column grid.
        pageSize = 8;

        // Ceiling division: 17 emojis give 17/8 = 2, plus 1 for the remainder of 1, so 3 pages. An
        // empty list gives 0 pages and no dots.
        int pageCount = emojiCount / pageSize + (emojiCount % pageSize != 0 ? 1 : 0);


        View view = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoji_pager, null);
        ViewPager pager = (ViewPager) view.findViewById(R.id.rc_view_pager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.rc_indicator);
        // Both adapters inflate through this field, so it must be set before the pager
        // instantiates any page.
        inflater = LayoutInflater.from(context);
        pager.setAdapter(new EmojiPagerAdapter(pageCount));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPage starts at 0, matching the first highlight set below, so the first
                // page change clears dot 0.
                updateIndicator(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        addIndicators(pageCount, indicatorLayout);
        pager.setCurrentItem(0);

        // -1 means there is no old dot to clear, so this only highlights dot 0.
        updateIndicator(-1, 0);
        return view;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    private class ViewHolder {
        ImageView icon;
    }

    private class EmojiGridAdapter extends BaseAdapter {

        int count;
        int offset;

        public EmojiGridAdapter(int offset, int totalEmojis) {
            // The last page may be short: with 17 emojis, page 2 starts at offset 16 and gets
            // min(8, 1) = 1 cell.
            this.count = Math.min(pageSize, totalEmojis-offset);
            this.offset = offset;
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
            ViewHolder holder;
            View view;
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.rc_ext_emoji_item, null);
                holder.icon = (ImageView) view.findViewById(R.id.rc_ext_emoji_item);
                // This cast requires the icon's parent in the item layout to be a FrameLayout,
                // otherwise a ClassCastException is thrown.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
                // four square cells per row
                params.width = ScreenUtils.getScreenWidth(context)/4 -  AppPrefs.dpToPx(context, 20.0F);
                // Square cell: the height copies the width computed above.
                params.height = params.width;

                holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.icon.setLayoutParams(params);
                view.setTag(holder);
            } else {
                view = convertView;
                // Recycled views carry the holder that was attached as their tag when first
                // inflated.
                holder = (ViewHolder) convertView.getTag();
            }

            String emojiFile = emojis.get(offset+position);
            Uri localFile = Uri.parse("file:///android_asset/"+emojiFile);
            // Uses the application as Glide's context, so loads are not tied to this view's
            // lifecycle.
            Glide.with(BaseApp.getInstance()).load(localFile).into(holder.icon);
            return view;
        }
    }

    class EmojiPagerAdapter extends PagerAdapter {

        int pageCount;
        public EmojiPagerAdapter(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView gridView = (GridView) inflater.inflate(R.layout.rc_ext_emoji_grid_view, null);
            gridView.setNumColumns(4);
            // Each page gets its own adapter, starting at position*pageSize within the shared
            // list.
            gridView.setAdapter(new EmojiGridAdapter(position*pageSize, emojis.size()));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        // The index is taken from the clicked grid's own offset; e.g. page 2,
                        // cell 1 gives 2*8+1 = 17.
                        int idx = position + ((EmojiGridAdapter) parent.getAdapter()).offset;
                        String code = emojis.get(idx);
                        listener.onEmojiClick(idx, code);
                    }
                }
            });
            container.addView(gridView);
            return gridView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the GridView itself, so an identity
            // check suffices.
            return view == object;
        }
    }

    /**
     * The position is the index into the whole emoji list, not into the page.
     */
    public interface OnEmojiClickListener {
        void onEmojiClick(int position, String code);
    }
}
