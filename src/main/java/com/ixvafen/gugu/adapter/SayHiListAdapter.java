/*
 * Shows greetings in a RecyclerView from the GreetBean list passed in. Each row has the sender's
 * avatar, name and message, how long ago the greeting arrived, and two buttons. Taps on those
 * buttons are reported through OnPlayClickListener as onLikeClick or onDislikeClick. Each call
 * carries the holder's current adapter position, so the owner can act on that entry.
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
import com.ixvafen.gugu.bean.SayHiListBean;
import com.ixvafen.gugu.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SayHiListAdapter extends RecyclerView.Adapter<SayHiListAdapter.ViewHolder> {

    private List<SayHiListBean.DataBean.GreetBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;


    public SayHiListAdapter(Context context, List<SayHiListBean.DataBean.GreetBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_say_hi_list, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    // 绑定视图和数据
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SayHiListBean.DataBean.GreetBean greetBean = list.get(position);

        // The avatar is circle-cropped. An empty image URL falls back to the bundled
        // chatup_baixuegongzhu drawable, so a recycled row never keeps another sender's picture.
        if (!TextUtils.isEmpty(greetBean.getImg())) {
            Glide.with(context).load(greetBean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        } else {
            Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.img_touxiang);
        }

        if (!TextUtils.isEmpty(greetBean.getUserName())) {
            holder.txt_name.setText(greetBean.getUserName());
        } else {
            holder.txt_name.setText("");
        }

        // An empty content field is set to "" rather than skipped, because the holder may be
        // recycled from a row that had text.
        if (!TextUtils.isEmpty(greetBean.getContent())) {
            holder.txt_content.setText(greetBean.getContent());
        } else {
            holder.txt_content.setText("");
        }

        // Appending "000" scales the value by 1000 in text form; for example, 12 becomes "12000".
        // DateUtils.getTimeInterval receives that string.
        String addTime = greetBean.getAddtime() + "000"; //消息时间
        String timeInterval = DateUtils.getTimeInterval(addTime);
        // An empty interval hides the time with INVISIBLE, which keeps its space so the row layout
        // does not shift.
        if (!TextUtils.isEmpty(timeInterval)) {
            holder.txt_time.setText(timeInterval);
            holder.txt_time.setVisibility(View.VISIBLE);
        } else {
            holder.txt_time.setVisibility(View.INVISIBLE);
        }

        holder.img_hi_chaohao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The position is read at click time rather than taken from the bound
                    // position, so it stays correct after earlier rows are inserted or removed. It
                    // can be RecyclerView.NO_POSITION (-1) while a removal is still being laid
                    // out.
                    int adapterPosition1 = holder.getAdapterPosition();
                    onItemPlayClick.onDislikeClick(adapterPosition1);
                }
            }
        });

        holder.img_hi_duihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same click-time position lookup as the dislike button.
                int adapterPosition1 = holder.getAdapterPosition();
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLikeClick(adapterPosition1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_touxiang;
        public TextView txt_name;
        public TextView txt_content;
        public TextView txt_time;
        private ImageView img_hi_chaohao;
        private ImageView img_hi_duihao;

        public ViewHolder(View itemView) {
            super(itemView);
            img_touxiang = itemView.findViewById(R.id.img_touxiang);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_time = itemView.findViewById(R.id.txt_time);
            img_hi_chaohao = itemView.findViewById(R.id.img_hi_chaohao);
            img_hi_duihao = itemView.findViewById(R.id.img_hi_duihao);
        }
    }

    /**
     * Stays null until setOnPlayClickListener runs; while it is null, both buttons do nothing.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * 点击接口
     */
    public interface OnPlayClickListener {
        void onLikeClick(int potion);  //喜欢，加为好友

        void onDislikeClick(int potion); //不喜欢
    }

    /**
     * 设置监听
     *
     * @param onItemPlayClick
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
}
