/*
 * Binds a list of person entries, each row showing an avatar, a name, an add button and two text
 * lines. The first text line is built from getCompany and getPositions, and the second from
 * getPosition, getProvince and getCity. Each line falls back to whichever parts are present, or to
 * "", so a recycled row never keeps old text. Taps on the add button are passed to the listener
 * with the holder's current position.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WorkDetailTuijianBean;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailTuijianAdapter extends RecyclerView.Adapter<WorkDetailTuijianAdapter.ViewHolder> {
    private List<WorkDetailTuijianBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Optional; add taps are ignored while it is null.
     */
    OnPlayClickListener onItemPlayClick;

    public WorkDetailTuijianAdapter(Context context, List<WorkDetailTuijianBean.DataBean.ListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // The list is held by reference, so getItemCount reflects later changes to it once the
        // adapter is notified.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so it keeps its root layout_
        // attributes.
        View view = mInflater.inflate(R.layout.item_work_detail_tuijian, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WorkDetailTuijianBean.DataBean.ListBean listBean = list.get(position);
        if (!TextUtils.isEmpty(listBean.getImg())) {
            Glide.with(context)
                    .load(listBean.getImg())
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransformWithBorder(2, Color.parseColor("#ffffff")))).into(holder.imgTouxiang);
        } else {
            // A null or empty URL uses the local placeholder with a plain circle crop and no
            // border.
            Glide.with(context).load(R.mipmap.work_chatlist_wutouxiang).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }
        if (!TextUtils.isEmpty(listBean.getUserName())) {
            holder.txtName.setText(listBean.getUserName());
        } else {
            holder.txtName.setText("");
        }
        //业务
        if (!TextUtils.isEmpty(listBean.getCompany())) {
            if (!TextUtils.isEmpty(listBean.getPositions())) {
                holder.txt1.setText(listBean.getCompany() + " · " + listBean.getPositions());
            } else {
                holder.txt1.setText(listBean.getCompany());
            }
        } else {//然后判断 position是否有值
            if (!TextUtils.isEmpty(listBean.getPositions())) {
                holder.txt1.setText(listBean.getPositions());
            } else {
                holder.txt1.setText("");
            }
        }
        //然后判断地区
        if (!TextUtils.isEmpty(listBean.getPosition())) {
            if (!TextUtils.isEmpty(listBean.getProvince())) {
                if (!TextUtils.isEmpty(listBean.getCity())) {
                    holder.txt2.setText(listBean.getPosition() + " · " + listBean.getProvince() + listBean.getCity());
                } else {
                    holder.txt2.setText(listBean.getPosition() + " · " + listBean.getProvince());
                }
            } else {
                if (!TextUtils.isEmpty(listBean.getCity())) {
                    holder.txt2.setText(listBean.getPosition() + " · " + listBean.getCity());
                } else {
                    holder.txt2.setText(listBean.getPosition());
                }
            }
        } else {
            if (!TextUtils.isEmpty(listBean.getProvince())) {
                if (!TextUtils.isEmpty(listBean.getCity())) {
                    holder.txt2.setText(listBean.getProvince() + listBean.getCity());
                } else {
                    holder.txt2.setText(listBean.getProvince());
                }
            } else {
                if (!TextUtils.isEmpty(listBean.getCity())) {
                    holder.txt2.setText(listBean.getCity());
                } else {
                    holder.txt2.setText("");
                }
            }
        }
        // Only the value 1 hides the button. INVISIBLE keeps its space, so the row layout does not
        // shift.
        if (listBean.getIsLoveFriends() == 1) {
            holder.imgAdd.setVisibility(View.INVISIBLE);
        } else {
            holder.imgAdd.setVisibility(View.VISIBLE);
        }
        //点击
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The position is read at click time, so it may be RecyclerView.NO_POSITION if
                    // the item is no longer in the adapter.
                    onItemPlayClick.onAddClick(holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * The views are looked up once per holder and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgTouxiang,imgAdd;
        public TextView txtName, txt1, txt2;

        public ViewHolder(View view) {
            super(view);
            imgTouxiang =  view.findViewById(R.id.img_touxiang);
            txtName =  view.findViewById(R.id.txt_name);
            txt1 =  view.findViewById(R.id.txt_1);
            txt2 =  view.findViewById(R.id.txt_2);
            imgAdd =  view.findViewById(R.id.img_add);
        }
    }

    public interface OnPlayClickListener {
        void onAddClick(int position);
    }

}
