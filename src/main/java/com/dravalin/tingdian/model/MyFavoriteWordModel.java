/*
 * Builds a saved-word entry from JSON, taking the word from "content" and splitting the example
 * sentence from "sentenceContent" with SentenceUtils.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class MyFavoriteWordModel implements Serializable {
	private static final long serialVersionUID = 3763167397488811210L;

	public long movieId = 0;
    public long id = 0;
    public long dtlId = 0;
    public String word;
    public String[] sentence;

    /**
     * The three ids default to 0 through their initializers and through missing keys. The sentence
     * stays an empty array when sentenceContent is absent.
     */
    public MyFavoriteWordModel(JSONObject jo) {
        this.word = "";
        this.sentence = new String[]{};
        if(jo != null) {
            movieId = jo.getLongValue("filmId");
            id = jo.getLongValue("id");
            dtlId = jo.getLongValue("dtlId");
            word = (jo.getString("content") != null) ? jo.getString("content") : "";
            if(jo.getString("sentenceContent") != null)
                sentence = SentenceUtils.split(jo.getString("sentenceContent"));
        }
    }
}
