/*
 * Binds a two-level expandable list. Each view type 0 row is an ExpandableGroupItem header that
 * expands or collapses when clicked. Each view type 1 row is a SubItemEntity whose fields fill an
 * avatar, a count, a nickname, a last message and a time. Any other view type is left unbound.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.ImageLoader2;

public class GroupAdapter extends BaseMultiItemQuickAdapter {
    private Context context;

    protected void convertItem(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                // sortOrder is used as a drawable resource id for iv_icon, so it must hold a valid
                // resource id.
                ExpandableGroupItem groupItem = (ExpandableGroupItem) item;
                holder.setText(R.id.tv_num, groupItem.title);
                holder.setImageResource(R.id.iv_icon, groupItem.sortOrder);
                holder.setText(R.id.tv_type, groupItem.content);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position when the click happens rather than at bind time,
                        // because expanding or collapsing other groups moves this row.
                        int pos = holder.getAdapterPosition();
                        if (groupItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                // Maps the fields as written: subtitle is the avatar URL, title the message count,
                // imageUrl the nickname, linkUrl the last message and label the time.
                final SubItemEntity subItemEntity = (SubItemEntity) item;
                context = holder.itemView.getContext();
                ImageLoader2.getInstance().loadUrlImage(context, subItemEntity.subtitle, (ImageView) holder.getView(R.id.iv_headPic), 2);
                holder.setText(R.id.tv_msg_num, subItemEntity.title);
                // Every sub row shows the same like-type icon, whatever item it holds.
                holder.setImageResource(R.id.iv_like_type, R.mipmap.three_chaojixihuan4);
                holder.setText(R.id.tv_nickname, subItemEntity.imageUrl);
                holder.setText(R.id.tv_last_msg, subItemEntity.linkUrl);
                holder.setText(R.id.tv_time, subItemEntity.label);
                break;
            default:
                break;
        }
    }

    protected GroupAdapter() {
        // Starts with null data; items are supplied later through the base adapter.
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (MultiItemEntity) item);
    }
}
