package com.dravalin.tingdian.model;

import java.io.Serializable;

/**
 * One option of the selector dialog: the text shown and the value handed back. Passed between
 * screens as fastjson text, so it keeps a no-argument constructor and bean accessors.
 */
public class SelectOptionModel implements Serializable {
    private static final long serialVersionUID = -1254409342165012374L;

    private String title = "";
    private String value = "";

    public SelectOptionModel() {
    }

    public SelectOptionModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
