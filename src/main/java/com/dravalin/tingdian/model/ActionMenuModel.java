/*
 * Describes a popup action menu: the anchor position and size, read from a JSON object's x, y, w
 * and h keys, and a JSON list of actions, each with an icon, text and callback id. A separate JSON
 * object can be attached with setObject.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ActionMenuModel implements Serializable {
    private static final long serialVersionUID = 9205569973070156298L;

    public float x = 0, y = 0;
    public int width = 0, height = 0;

    public JSONArray actions = new JSONArray();

    private JSONObject object = new JSONObject();

    /**
     * Appends an {icon, text, action} entry in call order; duplicate entries are kept.
     */
    public void addAction(int icon, String text, String callbackId) {
        JSONObject action = new JSONObject();
        action.put("icon", icon);
        action.put("text", text);
        action.put("action", callbackId);
        actions.add(action);
    }

    /**
     * Missing keys read as 0 through fastjson's value getters; a null object leaves every field at
     * zero.
     */
    public ActionMenuModel(JSONObject object) {
        if (object != null) {
            this.x = object.getFloatValue("x");
            this.y = object.getFloatValue("y");
            this.width = object.getIntValue("w");
            this.height = object.getIntValue("h");
        }
    }

    public ActionMenuModel() {
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }
}
