/*
 * Binds each FlyTopicBean to one ui_item_huati row by writing its topic field into tv_content;
 * BaseQuickAdapter inflates that layout for each row.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FlyTopicBean;

public class HuaTiAdapter extends BaseQuickAdapter<FlyTopicBean, BaseViewHolder> {

    public HuaTiAdapter() {
        super(R.layout.ui_item_huati);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlyTopicBean item) {
        helper.setText(R.id.tv_content, item.topic);
    }
}
