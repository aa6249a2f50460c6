/*
 * Builds a job history record from JSON, formatting the start and end timestamps the same way as
 * the education record and reading the public flag from "status".
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.HelperUtils;

import java.io.Serializable;

public class MyJobModel implements Serializable {
	private static final long serialVersionUID = -3629706852705108082L;

	public long id = 0;
    public String name, title, timeStart, timeEnd;
    public boolean isPublic;

    public MyJobModel(JSONObject jo) {
        this.name = "";
        this.title = "";
        this.timeStart = "";
        this.timeEnd = "";
        this.isPublic = false;
        if(jo != null) {
            id = jo.getLongValue("id");
            name = (jo.getString("name") != null) ? jo.getString("name") : "";
            // Seconds are scaled to milliseconds before formatting, and an endTime of 0 shows the
            // fixed open-ended text instead.
            timeStart = HelperUtils.timestampToDate(jo.getLongValue("startTime") * 1000);
            timeEnd = jo.getLongValue("endTime") == 0 ? "至今" : HelperUtils.timestampToDate(jo.getLongValue("endTime") * 1000);
            isPublic = jo.getBooleanValue("status");
        }
    }
}
