/*
 * Shows a ranking list in which each row has a 1-based rank, an avatar, a member name and a count.
 * The first three positions get their own background image and rank colour. From the fourth
 * position on, the background is hidden. Avatar taps are registered as child clicks.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.util.TextUtil;

public class OtherBangAdapter extends BaseQuickAdapter<BangBean, BaseViewHolder> {
    public OtherBangAdapter() {
        super(R.layout.ui_item_fensi);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangBean item) {
        // The rank comes from the adapter position plus one, so position 0 shows 1 and the list
        // order is taken as the ranking.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
        TextUtil.getImagePath(mContext,item.img,(ImageView) helper.getView(R.id.iv_head),1);
        helper.setText(R.id.tv_name, item.member_name);
        // Appending an empty string turns the count into text; passing a plain int to setText
        // would be read as a resource id.
        helper.setText(R.id.tv_jinbi, item.num + "");
        helper.addOnClickListener(R.id.iv_head);

        ImageView iv_bg = helper.getView(R.id.iv_bg);
        TextView tv_num = helper.getView(R.id.tv_num);
        // Positions 0, 1 and 2 each get their own badge image and colour.
        if (helper.getAdapterPosition() == 0) {
            iv_bg.setImageResource(R.mipmap.center_bang_one);
            iv_bg.setVisibility(View.VISIBLE);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.bang_color_one));
        } else if (helper.getAdapterPosition() == 1) {
            iv_bg.setImageResource(R.mipmap.center_bang_two);
            iv_bg.setVisibility(View.VISIBLE);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.bang_color_two));
        } else if (helper.getAdapterPosition() == 2) {
            iv_bg.setImageResource(R.mipmap.center_bang_three);
            iv_bg.setVisibility(View.VISIBLE);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.bang_color_three));
        } else {
            // INVISIBLE keeps the badge's space, so rows from fourth place on line up with the top
            // three.
            iv_bg.setVisibility(View.INVISIBLE);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.bang_color_four));
        }
        helper.addOnClickListener(R.id.iv_head);
    }
}
