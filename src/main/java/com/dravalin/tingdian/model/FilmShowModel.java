/*
 * Parses one film-show post from JSON: the author, the comment text, an audio URL read from
 * videoUrl, its duration, likes and first-level comments. Missing strings become empty and seconds
 * become milliseconds.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class FilmShowModel implements Serializable {
    private static final long serialVersionUID = -3810657828148893882L;

    public long id = 0;
    public String avatar = "";
    public String nickname = "";
    public long time = 0;
    public String content = "";
    public String audioUrl = "";
    public int audioLength = 0;
    public int likedCount = 0;
    public boolean liked = false;
    public boolean isMine = false;
    public int commentCount = 0;
    public long vipInfoId = 0;
    public JSONArray comments = new JSONArray();
    /**
     * The constructor never fills this field, so it stays an empty array.
     */
    public String[] sentence = {};

    public FilmShowModel(JSONObject object) {
        if (object == null)
            return;

        this.id = object.getLongValue("id");
        this.avatar = object.getString("headImg") != null ? object.getString("headImg") : "";
        this.nickname = object.getString("nickName") != null ? object.getString("nickName") : "";
        this.content = object.getString("comment") != null ? object.getString("comment") : "";
        // filmShowCreateTime is in seconds, e.g. 3 becomes 3000 ms.
        this.time = object.getLongValue("filmShowCreateTime") * 1000;
        this.audioUrl = object.getString("videoUrl") != null ? object.getString("videoUrl") : "";
        this.audioLength = object.getIntValue("videoDuration") * 1000;
        // Unlike EnglishCornerModel, likedCount here is read directly from praiseCount, not from
        // the size of a list.
        this.likedCount = object.getIntValue("praiseCount");
        this.liked = object.getBooleanValue("myPraise");
        this.isMine = object.getBooleanValue("myShow");
        this.vipInfoId = object.getLongValue("vipInfoId");

        this.comments = object.get("firstCommentFilmShowEntityList") instanceof JSONArray ?
                object.getJSONArray("firstCommentFilmShowEntityList") : new JSONArray();
        // The count is the size of the first-level array only, so replies nested inside its
        // entries are not counted.
        this.commentCount = this.comments.size();
    }
}
