/*
 * Builds a card announcing a match between two users: both avatars in circular views, a line
 * naming the partner and an icon for the mode. Mode "love" shows the love icon, while "friend" and
 * any other value show the chat icon. Like ArticleItem it is a ViewBuilder, shown through
 * WebCardsAdapter.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.view.XCircleImageView;

public class PairItem extends ViewBuilder {
    private Context context;
    private String leftAvatar, rightAvatar, partnerName, mode;

    public PairItem(Context context, String leftAvatar, String rightAvatar, String partnerName, String mode) {
        super(context);
        this.context = context;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.partnerName = partnerName;
        this.mode = mode;
        // WebCardsAdapter reads titleSize as this card's swipe direction.
        titleSize = 3;
    }

    @Override
    public View buildView(View convertView, ViewGroup parent) {
        // convertView is ignored; every call inflates a new view.
        View view = View.inflate(context, R.layout.item_pari, null);

        ImageView imChat = (ImageView) view.findViewById(R.id.im_chat_mode);
        ImageView imLove = (ImageView) view.findViewById(R.id.im__love_mode);
        XCircleImageView imLeft = (XCircleImageView) view.findViewById(R.id.im_left);
        XCircleImageView imRight = (XCircleImageView) view.findViewById(R.id.im_right);
        TextView tvEnjoy = (TextView) view.findViewById(R.id.tv_enjoy);

        // mode must not be null, since equals is called on it.
        if (mode.equals("friend")) {
            //友聊
            imLove.setVisibility(View.GONE);
            imChat.setVisibility(View.VISIBLE);
        } else if (mode.equals("love")) {
            //相恋
            imChat.setVisibility(View.GONE);
            imLove.setVisibility(View.VISIBLE);
        } else {
            imLove.setVisibility(View.GONE);
            imChat.setVisibility(View.VISIBLE);
        }
        ImageLoader2.getInstance().loadUrlImage(context, leftAvatar, imLeft, 1);
        ImageLoader2.getInstance().loadUrlImage(context, rightAvatar, imRight, 1);
        // Joins the two localized pieces around the partner name with single spaces, giving
        // "<Pair_You_and> partnerName <Pair_Appreciate>".
        tvEnjoy.setText(context.getResources().getString(R.string.Pair_You_and) + " " + partnerName + " " + context.getResources().getString(R.string.Pair_Appreciate));
        return view;
    }
}
