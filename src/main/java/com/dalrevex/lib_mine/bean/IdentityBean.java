package com.dalrevex.lib_mine.bean;

/**
 * The answer of the real-name check: whether a picture code must be shown (showCode), whether a
 * face check may be offered (faceValidate), the account the identity already belongs to
 * (oldCustomerUuid), and the reply's code ("400" failed) and message.
 */
public class IdentityBean {
    private boolean showCode;
    private boolean faceValidate;
    private String oldCustomerUuid;
    private String code;
    private String message;

    public boolean isShowCode() {
        return showCode;
    }

    public boolean isFaceValidate() {
        return faceValidate;
    }

    public String getOldCustomerUuid() {
        return oldCustomerUuid;
    }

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
}
