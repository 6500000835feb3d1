/*
 * Shows one avatar per liked item, loading its img through TextUtil.getImagePath into the
 * ui_item_zanhead layout with the same flag the other adapters here pass.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.util.TextUtil;

public class ZanListAdapter extends BaseQuickAdapter<ZanBean, BaseViewHolder>{

    public ZanListAdapter() {
        super(R.layout.ui_item_zanhead);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZanBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        TextUtil.getImagePath(mContext, item.img, iv, 1);
    }


}
