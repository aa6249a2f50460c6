/*
 * Maps a message-list JSON entry onto public fields keyed by hxUsername, with empty strings and
 * zeros standing in for absent values.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MsgListModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public String hxUsername, avatar, nickname, msg;
    public long time;
    public int unreadMsg;

    public MsgListModel(JSONObject jo) {
        this.hxUsername = "";
        this.avatar = "";
        this.nickname = "";
        this.time = 0;
        this.msg = "";
        this.unreadMsg = 0;
        if(jo != null) {
            hxUsername = jo.getString("hxUsername") != null ? jo.getString("hxUsername") : "";
            avatar = jo.getString("avatar") != null ? jo.getString("avatar") : "";
            nickname = jo.getString("nickname") != null ? jo.getString("nickname") : "";
            // The time is kept as the raw long from JSON and unreadMsg as an int count; both read
            // as 0 when the key is missing.
            time = jo.getLongValue("time");
            msg = jo.getString("msg") != null ? jo.getString("msg") : "";
            unreadMsg = jo.getIntValue("unreadMsg");
        }
    }
}
