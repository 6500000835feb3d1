/*
 * Shows request rows in a RecyclerView, each with an avatar, a name, a joined positions/addressed
 * line and two action icons. onCreateViewHolder inflates item_work_friend_request and ViewHolder
 * caches the views. onBindViewHolder fills them from the bean at the position and wires both icons
 * to the listener. The adapter never changes the list itself; it only reports the tapped row's
 * index, so removing the row and notifying the adapter is left to whoever handles the callback.
 */
package com.ixvafen.gugu.adapter;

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
import com.ixvafen.gugu.bean.WorkFriendRequestBean;

import java.util.ArrayList;
import java.util.List;

public class WorkFriendRequestAdapter extends RecyclerView.Adapter<WorkFriendRequestAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Overwritten by the constructor; the caller's list is held by reference, so getItemCount
     * reflects the caller's changes.
     */
    private List<WorkFriendRequestBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Stays null until setOnPlayClickListener is called; while it is null, both icons ignore taps.
     */
    OnPlayClickListener onItemPlayClick; //定义接口对象

    // onLeftClick：不同意；onRightClick：同意
    public interface OnPlayClickListener {
        public void onLeftClick(int position);
        public void onRightClick(int position);
    }

    // 设置接口对象的方法
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    public WorkFriendRequestAdapter(Context context, List<WorkFriendRequestBean.DataBean.ListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_work_friend_request, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkFriendRequestBean.DataBean.ListBean bean = list.get(position);

        //头像
        if (!TextUtils.isEmpty(bean.getImg())) {
            // An empty img falls back to the bundled placeholder. Both paths go through Glide with
            // a circle crop, so a reused view's earlier request is superseded.
            Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        } else {
            Glide.with(context).load(R.mipmap.work_chatlist_wutouxiang).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }

        //用户名称
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.txtName.setText(bean.getUserName());
        } else {
            // Cleared explicitly so a recycled row shows no stale name.
            holder.txtName.setText("");
        }

        //职位+公司
        if (!TextUtils.isEmpty(bean.getPositions1())) {
            if (!TextUtils.isEmpty(bean.getAddressed())) {
                holder.txtContent.setText(bean.getPositions1() + " · " + bean.getAddressed());
            } else {
                holder.txtContent.setText(bean.getPositions1());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getAddressed())) {
                holder.txtContent.setText(bean.getAddressed());
            } else {
                holder.txtContent.setText("");
            }
        }

        //不同意
        holder.imgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLeftClick(holder.getAdapterPosition());
                }
            }
        });

        //同意
        holder.imgYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onRightClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Views are resolved once per inflated row and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgTouxiang;
        public TextView txtName;
        public TextView txtContent;
        public ImageView imgNo;
        public ImageView imgYes;


        //自定义的ViewHolder，持有每个Item的的所有界面元素
        public ViewHolder(View view) {
            super(view);

            imgTouxiang = view.findViewById(R.id.img_touxiang);
            txtName = view.findViewById(R.id.txt_name);
            txtContent = view.findViewById(R.id.txt_content);
            imgNo = view.findViewById(R.id.img_no);
            imgYes = view.findViewById(R.id.img_yes);
        }
    }

}
