/*
 * Lists ranked users on a leaderboard: a rank number, a fixed head background, an avatar, a name
 * and an amount. The isSend flag chooses whether the amount comes from the consume field or the
 * getCoin field. Taps on the gift icon and the avatar are registered as child clicks for the
 * screen to handle.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WordBangBean;
import com.ixvafen.gugu.util.TextUtil;

public class WordBangAdapter extends BaseQuickAdapter<WordBangBean, BaseViewHolder> {
    public WordBangAdapter() {
        super(R.layout.ui_item_zhoubang);
    }

    private boolean isSend;

    public void setSend(boolean send) {
        isSend = send;
    }

    @Override
    protected void convert(BaseViewHolder helper, WordBangBean item) {
        // The rank shown is the adapter position plus 3, so position 0 reads 3 and position 5
        // reads 8.
        helper.setText(R.id.tv_num, "" + (3 + helper.getAdapterPosition()));
        ((ImageView) helper.getView(R.id.iv_head_bg)).setImageResource(R.mipmap.word_more_head_bg);
        ((TextView)helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.gift_bg_fen));
        TextUtil.getImagePath(mContext, item.img, ((ImageView) helper.getView(R.id.iv_head)), 1);
        helper.setText(R.id.tv_name, item.userName);
        // setSend affects only rows bound after the call, so rows already on screen keep their old
        // amount until they are bound again.
        if (isSend) {
            helper.setText(R.id.tv_jinbi, "" + item.consume);
        } else {
            helper.setText(R.id.tv_jinbi, "" + item.getCoin);
        }
        // BaseQuickAdapter sends these two child-view clicks to the item-child click listener set
        // on the adapter.
        helper.addOnClickListener(R.id.iv_libao);
        helper.addOnClickListener(R.id.iv_head);
    }
}
