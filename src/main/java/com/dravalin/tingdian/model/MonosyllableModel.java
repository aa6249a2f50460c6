/*
 * Copies a JSON entry's type, grade, voice id, exam type and completion values into public fields,
 * with empty strings and zeros as defaults.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MonosyllableModel implements Serializable {
	private static final long serialVersionUID = -7400594237753833437L;
	
	public int type = 0;
	public String typeName;
	public String grade, gradeName;
	public long voiceId;
	public int examType;
	public String numberName;
	public int completion;
	
	/**
	 * The type field is not reset here, so its initializer 0 is what remains for a null jo; the
	 * other fields get their defaults in the constructor body. Missing numeric keys read as 0.
	 */
	public MonosyllableModel(JSONObject jo) {
		this.typeName = "";
		this.grade = "";
		this.gradeName = "";
		this.voiceId = 0;
		this.examType = 0;
		this.numberName = "";
		this.completion = 0;
		if(jo != null) {
			type = jo.getIntValue("type");
			typeName = jo.getString("typeName") != null ? jo.getString("typeName") : "";
			grade = jo.getString("grade") != null ? jo.getString("grade") : "";
			gradeName = jo.getString("gradeName") != null ? jo.getString("gradeName") : "";
			voiceId = jo.getLongValue("voiceId");
			examType = jo.getIntValue("examType");
			numberName = jo.getString("numberName") != null ? jo.getString("numberName") : "";
			completion = jo.getIntValue("completion");
		}
	}
}
