/*
 * Holds one team row in a PK team ranking, read from a fastjson object. score and the two averages
 * are doubles, and fields default to 0 or an empty string.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK团队赛排行榜
 */
public class PKTeamRankModel implements Serializable {

    private static final long serialVersionUID = 1005L;
    /**
     * sortNo is read from JSON here, but PKActivityModel overwrites it with the list position plus
     * one, so inside an activity the sent value is discarded.
     */
    public int sortNo = 0;
    public double score = 0;
    public double perClockDays = 0;
    public double perDayWords = 0;
    public String teamName = "";
    public int winFlag = 0;
    public long teamId = 0;
    public long periodId = 0;
    public long activityId = 0;

    public PKTeamRankModel() {
    }

    public PKTeamRankModel(JSONObject parser) {
        if (parser == null) {
            return;
        }
        sortNo = parser.getIntValue("sortNo");
        score = parser.getDoubleValue("score");
        perClockDays = parser.getDoubleValue("perClockDays");
        perDayWords = parser.getDoubleValue("perDayWords");
        teamName = parser.getString("teamName") != null ? parser.getString("teamName") : "";
        winFlag = parser.getIntValue("winFlag");
        teamId = parser.getLongValue("teamId");
        periodId = parser.getLongValue("periodId");
        activityId = parser.getLongValue("activityId");
    }
}
