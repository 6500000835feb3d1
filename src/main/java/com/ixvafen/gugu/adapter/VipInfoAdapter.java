/*
 * Binds VipInfoBean items to rows inflated from the self VIP item layout. convert sets nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.VipInfoBean;

public class VipInfoAdapter extends BaseQuickAdapter<VipInfoBean,BaseViewHolder> {
    public VipInfoAdapter() {
        super(R.layout.ui_item_self_vip);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipInfoBean item) {

    }
}
