/*
 * Binds each friend story to one feed row, showing the author, a swipeable image carousel with
 * page dots (or a solid color card when there are no images), topic, location, a song strip, a
 * like count and action buttons. Most taps go to an OnPlayClickListener along with the holder's
 * adapter position at click time. The song strip first flips the shared "isbofang" preference, so
 * every row reads the same play state. When the stored memberId matches the story's author, the
 * row shows a follow-up count bar in place of the action bar. Left and right tap areas step the
 * carousel with wraparound.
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
import com.ixvafen.gugu.bean.GetStoryFriendsBean;
import com.ixvafen.gugu.bean.PhotoBean;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.NoScrollViewPager;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;

import java.util.ArrayList;
import java.util.List;

public class DynamicStoryAdapter extends RecyclerView.Adapter<DynamicStoryAdapter.ViewHolder> {

    /**
     * Last play state set by a song-strip tap; it is read again from the "isbofang" preference on
     * each tap, so the stored value wins.
     */
    private boolean isbofang;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Replaced by the constructor's list, which is kept as the same object, not copied.
     */
    private List<GetStoryFriendsBean.DataBean.ListBean.StoryListBean> list = new ArrayList<>();


    /**
     * 颜色
     *
     * @param color 形如 #RRGGBB 或 #AARRGGBB 的颜色字符串
     * @return 颜色值
     */
    private int StringtoColor(String color) {
        int pColor = 0;
        if (!TextUtils.isEmpty(color)) {
            // Longer than 7 characters means the string carries alpha, e.g. "#80FF0000" (9
            // characters). substring(1) drops the '#', and parsing "80FF0000" as a long gives
            // 0x80FF0000; the int cast keeps all 32 bits, giving a negative int.
            if (color.length() > 7) {
                // 带透明度的颜色可能超出 int 范围，先按 long 解析
                pColor = (int) Long.parseLong(color.substring(1), 16) | 0x00000000;
            } else {
                // A 7-character "#RRGGBB" such as "#336699" parses to 0x00336699; OR-ing
                // 0xFF000000 makes it fully opaque, 0xFF336699.
                pColor = Integer.parseInt(color.substring(1), 16) | 0xFF000000;
            }
        } else {
            pColor = Integer.parseInt(color.substring(1), 16) | 0xFF000000;
        }

        return pColor;
    }

    /**
     * The inflater is built once here and reused by every onCreateViewHolder call.
     */
    public DynamicStoryAdapter(Context context, List<GetStoryFriendsBean.DataBean.ListBean.StoryListBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = datas;
    }

    /**
     * A new carousel adapter is made on each bind of a row with images, so this field holds the
     * most recently bound one.
     */
    private ShufflingPyqAdapter shufflingAdapter;
    /**
     * One index for the whole adapter; each left or right tap first reads its own row's page into
     * it.
     */
    private int currentItem = 0; // 当前位置
    /**
     * Written by whichever row's carousel last reported a touch.
     */
    private boolean mIsTouch = false;
    private int colorInt = 0;
    private String colerString;

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row callbacks get holder.getAdapterPosition() at click time rather than the bound position,
     * so they follow rows that moved after binding; onBofangClick gets the song fields and the new
     * play state.
     */
    public interface OnPlayClickListener {
        void onBofangClick(String songId, String songName, String singers, String songImg, boolean isbofang);

        void onZhuanfaClick(int pos);

        void onGengduoClick(int pos);

        void onTouxiangClick(int pos);

        void onGentieClick(int pos);

        void onFaxiaoxiClick(int pos);

        void onZanClick(int pos);
    }

    /**
     * Stays null until setOnPlayClickListener runs; every click handler checks it first and does
     * nothing without it, so like and play toggles also stay unchanged.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemClick1) {
        onItemPlayClick = onItemClick1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetStoryFriendsBean.DataBean.ListBean.StoryListBean storyListBean = list.get(position);
        // The stored memberId (default "") is compared with the story's member id as a string. A
        // match marks the user's own story, which shows the "already N follow-ups" bar and hides
        // the bottom action bar.
        if (((String) SPUtils.get(context, "memberId", "")).equals(storyListBean.getMemberId() + "")) {
            holder.txt_zhuanfa2.setText(context.getResources().getString(R.string.yiyou) + storyListBean.getFollowStoryCount() + context.getResources().getString(R.string.tiaogentiedongtai));
            holder.ll_zhuanfa2.setVisibility(View.VISIBLE);
            holder.re_all_bottom.setVisibility(View.GONE);
        } else {
            holder.re_all_bottom.setVisibility(View.VISIBLE);
            holder.ll_zhuanfa2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(storyListBean.getUserName())) {
            holder.txt_name.setText(storyListBean.getUserName());
        } else {
            holder.txt_name.setText("");
        }
        // With no avatar URL the previous image is cleared.
        if (!TextUtils.isEmpty(storyListBean.getUserImg())) {
            GlideLoadUtils.getInstance().glideLoad(context, storyListBean.getUserImg(), holder.img_touxiang, 1);
        } else {
            // Cancelling the Glide request stops an earlier load for a recycled holder from
            // landing on this row later.
            Glide.with(context).clear(holder.img_touxiang);
            holder.img_touxiang.setImageDrawable(null);
        }
        // Defaults to "en"; only "zh-CN" and "zh-TW" get the Chinese-label icons. If the stored
        // value is empty, the icons are left as they were.
        String language = (String) SPUtils.get(context, "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_zh);
                holder.img_faxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_zh);
            } else {
                holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_en);
                holder.img_faxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_en);
            }
        }
        // INVISIBLE rather than GONE keeps the swipe-up hint's space in the layout when nextFlag
        // is 0.
        if (storyListBean.getNextFlag() == 0) {
            holder.ll_shanghuatishi.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_shanghuatishi.setVisibility(View.VISIBLE);

        }
        if (storyListBean.getImgList() != null && storyListBean.getImgList().size() > 0) {
            holder.view_color.setVisibility(View.GONE);
            //记录轮播图是否正在被触摸
            holder.shuffling.setOnViewPagerTouchListen(new NoScrollViewPager.OnViewPagerTouchListen() {
                @Override
                public void onViewPagerTouch(boolean istouchflag) {
                    mIsTouch = istouchflag;
                }
            });

            // A fresh adapter is built per bind; only the img field of each image entry is copied
            // into a PhotoBean.
            shufflingAdapter = new ShufflingPyqAdapter(context);
            List<PhotoBean> photos = new ArrayList<>();
            for (GetStoryFriendsBean.DataBean.ListBean.StoryListBean.ImgListBean img : storyListBean.getImgList()) {
                PhotoBean photo = new PhotoBean();
                photo.img = img.getImg();
                photos.add(photo);
            }
            shufflingAdapter.setData(photos);
            holder.shuffling.setAdapter(shufflingAdapter);
            // A recycled holder still has the listener from its previous row; removing it first
            // stops listeners from piling up on the same pager.
            if (holder.pageListener != null) {
                holder.shuffling.removeOnPageChangeListener(holder.pageListener);
            }
            holder.pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Highlights the dot whose index equals the selected page; e.g. selecting page
                    // 2 of 3 highlights the third dot and dims the other two.
                    for (int index = 0; index < holder.points.getChildCount(); index++) {
                        View view = holder.points.getChildAt(index);
                        if (index == i) {
                            //当前页面时间点是高亮的
                            view.setBackgroundResource(R.drawable.viewpager_sel_point);
                        } else {
                            //其他页面的时间点是低亮的
                            view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            holder.shuffling.addOnPageChangeListener(holder.pageListener);

            // One dot is built per getDataRealSize() entry, and the first starts highlighted to
            // match the reset to page 0 below.
            holder.points.removeAllViews();   //移除所有的点的布局
            //添加点的布局
            for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++) {
                View textView = new View(context);
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.viewpager_sel_point);
                } else {
                    textView.setBackgroundResource(R.drawable.viewpager_nosel_point);
                }
                // LayoutParams take pixels, so each dot is 68×8 px with a 28 px gap on its left.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(68, 8);
                params.leftMargin = 28;
                textView.setLayoutParams(params);

                holder.points.addView(textView);
            }
            // A recycled pager may still show the previous row's page, so it is reset to the first
            // page.
            holder.shuffling.setCurrentItem(0, true);     //给轮播图默认设置到第0个位置
        } else {
            // Only non-empty strings reach StringtoColor; an empty color falls back to the c0852FA
            // resource.
            if (!TextUtils.isEmpty(storyListBean.getBackgroundColor())) {
                holder.view_color.setCardBackgroundColor(StringtoColor(storyListBean.getBackgroundColor()));
            } else {
                holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
            }
            holder.view_color.setVisibility(View.VISIBLE);
        }
        // Text is cleared when there is no label, so a recycled row does not keep the old topic.
        if (!TextUtils.isEmpty(storyListBean.getLabelName())) {
            holder.txt_huati.setText(storyListBean.getLabelName());
        } else {
            holder.txt_huati.setText("");
        }
        if (!TextUtils.isEmpty(storyListBean.getAddress())) {
            holder.txt_dingwei.setText(storyListBean.getAddress());
            holder.ll_dingwei.setVisibility(View.VISIBLE);
        } else {
            holder.ll_dingwei.setVisibility(View.GONE);
        }

        // The cover is drawn with 2 dp rounded corners, converted to pixels, and the holder mipmap
        // is shown if loading fails.
        if (!TextUtils.isEmpty(storyListBean.getSongImg())) {
            //歌曲封面使用圆角
            RequestOptions options = new RequestOptions().dontAnimate()
                    .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 2.0F))).error(R.mipmap.holder);
            Glide.with(context).load(storyListBean.getSongImg()).apply(options).into(holder.img_music);
        }
        // The song strip's visibility depends on songId, not on whether a cover URL exists.
        if (!TextUtils.isEmpty(storyListBean.getSongId())) {
            holder.re_music.setVisibility(View.VISIBLE);
        } else {
            holder.re_music.setVisibility(View.GONE);
        }
        // The icon follows the single global "isbofang" flag, so every bound row shows the same
        // state: pause while playing, play otherwise.
        if ((boolean) SPUtils.get(context, "isbofang", false)) {
            holder.img_bofang.setImageResource(R.mipmap.story_zanting_xiao);
        } else {
            holder.img_bofang.setImageResource(R.mipmap.story_bofang_xiao);
        }
        if (storyListBean.getIslike() == 1) {
            holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
        } else {
            holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_nosel);
        }
        // Appending "" turns the like count into text, since setText(int) would look it up as a
        // resource id.
        holder.txt_dianzan.setText(storyListBean.getLikeCount() + "");


        // Steps back one page and wraps from the first page to the last; e.g. with 3 images, page
        // 0 goes to 2 and page 2 goes to 1. It is ignored when imgList is null.
        holder.view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storyListBean.getImgList() == null) {
                    return;
                }
                // The shared index is first loaded from this row's pager, so a value left by
                // another row is not used.
                currentItem = holder.shuffling.getCurrentItem();
                if (currentItem == 0) {
                    if (storyListBean.getImgList().size() >= 1) {
                        currentItem = storyListBean.getImgList().size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem--;
                }
                holder.shuffling.setCurrentItem(currentItem, true);
            }
        });
        // Steps forward one page and wraps from the last page to the first; e.g. with 3 images,
        // page 2 goes to 0 and page 0 goes to 1. A single image stays on 0.
        holder.view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storyListBean.getImgList() == null) {
                    return;
                }
                currentItem = holder.shuffling.getCurrentItem();
                if (storyListBean.getImgList().size() > 1) {
                    if (currentItem == storyListBean.getImgList().size() - 1) {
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
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onTouxiangClick(holder.getAdapterPosition());
                }
            }
        });
        // Flips the stored play flag, saves it, updates this row's icon and reports the new state.
        // Other visible rows change their icon only when they are bound again.
        holder.re_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    isbofang = (boolean) SPUtils.get(context, "isbofang", false);
                    if (isbofang) {
                        isbofang = false;
                        SPUtils.put(context, "isbofang", false);
                        holder.img_bofang.setImageResource(R.mipmap.story_bofang_xiao);
                        onItemPlayClick.onBofangClick(storyListBean.getSongId(), storyListBean.getSongName(), storyListBean.getSinger(), storyListBean.getSongImg(), isbofang);
                    } else {
                        isbofang = true;
                        SPUtils.put(context, "isbofang", true);
                        holder.img_bofang.setImageResource(R.mipmap.story_zanting_xiao);
                        onItemPlayClick.onBofangClick(storyListBean.getSongId(), storyListBean.getSongName(), storyListBean.getSinger(), storyListBean.getSongImg(), isbofang);
                    }
                }
            }
        });
        holder.img_jielong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onGentieClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_faxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onFaxiaoxiClick(holder.getAdapterPosition());
                }
            }
        });
        // A like can only be added: a story already liked shows a toast. Otherwise the bean's flag
        // and count and the row's views are updated before onZanClick runs.
        holder.img_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (storyListBean.getIslike() == 1) {
                        T.showShort(context, context.getResources().getString(R.string.ninyijinggeiduifangdianguozanle));
                    } else {
                        storyListBean.setIslike(1);
                        storyListBean.setLikeCount(storyListBean.getLikeCount() + 1);
                        holder.txt_dianzan.setText(storyListBean.getLikeCount() + "");
                        holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
                        onItemPlayClick.onZanClick(holder.getAdapterPosition());
                    }
                }

            }
        });
        // This forward icon and the own-story bar below both report through onZhuanfaClick.
        holder.img_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onZhuanfaClick(holder.getAdapterPosition());
                }
            }
        });
        holder.ll_zhuanfa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onZhuanfaClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onGengduoClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Inflating with the parent but attachToRoot false applies the parent's layout params and
     * leaves attaching to RecyclerView.
     */
    @Override
    public DynamicStoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_dynamic_story, parent, false);
        return new DynamicStoryAdapter.ViewHolder(itemView);
    }

    /**
     * Holds the row's views, found once, plus the current carousel page listener so the next bind
     * can remove it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private XCircleImageView img_touxiang;
        public TextView txt_name, txt_time, txt_huati, txt_dingwei, txt_content, txt_dianzan, txt_zhuanfa2;
        public ImageView img_gengduo, img_jielong, img_faxiaoxi, img_dianzan, img_zhuanfa, img_zhuanfa2,
                img_music, img_bofang;
        private LinearLayout ll_shanghuatishi, ll_huati, ll_dingwei, ll_zhuanfa2;
        private RelativeLayout card_view, re_music, re_all_bottom;
        private CardView view_color;

        private NoScrollViewPager shuffling;
        private LinearLayout points;
        private DragRelativeLayoutView re_content;
        private View view_left, view_right;
        private ViewPager.OnPageChangeListener pageListener;

        public ViewHolder(View itemView) {
            super(itemView);
            img_touxiang = (XCircleImageView) itemView.findViewById(R.id.img_touxiang);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            img_gengduo = itemView.findViewById(R.id.img_gengduo);
            ll_shanghuatishi = (LinearLayout) itemView.findViewById(R.id.ll_shanghuatishi);
            ll_huati = (LinearLayout) itemView.findViewById(R.id.ll_huati);
            txt_huati = (TextView) itemView.findViewById(R.id.txt_huati);
            ll_dingwei = (LinearLayout) itemView.findViewById(R.id.ll_dingwei);
            txt_dingwei = (TextView) itemView.findViewById(R.id.txt_dingwei);
            card_view = (RelativeLayout) itemView.findViewById(R.id.card_view);
            txt_content = itemView.findViewById(R.id.txt_content);
            img_jielong = itemView.findViewById(R.id.img_jielong);
            img_faxiaoxi = itemView.findViewById(R.id.img_faxiaoxi);
            img_dianzan = itemView.findViewById(R.id.img_dianzan);
            txt_dianzan = itemView.findViewById(R.id.txt_dianzan);
            img_zhuanfa = itemView.findViewById(R.id.img_zhuanfa);
            re_music = (RelativeLayout) itemView.findViewById(R.id.re_music);
            img_music = itemView.findViewById(R.id.img_music);
            img_bofang = itemView.findViewById(R.id.img_bofang);
            re_all_bottom = (RelativeLayout) itemView.findViewById(R.id.re_all_bottom);
            ll_zhuanfa2 = (LinearLayout) itemView.findViewById(R.id.ll_zhuanfa2);
            txt_zhuanfa2 = (TextView) itemView.findViewById(R.id.txt_zhuanfa2);
            img_zhuanfa2 = itemView.findViewById(R.id.img_zhuanfa2);
            shuffling = itemView.findViewById(R.id.shuffling);
            points = itemView.findViewById(R.id.points);
            view_left = itemView.findViewById(R.id.view_left);
            view_right = itemView.findViewById(R.id.view_right);
            re_content = itemView.findViewById(R.id.re_content);
            view_color = itemView.findViewById(R.id.view_color);
        }
    }
}
