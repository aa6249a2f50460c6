/*
 * Describes one clip of a movie together with the user's progress on it, parsed from a fastjson
 * JSONObject by keys that mirror the field names. The constructor pushes each value through its
 * setter, and the accessors do nothing else. The id fields are boxed Long but are filled from
 * getLongValue, so after parsing they hold 0, not null, for a missing key. They are null only when
 * the constructor received null. The position field is never read from JSON and starts at 0 for
 * the caller to set.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SceneEnglishPartModel implements Serializable {

    /**
     * Same number as in SceneEnglishModel; serialization ids are checked per class, so the two do
     * not clash.
     */
    private static final long serialVersionUID = -4814940051248154016L;
    /**
     * Stays null only when the constructor is given null; otherwise it is filled from
     * "moviePartId", with 0 for a missing key.
     */
    private Long moviePartId;

    private String moviePartIcon;// 场景英语片段封面图片

    private String movieName;// 电影名称

    private Long movieId;// 电影ID

    private String moviePartName;// 电影片段名称

    private String moviePartSrc;// 电影片段路径

    private int moviePartTime;// 电影片段总时长

    private String description;// 电影片段描述

    private int moviePartSize;// 电影片段中包含的句子数量

    /**
     * An int flag read from "isCollected" rather than a boolean; a missing key gives 0.
     */
    private int isCollected;// 是否收藏

    private int completion;// 完成度

    private int totalSentenceNum;// 总句子数量

    private int sucSentenceNum;// 正确句子数量

    private int sucGrade;// 最高分数

    private int totalGrade;// 总分

    /**
     * Not filled from JSON; it keeps 0 until the caller sets it.
     */
    private int position = 0;// 页面刷新位置

    /**
     * Starts as an empty array, but the constructor's setSentenceList call replaces it with
     * getJSONArray("sentenceList"), which is null when the key is absent.
     */
    private JSONArray sentenceList = new JSONArray();// 句子集合

    /**
     * Null input returns early: strings and the Long ids stay null, the ints stay 0 and
     * sentenceList stays the empty array.
     */
    public SceneEnglishPartModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.setMoviePartId(jsonObject.getLongValue("moviePartId"));
        this.setMoviePartIcon(jsonObject.getString("moviePartIcon"));
        this.setMovieName(jsonObject.getString("movieName"));
        this.setMovieId(jsonObject.getLongValue("movieId"));
        this.setMoviePartName(jsonObject.getString("moviePartName"));
        this.setMoviePartSrc(jsonObject.getString("moviePartSrc"));
        this.setMoviePartTime(jsonObject.getIntValue("moviePartTime"));
        this.setDescription(jsonObject.getString("description"));
        this.setMoviePartSize(jsonObject.getIntValue("moviePartSize"));
        this.setIsCollected(jsonObject.getIntValue("isCollected"));
        this.setCompletion(jsonObject.getIntValue("completion"));
        this.setTotalSentenceNum(jsonObject.getIntValue("totalSentenceNum"));
        this.setSucSentenceNum(jsonObject.getIntValue("sucSentenceNum"));
        this.setSucGrade(jsonObject.getIntValue("sucGrade"));
        this.setTotalGrade(jsonObject.getIntValue("totalGrade"));
        this.setSentenceList(jsonObject.getJSONArray("sentenceList"));
    }

    public int getCompletion() {
        return completion;
    }

    public String getDescription() {
        return description;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public Long getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMoviePartIcon() {
        return moviePartIcon;
    }

    public Long getMoviePartId() {
        return moviePartId;
    }

    public String getMoviePartName() {
        return moviePartName;
    }

    public int getMoviePartSize() {
        return moviePartSize;
    }

    public String getMoviePartSrc() {
        return moviePartSrc;
    }

    public int getMoviePartTime() {
        return moviePartTime;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this model.
     */
    public JSONArray getSentenceList() {
        return sentenceList;
    }

    public int getSucGrade() {
        return sucGrade;
    }

    public int getSucSentenceNum() {
        return sucSentenceNum;
    }

    public int getTotalGrade() {
        return totalGrade;
    }

    public int getTotalSentenceNum() {
        return totalSentenceNum;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setMovieId(Long movieId) {
        this.movieId = movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMoviePartIcon(String moviePartIcon) {
        this.moviePartIcon = moviePartIcon;
    }

    public void setMoviePartId(Long moviePartId) {
        this.moviePartId = moviePartId;
    }

    public void setMoviePartName(String moviePartName) {
        this.moviePartName = moviePartName;
    }

    public void setMoviePartSize(int moviePartSize) {
        this.moviePartSize = moviePartSize;
    }

    public void setMoviePartSrc(String moviePartSrc) {
        this.moviePartSrc = moviePartSrc;
    }

    public void setMoviePartTime(int moviePartTime) {
        this.moviePartTime = moviePartTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stores the given reference as is, null included.
     */
    public void setSentenceList(JSONArray sentenceList) {
        this.sentenceList = sentenceList;
    }

    public void setSucGrade(int sucGrade) {
        this.sucGrade = sucGrade;
    }

    public void setSucSentenceNum(int sucSentenceNum) {
        this.sucSentenceNum = sucSentenceNum;
    }

    public void setTotalGrade(int totalGrade) {
        this.totalGrade = totalGrade;
    }

    public void setTotalSentenceNum(int totalSentenceNum) {
        this.totalSentenceNum = totalSentenceNum;
    }

}
