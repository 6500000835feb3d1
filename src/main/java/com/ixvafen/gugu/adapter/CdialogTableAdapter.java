/*
 * Lists tag questions in a RecyclerView, each row showing an icon, the bean's question and its
 * name, with a fallback prompt when no name is set. Rows are bound straight from the list given to
 * the constructor. A tap on the row container hands the row's question text and position to an
 * optional OnPlayClickListener. Icons come from a fixed set of nine images chosen by position, so
 * the icon follows the row's place in the list rather than its data.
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
import com.ixvafen.gugu.bean.AlltagsBean;

import java.util.ArrayList;
import java.util.List;

public class CdialogTableAdapter extends RecyclerView.Adapter<CdialogTableAdapter.ViewHolder>{

    private List<AlltagsBean.DataBean> list=new ArrayList<>();
    private LayoutInflater mInflater;
    OnPlayClickListener onItemPlayClick;

    private Context context;

    public CdialogTableAdapter(Context context,List<AlltagsBean.DataBean> list){
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener){
        onItemPlayClick=onPlayClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Icons exist only for positions 0 to 8. From position 9 on the icon is cleared.
        switch (position){
            case 0:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_1);
                break;
            case 1:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_2);
                break;
            case 2:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_3);
                break;
            case 3:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_4);
                break;
            case 4:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_5);
                break;
            case 5:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_6);
                break;
            case 6:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_7);
                break;
            case 7:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_8);
                break;
            case 8:
                holder.img_tubiao.setImageResource(R.mipmap.work_my_table_9);
                break;
            default:
                // Clearing the drawable matters because holders are recycled: without it a row
                // past the ninth could show an icon left from an earlier position.
                holder.img_tubiao.setImageDrawable(null);
                break;
        }
        final AlltagsBean.DataBean data = list.get(position);
        // Both text views are always set, to an empty string when needed, so recycled rows never
        // carry over old text.
        if (!TextUtils.isEmpty(data.getQuestion())){
            holder.txtTitle7.setText(data.getQuestion());
        }else{
            holder.txtTitle7.setText("");
        }
        // When the name is null or empty the row shows the qingxuanze string instead of a blank,
        // unlike the question line, which goes blank.
        if (!TextUtils.isEmpty(data.getName())){
            holder.txt_tab1.setText(data.getName());
        }else{
            holder.txt_tab1.setText(context.getResources().getString(R.string.qingxuanze));
        }
        // The listener gets the question, not the name, together with the position captured at
        // bind time; nothing fires when no listener was set.
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemPlayClick != null){
                    onItemPlayClick.onItemClick(data.getQuestion(),position);
                }
            }
        });
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_cdialog_table, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rel;
        public ImageView img_tubiao;
        public TextView txtTitle7,txt_tab1;

        public ViewHolder(View view) {
            super(view);
            rel=(LinearLayout)view.findViewById(R.id.rel);
            img_tubiao=(ImageView)view.findViewById(R.id.img_tubiao);
            txtTitle7=(TextView)view.findViewById(R.id.txt_title7);
            txt_tab1=(TextView)view.findViewById(R.id.txt_tab1);
        }
    }

    /**
     * content carries the row's getQuestion value, which may be null or empty, and pp the bound
     * position.
     */
    public interface OnPlayClickListener {
        void onItemClick(String content,int pp);
    }
}
