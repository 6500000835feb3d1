/*
 * Shows one row per FlyUserBean with its avatar, name, message and a countdown. A full bind draws
 * everything and wires the row click. A bind with the "time" payload only rewrites the countdown
 * text. The countdown is computed by showRestTime from rest_times, which callers change in place
 * in the public mDatas list.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FlyUserBean;

import java.util.List;
import java.util.Locale;

/**
 * Hot-air-ball chats: avatar, nick name, the ball's message and the time left. The callers' timers
 * lower mDatas' rest_times (hundredths of a second) and ask for a "time" payload rebind, which only
 * redraws the time left. A row tap goes to OnConfirmListener.onClickfirm.
 */
public class FlyChatListAdapter2 extends RecyclerView.Adapter<FlyChatListAdapter2.ViewHolder> {
    public interface OnConfirmListener {
        void onClickfirm(FlyUserBean user);
    }

    private final Context context;
    /**
     * The callers' timers write into this list directly. The adapter reads it again on every bind
     * and never copies it.
     */
    public List<FlyUserBean> mDatas;
    private final OnConfirmListener onConfirmListener;

    public FlyChatListAdapter2(Context context, List<FlyUserBean> datas, OnConfirmListener onConfirmListener) {
        this.context = context;
        this.mDatas = datas;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fly_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A bind whose payloads include "time" redraws only the countdown. Any other payload, or
        // none, goes to the default, which runs the full bind below.
        if (payloads.contains("time")) {
            showRestTime(holder, mDatas.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlyUserBean user = mDatas.get(position);
        Glide.with(context).load(user.avatar).apply(RequestOptions.circleCropTransform()).into(holder.imgHead);
        holder.txtName.setText(user.nick_name);
        holder.txtContent.setText(user.friend_air_msg);
        showRestTime(holder, user);
        holder.itemView.setOnClickListener(v -> {
            // Reads the current position at tap time. NO_POSITION (-1), for example during
            // removal, is ignored.
            int pos = holder.getAdapterPosition();
            if (onConfirmListener != null && pos >= 0) onConfirmListener.onClickfirm(mDatas.get(pos));
        });
    }

    private void showRestTime(ViewHolder holder, FlyUserBean user) {
        // Hundredths are cut down to whole seconds and negative values are held at zero. With
        // 372500 the result is 3725 seconds, shown as 01:02:05. Hours do not wrap, so 100 hours or
        // more shows three hour digits.
        long seconds = Math.max(0, user.rest_times / 100);
        holder.txtTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgHead;
        final TextView txtName;
        final TextView txtContent;
        final TextView txtTime;

        ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_touxiang);
            txtName = itemView.findViewById(R.id.txt_name);
            txtContent = itemView.findViewById(R.id.txt_content);
            txtTime = itemView.findViewById(R.id.txt_time);
        }
    }
}
