/*
 * Shows a user's story list as cards in a RecyclerView, each with the story's first image and its
 * text, and reports taps by position. Binding reads the bean at that position from the list given
 * to the constructor. The image is loaded with Glide using rounded corners and a placeholder on
 * error. A click on the card container goes to an optional OnPlayClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryMyBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

public class CenterDongtaiAdapter extends RecyclerView.Adapter<CenterDongtaiAdapter.ViewHolder> {

    private Context mContext;
    private List<GetStoryMyBean.DataBean.ListBean> mDatas;
    private LayoutInflater mInflater;
    OnPlayClickListener onItemPlayClick;

    public CenterDongtaiAdapter(Context context, List<GetStoryMyBean.DataBean.ListBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = list;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Only returns the default, so every row shares one view type and the single item_mytrends
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        onItemPlayClick = onPlayClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GetStoryMyBean.DataBean.ListBean data = mDatas.get(position);
        // Glide is asked to load only when the image list exists, is non-empty and its first entry
        // has a non-empty path; any later images in the list are never shown.
        if (data.getImgList() != null && data.getImgList().size() > 0 &&
                !TextUtils.isEmpty(data.getImgList().get(0).getImg())) {
            // The corner radius is 16 dp converted to pixels for this context, R.mipmap.holder is
            // shown if the load fails, and dontAnimate skips Glide's transition.
            RequestOptions requestOptions = new RequestOptions().dontAnimate().transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 16))).error(R.mipmap.holder);
            Glide.with(mContext).load(data.getImgList().get(0).getImg()).apply(requestOptions).into(holder.img_bg);
        }
        // Null or empty content writes an empty string, so a recycled card never keeps a previous
        // story's text.
        if (!TextUtils.isEmpty(data.getContent())) {
            holder.txt_context.setText(data.getContent());
        } else {
            holder.txt_context.setText("");
        }
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // Only the position is passed, so the listener has to look the story up in the
                    // list it gave the adapter.
                    onItemPlayClick.onClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_mytrends, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout llAll;
        public TextView txt_context;
        public ImageView img_bg;

        public ViewHolder(View view) {
            super(view);
            llAll = view.findViewById(R.id.llAll);
            txt_context = view.findViewById(R.id.txt_context);
            img_bg = view.findViewById(R.id.img_bg);
        }
    }

    public interface OnPlayClickListener {
        void onClick(int id);
    }
}
