/*
 * Binds each story entry into a card row with avatar, name, topic, address, song strip and like
 * count, plus either an image carousel with page dots or a coloured card when the entry has no
 * images. Rows whose isMain is 1 swap their three action buttons for a horizontal avatar strip,
 * drawn by PinListGentieImgAdapter from the shared imglist. Clicks go to the single
 * OnPlayClickListener given through setOnPlayClickListener, mostly with the row's current adapter
 * position. When no listener is set, those clicks do nothing. The play/pause icon of every row is
 * read from the one "isbofang" value kept through SPUtils.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinByStoryIdBean;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.NoScrollViewPager;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PinListAdapter extends RecyclerView.Adapter<PinListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<GetStoryPinByStoryIdBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Replaced on every bind of an isMain row, so it only holds the strip adapter of the most
     * recently bound such row.
     */
    private PinListGentieImgAdapter imgAdapter;
    /**
     * Null until setOnPlayClickListener is called; every click handler checks it before doing
     * anything.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * Carousel index for the arrow buttons. It is one field for the whole adapter; a row's arrows
     * first read that row's page into it.
     */
    private int currentItem = 0;
    /**
     * Replaced on every bind of a row with images; each pager keeps its own adapter through
     * setAdapter, and this field only holds the last one.
     */
    private ShufflingPinListAdapter shufflingAdapter;
    private boolean mIsTouch = false;
    private List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> imglist = new ArrayList<>();
    /**
     * Set only inside the music click, as a copy of the "isbofang" preference; binding reads the
     * preference, not this field.
     */
    private boolean isbofang;


    /**
     * Both lists are kept by reference, not copied, so the caller's later changes show up once it
     * notifies the adapter; imglist is the same list for every isMain row.
     */
    public PinListAdapter(Context context, List<GetStoryPinByStoryIdBean.DataBean.ListBean> list, List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> imglist) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.imglist = imglist;
    }


    public interface OnPlayClickListener {
        void onGentieClick(int position);

        void onFaxiaoxiClick(int position);

        void onZanClick(int position);

        void onZhuanfaClick(int position);

        void onBofangClick(String id, String song_name, String singer, String songImg, boolean isbofang);

        void onImgClick(int position);

        void onCloseClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetStoryPinByStoryIdBean.DataBean.ListBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getUserImg())) {
            Glide.with(context).load(bean.getUserImg()).apply(RequestOptions.circleCropTransform()).into(holder.im_photo);
        } else {
            Glide.with(context).clear(holder.im_photo);
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.tv_name.setText(bean.getUserName());
        } else {
            holder.tv_name.setText("");
        }
        // Language numbers "206" and "202" pick the _zh images; any other value gets the _en ones.
        if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
            holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_zh);
            holder.img_faxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_zh);
        } else {
            holder.img_jielong.setImageResource(R.mipmap.pengyouquan_jielong_en);
            holder.img_faxiaoxi.setImageResource(R.mipmap.pengyouquan_faxiaoxi_en);
        }
        if (bean.getNextFlag() == 0) {//0不显示 1显示
            // INVISIBLE rather than GONE, so the row keeps this hint's space whether or not it
            // shows.
            holder.ll_shanghuatishi.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_shanghuatishi.setVisibility(View.VISIBLE);
        }
        // A null or empty image list takes the coloured-card branch instead.
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            holder.view_color.setVisibility(View.GONE);
            // The touch state goes into one adapter-wide field, so it reflects whichever carousel
            // reported last.
            holder.shuffling.setOnViewPagerTouchListen(new NoScrollViewPager.OnViewPagerTouchListen() {
                @Override
                public void onViewPagerTouch(boolean isTouch) {
                    mIsTouch = isTouch;
                }
            });

            // A fresh carousel adapter per bind, so a recycled pager never shows the previous
            // row's images.
            shufflingAdapter = new ShufflingPinListAdapter(context);
            holder.shuffling.setAdapter(shufflingAdapter);
            holder.shuffling.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Recolours every dot: only the one at the selected page index gets the
                    // selected drawable. For example, selecting page 2 of 3 marks just the third
                    // dot.
                    for (int j = 0; j < holder.points.getChildCount(); j++) {
                        View view = holder.points.getChildAt(j);
                        if (j == i) {
                            view.setBackgroundResource(R.drawable.viewpager_sel_point);
                        } else {
                            view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // Data is set before the dots are built because the dot count comes from this
            // adapter's getDataRealSize().
            shufflingAdapter.setData(bean.getImgList());
            // Cleared first so a recycled holder does not add dots on top of its previous row's.
            holder.points.removeAllViews();
            for (int i = 0; i < shufflingAdapter.getDataRealSize(); i++) {
                View view = new View(context);
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.viewpager_sel_point);
                } else {
                    view.setBackgroundResource(R.drawable.viewpager_nosel_point);
                }
                // These sizes are raw pixels, not dp: each dot is 68 by 8 px with a 28 px left
                // gap.
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(68, 8);
                mParams.leftMargin = 28;
                view.setLayoutParams(mParams);
                //将点加到容器中
                holder.points.addView(view);
            }
            // Puts a recycled pager back on the first page, matching the first dot marked selected
            // above.
            holder.shuffling.setCurrentItem(0, true);
        } else {
            if (!TextUtils.isEmpty(bean.getBackgroundColor())) {
                // The colour string is parsed by StringtoColor below, so it must start with one
                // prefix character such as '#'.
                holder.view_color.setCardBackgroundColor(StringtoColor(bean.getBackgroundColor()));
            } else {
                // Rows with no images and no colour fall back to the c0852FA resource colour.
                holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
            }
            holder.view_color.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getLabelName())) {
            holder.txt_huati.setText(bean.getLabelName());
        } else {
            holder.txt_huati.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.txt_dingwei.setText(bean.getAddress());
            holder.ll_dingwei.setVisibility(View.VISIBLE);
        } else {
            holder.ll_dingwei.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSongImg())) {
            RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 2.0F)))
                    .error(R.mipmap.holder);
            Glide.with(context).load(bean.getSongImg())
                    .apply(requestOptions)
                    .into(holder.img_music);
        } else {
            Glide.with(context).clear(holder.img_music);
        }
        if (!TextUtils.isEmpty(bean.getSongId())) {
            holder.re_music.setVisibility(View.VISIBLE);
        } else {
            holder.re_music.setVisibility(View.GONE);
        }
        // The icon comes from the shared preference, defaulting to false (story_bofang_xiao), so
        // every bound row shows the same state whichever song it carries.
        holder.img_bofang.setImageResource((boolean) SPUtils.get(context, "isbofang", false) ? R.mipmap.story_zanting_xiao : R.mipmap.story_bofang_xiao);

        if (bean.getIslike() == 1) {
            holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
        } else {
            holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_nosel);
        }
        // Concatenated with "" so setText gets a String; passing the int would make it look up a
        // string resource with that id.
        holder.txt_dianzan.setText("" + bean.getLikeCount());
        //判断是否是接龙树
        if (bean.getIsMain() == 1) {
            holder.img_faxiaoxi.setVisibility(View.GONE);
            holder.img_dianzan.setVisibility(View.GONE);
            holder.img_zhuanfa.setVisibility(View.GONE);
            holder.ll_28.setVisibility(View.VISIBLE);
            // The count is the size of the whole shared imglist, so every isMain row shows the
            // same number.
            int size = imglist.size();
            holder.txt_28geyonghu.setText(size + context.getResources().getString(R.string.geyonghujielonglenidegushi));
            // A new layout manager and adapter are set on each bind because the holder may have
            // been recycled from a non-isMain row.
            holder.recyclerview_28.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            imgAdapter = new PinListGentieImgAdapter(context, imglist);
            holder.recyclerview_28.setAdapter(imgAdapter);
            imgAdapter.notifyDataSetChanged();
        } else {
            holder.ll_28.setVisibility(View.GONE);
            holder.img_faxiaoxi.setVisibility(View.VISIBLE);
            holder.img_dianzan.setVisibility(View.VISIBLE);
            holder.img_zhuanfa.setVisibility(View.VISIBLE);
        }
        holder.view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null list returns early; an empty list falls through and stays on page 0.
                if (bean.getImgList() == null) {
                    return;
                }
                currentItem = holder.shuffling.getCurrentItem();
                // Wraps backwards: on page 0 it jumps to the last image, so with 3 images 0 goes
                // to 2. Otherwise it steps back one, so 2 goes to 1.
                if (currentItem == 0) {
                    if (bean.getImgList().size() >= 1) {
                        currentItem = bean.getImgList().size() - 1;
                    } else {
                        currentItem = 0;
                    }
                } else {
                    currentItem = currentItem - 1;
                }
                holder.shuffling.setCurrentItem(currentItem, true);
            }
        });
        holder.view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getImgList() == null) {
                    return;
                }
                currentItem = holder.shuffling.getCurrentItem();
                // Wraps forwards: with 3 images 0 goes to 1 and 2 goes back to 0. With one or zero
                // images it stays on 0.
                if (bean.getImgList().size() > 1) {
                    if (currentItem == bean.getImgList().size() - 1) {
                        currentItem = 0;
                    } else {
                        currentItem = currentItem + 1;
                    }
                } else {
                    currentItem = 0;
                }
                holder.shuffling.setCurrentItem(currentItem, true);
            }
        });
        holder.re_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    // The stored preference, not the icon, decides whether this click turns the
                    // flag off or on. The new value is saved and then passed to onBofangClick with
                    // this row's song fields.
                    isbofang = (boolean) SPUtils.get(context, "isbofang", false);
                    if (isbofang) {//正在播放
                        //设置暂停
                        isbofang = false;
                        SPUtils.put(context, "isbofang", false);
                        // Only this row's icon changes here; other visible rows keep their old
                        // icon until they are bound again.
                        holder.img_bofang.setImageResource(R.mipmap.story_bofang_xiao);
                        onItemPlayClick.onBofangClick(bean.getSongId(), bean.getSongName(), bean.getSinger(), bean.getSongImg(), isbofang);
                    } else {
                        isbofang = true;
                        SPUtils.put(context, "isbofang", true);
                        holder.img_bofang.setImageResource(R.mipmap.story_zanting_xiao);
                        //播放音乐
                        onItemPlayClick.onBofangClick(bean.getSongId(), bean.getSongName(), bean.getSinger(), bean.getSongImg(), isbofang);
                    }
                }
            }
        });
        holder.img_jielong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    // getAdapterPosition() gives the row's position at click time, not at bind
                    // time, and is RecyclerView.NO_POSITION while the row is being removed.
                    onItemPlayClick.onGentieClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_faxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    onItemPlayClick.onFaxiaoxiClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    // A row already liked only shows a message. Otherwise the bean itself is
                    // changed (islike 1, count 4 becomes 5), so a later rebind shows the liked
                    // state, and the view is updated before the listener is told.
                    if (bean.getIslike() == 1) {
                        T.showShort(context, context.getResources().getString(R.string.ninyijinggeiduifangdianguozanle));
                    } else {
                        bean.setIslike(1);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                        holder.txt_dianzan.setText("" + bean.getLikeCount());
                        holder.img_dianzan.setBackgroundResource(R.mipmap.dianzan_white_sel);
                        onItemPlayClick.onZanClick(holder.getAdapterPosition());
                    }
                }
            }
        });
        holder.img_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    onItemPlayClick.onZhuanfaClick(holder.getAdapterPosition());
                }
            }
        });
        // This second control reports the same onZhuanfaClick as img_zhuanfa.
        holder.ll_zhuanfa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onZhuanfaClick(holder.getAdapterPosition());
                }
            }
        });
        holder.im_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onImgClick(holder.getAdapterPosition());
                }
            }
        });
        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemPlayClick) {
                    onItemPlayClick.onCloseClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.item_pin_list, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up each child view once so binding does not repeat findViewById; each cast must match
     * the view type declared in item_pin_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private XCircleImageView im_photo;
        public TextView tv_name;
        public TextView tv_time;
        public ImageView iv_close;
        private LinearLayout ll_shanghuatishi;
        private LinearLayout ll_huati;
        public TextView txt_huati;
        private LinearLayout ll_dingwei;
        public TextView txt_dingwei;
        private RelativeLayout card_view;
        public TextView txt_content;
        public ImageView img_jielong;
        public ImageView img_faxiaoxi;
        public ImageView img_dianzan;
        public TextView txt_dianzan;
        public ImageView img_zhuanfa;
        private RelativeLayout re_music;
        public ImageView img_music;
        public ImageView img_bofang;
        private RelativeLayout re_all_bottom;
        private LinearLayout ll_zhuanfa2;
        public TextView txt_zhuanfa2;
        public ImageView img_zhuanfa2;
        private NoScrollViewPager shuffling;
        private LinearLayout points;
        private View view_left;
        private View view_right;
        private CardView view_color;
        private LinearLayout ll_28;
        public TextView txt_28geyonghu;
        private RecyclerView recyclerview_28;

        public ViewHolder(View view) {
            super(view);
            im_photo = (XCircleImageView) view.findViewById(R.id.im_photo);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            ll_shanghuatishi = (LinearLayout) view.findViewById(R.id.ll_shanghuatishi);
            ll_huati = (LinearLayout) view.findViewById(R.id.ll_huati);
            txt_huati = (TextView) view.findViewById(R.id.txt_huati);
            ll_dingwei = (LinearLayout) view.findViewById(R.id.ll_dingwei);
            txt_dingwei = (TextView) view.findViewById(R.id.txt_dingwei);
            card_view = (RelativeLayout) view.findViewById(R.id.card_view);
            txt_content = (TextView) view.findViewById(R.id.txt_content);
            img_jielong = (ImageView) view.findViewById(R.id.img_jielong);
            img_faxiaoxi = (ImageView) view.findViewById(R.id.img_faxiaoxi);
            img_dianzan = (ImageView) view.findViewById(R.id.img_dianzan);
            txt_dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
            img_zhuanfa = (ImageView) view.findViewById(R.id.img_zhuanfa);
            re_music = (RelativeLayout) view.findViewById(R.id.re_music);
            img_music = (ImageView) view.findViewById(R.id.img_music);
            img_bofang = (ImageView) view.findViewById(R.id.img_bofang);
            re_all_bottom = (RelativeLayout) view.findViewById(R.id.re_all_bottom);
            ll_zhuanfa2 = (LinearLayout) view.findViewById(R.id.ll_zhuanfa2);
            txt_zhuanfa2 = (TextView) view.findViewById(R.id.txt_zhuanfa2);
            img_zhuanfa2 = (ImageView) view.findViewById(R.id.img_zhuanfa2);

            shuffling = (NoScrollViewPager) view.findViewById(R.id.shuffling);
            points = (LinearLayout) view.findViewById(R.id.points);
            view_left = (View) view.findViewById(R.id.view_left);
            view_right = (View) view.findViewById(R.id.view_right);
            view_color = (CardView) view.findViewById(R.id.view_color);
            ll_28 = (LinearLayout) view.findViewById(R.id.ll_28);
            txt_28geyonghu = (TextView) view.findViewById(R.id.txt_28geyonghu);
            recyclerview_28 = (RecyclerView) view.findViewById(R.id.recyclerview_28);
        }
    }

    // "#AARRGGBB" keeps its alpha, "#RRGGBB" becomes opaque
    private int StringtoColor(String grador1) {
        if (!TextUtils.isEmpty(grador1)) {
            // Longer than "#RRGGBB" is read as a long so a top byte of 0x80 or more does not
            // overflow parseInt. For example, "#80FF0000" gives 0x80FF0000 after the cast.
            if (grador1.length() > 7) {
                return (int) Long.parseLong(grador1.substring(1), 16) | 0;
            }
            // "#FF0000" parses to 0x00FF0000, and the OR sets full alpha, giving 0xFFFF0000.
            return Integer.parseInt(grador1.substring(1), 16) | 0xFF000000;
        }
        return Integer.parseInt(grador1.substring(1), 16) | 0xFF000000;
    }


    /**
     * It can be set after rows are bound, since each click handler reads this field at click time.
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;

    }
}
