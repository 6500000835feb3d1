/*
 * Binds PeopleBean items into ui_item_people rows using BaseQuickAdapter. convert sets the user
 * name text and loads the bean's img into the iv_head ImageView through TextUtil.getImagePath.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PeopleBean;
import com.ixvafen.gugu.util.TextUtil;

public class PeopleAdapter extends BaseQuickAdapter<PeopleBean,
        BaseViewHolder> {

    public PeopleAdapter() {
        super(R.layout.ui_item_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean bean) {
        helper.setText(R.id.tv_name, bean.userName);
        TextUtil.getImagePath(mContext,  bean.img, (ImageView) helper.getView(R.id.iv_head),1);
    }
}
