/*
 * Parses one talk entry from JSON into public fields, including two optional voice clips nested
 * under "voice" and sentence text split by SentenceUtils. Defaults are assigned first, so a null
 * jo or any absent key leaves empty strings, zeros or an empty sentence array.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class FriendTalkModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public long id;
    public String avatar, nickname, content, voiceMine, voiceOriginal;
    public long time;
    public int voiceMineLength, voiceOriginalLength;
    public String[] sentence;
    public int from, type;

    public FriendTalkModel(JSONObject jo) {
        this.id = 0;
        this.avatar = "";
        this.nickname = "";
        this.time = 0;
        this.content = "";
        this.voiceMine = "";
        this.voiceMineLength = 0;
        this.voiceOriginal = "";
        this.voiceOriginalLength = 0;
        this.sentence = new String[]{};
        this.from = 0;
        this.type = 0;
        if(jo != null) {
            id = jo.getLongValue("uid");
            avatar = jo.getString("avatar") != null ? jo.getString("avatar") : "";
            nickname = jo.getString("nickname") != null ? jo.getString("nickname") : "";
            content = jo.getString("content") != null ? jo.getString("content") : "";
            time = jo.getLongValue("time");
            // The instanceof checks skip the block when "voice" is missing or not an object. The
            // vipVoice and oriVoice entries are read independently, so one clip can be set while
            // the other keeps its empty URL and zero length.
            if (jo.get("voice") instanceof JSONObject) {
                JSONObject jVoice = jo.getJSONObject("voice");
                if (jVoice.get("vipVoice") instanceof JSONObject) {
                    JSONObject jVipVoice = jVoice.getJSONObject("vipVoice");
                    voiceMine = jVipVoice.getString("url") != null ? jVipVoice.getString("url") : "";
                    voiceMineLength = jVipVoice.getIntValue("videoDuration");
                }
                if (jVoice.get("oriVoice") instanceof JSONObject) {
                    JSONObject jOriVoice = jVoice.getJSONObject("oriVoice");
                    voiceOriginal = jOriVoice.getString("url") != null ? jOriVoice.getString("url") : "";
                    voiceOriginalLength = jOriVoice.getIntValue("videoDuration");
                }
            }
            from = jo.getIntValue("from");
            type = jo.getIntValue("type");
            // SentenceUtils.split runs only on a present sentence string; otherwise the empty
            // array set above remains.
            if(jo.getString("sentence") != null)
                sentence = SentenceUtils.split(jo.getString("sentence"));
        }
    }
}
