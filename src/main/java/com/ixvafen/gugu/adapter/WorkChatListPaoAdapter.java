/*
 * Shows a row of chat bubbles, one per conversation partner, each with an avatar, a name, the last
 * message text and a relative time. Binding first fills the parts it can take from the list entry.
 * It then asks the Rong IM client for the newest private message with that partner and fills the
 * time and text when the asynchronous answer arrives. The bubble background is drawn at random on
 * every bind, and the margins depend on whether the item is first, last or in the middle. Taps on
 * the bubble go to the registered OnPlayClickListener with the item's position.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WorkChatListPaoAdapter extends RecyclerView.Adapter<WorkChatListPaoAdapter.ItemViewHolder> {
    private List<WorkChatListBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Optional; taps are dropped while it is null.
     */
    OnPlayClickListener onItemPlayClick;
    /**
     * Holds the last random background index; each bind overwrites it.
     */
    private int shuzi;
    public int[] mPosition;//存放对应item序号数组

    /**
     * The list is kept by reference, so getItemCount follows later changes to it, while mPosition
     * is sized from its length only here.
     */
    public WorkChatListPaoAdapter(Context context, List<WorkChatListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        //初始化需要立刻拿到item个数，以及其序号，分别存起来以便后面对其中的值进行修改等等操作
        mPosition = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mPosition[i] = i;  //按照顺序储存值，相当于i=0数组0下标=0;i=1数组1下标=1
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, @SuppressLint("RecyclerView") final int position) {
        // nextInt(12) gives 0 to 11, and each value picks one of the twelve bubble images, so
        // every case is covered. The choice is redrawn on each bind, so an item can get a
        // different background after it is rebound.
        shuzi = new Random().nextInt(12);//生成的随机数
        switch (shuzi) {
            case 0:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao1);
                break;
            case 1:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao2);
                break;
            case 2:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao3);
                break;
            case 3:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao4);
                break;
            case 4:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao5);
                break;
            case 5:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao6);
                break;
            case 6:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao7);
                break;
            case 7:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao8);
                break;
            case 8:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao9);
                break;
            case 9:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao10);
                break;
            case 10:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao11);
                break;
            case 11:
                itemViewHolder.llPao.setBackgroundResource(R.mipmap.work_chat_qipao12);
                break;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Outer items get 106 px on the outer side and 14 px on the inner side, and middle items
        // get 14 px on each side. With one item, position 0 takes the first branch and gets 106
        // left and 14 right.
        if (position == 0) {//首位
            params.setMargins(106, 0, 14, 0);
        } else if (position == list.size() - 1) {//末尾
            params.setMargins(14, 0, 106, 0);
        } else {//中间
            params.setMargins(14, 0, 14, 0);
        }
        // Fresh params are set on every bind, so a recycled holder never keeps the margins of
        // another position.
        itemViewHolder.reAll.setLayoutParams(params);
        // TextUtils.isEmpty treats null like "", so both fall back to the placeholder avatar;
        // either way the image is circle-cropped.
        if (!TextUtils.isEmpty(list.get(position).getImg())) {
            Glide.with(context)
                    .load(list.get(position).getImg())
                    .apply(RequestOptions.circleCropTransform()).into(itemViewHolder.imgWork_touxiang_xiao);
        } else {
            Glide.with(context).load(R.mipmap.chat_list_wutouxiang).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.imgWork_touxiang_xiao);
        }
        // Setting "" for an empty name keeps a recycled holder from showing the previous person's
        // name.
        if (!TextUtils.isEmpty(list.get(position).getUserName())) {
            itemViewHolder.txtWork_nicheng_xiao.setText(list.get(position).getUserName());
        } else {
            itemViewHolder.txtWork_nicheng_xiao.setText("");
        }
        // fid becomes the string target id. -1 with count 1 asks for just the newest message. The
        // result arrives later and writes into this holder only if it still shows this position.
        itemViewHolder.txtWork_time_xiao.setText("");
        // Clearing both texts before the request means a recycled holder shows nothing, rather
        // than the message of the partner it showed before, until the answer arrives.
        itemViewHolder.txtWork_content_xiao.setText("");
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, list.get(position).getFid() + "", -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> collection) {
                if (itemViewHolder.getAdapterPosition() != position) {
                    return;
                }
                String content = "";
                String time = "";
                // A null or empty result leaves both texts "", so a partner with no history shows
                // a blank message and time.
                if (collection != null && !collection.isEmpty()) {
                    MessageContent messageContent = collection.get(0).getContent();
                    if (messageContent instanceof GGMessage){
                        int type = ((GGMessage) messageContent).getType();
                        // GGMessage types map to fixed labels, and 7 and 8 share the gift label.
                        // Any type not listed, such as 10, 11 or anything above 12, leaves content
                        // empty while the time is still shown.
                        switch (type) {
                            case 0:
                                content = context.getResources().getString(R.string.Greet);
                                break;
                            case 1:
                                content = context.getResources().getString(R.string.Like);
                                break;
                            case 2:
                                content = context.getResources().getString(R.string.Heart);
                                break;
                            case 3:
                                content = context.getResources().getString(R.string.Friends_hello);
                                break;
                            case 4:
                                content = context.getResources().getString(R.string.gif);
                                break;
                            case 5:
                                content = context.getResources().getString(R.string.yinyue);
                                break;
                            case 6:
                                content = context.getResources().getString(R.string.tuwen);
                                break;
                            case 7:
                            case 8:
                                content = context.getResources().getString(R.string.liwu);
                                break;
                            case 9:
                                content = context.getResources().getString(R.string.woxiangduoliaojieni);
                                break;
                            case 12:
                                content = context.getResources().getString(R.string.jiaoyoujianlixiaoxi);
                                break;
                        }
                    }else if (messageContent instanceof TextMessage){
                        // Plain text is shown as sent, and an image message reuses the label of
                        // GGMessage type 4. Any other message class keeps content empty.
                        content = ((TextMessage) messageContent).getContent();
                    } else if (messageContent instanceof ImageMessage) {
                        content = context.getResources().getString(R.string.gif);
                    }
                    // The sent time is formatted into a string by TimeUtil and then turned into an
                    // interval text by TimeTrans. A ParseException only leaves the time empty; the
                    // content is still set.
                    String s = TimeUtil.getTimeString(collection.get(0).getSentTime());
                    try {
                        time = TimeTrans.getTimeInterval(s, context);
                    }catch (ParseException e){
                        e.printStackTrace();
                    }
                }
                itemViewHolder.txtWork_time_xiao.setText(time);
                itemViewHolder.txtWork_content_xiao.setText(content);
            }

            // On error the texts stay empty.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
        // The listener receives position as captured at bind time, not as read from the holder at
        // click time.
        itemViewHolder.llPao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onHuifuClick(position);
                }
            }
        });
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout_ attributes are not applied;
        // onBindViewHolder sets reAll's params itself.
        View item = View.inflate(context, R.layout.item_work_chat_list_pao, null);
        ItemViewHolder itemViewHolder = new ItemViewHolder(item);
        return itemViewHolder;
    }

    /**
     * Ids equal positions, so an item's id changes whenever the item moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * onHuifuClick is fired by a tap on the bubble with the bound position.
     */
    public interface OnPlayClickListener {
        void onHuifuClick(int position);//回复

        void onLongClick(int position);
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor through
     * WorkChatListPaoAdapter$ItemViewHolder_ViewBinding. Each id must exist in
     * item_work_chat_list_pao, or construction fails.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re_all)
        RelativeLayout reAll;
        @BindView(R.id.ll_pao)
        LinearLayout llPao;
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
