/*
 * Binds the user list for likes: avatar, ring background and user name. A pairtype of 1 gives the
 * friend ring and any other value gives the love ring.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.bean.PareLikeMeBean;
import com.ixvafen.gugu.util.ImageLoader2;

public class LikePAdapter extends BaseAdapter {

    /**
     * The layout id is supplied by the caller, which must provide im_head and tv_name views.
     */
    public LikePAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertUser(BaseViewHolder holder, PareLikeMeBean.UserBean item) {
        holder.setBackgroundRes(R.id.im_head, 1 == item.getPairtype() ? R.drawable.shape_chat_friend : R.drawable.shape_chat_love);
        ImageLoader2.getInstance().loadUrlImage(holder.itemView.getContext(), item.getImg(), ((ImageView) holder.getView(R.id.im_head)), 1);
        holder.setText(R.id.tv_name, item.getUserName());
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertUser(holder, (PareLikeMeBean.UserBean) item);
    }
}
