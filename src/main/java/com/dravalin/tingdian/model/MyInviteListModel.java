/*
 * Builds one invite-list row from JSON, renaming server keys such as headImg, nickName, beginDate
 * and days to local fields and formatting the mobile number through HelperUtils.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.HelperUtils;

import java.io.Serializable;

public class MyInviteListModel implements Serializable {
	private static final long serialVersionUID = 3161055235751349146L;

	public long id = 0;
    public long vipInfoId = 0;
    public String avatar, nickname, dateStart, dateEnd, mobile;
    public int giveDate, canceled;

    public MyInviteListModel(JSONObject jo) {
        this.avatar = "";
        this.nickname = "";
        this.dateStart = "";
        this.dateEnd = "";
        this.mobile = "";
        this.giveDate = 0;
        this.canceled = 0;
        if(jo != null) {
            id = jo.getLongValue("id");
            vipInfoId = jo.getLongValue("vipInfoId");
            avatar = (jo.getString("headImg") != null) ? jo.getString("headImg") : "";
            // mobileFormat is called only on a present mobile string; an absent one becomes empty
            // without formatting.
            mobile = jo.getString("mobile") != null ? HelperUtils.mobileFormat(jo.getString("mobile")) : "";
            nickname = (jo.getString("nickName") != null) ? jo.getString("nickName") : "";
            dateStart = (jo.getString("beginDate") != null) ? jo.getString("beginDate") : "";
            dateEnd = (jo.getString("endDate") != null) ? jo.getString("endDate") : "";
            // The canceled value is stored as an int, not a boolean, so callers compare its value;
            // both it and giveDate are 0 when missing.
            giveDate = jo.getIntValue("days");
            canceled = jo.getIntValue("canceled");
        }
    }
}
