/*
 * Binds a list of story posts into rows of a RecyclerView, showing the author's avatar and name,
 * the post's first image or a coloured text card, and up to three small story thumbnails.
 * onBindViewHolder picks between an image layout and a colour-card layout from each bean's image
 * list, and StringtoColor turns the beans' hex colour strings into ARGB ints. Every tap is
 * forwarded to one OnPlayClickListener with the row's current adapter position. The list passed to
 * the constructor is kept by reference, so refreshList empties and refills that same object.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows come from the shared list; myId is compared with each bean's member id to
 * decide which story buttons the row shows.
 */
public class PinGuanzhuAdapter extends RecyclerView.Adapter<PinGuanzhuAdapter.ViewHolder> {
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private int myId;
    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to it appear here once the adapter is notified.
     */
    public PinGuanzhuAdapter(Context context, List<GetStoryPinPageBean.DataBean.ListBean> list,int myId) {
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
     * Reads the old size before clearing, so the removal range covers every old row; addAll then
     * copies the new items into the adapter's own list object, and notifyDataSetChanged makes all
     * rows rebind.
     */
    public void refreshList(List<GetStoryPinPageBean.DataBean.ListBean> list) {
        int startPosition = this.list.size();
        this.list.clear();
        notifyItemRangeRemoved(0, startPosition);
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GetStoryPinPageBean.DataBean.ListBean listBean = list.get(position);

        // Rounded-corner options with a 7dp radius, no fade animation and a placeholder on load
        // error; shared by the post image and all three thumbnails, while the avatar uses a circle
        // crop instead.
        RequestOptions se0 = new RequestOptions().dontAnimate().transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 7))).error(R.mipmap.holder);
        // An empty avatar URL loads a bundled drawable, so a recycled row never keeps the previous
        // author's picture.
        if(!TextUtils.isEmpty(listBean.getUserImg())){
            Glide.with(context).load(listBean.getUserImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        }else {
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu).into(holder.img_touxiang);
        }
        if(!TextUtils.isEmpty(listBean.getUserName())){
            holder.txt_name.setText(listBean.getUserName());
        }else {
            holder.txt_name.setText("");
        }
        // A post with at least one image shows that image with the text laid over it; a post
        // without images hides the image and shows its text on a coloured card.
        if(listBean.getImgList()!=null&&listBean.getImgList().size()>0){
            holder.view_color.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(listBean.getImgList().get(0).getImg())){
                // Only the first image of the post is shown, even when the list holds several.
                Glide.with(context).load(listBean.getImgList().get(0).getImg()).apply(se0).into(holder.img_zhutie);
            }else {
                Glide.with(context).load(R.drawable.border_zise_20dp).apply(se0).into(holder.img_zhutie);
            }
            holder.ll_zong.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.img_zhutie.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(listBean.getContent())){
                try {
                    String topic = "";
                    String text = "";//正文内容
                    String html = "";
                    // The text before the first '#' is white, the text between the first and
                    // second '#' is cyan, and the rest is white. For "Hi #tag# rest", start is 3,
                    // text is "Hi ", topic becomes "tag# rest", end is 3, content is "tag" and
                    // topic is " rest". With just one '#', the whole string stays white and the
                    // '#' is shown.
                    if (listBean.getContent().contains("#")) {
                        // 假设字符串中的第一个 "#" 和第二个 "#" 的索引分别为 start 和 end
                        int start = listBean.getContent().indexOf("#");
                        text = listBean.getContent().substring(0, start);
                        topic = listBean.getContent().substring(start + 1);
                        if (topic.contains("#")) {
                            int end = topic.indexOf("#");
                            String content = topic.substring(0, end);
                            topic = topic.substring(end + 1);
                            html = "<font color='#ffffff'>" + TextUtils.htmlEncode(text) + "</font>" + "<font color='#52E9FF'>" + TextUtils.htmlEncode(content) + "</font>" + "<font color='#ffffff'>" + TextUtils.htmlEncode(topic);
                        } else {
                            html = "<font color='#ffffff'>" + TextUtils.htmlEncode(listBean.getContent()) + "</font>";
                        }
                    } else {
                        html = "<font color='#ffffff'>" + TextUtils.htmlEncode(listBean.getContent()) + "</font>";
                    }
                    // The content is HTML-encoded before Html.fromHtml, so markup characters inside
                    // it are shown as plain text, and its line breaks are kept.
                    holder.txt_content.setText(Html.fromHtml(html.replace("\n", "<br>")));
                    // The post's own colour goes behind the text; a string that Integer or Long
                    // parsing rejects falls back to transparent.
                    if(!TextUtils.isEmpty(listBean.getColor())){
                        try {
                            holder.txt_content.setBackgroundColor(StringtoColor(listBean.getColor()));
                        }catch (NumberFormatException e){
                            holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
                        }
                    }else {
                        holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
                    }
                    // The text card is made visible only after the text and its background are
                    // set; if any step in this try block throws, the exception is swallowed and
                    // this visibility call is skipped.
                    holder.card_view.setVisibility(View.VISIBLE);
                }catch (Exception e){
                }
            }else {
                holder.card_view.setVisibility(View.GONE);
            }
        }else {
            // The image is hidden and the card given a transparent background, so only the
            // coloured view_color block shows behind the text.
            holder.img_zhutie.setVisibility(View.GONE);
            holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            if(!TextUtils.isEmpty(listBean.getContent())){
                // This path sets plain text without the HTML step, so '#' markers appear exactly
                // as written.
                holder.txt_content.setText(listBean.getContent());
                holder.txt_content.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
                holder.card_view.setVisibility(View.VISIBLE);
            }else {
                holder.card_view.setVisibility(View.GONE);
            }
            // The post's background colour string goes through StringtoColor; an empty value uses
            // the c0852FA colour resource.
            if(!TextUtils.isEmpty(listBean.getBackgroundColor())){
                holder.view_color.setCardBackgroundColor(StringtoColor(listBean.getBackgroundColor()));
            }else {
                holder.view_color.setCardBackgroundColor(context.getResources().getColor(R.color.c0852FA));
            }
            holder.view_color.setVisibility(View.VISIBLE);
        }
        // For the viewer's own post, img_my is GONE and img_add is INVISIBLE, which hides it but
        // keeps its layout space.
        if(listBean.getMemberId()==myId){
            holder.img_my.setVisibility(View.GONE);
            holder.img_add.setVisibility(View.INVISIBLE);
        }else {
            // Uses only the first entry of getMyFollowStory: its first image if it has one,
            // otherwise its profile photo, otherwise a bundled demo image. With no entry, the add
            // button replaces img_my.
            if(listBean.getMyFollowStory()!=null&&listBean.getMyFollowStory().size()>0){
                if(listBean.getMyFollowStory().get(0).getImgList()!=null&&listBean.getMyFollowStory().get(0).getImgList().size()>0){
                    if(!TextUtils.isEmpty(listBean.getMyFollowStory().get(0).getImgList().get(0).getImg())){
                        Glide.with(context).load(listBean.getMyFollowStory().get(0).getImgList().get(0).getImg()).apply(se0).into(holder.img_my);
                    }else {
                        Glide.with(context).load(R.mipmap.img_pin_demo).apply(se0).into(holder.img_my);
                    }
                }else {
                    if(!TextUtils.isEmpty(listBean.getMyFollowStory().get(0).getProfilePhoto())){
                        Glide.with(context).load(listBean.getMyFollowStory().get(0).getProfilePhoto()).apply(se0).into(holder.img_my);
                    }else {
                        Glide.with(context).load(R.mipmap.img_pin_demo).apply(se0).into(holder.img_my);
                    }
                }
                holder.img_my.setVisibility(View.VISIBLE);
                holder.img_add.setVisibility(View.GONE);
            }else {
                holder.img_my.setVisibility(View.GONE);
                holder.img_add.setVisibility(View.VISIBLE);
            }
        }
        // The first two entries of getRecentFollowStory fill img_left and img_right; each prefers
        // its first image, then its profile photo. A missing entry or empty URL makes the view
        // INVISIBLE, and every branch sets visibility because holders are reused.
        if(listBean.getRecentFollowStory()!=null&&listBean.getRecentFollowStory().size()>0){
            if(listBean.getRecentFollowStory().get(0).getImgList()!=null&&listBean.getRecentFollowStory().get(0).getImgList().size()>0){
                if(!TextUtils.isEmpty(listBean.getRecentFollowStory().get(0).getImgList().get(0).getImg())){
                    Glide.with(context).load(listBean.getRecentFollowStory().get(0).getImgList().get(0).getImg()).apply(se0).into(holder.img_left);
                    holder.img_left.setVisibility(View.VISIBLE);
                }else {
                    holder.img_left.setVisibility(View.INVISIBLE);
                }
            }else {
                if(!TextUtils.isEmpty(listBean.getRecentFollowStory().get(0).getProfilePhoto())){
                    Glide.with(context).load(listBean.getRecentFollowStory().get(0).getProfilePhoto()).apply(se0).into(holder.img_left);
                    holder.img_left.setVisibility(View.VISIBLE);
                }else {
                    holder.img_left.setVisibility(View.INVISIBLE);
                }
            }
            // With exactly one recent story, img_right is hidden.
            if(listBean.getRecentFollowStory().size()>1){
                if(listBean.getRecentFollowStory().get(1).getImgList()!=null&&listBean.getRecentFollowStory().get(1).getImgList().size()>0){
                    if(!TextUtils.isEmpty(listBean.getRecentFollowStory().get(1).getImgList().get(0).getImg())){
                        Glide.with(context).load(listBean.getRecentFollowStory().get(1).getImgList().get(0).getImg()).apply(se0).into(holder.img_right);
                        holder.img_right.setVisibility(View.VISIBLE);
                    }else {
                        holder.img_right.setVisibility(View.INVISIBLE);
                    }
                }else {
                    if(!TextUtils.isEmpty(listBean.getRecentFollowStory().get(1).getProfilePhoto())){
                        Glide.with(context).load(listBean.getRecentFollowStory().get(1).getProfilePhoto()).apply(se0).into(holder.img_right);
                        holder.img_right.setVisibility(View.VISIBLE);
                    }else {
                        holder.img_right.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                holder.img_right.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.img_left.setVisibility(View.INVISIBLE);
            holder.img_right.setVisibility(View.INVISIBLE);
        }
        // Each listener reads getAdapterPosition at tap time instead of the bound position, so a
        // row that has moved since binding reports its current index. The call does nothing while
        // no listener is set.
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onTouxiangClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onJubaoClick(holder.getAdapterPosition());
                }
            }
        });
        holder.ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onTopClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onAddClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onLeftClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onRightClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemPlayClick!=null){
                    onItemPlayClick.onMyClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Turns a "#RRGGBB" or "#AARRGGBB" string into an ARGB int by dropping the first character and
     * parsing the rest as hex.
     */
    private int StringtoColor(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Strings longer than 7 characters are taken to carry alpha. "#80112233" parses as the
            // long 0x80112233, and the cast to int keeps those 32 bits, alpha 0x80 included.
            if (str.length() > 7) {
                // #AARRGGBB already carries its alpha; parse as long so high alpha values don't overflow
                return (int) Long.parseLong(str.substring(1), 16);
            } else {
                // Without alpha, 0xFF000000 is ORed in to make the colour opaque; "#112233"
                // becomes 0xFF112233.
                return Integer.parseInt(str.substring(1), 16) | 0xFF000000;
            }
        } else {
            return Integer.parseInt(str.substring(1), 16) | 0xFF000000;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the item's layout params are applied.
        View view = mInflater.inflate(R.layout.item_pin_guanzhu, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CardView view_color;
        private RelativeLayout ll_zong,card_view;
        private ImageView img_touxiang, img_gengduo, img_zhutie,img_left,img_my,img_right,img_add;
        private TextView txt_name,txt_content;
        public ViewHolder(View view) {
            super(view);
            view_color = (CardView) view.findViewById(R.id.view_color);
            ll_zong = (RelativeLayout) view.findViewById(R.id.ll_zong);
            card_view = (RelativeLayout) view.findViewById(R.id.card_view);
            txt_content = (TextView) view.findViewById(R.id.txt_content);
            img_touxiang = (ImageView) view.findViewById(R.id.img_touxiang);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            img_gengduo = (ImageView) view.findViewById(R.id.img_gengduo);
            img_zhutie = (ImageView) view.findViewById(R.id.img_zhutie);
            img_left = (ImageView) view.findViewById(R.id.img_left);
            img_my = (ImageView) view.findViewById(R.id.img_my);
            img_add = (ImageView) view.findViewById(R.id.img_add);
            img_right = (ImageView) view.findViewById(R.id.img_right);
        }
    }

    /**
     * Null until setOnPlayClickListener is called; each click handler checks for null, so taps
     * before then are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Callbacks for the seven tappable parts of a row, each given the adapter position read when
     * the tap happens.
     */
    public interface OnPlayClickListener {
        void onTouxiangClick(int pos);
        void onJubaoClick(int pos);
        void onTopClick(int pos);
        void onAddClick(int pos);
        void onLeftClick(int pos);
        void onRightClick(int pos);
        void onMyClick(int pos);
    }
}
