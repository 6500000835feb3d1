/*
 * Fills each ui_item_notice row with a notice's formatted time and its content text.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.util.DateUtils;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.ui_item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // addtime counts seconds; the 1000L factor turns it into milliseconds and does the product
        // in long arithmetic.
        helper.setText(R.id.tv_time, DateUtils.getDateTime(item.addtime * 1000L));
        helper.setText(R.id.tv_content, item.content);
    }
}
