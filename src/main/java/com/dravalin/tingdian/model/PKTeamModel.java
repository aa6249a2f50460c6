/*
 * Holds a PK team and its members. Scalar fields are read from a fastjson object, then each
 * teamUserList element becomes a PKTeamMemberModel in the order sent. A null object or the no-arg
 * constructor leaves the member list empty rather than null.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PK战队信息
 */
public class PKTeamModel implements Serializable {

    private static final long serialVersionUID = 1006L;
    public long teamId = 0;
    public String teamName = "";
    public String unitNo = "";
    public int winFlag = 0;
    public long periodId = 0;
    public long activityId = 0;
    public List<PKTeamMemberModel> teamUserList = new ArrayList<>();

    public PKTeamModel() {
    }

    public PKTeamModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        teamId = parser.getLongValue("teamId");
        teamName = parser.getString("teamName") != null ? parser.getString("teamName") : "";
        unitNo = parser.getString("unitNo") != null ? parser.getString("unitNo") : "";
        winFlag = parser.getIntValue("winFlag");
        periodId = parser.getLongValue("periodId");
        activityId = parser.getLongValue("activityId");
        // 战队成员
        JSONArray tempTeamUserList = parser.getJSONArray("teamUserList");
        // A missing teamUserList leaves the list empty. A null element still adds a member with
        // default values, since the member constructor returns early on null.
        if (tempTeamUserList != null) {
            for (int i = 0; i < tempTeamUserList.size(); i++) {
                teamUserList.add(new PKTeamMemberModel(tempTeamUserList.getJSONObject(i)));
            }
        }

    }
}
