/*
 * Maps a contact JSON object onto public fields, replacing absent strings with empty ones and
 * absent numbers with 0.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class FriendContactModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public String avatar, nickname, contactName;
    public int status;
    public long vipInfoId;

    /**
     * A null jo leaves every field at the empty or zero values set first, and fastjson's
     * getIntValue and getLongValue return 0 for missing keys.
     */
    public FriendContactModel(JSONObject jo) {
        this.avatar = "";
        this.nickname = "";
        this.contactName = "";
        this.status = 0;
        this.vipInfoId = 0;
        if(jo != null) {
            avatar = (jo.getString("avatar") != null) ? jo.getString("avatar") : "";
            nickname = (jo.getString("nickname") != null) ? jo.getString("nickname") : "";
            contactName = (jo.getString("contactName") != null) ? jo.getString("contactName") : "";
            status = jo.getIntValue("status");
            vipInfoId = jo.getLongValue("vipInfoId");
        }
    }
}
