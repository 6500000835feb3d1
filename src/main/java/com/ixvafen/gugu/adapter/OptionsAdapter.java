/*
 * Shows each option as a text chip whose look follows isSelect. Selected options get the blue
 * border background and white text; the others get the unselected background and dark text.
 */
package com.ixvafen.gugu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.OptionBean;

public class OptionsAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {
    public OptionsAdapter() {
        super(R.layout.ui_item_info1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        TextView tv_text = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.content);
        // Both branches set the background and the text colour, so a reused row never keeps the
        // previous option's look.
        if (item.isSelect) {
            tv_text.setBackgroundResource(R.drawable.border_blue_25dp);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_text.setBackgroundResource(R.drawable.radius_solid_unselect);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.theme_blacker));
        }
    }
}
