/*
 * Shows followers as circle-cropped avatars; PinListAdapter places it in a horizontal strip inside
 * its isMain rows. Each item loads the follower's image URL or, when that is empty, the
 * chatup_baixuegongzhu drawable. Tapping an avatar starts UserDelctivity with that follower's
 * memberId.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.bean.GetStoryPinByStoryIdBean;

import java.util.ArrayList;
import java.util.List;

public class PinListGentieImgAdapter extends RecyclerView.Adapter<PinListGentieImgAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> list = new ArrayList<>();
    OnPlayClickListener onItemPlayClick;


    /**
     * The list is kept by reference; PinListAdapter passes its own imglist, so both adapters read
     * the same list.
     */
    public PinListGentieImgAdapter(Context context, List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    public interface OnPlayClickListener {
        void onEditClick(int position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetStoryPinByStoryIdBean.DataBean.FollowerListBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getImg())) {
            Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        } else {
            // The fallback image is always loaded, so a recycled holder never keeps the previous
            // follower's avatar.
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        }
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserDelctivity.class);
                // The list is read at click time with the bound position, and the "" prefix stores
                // the id as a String extra.
                intent.putExtra("memberId", "" + list.get(position).getMemberId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.item_pin_list_gentie_img, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_touxiang;

        public ViewHolder(View view) {
            super(view);
            img_touxiang = (ImageView) view.findViewById(R.id.img_touxiang);
        }
    }


    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;

    }
}
