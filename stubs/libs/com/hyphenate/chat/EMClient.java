// Stand-in for the Hyphenate chat SDK's EMClient (the real SDK needs device-only native libraries): accounts,
// conversations and messages live in a local SQLite store in the app's database folder. kick drops a logged-in
// user with one of the SDK's error codes, as the chat server does.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    Context appContext;
    ChatStore store;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        appContext = context.getApplicationContext();
        store = new ChatStore(appContext);
    }

    /** Runs on a worker thread; the callback is called there. Error codes are the SDK's. */
    public void login(String username, String password, EMCallBack callback) {
        worker.execute(() -> {
            if (store == null) {
                callback.onError(1, "the chat SDK is not initialized");
            } else if (currentUser != null) {
                callback.onError(200, "User is already login");
            } else if (!store.checkOrRegister(username, password)) {
                callback.onError(202, "User authentication failed");
            } else {
                chatManager.reset();
                currentUser = username;
                callback.onSuccess();
                for (EMConnectionListener listener : connectionListeners) listener.onConnected();
                chatManager.deliverPending();
            }
        });
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /** Logs the user out if logged in and tells the listeners on the SDK's thread, as the server's kick does. */
    public void kick(String username, int errorCode) {
        worker.execute(() -> {
            if (!username.equals(currentUser)) return;
            logout(false, null);
            for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(errorCode);
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        chatManager.reset();
        if (callback != null) callback.onSuccess();
    }

    /** Null while nobody is logged in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
