/*
 * Binds gift records into the ui_item_my_gift layout through BaseQuickAdapter. Each row shows the
 * sender name, a relative time, the sender image and the gift image.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyGiftBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

public class MyGiftAdapter extends BaseQuickAdapter<MyGiftBean, BaseViewHolder> {

    public MyGiftAdapter() {
        super(R.layout.ui_item_my_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyGiftBean person) {
        holder.setText(R.id.tv_name, person.getMember_name());
        holder.setText(R.id.tv_time, StringUtils.getTimeAgos(person.getAddtime(), mContext));
        TextUtil.getImagePath(mContext, person.getImg(), (ImageView) holder.getView(R.id.iv_head), 1);
        TextUtil.getImagePath(mContext, person.getUrl(), (ImageView) holder.getView(R.id.iv_gift), 1);
        // These three views report taps through the adapter's child click listener, so the owning
        // screen tells them apart by view id.
        holder.addOnClickListener(R.id.iv_head);
        holder.addOnClickListener(R.id.iv_gift);
        holder.addOnClickListener(R.id.iv_libao);
    }

}
