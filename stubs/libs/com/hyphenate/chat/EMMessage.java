// Stand-in for the Hyphenate chat SDK's EMMessage (the real SDK needs device-only native libraries).
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class EMMessage {
    /**
     * Only three message types exist in this stub, while the SDK's Type also covers video,
     * location, file, command and custom messages.
     */
    public enum Type { TXT, IMAGE, VOICE }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    String msgId = UUID.randomUUID().toString();
    String from;
    String to;
    Type type;
    EMMessageBody body;
    JSONObject attributes = new JSONObject();
    long msgTime = System.currentTimeMillis();
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    /** Order in the local store; 0 until stored. */
    long seq;

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String username) {
        EMMessage message = new EMMessage();
        message.type = type;
        message.body = body;
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    /**
     * This stub ignores sendOriginalImage and always keeps the image file exactly as given, while
     * the SDK compresses the image unless the original is requested.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(new File(filePath)), username);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createSendMessage(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), username);
    }

    /** Rebuilds a message read from the local store. */
    static EMMessage fromStore(long seq, String msgId, String from, String to, String type, String body,
                               String attributes, long time, String direct) {
        EMMessage message = new EMMessage();
        message.seq = seq;
        message.msgId = msgId;
        message.from = from;
        message.to = to;
        message.type = Type.valueOf(type);
        message.msgTime = time;
        message.direct = Direct.valueOf(direct);
        message.status = Status.SUCCESS;
        try {
            message.attributes = new JSONObject(attributes);
            if (message.type == Type.TXT) {
                message.body = new EMTextMessageBody(body);
            } else {
                JSONObject json = new JSONObject(body);
                EMFileMessageBody fileBody = message.type == Type.IMAGE
                        ? new EMImageMessageBody(new File(json.getString("local")))
                        : new EMVoiceMessageBody(new File(json.getString("local")), json.getInt("length"));
                fileBody.remoteUrl = json.optString("remote", null);
                message.body = fileBody;
            }
        } catch (JSONException e) {
            throw new IllegalStateException("broken chat store row " + msgId, e);
        }
        return message;
    }

    public void setAttribute(String attribute, String value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        putAttribute(attribute, value);
    }

    private void putAttribute(String attribute, Object value) {
        try {
            attributes.put(attribute, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.opt(attribute);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    /** The other party of this message for the local user. */
    String conversationId() {
        return direct == Direct.SEND ? to : from;
    }
}
