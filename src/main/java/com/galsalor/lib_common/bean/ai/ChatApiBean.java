package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * Where and with which token to send chat messages, and until when the token holds.
 */
public class ChatApiBean implements Serializable {
    private String url;
    private String accessToken;
    private String expireTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
