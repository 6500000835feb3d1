/*
 * Shows weekly ranking rows with a rank number, avatar, member name and count, and reports taps on
 * the avatar and the iv_libao view as child clicks.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.util.TextUtil;

public class ZhouBangAdapter extends BaseQuickAdapter<BangBean, BaseViewHolder>{

    public ZhouBangAdapter() {
        super(R.layout.ui_item_zhoubang);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangBean item) {
        // The rank is the adapter position plus 3, so the first row reads 3 and the fifth reads 7.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 3) + "");
        ImageView iv = helper.getView(R.id.iv_head);
        TextUtil.getImagePath(mContext, item.img, iv, 1);
        helper.setText(R.id.tv_name, item.member_name);
        helper.setText(R.id.tv_jinbi, item.num + "");
        // Both ids are registered as child click targets on every bind.
        helper.addOnClickListener(R.id.iv_libao);
        helper.addOnClickListener(R.id.iv_head);
    }


}
