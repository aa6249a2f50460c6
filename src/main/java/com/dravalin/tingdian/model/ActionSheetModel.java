/*
 * Holds the choices of an action sheet as a JSON array of {text, action} entries, either built
 * with addAction or taken whole from a given array. An attached JSON object is held as well.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ActionSheetModel implements Serializable {
    private static final long serialVersionUID = -6493627928541760779L;

    private JSONArray actions = new JSONArray();

    private JSONObject object = new JSONObject();

    public void addAction(String name, int action) {
        JSONObject action_sheet = new JSONObject();
        action_sheet.put("text", name);
        action_sheet.put("action", action);
        actions.add(action_sheet);
    }

    /**
     * Keeps the given array itself, so later addAction calls write into it; a null argument
     * replaces the empty default array with null.
     */
    public ActionSheetModel(JSONArray actions) {
        this.actions = actions;
    }

    public ActionSheetModel() {
    }

    public JSONArray getActions() {
        return actions;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }
}
