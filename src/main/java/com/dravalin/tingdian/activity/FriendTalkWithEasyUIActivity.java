/*
 * Chat screen for one friend, built on EaseUI widgets. initViews reads the nickname, username and
 * friendId extras and loads the word blacklist for the user's vocabulary level. initData closes
 * the screen when no username came. Otherwise it ties the message list to that username with a
 * provider that draws text messages as JSON rows, marks the conversation read and registers for
 * EventBus. Sent text is wrapped in a JSON body with the sender's avatar, nickname and id
 * attached, and each received-message event refreshes the list and marks it read again. A menu
 * overlay leads to the friend's home page and a report page.
 */
package com.dravalin.tingdian.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowJSONText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.WordsUtils;

import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友聊天（EaseUI）: the conversation with the user named by the "username" extra. Text messages
 * are JSON bodies shown by EaseChatRowJSONText, typed text is sent in the same shape as
 * FriendTalkActivity sends it.
 */
@SuppressLint("NonConstantResourceId")
public class FriendTalkWithEasyUIActivity extends BaseActivity {

    @BindView(R.id.message_list)
    EaseChatMessageList messageList;
    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView voiceRecorderView;
    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;
    @BindView(R.id.layer_dialog_bg)
    View layerDialogBg;
    @BindView(R.id.container_dialog)
    LinearLayout containerDialog;

    /**
     * An extra that is left out keeps its empty string.
     */
    private String nickname = "";
    private String username = "";
    private String friendId = "";

    /**
     * One player shared by every JSON text row the provider builds.
     */
    private final EaseChatRowVoicePlayer voicePlayer = new EaseChatRowVoicePlayer();
    private HashSet<String> wordsBlackList;

    /**
     * Text messages get the JSON row; images and voice keep the default row.
     */
    private final EaseChatMessageList.EaseCustomChatRowProvider chatRowProvider = (message, position, adapter) -> {
        if (message.getType() != EMMessage.Type.TXT) {
            return null;
        }
        EaseChatRowJSONText row = new EaseChatRowJSONText(activity, message, position, adapter);
        row.setVoicePlayer(voicePlayer);
        // The field is read as each row is built, so it must be filled before messageList.init
        // runs in initData.
        row.setWordsBlackList(wordsBlackList);
        row.setSpecialCharacters(WordsUtils.getSpecialCharacters());
        return row;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_talk_with_easy_ui;
    }

    @Override
    protected void initViews() {
        if (getIntent().getStringExtra("nickname") != null) {
            this.nickname = getIntent().getStringExtra("nickname");
        }
        if (getIntent().getStringExtra("username") != null) {
            this.username = getIntent().getStringExtra("username");
        }
        if (getIntent().getStringExtra("friendId") != null) {
            this.friendId = getIntent().getStringExtra("friendId");
        }
        // Every JSON row receives this same set, loaded for the current user's vocabulary level.
        wordsBlackList = WordsUtils.getBlackListHash(activity, getVipInfo().vocabularyLevel);
        // The menu overlay starts hidden.
        hideDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a peer username there is no conversation to open.
        if (StringUtils.isEmpty(this.username)) {
            finish();
            return;
        }
        setNavTitle(nickname);

        // Ties the list to this username's conversation and to the custom row provider.
        messageList.init(username, chatRowProvider);
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
        if (conversation != null) {
            // A null conversation is skipped; otherwise every message in it counts as read once
            // the screen opens.
            conversation.markAllMessagesAsRead();
        }

        // Registered once the list is set up, so a received message always finds it ready.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void sendTextMessage(String msgTxt) {
        // For "hi" the body is {"msgType":0,"msgTxt":"hi"}, sent as the message text to username.
        JSONObject msgBody = new JSONObject();
        msgBody.put("msgType", 0);
        msgBody.put("msgTxt", msgTxt);

        VipInfoModel vipInfo = getVipInfo();
        EMMessage message = EMMessage.createTxtSendMessage(msgBody.toJSONString(), this.username);
        // The sender's details travel as message attributes alongside the body.
        message.setAttribute("fromAvatar", vipInfo.headImg);
        message.setAttribute("fromNickname", vipInfo.nickName);
        message.setAttribute("fromTdId", vipInfo.id);
        EMClient.getInstance().chatManager().sendMessage(message);

        // Redraws the list and selects the newest row, so the message just sent is in view.
        messageList.refreshSelectLast();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        Logger.d(event.getMessage());
        // Any received-message event refreshes this list, whatever conversation it came in; only
        // this username's conversation is then marked read.
        if (event.getMessage() == Constant.MSG_EVENT_HX_MSG_RECEIVED) {
            messageList.refreshSelectLast();
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
            if (conversation != null) {
                conversation.markAllMessagesAsRead();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the early finish in initData returns before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void hideDialog() {
        layerDialogBg.setVisibility(View.GONE);
        containerDialog.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_nav_more)
    public void btnNavMoreOnClick() {
        // Shows the dim layer and the menu together; hideDialog hides both.
        layerDialogBg.setVisibility(View.VISIBLE);
        containerDialog.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_view_friend)
    public void btnViewFriendOnClick() {
        hideDialog();
        // friendId is passed as it is, so it is empty when the extra was not given.
        IntentUtils.showIntent(activity, UserHomeActivity.class, "id", friendId);
    }

    @OnClick(R.id.btn_report_friend)
    public void btnReportFriendOnClick() {
        hideDialog();
        IntentUtils.showIntent(activity, FriendReportActivity.class);
    }

    /**
     * A tap on the dim layer closes the menu just as the cancel button does.
     */
    @OnClick({R.id.btn_dialog_cancel, R.id.layer_dialog_bg})
    public void btnDialogCancelOnClick() {
        hideDialog();
    }
}
