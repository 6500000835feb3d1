/*
 * Loads each item's image into ui_item_mygushi rows, with sizing chosen by the type given to the
 * constructor. Type 1 keeps the layout's own image size. Type 2 resizes the image into a square
 * sized for four per row. Any other type loads no image.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GuShiBean;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.RoundAngleImageView;

public class GuShiAdapter extends BaseQuickAdapter<GuShiBean, BaseViewHolder> {
    public int type;
    public GuShiAdapter(int type) {
        super(R.layout.ui_item_mygushi);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, GuShiBean item) {
       if(type==1){
           TextUtil.getImagePath(mContext,item.img.img,(ImageView) helper.getView(R.id.iv_image),10);
       }else if(type==2){
           RoundAngleImageView iv_image = helper.getView(R.id.iv_image);
           LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) iv_image.getLayoutParams();
           // Width and height both become a quarter of the screen width minus 120dp. For a 1080px
           // screen at 3x density, this is (1080 - 360) / 4 = 180px.
           rlParams.width = (ToolsUtils.M_SCREEN_WIDTH - ToolsUtils.dp2px(mContext, 120)) / 4;
           rlParams.height = (ToolsUtils.M_SCREEN_WIDTH - ToolsUtils.dp2px(mContext, 120)) / 4;
           iv_image.setLayoutParams(rlParams);
           TextUtil.getImagePath(mContext,item.img.img,(ImageView) helper.getView(R.id.iv_image),10);
       }
    }



}
