/*
 * Binds a list of story beans into swipeable story cards in a RecyclerView: each row shows the
 * author, either an image pager with page dots or a solid colour card, a topic, a place, a song
 * strip and a like count. onBindViewHolder fills the views from the bean at the bound position and
 * attaches click handlers. Some handlers change the row themselves (paging images, toggling play,
 * toggling like) before forwarding to an OnPlayClickListener; others only forward a position.
 * Swipe results come in through onItemLeftMiss and onItemRightMiss and are forwarded as well. The
 * play state is a single flag shared by every row, read and written through SPUtils under the key
 * "isbofang".
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.NoScrollViewPager;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PinMainStoryAdapter extends RecyclerView.Adapter<PinMainStoryAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * The constructor replaces this empty default with the caller's list reference, so later
     * changes the caller makes to that list show up here after a notify call. The like handler
     * also changes beans in this list in place.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * A single index for the whole adapter, not one per row. Both arrow handlers of a row first
     * read that row's page into it.
     */
    private int currentItem = 0;
    /**
     * Only holds the pager adapter of the most recently bound row, because each bind overwrites
     * it. Each row's pager keeps its own instance through setAdapter.
     */
    private ShufflingPinMainStoryAdapter shufflingAdapter;
    /**
     * A copy of the stored play flag, refreshed from SPUtils on every music click before it is
     * flipped.
     */
    private boolean isbofang;
    /**
     * Stays null until setOnPlayClickListener is called, and every forwarding handler checks for
     * null first. The page arrows work without it, but the play, like, avatar, close, super-like
     * and reply clicks do nothing until it is set.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * Turns a "#"-prefixed hex string into an ARGB int. A string of seven characters or fewer is
     * treated as "#RRGGBB" and gets full alpha ORed in, so "#0852FA" gives 0xFF0852FA. A longer
     * string such as "#800852FA" carries its own alpha. It is parsed as a long, because values
     * above 0x7FFFFFFF would overflow Integer.parseInt, and then cast back to int, giving
     * 0x800852FA.
     */
    private int StringtoColor(String col) {
        if (!TextUtils.isEmpty(col)) {
            if (col.length() > 7) {
                return 0x0 | (int) Long.parseLong(col.substring(1), 16);
            } else {
                return 0xff000000 | Integer.parseInt(col.substring(1), 16);
            }
        } else {
            return 0xff000000 | Integer.parseInt(col.substring(1), 16);
        }
    }
    /**
     * Looks up every child view of item_pin_main_story once, when the holder is created, so that
     * binding a recycled row needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        private XCircleImageView im_photo;
        public TextView txt_28geyonghu;
        private RecyclerView recyclerview_28;
        public TextView tv_name;
        public ImageView iv_close;
        public ImageView img_super_like_s;
        private RelativeLayout card_view;
        public TextView txt_huati;
        public TextView txt_dingwei;
        public TextView txt_content;
        public ImageView img_jielong;
        public TextView txt_dianzan;
        private RelativeLayout re_music;
        public ImageView img_music;
        public ImageView img_bofang;
        public TextView txt_zhuanfa2;
        private NoScrollViewPager shuffling;
        private LinearLayout points;
        private View view_left;
        private View view_right;
        private CardView view_color;

        public ViewHolder(View view) {
            super(view);
            im_photo = (XCircleImageView) view.findViewById(R.id.im_photo);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            img_super_like_s = (ImageView) view.findViewById(R.id.img_super_like_s);
            card_view = (RelativeLayout) view.findViewById(R.id.card_view);
            txt_huati = (TextView) view.findViewById(R.id.txt_huati);
            txt_dingwei = (TextView) view.findViewById(R.id.txt_dingwei);
            txt_content = (TextView) view.findViewById(R.id.txt_content);
            img_jielong = (ImageView) view.findViewById(R.id.img_jielong);
            txt_dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
            re_music = (RelativeLayout) view.findViewById(R.id.re_music);
            img_music = (ImageView) view.findViewById(R.id.img_music);
            img_bofang = (ImageView) view.findViewById(R.id.img_bofang);
            txt_zhuanfa2 = (TextView) view.findViewById(R.id.txt_zhuanfa2);
            shuffling = (NoScrollViewPager) view.findViewById(R.id.shuffling);
            points = (LinearLayout) view.findViewById(R.id.points);
            view_left = view.findViewById(R.id.view_left);
            view_right = view.findViewById(R.id.view_right);
            view_color = (CardView) view.findViewById(R.id.view_color);

        }
    }

    public PinMainStoryAdapter(Context context, List<GetStoryPinPageBean.DataBean.ListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;

    }

    @Override
    public PinMainStoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout parameters of the root view are applied.
        View view = mInflater.inflate(R.layout.item_pin_main_story,
                viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Set by the touch listener of every row's pager, so it only reflects whichever pager reported
     * last.
     */
    private boolean mIsTouch = false; // ViewPager是否正在被触摸
    @Override
    public void onBindViewHolder(PinMainStoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The click handlers below capture this bean, so they change or read the bean that was
            // bound here. The positions they report come from getAdapterPosition at click time.
            GetStoryPinPageBean.DataBean.ListBean item = list.get(position);
            // 设置头像
            if (!TextUtils.isEmpty(item.getUserImg())) {
                Glide.with(context)
                        .load(item.getUserImg())
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.im_photo);
            } else {
                // Clearing cancels any pending load into this view and stops a recycled holder
                // from showing the previous author's avatar. The empty-text branches below serve
                // the same purpose for text views.
                Glide.with(context).clear(holder.im_photo);
            }
            // 设置姓名
            if (!TextUtils.isEmpty(item.getUserName())) {
                holder.tv_name.setText(item.getUserName());
            } else {
                holder.tv_name.setText("");
            }
            //设置接龙图片
            String lange = (String) SPUtils.get(context, "str_language", "en");
            if (!TextUtils.isEmpty(lange)) {
                if (lange.equals("zh-CN") || lange.equals("zh-TW")) {
                    holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_zh);
                } else {
                    holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_en);
                }
            }

            // Rows with at least one image use the pager and hide the colour card. Rows with a
            // null or empty image list show the colour card instead, and their pager and dots are
            // not touched.
            if (item.getImgList() != null && item.getImgList().size() > 0) {
                holder.shuffling.setOnViewPagerTouchListen(new NoScrollViewPager.OnViewPagerTouchListen() {
                    @Override
                    public void onViewPagerTouch(boolean isTouch) {
                        mIsTouch = isTouch;
                    }
                });
                // Each bind creates a new pager adapter, so a recycled pager never keeps another
                // row's images.
                shufflingAdapter = new ShufflingPinMainStoryAdapter(context);
                holder.shuffling.setAdapter(shufflingAdapter);
                holder.shuffling.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position2) {
                        // Highlights the dot whose index equals the selected page and dims all the
                        // others. This relies on there being one dot per page, as built below.
                        for (int i = 0; i < holder.points.getChildCount(); i++) {
                            View view = holder.points.getChildAt(i);
                            if (i == position2) {
                                view.setBackgroundResource(R.drawable.viewpager_sel_point);
                            } else {
                                view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                });

                // The data must be set before the dots are built, because the dot count comes from
                // getDataRealSize.
                shufflingAdapter.setData(item.getImgList());

                // The old dots are removed first, since a recycled holder still holds the dots of
                // the row it showed before.
                holder.points.removeAllViews();
                for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++) {
                    View view = new View(context);
                    // The first dot starts selected to match setCurrentItem(0) below.
                    if (i == 0) {
                        view.setBackgroundResource(R.drawable.viewpager_sel_point);
                    } else {
                        view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                    }
                    // These sizes are raw pixels, not dp: each dot is 68 by 8 px with a 28 px gap
                    // on its left.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(68, 8);
                    params.leftMargin = 28;
                    view.setLayoutParams(params);
                    holder.points.addView(view);
                }
                holder.shuffling.setCurrentItem(0, true);
                holder.view_color.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(item.getBackgroundColor())) {
                    holder.view_color.setCardBackgroundColor(StringtoColor(item.getBackgroundColor()));
                } else {
                    // The fallback colour comes from the c0852FA resource when the bean has no
                    // background colour.
                    holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
                }
                holder.view_color.setVisibility(View.VISIBLE);
            }


            //设置话题
            if (!TextUtils.isEmpty(item.getLabelName())) {
                holder.txt_huati.setText(item.getLabelName());
            } else {
                holder.txt_huati.setText("");
            }
            //设置地点
            if (!TextUtils.isEmpty(item.getAddress())) {
                holder.txt_dingwei.setText(item.getAddress());
                holder.txt_dingwei.setVisibility(View.VISIBLE);
            } else {
                holder.txt_dingwei.setVisibility(View.GONE);
            }
            //设置音频
            if (!TextUtils.isEmpty(item.getSongImg())) {
                RequestOptions options1 = new RequestOptions().dontAnimate()
                        .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 2.0F)))
                        .error(R.mipmap.holder);
                Glide.with(context).load(item.getSongImg()).apply(options1).into(holder.img_music);
            } else {
                Glide.with(context).clear(holder.img_music);
            }
            if (!TextUtils.isEmpty(item.getSongId())) {
                holder.re_music.setVisibility(View.VISIBLE);
            } else {
                holder.re_music.setVisibility(View.GONE);
            }
            // The icon follows the single shared flag, not this row's song. While the flag is
            // true, every bound row shows the pause icon.
            holder.img_bofang.setImageResource((boolean) SPUtils.get(context, "isbofang", false) ? R.mipmap.story_zanting_xiao : R.mipmap.story_bofang_xiao);

            // Appending "" turns the count into text, so setText does not receive a bare number it
            // could treat as a resource id.
            holder.txt_dianzan.setText(item.getLikeCount()+ "");

            holder.view_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getImgList() == null) {
                        return;
                    }
                    // The current page is read from this row's pager first, so the shared field
                    // never carries another row's page. The left arrow wraps around: with three
                    // images, page 0 goes to 2 and page 2 goes to 1. With an empty list it stays
                    // on 0.
                    currentItem = holder.shuffling.getCurrentItem();
                    if (currentItem == 0) {
                        if (item.getImgList().size() >= 1) {
                            currentItem = (item.getImgList().size() - 1);
                        } else {
                            currentItem = 0;
                        }

                    } else {
                        currentItem--;
                    }
                    holder.shuffling.setCurrentItem(currentItem, true);
                }
            });
            holder.view_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getImgList() == null) {
                        return;
                    }
                    // The right arrow wraps around: with three images, page 2 goes back to 0 and
                    // page 1 goes to 2. With one image or none it always goes to 0.
                    currentItem = holder.shuffling.getCurrentItem();
                    if (item.getImgList().size() > 1) {
                        if (currentItem == (item.getImgList().size() - 1)) {
                            currentItem = 0;
                        } else {
                            currentItem++;
                        }
                    } else {
                        currentItem = 0;
                    }
                    holder.shuffling.setCurrentItem(currentItem, true);
                }
            });
            holder.re_music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        // Flips the stored flag, saves it, swaps this row's icon, and then reports
                        // the song fields with the new state. For example, a stored true becomes
                        // false, the play icon is shown, and onBofangClick receives false. Other
                        // rows' icons only update when they are bound again.
                        isbofang = (boolean) SPUtils.get(context, "isbofang", false);
                        if (isbofang) {
                            isbofang = false;
                            SPUtils.put(context, "isbofang", false);
                            holder.img_bofang.setImageResource(R.mipmap.story_bofang_xiao);
                            onItemPlayClick.onBofangClick(item.getSongId(), item.getSongName(), item.getSinger(), item.getSongImg(), isbofang);
                        } else {
                            isbofang = true;
                            SPUtils.put(context, "isbofang", true);
                            holder.img_bofang.setImageResource(R.mipmap.story_zanting_xiao);
                            onItemPlayClick.onBofangClick(item.getSongId(), item.getSongName(), item.getSinger(), item.getSongImg(), isbofang);
                        }
                    }
                }
            });
            holder.img_jielong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        // getAdapterPosition gives the row's position at click time, which can
                        // differ from the bound position after items move. RecyclerView returns -1
                        // for this if the row has been removed.
                        onItemPlayClick.onGentieClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.txt_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        // An islike value of 1 means the bean is liked. The click flips it between
                        // 1 and 0, moves the count by one and redraws it before onZanClick runs,
                        // so the listener sees the bean already updated. For example, 5 likes with
                        // islike 0 becomes 6 with islike 1. Without a listener, nothing changes.
                        if(item.getIslike() == 1) {
                            item.setIslike(0);
                            item.setLikeCount(item.getLikeCount() - 1);
                            holder.txt_dianzan.setText(item.getLikeCount()+ "");
                        } else {
                            item.setIslike(1);
                            item.setLikeCount(item.getLikeCount() + 1);
                            holder.txt_dianzan.setText(item.getLikeCount()+ "");
                        }

                        onItemPlayClick.onZanClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.im_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        onItemPlayClick.onImgClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        onItemPlayClick.onCloseClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.img_super_like_s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemPlayClick != null) {
                        onItemPlayClick.onSuperLikeClick(holder.getAdapterPosition());
                    }
                }
            });
    }


    @Override
    public int getItemCount() {
        // Reads the current size of the caller's list, so the caller must notify the adapter after
        // changing it.
        return list.size();
    }

    /**
     * A swipe reported as left is forwarded as a dislike, with the position given by the touch
     * helper. The list itself is not changed here.
     */
    @Override
    public void onItemLeftMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onDislikeClick(position);
        }
    }

    /**
     * Replaces any previously set listener. Passing null turns the forwarding clicks and swipes
     * off again.
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemClick) {
        this.onItemPlayClick = onItemClick;
    }

    /**
     * A swipe reported as right is forwarded as a like. As with a left swipe, no item is removed
     * and no notify call is made here.
     */
    @Override
    public void onItemRightMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onLikeClick(position);
        }
    }

    /**
     * Every callback receives a row position except onBofangClick. That one gets the song id,
     * name, singer, cover image and the play state after the toggle.
     */
    public interface OnPlayClickListener {
        void onBofangClick(String id, String name, String singer, String img, boolean bofang);

        void onZanClick(int position);

        void onImgClick(int position);

        void onCloseClick(int position);

        void onSuperLikeClick(int position);

        void onGentieClick(int position);

        void onLikeClick(int position);
        void onDislikeClick(int position);
    }
}
