/*
 * Binds a person's education entries, each with a name line, a line built from getPosition and
 * getPlace, a time span, and a content text that can be expanded or collapsed. The lookme flag,
 * set at construction, decides for every row whether an edit button or an arrow is shown.
 * Expansion state lives on each bean as isZhankai. Binding reads it, and a tap on the row flips it
 * and updates the views at once, so the state survives recycling. Edit taps go to the listener
 * with the holder's current position.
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

public class WorkEduInfoAdapter extends RecyclerView.Adapter<WorkEduInfoAdapter.ViewHolder> {
    private List<WorkMainDetailBean.DataBean.EducationBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Fixed for the adapter's life; there is no setter.
     */
    private boolean lookme;
    OnPlayClickListener onItemPlayClick;

    public WorkEduInfoAdapter(Context context, List<WorkMainDetailBean.DataBean.EducationBean> list,boolean lookme) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.lookme = lookme;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final WorkMainDetailBean.DataBean.EducationBean educationBean = list.get(position);
        if (!TextUtils.isEmpty(educationBean.getCompany())) {
            holder.txt_xuexiao.setText(educationBean.getCompany());
        } else {
            holder.txt_xuexiao.setText("");
        }
        //专业
        if (!TextUtils.isEmpty(educationBean.getPosition())) {
            if (!TextUtils.isEmpty(educationBean.getPlace())) {
                holder.txt_zhuanye.setText(educationBean.getPosition() + " | " + educationBean.getPlace());
            } else {
                holder.txt_zhuanye.setText(educationBean.getPosition());
            }
        } else {//然后判断 place是否有值
            if (!TextUtils.isEmpty(educationBean.getPlace())) {
                holder.txt_zhuanye.setText(educationBean.getPlace());
            } else {
                holder.txt_zhuanye.setText("");
            }
        }
        //时间
        if (!TextUtils.isEmpty(educationBean.getAddtime())) {
            if (!TextUtils.isEmpty(educationBean.getEndtime())) {
                holder.txt_time.setText(educationBean.getAddtime() + " - " + educationBean.getEndtime());
            } else {
                holder.txt_time.setText(educationBean.getAddtime());
            }
        } else {//然后判断 endtime是否有值
            if (!TextUtils.isEmpty(educationBean.getEndtime())) {
                holder.txt_time.setText(educationBean.getEndtime());
            } else {
                holder.txt_time.setText("");
            }
        }
        //在校成绩
        if (!TextUtils.isEmpty(educationBean.getContent())) {
            holder.txt_content.setText(educationBean.getContent());
        } else {
            holder.txt_content.setText("");
        }
        // Only visibility changes here. The arrow image is still set below from the expansion
        // flag, and row taps still toggle the content while the arrow is hidden.
        if (lookme){//我着自己  显示编辑按钮
            holder.img_jiantou.setVisibility(View.GONE);
            holder.img_edit.setVisibility(View.VISIBLE);
        }else {//别人看我  就显示箭头
            holder.img_edit.setVisibility(View.GONE);
            holder.img_jiantou.setVisibility(View.VISIBLE);
        }
        //展开相关逻辑
        if (list.get(position).isZhankai()) {//展开
            holder.img_jiantou.setImageResource(R.mipmap.zhankai1);
            holder.txt_1.setVisibility(View.VISIBLE);
            holder.txt_content.setVisibility(View.VISIBLE);
        } else {//关闭
            holder.img_jiantou.setImageResource(R.mipmap.zhankai0);
            holder.txt_1.setVisibility(View.GONE);
            holder.txt_content.setVisibility(View.GONE);
        }


        //点击编辑
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION once
                    // the entry is no longer in the adapter.
                    onItemPlayClick.onEditClick(holder.getAdapterPosition());
                }
            }
        });
        holder.ll_Edu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping a collapsed entry sets its flag to true, shows the zhankai1
                // arrow and reveals txt_1 and txt_content. The entry is found by the position
                // captured at bind time, and no notify call is made.
                if (list.get(position).isZhankai()) {//展开
                  list.get(position).setZhankai(false);
                  holder.img_jiantou.setImageResource(R.mipmap.zhankai0);
                  holder.txt_1.setVisibility(View.GONE);
                  holder.txt_content.setVisibility(View.GONE);
                }else {//关闭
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
        // The row is inflated against parent without attaching, so its root layout_ attributes
        // apply.
        View view = mInflater.inflate(R.layout.item_work_edu_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ll_Edu is private yet read by onBindViewHolder, which Java allows for members of a
         * nested class.
         */
        private LinearLayout ll_Edu;
        public ImageView img_jiantou, img_edit;
        public TextView txt_xuexiao, txt_zhuanye, txt_time, txt_1, txt_content;

        public ViewHolder(View view) {
            super(view);
            ll_Edu = view.findViewById(R.id.ll_Edu);
            txt_xuexiao = view.findViewById(R.id.txt_xuexiao);
            txt_zhuanye = view.findViewById(R.id.txt_zhuanye);
            txt_time = view.findViewById(R.id.txt_time);
            img_jiantou = view.findViewById(R.id.img_jiantou);
            img_edit = view.findViewById(R.id.img_edit);
            txt_1 = view.findViewById(R.id.txt_1);
            txt_content = view.findViewById(R.id.txt_content);
        }
    }

    public interface OnPlayClickListener {
        void onEditClick(int position);//编辑
    }
}
