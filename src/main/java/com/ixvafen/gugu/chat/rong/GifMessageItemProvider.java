/*
 * Renders chat items whose content is a GifMessage, as bound by the ProviderTag annotation.
 * newView inflates the item layout and caches its two views in a ViewHolder stored as the view's
 * tag. bindView reads that holder back, picks the right or left bubble by message direction, and
 * loads the asset image found by looking up the message's emoji name in EmoticonUtils.
 */
package com.ixvafen.gugu.chat.rong;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.chat.util.EmoticonUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = GifMessage.class)
public class GifMessageItemProvider extends IContainerItemProvider.MessageProvider<GifMessage> {

    public class ViewHolder {
        ImageView gifImageView;
        View rootLayout;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rong_item_gif_message, null);
        ViewHolder holder = new ViewHolder();
        holder.rootLayout = (View) view.findViewById(R.id.layout_root);
        holder.gifImageView = (ImageView) view.findViewById(R.id.img_gif);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, GifMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Sent messages get the right-hand bubble; every other direction falls to the left one.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.rootLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        try {
            // A name missing from gifMap yields a null path; any exception from the lookup or from
            // Glide is swallowed.
            String path = EmoticonUtils.getPathByName(content.getEmojiName());
            Glide.with(BaseApp.getInstance()).load(Uri.parse("file:///android_asset/" + path)).into(holder.gifImageView);
        } catch (Exception e) {
        }
    }

    @Override
    public Spannable getContentSummary(GifMessage gifMessage) {
        // Fixed text used wherever a one-line summary of this message type is shown.
        return new SpannableString("动画表情");
    }

    @Override
    public void onItemClick(View view, int position, GifMessage content, UIMessage message) {
    }
}
