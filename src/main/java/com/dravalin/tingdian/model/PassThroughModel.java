/*
 * Holds one level of a pass-through challenge, read from a fastjson object. Strings default to
 * empty, counts to 0 and passed to false, so a null object yields a level that is not passed.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 闯关模型
 *
 */
public class PassThroughModel implements Serializable {

    private static final long serialVersionUID = -238920936311278275L;

    public long id = 0;
    /**
     * type is a string here, while NumberGradeModel reads its type as an int.
     */
    public String type = "";
    public String title = "";
    public String name = "";
    public int question = 0;
    public int success = 0;
    public int grade = 0;
    public boolean passed = false;
    /**
     * maxLife, like question and success, is 0 when its key is absent.
     */
    public int maxLife = 0;


    public PassThroughModel(JSONObject jsonObject) {
        if (jsonObject != null) {

            id = jsonObject.getLongValue("id");
            type = jsonObject.getString("type") != null ? jsonObject.getString("type") : "";
            title = jsonObject.getString("title") != null ? jsonObject.getString("title") : "";
            name = jsonObject.getString("name") != null ? jsonObject.getString("name") : "";

            question = jsonObject.getIntValue("question");
            success = jsonObject.getIntValue("success");
            grade = jsonObject.getIntValue("grade");
            maxLife = jsonObject.getIntValue("maxLife");
            passed = jsonObject.getBooleanValue("passed");

        }
    }

}
