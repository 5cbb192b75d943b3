package com.dalrevex.lib_mine.bean;

/**
 * An account bound to the user (mobile or email), as listed and as entered for binding: uuid of
 * the binding, mobile with its roaming code (e.g. "86"), email, and whether the code sent to it has
 * been asked for (verify).
 */
public class AccountBean {
    private String uuid;
    private String mobile;
    private String globalRoaming;
    private String email;
    private boolean verify;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGlobalRoaming() {
        return globalRoaming;
    }

    public void setGlobalRoaming(String globalRoaming) {
        this.globalRoaming = globalRoaming;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
