/*
 * Shows a RecyclerView list of HeiheTestBean cells, each a single image whose picture and
 * visibility come from the item's isImg code. A tap on the image is passed to the one registered
 * OnPlayClickListener with the ImageView and the row's current adapter position, but only for rows
 * bound below position 25.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.HeiheTestBean;

import java.util.ArrayList;
import java.util.List;

public class MainLoveModeHeiheAdapter extends RecyclerView.Adapter<MainLoveModeHeiheAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<HeiheTestBean> list = new ArrayList<>();

    public MainLoveModeHeiheAdapter(Context context, List<HeiheTestBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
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
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // isImg picks the cell state: 0 hides the image but keeps its space, and 1 to 4 each set
        // one of four drawables and show it. Any other value leaves the image and visibility from
        // whatever row the view last showed.
        int item = list.get(position).getIsImg();
        switch (item) {
            case 0:
                holder.img_hezi.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.img_hezi.setImageResource(R.mipmap.heihe_hezi);
                holder.img_hezi.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.img_hezi.setImageResource(R.mipmap.heihe_dislike);
                holder.img_hezi.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.img_hezi.setImageResource(R.mipmap.heihe_shanchu);
                holder.img_hezi.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.img_hezi.setImageResource(R.mipmap.heihe_like);
                holder.img_hezi.setVisibility(View.VISIBLE);

                break;
        }

        holder.img_hezi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the position captured at bind time, so only positions 0 to 24
                // respond; the 26th cell, at position 25, ignores taps. The callback instead gets
                // getAdapterPosition, the row's position at the moment of the click.
                if (position < 25) {
                    if (onItemPlayClick != null) {
                        onItemPlayClick.onSelClick(holder.img_hezi, holder.getAdapterPosition());
                    }
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the row itself.
        View view = mInflater.inflate(R.layout.item_heihe, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Null until setOnPlayClickListener is called, and taps are dropped while it is null.
     */
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        void onSelClick(ImageView view, int postion);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding reuses it.
         */
        private ImageView img_hezi;

        public ViewHolder(View itemView) {
            super(itemView);
            img_hezi = itemView.findViewById(R.id.img_hezi);
        }
    }

}
