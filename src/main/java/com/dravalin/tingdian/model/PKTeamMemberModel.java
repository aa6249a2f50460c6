/*
 * Holds one member of a PK team; PKTeamModel builds one for each teamUserList element. Values are
 * copied from a fastjson object, with strings defaulting to empty and numbers to 0, so a null
 * element yields a member with all defaults.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK战队成员信息
 */
public class PKTeamMemberModel implements Serializable {

    private static final long serialVersionUID = 1007L;
    public long id = 0;
    public long teamId = 0;
    public long vipInfoId = 0;
    /**
     * leaderFlag is kept as the raw int; nothing here checks that a team has exactly one leader.
     */
    public int leaderFlag = 0;
    public String headImg = "";
    public int sex = 0;
    public String realName = "";
    public String nickName = "";


    public PKTeamMemberModel() {
    }

    public PKTeamMemberModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        id = parser.getLongValue("id");
        teamId = parser.getLongValue("teamId");
        vipInfoId = parser.getLongValue("vipInfoId");
        leaderFlag = parser.getIntValue("leaderFlag");
        headImg = parser.getString("headImg") != null ? parser.getString("headImg") : "";
        sex = parser.getIntValue("sex");
        realName = parser.getString("realName") != null ? parser.getString("realName") : "";
        nickName = parser.getString("nickName") != null ? parser.getString("nickName") : "";


    }
}
