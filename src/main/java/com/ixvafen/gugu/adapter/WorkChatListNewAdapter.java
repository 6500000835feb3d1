/*
 * Lists work contacts in a RecyclerView. Each row shows a round avatar, a name and the newest
 * message with that contact, and hands taps to an optional listener. The list is held by
 * reference: the caller owns it and must notify the adapter after changing it. The message text
 * and time are filled by LoveChatListAdapter.showLastMessage, keyed by the contact's fid as a
 * string.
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
import com.ixvafen.gugu.bean.WorkChatListBean;

import java.util.List;

/**
 * The vertical carousel of work contacts in MainInfoFragment, beside WorkChatListPaoAdapter: avatar
 * (chat_list_wutouxiang when empty), name and the newest private message. A tap goes to
 * OnPlayClickListener.onGoChatClick; the list is the caller's, by reference.
 */
public class WorkChatListNewAdapter extends RecyclerView.Adapter<WorkChatListNewAdapter.ViewHolder> {
    private final Context context;
    private final List<WorkChatListBean.DataBean.ListBean> list;
    /**
     * May stay null; taps are then ignored.
     */
    private OnPlayClickListener onPlayClickListener;

    public interface OnPlayClickListener {
        /**
         * Receives the adapter position at tap time, which the caller can use as an index into its
         * own list.
         */
        void onGoChatClick(int position);
    }

    public WorkChatListNewAdapter(Context context, List<WorkChatListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_chat_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkChatListBean.DataBean.ListBean bean = list.get(position);
        // A null or empty image falls back to the chat_list_wutouxiang mipmap. Glide accepts
        // either a resource id or a URL string as the load model, which is why the value is typed
        // Object.
        Object img = bean.getImg() == null || bean.getImg().isEmpty() ? R.mipmap.chat_list_wutouxiang : bean.getImg();
        Glide.with(context).load(img).apply(RequestOptions.circleCropTransform()).into(holder.imgHead);
        // A null name is shown as an empty string.
        holder.txtName.setText(bean.getUserName() == null ? "" : bean.getUserName());
        // Content and time are cleared before showLastMessage, so a recycled row starts blank
        // instead of holding the text of the contact it showed before.
        holder.txtContent.setText("");
        holder.txtTime.setText("");
        LoveChatListAdapter.showLastMessage(context, bean.getFid() + "", holder.txtContent, holder.txtTime);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at click time rather than captured at bind, so the index
            // stays right after rows shift. It can be RecyclerView.NO_POSITION (-1) for a row that
            // is being removed.
            if (onPlayClickListener != null) onPlayClickListener.onGoChatClick(holder.getAdapterPosition());
        });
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
