/*
 * Adapts a list of chat messages for a ListView. Every row inflates both a left and a right block,
 * and each bind shows one of them by comparing the sender id with the memberId stored through
 * SPUtils. The avatar and the text or voice content are written into both blocks, so switching
 * sides on a recycled row needs no extra setup. Voice bubbles get a width that grows with the
 * recording length, between bounds taken from the screen width in the constructor.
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
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;

import java.util.List;

public class ChatupAdapter extends BaseAdapter {
    private Context context;
    private List<ChatupMessgeBean> datas ;
    /**
     * Base width in pixels of a voice bubble, added before any length-based growth.
     */
    private int mMinItemWidth;
    /**
     * Width in pixels that a 60-second recording adds on top of mMinItemWidth.
     */
    private int mMaxIItemWidth;
    public ChatupAdapter(Context context, List<ChatupMessgeBean> datas) {
        this.context = context;
        this.datas = datas;
        //用于获取录音时长和播放展示的参数计算
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // On a 1080-pixel-wide screen this gives 756 for the maximum share and 162 for the
        // minimum.
        mMaxIItemWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
    }

    @Override
    public int getCount() {
        // The list passed in must be non-null; it is read directly and not copied here.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated and its views looked up only once; later binds reuse the holder
        // stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chatup, viewGroup, false);
            holder = new ViewHolder();
            holder.reL = (RelativeLayout) view.findViewById(R.id.reL);
            holder.imgTouxiang = (ImageView) view.findViewById(R.id.imgTouxiang);
            holder.txtContent = (TextView) view.findViewById(R.id.txtContent);
            holder.rlVoice1 = (RelativeLayout) view.findViewById(R.id.rlVoice1);
            holder.id_recorder_length1 = (LinearLayout) view.findViewById(R.id.id_recorder_length1);
            holder.id_recorder_anim1 = (ImageView) view.findViewById(R.id.id_recorder_anim1);
            holder.id_recorder_time1 = (TextView) view.findViewById(R.id.id_recorder_time1);
            holder.reR = (RelativeLayout) view.findViewById(R.id.reR);
            holder.imgTouxiang2 = (ImageView) view.findViewById(R.id.imgTouxiang2);
            holder.txtContent2 = (TextView) view.findViewById(R.id.txtContent2);
            holder.rlVoice = (LinearLayout) view.findViewById(R.id.rlVoice);
            holder.id_recorder_time = (TextView) view.findViewById(R.id.id_recorder_time);
            holder.id_recorder_length = (LinearLayout) view.findViewById(R.id.id_recorder_length);
            holder.id_recorder_anim = (ImageView) view.findViewById(R.id.id_recorder_anim);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ChatupMessgeBean chatupMessgeBean = datas.get(i);
        // Read on every bind and defaults to an empty string; getSendId must be non-null because
        // equals is called on it.
        String memberId = (String) SPUtils.get(context, "memberId", "");
        // Own messages use the right block and all others the left; the other block is set to GONE
        // so it takes no space.
        if (chatupMessgeBean.getSendId().equals(memberId)){//右边
            holder.reL.setVisibility(View.GONE);
            holder.reR.setVisibility(View.VISIBLE);

        }else{//左边
            holder.reR.setVisibility(View.GONE);
            holder.reL.setVisibility(View.VISIBLE);
        }


        // A non-empty value of at least two characters is loaded as an image source; an empty
        // value or a single character falls back to the bundled drawable. Both avatar views are
        // loaded every time, each with its own border colour.
        if (!TextUtils.isEmpty(chatupMessgeBean.getImg())) {
            if (chatupMessgeBean.getImg().length()>=2){
                Glide.with(context)
                        .load(chatupMessgeBean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.imgTouxiang2);

                Glide.with(context)
                        .load(chatupMessgeBean.getImg())
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.imgTouxiang);
            }else{
                Glide.with(context)
                        .load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                        .into(holder.imgTouxiang2);

                Glide.with(context)
                        .load(R.drawable.chatup_baixuegongzhu)
                        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                        .into(holder.imgTouxiang);
            }
        }else{
            Glide.with(context)
                    .load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFd978f9"))))
                    .into(holder.imgTouxiang2);

            Glide.with(context)
                    .load(R.drawable.chatup_baixuegongzhu)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#FFFFFFFF"))))
                    .into(holder.imgTouxiang);
        }


        // Only "RC:TxtMsg" and "RC:VcMsg" change which content views are visible; any other type
        // leaves the visibilities from the row's previous use.
        if(!TextUtils.isEmpty(chatupMessgeBean.getType())){//类型：文字-RC:TxtMsg语音-RC:VcMsg
            if (chatupMessgeBean.getType().equals("RC:TxtMsg")){
                holder.txtContent.setText(chatupMessgeBean.getContent());
                holder.txtContent2.setText(chatupMessgeBean.getContent());

                holder.txtContent.setVisibility(View.VISIBLE);
                holder.txtContent2.setVisibility(View.VISIBLE);
                holder.rlVoice1.setVisibility(View.GONE);
                holder.rlVoice.setVisibility(View.GONE);
            }else if(chatupMessgeBean.getType().equals("RC:VcMsg")){
                // Float.parseFloat throws on a non-numeric duration; the catch then leaves the row
                // as it was at the throw, so the first time label may already be set while its
                // width is unchanged.
                try{
                    holder.txtContent.setVisibility(View.GONE);
                    holder.txtContent2.setVisibility(View.GONE);
                    holder.rlVoice1.setVisibility(View.VISIBLE);
                    holder.rlVoice.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(chatupMessgeBean.getTimeLong())){
                        // The duration is shown with a trailing apostrophe, so "12" is displayed
                        // as 12'.
                        holder.id_recorder_time1.setText(chatupMessgeBean.getTimeLong()+"'");
                        // Width = min + max / 60 × seconds; with min 162 and max 756, a 10-second
                        // clip gives 162 + 12.6 × 10 = 288 pixels, and a 60-second clip gives 918.
                        // Longer clips keep growing beyond that.
                        holder.id_recorder_length1.getLayoutParams().width = (int) (mMinItemWidth + mMaxIItemWidth / 60f * Float.parseFloat(chatupMessgeBean.getTimeLong()));
                        holder.id_recorder_time1.setVisibility(View.VISIBLE);

                        holder.id_recorder_time.setText(chatupMessgeBean.getTimeLong()+"'");
                        holder.id_recorder_length.getLayoutParams().width = (int) (mMinItemWidth + mMaxIItemWidth / 60f * Float.parseFloat(chatupMessgeBean.getTimeLong()));
                        holder.id_recorder_time.setVisibility(View.VISIBLE);
                    }else{
                        // With no duration, only the time labels are hidden; the bubble widths are
                        // not changed here.
                        holder.id_recorder_time1.setVisibility(View.GONE);
                        holder.id_recorder_time.setVisibility(View.GONE);
                    }
                }catch (Exception e){

                }

            }
        }


        return view;
    }
    /**
     * Holds two parallel sets of views, one for each side's block, and every bind writes to both
     * sets.
     */
    static class ViewHolder {
        RelativeLayout reL;
        ImageView imgTouxiang;
        TextView txtContent;
        RelativeLayout rlVoice1;
        LinearLayout id_recorder_length1;
        ImageView id_recorder_anim1;
        TextView id_recorder_time1;

        RelativeLayout reR;
        ImageView imgTouxiang2;
        TextView txtContent2;
        LinearLayout rlVoice;
        TextView id_recorder_time;
        LinearLayout id_recorder_length;
        ImageView id_recorder_anim;
    }

}
