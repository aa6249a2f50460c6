/*
 * Pairs an int message code, set at construction, with an optional JSON payload. The payload stays
 * null until setObject is called, and callers read both values back through the getters.
 */
package com.dravalin.tingdian.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MessageEventModel implements Serializable {
	private static final long serialVersionUID = -4484362205394143126L;

	private int message;
    private JSONObject object;

    public MessageEventModel(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }
}
