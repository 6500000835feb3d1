// Stand-in for RongCloud IMKit's MessageListAdapter: the conversation's messages, oldest first, each drawn by the item provider registered for its content.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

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

    /** A row: the provider's view, at the end for sent messages and at the start for received ones. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage item = items.get(position);
        IContainerItemProvider.MessageProvider<?> provider = getProvider(position);
        Object kind = provider != null ? provider : MessageListAdapter.class;
        LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() == kind ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(context);
            row.setTag(kind);
            row.addView(provider != null ? provider.newView(context, row) : new TextView(context));
        }
        row.setGravity(item.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        View child = row.getChildAt(0);
        if (provider != null) {
            provider.bindView(child, position, item);
        } else {
            ((TextView) child).setText(item.getMessage().getObjectName());
        }
        return row;
    }
}
