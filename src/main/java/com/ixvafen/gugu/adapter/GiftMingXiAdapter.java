/*
 * Renders wallet ledger entries in ui_item_mingxi rows, choosing the text, sign and fields by the
 * entry's type code. Type 2 is the only type that shows the ll_gift block with the other user's
 * name, avatar and gift image. All other types hide that block and show a one-line description in
 * tv_conetnt instead. Every branch sets tv_num, tv_yue and tv_time, so a recycled row never keeps
 * values from an earlier entry.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MingXiBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

public class GiftMingXiAdapter extends BaseQuickAdapter<MingXiBean, BaseViewHolder> {
    public GiftMingXiAdapter() {
        super(R.layout.ui_item_mingxi);
    }

    @Override
    protected void convert(BaseViewHolder helper, MingXiBean item) {

        // Type 1 is the only branch that uses money and remain_money and shows dates as given. All
        // other branches use count and remain_count and format addtime through
        // StringUtils.getTimeAgos.
        if (item.type == 1) {
            helper.getView(R.id.ll_gift).setVisibility(View.GONE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conetnt, mContext.getString(R.string.liwushouru));
            helper.setText(R.id.tv_num, "+" + item.money);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_money);
            helper.setText(R.id.tv_time, item.dates);
        } else if (item.type == 2) {
            helper.getView(R.id.ll_gift).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.other_name);
            TextUtil.getImagePath(mContext, item.other_img, (ImageView) helper.getView(R.id.iv_head), 1);
            TextUtil.getImagePath(mContext, item.url, (ImageView) helper.getView(R.id.iv_gift), 2);
            // The amount is shown as negative, for example a count of 5 displays "-5", with the
            // remaining count shown in tv_yue.
            helper.setText(R.id.tv_num, "-" + item.count);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_count);
            helper.setText(R.id.tv_time, StringUtils.getTimeAgos(item.addtime, mContext));
        } else if (item.type == 3) {
            helper.getView(R.id.ll_gift).setVisibility(View.GONE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conetnt, mContext.getString(R.string.chongzhiQ) + "￥" + item.price);
            helper.setText(R.id.tv_num, "+" + item.count);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_count);
            helper.setText(R.id.tv_time, StringUtils.getTimeAgos(item.addtime, mContext));
        } else if (item.type == 6) {
            helper.getView(R.id.ll_gift).setVisibility(View.GONE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conetnt, mContext.getString(R.string.fly_duihuanranyou));
            helper.setText(R.id.tv_num, "-" + item.count);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_count);
            helper.setText(R.id.tv_time, StringUtils.getTimeAgos(item.addtime, mContext));
        } else if (item.type == 7) {
            helper.getView(R.id.ll_gift).setVisibility(View.GONE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conetnt, mContext.getString(R.string.fly_duihuanzhadan));
            helper.setText(R.id.tv_num, "-" + item.count);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_count);
            helper.setText(R.id.tv_time, StringUtils.getTimeAgos(item.addtime, mContext));
        } else {
            helper.getView(R.id.ll_gift).setVisibility(View.GONE);
            helper.getView(R.id.tv_conetnt).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_conetnt, mContext.getString(R.string.chongzhiQ) + "￥" + item.price);
            helper.setText(R.id.tv_num, "-" + item.count);
            helper.setText(R.id.tv_yue, mContext.getString(R.string.qianbao_yue) + " " + item.remain_count);
            helper.setText(R.id.tv_time, StringUtils.getTimeAgos(item.addtime, mContext));
        }
    }


}
