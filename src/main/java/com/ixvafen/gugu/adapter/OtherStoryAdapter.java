/*
 * Lays out each story as a card whose image height follows the picture's aspect ratio, with an
 * optional address, like and comment counts, and an optional time. The image width is half the
 * screen minus 20 dp, and the height is that width times the stored height-to-width ratio. The
 * picture is loaded after the sizing step. Missing image data hides the address and time rows.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.RoundAngleImageView;

public class OtherStoryAdapter extends BaseQuickAdapter<OtherStoryBean, BaseViewHolder> {
    public OtherStoryAdapter() {
        super(R.layout.ui_item_other_story);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherStoryBean item) {
        RoundAngleImageView iv_image = helper.getView(R.id.iv_image);
        FrameLayout.LayoutParams image_params = (FrameLayout.LayoutParams) iv_image.getLayoutParams();
        if (item.img != null) {
            // The ratio stays 1, a square, when the width is 1 or less, which also avoids dividing
            // by zero; for example, 800 high by 400 wide gives 2.0.
            double scare = 1.0d; //高:宽
            if (item.img.width > 1) {
                scare = ((double) item.img.height / (double) item.img.width);
            }
            // For example, a 1080 px screen with 20 dp equal to 60 px gives a width of 540 - 60 =
            // 480, and a ratio of 2.0 makes the height 960.
            image_params.width = ToolsUtils.M_SCREEN_WIDTH / 2 - ToolsUtils.dp2px(mContext, 20);
            image_params.height = (int) (image_params.width * scare);
            iv_image.setLayoutParams(image_params);
        }
        // The address row is hidden when there is no image data at all or the address is empty.
        if (item.img == null || StringUtils.isEmpty(item.img.addr)) {
            helper.getView(R.id.ll_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_address, item.img.addr);
        }
        helper.setText(R.id.tv_zan_num, item.num_like);
        helper.setText(R.id.tv_comment_num, item.num_comments);

        if (item.img == null || StringUtils.isEmpty(item.img.times)) {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            // Numeric times are read as seconds and formatted; any other text is shown as it is.
            if (TextUtil.isNumeric(item.img.times)) {
                helper.setText(R.id.tv_time, DateUtils.getDateTime(Long.parseLong(item.img.times) * 1000L));
            } else {
                helper.setText(R.id.tv_time, item.img.times);
            }
        }
        if (item.img != null) {
            TextUtil.getImagePath(mContext,item.img.img,iv_image,20);
        }
    }
}
