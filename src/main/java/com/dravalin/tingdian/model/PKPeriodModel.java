/*
 * Describes one period of a PK activity, with every field kept as a string that defaults to empty.
 * PKActivityModel builds one of these per periodList element.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK活动期数实体
 */
public class PKPeriodModel implements Serializable {

    private static final long serialVersionUID = 1004L;
    public String periodId = "";
    public String periodNo = "";
    public String periodName = "";
    public String periodStartDate = "";
    public String periodEndDate = "";

    public PKPeriodModel() {

    }

    public PKPeriodModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        // periodId is read with getString, so a numeric id arrives as its text form, whereas
        // PKTeamModel reads periodId as a long.
        periodId = parser.getString("periodId") != null ? parser.getString("periodId") : "";
        periodNo = parser.getString("periodNo") != null ? parser.getString("periodNo") : "";
        periodName = parser.getString("periodName") != null ? parser.getString("periodName") : "";
        periodStartDate = parser.getString("periodStartDate") != null ? parser.getString("periodStartDate") : "";
        periodEndDate = parser.getString("periodEndDate") != null ? parser.getString("periodEndDate") : "";

    }
}
