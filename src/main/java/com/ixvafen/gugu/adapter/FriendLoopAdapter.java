/*
 * RecyclerView adapter for the friend loop list, binding each BbsBeanX from the caller's list into
 * an item_friend_loop row. Each row loads two images: a rounded cover through Glide and a circular
 * user head through ImageLoader2. It also sets the head's frame by pair type and shows the user
 * name. A tap on the row's del layout passes the row's position to the ItemClickListener given at
 * construction.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.RoundedCornerTransformation;
import com.ixvafen.gugu.view.XCircleImageView;

import java.util.List;

public class FriendLoopAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<FriendLoopBean.DataBean.BbsBeanX> beans;
    private Context context;
    ItemClickListener listener;

    public FriendLoopAdapter(Context context, List<FriendLoopBean.DataBean.BbsBeanX> beans, ItemClickListener listener) {
        this.beans = beans;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
    }

    public FriendLoopHolder createHolder(ViewGroup parent, int viewType) {
        return new FriendLoopHolder(inflater.inflate(R.layout.item_friend_loop, parent, false));
    }

    public void bindHolder(FriendLoopHolder holder, int position) {
        // With an empty list nothing is bound. getItemCount also returns 0 then, so this branch is
        // normally not reached.
        if (!CommonUtils.isListEmpty(beans)) {
            FriendLoopBean.DataBean.BbsBeanX bean = beans.get(position);
            // Both visibilities are set on every bind so recycled rows do not keep the state of an
            // earlier item.
            holder.photoImage.setVisibility(View.GONE);
            holder.userHead.setVisibility(View.VISIBLE);
            // The cover is center-cropped with 4 dp corners, converted to pixels for this device,
            // and falls back to the holder mipmap on error.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, 4.0F)))
                    .error(R.mipmap.holder);
            Glide.with(context).load(bean.getImagepath()).apply(requestOptions)
                    .into(holder.headImage);
            ImageLoader2.getInstance().loadUrlImage(context,bean.getImg(), holder.userHead,1);
            // pairtype "1" gives the friend frame, "2" the love frame, and any other value the
            // plain loop frame. equals is called on pairtype, so it must not be null.
            if (bean.getPairtype().equals("1")){
                holder.userHead.setBackground(context.getResources().getDrawable(R.drawable.shape_user_friend));
            }else if (bean.getPairtype().equals("2")){
                holder.userHead.setBackground(context.getResources().getDrawable(R.drawable.shape_user_love));
            }else {
                holder.userHead.setBackground(context.getResources().getDrawable(R.drawable.shape_loop));
            }
            holder.labelView.setTextColor(context.getResources().getColor(R.color.cffffff));
            holder.labelView.setText(bean.getUserName());

            holder.delLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time. If items move without a rebind, the
                    // reported position follows the old order.
                    listener.onLickPos(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (!CommonUtils.isListEmpty(beans)) {
            return beans.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder building only FriendLoopHolder rows.
        bindHolder((FriendLoopHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class FriendLoopHolder extends RecyclerView.ViewHolder {

        RelativeLayout delLayout;
        ImageView headImage;
        ImageView photoImage;
        XCircleImageView userHead;
        TextView labelView;

        public FriendLoopHolder(View itemView) {
            super(itemView);
            delLayout = (RelativeLayout) itemView.findViewById(R.id.rel_del);
            headImage = (ImageView) itemView.findViewById(R.id.im_head);
            photoImage = (ImageView) itemView.findViewById(R.id.im_photo);
            userHead = (XCircleImageView) itemView.findViewById(R.id.im_user_head);
            labelView = (TextView) itemView.findViewById(R.id.tv_lable);
        }
    }

    public interface ItemClickListener {
        void onLickPos(int position);
    }

}
