// Stand-in for the Hyphenate chat SDK's EMContactManager: deleting a contact drops the conversation with it.
package com.hyphenate.chat;

public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void deleteContact(String username) {
        String me = client.getCurrentUser();
        if (me == null) return;
        client.store.deleteConversation(me, username);
        client.chatManager().forget(username);
    }
}
