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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryChatBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.view.timeView.TimeUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * RecyclerView adapter for chat rows. Each bind starts two asynchronous RongIM queries, for the
 * latest message and the unread count, and their callbacks write into the holder bound here.
 */
public class HotAirBallAdapter extends RecyclerView.Adapter<HotAirBallAdapter.ViewHolder> {
    public List<QueryChatBean.DataBean> list =new ArrayList<>();
    private Context context;

    private LayoutInflater mInflater;

     OnPlayClickListener onItemPlayClick;



    /**
     * The caller's list is kept as is, so it must not be null, and later changes to it show after
     * a notify.
     */
    public HotAirBallAdapter(Context context, List<QueryChatBean.DataBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context =context;
        this.list = data;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onClickListener) {
        onItemPlayClick = onClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull HotAirBallAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QueryChatBean.DataBean dataBean = list.get(position);
        holder.img_hot_head_touming.setRadius(StringUtils.dp2px(context,4));
        holder.img_hot_head_touming.setCircle(true);


        // An empty img1 falls back to the yuner image.
        if (!TextUtils.isEmpty(dataBean.getImg1())){
            Glide.with(context).load(dataBean.getImg1())
                    .apply(new RequestOptions().centerCrop()
                            .transform(new GlideRoundTransform(context,StringUtils.dp2px(context,4)))
                            .placeholder(R.mipmap.holder)).into(holder.img_hot_head);
        }else {
            Glide.with(context).load(R.mipmap.yuner)
                    .apply(new RequestOptions().centerCrop()
                            .transform(new GlideRoundTransform(context,StringUtils.dp2px(context,4)))
                            .placeholder(R.mipmap.holder)).into(holder.img_hot_head);
        }
        // An ischat above 0 hides the blurred overlay. Otherwise the same img1 is loaded with a
        // radius-25 blur into img_hot_head_touming.
        if (dataBean.getIschat() > 0){
            holder.img_hot_head_touming.setVisibility(View.INVISIBLE);
        }else {
            Glide.with(context).load(dataBean.getImg1())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                    .into(holder.img_hot_head_touming);
            holder.img_hot_head_touming.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.getUserName())){
            holder.txt_name.setText(dataBean.getUserName());
        }else {
            holder.txt_name.setText("");
        }
        // INVISIBLE keeps the space of txt_xinsui in the layout, so the row does not shift.
        if (dataBean.getUnpair() == 1){
            holder.txt_xinsui.setVisibility(View.VISIBLE);
        }else {
            holder.txt_xinsui.setVisibility(View.INVISIBLE);
        }

        // fid as a string is the private conversation target id for both queries.
        String fid = "" + dataBean.getFid();

        // Asks for a single message starting from id -1, and only messages.get(0) is read. An
        // empty or null result leaves content and time blank.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid,-1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                String txt_fongxin_chat = "";
                String strTime = "";
                if (messages != null && !messages.isEmpty()) {
                    MessageContent content = messages.get(0).getContent();
                    if (content instanceof GGMessage) {
                        GGMessage ggMessage = (GGMessage) content;
                        // Several types share one label: 1 and 16 show Like, 7, 8 and 24 show
                        // liwu, and 14 and 15 show gushi. Types without a case leave the text
                        // empty.
                        switch (ggMessage.getType()) {
                            case 1:
                                txt_fongxin_chat = context.getResources().getString(R.string.Like);
                                break;
                            case 2:
                                txt_fongxin_chat = context.getResources().getString(R.string.Heart);
                                break;
                            case 0:
                                txt_fongxin_chat =  context.getResources().getString(R.string.Greet);
                                break;
                            case 3:
                                txt_fongxin_chat = context.getResources().getString(R.string.Friends_hello);
                                break;
                            case 4:
                                txt_fongxin_chat = context.getResources().getString(R.string.gif);
                                break;
                            case 5:
                                txt_fongxin_chat = context.getResources().getString(R.string.yinyue);
                                break;
                            case 6:
                                txt_fongxin_chat = context.getResources().getString(R.string.tuwen);
                                break;
                            case 7:
                                txt_fongxin_chat = context.getResources().getString(R.string.liwu);
                                break;
                            case 8:
                                txt_fongxin_chat =context.getResources().getString(R.string.liwu);
                                break;
                            case 9:
                                txt_fongxin_chat = context.getResources().getString(R.string.woxiangduoliaojieni);
                                break;
                            case 12:
                                txt_fongxin_chat = context.getResources().getString(R.string.jiaoyoujianlixiaoxi);
                                break;
                            case 13:
                                txt_fongxin_chat = context.getResources().getString(R.string.fangpiangonglue);
                                break;
                            case 14:
                                txt_fongxin_chat = context.getResources().getString(R.string.gushi);
                                break;
                            case 15:
                                txt_fongxin_chat = context.getResources().getString(R.string.gushi);
                                break;
                            case 16:
                                txt_fongxin_chat = context.getResources().getString(R.string.Like);
                                break;
                            case 24:
                                txt_fongxin_chat = context.getResources().getString(R.string.liwu);
                                break;
                        }
                    } else if (content instanceof TextMessage) {
                        txt_fongxin_chat = ((TextMessage) content).getContent();
                    } else if (content instanceof ImageMessage) {
                        // Image messages use the same gif label as GGMessage type 4.
                        txt_fongxin_chat = context.getResources().getString(R.string.gif);
                    } else if (content instanceof VoiceMessage) {
                        txt_fongxin_chat = context.getResources().getString(R.string.yuyin);
                    }

                    // If the interval can't be parsed, strTime stays empty and the time text is
                    // cleared.
                    String time = TimeUtil.getTimeString(messages.get(0).getSentTime());
                    try {
                        strTime = TimeTrans.getTimeInterval(time,context);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

                // Text is always set and cleared when empty, so a recycled row never keeps the
                // previous partner's content.
                if (!TextUtils.isEmpty(txt_fongxin_chat)){
                    holder.txt_content.setText(txt_fongxin_chat);
                }else {
                    holder.txt_content.setText("");
                }

                if (!TextUtils.isEmpty(strTime)){
                    holder.txt_time.setText(strTime);
                }else {
                    holder.txt_time.setText("");
                }


            }

            // On error the content and time views are left unchanged.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });


        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, fid, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A count from 1 to 99 shows the number, 100 or more shows "99+", and 0 hides the
                // badge.
                if(integer > 0 && integer < 100){
                    holder.txt_num.setText(integer + "");
                    holder.txt_num.setVisibility(View.VISIBLE);
                }else if (integer >= 100){
                    holder.txt_num.setText("99+");
                    holder.txt_num.setVisibility(View.VISIBLE);
                }else {
                    holder.txt_num.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        holder.re_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so it follows moves. It is
                // RecyclerView.NO_POSITION (-1) once the item has been removed.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onAllClick(holder.getAdapterPosition());
                }
            }
        });


    }

    @NonNull
    @Override
    public HotAirBallAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_hot_air_ball, parent, false);
        return new HotAirBallAdapter.ViewHolder(view);
    }

    /**
     * Caches the row's views, looked up once per inflated item_hot_air_ball.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout re_all;
        private ImageView img_hot_head;
        private YLCircleImageView img_hot_head_touming;
        private TextView txt_num;
        private TextView txt_name;
        private TextView txt_xinsui;
        private TextView txt_content;
        private TextView txt_time;

        public ViewHolder(View itemView) {
            super(itemView);

            re_all = (RelativeLayout) itemView.findViewById(R.id.re_all);
            img_hot_head = (ImageView) itemView.findViewById(R.id.img_hot_head);
            img_hot_head_touming = (YLCircleImageView) itemView.findViewById(R.id.img_hot_head_touming);
            txt_num = (TextView) itemView.findViewById(R.id.txt_num);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_xinsui = (TextView) itemView.findViewById(R.id.txt_xinsui);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
        }
    }


    public interface OnPlayClickListener {
        void onAllClick(int position);
    }
}
