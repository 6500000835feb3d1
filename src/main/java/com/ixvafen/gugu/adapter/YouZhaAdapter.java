/*
 * Shows one bomb or fuel record per item: time, avatar, type icon, a formatted count message and
 * an action label. The type chosen at construction picks the bomb or fuel resources for every row,
 * and each item's types value picks which of two messages, labels and text colors that row uses.
 * Taps on the avatar and the type icon are reported through BaseQuickAdapter's child click
 * mechanism.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.util.TextUtil;

public class YouZhaAdapter extends BaseQuickAdapter<YouZhaBean, BaseViewHolder>{

    /**
     * Any value other than 1 takes the fuel branch.
     */
    public int type;
    public YouZhaAdapter(int type) {
        super(R.layout.ui_item_zha);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YouZhaBean item) {
        helper.setText(R.id.tv_time, item.create_at);
        TextView tv = helper.getView(R.id.tv_content);
        ImageView iv = helper.getView(R.id.iv_head);
        ImageView iv_type = helper.getView(R.id.iv_type);
        // The avatar is loaded through TextUtil.getImagePath with the same flag the other adapters
        // here pass.
        TextUtil.getImagePath(mContext, item.avatar, iv, 1);
        TextView tv_hui = helper.getView(R.id.tv_hui);
        if(type == 1){//炸弹
            iv_type.setImageResource(R.mipmap.earth_zhadan2);
            tv_hui.setBackgroundResource(R.drawable.radius_solid_red2);
            // Only types equal to 1 takes the first message in dark text; every other value gets
            // the second message in red.
            if(item.types == 1){//被你轰炸
                tv_hui.setText(mContext.getResources().getString(R.string.fly_zhuiji));
                // Appending "" turns the count into a String before it fills the format string's
                // placeholder.
                helper.setText(R.id.tv_content, String.format(mContext.getResources().getString(R.string.fly_beinihongzha), item.bomb_num + ""));
                tv.setTextColor(mContext.getResources().getColor(R.color.c333333));
            }else{//轰炸了你
                tv_hui.setText(mContext.getResources().getString(R.string.fly_huanji));
                helper.setText(R.id.tv_content, String.format(mContext.getResources().getString(R.string.fly_hongzhaleni), item.bomb_num + ""));
                tv.setTextColor(mContext.getResources().getColor(R.color.red_400));
            }
        }else{//加油
            iv_type.setImageResource(R.mipmap.earth_jiayou2);
            tv_hui.setBackgroundResource(R.drawable.radius_solid_blue2);
            if(item.types == 1){//被你加油
                tv_hui.setText(mContext.getResources().getString(R.string.fly_zengsong));
                helper.setText(R.id.tv_content, String.format(mContext.getResources().getString(R.string.fly_beinijiayou), item.fuel_num + ""));
                tv.setTextColor(mContext.getResources().getColor(R.color.c333333));
            }else{//给你加油
                tv_hui.setText(mContext.getResources().getString(R.string.fly_huizeng));
                helper.setText(R.id.tv_content, String.format(mContext.getResources().getString(R.string.fly_geinijiayou), item.fuel_num + ""));
                tv.setTextColor(mContext.getResources().getColor(R.color.red_400));
            }
        }
        // Registering these ids lets BaseQuickAdapter report taps on the avatar and the type icon
        // to its item child click listener.
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_type);
    }


}
