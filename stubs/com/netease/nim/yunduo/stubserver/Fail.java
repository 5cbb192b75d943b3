// Stand-in for the app's backend (the servers behind https://*.example/...): a refused request.
package com.netease.nim.yunduo.stubserver;

/**
 * Thrown by an operation to answer with a failure code and message instead of data. A null code
 * takes the route's failCode.
 */
public final class Fail extends RuntimeException {
    public final String code;

    public Fail(String code, String message) {
        super(message);
        this.code = code;
    }

    public Fail(String message) {
        this(null, message);
    }
}
