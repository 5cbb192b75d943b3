package com.galsalor.lib_common.net.bean;

import java.io.Serializable;

/**
 * Older reply body, whose payload comes under "result" instead of "data":
 * {"code": "...", "message": "...", "result": ...}. result is kept as its JSON text.
 */
public class ResponseDataOld implements Serializable {
    private String code;
    private String message;
    private String result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
