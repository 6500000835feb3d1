/*
 * Shows purchasable packages in ui_item_gugubi rows with the points amount, the price prefixed
 * with "￥", an icon, and a selected or unselected background. The icon depends only on the row's
 * adapter position: the first three rows get their own mipmaps, and every later row gets
 * gugujintiao. The background follows the item's isSelect flag, so the caller changes the
 * selection by updating that flag and refreshing the row.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GuGuBiBean;

public class GuGuBiAdapter extends BaseQuickAdapter<GuGuBiBean, BaseViewHolder> {
    public GuGuBiAdapter() {
        super(R.layout.ui_item_gugubi);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuGuBiBean item) {

        helper.setText(R.id.tv_num, item.getPoints() + "");
        helper.setText(R.id.tv_money, "￥" + item.getPrice());

        ImageView iv_image = helper.getView(R.id.iv_image);
        LinearLayout ll_gugubi = helper.getView(R.id.ll_gugubi);

        if (helper.getAdapterPosition() == 0) {
            iv_image.setImageResource(R.mipmap.gugubi);
        } else if (helper.getAdapterPosition() == 1) {
            iv_image.setImageResource(R.mipmap.gugubi_two);
        } else if (helper.getAdapterPosition() == 2) {
            iv_image.setImageResource(R.mipmap.gugubi_three);
        } else {
            iv_image.setImageResource(R.mipmap.gugujintiao);
        }


        if (item.isSelect) {
            ll_gugubi.setBackgroundResource(R.mipmap.gugubi_select);
        } else {
            ll_gugubi.setBackgroundResource(R.mipmap.gugubi_unselect);
        }


    }


}
