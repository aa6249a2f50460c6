/*
 * Builds an education record from JSON, turning the start and end timestamps into display strings
 * with HelperUtils.timestampToDate and reading the public flag from "status".
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.HelperUtils;

import java.io.Serializable;

public class MyEducationModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public long id = 0;
    public String name, major, timeStart, timeEnd, education;
    public boolean isPublic;

    public MyEducationModel(JSONObject jo) {
        this.name = "";
        this.major = "";
        this.timeStart = "";
        this.timeEnd = "";
        this.education = "";
        this.isPublic = false;
        if(jo != null) {
            id = jo.getLongValue("id");
            name = (jo.getString("name") != null) ? jo.getString("name") : "";
            major = (jo.getString("major") != null) ? jo.getString("major") : "";
            // The JSON times are multiplied by 1000 before formatting, so seconds become
            // milliseconds (1500 becomes 1500000). A missing startTime still formats 0.
            timeStart = HelperUtils.timestampToDate(jo.getLongValue("startTime") * 1000);
            // Only an endTime of 0, including a missing key, is replaced by the fixed open-ended
            // text instead of a formatted date.
            timeEnd = jo.getLongValue("endTime") == 0 ? "至今" : HelperUtils.timestampToDate(jo.getLongValue("endTime") * 1000);
            education = (jo.getString("education") != null) ? jo.getString("education") : "";
            isPublic = jo.getBooleanValue("status");
        }
    }
}
