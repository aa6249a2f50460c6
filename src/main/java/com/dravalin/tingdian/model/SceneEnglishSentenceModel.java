/*
 * Holds one sentence of a movie clip, parsed from a fastjson JSONObject, plus start and end times
 * that are parsed from text on first request and then cached. The constructor fills the public
 * fields with "" or 0 fallbacks. It keeps the raw sentence text in originalSentence beside the
 * split array, and takes the sub-sentence list only when partList is a JSON array. partId,
 * position and userAudioUrl are not read from JSON and are left for the caller.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

/**
 * 场景英语句子实体类
 */
public class SceneEnglishSentenceModel implements Serializable {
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
     * 子句子数组
     */
    public JSONArray subs = new JSONArray();
    /**
     * 句子考试情况
     */
    public int exam = 0;
    /**
     * 句子对应音频下载路径
     */
    public String audioUrl = "";
    /**
     * 是否收藏
     */
    public boolean isFavorite = false;

    public int position = 0;

    /**
     * 用户自己的原声录音
     */
    public String userAudioUrl = "";
    /**
     * 是否是磨耳朵收藏
     */
    public boolean isSong = false;
    /**
     * 是否回答正确
     */
    public boolean retellCorrectly = false;
    /**
     * 操作数量
     */
    public int secondSeq = 0;
    /**
     * 是否有听力题
     */
    public String listenDescFlag = "0";

    public String originalSentence;


    /**
     * Null input returns early, leaving originalSentence null, the other strings "" and subs an
     * empty array.
     */
    public SceneEnglishSentenceModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.sentenceId = jsonObject.getLongValue("sentenceId");
        this.seq = jsonObject.getIntValue("seq");
        this.duration = jsonObject.getIntValue("duration");
        this.sentenceStartTime = jsonObject.getString("sentenceStartTime") != null ? jsonObject.getString("sentenceStartTime") : "";
        this.sentenceEndTime = jsonObject.getString("sentenceEndTime") != null ? jsonObject.getString("sentenceEndTime") : "";
        this.exam = jsonObject.getIntValue("exam");
        this.audioUrl = jsonObject.getString("sentenceSrc") != null ? jsonObject.getString("sentenceSrc") : "";
        this.isFavorite = jsonObject.getBooleanValue("isCollected");
        this.isSong = jsonObject.getBooleanValue("isSong");
        this.retellCorrectly = jsonObject.getBooleanValue("retellCorrectly");
        // Stored without a fallback, so it is null when the key is missing; the sentence array
        // stays empty in that case.
        this.originalSentence = jsonObject.getString("sentence");
        if (jsonObject.getString("sentence") != null)
            this.sentence = SentenceUtils.split(jsonObject.getString("sentence"));
        // The instanceof test covers both a missing key and a non-array value; in either case subs
        // keeps its empty array.
        if (jsonObject.get("partList") instanceof JSONArray)
            this.subs = jsonObject.getJSONArray("partList");
        this.secondSeq = jsonObject.getIntValue("secondSeq");
        // A missing "listenDescFlag" key keeps the "0" default.
        this.listenDescFlag = jsonObject.getString("listenDescFlag") != null ? jsonObject.getString("listenDescFlag") : "0";
    }


    /**
     * Null means not yet parsed; once a non-null result is stored it is never recomputed.
     */
    private Integer startDuration;// 开始时间，按需从 sentenceStartTime 解析并缓存

    private Integer endDuration;// 结束时间，按需从 sentenceEndTime 解析并缓存

    /**
     * Returns null only when sentenceEndTime is null. Otherwise the first call parses the text
     * with HelperUtils.getVideoTimeByStr and stores the result, and later calls return that stored
     * value even if sentenceEndTime has since been reassigned. A null parse result is not kept, so
     * parsing repeats on the next call.
     */
    public Integer getEndDuration() {
        if (this.sentenceEndTime == null)
            return null;
        if (this.endDuration != null)
            return this.endDuration;
        this.endDuration = HelperUtils.getVideoTimeByStr(this.sentenceEndTime);
        return this.endDuration;
    }

    /**
     * Follows the same lazy parse-and-cache path as getEndDuration, applied to sentenceStartTime.
     */
    public Integer getStartDuration() {
        if (this.sentenceStartTime == null)
            return null;
        if (this.startDuration != null)
            return this.startDuration;
        this.startDuration = HelperUtils.getVideoTimeByStr(this.sentenceStartTime);
        return this.startDuration;
    }
}
