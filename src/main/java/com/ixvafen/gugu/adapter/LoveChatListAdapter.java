/*
 * Lists paired users with avatar, name and a second line. For expired pairs (forever == 0) that
 * line is the expiry date. For other pairs it is the newest private message, looked up
 * asynchronously through RongIMClient in showLastMessage and turned into text by describe. The
 * content view's tag ties each asynchronous reply to the row that asked for it. Row taps report
 * the adapter position to OnPlayClickListener.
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
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.util.DateUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.Date;
import java.util.List;

/**
 * The love chat list (a SwipeRecyclerView): one row per paired user with avatar, name and the
 * newest private message, like ChatListAdapter. Expired pairs (forever == 0) show their expiry
 * instead. A row tap goes to OnPlayClickListener.onGoChatClick.
 */
public class LoveChatListAdapter extends RecyclerView.Adapter<LoveChatListAdapter.ViewHolder> {
    private final Context context;
    private final List<ChatListBean.DataBean.UserBean> list;
    private final String memberId;
    private OnPlayClickListener onPlayClickListener;

    public interface OnPlayClickListener {
        void onGoChatClick(int position);
    }

    public LoveChatListAdapter(Context context, List<ChatListBean.DataBean.UserBean> list, String memberId) {
        this.context = context;
        this.list = list;
        this.memberId = memberId;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatListBean.DataBean.UserBean user = list.get(position);
        Glide.with(context).load(user.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgHead);
        holder.txtName.setText(user.getUserName());
        // Content, time and tag are reset first because the holder may be reused from another
        // user. A late reply for the previous user then fails the tag check instead of overwriting
        // this row.
        holder.txtContent.setText("");
        holder.txtTime.setText("");
        holder.txtContent.setTag(null);
        if (user.getForever() == 0) {
            // getLastTime is treated as seconds and scaled to milliseconds for Date. Expired rows
            // make no message lookup and leave the time view empty.
            holder.txtContent.setText(context.getString(R.string.failure_time) + DateUtils.formatDate(new Date(user.getLastTime() * 1000L)));
        } else {
            showLastMessage(context, user.getMemberId() + "", holder.txtContent, holder.txtTime);
        }
        holder.itemView.setOnClickListener(v -> {
            // Passes the holder's current position rather than the bound one, so a row that has
            // moved since binding reports where it is now.
            if (onPlayClickListener != null) onPlayClickListener.onGoChatClick(holder.getAdapterPosition());
        });
    }

    /**
     * Puts the newest private message with targetId into content (its text, or the label of its
     * kind) and its sent time into time. Without a message both stay as they are.
     */
    static void showLastMessage(Context context, String targetId, TextView content, TextView time) {
        // The tag records which conversation this view now waits for. onSuccess writes only while
        // the tag still matches, because the view may be rebound before the reply comes.
        content.setTag(targetId);
        // Starting at message id -1 with a count of 1 asks for the single latest message. The
        // callback can run after the row has left the screen.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // An empty reply, or the empty onError, leaves both views as the bind left
                        // them.
                        if (messages == null || messages.isEmpty()) return;
                        if (!targetId.equals(content.getTag())) return;
                        content.setText(describe(context, messages.get(0).getContent()));
                        time.setText(DateUtils.formatDate(new Date(messages.get(0).getSentTime())));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /** The preview line of a message, with the labels WorkChatListPaoAdapter uses for each kind. */
    static String describe(Context context, MessageContent content) {
        // Text messages show their text and image messages the gif label. GGMessage picks a label
        // by its type: 7 and 8 share one label, and 4 reuses the gif label. Other type codes,
        // other message kinds and null content all give an empty string.
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return context.getString(R.string.gif);
        if (content instanceof GGMessage) {
            switch (((GGMessage) content).getType()) {
                case 0: return context.getString(R.string.Greet);
                case 1: return context.getString(R.string.Like);
                case 2: return context.getString(R.string.Heart);
                case 3: return context.getString(R.string.Friends_hello);
                case 4: return context.getString(R.string.gif);
                case 5: return context.getString(R.string.yinyue);
                case 6: return context.getString(R.string.tuwen);
                case 7:
                case 8: return context.getString(R.string.liwu);
                case 9: return context.getString(R.string.woxiangduoliaojieni);
                case 12: return context.getString(R.string.jiaoyoujianlixiaoxi);
                default: return "";
            }
        }
        return "";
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
