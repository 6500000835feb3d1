/*
 * Shows a grid or list of HomeCollectDataBean images, each with a delete area that reports its row
 * position to the ClickInterface given at construction. A list that StringUtils.isEmpty treats as
 * empty gives zero rows, and binding then does nothing.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

public class DynamicsAdapter extends RecyclerView.Adapter<DynamicsAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeCollectDataBean> all_list;
    /**
     * Used without a null check, so a listener must be passed to the constructor.
     */
    ClickInterface clickInterface;

    public interface ClickInterface {
        void delPos(int pos);
    }

    /**
     * The list is kept as the same object, so the caller's later changes show after a notify.
     */
    public DynamicsAdapter(Context mContext, List<HomeCollectDataBean> all_list, ClickInterface clickInterface) {
        this.mContext = mContext;
        this.all_list = all_list;
        this.clickInterface = clickInterface;
    }


    @Override
    public int getItemCount() {
        if (!StringUtils.isEmpty(all_list)) {
            return all_list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (!StringUtils.isEmpty(all_list)) {
            HomeCollectDataBean collectDataBean = all_list.get(position);
            GlideLoadUtils.getInstance().glideLoad(mContext, collectDataBean.getIm(), holder.im_picture, 1);
            holder.rel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was bound with, not getAdapterPosition(), so
                    // it stays as it was until the row is bound again.
                    clickInterface.delPos(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params and
        // lets RecyclerView attach the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynam, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView im_picture;
        RelativeLayout rel_delete;


        ViewHolder(View view) {
            super(view);
            im_picture = (ImageView) view.findViewById(R.id.im_picture);
            rel_delete = (RelativeLayout) view.findViewById(R.id.rel_delete);

        }
    }


}
