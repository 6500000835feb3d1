/*
 * Shows a list of head-image URL strings, one per row, loaded into iv_headPic with ImageLoader2 in
 * mode 2. The context is taken from the image view each time a row is bound.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.ImageLoader2;

public class FriendsDynamicAdapter extends BaseQuickAdapter {
    private Context context;

    protected void loadHeadPic(BaseViewHolder holder, String headUrl) {
        ImageView mImageView = (ImageView) holder.getView(R.id.iv_headPic);
        context = mImageView.getContext();
        ImageLoader2.getInstance().loadUrlImage(context, headUrl, mImageView, 2);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        loadHeadPic(holder, (String) item);
    }

    /**
     * Passes 0 as the layout id to the base adapter.
     */
    protected FriendsDynamicAdapter() {
        super(0);
    }
}
