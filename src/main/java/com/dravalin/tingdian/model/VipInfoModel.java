/*
 * Holds the profile shown for the signed-in user, parsed from a fastjson JSONObject in one
 * constructor. Missing string keys become "", missing numbers 0 and missing flags false. Several
 * fields read keys under other names: vocabularyLevel from "level", bizLevel from
 * "agentLevelCode", and hxUserName and hxPwd from "hxUsername" and "hxPassword". After parsing,
 * vocabularyLevel is raised to at least 1.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

// 我的界面用户信息
public class VipInfoModel implements Serializable {

    private static final long serialVersionUID = -8857536339529717090L;
    public long id = 0;// ID
    public String phone = "";// 电话
    public String fullName = "";// 全名
    public String nickName = "";// 昵称
    public String headImg = "";// 头像URL
    public String inviteCode = "";// 邀请码
    public String education = "";
    public int integral = 0;// 个人获取积分
    public int gender = 0;// 性别
    public boolean isPayVip = false;// 是否付费vip
    public boolean isExpireVip = false;// 是否过期vip
    public int vocabularyLevel = 0;// 用户单词等级
    /**
     * Has no initializer, but as a primitive it starts at 0, and a missing key also gives 0.
     */
    public long birthday;// 出生日期
    public String email = "";// 邮箱
    public String career = "";// 职业
    public String province = "";// 省
    public String city = "";// 市
    public String county = "";// 区县
    public String provinceCode = "";// 省code
    public String cityCode = "";// 市code
    public String countyCode = "";// 区县code
    /**
     * Filled from the "hxUsername" key, with a lower-case n, not "hxUserName".
     */
    public String hxUserName = "";// Username
    public String hxPwd = "";// Password
    /**
     * These int flags are copied from "emailVisible" and "mobileVisible" as they come, 0 when
     * missing.
     */
    public int emailVisible = 0;// 邮件是否可见
    public int mobileVisible = 0;// 手机号码是否可见
    public int bizLevel = 0;// 业务等级
    public boolean isFirstLogin = false;// 是否是第一次登陆

    /**
     * Null input returns early; vocabularyLevel then stays 0, because the raise to 1 below runs
     * only for parsed input.
     */
    public VipInfoModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.id = jsonObject.getLongValue("id");
        this.phone = jsonObject.getString("phone") != null ? jsonObject.getString("phone") : "";
        this.fullName = jsonObject.getString("fullName") != null ? jsonObject.getString("fullName") : "";
        this.nickName = jsonObject.getString("nickName") != null ? jsonObject.getString("nickName") : "";
        this.headImg = jsonObject.getString("headImg") != null ? jsonObject.getString("headImg") : "";
        this.inviteCode = jsonObject.getString("inviteCode") != null ? jsonObject.getString("inviteCode") : "";
        this.education = jsonObject.getString("education") != null ? jsonObject.getString("education") : "";
        this.integral = jsonObject.getIntValue("integral");
        this.gender = jsonObject.getIntValue("gender");
        this.birthday = jsonObject.getLongValue("birthday");
        this.isPayVip = jsonObject.getBooleanValue("isPayVip");
        this.isExpireVip = jsonObject.getBooleanValue("isExpireVip");
        this.vocabularyLevel = jsonObject.getIntValue("level");
        // Any value at or below zero becomes 1: a missing "level" key gives 0 and ends as 1, -2
        // ends as 1, and 3 stays 3.
        this.vocabularyLevel = this.vocabularyLevel <= 0 ? 1 : this.vocabularyLevel;
        this.email = jsonObject.getString("email") != null ? jsonObject.getString("email") : "";
        this.career = jsonObject.getString("career") != null ? jsonObject.getString("career") : "";
        this.province = jsonObject.getString("province") != null ? jsonObject.getString("province") : "";
        this.city = jsonObject.getString("city") != null ? jsonObject.getString("city") : "";
        this.county = jsonObject.getString("county") != null ? jsonObject.getString("county") : "";
        this.provinceCode = jsonObject.getString("provinceCode") != null ? jsonObject.getString("provinceCode") : "";
        this.cityCode = jsonObject.getString("cityCode") != null ? jsonObject.getString("cityCode") : "";
        this.countyCode = jsonObject.getString("countyCode") != null ? jsonObject.getString("countyCode") : "";
        this.hxUserName = jsonObject.getString("hxUsername") != null ? jsonObject.getString("hxUsername") : "";
        this.hxPwd = jsonObject.getString("hxPassword") != null ? jsonObject.getString("hxPassword") : "";
        this.emailVisible = jsonObject.getIntValue("emailVisible");
        this.mobileVisible = jsonObject.getIntValue("mobileVisible");
        // The business level comes from the "agentLevelCode" key, 0 when missing.
        this.bizLevel = jsonObject.getIntValue("agentLevelCode");
        this.isFirstLogin = jsonObject.getBooleanValue("isFirstLogin");


    }


}
