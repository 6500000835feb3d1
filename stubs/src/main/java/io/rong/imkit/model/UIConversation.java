// Stand-in for RongCloud IMKit's UIConversation: a conversation as the conversation list shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final Conversation conversation;
    private final String title;

    public UIConversation(Conversation conversation, String title) {
        this.conversation = conversation;
        this.title = title;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    /**
     * Read from the wrapped Conversation; unlike IMKit's UIConversation, which keeps a count of
     * its own, this stub has no setter to change it.
     */
    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }
}
