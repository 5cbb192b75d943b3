// Stand-in for the app's backend (the servers behind https://*.example/...): a refused request.
package com.netease.nim.yunduo.stubserver;

/**
 * Thrown by an operation to answer with a failure code and message instead of data (or with the
 * data a refusal carries). A null code takes the route's failCode.
 */
public final class Fail extends RuntimeException {
    public final String code;
    public final Object data;

    public Fail(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public Fail(String code, String message) {
        this(code, message, null);
    }

    public Fail(String message) {
        this(null, message);
    }
}
