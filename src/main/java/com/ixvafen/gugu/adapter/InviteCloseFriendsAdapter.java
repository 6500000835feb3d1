/*
 * Lists invited friends in a BaseAdapter. Each row loads the friend's image into a circle-cropped
 * avatar with Glide and picks a progress image and status text from the item's type. Row views are
 * reused through the ViewHolder kept in each view's tag, so every branch sets both imgProgress and
 * txtSuccess, which keeps a recycled row from showing the previous friend's state. The list passed
 * in is held directly, not copied, so changes made to it show after notifyDataSetChanged.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.AllInviteBean;

import java.util.List;

public class InviteCloseFriendsAdapter extends BaseAdapter {
    private Context context;
    private List<AllInviteBean.DataBean.ListBean> datas;

    OnPlayClickListener onItemPlayClick;
    public InviteCloseFriendsAdapter(Context context , List<AllInviteBean.DataBean.ListBean> list) {
        this.context = context;
        this.datas = list;
    }

    @Override
    public int getCount() {
        return this.datas.size();
    }

    @Override
    public Object getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a friend when the list changes.
        return position;
    }

    public void setOnPlayClickListener(OnPlayClickListener onClickListener) {
        onItemPlayClick = onClickListener;
    }

    @Override
    public View getView(int i, View item, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null item means there is no view to reuse. The row is inflated against the parent for
        // its layout params but not attached, because the adapter view adds the row itself.
        if (item == null) {

            item = LayoutInflater.from(context).inflate(R.layout.item_invite_close_friends, viewGroup, false);
            holder = new ViewHolder();
            holder.imgHead = item.findViewById(R.id.img_Head);
            holder.imgProgress = item.findViewById(R.id.img_Progress);
            holder.txtSuccess = item.findViewById(R.id.txt_Success);
            item.setTag(holder);
        } else {

            // A reused view already carries the holder set when it was first inflated, so no
            // findViewById lookups happen here.
            holder = (ViewHolder) item.getTag();
        }
        AllInviteBean.DataBean.ListBean listBean = datas.get(i);

        Glide.with(context).load(listBean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgHead);
        // Type 1 shows invite_tiao_0 with weichuantouxiang, and type 2 shows invite_tiao_2 with
        // yaoqingchenggong. Any other type shows invite_tiao_0 and clears txtSuccess.
        if (listBean.getType() == 1){
            holder.imgProgress.setImageResource(R.drawable.invite_tiao_0);
            holder.txtSuccess.setText(context.getResources().getString(R.string.weichuantouxiang));
        }else if (listBean.getType() == 2){
            holder.imgProgress.setImageResource(R.drawable.invite_tiao_2);
            holder.txtSuccess.setText(context.getResources().getString(R.string.yaoqingchenggong));
        }else {
            holder.imgProgress.setImageResource(R.drawable.invite_tiao_0);
            holder.txtSuccess.setText("");
        }
        return item;
    }

    static class ViewHolder {
        ImageView imgHead;
        ImageView imgProgress;
        TextView txtSuccess;
    }


    public interface OnPlayClickListener {
        void onInviteClick(String flag);
    }

}
