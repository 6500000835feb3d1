/*
 * Fills a dialog's list of follow stories, showing one image and one message icon per item. Each
 * item shows its story image if there is one, otherwise the profile photo, otherwise a bundled
 * drawable, so the image is never left empty. Taps on the image and on the icon report the item's
 * current position through separate callbacks of one listener, which the caller sets after
 * construction.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PinPushDialogBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has a single view type. The caller's list is used by reference, so the caller must notify this
 * adapter after changing it.
 */
public class PinPushDialogAdapter extends RecyclerView.Adapter<PinPushDialogAdapter.ViewHolder> {
    private List<PinPushDialogBean.DataBean.FollowStoryBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public PinPushDialogAdapter(Context context, List<PinPushDialogBean.DataBean.FollowStoryBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When this is null, both tap targets are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * onImgClick is fired by the photo and onQipaoClick by the img_faxiaoxi icon, each with the
     * row's adapter position.
     */
    public interface OnPlayClickListener {
        void onImgClick(int position);

        void onQipaoClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PinPushDialogBean.DataBean.FollowStoryBean bean = list.get(position);

        //设置图片，使用Glide
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 2)))
                .error(R.mipmap.holder);
        if (!TextUtils.isEmpty(bean.getImgPath())) {
            Glide.with(context).load(bean.getImgPath()).apply(requestOptions).into(holder.img_photo);
        } else {
            if (!TextUtils.isEmpty(bean.getProfilePhoto())) {
                Glide.with(context).load(bean.getProfilePhoto()).apply(requestOptions).into(holder.img_photo);
            } else {
                // When both URLs are empty, a bundled drawable is loaded with the same rounding,
                // so the rounding looks the same.
                Glide.with(context).load(R.drawable.chatup_ceshitu3).apply(requestOptions).into(holder.img_photo);
            }
        }

        //监听
        holder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // getAdapterPosition is read at tap time. It can be RecyclerView.NO_POSITION
                    // while the row is being removed.
                    onItemPlayClick.onImgClick(holder.getAdapterPosition());
                }
            }
        });
        holder.img_faxiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onQipaoClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pin_push_dialog, parent, false);
        //返回一个ViewHolder实例
        return new ViewHolder(view);
    }

    /**
     * The fields are public, so code outside the adapter can reach these views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_photo;
        public ImageView img_faxiaoxi;

        public ViewHolder(View view) {
            super(view);
            img_photo = view.findViewById(R.id.img_photo);
            img_faxiaoxi = view.findViewById(R.id.img_faxiaoxi);
        }
    }
}
