// Stand-in for RongCloud IMKit's MessageItemLongClickAction: an entry of the menu a long press on a message opens.
package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    private final String title;
    private final int priority;
    private final MessageItemLongClickListener listener;

    private MessageItemLongClickAction(String title, int priority, MessageItemLongClickListener listener) {
        this.title = title;
        this.priority = priority;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }

    public static class Builder {
        private String title;
        private int priority;
        private MessageItemLongClickListener listener;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(title, priority, listener);
        }
    }
}
