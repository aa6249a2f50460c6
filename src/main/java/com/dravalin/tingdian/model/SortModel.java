/*
 * Holds a name, key and value triple, built either from three strings or from a fastjson
 * JSONObject.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SortModel implements Serializable {

    private static final long serialVersionUID = -6543537347424486499L;
    public String sortName = "";// 名称
    public String sortKey = "";// key
    public String sortValue = "";// val

    /**
     * Stores the arguments as given, so a null passed here replaces the "" default.
     */
    public SortModel(String sortName, String sortKey, String sortValue) {
        this.sortName = sortName;
        this.sortKey = sortKey;
        this.sortValue = sortValue;
    }

    /**
     * Missing keys become "", and null input keeps all three fields at "".
     */
    public SortModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.sortName = jsonObject.getString("sortName") != null ? jsonObject.getString("sortName") : "";
        this.sortKey = jsonObject.getString("sortKey") != null ? jsonObject.getString("sortKey") : "";
        this.sortValue = jsonObject.getString("sortValue") != null ? jsonObject.getString("sortValue") : "";
    }
}
