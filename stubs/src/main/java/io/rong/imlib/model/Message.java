// Stand-in for RongCloud IMLib's Message: one message of a conversation, its content and delivery state.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public class Message {
    public enum MessageDirection {
        SEND, RECEIVE;

        /** 1 for a sent message, 2 for a received one. */
        public int getValue() {
            return ordinal() + 1;
        }
    }

    public enum SentStatus { SENDING, FAILED, SENT }

    /** Whether a received message has been read. */
    public static class ReceivedStatus {
        private boolean read;

        public ReceivedStatus(boolean read) {
            this.read = read;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead() {
            read = true;
        }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus;
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private long readTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String uId;
    private ReadReceiptInfo readReceiptInfo;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** When a received message was read (0 while unread). */
    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    /** The type name of the content's {@link MessageTag}, such as "RC:TxtMsg". */
    public String getObjectName() {
        return objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        objectName = tag == null ? null : tag.value();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    /**
     * This always gives null here, because no code in this stub sets the field and it has no
     * setter. The SDK fills it for messages that ask for read receipts.
     */
    public ReadReceiptInfo getReadReceiptInfo() {
        return readReceiptInfo;
    }
}
