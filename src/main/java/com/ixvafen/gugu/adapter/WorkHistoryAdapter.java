/*
 * Supplies an AdapterView with work-history entries, each showing a position name, a company name,
 * a selected/unselected icon and an edit icon. getView inflates item_workhistory only when no
 * recycled view is offered. It caches the four child views in a ViewHolder stored as the view's
 * tag, then fills them from the entry at the position. Tapping the edit icon hands the entry's
 * workId, company and work to the listener from setOnPlayClickListener.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetOldPositionsBean;

import java.util.List;

public class WorkHistoryAdapter extends BaseAdapter{

    private Context context;
    /**
     * Held by reference; getCount, getItem and getView all read it directly, so the caller's edits
     * appear after the adapter is notified.
     */
    private List<GetOldPositionsBean.DataBean.WorkHistoryBean> datas;

    public WorkHistoryAdapter(Context context, List<GetOldPositionsBean.DataBean.WorkHistoryBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes when entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView , ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder as its tag, so inflating and the lookups
        // run only for new rows.
        if (convertView == null) {
            //加载布局文件
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_workhistory, parent, false);
            //避免重复查找
            holder = new WorkHistoryAdapter.ViewHolder();
            holder.imgSelect = convertView.findViewById(R.id.img_Select);
            holder.txtGongsi = (TextView) convertView.findViewById(R.id.txt_Gongsi);
            holder.txtZhiwei = (TextView) convertView.findViewById(R.id.txt_Zhiwei);
            holder.imgEdit = convertView.findViewById(R.id.img_Edit);
            convertView.setTag(holder);
        } else {
            //获取缓存的对象
            holder = (WorkHistoryAdapter.ViewHolder) convertView.getTag();
        }

        GetOldPositionsBean.DataBean.WorkHistoryBean workHistoryBean = datas.get(position);

        //职位名称
        if (!TextUtils.isEmpty(workHistoryBean.getWork())) {
            holder.txtZhiwei.setText(workHistoryBean.getWork());
        } else {
            // Blank values get fixed fallback labels instead of empty text, which also overwrites
            // text left on a recycled row.
            holder.txtZhiwei.setText("职位未知");
        }

        //公司名称
        if (!TextUtils.isEmpty(workHistoryBean.getCompany())) {
            holder.txtGongsi.setText(workHistoryBean.getCompany());
        } else {
            holder.txtGongsi.setText("公司未知");
        }

        // 图标选中状态 0:不选中,非0:选中
        if (workHistoryBean.getStatus() != 0) {
            holder.imgSelect.setImageResource(R.drawable.zhiye_select);
        } else {
            holder.imgSelect.setImageResource(R.drawable.zhiye_select_no);
        }

        //编辑资料
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The arguments are passed in the order workId, company, work, which fills the
                    // interface's workid, name and position parameters.
                    onItemPlayClick.onEditClick(workHistoryBean.getWorkId(),workHistoryBean.getCompany(),workHistoryBean.getWork());
                }
            }
        });

        return convertView;
    }


    static class ViewHolder {
        ImageView imgSelect;
        TextView txtGongsi;
        TextView txtZhiwei;
        ImageView imgEdit;
    }


    /**
     * Read only at tap time, so it may be set after the list is shown; while it is null, the edit
     * icon does nothing.
     */
    OnPlayClickListener onItemPlayClick; //定义接口对象

    public interface OnPlayClickListener {

        public void onEditClick(int workid, String name, String position);
    }

    //设置接口对象的方法
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

}
