// Stand-in for RongCloud IMLib's RongIMClient: the IM cloud can't be had, so conversations live in this process's memory,
// one mailbox per connected user; a private message sent by one user is delivered to the target user's mailbox, and
// handed to the receive listener when the target connects (each once, in the order they arrived), as the cloud hands
// a member the messages that came while it was offline.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    /** Serves both callback shapes the app writes; only onSuccess must be given. */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public void onError(ErrorCode errorCode) {
        }

        public void onError(ConnectionErrorCode errorCode) {
        }

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }

        public void onTokenIncorrect() {
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Constructor<? extends MessageContent>> TYPES = new HashMap<>();
    private static OnReceiveMessageListener receiveListener;

    static {
        try {
            registerMessageType(TextMessage.class);
            registerMessageType(ImageMessage.class);
            registerMessageType(VoiceMessage.class);
        } catch (AnnotationNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Map<String, List<Message>> conversations = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /** By user: the messages delivered to its mailbox while another user was connected, not yet handed to the listener. */
    private final Map<String, List<Message>> offline = new HashMap<>();
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Makes a content class known; it must carry {@link MessageTag} and have a byte[] constructor. */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            synchronized (TYPES) {
                TYPES.put(tag.value(), constructor);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no byte[] constructor", e);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /**
     * The token names the user: the session is this process's, so a non-empty token connects as it. Then, later on the
     * main thread, the messages that reached its mailbox while it was not connected go to the receive listener.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onTokenIncorrect();
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        INSTANCE.currentUserId = token;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        }
        new Handler(Looper.getMainLooper()).post(() -> INSTANCE.handOffline(token));
    }

    /**
     * While userId is still the connected user: its offline messages, oldest first, each to the receive listener once
     * ({@code left} counting those still to come).
     */
    private void handOffline(String userId) {
        List<Message> messages;
        synchronized (this) {
            if (!userId.equals(currentUserId) || receiveListener == null || !offline.containsKey(userId)) {
                return;
            }
            messages = offline.remove(userId);
        }
        for (int i = 0; i < messages.size(); i++) {
            receiveListener.onReceived(messages.get(i), messages.size() - 1 - i);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Stores the message in its conversation as sent (id, time, sender set) and reports it. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getTargetId() == null || message.getTargetId().isEmpty() || message.getConversationType() == null
                || message.getContent() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId == null ? "" : currentUserId);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        synchronized (this) {
            message.setMessageId(++lastMessageId);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        store(message, false, currentUserId);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE && currentUserId != null) {
            deliver(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * The target user's copy: received from the sender, unread, in the target's conversation with the sender; kept for
     * the receive listener until the target connects.
     */
    private void deliver(Message sent) {
        Message copy = Message.obtain(sent.getSenderUserId(), sent.getConversationType(), sent.getContent());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setReceivedStatus(new Message.ReceivedStatus(false));
        copy.setSentTime(sent.getSentTime());
        copy.setReceivedTime(System.currentTimeMillis());
        copy.setExtra(sent.getExtra());
        synchronized (this) {
            copy.setMessageId(++lastMessageId);
        }
        Message stored = store(copy, true, sent.getTargetId());
        if (!sent.getTargetId().equals(currentUserId)) {
            synchronized (this) {
                offline.computeIfAbsent(sent.getTargetId(), k -> new ArrayList<>()).add(stored);
            }
        }
    }

    /**
     * Hands in a message delivered to this member (used by tests and the backend stand-in): it is
     * stored as received in conversation (type, targetId), counted unread if its tag counts, and
     * given to the receive listener. The sender defaults to the target id.
     */
    public Message receiveMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getSenderUserId() == null) {
            message.setSenderUserId(message.getTargetId());
        }
        message.setReceivedStatus(new Message.ReceivedStatus(false));
        message.setReceivedTime(System.currentTimeMillis());
        if (message.getSentTime() == 0) {
            message.setSentTime(message.getReceivedTime());
        }
        synchronized (this) {
            message.setMessageId(++lastMessageId);
        }
        Message stored = store(message, true, currentUserId);
        if (receiveListener != null) {
            receiveListener.onReceived(stored, 0);
        }
        return stored;
    }

    /** A copy carrying the content as its registered type decodes it from its own encode(). */
    private Message store(Message message, boolean received, String owner) {
        Message copy = Message.obtain(message.getTargetId(), message.getConversationType(), decode(message.getContent()));
        copy.setMessageId(message.getMessageId());
        copy.setMessageDirection(message.getMessageDirection());
        copy.setSenderUserId(message.getSenderUserId());
        copy.setSentStatus(message.getSentStatus());
        copy.setReceivedStatus(message.getReceivedStatus());
        copy.setSentTime(message.getSentTime());
        copy.setReceivedTime(message.getReceivedTime());
        copy.setExtra(message.getExtra());
        copy.setUId(message.getUId());
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.ISPERSISTED : tag.flag();
        String key = key(owner, message.getConversationType(), message.getTargetId());
        synchronized (this) {
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                List<Message> list = conversations.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    conversations.put(key, list);
                }
                list.add(copy);
            }
            if (received && (flag & MessageTag.ISCOUNTED & ~MessageTag.ISPERSISTED) != 0) {
                Integer count = unread.get(key);
                unread.put(key, count == null ? 1 : count + 1);
            }
        }
        changed();
        return copy;
    }

    private static MessageContent decode(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Constructor<? extends MessageContent> constructor;
        synchronized (TYPES) {
            constructor = tag == null ? null : TYPES.get(tag.value());
        }
        if (constructor == null || constructor.getDeclaringClass() != content.getClass()) {
            return content;
        }
        try {
            return constructor.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + tag.value(), e);
        }
    }

    /**
     * Messages older than oldestMessageId (all when it is -1), newest first, at most count of them
     * (all when count is not positive); as the SDK does, the callback runs later, on the main thread.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = history(type, targetId, oldestMessageId, count);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        }
    }

    private List<Message> history(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = conversations.get(key(currentUserId, type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && (count <= 0 || result.size() < count); i--) {
                    Message message = list.get(i);
                    if (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        return result;
    }

    /** The latest count messages, newest first. */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        return history(type, targetId, -1, count);
    }

    /** Conversations of the given types (all when none given), the latest message first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Map.Entry<String, List<Message>> entry : conversations.entrySet()) {
            List<Message> list = entry.getValue();
            if (list.isEmpty() || !entry.getKey().startsWith(key(currentUserId, null, ""))) {
                continue;
            }
            Message latest = list.get(list.size() - 1);
            boolean wanted = types.length == 0;
            for (Conversation.ConversationType type : types) {
                wanted |= type == latest.getConversationType();
            }
            if (wanted) {
                Integer count = unread.get(entry.getKey());
                result.add(new Conversation(latest.getConversationType(), latest.getTargetId(), latest, count == null ? 0 : count));
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime()));
        return result;
    }

    /** Answers later, on the main thread, as the SDK does. */
    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = getUnreadCount(type, targetId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(count));
    }

    public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
        Integer count = unread.get(key(currentUserId, type, targetId));
        return count == null ? 0 : count;
    }

    /** Unread messages of the given types (all when none given). */
    public synchronized int getTotalUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Map.Entry<String, Integer> entry : unread.entrySet()) {
            boolean wanted = types.length == 0 && entry.getKey().startsWith(key(currentUserId, null, ""));
            for (Conversation.ConversationType type : types) {
                wanted |= entry.getKey().startsWith(key(currentUserId, type, ""));
            }
            total += wanted ? entry.getValue() : 0;
        }
        return total;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String key = key(currentUserId, type, targetId);
        synchronized (this) {
            unread.remove(key);
            List<Message> list = conversations.get(key);
            if (list != null) {
                for (Message message : list) {
                    if (message.getReceivedStatus() != null && !message.getReceivedStatus().isRead()) {
                        message.getReceivedStatus().setRead();
                        message.setReadTime(System.currentTimeMillis());
                    }
                }
            }
        }
        changed();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Deletes every message of the conversation. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String key = key(currentUserId, type, targetId);
        synchronized (this) {
            conversations.remove(key);
            unread.remove(key);
        }
        changed();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Runs listener after each change of the stored messages or unread counts. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    /** owner|type:targetId; with type null and targetId "", the prefix of all the owner's keys. */
    private static String key(String owner, Conversation.ConversationType type, String targetId) {
        return (owner == null ? "" : owner) + "|" + (type == null ? "" : type.getName() + ":") + targetId;
    }
}
