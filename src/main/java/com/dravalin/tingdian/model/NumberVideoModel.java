/*
 * Holds one read-along video record parsed from a fastjson object, with string fields defaulting
 * to empty and numbers to 0. The whole parse runs inside one try block, so a value that fails to
 * convert stops it midway and leaves every later field at its default.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/*
 * 跟读视频数据模型
 */
public class NumberVideoModel implements Serializable {

    private static final long serialVersionUID = 8647603085057448385L;

    public long numberId = 0;
    public long learnLogId = 0;
    public String result = "";
    public String cover = "";
    public String videoUrl = "";
    public String grade = "";
    public int completion = 0;
    /**
     * Unlike the other strings, gradeName and content start as null. They become non-null only
     * once parsing reaches them, so a null object or an earlier failure leaves them null.
     */
    public String gradeName;
    public String content;

    public NumberVideoModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            // For example, if learnLogId cannot be converted, the exception is caught and cover
            // through completion keep their defaults.
            try {
                numberId = jsonObject.getLongValue("numberId");
                learnLogId = jsonObject.getLongValue("learnLogId");
                cover = jsonObject.getString("videoIcon") != null ? jsonObject.getString("videoIcon") : "";
                result = jsonObject.getString("chResult") != null ? jsonObject.getString("chResult") : "";
                videoUrl = jsonObject.getString("videoUrl") != null ? jsonObject.getString("videoUrl") : "";
                grade = jsonObject.getString("grade") != null ? jsonObject.getString("grade") : "";
                gradeName = jsonObject.getString("gradeName") != null ? jsonObject.getString("gradeName") : "";
                content = jsonObject.getString("content") != null ? jsonObject.getString("content") : "";
                completion = jsonObject.getIntValue("completion");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
