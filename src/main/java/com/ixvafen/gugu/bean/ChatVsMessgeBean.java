/*
 * Carries one chat message for display. Private fields typed with the imported io.rong.imlib
 * Message, Conversation and ReadReceiptInfo types hold direction, statuses, times, ids and
 * content. They sit beside public UI flags and translation text. Each private field has a plain
 * getter and setter with no checks. The class is Serializable, yet Java serialization of an
 * instance works only if its content and readReceiptInfo objects are serializable too.
 */
package com.ixvafen.gugu.bean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReadReceiptInfo;

import java.io.Serializable;

/**
 * 向对发送的聊天的东西
 *
 */
public class ChatVsMessgeBean implements Serializable {
    /**
     * Stored apart from sourceText and targetText; setting one of these translation fields never
     * updates the others.
     */
    private String trandString;//翻译的内容
    public  boolean isFanYi;//是否有人需要翻译给我
    /**
     * Public and null until assigned, so readers must null-check it before reading the packet
     * status.
     */
    public GetRedPacketStatusBean getRedPacketStatusBean;//红包状态
    public String tag;//语音通话邀请发送的状态
    public boolean isRi;//是否日记向我发起聊天
    public boolean isYuan;//远方最后在线 是否abb自己
    public String sourceText;//原文
    public String targetText;//译文
    /**
     * Public int starting at 0; nothing in this class updates it.
     */
    public int postion = 0;

    public String getTrandString() {
        return trandString;
    }

    public String getUId() {
        return UId;
    }

    public void setTrandString(String trandString) {
        this.trandString = trandString;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    /**
     * Read and written through getUId and setUId. It is separate from senderUserId and targetId,
     * and nothing here links them.
     */
    private String UId;

    /**
     * 是否显示实践
     */
    private boolean istime;
    /**
     * 消息接收状态
     */
    private Message.ReceivedStatus receivedStatus;
    /**
     * 发送消息时间
     */
    private long sentTime;
    /**
     * 消息发送状态
     */
    private Message.SentStatus sentStatus;
    /**
     * 消息方向
     */
    private Message.MessageDirection messageDirection;
    /**
     * 发送者Id
     */
    private String senderUserId;
    /**
     * 已读时间
     */
    private long readTime;
    /**
     * 自定义消息Id
     */
    private int messageId;
    /**
     * 自定义消息发送对象Id
     */
    private String targetId;
    /**
     * 消息内容实体
     */
    private MessageContent content;
    /**
     * 会话类型
     */
    private Conversation.ConversationType conversationType;
    /**
     * 收到消息时间
     */
    private long receivedTime;

    /**
     * 自定义消息
     */
    private String objectName;

    /**
     * 附加信息
     */
    private String extra;

    /**
     * This flag's accessors are named isSmallheart and setSmallheart; it defaults to false.
     */
    public boolean isSmallheart() {
        return isSmallheart;
    }

    public void setSmallheart(boolean smallheart) {
        isSmallheart = smallheart;
    }

    private boolean isSmallheart;
    /**
     * 图片
     */
    private String img;

    //类型
    private String type;
    /**
     * Held by reference and null until setReadReceiptInfo is called.
     */
    private ReadReceiptInfo readReceiptInfo;
    /**
     * msgTime is a String kept beside the numeric sentTime, receivedTime and readTime; none is
     * derived from the others here.
     */
    private String msgTime;

    /**
     * The getter is named isIstime because the field itself is istime; it defaults to false.
     */
    public boolean isIstime() {
        return istime;
    }

    public void setIstime(boolean istime) {
        this.istime = istime;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public ReadReceiptInfo getReadReceiptInfo() {
        return readReceiptInfo;
    }

    public void setReadReceiptInfo(ReadReceiptInfo readReceiptInfo) {
        this.readReceiptInfo = readReceiptInfo;
    }

    public Message.ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(Message.ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    /**
     * sentTime, readTime and receivedTime are longs defaulting to 0, so an unset time cannot be
     * told apart from a stored 0.
     */
    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public Message.SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(Message.SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public Message.MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(Message.MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    /**
     * messageId is an int, while senderUserId and targetId are Strings; setters store all of them
     * without checks.
     */
    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Returns the stored content object itself, so changes made through it are seen by every
     * holder of this bean.
     */
    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * type is a free String; this class fixes no set of allowed values.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
