/*
 * Describes one organization attached to a PK activity; PKActivityModel uses it for both its
 * unitList and its sponsorList. Fields are copied from a fastjson object, with strings defaulting
 * to empty and ids and type to 0. A null object or the no-arg constructor keeps those defaults.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK活动单位
 */
public class PKSponsorModel implements Serializable {

    private static final long serialVersionUID = 1002L;
    /**
     * activityId and unitId are ints here, while PKActivityModel holds activityId as a long.
     */
    public int activityId = 0;
    public String unitNo = "";
    public int unitId = 0;
    public int activityUnitType = 0;
    public String unitName = "";
    public String logoUrl = "";
    public String websiteUrl = "";
    public String wxQrcodeUrl = "";
    public String remark = "";
    public String desc = "";

    public PKSponsorModel() {
    }

    public PKSponsorModel(JSONObject parser) {
        if (parser == null) {
            return;
        }

        activityId = parser.getIntValue("activityId");
        unitNo = parser.getString("unitNo") != null ? parser.getString("unitNo") : "";
        unitId = parser.getIntValue("unitId");
        activityUnitType = parser.getIntValue("activityUnitType");
        unitName = parser.getString("unitName") != null ? parser.getString("unitName") : "";
        logoUrl = parser.getString("logoUrl") != null ? parser.getString("logoUrl") : "";
        websiteUrl = parser.getString("websiteUrl") != null ? parser.getString("websiteUrl") : "";
        wxQrcodeUrl = parser.getString("wxQrcodeUrl") != null ? parser.getString("wxQrcodeUrl") : "";
        remark = parser.getString("remark") != null ? parser.getString("remark") : "";
        // The JSON key description is stored as desc.
        desc = parser.getString("description") != null ? parser.getString("description") : "";

    }
}
