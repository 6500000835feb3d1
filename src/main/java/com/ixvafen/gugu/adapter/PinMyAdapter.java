/*
 * Binds a list of story posts to rows of the item_pin_my layout: an author avatar and name, then
 * either the first attached image with rich text over it or a plain text block on a coloured card.
 * A post's follow stories are shown in a nested horizontal list driven by PinMyZiAdapter, and
 * tapping one opens StoryDetailActivity directly. Avatar, more-button and whole-row taps are
 * passed to a single OnPlayClickListener, which the caller must set for them to have any effect.
 * The list held here is the same object the caller passes in, and refreshList replaces its
 * contents in place.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.StoryDetailActivity;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same view type, so each bind must set every view's visibility, text and
 * colour explicitly.
 */
public class PinMyAdapter extends RecyclerView.Adapter<PinMyAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference, not a copy, so refreshList also changes the list the
     * caller passed in.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private int myId;
    /**
     * Replaced on every bind of a row that has follow stories, so it only ever refers to the
     * adapter created most recently.
     */
    private PinMyZiAdapter ziAdapter;

    public PinMyAdapter(Context context, List<GetStoryPinPageBean.DataBean.ListBean> list, int myId) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.myId = myId;
    }

    /**
     * Turns a "#"-prefixed hex string into an ARGB int. For a code longer than seven characters,
     * such as "#80FF0000", the digits after "#" are parsed as a long, and the int cast keeps the
     * low 32 bits, giving 0x80FF0000. Callers only pass non-empty strings.
     */
    private int StringtoColor(String code) {
        int color = 0;
        if (!TextUtils.isEmpty(code)) {
            if (code.length() > 7) {
                // ARGB value may exceed the int range, so parse it as long
                color = (int) Long.parseLong(code.substring(1), 16) | 0x00000000;
            } else {
                // A six-digit code such as "#FF0000" parses to 0xFF0000, and OR-ing with
                // 0xFF000000 adds full alpha, giving opaque 0xFFFF0000.
                color = Integer.parseInt(code.substring(1), 16) | 0xFF000000;
            }
        } else {
            color = Integer.parseInt(code.substring(1), 16) | 0xFF000000;
        }
        return color;
    }

    /**
     * Escapes &, <, > and quotes so user text can't inject markup into the Html.fromHtml string,
     * then turns newlines into <br> so the line breaks survive HTML parsing.
     */
    private String escapeHtml(String text) {
        return TextUtils.htmlEncode(text).replace("\n", "<br>");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 刷新页面
     * @param mylist
     */
    public void refreshList(List<GetStoryPinPageBean.DataBean.ListBean> mylist) {
        // The old size must be read before clear() so the removal notice covers every old row. A
        // full data-set change notice follows because the new rows can differ in number.
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
        list.addAll(mylist);
        notifyDataSetChanged();
    }

    /**
     * When this is null, all row taps are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * Each callback receives the row's current adapter position, not the post's id.
     */
    public interface OnPlayClickListener {
        void onJubaoClick(int position);

        void onTopClick(int position);

        void onTouxiangClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetStoryPinPageBean.DataBean.ListBean bean = list.get(position);
        holder.view_color.setVisibility(View.VISIBLE);                                    //暂时放在这里，不然recyclerview复用某个隐藏的item会出问题
        holder.card_view.setVisibility(View.VISIBLE);
        holder.img_zhutie.setVisibility(View.VISIBLE);
        holder.recyclerview_gen.setVisibility(View.VISIBLE);

        //设置图片，使用Glide
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 7)))
                .error(R.mipmap.holder);
        // An empty avatar URL falls back to a bundled drawable, loaded without the circle crop.
        if (!TextUtils.isEmpty(bean.getUserImg())) {
            //设置头像
            Glide.with(context).load(bean.getUserImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        } else {
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu).into(holder.img_touxiang);
        }

        // The name is reset to empty text rather than skipped, so a recycled holder never shows
        // the previous post's name.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.txt_name.setText(bean.getUserName());
        } else {
            holder.txt_name.setText("");
        }

        // Posts with images hide the colour card and show the first image rounded by 7dp. Content
        // text is then drawn as HTML over a transparent row background.
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            //有图片
            holder.view_color.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getImgList().get(0).getImg())) {
                Glide.with(context).load(bean.getImgList().get(0).getImg()).apply(requestOptions).into(holder.img_zhutie);
            } else {
                Glide.with(context).load(R.drawable.border_zise_20dp).apply(requestOptions).into(holder.img_zhutie);
            }
            holder.ll_zong.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.img_zhutie.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getContent())) {
                //动态设置Text内容
                String contentString = "";
                if (bean.getContent().contains("#")) {
                    //包含"#"号
                    String content1 = bean.getContent().substring(0, bean.getContent().indexOf("#"));
                    String content2 = bean.getContent().substring(bean.getContent().indexOf("#") + 1, bean.getContent().length());

                    String zhuti = "";
                    if (content2.contains("#")) {
                        zhuti = content2.substring(0, content2.indexOf("#"));
                    }

                    // With only one '#', as in "a#b", zhuti stays empty and indexOf returns -1, so
                    // content3 is the whole of content2, "b".
                    String content3 = content2.substring(content2.indexOf("#") + 1, content2.length());
                    contentString = "<font color='#ffffff'>" + escapeHtml(content1) + "</font><font color='#52E9FF'>" + escapeHtml(zhuti) + "</font><font color='#ffffff'>" + escapeHtml(content3);
                } else {
                    //不包含"#"号
                    contentString = "<font color='#ffffff'>" + escapeHtml(bean.getContent()) + "</font>";
                }
                // Html.fromHtml applies the font colours and <br> breaks. The escaped user text
                // shows as literal characters.
                holder.txt_content.setText(Html.fromHtml(contentString));

                // The post's own colour string, when present, becomes the text background through
                // StringtoColor.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    holder.txt_content.setBackgroundColor(StringtoColor(bean.getColor()));
                } else {
                    //透明色
                    holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
                }
                holder.card_view.setVisibility(View.VISIBLE);
            } else {
                holder.card_view.setVisibility(View.GONE);
            }
        } else {
            //没有图片
            holder.img_zhutie.setVisibility(View.GONE);
            // Posts without images set the content as plain text, not HTML, so any '#' marks stay
            // visible. The backgrounds are cleared here because a recycled holder may still carry
            // an image post's colours.
            holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));

            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.txt_content.setText(bean.getContent());
                holder.card_view.setVisibility(View.VISIBLE);
            } else {
                holder.card_view.setVisibility(View.GONE);
            }

            // The card takes the post's background colour, or the c0852FA resource when that
            // colour is empty.
            if (!TextUtils.isEmpty(bean.getBackgroundColor())) {
                holder.view_color.setCardBackgroundColor(StringtoColor(bean.getBackgroundColor()));
            } else {
                holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
            }
            holder.view_color.setVisibility(View.VISIBLE);
        }

        // Follow stories are copied into a fresh list for this row. The click callback below reads
        // story ids from that copy, so later changes to the bean's list don't shift them.
        if (list.get(position).getFollowStory() != null && list.get(position).getFollowStory().size() > 0) {
            //recycler显示
            List<GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean> zilist = new ArrayList<>();
            zilist.clear();
            zilist.addAll(list.get(position).getFollowStory());
            // A new layout manager and adapter are attached on every bind, so a recycled holder
            // never keeps another post's follow stories.
            holder.recyclerview_gen.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ziAdapter = new PinMyZiAdapter(context, zilist);
            holder.recyclerview_gen.setAdapter(ziAdapter);
            ziAdapter.setOnPlayClickListener(new PinMyZiAdapter.OnPlayClickListener() {
                @Override
                public void onDetailClick(int position) {
                    //详情页
                    Intent intent3 = new Intent(context, StoryDetailActivity.class);
                    // The position comes from PinMyZiAdapter, so it indexes zilist for this row,
                    // not the outer list.
                    intent3.putExtra("storyId", zilist.get(position).getStoryId());
                    context.startActivity(intent3);
                }
            });
            ziAdapter.notifyDataSetChanged();
            holder.recyclerview_gen.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the nested list's space, so rows with and without
            // follow stories keep the same height.
            holder.recyclerview_gen.setVisibility(View.INVISIBLE);
        }

        //监听
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // getAdapterPosition is read at tap time, so the reported index stays correct
                    // after inserts or removals without a rebind. It can be
                    // RecyclerView.NO_POSITION while the row is being removed.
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
        // Tapping anywhere on the row's root layout reports onTopClick.
        holder.ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onTopClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public PinMyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        // Passing the parent still applies the layout's root LayoutParams.
        View view = mInflater.inflate(R.layout.item_pin_my, parent, false);
        //返回一个ViewHolder实例
        return new PinMyAdapter.ViewHolder(view);
    }

    /**
     * Looks up each view once when the holder is created, so binding doesn't search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_touxiang;
        private CardView view_color;
        private ImageView img_gengduo;
        private TextView txt_name;
        private ImageView img_zhutie;
        private TextView txt_content;
        private RecyclerView recyclerview_gen;
        private RelativeLayout card_view;
        private RelativeLayout ll_zong;

        public ViewHolder(View view) {
            super(view);
            view_color = view.findViewById(R.id.view_color);
            ll_zong = view.findViewById(R.id.ll_zong);
            card_view = view.findViewById(R.id.card_view);
            txt_content = view.findViewById(R.id.txt_content);
            img_touxiang = view.findViewById(R.id.img_touxiang);
            txt_name = view.findViewById(R.id.txt_name);
            img_gengduo = view.findViewById(R.id.img_gengduo);
            img_zhutie = view.findViewById(R.id.img_zhutie);
            recyclerview_gen = view.findViewById(R.id.recyclerview_gen);
        }
    }
}
