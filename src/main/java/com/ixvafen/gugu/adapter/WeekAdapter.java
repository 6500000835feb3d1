/*
 * Shows users with a name, a round avatar and an unread marker, and highlights one selected
 * position by enlarging its avatar and text. The selection lives in selectedPosition, and
 * setSelectedPosition redraws every row only when that value changes. Taps don't change the
 * selection here; they pass the row's position to an optional ItemClickListener, so the owner
 * decides whether to call setSelectedPosition.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.util.DensityUtil;

import java.util.List;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.MyViewHolder> {

    private Context context;
    private List<ChatupAccostUserBean.DataBean.UserBean> users;
    private ItemClickListener itemClickListener;
    public WeekAdapter(Context context, List<ChatupAccostUserBean.DataBean.UserBean> users) {
        this.context = context;
        this.users = users;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.week_rec_item, null);
        return new MyViewHolder(inflate);
    }
    /**
     * Defaults to 0, so the first row is drawn as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        // Skipping equal values avoids a full rebind when the same item is selected again.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        ChatupAccostUserBean.DataBean.UserBean userBean = users.get(position);
        holder.txtName.setText(userBean.getUserName());

    // getLook 0 shows the unread marker; 1 and any other value hide it.
    if(userBean.getLook() == 1)
    {
        holder.imgWeidu.setVisibility(View.GONE);
    }else if(userBean.getLook() == 0)
    {
        holder.imgWeidu.setVisibility(View.VISIBLE);

    }else {
        holder.imgWeidu.setVisibility(View.GONE);
    }

        // Stores the position on the row view so it can be read back from the view.
        holder.itemView.setTag(position);



        // Selected row: 14 sp text, a 90 dp avatar with no top margin, and imageView10 shown.
        // Other rows: 12 sp text, a 56 dp avatar pushed down 10 dp, and imageView10 hidden. Both
        // branches set every one of these because a recycled holder keeps whatever its last bind
        // set.
        if (selectedPosition == position) {

            holder.txtName .setTextSize(14);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgTouxiang.getLayoutParams();
            params.width= DensityUtil.dpToPx(context,90);
            params.height= DensityUtil.dpToPx(context,90);
            params.topMargin= DensityUtil.dpToPx(context,0);
            holder.imgTouxiang.setLayoutParams(params);

            holder.imageView10.setVisibility(View.VISIBLE);



        } else {

            holder.txtName .setTextSize(12);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgTouxiang.getLayoutParams();
            params.width= DensityUtil.dpToPx(context,56);
            params.height= DensityUtil.dpToPx(context,56);
            params.topMargin= DensityUtil.dpToPx(context,10);
            holder.imgTouxiang.setLayoutParams(params);
            holder.imageView10.setVisibility(View.GONE);


        }


        // A null or empty image path loads chatup_ceshitu2, and a one-character path such as "x"
        // loads chatup_baixuegongzhu. Two or more characters load as a URL. Each result is cropped
        // to a circle.
        if(!TextUtils.isEmpty(userBean.getImg())) {
            if (userBean.getImg().length() >= 2) {
                Glide.with(context).load(userBean.getImg()).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
            }else {
                Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
            }
        }else {
            Glide.with(context).load(R.drawable.chatup_ceshitu2).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                {
                    // Passes the position captured at bind time.
                    itemClickListener.onItemClick(position);
                }

            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTouxiang)
        ImageView imgTouxiang;
        @BindView(R.id.imgWeidu)
        ImageView imgWeidu;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.fl_view)
        RelativeLayout flView;
        @BindView(R.id.imageView10)
        ImageView imageView10;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }


    public  interface  ItemClickListener{

        void onItemClick(int pos);
    }

    public void setItemClickListener(ItemClickListener itemClickListener ){
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {

        // users must be non-null; it is never replaced after construction.
        return users.size();
    }



}
