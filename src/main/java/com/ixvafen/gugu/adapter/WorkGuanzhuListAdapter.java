/*
 * Renders a user list in a RecyclerView and lets the icon on each row cycle that row's types value
 * through four states. onCreateViewHolder inflates item_work_guanzhu_list and ViewHolder caches
 * its views. onBindViewHolder fills in the avatar, the name and two joined detail lines, then
 * picks the status icon and installs a click handler. The handler writes the new types into the
 * caller's bean and redraws the icon directly. It then reports the current adapter position and a
 * 0 or 1 code to the listener set by setOnPlayClickListener.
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
import com.ixvafen.gugu.bean.WorkGuanzhufensiBean;

import java.util.ArrayList;
import java.util.List;

public class WorkGuanzhuListAdapter extends RecyclerView.Adapter<WorkGuanzhuListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this with the caller's list by reference, and taps mutate beans
     * inside that same list.
     */
    private List<WorkGuanzhufensiBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Read on every tap rather than at bind, so a listener set after rows are shown still receives
     * taps.
     */
    OnPlayClickListener onItemPlayClick; //定义接口对象

    public interface OnPlayClickListener {
        /**
         * position indexes the list passed to the constructor, as it stands when the tap happens.
         */
        public void onRightClick(int position, int type);
    }

    // 设置接口对象的方法
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    public WorkGuanzhuListAdapter(Context context, List<WorkGuanzhufensiBean.DataBean.ListBean> list) {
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
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_work_guanzhu_list, parent, false));
        return holder;
    }

    /**
     * Lint is suppressed for the bind-time position parameter; the listener below reads the
     * holder's current adapter position instead.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WorkGuanzhufensiBean.DataBean.ListBean bean = list.get(position);

        //头像
        if (!TextUtils.isEmpty(bean.getImg())) {
            // Both branches go through Glide with a circle crop, so a recycled view's previous
            // avatar request is replaced. An empty img shows the bundled placeholder.
            Glide.with(context).load(bean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        } else {
            Glide.with(context).load(R.mipmap.work_chatlist_wutouxiang).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }

        //用户名称
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.txtName.setText(bean.getUserName());
        } else {
            // Cleared explicitly so a recycled row does not keep another user's name.
            holder.txtName.setText("");
        }

        //职位+公司
        if (!TextUtils.isEmpty(bean.getPositions())) {
            if (!TextUtils.isEmpty(bean.getAddressed())) {
                holder.txt_1.setText(bean.getPositions() + " · " + bean.getAddressed());
            } else {
                holder.txt_1.setText(bean.getPositions());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getAddressed())) {
                holder.txt_1.setText(bean.getAddressed());
            } else {
                holder.txt_1.setText("");
            }
        }

        //大学+专业
        if (!TextUtils.isEmpty(bean.getMajor())) {
            if (!TextUtils.isEmpty(bean.getSchool())) {
                holder.txt_2.setText(bean.getMajor() + " · " + bean.getSchool());
            } else {
                holder.txt_2.setText(bean.getMajor());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getSchool())) {
                holder.txt_2.setText(bean.getSchool());
            } else {
                holder.txt_2.setText("");
            }
        }

        //关注状态图标
        if (list.get(position).getTypes() == 1) {
            // At bind, types 1 shows work_huguan, 3 and 4 show work_duihao, and anything else,
            // including 2, shows work_huguan2.
            holder.img_duihao.setImageResource(R.mipmap.work_huguan);
        } else if (list.get(position).getTypes() == 3 || list.get(position).getTypes() == 4) {
            holder.img_duihao.setImageResource(R.mipmap.work_duihao);
        } else {
            holder.img_duihao.setImageResource(R.mipmap.work_huguan2);
        }

        // Replaces the listener left on this reused view by its previous row. The handler reads
        // the index from the holder at tap time rather than using the bind-time position, so a row
        // that moved after binding updates its current bean.
        holder.img_duihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing. Transitions are 1 to 3, 3 to 1, 4 to
                // 2, and any other value, 2 included, to 4. Moving to 3 or 4 reports type 0;
                // moving to 1 or 2 reports type 1. The bean is updated before the callback, so a
                // later rebind reads the new state. A tap while the row has no adapter position
                // changes nothing.
                if (onItemPlayClick != null) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (list.get(pos).getTypes() == 1) {
                        list.get(pos).setTypes(3);
                        // The icon is changed directly instead of rebinding the row; work_duihao
                        // is also what bind draws for types 3, so a later rebind shows the same
                        // image.
                        holder.img_duihao.setImageResource(R.mipmap.work_duihao);
                        onItemPlayClick.onRightClick(pos, 0);
                    } else if (list.get(pos).getTypes() == 3) {
                        list.get(pos).setTypes(1);
                        // work_huguan matches what bind draws for types 1.
                        holder.img_duihao.setImageResource(R.mipmap.work_huguan);
                        onItemPlayClick.onRightClick(pos, 1);
                    } else if (list.get(pos).getTypes() == 4) {
                        list.get(pos).setTypes(2);
                        // work_huguan2 matches bind's fallback branch, which covers types 2.
                        holder.img_duihao.setImageResource(R.mipmap.work_huguan2);
                        onItemPlayClick.onRightClick(pos, 1);
                    } else {
                        // Example: a row bound with types 0 shows work_huguan2; one tap makes it 4
                        // with work_duihao, and a second tap makes it 2 with work_huguan2 again.
                        list.get(pos).setTypes(4);
                        holder.img_duihao.setImageResource(R.mipmap.work_duihao);
                        onItemPlayClick.onRightClick(pos, 0);
                    }
                }

            }
        });
    }

    /**
     * Each inflated row resolves its five views once; binds only set content on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgTouxiang;
        public TextView txtName;
        public TextView txt_1;
        public TextView txt_2;
        public ImageView img_duihao;

        //自定义的ViewHolder，持有每个Item的的所有界面元素
        public ViewHolder(View view) {
            super(view);

            imgTouxiang = view.findViewById(R.id.img_touxiang);
            txtName = view.findViewById(R.id.txt_name);
            txt_1 = view.findViewById(R.id.txt_1);
            txt_2 = view.findViewById(R.id.txt_2);
            img_duihao = view.findViewById(R.id.img_duihao);
        }
    }

}
