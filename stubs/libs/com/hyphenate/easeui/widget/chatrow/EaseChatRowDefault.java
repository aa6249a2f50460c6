// Part of the old EaseUI kit stand-in: the row for messages no custom row takes: text, image or voice.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.io.File;

public class EaseChatRowDefault extends EaseChatRow {
    private TextView textView;
    private ImageView imageView;
    private static final EaseChatRowVoicePlayer voicePlayer = new EaseChatRowVoicePlayer();

    public EaseChatRowDefault(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        textView = new TextView(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(400);
        imageView.setMaxHeight(400);
        addView(textView);
        addView(imageView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    public void onSetUpView() {
        textView.setVisibility(GONE);
        imageView.setVisibility(GONE);
        switch (message.getType()) {
            case TXT:
                textView.setVisibility(VISIBLE);
                textView.setText(EaseSmileUtils.getSmiledText(context,
                        ((EMTextMessageBody) message.getBody()).getMessage()));
                break;
            case IMAGE:
                imageView.setVisibility(VISIBLE);
                imageView.setImageBitmap(BitmapFactory.decodeFile(file()));
                break;
            case VOICE:
                EMVoiceMessageBody voice = (EMVoiceMessageBody) message.getBody();
                textView.setVisibility(VISIBLE);
                textView.setText("[语音] " + voice.getLength() + "''");
                textView.setOnClickListener(v -> voicePlayer.play(file(), context));
                break;
        }
    }

    /** The local file, or the chat store's copy once the local one is gone. */
    private String file() {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        return new File(body.getLocalUrl()).exists() ? body.getLocalUrl() : body.getRemoteUrl();
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        progressBar.setVisibility(msg.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
    }
}
