// Stand-in for the old EaseUI kit's EaseChatMessageList: lists the messages of one conversation, oldest first, one
// row each; the chat screen may supply its own rows.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowDefault;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends ListView {
    public interface EaseCustomChatRowProvider {
        /** A row for the message, or null for the default one. */
        EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
    }

    private static final int PAGE_SIZE = 20;

    private String toChatUsername;
    private EaseCustomChatRowProvider provider;
    private List<EMMessage> messages = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row = provider == null ? null : provider.getCustomChatRow(message, position, this);
            if (row == null) row = new EaseChatRowDefault(getContext(), message, position, this);
            row.setUpView();
            return row;
        }
    };

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    /** Shows the latest messages with the user; provider may be null. */
    public void init(String toChatUsername, EaseCustomChatRowProvider provider) {
        this.toChatUsername = toChatUsername;
        this.provider = provider;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) conversation.loadMoreMsgFromDB("", PAGE_SIZE);
        refreshSelectLast();
    }

    /** Re-reads the conversation, which also shows messages sent or received since. */
    public void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        adapter.notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        if (!messages.isEmpty()) setSelection(messages.size() - 1);
    }

    public EMMessage getItem(int position) {
        return messages.get(position);
    }
}
