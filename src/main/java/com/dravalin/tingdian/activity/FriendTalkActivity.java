/*
 * Shows a one-to-one chat with a single peer, whose username, nickname and avatar come from the
 * launching intent, using the Hyphenate chat SDK's local conversation. Every message is turned
 * into a JSON object kept in one shared listData array, which the recycler adapter renders.
 * History loads a page at a time from the local database, and pull-to-refresh puts older pages in
 * front. Sending builds a JSON text body, sends it and appends a local copy at once. initData
 * relies on the adapter and username set in initViews, and creates the handler that refreshes the
 * list after messageReceived runs.
 */
package com.dravalin.tingdian.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.FriendTalkRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.interfaces.RecyclerViewOnItemClickListener;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.VipInfoModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.KeyboardStatusDetector;
import com.dravalin.tingdian.utils.MediaUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendTalkActivity extends BaseActivity {
    /**
     * The what code of the Message that messageReceived posts; the handler refreshes the list only
     * for this value.
     */
    private final static int UPDATE_MESSAGES = 1000;

    private FriendTalkRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Size of each history read from the local database, and the total that the fallback read in
     * loadMessages tops the in-memory messages up to.
     */
    private static int pageSize = 20;

    @BindView(R.id.root_view) RelativeLayout rootView;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data) LinearLayout layoutNoData;
    @BindView(R.id.input_msg) EditText inputMsg;
    @BindView(R.id.btn_send) Button btnSend;

    /**
     * Peer details from the intent stay empty strings when an extra is missing; an empty username
     * makes initData close the screen.
     */
    private String nickname = "";
    private String username = "";
    private String avatar = "";
    /**
     * Single list of display items shared by loading, receiving and sending. Each entry holds
     * msgId, time, from (0 for the peer, 1 for the current user), avatar, nickname, type, content,
     * voice and sentence, and the adapter is handed this same array after each change.
     */
    private JSONArray listData = new JSONArray();

    /**
     * Created in initViews, reset and reused for each audio item, then released and nulled in
     * onDestroy.
     */
    private MediaPlayer aPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_talk;
    }

    @Override
    protected void initViews() {
        if(getIntent().getStringExtra("nickname") != null){
            this.nickname = getIntent().getStringExtra("nickname");
        }

        if(getIntent().getStringExtra("username") != null){
            this.username = getIntent().getStringExtra("username");
        }

        if(getIntent().getStringExtra("avatar") != null){
            this.avatar = getIntent().getStringExtra("avatar");
        }

        mRecyclerViewAdapter = new FriendTalkRecyclerViewAdapter(activity, listData);
        // Passes the signed-in user's vocabularyLevel to the adapter as its word blacklist.
        mRecyclerViewAdapter.setWordsBlackList(getVipInfo().vocabularyLevel);
        // The adapter hands audio URLs to this callback, which plays them through aPlayer.
        mRecyclerViewAdapter.setBlockPlayAudio(blockPlayAudio);

        // 获取音频增强播放器
        aPlayer = MediaUtils.createAudioEnhancerMediaPlayer(this);
    }

    /**
     * The string this callback receives is treated as an audio URL.
     */
    private Block blockPlayAudio = new Block(){
        @Override
        public void callbackWithString(String value) {
            super.callbackWithString(value);

            // 音频
            audioPlay(value);
        }
    };

    /**
     * Checks the URL, then reuses the one player. reset clears the previous source so
     * setDataSource can be called again, and playback starts only in the prepared callback because
     * prepareAsync returns before the stream is ready. Any exception raised in this method is
     * caught and its message shown as a toast.
     */
    private void audioPlay(String url){
        try {
            // 检测音频 URL
            if(StringUtils.isEmpty(url)){
                throwException("音频地址为空");
            }
            if(!HelperUtils.isUrl(url)){
                throwException("音频地址有误");
            }

            // 播放音频
            aPlayer.reset();
            aPlayer.setDataSource(url);
            aPlayer.prepareAsync();
            // Starts playback once asynchronous preparation has finished.
            aPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
                @Override
                public void onPrepared(MediaPlayer player){
                    aPlayer.start();
                }
            });

            // 播放音频出错
            aPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.info(FriendTalkActivity.this.activity, "播放音频出错了，音频地址可能有误");
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });

            // 播放完成监听
            aPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
        }catch (Exception ex){
            ToastUtils.info(activity, ex.getMessage());
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Without a peer username there is no conversation to open, so the screen closes before
        // the list is set up.
        if(StringUtils.isEmpty(this.username)){
            finish();
            return;
        }

        // 设置顶部导航标题
        setNavTitle(R.string.nav_title_friend_talk);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        //消息初始化
        loadMessages(false);

        // The no-argument Handler uses the looper of the thread running initData. messageReceived
        // therefore only posts a message, and the list is updated on that thread. Until the
        // handler exists, received messages are still added to listData but no refresh is posted.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Re-sets the data, scrolls to the newest item and marks the conversation read,
                // because the new messages are now on screen.
                if (msg.what == UPDATE_MESSAGES){
                    mRecyclerViewAdapter.setData(listData);
                    mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
                    markConversationRead();
                }
            }
        };

        markConversationRead();
    }

    /** Marks this peer's messages read, leaving the other conversations as they are. */
    private void markConversationRead() {
        // When no conversation is found there is nothing to mark.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    /**
     * Starts empty for the first read, then after each non-empty page moves back to that page's
     * first message. This makes the next refresh read older history.
     */
    private String startMsgId = "";
    /**
     * Loads one page of history and turns each text message into a listData entry. On the first
     * load (isRefresh false), entries are appended in order and the list jumps to the bottom. On a
     * refresh the page is reversed and each entry is inserted at index 0, which keeps oldest-first
     * order: page [A,B,C] becomes [C,B,A], and inserting C, then B, then A at the front gives
     * [A,B,C,...].
     */
    private void loadMessages(boolean isRefresh){
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(this.username);
        if (conversation == null) {
            return;
        }

        List<EMMessage> messages = conversation.getAllMessages();
        // Messages already held in the in-memory conversation; loaded is their count, or 0 when
        // the list is null.
        int loaded = messages != null ? messages.size() : 0;

        List<EMMessage> list = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        if(list == null){
            return;
        }

        // When the database read returned nothing, the conversation holds more messages than are
        // in memory, and fewer than a page are in memory, the read restarts from the oldest
        // in-memory message. It then asks only for enough to fill a page. For example, with 5 in
        // memory, 30 in total and pageSize 20, it requests 15.
        if (list.size() == 0 && loaded < conversation.getAllMsgCount() && loaded < pageSize) {
            startMsgId = messages.get(0).getMsgId();
            list = conversation.loadMoreMsgFromDB(startMsgId, pageSize - loaded);
        }

        if(list == null){
            return;
        }

        // An empty page means there is no older history, so the refresh indicator stops and
        // pull-to-refresh is switched off.
        if (list.size() > 0) {
            startMsgId = list.get(0).getMsgId();
        }else{
            refreshLayout.finishRefresh(0, true);
            refreshLayout.setEnableRefresh(false);
        }

        if(isRefresh){
            Collections.reverse(list);
        }

        for(EMMessage message: list){
            JSONObject msg = new JSONObject();
            msg.put("msgId", message.getMsgId());
            msg.put("time", message.getMsgTime());

            // from is 0 for messages sent by the peer, shown with the peer's avatar and nickname.
            // It is 1 for every other message, shown with the signed-in user's details.
            if(StringUtils.equals(message.getFrom(), this.username)){
                msg.put("from", 0);
                msg.put("avatar", avatar);
                msg.put("nickname", nickname);
            }else{
                msg.put("from", 1);
                msg.put("avatar", getVipInfo().headImg);
                msg.put("nickname", getVipInfo().nickName);
            }

            String msgBodyStr = "";
            if(message.getBody() instanceof EMTextMessageBody){
                msgBodyStr = ((EMTextMessageBody) message.getBody()).getMessage();
            }

            // Non-text messages and empty bodies produce no entry.
            if(StringUtils.isEmpty(msgBodyStr)){
                continue;
            }

            try {
                // Bodies are JSON objects with msgType, msgTxt, voice and sentence. A body without
                // msgType is skipped, and one that fails to parse is printed and skipped without
                // stopping the loop, since the add sits inside the try.
                JSONObject msgBody = JSON.parseObject(msgBodyStr);
                // 这里判断 msgBody 结构有没有 msgType 类型
                if(msgBody.get("msgType") == null){
                    continue;
                }

                msg.put("type", msgBody.getIntValue("msgType"));
                // String.format turns a missing msgTxt into the text "null" rather than a null
                // value.
                msg.put("content", String.format("%s", msgBody.getString("msgTxt")));
                msg.put("voice", msgBody.getJSONObject("voice"));
                msg.put("sentence", msgBody.getString("sentence"));

                if(isRefresh){
                    listData.add(0, msg);
                }else{
                    listData.add(msg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The adapter receives the whole array again after every page.
        mRecyclerViewAdapter.setData(listData);

        // 完成刷新
        refreshLayout.finishRefresh(0, true);

        // Only the first load jumps to the newest message; after a refresh the view stays where
        // the user pulled.
        if(!isRefresh){
            // 定位到最后一条数据
            mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
        }
    }

    //收到消息
    private void messageReceived(JSONObject jsonObject) {
        // Expects msgList to hold EMMessage objects and ignores any other value. Only messages
        // from the peer get from, avatar and nickname set here. A body without msgType yields no
        // entry, while a body that fails to parse still yields an entry holding only msgId, time
        // and any peer details.
        if(!(jsonObject.get("msgList") instanceof List)){
            return;
        }

        List<EMMessage> messageList = (List<EMMessage>)jsonObject.get("msgList");
        for(EMMessage message: messageList){
            JSONObject msg = new JSONObject();
            msg.put("msgId", message.getMsgId());
            msg.put("time", message.getMsgTime());

            if(StringUtils.equals(message.getFrom(), this.username)){
                msg.put("from", 0);
                msg.put("avatar", avatar);
                msg.put("nickname", nickname);
            }

            String msgBodyStr = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            try {
                JSONObject msgBody = JSON.parseObject(msgBodyStr);
                // 这里判断 msgBody 结构有没有 msgType 类型
                if(msgBody.get("msgType") == null){
                    continue;
                }

                msg.put("type", msgBody.getIntValue("msgType"));
                msg.put("content", String.format("%s", msgBody.getString("msgTxt")));
                msg.put("voice", msgBody.getJSONObject("voice"));
                msg.put("sentence", msgBody.getString("sentence"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            listData.add(msg);
        }

        Message message = new Message();
        message.what = UPDATE_MESSAGES;

        // Messages arriving before initData creates the handler stay in listData and show up with
        // the next setData.
        if(handler == null){
            return;
        }

        handler.sendMessage(message);
    }

    @OnClick(R.id.btn_send)
    public void btnSendOnClick(){
        String msgTxt = inputMsg.getText().toString();

        if(StringUtils.isBlank(msgTxt)){
            return;
        }

        JSONObject msgBody = new JSONObject();
        msgBody.put("msgType", 0);
        msgBody.put("msgTxt", msgTxt);

        VipInfoModel vipInfo = getVipInfo();
        EMMessage message = EMMessage.createTxtSendMessage(msgBody.toJSONString(), this.username);
        message.setAttribute("fromAvatar", vipInfo.headImg);
        message.setAttribute("fromNickname", vipInfo.nickName);
        message.setAttribute("fromTdId", vipInfo.id);
        EMClient.getInstance().chatManager().sendMessage(message);

        JSONObject msg = new JSONObject();
        msg.put("from", 1);
        msg.put("type", 0);
        msg.put("avatar", getVipInfo().headImg);
        msg.put("nickname", getVipInfo().nickName);
        msg.put("time", System.currentTimeMillis());
        msg.put("content", msgTxt);

        listData.add(msg);

        mRecyclerViewAdapter.setData(listData);
        mRecyclerView.smoothScrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);

        // 清除输入框文字
        inputMsg.setText("");
    }

    @Override
    protected void onDestroy() {
        // Releasing the player frees it after its last use, and unregistering stops the bus from
        // delivering to this activity.
        super.onDestroy();
        if (aPlayer != null) {
            aPlayer.reset();
            aPlayer.release();
            aPlayer = null;
        }

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        // Events are only logged here.
        Logger.d(event.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs again each time the screen returns, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull loads the next older page.
                loadMessages(true);
            }
        });

        // 单击列表项
        mRecyclerViewAdapter.setOnItemClickListener(new RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item) {
            }
        });

        // 监听输入框是否输入了文字
        inputMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button background turns primary when the input has non-blank text and gray
                // when it is blank; sending is checked separately in btnSendOnClick.
                if(!StringUtils.isBlank(inputMsg.getText().toString())){
                    btnSend.setBackgroundResource(R.drawable.button_primary);
                }else{
                    btnSend.setBackgroundResource(R.drawable.button_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerView(rootView).setVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean boolKeyboardVisistiy) {
                // When the keyboard opens, the list scrolls to the newest item so it stays above
                // the keyboard. The count check avoids scrolling to position -1 on an empty list.
                if(boolKeyboardVisistiy){
                    if(mRecyclerViewAdapter.getItemCount() > 0){
                        mRecyclerView.smoothScrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
                    }
                }
            }
        });
    }

}
