/*
 * Binds each CountryBean to one ui_item_country row: cname goes into the name text, and img is
 * passed with the row's image view to TextUtil.getImagePath with a mode argument of 1.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.CountryBean;
import com.ixvafen.gugu.util.TextUtil;

public class CountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.ui_item_country);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean item) {
        helper.setText(R.id.tv_name, item.cname);
        ImageView img = helper.getView(R.id.iv_image);
        TextUtil.getImagePath(mContext, item.img, img, 1);
    }
}
