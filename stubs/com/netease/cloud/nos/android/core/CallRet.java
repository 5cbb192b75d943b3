// Stand-in for the NOS upload SDK's CallRet (com.netease.cloud.nos.android.core), which no registry
// serves: the outcome of one upload (HTTP code, the service's answer, or the failure).
package com.netease.cloud.nos.android.core;

public class CallRet {
    private final int httpCode;
    private final String callbackRetMsg;
    private final Exception exception;

    public CallRet(int httpCode, String callbackRetMsg, Exception exception) {
        this.httpCode = httpCode;
        this.callbackRetMsg = callbackRetMsg;
        this.exception = exception;
    }

    public int getHttpCode() {
        return httpCode;
    }

    /** The body the upload service answered with. */
    public String getCallbackRetMsg() {
        return callbackRetMsg;
    }

    public Exception getException() {
        return exception;
    }
}
