// Stand-in for SuperRecyclerView's SuperBaseAdapter (com.superrecycleview.superlibrary.adapter): a list adapter binding items through convert().
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    /** Passed to {@link BaseViewHolder#setOnClickListener}: a click on that child counts as a click on the item. */
    public class OnItemChildClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder holder;

        @Override
        public void onClick(View v) {
            int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition() - getHeaderViewCount();
            if (itemClickListener != null && position >= 0 && position < mData.size()) {
                itemClickListener.onItemClick(v, mData.get(position), position);
            }
        }
    }

    protected final Context mContext;
    protected final List<T> mData;
    private OnItemClickListener itemClickListener;

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** This stand-in holds no header views. */
    public int getHeaderViewCount() {
        return 0;
    }

    /** The layout an item shows; by default it is also the item's view type. */
    protected abstract int getItemViewLayoutId(int position, T item);

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderViewCount();
        return getItemViewLayoutId(index, mData.get(index));
    }

    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false), mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int index = position - getHeaderViewCount();
        if (index < 0 || index >= mData.size() || !(holder instanceof BaseViewHolder)) return;
        final T item = mData.get(index);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, item, index);
            }
        });
        convert((BaseViewHolder) holder, item, index);
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mData.size();
    }
}
