/*
 * Holds the title, link, image, description and scope for a share, read from a fastjson
 * JSONObject. Each text field is replaced only when StringUtils.isEmpty reports the value
 * non-empty, so a null or "" value keeps the "" default.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class WxShareModel implements Serializable {

    private static final long serialVersionUID = -2201033772861516691L;
    private String title = "";
    private String url = "";
    private String image = "";
    private String desc = "";
    private int scope = 1;// 分享范围

    /**
     * The argument must be non-null, because getString is called on it directly with no null
     * check.
     */
    public WxShareModel(JSONObject object) {
        if (!StringUtils.isEmpty(object.getString("title"))) {
            this.setTitle(object.getString("title"));
        }
        if (!StringUtils.isEmpty(object.getString("linkUrl"))) {
            this.setUrl(object.getString("linkUrl"));
        }
        if (!StringUtils.isEmpty(object.getString("imageUrl"))) {
            this.setImage(object.getString("imageUrl"));
        }
        if (!StringUtils.isEmpty(object.getString("description"))) {
            this.setDesc(object.getString("description"));
        }
        // Applied unconditionally, so a missing "shareScope" yields 0 and replaces the initial 1;
        // for example {"title":"A"} gives title "A", url "" and scope 0.
        this.setScope(object.getIntValue("shareScope"));
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public int getScope() {
        return scope;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
