// Stand-in for RongCloud IMKit's MessageListAdapter: the conversation's messages, oldest first, each drawn by the item provider registered for its content beside its sender's portrait, which the conversation click listener takes taps on.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /** Shows messages (oldest first); a message already shown keeps its UIMessage and the text set on it. */
    public void setMessages(List<Message> messages) {
        Map<Integer, UIMessage> old = new HashMap<>();
        for (UIMessage item : items) {
            old.put(item.getMessageId(), item);
        }
        items.clear();
        for (Message message : messages) {
            UIMessage item = old.get(message.getMessageId());
            items.add(item != null ? item : new UIMessage(message));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getMessageId();
    }

    /** The provider registered for the item's content class, or null. */
    public IContainerItemProvider.MessageProvider<?> getProvider(int position) {
        return RongIM.getMessageProvider(items.get(position).getContent().getClass());
    }

    /**
     * A row: the provider's view between two portraits, of which the sender's shows, at the end for sent messages and
     * at the start for received ones.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage item = items.get(position);
        IContainerItemProvider.MessageProvider<?> provider = getProvider(position);
        Object kind = provider != null ? provider : MessageListAdapter.class;
        LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() == kind ? (LinearLayout) convertView : null;
        if (row == null) {
            // The row is built in code as one portrait, the content and a second portrait. IMKit's
            // message rows also carry a time header, a nickname and the sent status, and this stub
            // leaves those out.
            row = new LinearLayout(context);
            row.setTag(kind);
            row.addView(newPortrait());
            // Content with no registered provider gets a plain TextView that shows its object
            // name. IMKit instead draws such content with its own fallback provider for unknown
            // messages.
            row.addView(provider != null ? provider.newView(context, row) : new TextView(context));
            row.addView(newPortrait());
        }
        boolean sent = item.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        row.getChildAt(sent ? 0 : 2).setVisibility(View.GONE);
        bindPortrait((ImageView) row.getChildAt(sent ? 2 : 0), item);
        View child = row.getChildAt(1);
        if (provider != null) {
            provider.bindView(child, position, item);
        } else {
            ((TextView) child).setText(item.getMessage().getObjectName());
        }
        return row;
    }

    private ImageView newPortrait() {
        ImageView portrait = new ImageView(context);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 10, size / 10, size / 10, size / 10);
        portrait.setLayoutParams(params);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return portrait;
    }

    /** The sender's portrait (the placeholder when he has none); taps go to the conversation click listener. */
    private void bindPortrait(ImageView portrait, final UIMessage item) {
        final Message message = item.getMessage();
        UserInfo cached = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        final UserInfo sender = cached != null ? cached : new UserInfo(message.getSenderUserId(), null, null);
        int placeholder = context.getResources().getIdentifier("rc_default_portrait", "drawable", context.getPackageName());
        portrait.setVisibility(View.VISIBLE);
        Glide.with(portrait).load(sender.getPortraitUri()).placeholder(placeholder).error(placeholder).into(portrait);
        portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(context, message.getConversationType(), sender, message.getTargetId());
                }
            }
        });
        portrait.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                return listener != null && listener.onUserPortraitLongClick(context, message.getConversationType(), sender, message.getTargetId());
            }
        });
    }
}
