/*
 * Binds the coin-priced super-like packages, showing for each one the count, the unit price in two
 * places, the total after an "=" sign and an optional saving label. The item's select flag
 * switches the row between a highlighted style and a plain one. The no-argument constructor leaves
 * the data to be supplied later through the base adapter.
 */
package com.ixvafen.gugu.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.CoinSuperNumBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

public class CoinBuySuperAdapter extends BaseQuickAdapter<CoinSuperNumBean, BaseViewHolder> {
    public CoinBuySuperAdapter() {
        super(R.layout.ui_item_buy_super);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinSuperNumBean item) {
        TextView textView = helper.getView(R.id.tv_num);
        // Number fields are turned into text by string concatenation, so a count of 5 is shown as
        // "5".
        helper.setText(R.id.tv_num, item.superlike_count+"");
        helper.setText(R.id.tv_danjia1, item.every+"");
        helper.setText(R.id.tv_danjia2, item.every+"");
        helper.setText(R.id.tv_zongja, "="+item.coin_count);
        // An empty save value hides both saving labels; otherwise both show the jiesheng string
        // followed by the value.
        if (StringUtils.isEmpty(item.save)){
            helper.getView(R.id.tv_sheng1).setVisibility(View.GONE);
            helper.getView(R.id.tv_sheng2).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_sheng1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_sheng2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sheng1, mContext.getString(R.string.jiesheng)+item.save);
            helper.setText(R.id.tv_sheng2, mContext.getString(R.string.jiesheng)+item.save);
        }
        // A new params object is built on every bind and replaces the count view's own, so any
        // layout-file margins are lost in favour of WRAP_CONTENT plus the top margin set below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (item.select == 1){
            helper.getView(R.id.ll_xuanzhong).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_danjia1).setVisibility(View.GONE);
            // Runs after the visibility block above, so a selected row shows only tv_sheng2 even
            // when a saving exists.
            if (!StringUtils.isEmpty(item.save)){
                helper.getView(R.id.tv_sheng1).setVisibility(View.GONE);
            }
            // setTextSize takes sp, so the selected count is drawn at 40sp in bold, against 35sp
            // normal weight when not selected.
            textView.setTextSize(40);
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_blacker));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The selected row has no top margin, while an unselected row gets 15dp converted to
            // pixels, which pushes its smaller count down.
            layoutParams.setMargins(0, ToolsUtils.dp2px(mContext, 0), 0, 0);
            textView.setLayoutParams(layoutParams);
        }else {
            helper.getView(R.id.ll_xuanzhong).setVisibility(View.GONE);
            helper.getView(R.id.ll_danjia1).setVisibility(View.VISIBLE);
            // Shows tv_sheng1 again for a saving, undoing the hiding done when this recycled row
            // was last bound as selected.
            if (!StringUtils.isEmpty(item.save)){
                helper.getView(R.id.tv_sheng1).setVisibility(View.VISIBLE);
            }
            textView.setTextSize(35);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_font));
            layoutParams.setMargins(0, ToolsUtils.dp2px(mContext, 15), 0, 0);
            textView.setLayoutParams(layoutParams);
        }
    }
}
