/*
 * Serializable holder for a chapter entry's title, status, business id and JSON-array description,
 * set through constructors or setters with no validation.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class ChapterCircleModel implements Serializable {
    private static final long serialVersionUID = -3340892205458375876L;

    /**
     * This is a boxed Long, so the id can be null; status is a primitive and defaults to 0.
     */
    private Long businessId;
    private JSONArray description;
    private int status;
    private String title;

    public ChapterCircleModel() {

    }

    /**
     * Leaves description null. The no-argument constructor leaves every reference field null.
     */
    public ChapterCircleModel(String title, int status, Long businessId) {
        this.setTitle(title);
        this.setStatus(status);
        this.setBusinessId(businessId);
    }

    /**
     * All four fields go through the setters, so any logic later added to a setter also applies
     * here.
     */
    public ChapterCircleModel(String title, JSONArray description, int status, Long businessId) {
        this.setTitle(title);
        this.setDescription(description);
        this.setStatus(status);
        this.setBusinessId(businessId);
    }

    public Long getBusinessId() {
        return businessId;
    }

    public JSONArray getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setDescription(JSONArray description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
