/*
 * Shows a list of integers, one row each, as plain text in the txt_name view of
 * item_workmain_detail. A null list yields no rows.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

import java.util.List;

public class WorkMainDetailAdapter extends RecyclerView.Adapter<WorkMainDetailAdapter.ViewHolder> {
    private List<Integer> datas = null;
    private LayoutInflater mLiLayoutInflater;
    private Context mContext;
    private RequestOptions mRoundedOptions;



    public WorkMainDetailAdapter(Context context, List<Integer> datas) {
        this.datas = datas; //使用构造函数传递一组数据过来 设置给datas成员变量
        mContext = context;
        mLiLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size(); //如果数据为空的时候 当然也不会创建item布局 所以我们就返回0
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) { //绑定数据
        int data = datas.get(position);
        // Concatenating with "" turns the int into text; passing the int straight to setText would
        // make it be read as a string resource id.
        holder.txtName.setText(""+data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { //创建item布局


        // Passing the parent with false applies its layout params to the item but leaves attaching
        // the item to the RecyclerView.
        View convertView = mLiLayoutInflater.inflate(R.layout.item_workmain_detail, parent, false);
        return new ViewHolder(convertView);
    }

    //ViewHolder类 继承于RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = (TextView) (view.findViewById(R.id.txt_name));
        }
    }
}
