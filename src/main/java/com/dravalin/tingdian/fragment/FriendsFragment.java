/*
 * Lists the chat SDK's conversations, newest first, optionally narrowed to those whose displayed
 * title contains the search words. Titles and the chat screen's extras come from friendOf, which
 * starts from the local friend cache and fills gaps from the attributes of the newest received
 * message. loadConversations refills the one list the conversation view was given and then
 * refreshes the view. It runs on every resume, on search and on cancel, and whenever EventBus
 * delivers MSG_EVENT_HX_MSG_RECEIVED, but does nothing until initView has set binding.
 */
package com.dravalin.tingdian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.activity.FriendAddActivity;
import com.dravalin.tingdian.activity.FriendListActivity;
import com.dravalin.tingdian.activity.FriendTalkWithEasyUIActivity;
import com.dravalin.tingdian.base.BaseFragment;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.dao.UsersDao;
import com.dravalin.tingdian.databinding.FragmentFriendsBinding;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友会话列表-Fragment: the chat conversations, each titled with the friend's nickname from the
 * local friend cache (or from the friend's last message), opening the chat with that friend.
 */
public class FriendsFragment extends BaseFragment {

    /**
     * Set in initView and null before that, which is why loadConversations returns early.
     */
    private FragmentFriendsBinding binding;
    /**
     * The list shown by the conversation view; refilled in place on every reload.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    /**
     * Empty means no filter. Search stores the trimmed input, and cancel resets it to empty.
     */
    private String keywords = "";

    /**
     * Supplies each row's title and second line. loadConversations also calls onSetItemTitle for
     * filtering, so a search matches exactly the text the user sees.
     */
    private final EaseConversationList.EaseConversationListHelper conversationListHelper = new EaseConversationList.EaseConversationListHelper() {
        @Override
        public String onSetItemSecondaryText(EMMessage lastMessage) {
            // Image and voice messages have no text to show, so a fixed label is shown instead.
            if (lastMessage.getType() == EMMessage.Type.IMAGE) {
                return "[图片]";
            }
            if (lastMessage.getType() == EMMessage.Type.VOICE) {
                return "[语音]";
            }
            // Every other message type is read as a text body.
            String body = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            // Any exception from parsing or reading the fields lands in the catch, which shows the
            // raw body instead.
            try {
                // Bodies are the JSON the chat screens send; anything else is shown as it is.
                JSONObject msgBody = JSON.parseObject(body);
                // msgTxt wins when it is not empty; otherwise sentence is used, or an empty string
                // when both are missing. For {"msgTxt":"","sentence":"Hi"} this gives "Hi".
                return StringUtils.defaultIfEmpty(msgBody.getString("msgTxt"), StringUtils.defaultString(msgBody.getString("sentence")));
            } catch (Exception ex) {
                return body;
            }
        }

        @Override
        public String onSetItemTitle(EMConversation conversation) {
            // Falls back to the conversation id, which friendOf also uses as the user name, when
            // no nickname is known. Each call runs friendOf, which is a cache lookup plus a
            // message scan, for every row shown and every conversation filtered.
            return StringUtils.defaultIfEmpty(friendOf(conversation).nickName, conversation.conversationId());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void onVisibleLoad() {
        Logger.d(getClass().toString() + " Visible");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        Logger.d("InitView " + getClass().toString());
        // Binds to the view that BaseFragment inflated from getLayoutId.
        binding = FragmentFriendsBinding.bind(view);
        // The view is given this very list, so reloads must clear and refill it rather than assign
        // a new list.
        binding.conversationListView.init(conversations, conversationListHelper);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        binding.conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = binding.conversationListView.getItem(position);
            UsersDao friend = friendOf(conversation);
            // Extras are paired by position with their keys. nickname falls back as the title
            // does, and friendId is the uid in decimal, e.g. "42", or empty when neither the cache
            // nor the messages gave one.
            IntentUtils.showIntent(activity, FriendTalkWithEasyUIActivity.class, new String[]{"nickname", "username", "avatar", "friendId"},
                    new String[]{StringUtils.defaultIfEmpty(friend.nickName, conversation.conversationId()), conversation.conversationId(),
                            StringUtils.defaultString(friend.avatar), friend.uid == null ? "" : String.format("%d", friend.uid)});
        });
        binding.btnFriendList.setOnClickListener(v -> IntentUtils.showIntent(activity, FriendListActivity.class));
        binding.btnNavAdd.setOnClickListener(v -> IntentUtils.showIntent(activity, FriendAddActivity.class));
        binding.btnSearch.setOnClickListener(v -> {
            // Trimmed, so input of only spaces leaves keywords empty and shows every conversation.
            keywords = binding.inputSearch.getText().toString().trim();
            loadConversations();
            hideSoftInput(binding.inputSearch);
        });
        binding.btnSearchCancel.setOnClickListener(v -> {
            // Cancel clears both the box and the stored keywords, then shows the full list.
            binding.inputSearch.setText("");
            keywords = "";
            loadConversations();
            hideSoftInput(binding.inputSearch);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloads on each resume, so the list matches the SDK's current conversations.
        loadConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until destroy, so the list also reloads on incoming messages while
        // the fragment is paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivers the event on the UI thread, whatever thread it was posted from, so
     * loadConversations can update the list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        Logger.d(event.getMessage());
        // Other message codes are only logged.
        if (event.getMessage() == Constant.MSG_EVENT_HX_MSG_RECEIVED) {
            loadConversations();
        }
    }

    /**
     * Reads the conversations again, most recent first, keeping those whose title holds the
     * search keywords.
     */
    private void loadConversations() {
        if (binding == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Matches by case-insensitive containment in the displayed title: the keywords "tom"
            // keep "Tom Lee".
            if (StringUtils.isEmpty(keywords) || StringUtils.containsIgnoreCase(conversationListHelper.onSetItemTitle(conversation), keywords)) {
                conversations.add(conversation);
            }
        }
        // Putting b before a sorts by last message time in descending order. Long.compare avoids
        // the overflow that a subtraction cast to int could cause.
        Collections.sort(conversations, (a, b) -> Long.compare(lastMessageTime(b), lastMessageTime(a)));
        binding.conversationListView.refresh();
    }

    private static long lastMessageTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        // An empty conversation counts as time 0, so it sorts after conversations with messages.
        return last == null ? 0 : last.getMsgTime();
    }

    /**
     * The friend of a conversation from the local friend cache. What the cache lacks (a friend not
     * cached yet, or the friend's id) is taken from the profile the friend's own messages carry.
     */
    private UsersDao friendOf(EMConversation conversation) {
        // The conversation id is looked up as the user name. When the cache has no entry, a new
        // object carries just that name.
        UsersDao friend = new UsersDao().getUser(conversation.conversationId());
        if (friend == null) {
            friend = new UsersDao();
            friend.setUserName(conversation.conversationId());
        }
        List<EMMessage> messages = conversation.getAllMessages();
        // Walks back from the end of the message list and stops at the first received message.
        // Sent messages are skipped because they come from this user, not from the friend.
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage message = messages.get(i);
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                // Fields the cache already set are kept; only null fields are filled.
                if (friend.nickName == null) {
                    friend.setNickName(message.getStringAttribute("fromNickname", null));
                }
                if (friend.avatar == null) {
                    friend.setAvatar(message.getStringAttribute("fromAvatar", null));
                }
                // toLong gives 0 for a missing or non-numeric value, so only a positive id is
                // taken: "42" sets 42, while "abc" leaves uid null.
                if (friend.uid == null && NumberUtils.toLong(message.getStringAttribute("fromTdId", "")) > 0) {
                    friend.setUid(NumberUtils.toLong(message.getStringAttribute("fromTdId", "")));
                }
                // Only that one message is consulted, even when it lacks some of the attributes.
                break;
            }
        }
        return friend;
    }
}
