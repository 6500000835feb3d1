/*
 * Shows fuzzy-search results as rows, each with a circular avatar, a name, two detail lines joined
 * with "·" and an add button. The constructor keeps the caller's list object rather than a copy,
 * so getItemCount and binding always read that list as it stands. onBindViewHolder fills every
 * view in every case, so a recycled row never keeps text or images from its previous entry. A tap
 * on the add button reports the row's current position and member id to the listener set with
 * setOnPlayClickListener.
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
import com.ixvafen.gugu.bean.WorkFuzzySearchBean;

import java.util.ArrayList;
import java.util.List;

public class ZilvSearchPeopleAdapter extends RecyclerView.Adapter<ZilvSearchPeopleAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private String isLanguage;
   /**
    * The constructor replaces this empty list, so the adapter works on whatever list object the
    * caller passed in.
    */
   private List<WorkFuzzySearchBean.DataBean> list = new ArrayList<>();
   /**
    * Stays null until setOnPlayClickListener is called, and button taps are ignored while it is
    * null.
    */
   OnPlayClickListener onItemPlayClick;


    @Override
    public int getItemCount() {
        return list.size();
    }
    public void setOnPlayClickListener(OnPlayClickListener listener) {
        onItemPlayClick = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WorkFuzzySearchBean.DataBean dataBean = list.get(position);
        // A null or empty image URL loads the bundled mipmap instead, with the same circle crop,
        // so a reused row never keeps the previous avatar.
        if (!TextUtils.isEmpty(dataBean.getImg())) {//你的头像
            Glide.with(context)
                    .load(dataBean.getImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.img_touxiang);
        } else {
            Glide.with(context)
                    .load(R.mipmap.yuner)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.img_touxiang);
        }

        //你的名称
        if (!TextUtils.isEmpty(dataBean.getUserName())) {
            holder.txt_name.setText(dataBean.getUserName());
        } else {
            // The empty text clears any name left over from the entry this recycled holder showed
            // before.
            holder.txt_name.setText("");
        }

        //你的行业\地区
        if (!TextUtils.isEmpty(dataBean.getPositions())) {//是否有行业，有就有城市
            if (!TextUtils.isEmpty(dataBean.getCity())) {
                holder.txt_hangye.setText(dataBean.getPositions() + "·" + dataBean.getCity());
            } else {
                holder.txt_hangye.setText(dataBean.getPositions());
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getCity())) {
                holder.txt_hangye.setText(dataBean.getCity());
            } else {
                holder.txt_hangye.setText("");
            }

        }

        //你的专业\学校
        if (!TextUtils.isEmpty(dataBean.getMajor())) {
            if (!TextUtils.isEmpty(dataBean.getSchool())) {
                holder.txt_zhuanye.setText(dataBean.getMajor() + "·" + dataBean.getSchool());
            } else {
                holder.txt_zhuanye.setText(dataBean.getMajor());
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getSchool())) {
                holder.txt_zhuanye.setText(dataBean.getSchool());
            } else {
                holder.txt_zhuanye.setText("");
            }

        }

        //判断是否加
        if (dataBean.getUnpair() != 0) {//不可加
            holder.txt_add.setText(R.string.yishenqing);
            holder.txt_add.setBackgroundResource(R.drawable.border_gray_8dp_c3c3c3);
        } else {
            holder.txt_add.setText(R.string.jiahaoyou);
            holder.txt_add.setBackgroundResource(R.drawable.border_blue_8dp);
        }

        holder.txt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not captured at bind time, because
                // the row may have moved since it was bound. NO_POSITION means the holder no
                // longer maps to an item, so the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemPlayClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemPlayClick.onSelClick(adapterPosition, list.get(adapterPosition).getMemberId());
                }
            }
        });

    }
    public interface OnPlayClickListener {
        void onSelClick(int position, int memberId);
    }

    public ZilvSearchPeopleAdapter(Context context, List<WorkFuzzySearchBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View recyclerView = mInflater.inflate(R.layout.item_zilv_search_people, parent, false);
        ViewHolder myViewHolder = new ViewHolder(recyclerView);
        return myViewHolder;
    }


    //自定义viewholder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_name;
        public TextView txt_hangye;
        public TextView txt_zhuanye;
        public TextView txt_add;
        private ImageView img_touxiang;


        /**
         * Each view is looked up once when the holder is created, so binding does not search the
         * layout again.
         */
        public ViewHolder(View view) {
            super(view);
            img_touxiang = view.findViewById(R.id.img_touxiang);
            txt_name =view.findViewById(R.id.txt_name);
            txt_hangye =view.findViewById(R.id.txt_hangye);
            txt_zhuanye =view.findViewById(R.id.txt_zhuanye);
            txt_add =view.findViewById(R.id.txt_add);
        }
    }
}
