/*
 * Binds TestBean items into rows by loading each item's image_path into iv_headPic and writing its
 * name into tv_name; the protected constructor passes 0 as the layout resource.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.TestBean;
import com.ixvafen.gugu.util.ImageLoader2;

public class BuyListAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    private Context context;

    protected BuyListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestBean item) {
        // The context comes from the row's own view at every bind, so the field only holds the one
        // from the most recent row.
        context = baseViewHolder.itemView.getContext();
        ImageLoader2.getInstance().loadResourceImage(context,item.image_path, (ImageView) baseViewHolder.getView(R.id.iv_headPic),4);
        baseViewHolder.setText(R.id.tv_name,item.name);
    }
}
