/*
 * Binds GiftBean items into ui_item_center_gift rows through the xui BaseRecyclerAdapter, which
 * creates the holders and calls bindData with each item.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GiftBean;
import com.ixvafen.gugu.util.TextUtil;

import java.util.List;

public class CenterGiftAdapter extends BaseRecyclerAdapter<GiftBean> {

    public CenterGiftAdapter(List<GiftBean> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Every view type maps to this same layout.
        return R.layout.ui_item_center_gift;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, GiftBean item) {
        ImageView iv_image = holder.findViewById(R.id.iv_image);
        TextView tv_num = holder.findViewById(R.id.tv_num);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        tv_name.setText(item.getName());
        // If getNum is an int, appending an empty string is what turns it into text; a bare int
        // given to setText would be read as a string resource id.
        tv_num.setText(item.getNum() + "");
        TextUtil.getImagePath(holder.getContext(), item.getUrl(), iv_image, 2);
    }
}
