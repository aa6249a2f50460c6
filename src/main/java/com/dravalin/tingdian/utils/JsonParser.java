package com.dravalin.tingdian.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the speech recognizer's JSON results.
 */
public final class JsonParser {
    /**
     * Joins the recognized words of one dictation result. The result holds "ws", a list of word
     * slots, each with "cw", a list of candidates whose "w" is the text; the first candidate of
     * each slot is taken. Text that is not such JSON gives "".
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject result = JSON.parseObject(json);
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.size(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates != null && !candidates.isEmpty()) {
                    ret.append(candidates.getJSONObject(0).getString("w"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
