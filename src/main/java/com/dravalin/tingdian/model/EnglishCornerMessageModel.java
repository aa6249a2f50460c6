/*
 * Parses one English-corner message from JSON: the friend who sent it, the user's clip and the
 * original clip, the film, and the related comment. Server seconds become milliseconds and missing
 * strings become empty. The voice text is split into sentences by SentenceUtils.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class EnglishCornerMessageModel implements Serializable {
    private static final long serialVersionUID = -3629706852705108082L;

    public long id = 0, communityId = 0;
    public String avatar = "";
    public String nickname = "";
    public long time = 0;
    public String content = "";
    public String userAudioUrl = "";
    public int userAudioLength = 0;
    public String originalAudioUrl = "";
    public int originalAudioLength = 0;
    public String filmName = "";
    /**
     * Stays empty when voiceContent is absent.
     */
    public String[] sentence = {};
    public int flag = 0;
    public long friendId = 0, vipInfoId = 0;
    public long commentId = 0, refId = 0;
    public long filmCommunityCreateTime = 0L;
    public String comment = "";
    public boolean showTitle = false;

    public EnglishCornerMessageModel(JSONObject object) {
        if (object == null)
            return;

        this.id = object.getLongValue("messageId");
        this.communityId = object.getLongValue("filmCommunityId");
        this.avatar = object.getString("friendHeadImg") != null ? object.getString("friendHeadImg") : "";
        this.nickname = object.getString("friendNickName") != null ? object.getString("friendNickName") : "";
        this.content = object.getString("friendComment") != null ? object.getString("friendComment") : "";
        // createTime is in seconds, e.g. 5 becomes 5000 ms.
        this.time = object.getLongValue("createTime") * 1000;
        this.userAudioUrl = object.getString("vipVoiceUrl") != null ? object.getString("vipVoiceUrl") : "";
        // This multiplies in int, e.g. a 90-second clip gives 90000. A duration above 2147483
        // seconds would overflow.
        this.userAudioLength = object.getIntValue("vipVideoDuration") * 1000;
        this.originalAudioUrl = object.getString("voiceFileUrl") != null ? object.getString("voiceFileUrl") : "";
        this.originalAudioLength = object.getIntValue("videoDuration") * 1000;
        this.filmName = object.getString("filmName") != null ? object.getString("filmName") : "";
        this.flag = object.getIntValue("flag");
        this.friendId = object.getLongValue("friendId");
        this.vipInfoId = object.getLongValue("vipInfoId");
        this.commentId = object.getLongValue("commentId");
        this.refId = object.getLongValue("refId");
        if (object.getString("voiceContent") != null) {
            sentence = SentenceUtils.split(object.getString("voiceContent"));
        }
        // Stored apart from time, which comes from createTime.
        this.filmCommunityCreateTime = object.getLongValue("filmCommunityCreateTime") * 1000;
        this.comment = object.getString("comment") != null ? object.getString("comment") : "";
        // Read only when the key exists; otherwise the false default stands.
        if (object.get("showTitle") != null) {
            this.showTitle = object.getBooleanValue("showTitle");
        }
    }
}
