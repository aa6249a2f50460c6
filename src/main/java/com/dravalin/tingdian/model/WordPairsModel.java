/*
 * Holds one word-pair entry, with its grade code and name, id, exam state and completion, parsed
 * from a fastjson JSONObject.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class WordPairsModel implements Serializable {

    private static final long serialVersionUID = -7400594237753833437L;
    public String grade = "";// 年级code
    public String gradeName = "";// 年级名称
    public long pairId = 0;
    public int examType = 0;// 考试状态
    public int completion = 0;// 完成度

    /**
     * Null input keeps the defaults; missing string keys become "" and missing numbers 0.
     */
    public WordPairsModel(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.grade = jsonObject.getString("grade") != null ? jsonObject.getString("grade") : "";
        this.gradeName = jsonObject.getString("gradeName") != null ? jsonObject.getString("gradeName") : "";
        this.pairId = jsonObject.getLongValue("pairId");
        this.examType = jsonObject.getIntValue("examType");
        this.completion = jsonObject.getIntValue("completion");
    }
}
