/*
 * Holds one sentence of a movie, grouped by part of speech, parsed from a fastjson JSONObject. Its
 * key names differ from the field names: voiceFileUrl, isCollcted, filmFragmentId, startTime and
 * endTime. String fields fall back to "" when their key is missing, and the sentence text is
 * passed through SentenceUtils.split into an array. The position field is never read from JSON.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

/**
 * 根据词性进行区分的整部电影分别对应的各个词性中的句子
 */
public class SceneEnglishPartOfSpeechSentenceModel implements Serializable {

    private static final long serialVersionUID = 3763167397488811210L;
    /**
     * 句子ID
     */
    public long sentenceId = 0;
    /**
     * 句子-英文
     */
    public String[] sentence = new String[0];
    /**
     * 音频下载路径
     */
    public String audioUrl = "";
    /**
     * 是否收藏
     */
    public boolean isFavorite = false;
    /**
     * 是否磨耳朵收藏
     */
    public boolean isSong = false;
    public int position = 0;
    /**
     * 开始时间
     */
    public String sentenceStartTime = "";
    /**
     * 结束时间
     */
    public String sentenceEndTime = "";

    /**
     * 片段id
     */
    public long partId = 0;

    /**
     * Null input returns early with every field at its initial value. For each string key,
     * getString is called twice: once for the null check and once for the value.
     */
    public SceneEnglishPartOfSpeechSentenceModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.sentenceId = jsonObject.getLongValue("sentenceId");
        this.audioUrl = jsonObject.getString("voiceFileUrl") != null ? jsonObject.getString("voiceFileUrl") : "";
        this.isFavorite = jsonObject.getBooleanValue("isCollcted");
        this.isSong = jsonObject.getBooleanValue("isSong");
        this.partId = jsonObject.getLongValue("filmFragmentId");
        this.sentenceStartTime = jsonObject.getString("startTime") != null ? jsonObject.getString("startTime") : "";
        this.sentenceEndTime = jsonObject.getString("endTime") != null ? jsonObject.getString("endTime") : "";
        // Without a "sentence" key the array stays empty (length 0), not null.
        if (jsonObject.getString("sentence") != null)
            this.sentence = SentenceUtils.split(jsonObject.getString("sentence"));
    }
}
