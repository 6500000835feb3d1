/*
 * Shows a list of tag entries as item_loop_lable rows, each with an icon glyph and a text label.
 * When a tag has a logoa value, it is parsed as HTML and drawn with the iconfont typeface from the
 * app's assets. Otherwise the icon text is blanked so a recycled row shows no stale glyph. The
 * label comes from the tag's answer.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendBean;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

public class FriendLoopLableAdater extends RecyclerView.Adapter<FriendLoopLableAdater.ViewHolder> {
    private List<FriendBean.DataBean.BbsBean.TagsBean> datas;
    private Context mContext;
    private LayoutInflater mLiLayoutInflater;

    public FriendLoopLableAdater(Context mContext, List<FriendBean.DataBean.BbsBean.TagsBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
        mLiLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list reference passed to the constructor. Changes the
        // caller makes to that list are seen here once the adapter is notified.
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FriendBean.DataBean.BbsBean.TagsBean bean = datas.get(position);
        if (!StringUtils.isEmpty(bean.getLogoa())) {
            // The font is loaded from fonts/iconfont.ttf on every bind that has a logo.
            // Html.fromHtml runs on logoa first, so character references in it become the
            // characters this font draws.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
            holder.tv_logo.setText(Html.fromHtml(bean.getLogoa()));
            holder.tv_logo.setTypeface(typeface);
        } else {
            holder.tv_logo.setText("");
        }
        holder.tv_lable.setText(bean.getAnswer());
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new FriendLoopLableAdater.ViewHolder(mLiLayoutInflater.inflate(R.layout.item_loop_lable, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_logo, tv_lable;

        public ViewHolder(View view) {
            super(view);
            tv_logo = view.findViewById(R.id.tv_logo);
            tv_lable = view.findViewById(R.id.tv_lable);
        }
    }
}
