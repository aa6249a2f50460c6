/*
 * Copies a saved movie part's id, names, sentence count and duration from JSON into public fields,
 * renaming the moviePart keys to shorter field names.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MyFavoritePartModel implements Serializable {
	private static final long serialVersionUID = 3763167397488811210L;

	public long partId = 0;
    public String movieName, partName;
    public int sentenceNum, partTime;

    /**
     * For a null jo, partId keeps its initializer 0; otherwise absent strings become empty and
     * absent counts become zero.
     */
    public MyFavoritePartModel(JSONObject jo) {
        this.movieName = "";
        this.partName = "";
        this.sentenceNum = 0;
        this.partTime = 0;
        if(jo != null) {
            partId = jo.getLongValue("moviePartId");
            movieName = (jo.getString("movieName") != null) ? jo.getString("movieName") : "";
            partName = (jo.getString("moviePartName") != null) ? jo.getString("moviePartName") : "";
            sentenceNum = jo.getIntValue("sentenceNum");
            partTime = jo.getIntValue("moviePartTime");
        }
    }
}
