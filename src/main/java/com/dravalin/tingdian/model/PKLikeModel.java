/*
 * Holds one member entry in a PK like list, copied key by key from a fastjson object. Missing
 * strings become empty and missing numbers 0. The no-arg constructor or a null object leave every
 * field at those defaults.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * PK点赞榜
 */
public class PKLikeModel implements Serializable {

    private static final long serialVersionUID = 1004L;
    public long vipInfoId = 0;
    public String headImg = "";
    public int sex = 0;
    public String realName = "";
    public String nickName = "";
    public String mobile = "";
    public String hxUsername = "";
    /**
     * gmtCreate stays the string as sent; no date parsing happens here.
     */
    public String gmtCreate = "";

    public PKLikeModel() {
    }

    public PKLikeModel(JSONObject parser) {
        if (parser == null) {
            return;
        }
        vipInfoId = parser.getLongValue("vipInfoId");
        headImg = parser.getString("headImg") != null ? parser.getString("headImg") : "";
        sex = parser.getIntValue("sex");
        realName = parser.getString("realName") != null ? parser.getString("realName") : "";
        nickName = parser.getString("nickName") != null ? parser.getString("nickName") : "";
        mobile = parser.getString("mobile") != null ? parser.getString("mobile") : "";
        hxUsername = parser.getString("hxUsername") != null ? parser.getString("hxUsername") : "";
        gmtCreate = parser.getString("gmtCreate") != null ? parser.getString("gmtCreate") : "";
    }
}
