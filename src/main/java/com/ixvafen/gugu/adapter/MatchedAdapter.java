/*
 * Shows matched friends as rows with a round bordered avatar, a name and an interaction count, and
 * passes row taps to an OnPlayClickListener. The adapter only reads the beans; what a tap leads to
 * is up to the listener set through setOnPlayClickListener.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;

import java.util.ArrayList;
import java.util.List;

public class MatchedAdapter extends RecyclerView.Adapter<MatchedAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    private Context context;

    private List<FriendListLoveBean.DataBean.ListBean> list=new ArrayList<FriendListLoveBean.DataBean.ListBean>();

    public MatchedAdapter(Context context, List<FriendListLoveBean.DataBean.ListBean> list){
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        // The given list is stored as is, so later changes to it show up only after the owner
        // calls a notify method on this adapter.
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnPlayClickListener onItemPlayClick;
    public void setOnPlayClickListener(OnPlayClickListener listener){
        this.onItemPlayClick=listener;
    }

    public interface OnPlayClickListener{
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FriendListLoveBean.DataBean.ListBean bean=list.get(position);
        // The avatar is center-cropped and cached on disk in both original and transformed form.
        // It is drawn through GlideCircleTransformWithBorder with arguments 2 and a color parsed
        // from a hex string. With no image URL the view is cleared so a recycled row shows no
        // stale avatar.
        if (!TextUtils.isEmpty(bean.getImg())){
            Glide.with(context)
                    .load(bean.getImg())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#F5786B")))
                    )
                    .into(holder.img_touxiang);
        }else{
            Glide.with(context).clear(holder.img_touxiang);
        }
        // An empty or null name is shown as an empty string rather than left as whatever a
        // recycled row showed before.
        if (!TextUtils.isEmpty(bean.getUserName())){
            holder.txt_name.setText(bean.getUserName());
        }else{
            holder.txt_name.setText("");
        }
        // The count sits between two string resources: a chat count of 5 yields the hudongcishu
        // text, then 5, then the ci text.
        holder.txt_num.setText(context.getResources().getString(R.string.hudongcishu)+bean.getChatCount()+context.getResources().getString(R.string.ci));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so the reported index follows inserts
                // or removals made after binding.
                if (onItemPlayClick!=null){
                    onItemPlayClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= mInflater.inflate(R.layout.item_matched,parent,false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout ll_item;
        public ImageView img_touxiang;
        public TextView txt_name;
        public TextView txt_num;

        public ViewHolder(View view){
            super(view);
            ll_item=(LinearLayout) view.findViewById(R.id.ll_item);
            img_touxiang=(ImageView) view.findViewById(R.id.img_touxiang);
            txt_name=(TextView) view.findViewById(R.id.txt_name);
            txt_num=(TextView) view.findViewById(R.id.txt_num);
        }

    }

}
