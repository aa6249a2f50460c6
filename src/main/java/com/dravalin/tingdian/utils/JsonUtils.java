package com.dravalin.tingdian.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class JsonUtils {
    /**
     * The array under key, or an empty array when the key is missing or null, so callers can
     * iterate and call size() without a null check. A JSON text value is parsed.
     */
    public static JSONArray getJSONArray(JSONObject object, String key) {
        JSONArray array = object == null ? null : object.getJSONArray(key);
        return array == null ? new JSONArray() : array;
    }
}
