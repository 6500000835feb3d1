/*
 * Binds a list of friends' story entries to item_friend_loop rows in a RecyclerView. Each row
 * shows the friend's avatar and name plus a preview of their first story. The preview is that
 * story's first image when it has images, otherwise a coloured card holding the story text, and
 * nothing when the friend has no stories. The list comes in once through the constructor and is
 * read by getItemCount and onBindViewHolder. A tap on a row's rel_del area reports the bound
 * position to the ClickInterface supplied by the caller.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.ixvafen.gugu.bean.GetStoryFriendsBean;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {
    /**
     * Left null when the constructor receives a list that StringUtils.isEmpty treats as empty.
     * getItemCount and onBindViewHolder both guard with the same test, so such an adapter shows
     * zero rows.
     */
    private List<GetStoryFriendsBean.DataBean.ListBean> datas;
    private Context mContext;
    private LayoutInflater mLiLayoutInflater;
    ClickInterface clickInterface;

    public FriendAdapter(Context mContext, List<GetStoryFriendsBean.DataBean.ListBean> datas, ClickInterface clickInterface) {
        if (!StringUtils.isEmpty(datas))
            this.datas = datas;
        this.mContext = mContext;
        this.clickInterface = clickInterface;
        mLiLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Turns a "#"-prefixed hex colour into an ARGB int. Strings of up to seven characters are RGB
     * and get full opacity ORed in: "#FF0000" gives 0xFF0000 | 0xFF000000, which is opaque red.
     * Longer strings carry their own alpha: "#80FF0000" parses to the long 0x80FF0000, and the int
     * cast keeps those 32 bits, giving red at alpha 0x80.
     */
    private int StringtoColor(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (s.length() > 7) {
                // "#AARRGGBB" may exceed the int range, so parse as long
                return (int) Long.parseLong(s.substring(1), 16) | 00000000;
            } else {
                return Integer.parseInt(s.substring(1), 16) | 0xff000000;
            }
        } else {
            return Integer.parseInt(s.substring(1), 16) | 0xff000000;
        }
    }

    @Override
    public int getItemCount() {
        return !StringUtils.isEmpty(datas) ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (!StringUtils.isEmpty(datas)) {
            final GetStoryFriendsBean.DataBean.ListBean bean = datas.get(position);
            // Every visibility is set on each bind because holders are recycled. Without this, a
            // row would keep the layout of whatever entry it showed before.
            holder.im_photo.setVisibility(View.GONE);
            holder.im_user_head.setVisibility(View.VISIBLE);
            if (bean.getStoryList() != null && bean.getStoryList().size() > 0) {
                // Gives 4dp rounded corners, no fade-in, and the holder mipmap if the load fails.
                RequestOptions options = new RequestOptions().dontAnimate().transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 4))).error(R.mipmap.holder);
                if (bean.getStoryList().get(0).getImgList() != null && bean.getStoryList().get(0).getImgList().size() > 0) {
                    // When there is no image URL, the holder's request is cleared so a recycled
                    // im_head does not keep showing another friend's picture.
                    if (!TextUtils.isEmpty(bean.getStoryList().get(0).getImgList().get(0).getImg()))
                        Glide.with(mContext).load(bean.getStoryList().get(0).getImgList().get(0).getImg()).apply(options).into(holder.im_head);
                    else
                        Glide.with(mContext).clear(holder.im_head);
                    holder.txt_content.setVisibility(View.GONE);
                    holder.view_color.setVisibility(View.GONE);
                    holder.im_head.setVisibility(View.VISIBLE);
                } else {
                    // A text-only story shows its content on a card coloured by the story's
                    // backgroundColor. When no colour is given, the card falls back to the c0852FA
                    // colour resource.
                    if (!TextUtils.isEmpty(bean.getStoryList().get(0).getContent())) {
                        holder.txt_content.setText(bean.getStoryList().get(0).getContent());
                        holder.txt_content.setVisibility(View.VISIBLE);
                    } else
                        holder.txt_content.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getStoryList().get(0).getBackgroundColor()))
                        holder.view_color.setCardBackgroundColor(StringtoColor(bean.getStoryList().get(0).getBackgroundColor()));
                    else
                        holder.view_color.setCardBackgroundColor(mContext.getResources().getColor(R.color.c0852FA));
                    holder.im_head.setVisibility(View.GONE);
                    holder.view_color.setVisibility(View.VISIBLE);
                }
            } else {
                // With no stories, any pending or earlier image is cleared and the whole preview
                // is hidden, leaving only the avatar and name.
                Glide.with(mContext).clear(holder.im_head);
                holder.im_head.setVisibility(View.GONE);
                holder.txt_content.setVisibility(View.GONE);
                holder.view_color.setVisibility(View.GONE);
            }
            GlideLoadUtils.getInstance().glideLoad(mContext, bean.getUserImg(), holder.im_user_head, 1);
            holder.im_user_head.setBackground(mContext.getResources().getDrawable(R.drawable.shape_user_love_white));
            holder.tv_lable.setTextColor(mContext.getResources().getColor(R.color.cffffff));
            holder.tv_lable.setText(bean.getUserName());
            // The listener captures the position passed to this bind. The callback therefore gets
            // the index the row had when it was last bound.
            holder.rel_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterface.onLickPos(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new FriendAdapter.ViewHolder(mLiLayoutInflater.inflate(R.layout.item_friend_loop, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        XCircleImageView im_user_head;
        ImageView im_head, im_photo;
        CardView view_color;
        TextView txt_content, tv_lable;
        RelativeLayout rel_del;

        public ViewHolder(View view) {
            super(view);
            view_color = view.findViewById(R.id.view_color);
            rel_del = view.findViewById(R.id.rel_del);
            im_head = view.findViewById(R.id.im_head);
            im_photo = view.findViewById(R.id.im_photo);
            im_user_head = view.findViewById(R.id.im_user_head);
            txt_content = view.findViewById(R.id.txt_content);
            tv_lable = view.findViewById(R.id.tv_lable);
        }
    }

    /**
     * Callback for taps on a row's rel_del area; pos is the index into the list given to the
     * constructor.
     */
    public interface ClickInterface {
        void onLickPos(int pos);
    }
}
