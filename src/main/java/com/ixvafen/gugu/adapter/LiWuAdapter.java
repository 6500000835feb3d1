/*
 * Binds each LiWuBean to a ui_item_liwu row: the BaseQuickAdapter base inflates rows and calls
 * convert per item, which toggles the selection mark from isSelect, writes the price and loads the
 * item's image URL through GlideLoadUtils.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.util.GlideLoadUtils;

public class LiWuAdapter extends BaseQuickAdapter<LiWuBean, BaseViewHolder> {
    public LiWuAdapter() {
        super(R.layout.ui_item_liwu);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiWuBean item) {
        //选中标记
        if (item.isSelect) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        // Appending an empty string passes the price to setText as text, whatever its type.
        helper.setText(R.id.tv_money, item.getPrice() + "");
        GlideLoadUtils.getInstance().glideLoad(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_image), 3);
    }
}
