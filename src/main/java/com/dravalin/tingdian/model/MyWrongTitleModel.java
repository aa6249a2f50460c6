/*
 * Groups wrong sentences under one movie, with movieId, movieName and the dtlList elements kept as
 * raw JSON rather than parsed into models here.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 我的错题数据模型
 *
 */
public class MyWrongTitleModel implements Serializable {

    private static final long serialVersionUID = 6660040822278340911L;

    public long movieId = 0;
    public String movieName = "";
    public JSONArray sentenceArr = new JSONArray();


    public MyWrongTitleModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            movieId = jsonObject.getLongValue("movieId");
            movieName = jsonObject.getString("movieName") != null ? jsonObject.getString("movieName") : "";
            // The instanceof test keeps the empty array when dtlList is absent, null or some other
            // type, so getJSONArray is only reached when the value is already an array.
            if (jsonObject.get("dtlList") instanceof JSONArray) {
                sentenceArr = jsonObject.getJSONArray("dtlList");
            }
        }
    }

}
