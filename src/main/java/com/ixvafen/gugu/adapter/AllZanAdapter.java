/*
 * Binds each ZanBean through BaseQuickAdapter to a ui_item_allzan row showing the name, a head
 * image and a relative time text, and registers the head image as a clickable child view.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.view.timeView.TimeUtil;

import java.text.ParseException;

public class AllZanAdapter extends BaseQuickAdapter<ZanBean, BaseViewHolder> {

    public AllZanAdapter() {
        super(R.layout.ui_item_allzan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZanBean item) {
        helper.setText(R.id.tv_name, item.name);
        TextUtil.getImagePath(mContext, item.img, (ImageView) helper.getView(R.id.iv_head), 1);
        // The 1000L literal makes the multiplication 64-bit, so a times value such as
        // 1,700,000,000 does not overflow int before formatting.
        String date = TimeUtil.getTimeString(item.times * 1000L);
        String tieTime;
        try {
            tieTime = TimeTrans.getTimeInterval(date, mContext);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure leaves the time view blank instead of aborting the bind.
            tieTime = "";
        }
        helper.setText(R.id.tv_time, tieTime);
        helper.addOnClickListener(R.id.iv_head);
    }
}
