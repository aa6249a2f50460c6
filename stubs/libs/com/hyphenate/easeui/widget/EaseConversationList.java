// Stand-in for the old EaseUI kit's EaseConversationList: one row per conversation with its name, last message
// and unread count.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationList extends ListView {
    public interface EaseConversationListHelper {
        /** The text shown under the name for the conversation's last message. */
        String onSetItemSecondaryText(EMMessage lastMessage);

        default String onSetItemTitle(EMConversation conversation) {
            return conversation.conversationId();
        }
    }

    private List<EMConversation> conversations = new ArrayList<>();
    private EaseConversationListHelper helper;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            // A new row is built on every call and shows no avatar or time, while the kit's
            // adapter reuses convertView and shows both.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(helper != null ? helper.onSetItemTitle(conversation) : conversation.conversationId());
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) title.append("  (" + unread + ")");
            TextView secondary = new TextView(context);
            secondary.setTextColor(Color.GRAY);
            secondary.setSingleLine(true);
            secondary.setText(last == null ? "" : helper != null ? helper.onSetItemSecondaryText(last) : describe(last));
            row.addView(title);
            row.addView(secondary);
            return row;
        }
    };

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    private static String describe(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "[语音]";
        }
    }

    public void init(List<EMConversation> conversationList) {
        init(conversationList, null);
    }

    /** helper may be null. */
    public void init(List<EMConversation> conversationList, EaseConversationListHelper helper) {
        this.conversations = conversationList;
        this.helper = helper;
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    /** Shows the current state of the conversations given to init. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
