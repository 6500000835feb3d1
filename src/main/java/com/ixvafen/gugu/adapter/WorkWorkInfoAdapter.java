/*
 * Lists work experience entries, each with a title, a place-and-company line, a start-to-end time
 * line and a content block that opens and closes when the row is tapped. The open state lives in
 * each UndergoBean, so a recycled view shows the right state when rebound. The lookme flag chosen
 * at construction decides whether rows show an edit icon that calls
 * OnPlayClickListener.onEditClick or an arrow that shows the open state.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WorkMainDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WorkWorkInfoAdapter extends RecyclerView.Adapter<WorkWorkInfoAdapter.ViewHolder> {
    private Context context;
    private List<WorkMainDetailBean.DataBean.UndergoBean> list= new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Fixed for the adapter's lifetime; true shows the edit icon, false shows the arrow.
     */
    private boolean lookme;
    public WorkWorkInfoAdapter(Context context, List<WorkMainDetailBean.DataBean.UndergoBean> list,boolean lookme) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // Keeps the caller's list reference, so each item's open flag is written back into the
        // caller's objects.
        this.list = list;
        this.lookme = lookme;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }




    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        WorkMainDetailBean.DataBean.UndergoBean undergoBean = list.get(position);
        // Empty titles are cleared explicitly so a recycled row never shows the previous entry's
        // text.
        if(!TextUtils.isEmpty(undergoBean.getPosition())){
            holder.txt_gangwei.setText(undergoBean.getPosition());

        }else {
            holder.txt_gangwei.setText("");

        }
        // Place and company are joined with " · " when both exist; one alone is shown alone, and
        // neither clears the line.
        if(!TextUtils.isEmpty(undergoBean.getPlace())){
            if(!TextUtils.isEmpty(undergoBean.getCompany())){
                holder.txt_gongsi.setText(undergoBean.getPlace()+" · "+undergoBean.getCompany());

            }else {
                holder.txt_gongsi.setText(undergoBean.getPlace());
            }
        }else {
            if(!TextUtils.isEmpty(undergoBean.getCompany())){
                holder.txt_gongsi.setText(undergoBean.getCompany());

            }else {
                holder.txt_gongsi.setText("");

            }
        }
        // Start and end are joined with " - ", so "2019" and "2021" give "2019 - 2021"; a single
        // value is shown without the dash.
        if(!TextUtils.isEmpty(undergoBean.getAddtime())){
            if(!TextUtils.isEmpty(undergoBean.getEndtime())){
                holder.txt_time.setText(undergoBean.getAddtime()+" - "+undergoBean.getEndtime());

            }else {
                holder.txt_time.setText(undergoBean.getAddtime());

            }
        }else {
            if(!TextUtils.isEmpty(undergoBean.getEndtime())){
                holder.txt_time.setText(undergoBean.getEndtime());

            }else {
                holder.txt_time.setText("");

            }
        }
        if(!TextUtils.isEmpty(undergoBean.getContent())){
            holder.txt_content.setText(undergoBean.getContent());

        }else {
            holder.txt_content.setText("");

        }

        // With lookme set, the arrow is hidden but tapping the row still opens and closes the
        // content.
        if(lookme){
            holder.img_jiantou.setVisibility(View.GONE);
            holder.img_edit.setVisibility(View.VISIBLE);
        }else {
            holder.img_edit.setVisibility(View.GONE);
            holder.img_jiantou.setVisibility(View.VISIBLE);
        }

        // Restores the stored open state on every bind; the arrow image and both content views
        // have to change together.
        if (list.get(position).isZhankai()){
            holder.img_jiantou.setImageResource(R.mipmap.zhankai1);
            holder.txt_1.setVisibility(View.VISIBLE);
            holder.txt_content.setVisibility(View.VISIBLE);

        }else {
            holder.img_jiantou.setImageResource(R.mipmap.zhankai0);
            holder.txt_1.setVisibility(View.GONE);
            holder.txt_content.setVisibility(View.GONE);
        }
        // Reads the position at click time so a moved row reports its current index.
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick!=null){
                    onItemPlayClick.onEditClick(holder.getAdapterPosition());
                }
            }
        });
        // Tapping flips the stored flag and updates the views in place rather than rebinding, so
        // these branches must match the bind-time ones above.
        holder.ll_Work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).isZhankai()){
                    list.get(position).setZhankai(false);
                    holder.img_jiantou.setImageResource(R.mipmap.zhankai0);
                    holder.txt_1.setVisibility(View.GONE);
                    holder.txt_content.setVisibility(View.GONE);
                }else {
                    list.get(position).setZhankai(true);
                    holder.img_jiantou.setImageResource(R.mipmap.zhankai1);
                    holder.txt_1.setVisibility(View.VISIBLE);
                    holder.txt_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_work_work_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; every view is found by id once, when the
     * holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_Work;

        public TextView txt_gangwei;
        public TextView txt_time;
        public TextView txt_gongsi;
        public TextView txt_1;
        public ImageView img_jiantou;
        public ImageView img_edit;
        public TextView txt_content;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_Work= (LinearLayout) itemView.findViewById(R.id.ll_Work);
            txt_gangwei = (TextView) itemView.findViewById(R.id.txt_gangwei);
            txt_gongsi = (TextView) itemView.findViewById(R.id.txt_gongsi);
            txt_time= (TextView) itemView.findViewById(R.id.txt_time);

            img_jiantou= (ImageView) itemView.findViewById(R.id.img_jiantou);
            img_edit= (ImageView) itemView.findViewById(R.id.img_edit);
            txt_1= (TextView) itemView.findViewById(R.id.txt_1);
            txt_content= (TextView) itemView.findViewById(R.id.txt_content);
        }

    }





    //所有的回调按钮
    OnPlayClickListener onItemPlayClick;


    //设置回调按钮监听
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        // A null listener is allowed: the edit click checks for it and then does nothing.
        this.onItemPlayClick = onItemPlayClick;
    }

    //回调按钮点击接口
    public interface OnPlayClickListener {
        void onEditClick(int position);

    }

}
