// Stand-in for the old EaseUI kit's EaseDingMessageHelper. Ding (read-receipt) messages belong to group chats,
// which the chat SDK stand-in does not have, so no message is one and none has ack users.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.Collections;
import java.util.List;

public class EaseDingMessageHelper {
    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        return false;
    }

    public List<String> getAckUsers(EMMessage message) {
        return Collections.emptyList();
    }

    /** No ack ever arrives for a one-to-one message, so the listener is never called. */
    public void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
    }
}
