/*
 * Holds one entry of a user's study list, copied key by key from a fastjson object. A null object
 * leaves every field at its default of zero or an empty string.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 我的学习模型
 *
 */
public class MyStudyModel implements Serializable {

    private static final long serialVersionUID = 8647603085057448385L;

    public long learnId = 0;
    public long filmId = 0;
    public String cover = "";
    public String name = "";
    public int status = 0;
    public String statusTxt = "";

    public MyStudyModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            learnId = jsonObject.getLongValue("id");
            filmId = jsonObject.getLongValue("filmId");
            cover = jsonObject.getString("posterUrl") != null ? jsonObject.getString("posterUrl") : "";
            name = jsonObject.getString("filmName") != null ? jsonObject.getString("filmName") : "";
            status = jsonObject.getIntValue("status");
            // Only status 1 maps to the in-progress label. Any other value, including 0 when the
            // key is absent, shows the completed label.
            statusTxt = status == 1 ? "学习中" : "已完成";
        }
    }

}
