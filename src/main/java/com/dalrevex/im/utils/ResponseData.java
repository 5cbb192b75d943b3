package com.dalrevex.im.utils;

/**
 * Reply body of the chat HTTP endpoints: {"code": "...", "message": "...", "data": ...}. data is
 * kept as its JSON text, so callers parse it into the bean they expect.
 */
public class ResponseData {
    private String code;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
