/*
 * Binds TestBean items into item_acount_history rows: each row loads the item's image_path into
 * iv_headPic through the shared ImageLoader2 instance and writes its name into tv_name. The
 * Context given to the constructor is kept and used for every image load.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.TestBean;
import com.ixvafen.gugu.util.ImageLoader2;

import java.util.List;

public class AccountHistoryAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    private Context context;
    public AccountHistoryAdapter(List<TestBean> data,Context context) {
        super(R.layout.item_acount_history, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestBean testBean) {
        ImageLoader2.getInstance().loadResourceImage(context,testBean.image_path, (ImageView) baseViewHolder.getView(R.id.iv_headPic),4);
        baseViewHolder.setText(R.id.tv_name,testBean.name);
    }
}
