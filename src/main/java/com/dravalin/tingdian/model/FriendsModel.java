/*
 * Maps a friend-list JSON entry to public fields, with uid taken from "friendId" and avatar from
 * "headImg".
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class FriendsModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public long uid = 0;
    public String avatar, nickname, time, msg, hxUsername;
    public int unreadMsg;

    /**
     * Empty strings and zero are set first, and for a non-null jo each string key is null-checked,
     * so no string field ends up null. The time is kept as the string sent, not parsed.
     */
    public FriendsModel(JSONObject jo) {
        this.avatar = "";
        this.nickname = "";
        this.time = "";
        this.msg = "";
        this.hxUsername = "";
        this.unreadMsg = 0;
        if(jo != null) {
            uid = jo.getLongValue("friendId");
            avatar = (jo.getString("headImg") != null) ? jo.getString("headImg") : "";
            nickname = (jo.getString("nickName") != null) ? jo.getString("nickName") : "";
            time = (jo.getString("time") != null) ? jo.getString("time") : "";
            msg = (jo.getString("msg") != null) ? jo.getString("msg") : "";
            hxUsername = (jo.getString("hxUsername") != null) ? jo.getString("hxUsername") : "";
            unreadMsg = jo.getIntValue("unreadMsg");
        }
    }
}
