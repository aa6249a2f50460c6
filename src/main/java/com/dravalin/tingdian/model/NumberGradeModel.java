/*
 * Reads one grade-ladder entry from a fastjson object. The label fields are strings that default
 * to empty. numberId and completion default to 0 when their key is missing or the object is null.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/*
 * 阶梯模型
 */
public class NumberGradeModel implements Serializable {

    private static final long serialVersionUID = -7400594237753833437L;

    public int type = 0;
    public String typeName = "";
    /**
     * grade is kept as the raw string, unlike type, which is read as an int.
     */
    public String grade = "";
    public String gradeName = "";
    public String numberName = "";
    public long numberId = 0;
    public int completion = 0;


    public NumberGradeModel(JSONObject jsonObject) {
        if (jsonObject != null) {

            type = jsonObject.getIntValue("type");
            typeName = jsonObject.getString("typeName") != null ? jsonObject.getString("typeName") : "";
            grade = jsonObject.getString("grade") != null ? jsonObject.getString("grade") : "";
            gradeName = jsonObject.getString("gradeName") != null ? jsonObject.getString("gradeName") : "";
            numberName = jsonObject.getString("numberName") != null ? jsonObject.getString("numberName") : "";

            numberId = jsonObject.getLongValue("numberId");
            completion = jsonObject.getIntValue("completion");

        }
    }

}
