/*
 * Lists who opened a red packet: each row shows an avatar, a name, the amount and the time opened,
 * plus a message bubble for friends only. Times are stored in seconds, so each bind converts them
 * to milliseconds before formatting them through timeStamp2Date. Avatar and bubble taps go to an
 * OnPlayClickListener, and both report the position captured when the row was bound.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetOpenRedPacketDetailsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has a single view type. The list is the caller's own reference and is only read here.
 */
public class RedBagWalletAdapter extends RecyclerView.Adapter<RedBagWalletAdapter.ViewHolder> {
    private List<GetOpenRedPacketDetailsBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public RedBagWalletAdapter(Context context, List<GetOpenRedPacketDetailsBean.DataBean.ListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    /*
     *将时间戳转换为时间
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is built on each call, so calls made from different threads don't share
        // its mutable state.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When this is null, avatar and bubble taps are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        void onImgClick(int position);

        void onFaxiaoxiClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetOpenRedPacketDetailsBean.DataBean.ListBean bean = list.get(position);

        if (!TextUtils.isEmpty(bean.getImg())) {
            //设置头像
            Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        } else {
            // A missing avatar is replaced by a bundled image with the same circle crop, so every
            // row's avatar looks alike.
            Glide.with(context).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        }

        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.txt_name.setText(bean.getUserName());
        } else {
            holder.txt_name.setText("");
        }

        // The amount is a String and is shown exactly as received, with no number formatting.
        if (!TextUtils.isEmpty(bean.getMoney())) {
            holder.txt_jine.setText(bean.getMoney());
        } else {
            holder.txt_jine.setText("");
        }

        try {
            // getAddTime is in seconds, so it is multiplied by 1000L before the call. For example,
            // 60 becomes 60000 ms, one minute after the epoch. The L suffix makes the
            // multiplication run in long arithmetic.
            String timeStamp2Date = timeStamp2Date(bean.getAddTime() * 1000L, null);
            if (!TextUtils.isEmpty(timeStamp2Date)) {
                holder.txt_time.setText(timeStamp2Date);
            } else {
                holder.txt_time.setText("");
            }
        } catch (Exception e) {

        }

        // Only getIsFriend() == 1 shows the bubble. Any other value hides it with INVISIBLE, so
        // the row keeps its layout width.
        if (bean.getIsFriend() == 1) {
            holder.img_qipao.setVisibility(View.VISIBLE);
        } else {
            holder.img_qipao.setVisibility(View.INVISIBLE);
        }


        //监听
        holder.img_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // This uses the position captured at bind time, not getAdapterPosition, so it
                    // is only correct if rows have not moved since this bind.
                    onItemPlayClick.onImgClick(position);
                }
            }
        });
        holder.img_qipao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // Fires only when the bubble is visible, which means isFriend was 1 at bind
                    // time.
                    onItemPlayClick.onFaxiaoxiClick(position);
                }
            }
        });
    }

    @Override
    public RedBagWalletAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.item_red_bag_wallet, parent, false);
        //返回一个ViewHolder实例
        return new RedBagWalletAdapter.ViewHolder(view);
    }

    /**
     * The views are found once per holder and then reused for every row bound to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_touxiang;
        public ImageView img_qipao;
        public TextView txt_name;
        public TextView txt_jine;
        public TextView txt_time;

        public ViewHolder(View view) {
            super(view);
            img_touxiang = view.findViewById(R.id.img_touxiang);
            txt_name = view.findViewById(R.id.txt_name);
            txt_time = view.findViewById(R.id.txt_time);
            img_qipao = view.findViewById(R.id.img_qipao);
            txt_jine = view.findViewById(R.id.txt_jine);
        }
    }
}
