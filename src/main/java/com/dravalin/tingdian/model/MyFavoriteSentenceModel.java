/*
 * Builds a saved-sentence entry from JSON, linking it to its film and fragment ids and splitting
 * the sentence text with SentenceUtils.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class MyFavoriteSentenceModel implements Serializable {
	private static final long serialVersionUID = 3763167397488811210L;

	public long movieId = 0;
    public long partId = 0;
    public long sentenceId = 0;
    public String movieName, partName;
    public String startTime, endTime;
    public String[] sentence;

    public MyFavoriteSentenceModel(JSONObject jo) {
        this.movieName = "";
        this.partName = "";
        this.startTime = "";
        this.endTime = "";
        this.sentence = new String[]{};
        // The film and fragment ids come from "filmId" and "filmFragmentId". The startTime and
        // endTime values are kept as the strings sent, not parsed.
        if(jo != null) {
            movieId = jo.getLongValue("filmId");
            partId = jo.getLongValue("filmFragmentId");
            sentenceId = jo.getLongValue("sentenceId");
            movieName = (jo.getString("movieName") != null) ? jo.getString("movieName") : "";
            partName = jo.getString("partName") != null ? jo.getString("partName") : "";
            startTime = (jo.getString("startTime") != null) ? jo.getString("startTime") : "";
            endTime = (jo.getString("endTime") != null) ? jo.getString("endTime") : "";
            // Without a sentence key the empty array set above remains, so callers can iterate
            // without a null check.
            if(jo.getString("sentence") != null)
                sentence = SentenceUtils.split(jo.getString("sentence"));
        }
    }
}
