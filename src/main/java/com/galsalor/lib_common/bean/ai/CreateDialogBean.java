/*
 * Pairs a new chat's id with its ChatApiBean; the nested bean is Serializable too, so the pair
 * serialises as one.
 */
package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * A new AI chat: its id and chat API.
 */
public class CreateDialogBean implements Serializable {
    private String id;
    private ChatApiBean chatApi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ChatApiBean getChatApi() {
        return chatApi;
    }

    public void setChatApi(ChatApiBean chatApi) {
        this.chatApi = chatApi;
    }
}
