/*
 * Holds one wrongly answered sentence: its id, audio address and the sentence text, split into
 * pieces by SentenceUtils.split. position is never read from JSON; it changes only through
 * setPosition after construction.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.utils.SentenceUtils;

import java.io.Serializable;

/**
 * 我的错题
 *
 */
public class MyWrongTitleItemModel implements Serializable {

    private static final long serialVersionUID = 6660040822278340911L;

    public long id = 0;
    public String audioUrl = "";
    /**
     * Keeps this empty array when the object is null or has no sentence key, so callers can read
     * its length without a null check in those cases.
     */
    public String[] sentence = new String[]{};
    private int position = 0;

    public MyWrongTitleItemModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            id = jsonObject.getLongValue("id");
            audioUrl = jsonObject.getString("voiceFileUrl") != null ? jsonObject.getString("voiceFileUrl") : "";
            if (jsonObject.getString("sentence") != null) {
                sentence = SentenceUtils.split(jsonObject.getString("sentence"));
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
