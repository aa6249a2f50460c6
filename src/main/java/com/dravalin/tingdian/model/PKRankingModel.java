/*
 * Holds one person's row in a PK leaderboard, read key by key from a fastjson object. Missing
 * strings become empty, missing numbers 0 and a missing isLike false; a null object or the no-arg
 * constructor keeps all of these defaults.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK排行榜
 */
public class PKRankingModel implements Serializable {

    private static final long serialVersionUID = 1003L;
    public long friendId = 0;
    public String headImg = "";
    public int sex = 0;
    public String realName = "";
    public String nickName = "";
    public int isTop = 0;
    public int special = 0;
    public int likeNum = 0;
    /**
     * wordNum is a long while likeNum is an int, so word totals beyond the int range still fit.
     */
    public long wordNum = 0;
    public String mobile = "";
    public String hxUsername = "";
    public int isFriend = 0;
    /**
     * isLike is the only boolean. The flags isTop, special and isFriend stay ints exactly as sent.
     */
    public boolean isLike = false;

    public PKRankingModel() {
    }

    public PKRankingModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        friendId = parser.getLongValue("friendId");
        headImg = parser.getString("headImg") != null ? parser.getString("headImg") : "";
        sex = parser.getIntValue("sex");
        realName = parser.getString("realName") != null ? parser.getString("realName") : "";
        nickName = parser.getString("nickName") != null ? parser.getString("nickName") : "";
        isTop = parser.getIntValue("isTop");
        special = parser.getIntValue("special");
        likeNum = parser.getIntValue("likeNum");
        wordNum = parser.getLongValue("wordNum");
        mobile = parser.getString("mobile") != null ? parser.getString("mobile") : "";
        hxUsername = parser.getString("hxUsername") != null ? parser.getString("hxUsername") : "";
        isFriend = parser.getIntValue("isFriend");
        isLike = parser.getBooleanValue("isLike");

    }
}
