package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyLoveMessageBean;

/**
 * The message list of paired users (types 1) and hot-air-ball friends: avatar, nick name and the
 * newest private message with fid. Rows come from addData/setNewData.
 */
public class MyLoveMessageAdapter extends BaseQuickAdapter<MyLoveMessageBean, BaseViewHolder> {

    public MyLoveMessageAdapter() {
        super(R.layout.item_my_love_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLoveMessageBean item) {
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.img_touxiang));
        helper.setText(R.id.txt_name, item.nick_name);
        TextView content = helper.getView(R.id.txt_content);
        TextView time = helper.getView(R.id.txt_time);
        content.setText("");
        time.setText("");
        LoveChatListAdapter.showLastMessage(mContext, item.fid + "", content, time);
    }
}
