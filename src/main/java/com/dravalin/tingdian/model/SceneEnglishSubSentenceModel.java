/*
 * Holds one sub-sentence of a longer sentence, parsed from a fastjson JSONObject whose keys carry
 * a "part" prefix. The constructor maps partSeq to seq and passes partContent through
 * SentenceUtils.split, and missing strings fall back to "". The partId, duration, position,
 * parentPosition, userAudioUrl and parentSentenceId fields are not read from JSON. They keep their
 * initial values until the caller sets them.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

public class SceneEnglishSubSentenceModel implements Serializable {

	private static final long serialVersionUID = 3763167397488811210L;

    /**
     * 句子所在片段的主键ID
     */
    public long partId = 0;
    /**
     * 句子ID
     */
    public long sentenceId = 0;
    /**
     * 句子序号
     */
    public int seq = 0;
    /**
     * 音频时长
     */
    public int duration = 0;
    /**
     * 句子开始时间
     */
    public String sentenceStartTime = "";
    /**
     * 句子结束时间
     */
    public String sentenceEndTime = "";
    /**
     * 句子-英文
     */
    public String sentence[] = new String[0];
    /**
     * 句子对应音频下载路径
     */
    public String audioUrl = "";

    public int position = 0;

    public int parentPosition = 0;

    /**
     * 用户自己的原声录音
     */
    public String userAudioUrl = "";
    /**
     * 所属的句子id
     */
    public long parentSentenceId = 0;

    public SceneEnglishSubSentenceModel(JSONObject jsonObject) {
        if(jsonObject == null)
            return;
        // The JSON "partId" value goes to sentenceId, not to the partId field, which stays 0.
        this.sentenceId = jsonObject.getLongValue("partId");
        this.seq = jsonObject.getIntValue("partSeq");
        this.sentenceStartTime = jsonObject.getString("partStartTime") != null ? jsonObject.getString("partStartTime") : "";
        this.sentenceEndTime = jsonObject.getString("partEndTime") != null ? jsonObject.getString("partEndTime") : "";
        this.audioUrl = jsonObject.getString("partSrc") != null ? jsonObject.getString("partSrc") : "";
        if(jsonObject.getString("partContent") != null)
            this.sentence = SentenceUtils.split(jsonObject.getString("partContent"));
    }
}
