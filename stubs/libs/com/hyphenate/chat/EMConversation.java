// Stand-in for the Hyphenate chat SDK's EMConversation: the messages with one user in the local chat store, some of
// them loaded in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EMConversation {
    private final ChatStore store;
    private final String owner;
    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(ChatStore store, String owner, String id) {
        this.store = store;
        this.owner = owner;
        this.id = id;
        loadMoreMsgFromDB("", 1);
    }

    public String conversationId() {
        return id;
    }

    public int getUnreadMsgCount() {
        return store.count(owner, id, true);
    }

    public int getAllMsgCount() {
        return store.count(owner, id, false);
    }

    public void markAllMessagesAsRead() {
        store.markRead(owner, id);
    }

    /** The messages loaded in memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Loads up to pageSize messages older than startMsgId (the newest ones when it is empty) into memory. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        List<EMMessage> page = store.page(owner, id, startMsgId, pageSize);
        for (EMMessage message : page) add(message);
        return page;
    }

    synchronized void add(EMMessage message) {
        for (EMMessage m : messages) {
            if (m.msgId.equals(message.msgId)) return;
        }
        messages.add(message);
        messages.sort(Comparator.comparingLong(m -> m.seq));
    }
}
