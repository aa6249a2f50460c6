/*
 * Abstract callback base whose methods all have empty bodies, so a subclass overrides only the
 * variants its caller invokes and the rest do nothing.
 */
package com.dravalin.tingdian.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public abstract class Block {
    public void callbackWithInteger(Integer integer) {
    }

    public void callbackWithFloat(float aFloat) {
    }

    public void callbackWithString(String string) {
    }

    public void callbackWithBoolean(Boolean aBoolean) {
    }

    public void callbackWithJSONObject(JSONObject jsonObject) {
    }

    public void callbackWithJSONArray(JSONArray jsonArray) {
    }

    public void callbackWithObject(Object object) {
    }

    public void callbackWithBlock(Object object, Block block) {
    }

    public void callback() {
    }
}
