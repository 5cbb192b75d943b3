/*
 * Turns the key-value map the payment SDK returns into three read-only strings that can be printed
 * for logs.
 */
package com.netease.nim.yunduo.ui.order;

import android.text.TextUtils;

import java.util.Map;

/**
 * What the Alipay SDK answers after a payment: its resultStatus ("9000" is paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null. Keys other than the three known ones are skipped,
     * and because TextUtils.equals is used, a null key matches none of them.
     */
    public PayResult(Map<String, String> rawResult) {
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

    @Override
    public String toString() {
        // Missing values print as null, e.g. resultStatus={null};memo={null};result={null} for a
        // null map.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
