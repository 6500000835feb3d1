/*
 * Fills each ui_item_notice_message row with the other user's avatar and name, the notice type,
 * the content and the time, plus an optional story image. Avatar taps are registered as child
 * clicks, so they reach the adapter's child click listener.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

public class NoticeMessageAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
    public NoticeMessageAdapter() {
        super(R.layout.ui_item_notice_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        TextUtil.getImagePath(mContext,item.otherImg,(ImageView) helper.getView(R.id.iv_head),1);
        helper.setText(R.id.tv_name,item.otherName);
        helper.setText(R.id.tv_type,item.notice_name);
        helper.setText(R.id.tv_content,item.content);
        // addtime is in seconds, so it is scaled to milliseconds before formatting.
        helper.setText(R.id.tv_time, DateUtils.getDateTime(item.addtime * 1000L));

        // Visibility is set in both branches because a reused row may still show the previous
        // story image.
        if (StringUtils.isEmpty(item.storyImg)) {
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            TextUtil.getImagePath(mContext,item.storyImg,(ImageView) helper.getView(R.id.iv_image),1);
        }

        helper.addOnClickListener(R.id.iv_head);
    }
}
