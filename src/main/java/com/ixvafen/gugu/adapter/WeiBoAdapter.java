/*
 * Binds WeiBoInfoBean items to rows that each show one rounded image, loaded from the item's img
 * field and sized so four fit across the screen.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WeiBoInfoBean;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.RoundAngleImageView;

public class WeiBoAdapter extends BaseQuickAdapter<WeiBoInfoBean, BaseViewHolder> {
    public WeiBoAdapter() {
        super(R.layout.ui_item_mygushi);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiBoInfoBean item) {
        RoundAngleImageView roundAngleImageView = helper.getView(R.id.iv_image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) roundAngleImageView.getLayoutParams();
        // Width and height both get a quarter of the screen width minus 120dp. If dp2px turns 120
        // into 360 pixels on a 1080-pixel-wide screen, each side is (1080 - 360) / 4 = 180.
        layoutParams.width = (ToolsUtils.M_SCREEN_WIDTH - ToolsUtils.dp2px(mContext, 120)) / 4;
        layoutParams.height = (ToolsUtils.M_SCREEN_WIDTH - ToolsUtils.dp2px(mContext, 120)) / 4;
        roundAngleImageView.setLayoutParams(layoutParams);
        TextUtil.getImagePath(mContext, item.img, (ImageView) helper.getView(R.id.iv_image), 10);
    }
}
