/*
 * Treats each Integer item as a drawable resource id and shows it in the iv_card view; the
 * protected constructor passes 0 as the layout resource.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;

public class CenterBuyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    protected CenterBuyAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer item) {
        baseViewHolder.setImageResource(R.id.iv_card,item);

    }
}
