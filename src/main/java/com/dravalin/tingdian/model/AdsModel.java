/*
 * Reads an ad's type, link URL, picture URL and jump time from JSON, using empty strings for
 * missing URLs.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AdsModel implements Serializable {

    private static final long serialVersionUID = -5858008455236899291L;

    public int type = 0;
    public String linkUrl = "";
    public String picUrl = "";
    public int jumpTime = 0;

    public AdsModel(JSONObject object) {
        if (object == null)
            return;

        this.type = object.getIntValue("type");
        this.linkUrl = object.getString("linkUrl") != null ? object.getString("linkUrl") : "";
        this.picUrl = object.getString("picUrl") != null ? object.getString("picUrl") : "";
        this.jumpTime = object.getIntValue("jumpTime");
        // jumpTime is clamped to at least 1, so a missing or 0 value becomes 1; a null object
        // skips this step and keeps 0.
        this.jumpTime = this.jumpTime < 1 ? 1 : this.jumpTime;
    }
}
