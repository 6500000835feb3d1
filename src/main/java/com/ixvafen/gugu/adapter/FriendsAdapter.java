/*
 * Uses the same friend-row layout as FriendAdapter, but is built on BaseQuickAdapter with
 * MyStoryBean items. Every row shows the first image of the story's imgs list rather than text or
 * a colour card. Tapping rel_del opens NewDynamicStoryActivity. The whole current data list is
 * stored in WeakDataHolder under "pengyouquan_list" first, and the extras "p" and "position" tell
 * the activity which entry to show.
 */
package com.ixvafen.gugu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.NewDynamicStoryActivity;
import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.widget.WeakDataHolder;

public class FriendsAdapter extends BaseQuickAdapter<MyStoryBean, BaseViewHolder> {

    public FriendsAdapter() {
        super(R.layout.item_friend_loop);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyStoryBean item) {

        helper.getView(R.id.im_photo).setVisibility(View.GONE);
        helper.getView(R.id.im_user_head).setVisibility(View.VISIBLE);


        RequestOptions options = new RequestOptions().dontAnimate().transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 4))).error(R.mipmap.holder);
        // Reads imgs.get(0), so each item handed to this adapter needs at least one image. The
        // rounded 4dp corners and holder mipmap on failure match FriendAdapter.
        Glide.with(mContext).load(item.imgs.get(0).img).apply(options).into(((ImageView) helper.getView(R.id.im_head)));

        helper.getView(R.id.txt_content).setVisibility(View.GONE);
        helper.getView(R.id.view_color).setVisibility(View.GONE);
        helper.getView(R.id.im_head).setVisibility(View.VISIBLE);

        TextView lableView = helper.getView(R.id.tv_lable);
        GlideLoadUtils.getInstance().glideLoad(mContext, item.user.img, (ImageView) helper.getView(R.id.im_user_head), 1);
        helper.getView(R.id.im_user_head).setBackground(mContext.getResources().getDrawable(R.drawable.shape_user_love_white));
        lableView.setTextColor(mContext.getResources().getColor(R.color.cffffff));
        helper.setText(R.id.tv_lable, item.user.user_name);
        helper.addOnClickListener(R.id.rel_del);
        helper.getView(R.id.rel_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewDynamicStoryActivity.class);
                intent.putExtra("p", 1);
                // Sends the adapter position minus one; for example, a row at adapter position 3
                // sends 2.
                intent.putExtra("position", helper.getAdapterPosition() - 1);
                // The list is saved before startActivity so it is already in WeakDataHolder when
                // the new activity reads it.
                WeakDataHolder.getInstance().saveData("pengyouquan_list", getData());
                mContext.startActivity(intent);
            }
        });

    }
}
