package com.dravalin.tingdian.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of Alipay PayTask.payV2: resultStatus ("9000" = paid), result and memo.
 */
public class AlipayResultModel {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map or missing keys leave the fields null.
     */
    public AlipayResultModel(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
