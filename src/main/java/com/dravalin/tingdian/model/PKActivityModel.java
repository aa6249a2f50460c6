/*
 * Builds a PK activity from a fastjson object: scalar fields first, then four nested arrays, each
 * turned into a list of child models. Units and sponsors share PKSponsorModel, alongside periods
 * and team ranks. The no-arg constructor and a null object both leave the lists empty rather than
 * null and the scalars at defaults, so callers can iterate without null checks.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PK活动实体
 */
public class PKActivityModel implements Serializable {

    private static final long serialVersionUID = 1001L;
    public long activityId = 0;
    public String activityName = "";
    public int status = 0;
    public int overFlag = 0;
    public int viewCount = 0;
    public String posterUrl = "";
    public String remark = "";
    public String logo = "";
    public String desc = "";
    public List<PKSponsorModel> unitList = new ArrayList<>();
    public List<PKSponsorModel> sponsorList = new ArrayList<>();
    public List<PKPeriodModel> periodList = new ArrayList<>();
    public List<PKTeamRankModel> rankList = new ArrayList<>();

    public PKActivityModel() {
    }

    public PKActivityModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        activityId = parser.getLongValue("activityId");
        activityName = parser.getString("activityName") != null ? parser.getString("activityName") : "";
        status = parser.getIntValue("status");
        overFlag = parser.getIntValue("overFlag");
        viewCount = parser.getIntValue("viewCount");
        posterUrl = parser.getString("posterUrl") != null ? parser.getString("posterUrl") : "";
        remark = parser.getString("remark") != null ? parser.getString("remark") : "";
        logo = parser.getString("logo") != null ? parser.getString("logo") : "";
        // The JSON key description is stored under desc.
        desc = parser.getString("description") != null ? parser.getString("description") : "";
        // 承办单位
        JSONArray tempUnitList = parser.getJSONArray("unitList");
        // A missing array is skipped and an empty one adds nothing. An element that reads as null
        // still adds a model with default values, because the child constructor returns early on
        // null.
        if (tempUnitList != null) {
            for (int i = 0; i < tempUnitList.size(); i++) {
                unitList.add(new PKSponsorModel(tempUnitList.getJSONObject(i)));
            }
        }
        // 合作单位
        JSONArray tempSponsorList = parser.getJSONArray("sponsorList");
        if (tempSponsorList != null) {
            for (int i = 0; i < tempSponsorList.size(); i++) {
                sponsorList.add(new PKSponsorModel(tempSponsorList.getJSONObject(i)));
            }
        }
        // 期数列表
        JSONArray tempPeriodList = parser.getJSONArray("periodList");
        if (tempPeriodList != null) {
            for (int i = 0; i < tempPeriodList.size(); i++) {
                periodList.add(new PKPeriodModel(tempPeriodList.getJSONObject(i)));
            }
        }
        // 排行榜
        JSONArray ranks = parser.getJSONArray("rankList");
        if (ranks != null) {
            for (int i = 0; i < ranks.size(); i++) {
                PKTeamRankModel rank = new PKTeamRankModel(ranks.getJSONObject(i));
                // sortNo is overwritten with the array position plus one, so the server's order
                // decides the rank. The third element gets 3 whatever sortNo it carried.
                rank.sortNo = i + 1;
                rankList.add(rank);
            }
        }

    }
}
