/*
 * Holds the settings for an input prompt dialog. Title and placeholder come from the constructor;
 * everything else is set through setters, and maxLength is 10 until changed.
 */
package com.dravalin.tingdian.model;

import java.io.Serializable;

/**
 * 提示输入框 模型
 *
 */
public class PromptDialogModel implements Serializable {

    private static final long serialVersionUID = 3432509015418795950L;

    private long targetId = 0;
    /**
     * Only value, intro and action start as empty strings. title and placeholder take whatever the
     * constructor receives, null included.
     */
    private String title, placeholder, value = "", intro = "", action = "";
    private int maxLength = 10;

    public PromptDialogModel(String title, String placeholder) {
        this.title = title;
        this.placeholder = placeholder;
    }

    public String getAction() {
        return action;
    }


    public String getIntro() {
        return intro;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }


    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * None of these setters maps null to empty, so getValue, getIntro, getAction and the other
     * getters can return null after a null is set.
     */
    public void setValue(String value) {
        this.value = value;
    }


}
