/*
 * Shows each String item as the text of tv_text in a ui_item_audio row, with BaseQuickAdapter
 * doing the inflation and binding.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;

public class SubtitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubtitleAdapter() {
        super(R.layout.ui_item_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String bean) {
        helper.setText(R.id.tv_text, bean);
    }
}
