/*
 * RecyclerView adapter for a post's tags, with one item_loop_lable row per TagsBean. Each row
 * shows an optional icon glyph and the tag's answer text. The glyph comes from the logoa string,
 * parsed as HTML and drawn with the iconfont typeface from the app's assets.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendBean;
import com.ixvafen.gugu.util.CommonUtils;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<FriendBean.DataBean.BbsBean.TagsBean> tags;
    private Context context;

    public TagAdapter(Context context,List<FriendBean.DataBean.BbsBean.TagsBean> tags) {
        this.tags = tags;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public TagHolder createHolder(ViewGroup parent, int viewType) {
        return new TagHolder(inflater.inflate(R.layout.item_loop_lable, parent, false));
    }

    public void bindHolder(TagHolder holder, int position) {
        FriendBean.DataBean.BbsBean.TagsBean tag = tags.get(position);
        if (!CommonUtils.isBlank(tag.getLogoa())){
            // The typeface is loaded from the asset on every bind that has an icon.
            Typeface iconFont = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
            holder.logoView.setText(Html.fromHtml(tag.getLogoa()));
            holder.logoView.setTypeface(iconFont);
        } else {
            // Clearing the text matters for recycled rows, which would otherwise keep the previous
            // tag's icon.
            holder.logoView.setText("");
        }
        holder.labelView.setText(tag.getAnswer());
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder building only TagHolder rows.
        bindHolder((TagHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class TagHolder extends RecyclerView.ViewHolder {

        TextView logoView;
        TextView labelView;

        public TagHolder(View itemView) {
            super(itemView);
            logoView = (TextView) itemView.findViewById(R.id.tv_logo);
            labelView = (TextView) itemView.findViewById(R.id.tv_lable);
        }
    }

}
