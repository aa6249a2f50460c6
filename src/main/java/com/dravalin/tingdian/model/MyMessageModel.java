/*
 * Maps a message notice from JSON into public fields: the sender's vipInfoId, a raw createTime
 * value, a numeric type and two text fields, content and msgContent.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MyMessageModel implements Serializable {
	private static final long serialVersionUID = 8647603085057448385L;

	public long id = 0;
    public long vipInfoId = 0;
    public long time = 0;
    public int type = 0;
    public String avatar, nickname, content, msgContent;

    public MyMessageModel(JSONObject jo) {
        this.avatar = "";
        this.nickname = "";
        this.content = "";
        this.msgContent = "";
        // For a null jo, the ids, time and type keep their initializer 0 and the strings stay
        // empty. The avatar comes from "vipHeadImagePath".
        if(jo != null) {
            id = jo.getLongValue("id");
            vipInfoId = jo.getLongValue("vipInfoId");
            time = jo.getLongValue("createTime");
            type = jo.getIntValue("type");
            avatar = (jo.getString("vipHeadImagePath") != null) ? jo.getString("vipHeadImagePath") : "";
            nickname = (jo.getString("nickName") != null) ? jo.getString("nickName") : "";
            content = (jo.getString("content") != null) ? jo.getString("content") : "";
            msgContent = jo.getString("msgContent") != null ? jo.getString("msgContent") : "";
        }
    }
}
