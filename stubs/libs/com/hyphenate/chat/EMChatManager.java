// Stand-in for the Hyphenate chat SDK's EMChatManager: sending stores the message in the sender's and the
// receiver's conversations in the local chat store; the receiver's listeners hear of it when it logs in.
package com.hyphenate.chat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null) {
            message.status = EMMessage.Status.FAIL;
            return;
        }
        message.from = me;
        message.direct = EMMessage.Direct.SEND;
        message.msgTime = System.currentTimeMillis();
        if (message.body instanceof EMFileMessageBody) {
            // "Uploading" keeps a copy, so the file stays readable after the sender deletes its own.
            EMFileMessageBody body = (EMFileMessageBody) message.body;
            File source = new File(body.localUrl);
            File dir = new File(client.appContext.getFilesDir(), "hyphenate_files");
            File copy = new File(dir, message.msgId + "_" + source.getName());
            try {
                dir.mkdirs();
                Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                message.status = EMMessage.Status.FAIL;
                return;
            }
            body.remoteUrl = copy.getAbsolutePath();
        }
        message.seq = client.store.insert(me, message, EMMessage.Direct.SEND, false);
        client.store.insert(message.to, message, EMMessage.Direct.RECEIVE, true);
        message.status = EMMessage.Status.SUCCESS;
        EMConversation conversation = conversations.get(message.to);
        if (conversation != null) conversation.add(message);
    }

    /** Null when the current user has no message with this user. */
    public synchronized EMConversation getConversation(String username) {
        String me = client.getCurrentUser();
        if (me == null) return null;
        EMConversation conversation = conversations.get(username);
        if (conversation == null && client.store.count(me, username, false) > 0) {
            conversation = new EMConversation(client.store, me, username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /** The current user's conversations, most recent first. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        String me = client.getCurrentUser();
        if (me == null) return all;
        for (String id : client.store.conversations(me)) {
            all.put(id, getConversation(id));
        }
        return all;
    }

    public void loadAllConversations() {
        getAllConversations();
    }

    public void markAllConversationsAsRead() {
        String me = client.getCurrentUser();
        if (me != null) client.store.markAllRead(me);
    }

    synchronized void forget(String username) {
        conversations.remove(username);
    }

    synchronized void reset() {
        conversations.clear();
    }

    /** Hands the messages that arrived while the current user was logged out to the listeners. */
    void deliverPending() {
        List<EMMessage> received;
        synchronized (this) {
            received = client.store.takeUndelivered(client.getCurrentUser());
            for (EMMessage message : received) {
                EMConversation conversation = conversations.get(message.from);
                if (conversation != null) conversation.add(message);
            }
        }
        if (received.isEmpty()) return;
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(received);
        }
    }
}
