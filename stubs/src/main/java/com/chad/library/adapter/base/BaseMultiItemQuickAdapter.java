// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter: one row layout per item type (MultiItemEntity.getItemType), with expand/collapse of IExpandable items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : -255;
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts == null ? mLayoutResId : layouts.get(viewType, mLayoutResId));
    }

    /** Inserts the sub items of the expandable item at position below it; returns how many were added. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        int adj = position - getHeaderLayoutCount();
        T item = getItem(adj);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        List<T> subs = expandable.getSubItems();
        if (subs == null || subs.isEmpty()) {
            notifyItemChanged(position);
            return 0;
        }
        getData().addAll(adj + 1, subs);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subs.size());
        return subs.size();
    }

    /** Removes the sub items shown below the expandable item at position; returns how many were removed. */
    public int collapse(int position) {
        int adj = position - getHeaderLayoutCount();
        T item = getItem(adj);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(false);
        List subs = expandable.getSubItems();
        int count = 0;
        // The loop stops at the first row that is not one of this item's own sub items, so rows
        // shown under an expanded sub item end the removal; the library's collapse also collapses
        // such nested items and removes their rows.
        while (subs != null && adj + 1 < getData().size() && subs.contains(getData().get(adj + 1))) {
            getData().remove(adj + 1);
            count++;
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }
}
