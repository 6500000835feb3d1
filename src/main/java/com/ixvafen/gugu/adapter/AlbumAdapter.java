/*
 * A quick adapter over string items; its protected constructor passes 0 as the layout resource and
 * its convert step binds no views.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    protected AlbumAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

    }
}
