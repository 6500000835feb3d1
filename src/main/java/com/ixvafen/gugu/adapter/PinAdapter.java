/*
 * Binds GetStoryPinPageBean list entries to rows inflated from item_pin, and turns taps and drag
 * results on each row into calls on one OnPlayClickListener. onCreateViewHolder inflates a row and
 * ViewHolder caches its views. onBindViewHolder then fills every view from the bean at that
 * position and installs fresh click handlers. The constructor keeps the caller's list object
 * rather than a copy, so refreshList and the flag the reaction buttons set on a bean change that
 * same list and its beans. Every callback is skipped while no listener is set.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;
import com.ixvafen.gugu.view.customView.PinDragLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PinAdapter extends RecyclerView.Adapter<PinAdapter.ViewHolder> implements
        ItemTouchHelperAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Parses everything after the first character as hex. Strings of up to seven characters get
     * full alpha ORed in: "#FF8800" gives 0xFF8800 | 0xFF000000 = 0xFFFF8800. Longer strings keep
     * their own alpha byte: "#80FF8800" gives 0x80FF8800. Both callers in onBindViewHolder pass
     * only non-empty strings.
     */
    private int StringtoColor(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (s.length() > 7) {
                // #AARRGGBB: parse as long so alpha values of 0x80 and above do not overflow
                return (int) Long.parseLong(s.substring(1), 16) | 0;
            } else {
                return Integer.parseInt(s.substring(1), 16) | 0xff000000;
            }
        } else {
            return Integer.parseInt(s.substring(1), 16) | 0xff000000;
        }
    }

    /**
     * Compared with each bean's getMemberId in onBindViewHolder; a match hides img_my and leaves
     * img_add INVISIBLE instead of showing the follow-story views.
     */
    private int myId;

    /**
     * Stores the given list reference as the backing data, replacing the empty ArrayList the field
     * starts with, so getItemCount and onBindViewHolder read the caller's list directly.
     */
    public PinAdapter(Context context, List<GetStoryPinPageBean.DataBean.ListBean> list, int myId) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.myId = myId;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The right-miss callback from ItemTouchHelperAdapter is reported as a like for that position.
     * Unlike the img_like button, it does not set the bean's click flag or hide ll_biaoqing.
     */
    @Override
    public void onItemRightMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onLikeClick(position);
        }
    }

    /**
     * The left-miss callback is reported through the same onDislikeClick that img_dislike uses,
     * again without touching the bean's click flag.
     */
    @Override
    public void onItemLeftMiss(int position) {
        if (onItemPlayClick != null) {
            onItemPlayClick.onDislikeClick(position);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshList(List<GetStoryPinPageBean.DataBean.ListBean> list) {
        // The old size must be read before clear so that the removal notice covers the rows that
        // were there. notifyDataSetChanged after addAll then rebinds everything. Because the list
        // is shared with the constructor's caller, this empties and refills the caller's list as
        // well.
        int size = this.list.size();
        this.list.clear();
        this.notifyItemRangeRemoved(0, size);
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * A single listener shared by all rows; it may stay null, in which case every tap and drag
     * result is ignored.
     */
    PinAdapter.OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(PinAdapter.OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GetStoryPinPageBean.DataBean.ListBean bean = list.get(position);
        // These options are shared by img_zhutie, img_my, img_left and img_right:
        // GlideRoundTransform with 7dp run through StringUtils.dp2px, no Glide animation, and the
        // holder mipmap if loading fails. The user image gets a circle crop instead.
        RequestOptions options = new RequestOptions().dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 7.0F)))
                .error(R.mipmap.holder);
        if (!TextUtils.isEmpty(bean.getUserImg())) {
            Glide.with(context)
                    .load(bean.getUserImg()).apply(RequestOptions.circleCropTransform())
                    .into(holder.img_touxiang);
        } else {
            Glide.with(context)
                    .load(R.drawable.chatup_baixuegongzhu).into(holder.img_touxiang);
        }
        // An empty name still calls setText("") so that a recycled holder does not keep the
        // previous row's name. The other branches below set every view for the same reason.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.txt_name.setText(bean.getUserName());
        } else {
            holder.txt_name.setText("");
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after this listener.
        holder.re_drag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Only the left-miss drag result reaches the outer listener, as onLeftMisClick with no
        // position; the right-miss result does nothing here.
        holder.re_drag.setOnPlayClickListener(new PinDragLinearLayout.OnPlayClickListener() {
            @Override
            public void onRightMissClick() {
            }

            @Override
            public void onLeftMissClick() {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLeftMisClick();
                }
            }
        });
        // Rows with at least one image show the first one in img_zhutie and hide the view_color
        // card. Rows with no images do the opposite.
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            holder.view_color.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getImgList().get(0).getImg())) {
                Glide.with(context)
                        .load(bean.getImgList().get(0).getImg())
                        .apply(options).into(holder.img_zhutie);
            } else {
                Glide.with(context)
                        .load(R.drawable.border_zise_20dp)
                        .apply(options).into(holder.img_zhutie);
            }
            holder.ll_zong.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.img_zhutie.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getContent())) {
                String s1, s2, s3;
                // Text between the first and second '#' is drawn in #52E9FF and the rest in white.
                // For "a#b#c#d": s1 = "a", s2 = "b#c#d", s3 = "b", s6 = "c#d". With a single '#',
                // as in "a#b", s3 is "" and indexOf returns -1, so s6 is all of s2 ("b", white).
                if (bean.getContent().contains("#")) {
                    s1 = bean.getContent().substring(0, bean.getContent().indexOf("#"));
                    s2 = bean.getContent().substring(bean.getContent().indexOf("#") + 1, bean.getContent().length());
                    String s4 = "<font color='#ffffff'>" + TextUtils.htmlEncode(s1) + "</font><font color='#52E9FF'>";
                    String s5 = "</font><font color='#ffffff'>";
                    if (s2.contains("#")) {
                        s3 = s2.substring(0, s2.indexOf("#"));
                    } else {
                        s3 = "";
                    }
                    String s6 = s2.substring(s2.indexOf("#") + 1, s2.length());
                    // Each piece is escaped with htmlEncode before being wrapped, so characters
                    // such as < or & in the content show as text. Newlines become <br> only after
                    // escaping, so those tags stay intact and Html.fromHtml renders them as line
                    // breaks, where it would otherwise collapse raw newlines.
                    holder.txt_content.setText(Html.fromHtml((s4 + TextUtils.htmlEncode(s3) + s5 + TextUtils.htmlEncode(s6)).replace("\n", "<br>")));
                } else {
                    String s7 = "<font color='#ffffff'>" + TextUtils.htmlEncode(bean.getContent()) + "</font>";
                    holder.txt_content.setText(Html.fromHtml(s7.replace("\n", "<br>")));
                }
                // The text background comes from getColor. An empty value falls back to
                // transparent so that a recycled row does not keep the previous color.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    holder.txt_content.setBackgroundColor(StringtoColor(bean.getColor()));
                } else {
                    holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
                }
                holder.card_view.setVisibility(View.VISIBLE);
            } else {
                holder.card_view.setVisibility(View.GONE);
            }

        } else {
            // In the no-image branch the content is set as plain text without the '#'
            // highlighting. The card color comes from getBackgroundColor and falls back to the
            // c0852FA color resource.
            holder.img_zhutie.setVisibility(View.GONE);
            holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.txt_content.setText(bean.getContent());
                holder.card_view.setVisibility(View.VISIBLE);
            } else {
                holder.card_view.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getBackgroundColor())) {
                holder.view_color.setCardBackgroundColor(StringtoColor(bean.getBackgroundColor()));
            } else {
                holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
            }
            holder.view_color.setVisibility(View.VISIBLE);
        }
        // The current user's own item hides img_my and makes img_add INVISIBLE, which keeps its
        // space in the layout, unlike GONE.
        if (bean.getMemberId() == myId) {
            holder.img_my.setVisibility(View.GONE);
            holder.img_add.setVisibility(View.INVISIBLE);
        } else {
            // For another user's item, a non-empty getMyFollowStory shows its first entry in
            // img_my. It uses that entry's first image if the image list has entries, otherwise
            // its profile photo, and the img_pin_demo mipmap when the chosen URL is empty. With no
            // follow story, img_add is shown instead.
            if (bean.getMyFollowStory() != null && bean.getMyFollowStory().size() > 0) {
                if (bean.getMyFollowStory().get(0).getImgList() != null && bean.getMyFollowStory().get(0).getImgList().size() > 0) {
                    if (!TextUtils.isEmpty(bean.getMyFollowStory().get(0).getImgList().get(0).getImg())) {
                        Glide.with(context)
                                .load(bean.getMyFollowStory().get(0).getImgList().get(0).getImg())
                                .apply(options).into(holder.img_my);
                    } else {
                        Glide.with(context)
                                .load(R.mipmap.img_pin_demo)
                                .apply(options).into(holder.img_my);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getMyFollowStory().get(0).getProfilePhoto())) {
                        Glide.with(context)
                                .load(bean.getMyFollowStory().get(0).getProfilePhoto())
                                .apply(options).into(holder.img_my);
                    } else {
                        Glide.with(context)
                                .load(R.mipmap.img_pin_demo)
                                .apply(options).into(holder.img_my);
                    }
                }
                holder.img_my.setVisibility(View.VISIBLE);
                holder.img_add.setVisibility(View.GONE);
            } else {
                holder.img_my.setVisibility(View.GONE);
                holder.img_add.setVisibility(View.VISIBLE);
            }
        }
        // The first two entries of getRecentFollowStory fill img_left and img_right. Each prefers
        // its first image and falls back to the profile photo only when the image list is null or
        // empty. An empty first-image URL makes the view INVISIBLE without trying the profile
        // photo.
        if (bean.getRecentFollowStory() != null && bean.getRecentFollowStory().size() > 0) {
            if (bean.getRecentFollowStory().get(0).getImgList() != null && bean.getRecentFollowStory().get(0).getImgList().size() > 0) {
                if (!TextUtils.isEmpty(bean.getRecentFollowStory().get(0).getImgList().get(0).getImg())) {
                    Glide.with(context)
                            .load(bean.getRecentFollowStory().get(0).getImgList().get(0).getImg())
                            .apply(options).into(holder.img_left);
                    holder.img_left.setVisibility(View.VISIBLE);
                } else {
                    holder.img_left.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getRecentFollowStory().get(0).getProfilePhoto())) {
                    Glide.with(context)
                            .load(bean.getRecentFollowStory().get(0).getProfilePhoto())
                            .apply(options).into(holder.img_left);
                    holder.img_left.setVisibility(View.VISIBLE);
                } else {
                    holder.img_left.setVisibility(View.INVISIBLE);
                }
            }

            // With exactly one recent follow, img_right is made INVISIBLE.
            if (bean.getRecentFollowStory().size() > 1) {
                if (bean.getRecentFollowStory().get(1).getImgList() != null && bean.getRecentFollowStory().get(1).getImgList().size() > 0) {
                    if (!TextUtils.isEmpty(bean.getRecentFollowStory().get(1).getImgList().get(0).getImg())) {
                        Glide.with(context)
                                .load(bean.getRecentFollowStory().get(1).getImgList().get(0).getImg())
                                .apply(options).into(holder.img_right);
                        holder.img_right.setVisibility(View.VISIBLE);
                    } else {
                        holder.img_right.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getRecentFollowStory().get(1).getProfilePhoto())) {
                        Glide.with(context)
                                .load(bean.getRecentFollowStory().get(1).getProfilePhoto())
                                .apply(options).into(holder.img_right);
                        holder.img_right.setVisibility(View.VISIBLE);
                    } else {
                        holder.img_right.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                holder.img_right.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.img_left.setVisibility(View.INVISIBLE);
            holder.img_right.setVisibility(View.INVISIBLE);
        }
        // The bean's click flag decides whether the reaction row ll_biaoqing shows. It is
        // reapplied on every bind so that a recycled holder reflects its current bean.
        if (bean.isIsclick()) {
            holder.ll_biaoqing.setVisibility(View.GONE);
        } else {
            holder.ll_biaoqing.setVisibility(View.VISIBLE);
        }
        // Click handlers call getAdapterPosition at tap time instead of using the bound position,
        // so they report the row's current place after items shift. It can return
        // RecyclerView.NO_POSITION (-1) while the holder has no valid adapter position.
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onTouxiangClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onJubaoClick(holder.getAdapterPosition());
                }
            }
        });
        // The three reaction buttons follow one rule. The first tap hides ll_biaoqing, sets the
        // captured bean's flag and reports the position; while the flag is true, a tap only calls
        // T.showShort with qingwuchongfucaozuo. The flag lives on the bean in the list, so it
        // survives rebinding. With no listener set, a tap neither changes the flag nor calls
        // T.showShort.
        holder.img_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (bean.isIsclick()) {
                        T.showShort(context, context.getResources().getString(R.string.qingwuchongfucaozuo));
                    } else {
                        holder.ll_biaoqing.setVisibility(View.GONE);
                        bean.setIsclick(true);
                        onItemPlayClick.onDislikeClick(holder.getAdapterPosition());
                    }
                }
            }
        });
        holder.img_superlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (bean.isIsclick()) {
                        T.showShort(context, context.getResources().getString(R.string.qingwuchongfucaozuo));
                    } else {
                        holder.ll_biaoqing.setVisibility(View.GONE);
                        bean.setIsclick(true);
                        onItemPlayClick.onSuperLikeClick(holder.getAdapterPosition());
                    }
                }
            }
        });
        holder.img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (bean.isIsclick()) {
                        T.showShort(context, context.getResources().getString(R.string.qingwuchongfucaozuo));
                    } else {
                        holder.ll_biaoqing.setVisibility(View.GONE);
                        bean.setIsclick(true);
                        onItemPlayClick.onLikeClick(holder.getAdapterPosition());
                    }
                }
            }
        });
        holder.ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onTopClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onAddClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLeftClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onRightClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onMyClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that item_pin's layout params are resolved against it.
        View v = mInflater.inflate(R.layout.item_pin, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Looks up each item_pin view once when the row is inflated, so every rebind reuses these
     * references instead of searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CardView view_color;
        private RelativeLayout ll_zong;
        private LinearLayout ll_biaoqing;
        private RelativeLayout card_view;
        private TextView txt_content;
        private ImageView img_touxiang;
        private TextView txt_name;
        private ImageView img_gengduo;
        private ImageView img_zhutie;
        private ImageView img_left;
        private ImageView img_my;
        private ImageView img_add;
        private ImageView img_right;
        private ImageView img_dislike;
        private ImageView img_superlike;
        private ImageView img_like;
        private PinDragLinearLayout re_drag;

        public ViewHolder(View v) {
            super(v);
            view_color = (CardView) v.findViewById(R.id.view_color);
            ll_zong = (RelativeLayout) v.findViewById(R.id.ll_zong);
            ll_biaoqing = (LinearLayout) v.findViewById(R.id.ll_biaoqing);
            card_view = (RelativeLayout) v.findViewById(R.id.card_view);
            txt_content = (TextView) v.findViewById(R.id.txt_content);
            img_touxiang = (ImageView) v.findViewById(R.id.img_touxiang);
            txt_name = (TextView) v.findViewById(R.id.txt_name);
            img_gengduo = (ImageView) v.findViewById(R.id.img_gengduo);
            img_zhutie = (ImageView) v.findViewById(R.id.img_zhutie);
            img_left = (ImageView) v.findViewById(R.id.img_left);
            img_my = (ImageView) v.findViewById(R.id.img_my);
            img_add = (ImageView) v.findViewById(R.id.img_add);
            img_right = (ImageView) v.findViewById(R.id.img_right);
            img_dislike = (ImageView) v.findViewById(R.id.img_dislike);
            img_superlike = (ImageView) v.findViewById(R.id.img_superlike);
            img_like = (ImageView) v.findViewById(R.id.img_like);
            re_drag = (PinDragLinearLayout) v.findViewById(R.id.re_drag);
        }
    }

    /**
     * These callbacks are implemented by the host. Positions come either from getAdapterPosition
     * on a tap or from the ItemTouchHelperAdapter callbacks. onLeftMisClick, fired from the
     * PinDragLinearLayout left-miss result, is the only one without a position.
     */
    public interface OnPlayClickListener {
        void onLikeClick(int position);

        void onDislikeClick(int position);

        void onSuperLikeClick(int position);

        void onLeftMisClick();

        void onTopClick(int position);

        void onJubaoClick(int position);

        void onLeftClick(int position);

        void onRightClick(int position);

        void onTouxiangClick(int position);

        void onMyClick(int position);

        void onAddClick(int position);
    }
}
