/*
 * Holds one movie entry for the scene-English exercises, built from a fastjson JSONObject whose
 * keys match the field names. The constructor copies each value through the matching setter, and
 * the getters and setters only read and write the field. Numbers and flags read through the *Value
 * getters become 0 or false when a key is missing. String fields take the raw getString result, so
 * a missing key stores null in place of the "" initial value.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 场景英语题目类
 */
public class SceneEnglishModel implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4814940051248154016L;
    /**
     * 电影ID
     */
    private long movieId = 0;
    /**
     * 电影封面图片
     */
    private String movieIcon = "";
    /**
     * 电影名称
     */
    private String movieName = "";
    /**
     * 电影英文名称
     */
    private String nameEn = "";
    /**
     * 电影豆瓣评分
     */
    private double doubanMarks = 0;
    /**
     * IMDb评分
     */
    private double IMDbMarks = 0;
    /**
     * 难度系数
     */
    private int difficultMarks = 0;
    /**
     * 电影简短描述
     */
    private String shortDesc = "";
    /**
     * 电影主演
     */
    private String movieActor = "";
    /**
     * 上架状态
     */
    private int status = 0;
    /**
     * Starts at 1, but the JSON constructor always overwrites it with getIntValue("salesType"),
     * which yields 0 when the key is absent.
     */
    private int salesType = 1;
    private String description = "";
    /**
     * Filled from the "isRemove" key and exposed through isRemove() and setRemove(), not a
     * getIsRemove-style pair.
     */
    private boolean isRemove = false;

    /**
     * A null argument returns at once, so every field keeps its initial value: 0 for numbers, ""
     * for strings, false for isRemove and 1 for salesType.
     */
    public SceneEnglishModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.setMovieId(jsonObject.getLongValue("movieId"));
        this.setMovieIcon(jsonObject.getString("movieIcon"));
        this.setMovieName(jsonObject.getString("movieName"));
        this.setNameEn(jsonObject.getString("nameEn"));
        this.setDoubanMarks(jsonObject.getDoubleValue("doubanMarks"));
        this.setIMDbMarks(jsonObject.getDoubleValue("IMDbMarks"));
        this.setDifficultMarks(jsonObject.getIntValue("difficultMarks"));
        this.setShortDesc(jsonObject.getString("shortDesc"));
        this.setMovieActor(jsonObject.getString("movieActor"));
        this.setStatus(jsonObject.getIntValue("status"));
        this.setSalesType(jsonObject.getIntValue("salesType"));
        this.setDescription(jsonObject.getString("description"));
        this.setRemove(jsonObject.getBooleanValue("isRemove"));
    }

    public String getDescription() {
        return description;
    }

    public int getDifficultMarks() {
        return difficultMarks;
    }

    public double getDoubanMarks() {
        return doubanMarks;
    }

    public double getIMDbMarks() {
        return IMDbMarks;
    }

    public String getMovieActor() {
        return movieActor;
    }

    public String getMovieIcon() {
        return movieIcon;
    }

    public long getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getSalesType() {
        return salesType;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficultMarks(int difficultMarks) {
        this.difficultMarks = difficultMarks;
    }

    public void setDoubanMarks(double doubanMarks) {
        this.doubanMarks = doubanMarks;
    }

    public void setIMDbMarks(double iMDbMarks) {
        IMDbMarks = iMDbMarks;
    }

    public void setMovieActor(String movieActor) {
        this.movieActor = movieActor;
    }

    public void setMovieIcon(String movieIcon) {
        this.movieIcon = movieIcon;
    }

    public void setMovieId(long movieId) {
        this.movieId = movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setRemove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    public void setSalesType(int salesType) {
        this.salesType = salesType;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
