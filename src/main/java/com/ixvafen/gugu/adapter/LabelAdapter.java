/*
 * Shows a row of chat contacts from WorkChatListBean.DataBean.ListBean items. Each cell gets one
 * of twelve bubble backgrounds chosen by fid, an avatar, a nickname, and the time and summary of
 * that contact's latest private Rong message. The message is fetched asynchronously on every bind.
 * The contact's fid is kept as a tag on the time view, so a reply that arrives after the cell was
 * rebound to another contact is dropped. Taps on a bubble report the cell position to the
 * OnLabelClickListener, and binds that carry a payload skip the full bind.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WorkChatListBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.view.timeView.TimeUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.text.ParseException;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelHolder> {


    /**
     * The caller's list, kept by reference. A null list reports zero items.
     */
    private List<WorkChatListBean.DataBean.ListBean> list;
    private Activity context;
    private LayoutInflater inflater;
    private OnLabelClickListener onLabelClickListener;
    /**
     * Written on each bind with fid % 12. It only picks the bubble background and is not read
     * anywhere else.
     */
    private int shuzi;
    /**
     * Integer payload codes 0x65 and 0x66 (101 and 102), matched in the payload overload of
     * onBindViewHolder.
     */
    public static final int UPDATE_STATE = 0x0065;
    public static final int UPDATE_NAME = 0x0066;

    public LabelAdapter(Activity context, List<WorkChatListBean.DataBean.ListBean> list) {
        this.list = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new LabelHolder(inflater.inflate(R.layout.item_pos_type, viewGroup, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(LabelHolder holder, final int p) {
        // The holder's live adapter position is used instead of the p argument, and the click
        // listener below reports this value.
        int position = holder.getAdapterPosition();
        WorkChatListBean.DataBean.ListBean itemData = list.get(position);

        if (list != null && list.size() > 0) {
            // fid % 12 cycles through the twelve bubbles; fid 25 gives 1, the second bubble. A
            // negative fid gives a negative remainder, matches no case and leaves whatever
            // background the recycled view had.
            shuzi = list.get(position).getFid() % 12;


            //按fid选择气泡背景
            switch (shuzi) {
                case 0:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao1);

                    break;
                case 1:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao2);
                    break;
                case 2:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao3);
                    break;
                case 3:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao4);
                    break;
                case 4:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao5);
                    break;
                case 5:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao6);
                    break;
                case 6:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao7);
                    break;
                case 7:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao8);
                    break;
                case 8:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao9);
                    break;
                case 9:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao10);
                    break;
                case 10:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao11);
                    break;
                case 11:
                    holder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao12);
                    break;
            }

            // Margins are in pixels. The first cell gets 116 on its left, the last gets 116 on its
            // right, and the rest get 15 on both sides. A one-item list takes the first branch, so
            // its cell has 116 left and 15 right.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (position == 0) {

                lp.setMargins(116, 0, 15, 0);
            } else {
                if (position == list.size() - 1) {
                    lp.setMargins(15, 0, 116, 0);
                } else {
                    lp.setMargins(15, 0, 15, 0);
                }
            }
            // Setting fresh params on every bind stops a recycled cell from keeping the end
            // margins of its old position.
            holder.reAll.setLayoutParams(lp);

            if (!TextUtils.isEmpty(list.get(position).getImg())) {
                // Both branches load into the avatar, so a recycled cell's old picture is always
                // replaced. The fallback is a local image, also circle-cropped.
                Glide.with(context).load(list.get(position).getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgWork_touxiang_xiao);
            } else {
                Glide.with(context).load(R.mipmap.chat_list_wutouxiang).apply(RequestOptions.circleCropTransform()).into(holder.imgWork_touxiang_xiao);
            }
            if (!TextUtils.isEmpty(list.get(position).getUserName())) {
                holder.txtWork_nicheng_xiao.setText(list.get(position).getUserName());
            } else {
                holder.txtWork_nicheng_xiao.setText("");
            }

            // The fid as a string identifies this bind. The tag is set before the request so the
            // callback can compare against it.
            final String targetId = list.get(position).getFid() + "";
            holder.txtWork_time_xiao.setTag(targetId);
            // Cleared so a recycled cell does not show the previous contact's time and summary
            // while the request runs.
            holder.txtWork_time_xiao.setText("");
            holder.txtWork_content_xiao.setText("");
            // Asks Rong for this contact's private history with a count of 1. The callback treats
            // the first returned message as the one to summarise.
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, list.get(position).getFid() + "", -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    // A changed tag means the holder has since been bound to a different fid. The
                    // result then belongs to another contact and is ignored.
                    if (!targetId.equals(holder.txtWork_time_xiao.getTag())) {
                        return;
                    }
                    String text = "";
                    String shijian = "";
                    if (messages != null && !messages.isEmpty()) {
                        MessageContent messageContent = messages.get(0).getContent();
                        // 按最后一条消息的类型显示摘要
                        if (messageContent instanceof GGMessage) {

                            // Types 7 and 8 share the gift text. Unlisted types, such as 10 and
                            // 11, leave the summary empty.
                            switch (((GGMessage) messageContent).getType()) {
                                case 0:
                                    text = context.getResources().getString(R.string.Greet);
                                    break;
                                case 1:
                                    text = context.getResources().getString(R.string.Like);
                                    break;
                                case 2:
                                    text = context.getResources().getString(R.string.Heart);
                                    break;
                                case 3:
                                    text = context.getResources().getString(R.string.Friends_hello);
                                    break;
                                case 4:
                                    text = context.getResources().getString(R.string.gif);
                                    break;
                                case 5:
                                    text = context.getResources().getString(R.string.yinyue);
                                    break;
                                case 6:
                                    text = context.getResources().getString(R.string.tuwen);
                                    break;
                                case 7:
                                case 8:
                                    text = context.getResources().getString(R.string.liwu);
                                    break;
                                case 9:
                                    text = context.getResources().getString(R.string.woxiangduoliaojieni);
                                    break;
                                case 12:
                                    text = context.getResources().getString(R.string.jiaoyoujianlixiaoxi);
                                    break;
                            }
                        } else if (messageContent instanceof TextMessage) {
                            text = ((TextMessage) messageContent).getContent();
                        } else if (messageContent instanceof ImageMessage) {
                            // Image messages reuse the same string as GGMessage type 4.
                            text = context.getResources().getString(R.string.gif);
                        }


                        // The time is computed for every message, whatever its content type, so an
                        // unmatched type still shows a time with an empty summary.
                        String txttime = TimeUtil.getTimeString(messages.get(0).getSentTime());
                        try {
                            // A ParseException leaves shijian empty, so the time view is cleared
                            // while the summary still shows.
                            shijian = TimeTrans.getTimeInterval(txttime, context);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // An empty or null message list reaches here with both strings empty.
                    holder.txtWork_time_xiao.setText(shijian);
                    holder.txtWork_content_xiao.setText(text);
                }

                // On error neither text view is changed, so both stay empty as cleared at bind.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

            holder.llPao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        // Reports the position captured at bind, not the fid, even though the
                        // listener's parameter is named id.
                        onLabelClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {

        // Empty payloads mean a full rebind. With any payload, only the first entry is inspected
        // and the full bind is skipped, so the views keep their current content.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer) {
                final int type = (int) payloads.get(0);
                switch (type) {
                    case UPDATE_NAME:

                        break;
                    case UPDATE_STATE:

                        break;
                    default:
                        break;
                }
            }
        }
    }

    public interface OnLabelClickListener {
        /**
         * Receives the adapter position of the tapped bubble.
         */
        void onClick(int id);
    }

    /**
     * The fields are package-visible because the binding class assigns them directly.
     * ButterKnife.bind fills them from the item view in the constructor.
     */
    final class LabelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re_all)
        RelativeLayout reAll;
        @BindView(R.id.img_work_touxiang_xiao)
        ImageView imgWork_touxiang_xiao;
        @BindView(R.id.txt_work_nicheng_xiao)
        TextView txtWork_nicheng_xiao;
        @BindView(R.id.txt_work_time_xiao)
        TextView txtWork_time_xiao;
        @BindView(R.id.txt_work_content_xiao)
        TextView txtWork_content_xiao;
        @BindView(R.id.view_bantouming)
        View viewBantouming;
        @BindView(R.id.ll_pao)
        LinearLayout llPao;


        public LabelHolder(View v) {
            super(v);
            // Must run in the constructor, before any bind, since onBindViewHolder reads these
            // fields.
            ButterKnife.bind(this, v);
        }
    }
}
