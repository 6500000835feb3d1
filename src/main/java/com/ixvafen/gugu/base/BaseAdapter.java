/*
 * Base for quick-adapter list adapters that swaps the empty view for a shared empty layout with
 * settable text.
 */
package com.ixvafen.gugu.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The argument is read as a string resource for the empty text, not as a layout; 0 keeps the
     * layout's own text. The adapter must already be bound, so that getRecyclerView() supplies a
     * context.
     */
    @Override
    public void setEmptyView(int layoutResId) {

        View emptyView = LayoutInflater.from(getRecyclerView().getContext()).inflate(R.layout.empty_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv);
        if (layoutResId != 0) {
            textView.setText(layoutResId);
        }

        setEmptyView(emptyView);
    }
}
