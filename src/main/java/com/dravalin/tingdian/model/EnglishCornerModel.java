/*
 * Parses one English-corner post from JSON: the author, the text, the user's recording and the
 * original clip, likes, first-level comments and the spoken sentences. Comment and like counts
 * come from the sizes of the arrays. Missing strings become empty, and times and durations given
 * in seconds become milliseconds.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class EnglishCornerModel implements Serializable {
    private static final long serialVersionUID = -3629706852705108082L;

    public long id = 0;
    public String avatar = "";
    public String nickname = "";
    public long time = 0;
    public String content = "";
    public String userAudioUrl = "";
    public int userAudioLength = 0;
    public String originalAudioUrl = "";
    public int originalAudioLength = 0;
    public int likedCount = 0;
    public boolean liked = false;
    public boolean isMine = false;
    public int commentCount = 0;
    public long vipInfoId = 0;
    public String filmName = "";
    public JSONArray comments = new JSONArray();
    public JSONArray likedList = new JSONArray();
    public String[] sentence = {};
    public boolean showTitle = false;

    public EnglishCornerModel(JSONObject object) {
        if (object == null)
            return;

        this.id = object.getLongValue("id");
        this.avatar = object.getString("headImg") != null ? object.getString("headImg") : "";
        this.nickname = object.getString("nickName") != null ? object.getString("nickName") : "";
        this.content = object.getString("comment") != null ? object.getString("comment") : "";
        // filmCommunityCreateTime is in seconds, e.g. 7 becomes 7000 ms.
        this.time = object.getLongValue("filmCommunityCreateTime") * 1000;
        this.userAudioUrl = object.getString("vipVoiceUrl") != null ? object.getString("vipVoiceUrl") : "";
        // This multiplies in int, so a duration above 2147483 seconds would overflow.
        this.userAudioLength = object.getIntValue("vipVideoDuration") * 1000;
        this.originalAudioUrl = object.getString("voiceFileUrl") != null ? object.getString("voiceFileUrl") : "";
        this.originalAudioLength = object.getIntValue("videoDuration") * 1000;
        // This value is overwritten below by the size of the liked list, so zanCount has no effect
        // once the constructor ends.
        this.likedCount = object.getIntValue("zanCount");
        this.liked = object.getBooleanValue("myPraise");
        this.vipInfoId = object.getLongValue("vipInfoId");
        this.isMine = object.getBooleanValue("myShow");
        this.filmName = object.getString("filmName") != null ? object.getString("filmName") : "";

        // A missing or non-array value gives an empty array, so commentCount is then 0.
        this.comments = object.get("firstCommentFilmCommunityEntityList") instanceof JSONArray ?
                object.getJSONArray("firstCommentFilmCommunityEntityList") : new JSONArray();
        this.commentCount = this.comments.size();

        // Each entry in this array counts as one like, e.g. three entries give a likedCount of 3.
        this.likedList = object.get("filmCommunityZanEntityList") instanceof JSONArray ?
                object.getJSONArray("filmCommunityZanEntityList") : new JSONArray();
        this.likedCount = this.likedList.size();

        // Without voiceContent, sentence stays an empty array.
        if (object.getString("voiceContent") != null) {
            sentence = SentenceUtils.split(object.getString("voiceContent"));
        }

        // Read only when the key exists; otherwise showTitle keeps its false default.
        if (object.get("showTitle") != null) {
            this.showTitle = object.getBooleanValue("showTitle");
        }
    }
}
