/*
 * Binds chat messages into rows of one layout that holds both a left bubble and a right bubble.
 * Each bind shows only the right side when the message's sender id equals the stored member id,
 * and only the left side otherwise. Both sides are filled with the same avatar, text and voice
 * data, so the hidden side needs no separate handling. Text messages show their content. Voice
 * messages show a bubble whose width grows with the duration, scaled from the screen width that
 * the constructor measures once. Inflated rows keep their child views in a holder stored in the
 * row tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatupMessgeBean;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.customView.CircleBorderTransform;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    //聊天消息
    private List<ChatupMessgeBean> messages;
    private Context context;
    /**
     * Width in pixels of a voice bubble that has no duration, 15% of the screen width. It is also
     * the base that the duration-based width adds to.
     */
    private int minBubbleWidth;
    /**
     * 70% of the screen width. The duration formula adds maxBubbleWidth / 60 per unit of duration,
     * so a duration of 60 adds this whole value on top of minBubbleWidth.
     */
    private int maxBubbleWidth;

    /**
     * Keeps the caller's list itself, so later changes to it appear after notifyDataSetChanged.
     * The screen is measured only here, so the bubble widths do not follow later size changes.
     */
    public ChatMessageAdapter(Context context, List<ChatupMessgeBean> messages) {
        this.context = context;
        this.messages = messages;

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Example: on a screen 1080 pixels wide, maxBubbleWidth is 756 and minBubbleWidth is 162.
        maxBubbleWidth = (int) (0.7f * outMetrics.widthPixels);
        minBubbleWidth = (int) (0.15f * outMetrics.widthPixels);

    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //重用
        MessageViewHolder holder = null;
        // A new row inflates the layout and looks up every child once. The holder goes into the
        // tag so that recycled rows skip findViewById.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_chatup, parent, false);
            holder = new MessageViewHolder();
            holder.leftLayout = convertView.findViewById(R.id.reL);
            holder.leftAvatar = convertView.findViewById(R.id.imgTouxiang);
            holder.leftText = convertView.findViewById(R.id.txtContent);
            holder.leftVoiceLayout = convertView.findViewById(R.id.rlVoice1);
            holder.leftVoiceLength = convertView.findViewById(R.id.id_recorder_length1);
            holder.leftVoiceAnim = convertView.findViewById(R.id.id_recorder_anim1);
            holder.leftVoiceTime = convertView.findViewById(R.id.id_recorder_time1);
            holder.rightLayout = convertView.findViewById(R.id.reR);
            holder.rightAvatar = convertView.findViewById(R.id.imgTouxiang2);
            holder.rightText = convertView.findViewById(R.id.txtContent2);
            holder.rightVoiceLayout = convertView.findViewById(R.id.rlVoice);
            holder.rightVoiceTime = convertView.findViewById(R.id.id_recorder_time);
            holder.rightVoiceLength = convertView.findViewById(R.id.id_recorder_length);
            holder.rightVoiceAnim = convertView.findViewById(R.id.id_recorder_anim);
            convertView.setTag(holder);

        } else {
            //重用已有的view
            holder = (MessageViewHolder) convertView.getTag();
        }

        //获取指定位置的消息对象
        ChatupMessgeBean chatupMessgeBean = messages.get(position);
        // Read again on every bind, so a changed stored id takes effect on the next refresh. An
        // absent value falls back to "".
        String memberId = (String) SpUtils.getValue(context, "memberId", "");
        //判断自己用户的消息
        if (chatupMessgeBean.getSendId().equals(memberId)) {
            // Both branches set both visibilities because a recycled row may still carry the other
            // side's state.
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rightLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.VISIBLE);
        }

        // Both avatars are loaded on every bind with circle crop and a CircleBorderTransform. The
        // right one gets a coloured border and the left one a white border, matching whichever
        // side is visible.
        if (!TextUtils.isEmpty(chatupMessgeBean.getImg())) {
            // An image string shorter than two characters is handled like a missing one and gets
            // the bundled default drawable.
            if (chatupMessgeBean.getImg().length() >= 2) {
                Glide.with(context)
                        .load(chatupMessgeBean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.rightAvatar);
                Glide.with(context)
                        .load(chatupMessgeBean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.leftAvatar);
            } else {
                Glide.with(context)
                        .load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.rightAvatar);
                Glide.with(context)
                        .load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.leftAvatar);
            }
        } else {
            Glide.with(context)
                    .load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFd978f9"))))
                    .into(holder.rightAvatar);
            Glide.with(context)
                    .load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF"))))
                    .into(holder.leftAvatar);
        }

        // Text and voice views start hidden, and only the two types below show them. An empty or
        // other type shows neither.
        holder.leftText.setVisibility(View.GONE);
        holder.rightText.setVisibility(View.GONE);
        holder.leftVoiceLayout.setVisibility(View.GONE);
        holder.rightVoiceLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(chatupMessgeBean.getType())) {
            // Both sides get the same content, and only the side chosen above is visible.
            if (chatupMessgeBean.getType().equals("RC:TxtMsg")) {
                holder.leftText.setText(chatupMessgeBean.getContent());
                holder.rightText.setText(chatupMessgeBean.getContent());

                holder.leftText.setVisibility(View.VISIBLE);
                holder.rightText.setVisibility(View.VISIBLE);
                holder.leftVoiceLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.GONE);

            } else if (chatupMessgeBean.getType().equals("RC:VcMsg")) {
                //Voice
                try {
                    holder.leftText.setVisibility(View.GONE);
                    holder.rightText.setVisibility(View.GONE);
                    holder.leftVoiceLayout.setVisibility(View.VISIBLE);
                    holder.rightVoiceLayout.setVisibility(View.VISIBLE);
                    // An empty duration takes the else branch. A duration that Float.parseFloat
                    // cannot read throws, and the empty catch below leaves the views as they were
                    // set up to that point.
                    if (!TextUtils.isEmpty(chatupMessgeBean.getTimeLong())) {
                        holder.leftVoiceTime.setText(chatupMessgeBean.getTimeLong() + "'");
                        ViewGroup.LayoutParams lParams1 = holder.leftVoiceLength.getLayoutParams();
                        // Example on the 1080-pixel screen: a duration of "10" gives 162 + 756 /
                        // 60 * 10 = 162 + 126 = 288 pixels, and "0" gives 162.
                        lParams1.width = (int) (minBubbleWidth + (maxBubbleWidth / 60f * Float.parseFloat(chatupMessgeBean.getTimeLong())));
                        holder.leftVoiceTime.setVisibility(View.VISIBLE);
                        holder.rightVoiceTime.setText(chatupMessgeBean.getTimeLong() + "'");
                        ViewGroup.LayoutParams lParams = holder.rightVoiceLength.getLayoutParams();
                        // Same formula as the left bubble, so both sides get matching widths.
                        lParams.width = (int) (minBubbleWidth + (maxBubbleWidth / 60f * Float.parseFloat(chatupMessgeBean.getTimeLong())));
                        holder.rightVoiceTime.setVisibility(View.VISIBLE);
                    } else {
                        // Without a duration the time labels are hidden, and the bubble gets the
                        // minimum width.
                        holder.leftVoiceTime.setVisibility(View.GONE);
                        holder.rightVoiceTime.setVisibility(View.GONE);
                        holder.leftVoiceLength.getLayoutParams().width = minBubbleWidth;
                        holder.rightVoiceLength.getLayoutParams().width = minBubbleWidth;
                    }
                } catch (Exception e) {

                }

            }
        }

        return convertView;
    }

    /**
     * Holds every child view of both sides. These are looked up once per inflated row and reached
     * again through the row tag.
     */
    class MessageViewHolder {
        RelativeLayout leftLayout;
        ImageView leftAvatar;
        TextView leftText;//文本消息
        RelativeLayout leftVoiceLayout;//语音消息的布局
        LinearLayout leftVoiceLength;//语音消息布局长度
        ImageView leftVoiceAnim;//语音消息的播放动画效果
        TextView leftVoiceTime;//语音消息的时长

        RelativeLayout rightLayout;
        ImageView rightAvatar;
        TextView rightText;//文本消息
        LinearLayout rightVoiceLayout;//语音消息的布局
        TextView rightVoiceTime;//语音消息的时长
        LinearLayout rightVoiceLength;//语音消息布局长度
        ImageView rightVoiceAnim;//语音消息的播放动画效果
    }
}
