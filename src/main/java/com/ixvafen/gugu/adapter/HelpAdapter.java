/*
 * Shows a list of strings, one per row, in the tv_help text view.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;

public class HelpAdapter extends BaseQuickAdapter {
    protected void setHelpText(BaseViewHolder holder, String content) {
        holder.setText(R.id.tv_help, content);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        setHelpText(holder, (String) item);
    }

    /**
     * Passes 0 as the layout id to the base adapter.
     */
    protected HelpAdapter() {
        super(0);
    }
}
