/*
 * Builds one recorded sentence from JSON: the original voice URL and length, the sentence order,
 * the split sentence text, and the user's own recordings as a raw JSONArray. The setter replaces a
 * null voice URL with an empty string. The sentence array and recording list keep their empty
 * defaults unless the JSON supplies them.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class MyRecordsSentenceModel implements Serializable {
	private static final long serialVersionUID = 6912029129001341959L;

	/**
	 * 原音
	 */
	private String voiceOriginal = "";
	private int voiceOriginalLength = 0;
	private String[] sentence = new String[]{};

	/**
	 * 个人录音列表
	 */
	private JSONArray userVoiceList = new JSONArray();
	private int seq = 0;
	
	public MyRecordsSentenceModel(JSONObject jo) {
		if(jo != null) {
			this.setVoiceOriginal(jo.getString("voiceFUrl"));
			// The duration is multiplied by 1000 before storing, so 4 becomes 4000.
			this.setVoiceOriginalLength(jo.getIntValue("duration") * 1000);
			this.setSeq(jo.getIntValue("seq"));
			if(jo.getString("sentence") != null)
				this.setSentence(SentenceUtils.split(jo.getString("sentence")));
			// The instanceof check ignores an ownList that is missing or not an array. Otherwise
			// the setter stores the reference it is given.
			if(jo.get("ownList") instanceof JSONArray)
				this.setUserVoiceList(jo.getJSONArray("ownList"));
		}
	}

    public String[] getSentence() {
		return sentence;
	}

	public int getSeq() {
		return seq;
	}

	public JSONArray getUserVoiceList() {
		return userVoiceList;
	}

	public String getVoiceOriginal() {
		return voiceOriginal;
	}

	public int getVoiceOriginalLength() {
		return voiceOriginalLength;
	}

    public void setSentence(String[] sentence) {
        this.sentence = sentence;
    }

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public void setUserVoiceList(JSONArray userVoiceList) {
		this.userVoiceList = userVoiceList;
	}

	public void setVoiceOriginal(String voiceOriginal) {
        this.voiceOriginal = voiceOriginal == null ? "" : voiceOriginal;
    }

	public void setVoiceOriginalLength(int voiceOriginalLength) {
		this.voiceOriginalLength = voiceOriginalLength;
	}
}
