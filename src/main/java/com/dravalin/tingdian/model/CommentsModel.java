/*
 * Parses one comment from server JSON, including the name it replies to and a nested array of
 * second-level comments, and uses empty strings for missing text.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CommentsModel implements Serializable {
    private static final long serialVersionUID = 1552998476346158108L;

    public long commentId = 0, subCommentId = 0;
    public String comment = "";
    public String nickname = "";
    public String toName = "";
    public long time = 0;
    public boolean isMine = false;
    public long vipInfoId = 0;
    /**
     * The constructor never sets this field, so it stays 0 unless it is assigned elsewhere.
     */
    public long targetId = 0;
    public JSONArray comments = new JSONArray();

    public CommentsModel(JSONObject object) {
        if (object == null)
            return;

        this.commentId = object.getLongValue("id");
        this.subCommentId = object.getLongValue("subId");
        this.comment = object.getString("comment") != null ? object.getString("comment") : "";
        this.nickname = object.getString("nickName") != null ? object.getString("nickName") : "";
        this.toName = object.getString("toName") != null ? object.getString("toName") : "";
        // commentTime is taken as seconds and stored as milliseconds, e.g. 12 becomes 12000.
        this.time = object.getLongValue("commentTime") * 1000;
        this.isMine = object.getBooleanValue("myComment");
        this.vipInfoId = object.getLongValue("vipInfoId");

        // The instanceof check turns a missing or non-array value into an empty array, so comments
        // is never null after parsing a non-null object.
        this.comments = object.get("secondCommentFilmShowEntityList") instanceof JSONArray ?
                object.getJSONArray("secondCommentFilmShowEntityList") : new JSONArray();
    }
}
