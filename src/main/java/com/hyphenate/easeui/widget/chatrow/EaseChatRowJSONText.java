/*
 * Renders a chat message whose text body holds a JSON payload as a structured bubble: free text,
 * up to two playable voice clips with durations, a sentence laid out word by word with blacklisted
 * words masked, or a shared image. onSetUpView parses the body into a FriendTalkBean, hides every
 * structured view, then shows only the parts the payload fills. If anything in that path throws,
 * the catch block shows the raw body with smileys instead. onViewUpdate maps the send status to
 * the progress and status views, and on success it shows and keeps updating the
 * read-acknowledgement count. The voice player, word blacklist and special characters come in
 * through setters and should be set before a row is bound.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EaseChatRowJSONText extends EaseChatRow{

    private TextView contentView;
    private TextView txtContent;
    private RelativeLayout voiceMine;
    private RelativeLayout voiceOriginal;
    private TextView txtVoiceMineLength;
    private TextView txtVoiceOriginalLength;
    private RelativeLayout layoutSentenceContainer;
    private AutoWrapLineLayout layoutSentence;
    private ImageView imgUserShare;
    private RelativeLayout btnShowTitle;
    private ImageView imgShowTitle;
    /**
     * Kept from the constructor for the Glide request. The rest of the class uses the inherited
     * context.
     */
    private Context mContext;
    /**
     * Optional. The voice click handlers do nothing while it is null.
     */
    private EaseChatRowVoicePlayer voicePlayer;
    /**
     * Matched against wordFormat output, so entries are expected lowercase and without the
     * stripped punctuation. It has no default; if it is unset when a sentence is bound, the
     * contains call throws and the catch block shows the raw text.
     */
    private HashSet<String> wordsBlackList;
    /**
     * Starts empty, so markSpecialCharacters returns words unchanged until setSpecialCharacters
     * supplies a list.
     */
    private List<String> specialCharacters = new ArrayList<>();

    public EaseChatRowJSONText(Context mContext,EMMessage message, int position, BaseAdapter adapter) {
        super(mContext, message, position, adapter);
        this.mContext = mContext;
    }

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * Besides hiding both indicators, a ding message gets its acknowledgement count shown, with a
     * null user list counted as 0. The listener registration then lets later acknowledgement
     * changes refresh the same label.
     */
    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        if (EaseDingMessageHelper.get().isDingMessage(message)) {
            if (ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                List<String> userList = EaseDingMessageHelper.get().getAckUsers(message);
                int count = userList == null ? 0 : userList.size();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * Forwards only the size of the new acknowledgement list to onAckUserUpdate.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userList) {
            onAckUserUpdate(userList.size());
        }
    };

    /**
     * Posts the change through the view's message queue, so the text is set on the thread that
     * owns the view whatever thread reports it.
     */
    public void onAckUserUpdate(final int count) {
        if (ackedView != null) {
            ackedView.post(new Runnable() {

                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }

            });
        }
    }

    /**
     * Both the sent and received layouts must contain every one of these IDs, because onSetUpView
     * uses them all unconditionally.
     */
    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        txtContent = findViewById(R.id.txt_content);
        voiceMine = findViewById(R.id.voice_mine);
        txtVoiceMineLength = findViewById(R.id.txt_voice_mine_length);
        voiceOriginal = findViewById(R.id.voice_original);
        txtVoiceOriginalLength = findViewById(R.id.txt_voice_original_length);
        layoutSentenceContainer = findViewById(R.id.layout_sentence_container);
        layoutSentence = findViewById(R.id.layout_sentence);
        imgUserShare = findViewById(R.id.img_user_share);
        btnShowTitle = findViewById(R.id.btn_show_title);
        imgShowTitle = findViewById(R.id.img_show_title);
    }

    @Override
    protected void onInflateView() {
        // Received messages use the received JSON layout; every other direction uses the sent one.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                        R.layout.ease_row_received_json_message : R.layout.ease_row_sent_json_message,
                this);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = null;
        // The fallback view is cleared and hidden first, so it appears only when the catch block
        // fills it.
        contentView.setText("");
        contentView.setVisibility(GONE);
        try {
            // The structured views are hidden before parsing, so a body that fails to parse
            // leaves only the raw text shown by the catch block.
            txtContent.setVisibility(GONE);
            voiceMine.setVisibility(GONE);
            voiceOriginal.setVisibility(GONE);
            layoutSentenceContainer.setVisibility(GONE);
            imgUserShare.setVisibility(GONE);
            btnShowTitle.setVisibility(GONE);
            // A body that is not a JSON object makes parseObject throw, which routes to the
            // raw-text fallback. A null result leaves the bean at its defaults.
            final FriendTalkBean bean = new FriendTalkBean(JSON.parseObject(txtBody.getMessage()));
            // The text part is shown for every message type, not only type 1.
            if (!StringUtils.isEmpty(bean.content)) {
                txtContent.setVisibility(VISIBLE);
                txtContent.setText(String.format("%s", bean.content));
            }
            // Type 1 carries voice clips and a sentence, and type 2 carries a shared image. Any
            // other type, including the default 0, shows only the text part.
            switch (bean.type) {
                case 1:
                    // Each clip is shown independently, so a payload may have either voice, both,
                    // or neither.
                    if (!StringUtils.isEmpty(bean.voiceMine)) {
                        voiceMine.setVisibility(VISIBLE);
                        txtVoiceMineLength.setText(timeFormatterSimple(bean.voiceMineLength));
                        voiceMine.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (voicePlayer != null) {
                                    voicePlayer.play(bean.voiceMine, context);
                                }
                            }
                        });
                    }
                    if (!StringUtils.isEmpty(bean.voiceOriginal)) {
                        voiceOriginal.setVisibility(VISIBLE);
                        txtVoiceOriginalLength.setText(timeFormatterSimple(bean.voiceOriginalLength));
                        voiceOriginal.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (voicePlayer != null) {
                                    voicePlayer.play(bean.voiceOriginal, context);
                                }
                            }
                        });
                    }
                    // An empty or absent sentence leaves the word container and the reveal button
                    // hidden.
                    if (bean.sentence.length > 0) {
                        layoutSentenceContainer.setVisibility(VISIBLE);
                        btnShowTitle.setVisibility(VISIBLE);
                        // Clears any words left from a previous bind before the new ones are
                        // added.
                        layoutSentence.removeAllViews();
                        // A one-element array lets the anonymous click listener flip the state.
                        // The row starts in the masked state, matching the closed-eye icon.
                        final boolean[] showTitle = {false};
                        imgShowTitle.setImageResource(R.mipmap.icon_eyesclose);
                        for (String word : bean.sentence) {
                            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context)
                                    .inflate(R.layout.item_word, layoutSentence, false);
                            TextView txtWord = item.findViewById(R.id.txt_word);
                            // Styling is reset on each freshly inflated item before the blacklist
                            // check decides whether to mask it.
                            txtWord.setBackgroundColor(Color.TRANSPARENT);
                            txtWord.setBackgroundResource(0);
                            txtWord.setTextColor(Color.BLACK);
                            // The normalized form is compared, so for example "Hello," is checked
                            // as "hello".
                            if (wordsBlackList.contains(wordFormat(word))) {
                                // Light grey text on the rounded background hides the word, while
                                // any special characters are wrapped in black font tags that
                                // Html.fromHtml renders.
                                txtWord.setTextColor(0xFFE7E7E7);
                                txtWord.setBackgroundResource(R.drawable.corners_word);
                                // special characters stay visible in black on the masked word
                                word = markSpecialCharacters(word);
                            }
                            txtWord.setText(Html.fromHtml(word));
                            layoutSentence.addView(item);
                        }
                        // Each tap rebuilds the whole word list in the newly chosen state rather
                        // than restyling the existing items.
                        btnShowTitle.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showTitle[0] = !showTitle[0];
                                layoutSentence.removeAllViews();
                                if (showTitle[0]) {
                                    for (String word : bean.sentence) {
                                        RelativeLayout item = (RelativeLayout) LayoutInflater.from(context)
                                                .inflate(R.layout.item_word, layoutSentence, false);
                                        TextView txtWord = item.findViewById(R.id.txt_word);
                                        txtWord.setBackgroundColor(Color.TRANSPARENT);
                                        txtWord.setBackgroundResource(0);
                                        txtWord.setTextColor(Color.BLACK);
                                        // Revealed words are set as plain text, without HTML
                                        // parsing or masking.
                                        txtWord.setText(word);
                                        layoutSentence.addView(item);
                                    }
                                    imgShowTitle.setImageResource(R.mipmap.icon_eyesopen);
                                } else {
                                    // Repeats the initial masked rendering so that hiding the
                                    // words again looks the same as the first bind.
                                    for (String word : bean.sentence) {
                                        RelativeLayout item = (RelativeLayout) LayoutInflater.from(context)
                                                .inflate(R.layout.item_word, layoutSentence, false);
                                        TextView txtWord = item.findViewById(R.id.txt_word);
                                        txtWord.setBackgroundColor(Color.TRANSPARENT);
                                        txtWord.setBackgroundResource(0);
                                        txtWord.setTextColor(Color.BLACK);
                                        if (wordsBlackList.contains(wordFormat(word))) {
                                            txtWord.setTextColor(0xFFE7E7E7);
                                            txtWord.setBackgroundResource(R.drawable.corners_word);
                                            word = markSpecialCharacters(word);
                                        }
                                        txtWord.setText(Html.fromHtml(word));
                                        layoutSentence.addView(item);
                                    }
                                    imgShowTitle.setImageResource(R.mipmap.icon_eyesclose);
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    imgUserShare.setVisibility(VISIBLE);
                    // Animation is turned off for the shared image. The image loads asynchronously
                    // into imgUserShare.
                    Glide.with(mContext).load(bean.imgUrl).apply(new RequestOptions()
                            .dontAnimate()
                    ).into(imgUserShare);
                    break;
            }
        } catch (Exception e) {
            // Catches parse failures and any failure while binding views, then shows the raw
            // message body with smileys in the fallback view.
            e.printStackTrace();

            span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
            contentView.setText(span, TextView.BufferType.SPANNABLE);
            contentView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Status values without a case, if any, leave the indicators unchanged.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds, and omits each zero part.
     * For example, 75000 ms gives minute 1 and second 15, which renders as "1’15’’". Likewise
     * 3725000 ms gives hours 1, minute 2 and second 5, which renders as "1:2’5’’".
     */
    private String timeFormatterSimple(long time) {
        long day = time / (60 * 60 * 1000 * 24);
        time = time - day * (60 * 60 * 1000 * 24);
        long hours = time / (60 * 60 * 1000);
        time = time - hours * (60 * 60 * 1000);
        long minute = time / (1000 * 60);
        long second = (time - minute * (1000 * 60)) / 1000;
        // The seconds part is raised to 1 when the whole duration is under a second, so 0 ms
        // renders as "1’’" and a whole 60000 ms renders as "1’".
        second = (second < 1 && minute == 0 && hours == 0 && day == 0) ? 1 : second;
        String str = "";
        if (second > 0) {
            str = second + "’’";
        }
        if (minute > 0) {
            str = minute + "’" + str;
        }
        if (hours > 0) {
            str = hours + ":" + str;
        }
        if (day > 0) {
            str = day + "D" + str;
        }
        return str;
    }

    /**
     * Lowercases the word and strips apostrophes, question marks, periods, exclamation marks,
     * double quotes, commas and hyphens. For example, "Don't!" becomes "dont", and null becomes an
     * empty string.
     */
    private String wordFormat(String sentence) {
        if (null == sentence) {
            return "";
        }
        return sentence.toLowerCase()
                .replaceAll("'", "")
                .replaceAll("\\?", "")
                .replaceAll("\\.", "")
                .replaceAll("!", "")
                .replaceAll("\"", "")
                .replaceAll(",", "")
                .replaceAll("-", "");
    }

    /**
     * Wraps each special character of the word in a black font tag in a single pass, so text
     * inserted for one character is not scanned again for another.
     */
    private String markSpecialCharacters(String word) {
        // Scans left to right. At each index, the first list entry that starts there wins, so an
        // entry listed before a longer one that shares its prefix takes precedence. For example,
        // with the list ["'"], "it's" becomes "it<font color='#000000'>'</font>s".
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < word.length()) {
            String match = null;
            for (String sc : specialCharacters) {
                // Empty entries are skipped; matching one would advance i by zero and loop
                // forever.
                if (!sc.isEmpty() && word.startsWith(sc, i)) {
                    match = sc;
                    break;
                }
            }
            if (match != null) {
                sb.append(String.format("<font color='#000000'>%s</font>", match));
                i += match.length();
            } else {
                sb.append(word.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    public void setVoicePlayer(EaseChatRowVoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    public void setWordsBlackList(HashSet<String> wordsBlackList) {
        this.wordsBlackList = wordsBlackList;
    }

    public void setSpecialCharacters(List<String> specialCharacters) {
        this.specialCharacters = specialCharacters;
    }

    /**
     * Every field has a default, so a missing key, or a null object, leaves that part empty and
     * its view hidden.
     */
    private static class FriendTalkBean {
        public int type = 0;
        public String content = "";
        public String voiceMine = "";
        public int voiceMineLength = 0;
        public String voiceOriginal = "";
        public int voiceOriginalLength = 0;
        public String[] sentence = {};
        private String imgUrl = "";

        public FriendTalkBean(JSONObject json) {
            if (null != json) {
                // getIntValue yields 0 when msgType is absent, which matches no case in the type
                // switch.
                this.type = json.getIntValue("msgType");
                this.content = json.getString("msgTxt") != null ? json.getString("msgTxt") : "";
                // The instanceof checks ignore voice entries that are missing or are not JSON
                // objects, rather than failing the whole parse.
                if (json.get("voice") instanceof JSONObject) {
                    JSONObject voiceJson = json.getJSONObject("voice");
                    if (voiceJson.get("vipVoice") instanceof JSONObject) {
                        JSONObject vipVoiceJson = voiceJson.getJSONObject("vipVoice");
                        this.voiceMine = vipVoiceJson.getString("url") != null ? vipVoiceJson.getString("url") : "";
                        // The duration is multiplied by 1000 because timeFormatterSimple expects
                        // milliseconds. For example, 15 becomes 15000, which renders as "15’’".
                        this.voiceMineLength = vipVoiceJson.getIntValue("videoDuration") * 1000;
                    }
                    if (voiceJson.get("oriVoice") instanceof JSONObject) {
                        JSONObject oriVoiceJson = voiceJson.getJSONObject("oriVoice");
                        this.voiceOriginal = oriVoiceJson.getString("url") != null ? oriVoiceJson.getString("url") : "";
                        this.voiceOriginalLength = oriVoiceJson.getIntValue("videoDuration") * 1000;
                    }
                }
                if (json.getString("sentence") != null) {
                    // Commons Lang split drops empty tokens, so "hello  world" yields ["hello",
                    // "world"] with no blank word.
                    this.sentence = StringUtils.split(json.getString("sentence"), " ");
                }
                if (json.getString("imgUrl") != null) {
                    this.imgUrl = json.getString("imgUrl");
                }
            }
        }
    }
}
